package com.solvivia.toclient.pictureselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads every image of the app through Glide: PictureSelector's ImageEngine (gallery grid,
 * folders, preview) and the app's own round-cornered and circular pictures. One shared instance
 * comes from createGlideEngine().
 */
public class MyGlideEngine implements ImageEngine {

    private static MyGlideEngine instance;

    private MyGlideEngine() {
    }

    public static MyGlideEngine createGlideEngine() {
        // Made on the first call and reused after that.
        if (instance == null) {
            instance = new MyGlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Loaded at full size with no transform; the view's scale type decides the fit.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The preview's load: the picture goes into imageView, and callback (when the selector gives
     * one) hears when loading starts and ends. The long-image view is not used.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap so that setResource receives the Bitmap that BitmapImageViewTarget expects.
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The loading indicator is hidden on failure too, or it would stay up.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                super.setResource(resource);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }
        });
    }

    /** Folder covers: small, cropped, with rounded corners. */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // A fixed 180 x 180 px keeps covers small. The crop runs before the rounding, so the
        // corners are cut from the filled square; swapped, the crop would cut the rounded corners
        // away.
        Glide.with(context).asBitmap().load(url).override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(dp(context, 8)))
                .into(imageView);
    }

    /** Grid cells of the gallery: small and cropped to the square cell. */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // 200 x 200 px decodes at about cell size rather than full resolution.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    /** Goods, invoice and avatar pictures of the app, cropped to fill, with 8dp rounded corners. */
    public void loadRoundCornerImage(Context context, String url, ImageView imageView) {
        // Without override, Glide sizes the load to the view.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(dp(context, 8)))
                .into(imageView);
    }

    /** Head pictures, cropped to a circle. */
    public void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    private static int dp(Context context, float dp) {
        // At density 1.33, 8dp is 10.64 pixels; adding 0.5 before the cast rounds it to 11 instead
        // of truncating it to 10.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
