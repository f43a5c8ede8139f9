// Stand-in for XPopup (com.lxj.xpopup.XPopup): XPopup.Builder collects popup options and hands them
// to a popup: a custom one (asCustom), a loading box, an image viewer or a list attached to a view.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.Collections;
import java.util.List;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.isDismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            popupInfo.isDismissOnBackPressed = dismiss;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        public Builder offsetY(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        public Builder isCenterHorizontal(boolean center) {
            popupInfo.isCenterHorizontal = center;
            return this;
        }

        public Builder popupHeight(int height) {
            popupInfo.popupHeight = height;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            popupInfo.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder isViewMode(boolean viewMode) {
            popupInfo.isViewMode = viewMode;
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            popupInfo.autoOpenSoftInput = open;
            return this;
        }

        /**
         * BasePopupView here never reads enableDrag, isClickThrough, autoOpenSoftInput or
         * popupAnimation, while XPopup uses them to drag the popup, pass touches through, open the
         * keyboard and animate.
         */
        public Builder enableDrag(boolean enable) {
            popupInfo.enableDrag = enable;
            return this;
        }

        public Builder isRequestFocus(boolean requestFocus) {
            popupInfo.isRequestFocus = requestFocus;
            return this;
        }

        public Builder isClickThrough(boolean clickThrough) {
            popupInfo.isClickThrough = clickThrough;
            return this;
        }

        public Builder isDarkTheme(boolean dark) {
            popupInfo.isDarkTheme = dark;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            popupInfo.popupAnimation = animation;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popupView = new LoadingPopupView(context);
            popupView.setTitle(title);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /**
         * The style is ignored in this stub, while XPopup uses it to choose the loading
         * indicator's look.
         */
        public LoadingPopupView asLoading(CharSequence title, LoadingPopupView.Style style) {
            return asLoading(title);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, SmartGlideImageLoader imageLoader) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(context, srcView, currentPosition, urls, srcViewUpdateListener, imageLoader);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, SmartGlideImageLoader imageLoader) {
            return asImageViewer(srcView, 0, Collections.singletonList(url), null, imageLoader);
        }

        /** A list of rows next to atView; picking one reports it and closes the list. Icons and custom layouts are not drawn. */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener,
                                          int bindLayoutId, int bindItemLayoutId, int contentGravity) {
            AttachListPopup popupView = new AttachListPopup(context, data, selectListener, contentGravity);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }

    private static final class AttachListPopup extends BasePopupView {
        private final String[] data;
        private final OnSelectListener selectListener;
        private final int contentGravity;

        AttachListPopup(Context context, String[] data, OnSelectListener selectListener, int contentGravity) {
            super(context);
            this.data = data;
            this.selectListener = selectListener;
            this.contentGravity = contentGravity;
        }

        @Override
        protected FrameLayout.LayoutParams contentParams() {
            return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        }

        @Override
        protected void onCreate() {
            float density = getResources().getDisplayMetrics().density;
            LinearLayout list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(popupInfo.isDarkTheme ? 0xEE333333 : Color.WHITE);
            bg.setCornerRadius(6 * density);
            list.setBackground(bg);
            for (int i = 0; i < data.length; i++) {
                TextView row = new TextView(getContext());
                row.setText(data[i]);
                row.setGravity(contentGravity);
                row.setTextColor(popupInfo.isDarkTheme ? Color.WHITE : 0xFF333333);
                int pad = (int) (12 * density);
                row.setPadding(2 * pad, pad, 2 * pad, pad);
                int position = i;
                row.setOnClickListener(v -> {
                    if (selectListener != null) selectListener.onSelect(position, data[position]);
                    dismiss();
                });
                list.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            ((ViewGroup) getPopupContentView()).addView(list);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            View atView = popupInfo.atView;
            if (atView == null) return;
            View box = getPopupContentView();
            int[] at = new int[2], own = new int[2];
            atView.getLocationInWindow(at);
            getLocationInWindow(own);
            float x = at[0] - own[0] + (popupInfo.isCenterHorizontal ? (atView.getWidth() - box.getWidth()) / 2f : 0);
            float y = at[1] - own[1];
            y = popupInfo.popupPosition == PopupPosition.Top ? y - box.getHeight() + popupInfo.offsetY : y + atView.getHeight() + popupInfo.offsetY;
            box.setX(Math.max(0, Math.min(x, getWidth() - box.getWidth())));
            box.setY(Math.max(0, Math.min(y, getHeight() - box.getHeight())));
        }
    }
}
