// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView): a popup drawn as a full-window layer on
// top of its Activity's decor view. On the first show() it inflates getImplLayoutId() into its
// content box and calls onCreate(); show() and dismiss() add and remove the layer and run the
// beforeShow/onShow/beforeDismiss/onDismiss hooks and the XPopupCallback. A tap outside the content
// or the back key dismisses it unless the builder said otherwise.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    /** Options from XPopup.Builder; defaults when the popup is shown without one. */
    public PopupInfo popupInfo = new PopupInfo();
    /** What holds the popup: here the popup itself, so dialog.dismiss() closes it. */
    protected BasePopupView dialog = this;
    /** The view's handler while the popup is attached to a window, null otherwise. */
    protected Handler handler;
    private final FrameLayout content;
    private boolean created, showing;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        content = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(cap(widthSpec, getMaxWidth()), cap(heightSpec, getMaxHeight()));
            }
        };
    }

    private static int cap(int spec, int max) {
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        return MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(spec), max), mode);
    }

    /** Layout inflated into the content box on the first show; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest content height in pixels; 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Largest content width in pixels; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** How the content box sits in the layer (centred by default). */
    protected FrameLayout.LayoutParams contentParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** How the layer sits in the decor view (the whole window by default). */
    protected FrameLayout.LayoutParams overlayParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** The box holding the popup's own layout. */
    public View getPopupContentView() {
        return content;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = activityOf(getContext());
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!created) {
            FrameLayout.LayoutParams lp = contentParams();
            if (popupInfo.popupHeight > 0) lp.height = popupInfo.popupHeight;
            addView(content, lp);
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), content, true);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        showing = true;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, overlayParams());
        if (!created) {
            created = true;
            onCreate();
            if (callback != null) callback.onCreated(this);
        }
        beforeShow();
        if (callback != null) callback.beforeShow(this);
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    XPopupCallback cb = popupInfo.xPopupCallback;
                    if (cb != null && cb.onBackPressed(BasePopupView.this)) return;
                    if (popupInfo.isDismissOnBackPressed) dismissOrHideSoftInput();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        // onShow and its callback run before show() returns, with no animation and no soft-input
        // opening. XPopup runs them after the show animation and honours autoOpenSoftInput.
        onShow();
        if (callback != null) callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        XPopupCallback callback = popupInfo.xPopupCallback;
        beforeDismiss();
        if (callback != null) callback.beforeDismiss(this);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        // onDismiss and its callback run before dismiss() returns, while XPopup runs them after
        // the exit animation.
        onDismiss();
        if (callback != null) callback.onDismiss(this);
    }

    /** Closes the soft keyboard if it is open, otherwise dismisses the popup. */
    public void dismissOrHideSoftInput() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this);
        if (insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
        } else {
            dismiss();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler = getHandler();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX(), y = event.getY();
            boolean inside = x >= content.getX() && x < content.getX() + content.getWidth()
                    && y >= content.getY() && y < content.getY() + content.getHeight();
            if (!inside) {
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
                if (popupInfo.isDismissOnTouchOutside) dismiss();
            }
        }
        // Every touch on the layer is consumed, so isClickThrough has no effect here. In XPopup it
        // lets touches outside the popup reach the views beneath.
        return true;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("A popup needs an Activity context");
    }
}
