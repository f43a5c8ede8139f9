// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView):
// a tab title that shows any content view and passes its selection changes to an OnPagerTitleChangeListener.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {
    public interface OnPagerTitleChangeListener {
        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }

    private OnPagerTitleChangeListener listener;
    private View contentView;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setContentView(View contentView) {
        removeAllViews();
        this.contentView = contentView;
        if (contentView != null) {
            addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public View getContentView() {
        return contentView;
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        this.listener = listener;
    }

    public OnPagerTitleChangeListener getOnPagerTitleChangeListener() {
        return listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (listener != null) listener.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (listener != null) listener.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (listener != null) listener.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (listener != null) listener.onEnter(index, totalCount, enterPercent, leftToRight);
    }
}
