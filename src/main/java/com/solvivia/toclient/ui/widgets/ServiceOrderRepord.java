/*
 * A horizontally scrolling row of tab cells, built from fixed drawable and title arrays, with one
 * cell selected at a time. notifyDataSetChanged fills an inner LinearLayout with the cells.
 * onMeasure then splits the given width evenly among them. Clicks go through setChecked to
 * setCurrentItem and then to the listener. mSelectedTabIndex is the shared state tying selection
 * to cell index, and the cells must exist before setChecked, setCurrentItem or showCartNum run,
 * since these fetch children by position.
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

public class ServiceOrderRepord extends HorizontalScrollView {
    private static final String TAG = "** TabIndicator **";
    private Runnable mTabSelector;
    private OnTabClickListener mListener;
    private LinearLayout mLinearLayout;
    /**
     * Starts at 0, so the first cell added is drawn selected, and clicking it later returns early
     * in setChecked.
     */
    public int mSelectedTabIndex = 0;
    /**
     * Parallel with mTabTitleArr: entry i pairs a background selector with a title. Its length
     * also sets how many parts onMeasure divides the width into.
     */
    private int[] mTabResArr = {R.drawable.selector_bottom_tab_service3, R.drawable.selector_bottom_tab_service2, R.drawable.selector_bottom_tab_service};
    private int[] mTabTitleArr = {R.string.tab_3, R.string.tab_2, R.string.tab_1};
    private int mMaxTabWidth;
    private int mMaxTabHeight;
    private int mMaxTabBgHeight;
    private int mMaxTabContentHeight;

    public ServiceOrderRepord(Context context) {
        super(context);
        init(context);
    }

    public ServiceOrderRepord(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ServiceOrderRepord(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setTabClickListener(OnTabClickListener listener) {
        this.mListener = listener;
    }

    public void setChecked(int position) {
        // Positions above 4 are ignored; any other value is used directly as a child index of
        // mLinearLayout.
        if (position > 4) return;
        View view = mLinearLayout.getChildAt(position);
        setChecked(view);
    }

    public void setChecked(View view) {
        CellView cellView = (CellView) view;
        // Choosing the tab that is already selected does nothing, so the listener fires only when
        // the selection actually changes.
        if (mSelectedTabIndex == cellView.index) return;
        setCurrentItem(cellView.index);
        if (mListener != null) {
            mListener.onTabClicked(mSelectedTabIndex, view);
        }
    }

    private final View.OnClickListener mTabClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            setChecked(view);
        }
    };

    private void init(Context context) {
        setHorizontalScrollBarEnabled(false);
        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        mLinearLayout.setBackgroundColor(getResources().getColor(R.color.white));
        mLinearLayout.setClipChildren(false);
        setClipChildren(false);
        addView(mLinearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final boolean lockedExpanded = widthMode == MeasureSpec.EXACTLY;
        // True only for AT_MOST, so cells are resized for EXACTLY or AT_MOST widths and left as
        // they are for UNSPECIFIED.
        final boolean canCollapse = !lockedExpanded && widthMode == MeasureSpec.AT_MOST;
        mMaxTabWidth = MeasureSpec.getSize(widthMeasureSpec);
        // For a 1080 px width and three tabs, each tab gets 360 px, the height 360*2/6 = 120 px
        // and the background height 360*2/4 = 180 px.
        mMaxTabWidth /= mTabResArr.length;
        mMaxTabHeight = mMaxTabWidth * 2 / 6;
        mMaxTabBgHeight = mMaxTabWidth * 2 / 4;
        if (lockedExpanded || canCollapse) {
            int childCount = mLinearLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                CellView cellView = (CellView) mLinearLayout.getChildAt(i);
                cellView.width = mMaxTabWidth;
                cellView.height = mMaxTabHeight;
                cellView.bgHeight = mMaxTabBgHeight;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void notifyDataSetChanged() {
        // Cells are built only while the layout is empty, so later calls just request a new
        // layout.
        if (mLinearLayout.getChildCount() == 0) {
            mLinearLayout.removeAllViews();
            for (int i = 0; i < mTabResArr.length; i++) {
                addTab(i, mTabResArr[i], mTabTitleArr[i]);
            }
        }
        requestLayout();
    }

    private void addTab(int index, int tabResId, int titleResId) {
        // If this runs before the first measure pass, both sizes are still 0; the loop in
        // onMeasure sets each cell's width and height on the next pass.
        int min = Math.min(mMaxTabWidth, mMaxTabHeight);
        CellView cellView = new CellView(getContext());
        cellView.index = index;
        cellView.setOnClickListener(mTabClickListener);
        cellView.width = min;
        cellView.height = min;
        int pxFromDp = (int) ScreenUtils.getPxFromDp(getResources(), 48);
        cellView.setIconSize(pxFromDp, pxFromDp);
        cellView.setBackground(getResources().getDrawable(tabResId));
        cellView.setText(getResources().getString(titleResId));
        if (index == mSelectedTabIndex) {
            cellView.setSelected(true);
        } else {
            cellView.setSelected(false);
        }
        mLinearLayout.addView(cellView);
    }

    public void setCurrentItem(int position) {
        // This relies on child position equalling cell index, which holds because addTab appends
        // cells in index order.
        CellView dot = (CellView) mLinearLayout.getChildAt(mSelectedTabIndex);
        CellView view = (CellView) mLinearLayout.getChildAt(position);
        dot.setSelected(false);
        view.setSelected(true);
        mSelectedTabIndex = view.index;
    }

    public void showCartNum(int number) {
        // The cart bubble sits on the second cell. A count of 0 hides it, and any other count
        // shows it with that number as text, e.g. 3 shows "3".
        CellView cellView = (CellView) mLinearLayout.getChildAt(1);
        cellView.setBubbleVisiable(number == 0 ? false : true);
        cellView.setBubbleText(number + "");
    }

    private void animateToTab(final int position) {
        final View tabView = mLinearLayout.getChildAt(position);
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
        // Posting defers the scroll until after layout, when getLeft and getWidth hold real
        // values. Any pending scroll was removed first, so only the latest request runs.
        mTabSelector = new Runnable() {
            public void run() {
                // Centres the tab. With a tab left of 720, a view width of 1080 and a tab width of
                // 360, the scroll is 720 - (1080 - 360)/2 = 360.
                final int scrollPos = tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2;
                smoothScrollTo(scrollPos, 0);
                mTabSelector = null;
            }
        };
        post(mTabSelector);
    }

    public interface OnTabClickListener {
        /**
         * Receives the newly selected index and the cell view that was chosen.
         */
        void onTabClicked(int selectIndex, View view);
    }
}
