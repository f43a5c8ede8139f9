// Stand-in for XPopup (com.lxj.xpopup.util.SmartGlideImageLoader): loads the image viewer's
// pictures (URL, path, Uri, File or resource) with Glide.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SmartGlideImageLoader {
    public void loadImage(int position, Object url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
