/*
 * Builds a horizontally scrolling strip of CellView tabs, one per entry in the paired icon and
 * title arrays, and tracks which tab is selected. notifyDataSetChanged creates the tabs once.
 * onMeasure then splits the measured width evenly among them and writes the derived sizes into
 * each CellView. A click goes through the shared click listener to setChecked, which moves the
 * selected state with setCurrentItem and then calls the OnTabClickListener. mSelectedTabIndex is
 * the state that addTab, setCurrentItem and setChecked all read.
 */
package com.solvivia.toclient.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.solvivia.toclient.R;
import com.solvivia.toclient.utils.ScreenUtils;

public class TabIndicatorRepord extends HorizontalScrollView {
    private static final String TAG = "** TabIndicator **";

    /**
     * addTab marks the tab at this index as selected, so setting it before notifyDataSetChanged
     * chooses the initial tab.
     */
    public int mSelectedTabIndex = 0;
    private int mMaxTabWidth;
    private int mMaxTabHeight;
    private int mMaxTabBgHeight;
    private int mMaxTabContentHeight;
    private Runnable mTabSelector;
    private OnTabClickListener mListener;

    private LinearLayout mLinearLayout;
    /**
     * Icons and titles are read in pairs by index. The tab count comes from this array, so the
     * title array needs at least as many entries.
     */
    private int[] mTabResArr = new int[]{
            R.drawable.selector_bottom_tab_repair_home,
            R.drawable.selector_bottom_tab_repair_device,
    };
    private int[] mTabTitleArr = new int[]{
            R.string.tab_home,
        R.string.tab_pay,
    };

    public interface OnTabClickListener {
        void onTabClicked(int lastTabIndex, View currentTab);
    }

    public TabIndicatorRepord(Context context) {
        super(context);
        init(context);
    }

    public TabIndicatorRepord(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TabIndicatorRepord(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setTabClickListener(OnTabClickListener listener) {
        mListener = listener;
    }

    public void setChecked(int pos) {
        // Positions above 4 are ignored. Any other position must name an existing child, or
        // setChecked(View) receives null.
        if (pos > 4) {
            return;
        }
        setChecked(mLinearLayout.getChildAt(pos));
    }

    public void setChecked(View parent) {
        CellView tab = (CellView) parent;
        // Choosing the tab that is already selected does nothing and does not notify the listener.
        if (mSelectedTabIndex == tab.index) {
            return;
        }
        setCurrentItem(tab.index);
        if (null != mListener) {
            // This runs after setCurrentItem, so the index passed is already the clicked tab's
            // index.
            mListener.onTabClicked(mSelectedTabIndex, parent);
        }
    }

    private void init(Context context) {
        setHorizontalScrollBarEnabled(false);

        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        mLinearLayout.setBackgroundColor(getResources().getColor(R.color.white));

        //设置子view可以再父viewgroup中显示，可以超过父布局在父布局外
        mLinearLayout.setClipChildren(false);
        setClipChildren(false);
        // The strip wraps its content width, so it can grow wider than this view and scroll
        // horizontally, while it fills the height.
        addView(mLinearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    /**
     * 根据空间的大小，设置配置
     * mMaxTabWidth：条目宽度
     * mMaxTabHeight：条目的高度 : = mMaxTabWidth*2/7
     * mMaxTabBgHeight：背景高度 : = mMaxTabWidth*2/4
     * 设置子条目的宽高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // Example with a 1080 px width and two tabs: tab width 540, tab height 540*2/7 = 154 after
        // integer division, background height 540*2/4 = 270.
        mMaxTabWidth = widthSize / mTabResArr.length;

        mMaxTabHeight = mMaxTabWidth * 2 / 7;
        mMaxTabBgHeight = mMaxTabWidth * 2 / 4;
        // With an UNSPECIFIED width the children keep their earlier sizes. The sizes are written
        // before super.onMeasure so the children are measured with them.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            final int childCount = mLinearLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                CellView child = (CellView) mLinearLayout.getChildAt(i);
                child.width = mMaxTabWidth;
                child.height = mMaxTabHeight;
                child.bgHeight = mMaxTabBgHeight;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public void notifyDataSetChanged() {
        // Tabs are built only on the first call. Later calls only request a layout, so existing
        // tabs are not rebuilt.
        if (mLinearLayout.getChildCount() == 0) {
            mLinearLayout.removeAllViews();

            int count = mTabResArr.length;

            for (int i = 0; i < count; i++) {
                int rescourceid = mTabResArr[i];
                int titleid = mTabTitleArr[i];
                addTab(i, rescourceid, titleid);
            }

        }
        requestLayout();
    }

    private void addTab(int index, int rescourceid, int titleid) {
        // These sizes are provisional, because the next onMeasure overwrites width and height with
        // the per-tab values. Before the first measure pass both fields are 0.
        final int smallest = Math.min(mMaxTabWidth, mMaxTabHeight);
        CellView tabView = new CellView(getContext());
        tabView.index = index;
        tabView.setOnClickListener(mTabClickListener);

        tabView.width = smallest;
        tabView.height = smallest;



        final int iconSize = (int) ScreenUtils.getPxFromDp(getResources(), 48);

        tabView.setIconSize(iconSize, iconSize);
        tabView.setBackground(getResources().getDrawable(rescourceid));

        tabView.setText(getResources().getString(titleid));
        if (index == mSelectedTabIndex) {
            tabView.setSelected(true);
        } else {
            tabView.setSelected(false);
        }

        mLinearLayout.addView(tabView);
    }

    public void setCurrentItem(int index) {
        // Both indices must name existing children. The old tab is cleared before the new one is
        // set, so passing the current index leaves that tab selected.
        final CellView oldTab = (CellView) mLinearLayout.getChildAt(mSelectedTabIndex);
        final CellView tab = (CellView) mLinearLayout.getChildAt(index);
        oldTab.setSelected(false);
        tab.setSelected(true);
        mSelectedTabIndex = tab.index;
    }
    /**
     * 在第二个条目上显示数量角标，数量为0时隐藏
     */
    public void showCartNum(int num){
        // The badge always goes on the child at index 1, so at least two tabs must exist. When num
        // is 0 the badge is hidden, but its text is still set to "0".
        CellView wealtView = (CellView) mLinearLayout.getChildAt(1);
        wealtView.setBubbleVisiable(num == 0 ? false : true);
        wealtView.setBubbleText(num + "");
    }
    private void animateToTab(final int position) {
        final View tabView = mLinearLayout.getChildAt(position);
        // Cancels any pending scroll so only the latest request runs.
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
        mTabSelector = new Runnable() {
            public void run() {
                // This centers the tab. Example: tab left 540, tab width 540 and view width 1080
                // give 540 - (1080 - 540) / 2 = 270.
                final int scrollPos = tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2;
                smoothScrollTo(scrollPos, 0);
                mTabSelector = null;
            }
        };
        post(mTabSelector);
    }

    /**
     * Every tab created in addTab shares this listener, which passes the clicked view to
     * setChecked(View).
     */
    private final OnClickListener mTabClickListener = new OnClickListener() {
        public void onClick(final View view) {

            TabIndicatorRepord.this.setChecked(view);
        }
    };
}
