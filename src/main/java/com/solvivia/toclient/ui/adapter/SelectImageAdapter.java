/*
 * Drives a grid of media tiles for picking, previewing and deleting photos and a video. mData
 * holds the entries in display order. The inner holder draws each entry as one of four tile
 * states, chosen by its video flag and by whether its video URL or image path is empty: empty
 * video slot, chosen video, chosen photo, or add-photo slot. Taps on empty slots call
 * selectImageListener and then open PictureSelector, and the hosting Activity receives the result.
 * Delete taps rebuild mData through the strip-and-append helpers and redraw. setmData must be
 * called before the grid binds, and setPreviewData too in preview mode.
 */
package com.solvivia.toclient.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.BaseItemClickListener;
import com.solvivia.toclient.function.base.SolviviaApplication;
import com.solvivia.toclient.function.play.PlayActivity;
import com.solvivia.toclient.http.bean.ImageSelectData;
import com.solvivia.toclient.pictureselector.MyGlideEngine;
import com.solvivia.toclient.utils.PhoneUtils;
import com.solvivia.toclient.utils.ScreenUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Iterator;
import java.util.List;

public class SelectImageAdapter extends RecyclerView.Adapter {
    private       Activity                  mContext;
    private       List<ImageSelectData>     mData;
    /**
     * Image sources handed to the full-screen viewer in preview mode. It is read with isEmpty()
     * while binding photos, so it must be set before a photo binds when isPreview is true.
     */
    private       List<Object>              mPreviewData ;
    BaseItemClickListener    selectImageListener;
    private DeleteVideoClickListener deleteVideo;
    /**
     * Fixed at construction as 95% of the screen width. Each tile takes a quarter of it, minus
     * 12dp.
     */
    private final int                       containerWidth;
    /**
     * In preview mode delete buttons are hidden, and chosen photos open the image viewer instead
     * of doing nothing.
     */
    private boolean isPreview;
    private boolean isPlay;
    /**
     * Set to true whenever a video entry with a URL binds, and back to false when that video is
     * deleted, so the owner can read whether a video is currently shown.
     */
    public boolean isaddVideo = false;
    /**
     * When true, a photo's index in mPreviewData is taken as one less than its layout position.
     */
    public boolean ifContans;



    public SelectImageAdapter(Activity context, boolean isPreview) {
        mContext = context;
        containerWidth = (int) (PhoneUtils.getScreenWidth(context) * 0.95);
        this.isPreview = isPreview;

    }

    public void setmData( List<ImageSelectData> data ) {
        mData = data;
    }

    public void setPreviewData( List<Object> data ) {
        mPreviewData = data;
    }

    public void setContansVideo(boolean ifContans) {
        this.ifContans = ifContans;
    }

