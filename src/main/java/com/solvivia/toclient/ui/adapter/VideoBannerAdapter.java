/*
 * Feeds a banner carousel with MainPic items and shows each one either as a video player or as a
 * still image, using the same item_goods_banner layout. onCreateHolder inflates that layout, and
 * GoodsBannerHolder finds both the image view and the player in it. onBindView then shows one of
 * the two and hides the other, based on the item's type. For a video item, the thumbnail and the
 * stream both come from the item's URL, playback starts as soon as the item is bound, and the
 * fullscreen button is set to open PlayActivity with that URL.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.play.PlayActivity;
import com.solvivia.toclient.http.response.MainPic;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class VideoBannerAdapter extends BannerAdapter<MainPic, VideoBannerAdapter.GoodsBannerHolder> {

    /**
     * Kept for Glide loads, for building the thumbnail ImageView and for starting PlayActivity, so
     * it must stay valid as long as the banner binds items.
     */
    private Context context;

    public VideoBannerAdapter(List<MainPic> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public GoodsBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_banner, parent, false);
        GoodsBannerHolder homeBannerHolder = new GoodsBannerHolder(view);
        return homeBannerHolder;
    }

    @Override
    public void onBindView(GoodsBannerHolder holder, MainPic data, int position, int size) {
        // Only type 2 takes the video branch. Every other type value, including unknown ones, is
        // shown as a plain image.
        if (2 == data.getType()) {
            holder.imageView.setVisibility(View.GONE);
            holder.player.setVisibility(View.VISIBLE);
            //设置自动消失时间
            holder.player.setDismissControlTime(1000);
            // A new ImageView is created on every bind and handed to the player as its thumbnail.
            // Glide loads it from the same URL as the video.
            ImageView imageView = new ImageView(context);
            Glide.with(context).load(data.getUrl()).into(imageView);
            holder.player.setThumbImageView(imageView);
            // The URL is given to the player with the cache flag on and an empty title.
            holder.player.setUp(data.getUrl(), true, "");
            //设置返回按键功能
            holder.player.getBackButton().setVisibility(View.GONE);
            //设置全屏按键功能
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
            // The fullscreen button is given a click handler that opens a separate playback
            // screen, rather than a fullscreen mode inside the banner.
            holder.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PlayActivity.class);
                    // PlayActivity must read the URL under the same "play_url" key.
                    intent.putExtra("play_url", data.getUrl());
                    context.startActivity(intent);
                }
            });
            //开始自动播放
            holder.player.startPlayLogic();
        } else {
            // The player is hidden here as well, because a recycled holder that last showed a
            // video would otherwise keep its player visible.
            Glide.with(context).load(data.getUrl()).into(holder.imageView);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.player.setVisibility(View.GONE);
        }
    }

    /**
     * Every banner item holds both views, and onBindView decides which one is visible.
     */
    public class GoodsBannerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public NormalGSYVideoPlayer player;

        public GoodsBannerHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_banner);
            player = (NormalGSYVideoPlayer) itemView.findViewById(R.id.sg_video_player);
        }

        public GoodsBannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_banner, parent, false);
            GoodsBannerHolder homeBannerHolder = new GoodsBannerHolder(view);
            return homeBannerHolder;
        }
    }
}
