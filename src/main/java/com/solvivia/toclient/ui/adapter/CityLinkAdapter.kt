/*
 * Lists contacts, showing each CityLinkBean's name, its avatar loaded with rounded corners through
 * MyGlideEngine, and its position.
 */
package com.solvivia.toclient.ui.adapter

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.CityLinkBean
import com.solvivia.toclient.pictureselector.MyGlideEngine

class CityLinkAdapter(val Context: Context) : BaseQuickAdapter<CityLinkBean,BaseViewHolder> (R.layout.item_city_link) {
    override fun convert(helper: BaseViewHolder, item: CityLinkBean) {

        helper.setText(R.id.tv_name,item.linkName);
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        // A new engine is made on each bind and loads the avatar URL straight into the row's icon
        // view.
        val engine = MyGlideEngine.createGlideEngine()
        engine.loadRoundCornerImage(mContext, item.avatar, ivIcon)

        helper.setText(R.id.tv_position,item.position);

    }
}