    public List<ImageSelectData> getmData() {
        return mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_visit_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Joins every non-empty upload URL with ';' and drops the trailing separator. For example,
     * URLs "a", "" and "b" give "a;b", and no URLs give an empty string. mData must already be
     * set.
     */
    public String getUploadImagePath() {
        String str = "";
        for ( ImageSelectData data : mData ) {
            if ( !TextUtils.isEmpty( data.getUploadImageUrl() ) ) {
                str += data.getUploadImageUrl() + ";" ;
            }
        }
        if ( str.endsWith( ";" ) ) {
           str = str.substring( 0, str.length() - 1);
        }

        return str;
    }

    /**
     * Stores the uploaded URL on the entry at position; the position must be valid in mData.
     */
    public void addUploadImageUrl( int position, String url ) {
       mData.get( position ).setUploadImageUrl( url );
    }

    /**
     * First strips every non-video entry whose image path is empty, so at most one such slot
     * survives. Then it appends a new entry built from path. It does not notify, so callers redraw
     * afterwards. The image delete handler calls it with an empty path to put an add slot back.
     */
    public void addSelectImageData( String path ) {
        Iterator<ImageSelectData> iterator = mData.iterator();
        while ( iterator.hasNext() ) {
            ImageSelectData data = iterator.next();
            if ( !data.getIsvideo() && TextUtils.isEmpty( data.getImagePath() ) ) {
                iterator.remove();
            }
        }
        ImageSelectData imageSelectData = new ImageSelectData(true, path,"",false,"");
        mData.add( imageSelectData );
    }
    /**
     * Same strip-then-append pattern as addSelectImageData, but for video entries with no upload
     * URL. The new entry carries path in the video position of the constructor, and no
     * notification is sent.
     */
    public void addSelectVideoData( String path ) {
        Iterator<ImageSelectData> iterator = mData.iterator();
        while ( iterator.hasNext() ) {
            ImageSelectData data = iterator.next();
            if ( data.getIsvideo() && TextUtils.isEmpty( data.getUploadVideoUrl() ) ) {
                iterator.remove();
            }
        }
        ImageSelectData imageSelectData = new ImageSelectData(true, "","",true,path);
        mData.add( imageSelectData );
    }

    /**
     * Same filter as the first half of addSelectImageData, but it redraws the grid straight away.
     */
    public void removeUnselectImg() {
        Iterator<ImageSelectData> iterator = mData.iterator();
        while ( iterator.hasNext() ) {
            ImageSelectData data = iterator.next();
            if ( !data.getIsvideo() && TextUtils.isEmpty( data.getImagePath() ) ) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    public void removeUnselectVideo() {
        Iterator<ImageSelectData> iterator = mData.iterator();
        while ( iterator.hasNext() ) {
            ImageSelectData data = iterator.next();
            if ( data.getIsvideo() && TextUtils.isEmpty( data.getUploadVideoUrl() ) ) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    private void addUnSelectData() {
        ImageSelectData imageSelectData = new ImageSelectData(false, "","",false,"");
        mData.add( imageSelectData );
    }

    /**
     * Sizes each tile square at construction. For example, on a 1080px-wide screen at 3x density,
     * containerWidth is 1026, so the tile is 1026/4 = 256 minus 36, giving 220px on both sides.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        ImageView              selectImage;
        StandardGSYVideoPlayer seleteVideo;
        ImageView              selectDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.width = containerWidth/4 - ScreenUtils.dp2px(SolviviaApplication.instance(), 12);
            lp.height = lp.width;
            itemView.setLayoutParams(lp);
            selectImage = (ImageView) itemView.findViewById(R.id.selectImage);
            selectDel = (ImageView) itemView.findViewById(R.id.selectDel);
            seleteVideo = itemView.findViewById(R.id.vv_play);
        }

        //设置数据
        private void fillData(final ImageSelectData bean) {
            if (bean.getIsvideo()) { //视频类型
                // An empty video URL means the slot has no video yet, so it shows the upload icon
                // with the delete button INVISIBLE, which keeps its space in the layout.
                if ( TextUtils.isEmpty( bean.getUploadVideoUrl() ) ) {
                    seleteVideo.setVisibility(View.GONE);
                    selectImage.setImageResource(R.drawable.icon_upload_video);
                    selectImage.setVisibility(View.VISIBLE);
                    selectDel.setVisibility(View.INVISIBLE);

                    selectImage.setOnClickListener(view -> {
                        // Without a registered listener the tap does nothing, and the gallery is
                        // not opened either. The position is read at tap time because the holder
                        // may have moved since binding.
                        if (selectImageListener != null) {
                            int pos = getAdapterPosition();
                            ImageSelectData data = mData.get(pos);
                            if ( TextUtils.isEmpty( data.getImagePath() ) ) {
                                selectImageListener.onClick(getAdapterPosition());
                                // Opens the video picker for a single clip of up to 30 seconds.
                                // The result comes back to mContext under request code 988, which
                                // the Activity has to match.
                                PictureSelector.create(mContext)
                                        .openGallery(PictureMimeType.ofVideo())
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .isCamera(true)
                                        .videoMaxSecond(30)
                                        .maxSelectNum( 1 )
                                        .isCompress( true )
                                        .compressQuality( 80 )
                                        .imageEngine(MyGlideEngine.createGlideEngine())
                                        .forResult(988);
                            }
                        }
                    });
                } else {
                    isaddVideo = true;
                    if ( isPreview ) {
                        selectDel.setVisibility( View.GONE );
                    } else {
                        selectDel.setVisibility( View.VISIBLE );
                    }

                    seleteVideo.setVisibility(View.GONE);

                    // Removes the tapped video, strips any empty video entries (that call
                    // redraws), appends a fresh empty video slot and redraws again. It then calls
                    // deleteVideo, which must have been registered through setDeleteVideoListener
                    // or the tap fails.
                    selectDel.setOnClickListener(view -> {
                        int pos = getAdapterPosition();
                        mData.remove(pos);
                        removeUnselectVideo();
                        addSelectVideoData("");
                        isaddVideo = false;
                        notifyDataSetChanged();
                        deleteVideo.onDeleteVideo();
                    });

                    selectImage.setScaleType( ImageView.ScaleType.CENTER_CROP );
                    // frame() takes microseconds, so 1000 * 1000 asks Glide for the frame at one
                    // second as the thumbnail.
                    Glide.with(mContext)
                            .setDefaultRequestOptions(
                                    new RequestOptions()
                                            .frame(1000 * 1000)
                                            .centerCrop())
                            .load(bean.getUploadVideoUrl())
                            .into(selectImage);
                    selectImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a chosen video opens PlayActivity with the URL under the
                            // "play_url" extra.
                            Intent intent = new Intent(mContext, PlayActivity.class);
                            intent.putExtra( "play_url", bean.getUploadVideoUrl());
                            mContext.startActivity( intent );
                        }
                    });

                    selectImage.setVisibility(View.VISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty( bean.getImagePath() )) { //已经选择的图片
                    selectImage.setVisibility( View.VISIBLE );
                    seleteVideo.setVisibility(View.GONE);

                    Glide.with( mContext ).load(bean.getImagePath()).into(selectImage);
                    // The click listener is cleared first because holders are recycled. Without
                    // this, a photo tile could keep an add-slot or viewer listener from an earlier
                    // bind.
                    selectImage.setOnClickListener(null);

                    if ( isPreview ) {
                        selectDel.setVisibility( View.GONE );
                        if(!mPreviewData.isEmpty()){
                          // With the ifContans offset, layout position 2 opens viewer item 1;
                          // without it, the viewer opens at the layout position itself.
                          if(ifContans){
                              selectImage.setOnClickListener(new View.OnClickListener() {
                                  @Override
                                  public void onClick(View view) {
                                      new XPopup.Builder(mContext)
                                              .asImageViewer(selectImage, getLayoutPosition()-1, mPreviewData, new OnSrcViewUpdateListener() {
                                                  @Override
                                                  public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                                                  }
                                              }, new SmartGlideImageLoader())
                                              .show();
                                  }
                              });
                          }else {
                              selectImage.setOnClickListener(new View.OnClickListener() {
                                  @Override
                                  public void onClick(View view) {
                                      new XPopup.Builder(mContext)
                                              .asImageViewer(selectImage, getLayoutPosition(), mPreviewData, new OnSrcViewUpdateListener() {
                                                  @Override
                                                  public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                                                  }
                                              }, new SmartGlideImageLoader())
                                              .show();

                                  }
                              });
                          }

                        }

                    } else {
                        selectDel.setVisibility( View.VISIBLE );
                    }


                    // Removes the tapped photo and any empty photo slots. An add slot is appended
                    // only while fewer than 8 entries remain; for example, deleting one of 8
                    // photos leaves 7, so a slot is added. The grid then redraws.
                    selectDel.setOnClickListener(view -> {
                        int pos = getAdapterPosition();
                        mData.remove(pos);
                        removeUnselectImg();
                        if(mData.size()<8) {
                            addSelectImageData("");
                        }
                        notifyDataSetChanged();
                    });
                } else { // 添加图片类型
                    seleteVideo.setVisibility(View.GONE);

                    selectDel.setVisibility(View.INVISIBLE);
                    selectImage.setImageResource(R.drawable.icon_add_img);
                    selectImage.setVisibility(View.VISIBLE);
                    // The path is checked again at tap time, because the entry at the current
                    // position may have changed since binding.
                    selectImage.setOnClickListener(view -> {
                        if (selectImageListener != null) {
                            int pos = getAdapterPosition();
                            ImageSelectData data = mData.get(pos);
                            if ( TextUtils.isEmpty( data.getImagePath() ) ) {
                                selectImageListener.onClick(getAdapterPosition());
                                // The photo picker limit is 9 minus the current entry count, so a
                                // grid holding 3 photos plus the add slot (4 entries) allows 5
                                // more. Results arrive under request code 2.
                                PictureSelector.create(mContext)
                                        .openGallery(PictureMimeType.ofImage())
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .isCamera(true)
                                        .maxSelectNum(9-mData.size())
                                        .previewImage(true)
                                        .compress( true )
                                        .imageEngine(MyGlideEngine.createGlideEngine())
                                        .forResult(2);
                            }
                        }
                    });
                }
            }
        }
    }

    public void setSelectImageListener( BaseItemClickListener selectImageListener) {
        this.selectImageListener = selectImageListener;
    }
    public void setDeleteVideoListener( DeleteVideoClickListener click) {
        this.deleteVideo = click;
    }

    /**
     * Callback fired after a chosen video has been deleted and its empty slot restored.
     */
    public interface DeleteVideoClickListener{

        void  onDeleteVideo();
    }
}
