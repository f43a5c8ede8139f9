/*
 * A horizontal bar of four bottom tabs with one tab selected at a time. The tabs are built from
 * parallel drawable and title resource arrays. notifyDataSetChanged creates the CellView children
 * once, and onMeasure then sizes each one to an equal share of the width. A tap goes through
 * mTabClickListener to setChecked, which moves the selection with setCurrentItem and then notifies
 * the listener. setCurrentItem and showCartNum read children by position, so notifyDataSetChanged
 * must have run first.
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

public class TabIndicator extends HorizontalScrollView {
    private static final String TAG = "** TabIndicator **";
    /**
     * Child position of the selected tab; starting at 0 makes the first tab selected when the tabs
     * are built.
     */
    public int mSelectedTabIndex = 0;
    private Runnable mTabSelector;

    /**
     * Entry i here and in mTabTitleArr together form tab i; the array length sets both the tab
     * count and the width divisor.
     */
    private int mTabResArr[] = {R.drawable.selector_bottom_tab_home, R.drawable.selector_bottom_tab_cart, R.drawable.selector_bottom_tab_device, R.drawable.selector_bottom_tab_person};
    private int mTabTitleArr[] = {R.string.tab_home, R.string.tab_cart, R.string.tab_device, R.string.tab_person};
    private LinearLayout mLinearLayout;
    private int mMaxTabWidth;
    private int mMaxTabHeight;
    private int mMaxTabBgHeight;
    private int mMaxTabContentHeight;

    public TabIndicator(Context context) {
        super(context);
        init(context);
    }

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TabIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public interface OnTabClickListener {
        public void onTabClicked(int selectedIndex, View tabView);
    }
    private OnTabClickListener mListener;
    public void setTabClickListener(OnTabClickListener listener){
        mListener=listener;
    }

    public void setChecked(int index){
        if(index>4){
            return;
        }
        setChecked(mLinearLayout.getChildAt(index));
    }

    /**
     * Tapping the tab that is already selected does nothing and fires no callback; otherwise the
     * listener receives the new index after the selection has moved.
     */
    public void setChecked(View view){
        CellView tab=(CellView)view;
        if(mSelectedTabIndex==tab.index){
            return;
        }
        setCurrentItem(tab.index);
        if(mListener!=null){
            mListener.onTabClicked(mSelectedTabIndex, view);
        }
    }

    private void init(Context context){
        setHorizontalScrollBarEnabled(false);
        mLinearLayout=new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        mLinearLayout.setBackgroundColor(getResources().getColor(R.color.white));
        mLinearLayout.setClipChildren(false);
        setClipChildren(false);
        // Wrapping content horizontally lets the container grow past the scroll view's width,
        // while the tabs fill its height.
        addView(mLinearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division, for example a width of 1080 gives tabs 270 wide, 108 high (270*2/5)
        // and with a 180 background height (270*2/3).
        mMaxTabWidth=widthSize/mTabResArr.length;
        mMaxTabHeight=mMaxTabWidth*2/5;
        mMaxTabBgHeight=mMaxTabWidth*2/3;

        // Under UNSPECIFIED the children keep whatever sizes they already had.
        if(widthMode==MeasureSpec.EXACTLY||widthMode==MeasureSpec.AT_MOST){
            for(int i =0; i<mLinearLayout.getChildCount();i++){
                CellView child=(CellView) mLinearLayout.getChildAt(i);
                child.width = mMaxTabWidth;
                child.height = mMaxTabHeight;
                child.bgHeight = mMaxTabBgHeight;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void notifyDataSetChanged(){
        // Tabs are created only while the container is empty, so later calls just request a new
        // layout.
        if(mLinearLayout.getChildCount()==0){
            mLinearLayout.removeAllViews();
            for(int i = 0; i < mTabResArr.length; i++){
                addTab(i, mTabResArr[i], mTabTitleArr[i]);
            }
        }

        requestLayout();
    }

    private void addTab(int index, int res, int title){
        // Before the first measure both fields are still 0, so tabs start at size 0 until
        // onMeasure assigns real sizes.
        int minWidth = Math.min(mMaxTabWidth, mMaxTabHeight);
        CellView item=new CellView(getContext());
        item.index=index;
        item.setOnClickListener(mTabClickListener);
        item.width = minWidth;
        item.height = minWidth;
        // 48 dp converted to pixels for the current screen density.
        int iconParam = (int) ScreenUtils.getPxFromDp(getResources(), 48);
        item.setIconSize(iconParam, iconParam);
        item.setBackground(getResources().getDrawable(res));
        item.setText(getResources().getString(title));
        if(index == mSelectedTabIndex){
            item.setSelected(true);
        }else{
            item.setSelected(false);
        }
        mLinearLayout.addView(item);
    }

    public void setCurrentItem(int index) {
        // Both lookups are by child position, which matches each tab's stored index because tabs
        // are added in index order.
        final CellView oldTab = (CellView) mLinearLayout.getChildAt(mSelectedTabIndex);
        final CellView newTab = (CellView) mLinearLayout.getChildAt(index);
        oldTab.setSelected(false);
        newTab.setSelected(true);
        mSelectedTabIndex = newTab.index;
    }

    public void showCartNum(int num){
        // Child 1 is the cart tab, following the order of the resource arrays; the bubble hides at
        // zero, but its text is still updated.
        CellView item=(CellView)mLinearLayout.getChildAt(1);
        item.setBubbleVisiable(num!=0);
        item.setBubbleText(num+"");
    }

    private void animateToTab(int index) {
        final View tabView = mLinearLayout.getChildAt(index);
        // Cancelling any pending runnable means only the most recent scroll request runs.
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
        mTabSelector = new Runnable() {
            public void run() {
                // Centres the tab, for example left 540, view 1080, tab 270 gives 540 - 405 = 135.
                final int scrollPos = tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2;
                smoothScrollTo(scrollPos, 0);
                mTabSelector = null;
            }
        };
        post(mTabSelector);
    }

    /**
     * One listener is shared by every tab; it routes the tapped view through setChecked.
     */
    private final View.OnClickListener mTabClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            setChecked(view);
        }
    };
}
