package com.solvivia.toclient.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.SolviviaApplication;

/**
 * Map info window of the chosen service location: it shows the marker's snippet, the address.
 */
public class InfoWinAdapter implements AMap.InfoWindowAdapter {

    @Override
    public View getInfoWindow(Marker marker) {
        // Inflated from the application context with no parent; a new view is built every time the
        // map asks for the window.
        View view = LayoutInflater.from(SolviviaApplication.instance()).inflate(R.layout.view_infowindow, null);
        TextView name = view.findViewById(R.id.name);
        name.setText(marker.getSnippet());
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow returns the whole window, so this is not used.
        return null;
    }
}
