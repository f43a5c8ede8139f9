/*
 * Binds the item_goods_banner layout, which holds both an ImageView and a NormalGSYVideoPlayer
 * from the GSYVideoPlayer library; both must be present. The inflate overloads send the new view
 * into bind, which checks iv_banner first and sg_video_player second. The binding only keeps
 * references and does not start, stop or release the player.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

public final class ItemGoodsBannerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivBanner;

    public final NormalGSYVideoPlayer sgVideoPlayer;

    private ItemGoodsBannerBinding(final ConstraintLayout rootView, final ImageView ivBanner,
                                   final NormalGSYVideoPlayer sgVideoPlayer) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.sgVideoPlayer = sgVideoPlayer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemGoodsBannerBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGoodsBannerBinding inflate(final LayoutInflater inflater,
                                                 final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_goods_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGoodsBannerBinding bind(final View rootView) {
        // Holds the last ID looked up, so when both views are absent the message names iv_banner,
        // since the chain stops there before sg_video_player is tried.
        int id;
        {
            id = R.id.iv_banner;
            final ImageView ivBanner = (ImageView) rootView.findViewById(id);
            if (ivBanner != null) {
                id = R.id.sg_video_player;
                // The cast needs a NormalGSYVideoPlayer or a subclass of it; any other view under
                // this ID throws a ClassCastException.
                final NormalGSYVideoPlayer sgVideoPlayer = (NormalGSYVideoPlayer) rootView.findViewById(id);
                if (sgVideoPlayer != null) {
                    return new ItemGoodsBannerBinding((ConstraintLayout) rootView, ivBanner,
                            sgVideoPlayer);
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
