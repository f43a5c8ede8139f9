/*
 * Shows picked images and one video slot as square grid cells. Entries with an empty path act as
 * "add" placeholders that report taps to a SeleteImageListener, while filled entries show a
 * thumbnail, with a delete button outside preview mode. Deleting rewrites the shared mData list,
 * removes empty placeholders, appends a fresh one at the end and refreshes the whole list. Callers
 * call setmData first; in preview mode they also call setPreviewData before binding, and they set
 * the listener before a video can be deleted, because those paths read the list and the listener
 * without null checks.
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
import com.solvivia.toclient.function.base.SolviviaApplication;
import com.solvivia.toclient.function.play.PlayActivity;
import com.solvivia.toclient.http.bean.ImageSelectData;
import com.solvivia.toclient.utils.PhoneUtils;
import com.solvivia.toclient.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Iterator;
import java.util.List;

public class SelectImageNoChooseAdapter extends RecyclerView.Adapter{
    /**
     * The list is kept by reference, so deletes and placeholder changes made here also change the
     * caller's list.
     */
    private List<ImageSelectData> mData;
    private Activity mContext;
    /**
     * Computed once from the screen width; for example, a 1080px screen gives (int)(1080 * 0.95) =
     * 1026.
     */
    private final int containerWidth;
    /**
     * When true, delete buttons are hidden and tapping an image opens a viewer over mPreviewData.
     */
    private boolean isPreview;
    public boolean ifContans;
    private List<Object> mPreviewData;
    /**
     * Becomes true when a video entry with a URL is bound and false again after that video is
     * deleted; callers read it directly.
     */
    public boolean isaddVideo = false; //是否添加了视频
    private boolean isPlay; //是否在播放

    public SelectImageNoChooseAdapter(Activity context,boolean isPreview){
        mContext = context;
        containerWidth = (int) (PhoneUtils.getScreenWidth(context) * 0.95);
        this.isPreview = isPreview;
    }

    public void setmData(List<ImageSelectData> imgList){
        this.mData = imgList;
    }
    /**
     * 图片预览
     */
    public void setPreviewData(List<Object> mPreviewData){
        this.mPreviewData = mPreviewData;
    }
    /**
     * 是否包含视频
     */
    public void setContansVideo(boolean ifContans){
        this.ifContans = ifContans;
    }

    public List<ImageSelectData> getmData(){
        return mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_add_visit_img,parent,false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder)holder;
            // Every holder comes from onCreateViewHolder, so the instanceof check always passes;
            // the position must be within mData.
            viewHolder.fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if(mData == null){
            return 0;
        }
        return mData.size();
    }

    /**
     * Holders are recycled, so fillData sets visibility and click listeners in every branch;
     * otherwise a cell would keep the state of an entry it showed earlier.
     */
    private class ViewHolder extends RecyclerView.ViewHolder{
        ImageView selectImage;
        ImageView selectDel; //删除图片
        StandardGSYVideoPlayer seleteVideo; //视频
        public ViewHolder(View view){
            super(view);

            //重新设置宽高
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Each cell is a quarter of containerWidth minus 12dp; for example, 1026 / 4 = 256,
            // and at density 3 that is 256 - 36 = 220px square. This relies on the inflated view
            // already having layout params, which inflate with the parent and false provides.
            layoutParams.width = containerWidth / 4 - ScreenUtils.dp2px(SolviviaApplication.instance(),12);
            layoutParams.height = layoutParams.width;
            view.setLayoutParams(layoutParams);

            selectImage = (ImageView) view.findViewById(R.id.selectImage);
            selectDel = (ImageView) view.findViewById(R.id.selectDel);
            seleteVideo =  view.findViewById(R.id.vv_play);
        }

        //填充数据
        private void fillData(ImageSelectData data){
            // The code handles four cases: video with URL, empty video placeholder, image with
            // path, and empty image placeholder.
            if(data.getIsvideo()){
                //上传的是视频
                if(!TextUtils.isEmpty(data.getUploadVideoUrl())){
                    isaddVideo = true;
                    if(isPreview){
                        selectDel.setVisibility(View.GONE);
                    }else{
                        selectDel.setVisibility(View.VISIBLE);
                    }
                    seleteVideo.setVisibility(View.GONE);
                    // getAdapterPosition is read at tap time rather than bind time, because
                    // earlier deletes shift the list before notifyDataSetChanged rebinds.
                    selectDel.setOnClickListener(view -> {
                        int position = getAdapterPosition();
                        mData.remove(position);
                        removeUnselectVideo();
                        // After the deleted video is removed, an empty video placeholder is put
                        // back at the end, so the user can pick a video again.
                        addSelectVideoData("");
                        isaddVideo = false;
                        notifyDataSetChanged();
                        selectImageListener.onDeleteVideo();

                    });
                    selectImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    // Glide's frame takes microseconds, so 1000000 takes the thumbnail from the
                    // frame at one second into the video.
                    Glide.with(mContext)
                            .setDefaultRequestOptions(
                                    new RequestOptions()
                                            .frame(1000000)
                                            .centerCrop()
                            )
                            .load(data.getUploadVideoUrl())
                            .into(selectImage);
                    selectImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, PlayActivity.class);
                            // PlayActivity receives the video URL under the extra key "play_url".
                            intent.putExtra("play_url",data.getUploadVideoUrl());
                            mContext.startActivity(intent);
                        }
                    });
                    selectImage.setVisibility(View.VISIBLE);
                }else{
                    //尚未选择视频
                    seleteVideo.setVisibility(View.GONE);
                    selectImage.setImageResource(R.drawable.icon_upload_video);
                    selectImage.setVisibility(View.VISIBLE);
                    selectDel.setVisibility(View.INVISIBLE);
                    selectImage.setOnClickListener(view -> {
                        if(selectImageListener != null){
                            int position = getAdapterPosition();
                            // The listener is told only while the entry at the current position
                            // still has an empty image path.
                            if(TextUtils.isEmpty(mData.get(position).getImagePath())){
                                //点击的是视频提示
                                selectImageListener.onVideoClick(getAdapterPosition());
                            }
                        }
                    });
                }
            }else{
                //上传的是图片
                if(!TextUtils.isEmpty(data.getImagePath())){
                    selectImage.setVisibility(View.VISIBLE);
                    seleteVideo.setVisibility(View.GONE);
                    Glide.with(mContext).load(data.getImagePath()).into(selectImage);
                    // The listener is cleared first, so a recycled cell does not keep a viewer
                    // listener when preview mode is off or mPreviewData is empty.
                    selectImage.setOnClickListener(null);
                    if(isPreview){
                        selectDel.setVisibility(View.GONE);
                        if(!mPreviewData.isEmpty()){
                            if(ifContans){
                                selectImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // With ifContans set, the viewer index is one less than
                                        // the layout position, so layout position 1 opens
                                        // mPreviewData index 0. mPreviewData therefore holds one
                                        // entry fewer, the one ahead of the images.
                                        new XPopup.Builder(mContext)
                                                .asImageViewer(selectImage, getLayoutPosition() - 1, mPreviewData,
                                                        new OnSrcViewUpdateListener() {
                                                            @Override
                                                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                                                            }
                                                        }, new SmartGlideImageLoader()).show();
                                    }
                                });
                            }else{
                                selectImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new XPopup.Builder(mContext)
                                                .asImageViewer(selectImage, getLayoutPosition(), mPreviewData,
                                                        new OnSrcViewUpdateListener() {
                                                            @Override
                                                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                                                            }
                                                        }, new SmartGlideImageLoader()).show();
                                    }
                                });
                            }

                        }
                    }else{
                        selectDel.setVisibility(View.VISIBLE);
                    }
                    // Outside preview mode, deleting removes the entry, drops every empty image
                    // placeholder, and then appends one placeholder only while the list has fewer
                    // than 8 entries, video entries included. For example, 8 images become 7, and
                    // a placeholder brings the count back to 8. With 3 images plus a placeholder,
                    // one deletion leaves 2 images, and the re-added placeholder makes 3.
                    selectDel.setOnClickListener(view -> {
                        int position = getAdapterPosition();
                        mData.remove(position);
                        removeUnselectImg();
                        if(mData.size() < 8){
                            addSelectImageData("");
                        }
                        notifyDataSetChanged();

                    });
                }else{
                    //初始化状态
                    seleteVideo.setVisibility(View.GONE);
                    selectDel.setVisibility(View.INVISIBLE);
                    selectImage.setImageResource(R.drawable.icon_add_img);
                    selectImage.setVisibility(View.VISIBLE);
                    selectImage.setOnClickListener(view -> {
                        if(selectImageListener != null){
                            int position = getAdapterPosition();
                            if(TextUtils.isEmpty(mData.get(position).getImagePath())){
                                //点击的是添加图片提示
                                selectImageListener.onImgClick(getAdapterPosition(),mData.size());
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 获取图片上传的路径
     */
    public String getUploadImagePath(){
        // Joins each non-empty upload URL with ";" and trims the trailing separator; for example,
        // "a", "", "b" gives "a;b", and an empty list gives "".
        String imgUrl = "";
        for(ImageSelectData data : mData){
            if(!TextUtils.isEmpty(data.getUploadImageUrl())){
                imgUrl += data.getUploadImageUrl() + ";";
            }
        }
        if(imgUrl.endsWith(";")){
            imgUrl = imgUrl.substring(0,imgUrl.length()-1);
        }
        return imgUrl;
    }

    public void addUploadImageUrl(int position,String url){
        // The position must index an existing entry of mData.
        mData.get(position).setUploadImageUrl(url);
    }

    //添加图片
    public void addSelectImageData(String imgPath){
        // Iterator.remove is used so entries can be dropped while looping without a
        // ConcurrentModificationException.
        Iterator<ImageSelectData> iterator = mData.iterator();
        while(iterator.hasNext()){
            ImageSelectData data = iterator.next();
            if(!data.getIsvideo() && TextUtils.isEmpty(data.getImagePath())){
                //移除空数据
                iterator.remove();
            }
        }
        ImageSelectData data = new ImageSelectData(true,imgPath,"",false,"");
        // The new entry always lands last; it is a new placeholder when the path is empty, and
        // otherwise an image entry with no placeholder after it.
        mData.add(data);
    }

    //添加视频
    public void addSelectVideoData(String videoPath){
        Iterator<ImageSelectData> iterator = mData.iterator();
        while(iterator.hasNext()){
            ImageSelectData data = iterator.next();
            if(data.getIsvideo() && TextUtils.isEmpty( data.getUploadVideoUrl())){
                //移除空数据
                iterator.remove();
            }
        }
        // Like addSelectImageData, this first drops empty video entries, so at most one empty
        // video placeholder is left, at the end.
        ImageSelectData data = new ImageSelectData(true,"","",true,videoPath);
        mData.add(data);
    }

    //移除所有空数据-图片
    public void removeUnselectImg(){
        Iterator<ImageSelectData> iterator = mData.iterator();
        while(iterator.hasNext()){
            ImageSelectData data = iterator.next();
            if(!data.getIsvideo() && TextUtils.isEmpty(data.getImagePath())){
                //移除空数据
                iterator.remove();
            }
        }
        // This refreshes the list by itself; the delete handler then calls notifyDataSetChanged
        // again after it re-adds a placeholder.
        notifyDataSetChanged();
    }

    //移除所有空数据-视频
    public void removeUnselectVideo(){
        Iterator<ImageSelectData> iterator = mData.iterator();
        while(iterator.hasNext()){
            ImageSelectData data = iterator.next();
            if(data.getIsvideo() && TextUtils.isEmpty( data.getUploadVideoUrl())){
                //移除空数据
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    //添加初始数据
    private void addUnSelectData(){
        mData.add(new ImageSelectData(false,"","",false,""));
    }

    /**
     * It can be null; the placeholder taps check for null, but the video delete handler calls it
     * directly.
     */
    private SeleteImageListener selectImageListener;

    public void setSeleteImageListener(SeleteImageListener listener){
        this.selectImageListener = listener;
    }

    public interface SeleteImageListener{
        /**
         * position is where the tapped placeholder sits, and size is the whole list's count at
         * that moment.
         */
        public void onImgClick(int position,int size);
        public void onVideoClick(int position);
        //删除视频
        public void onDeleteVideo();
    }

}
