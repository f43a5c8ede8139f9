/*
 * Supplies the custom info window for AMap markers. Each getInfoWindow call copies the marker's
 * position, snippet and title into fields, then inflates a fresh view_position_infowindow layout
 * that shows the snippet. The layout is inflated from the application context, not from an
 * activity.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.SolviviaApplication;

public class InfoPositionAdapter implements AMap.InfoWindowAdapter, View.OnClickListener{
    private Context mContext;
    private TextView nameTV;
    private LinearLayout call, navigation;
    private TextView addrTV;
    private LatLng latLng;
    private String snippet;
    private String agentName;

    public InfoPositionAdapter() {
        mContext = SolviviaApplication.instance();
    }
    @Override
    public View getInfoWindow(Marker marker) {

        // initData must run first, because initView reads the snippet field that initData sets.
        initData(marker);

        return initView();
    }

    private void initData(Marker marker) {
        latLng = marker.getPosition();
        snippet = marker.getSnippet();
        agentName = marker.getTitle();
    }

    private View initView() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.view_position_infowindow, null);

        nameTV = view.findViewById(R.id.tv_distance);
        nameTV.setText(snippet);

        return view;
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Returns null, so no separate contents view is supplied; the window comes from getInfoWindow.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
