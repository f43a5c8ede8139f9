/*
 * Shows a two-level category list in a bottom popup, with parents in one list and the children of
 * the chosen parent in a second, and reports the pick through ClickListenerInterface. onCreate
 * marks one parent as selected, builds both adapters and only then calls initSelectData, which
 * attaches click listeners to those adapters. A parent tap moves the selection and refills the
 * child list. A parent with no children is reported at once, while one with children waits for a
 * child tap. Selection flags live on the parent and child beans themselves, so the list passed in
 * by the caller is changed in place.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.CateringCategoryBean;
import com.solvivia.toclient.http.bean.CateringSmallCategory;
import com.solvivia.toclient.http.bean.FilterResultBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

/**
 * 功能描述： 筛选弹窗选择
 *
 */
public class CateringChooseDialog extends BottomPopupView {
    private Context mContext;
    private ClickListenerInterface clickListenerInterface;
    /**
     * Parent beans from the caller; this dialog rewrites their selected flags and those of their
     * children.
     */
    private List<CateringCategoryBean> mParentList;
    private RecyclerView rvParent;
    private RecyclerView rvChild;
    private CateringAreaParentAdapter mParentAdapter;
    private CateringAreaChildAdapter mChildAdapter;
    /**
     * Parent whose children are shown; set in onCreate and on each parent tap, and read by the
     * child tap to build the result.
     */
    private CateringCategoryBean mCurrentClickParentBean;
    /**
     * Index of mCurrentClickParentBean in mParentList; the reset loops skip this index when
     * clearing child flags.
     */
    private int mCurrentClickParentPosition;
    private int filterType;
    private int mPosition;

    public CateringChooseDialog(Context context, List<CateringCategoryBean> parentList, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mParentList = parentList;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rvParent = findViewById(R.id.rv_parent);
        // A message with what 1 carries a parent index in obj, and that parent's children go to
        // mChildAdapter.addData. Index -1, an empty parent list or a parent without children leave
        // the child list as it is, and other what values are ignored. mChildAdapter is only read
        // when a message arrives, after it has been created below.
        Handler mHandler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                if (msg.what == 1) {
                    int index = (int) msg.obj;
                    if (index != -1 && mParentList != null && !mParentList.isEmpty()) {
                        CateringCategoryBean parentBean = mParentList.get(index);
                        if (parentBean != null && parentBean.getCateringSmallCategories() != null && parentBean.getCateringSmallCategories().size() > 0) {
                            mChildAdapter.addData(parentBean.getCateringSmallCategories());
                        }
                    }
                }
            }
        };
        if (mParentList != null && mParentList.size() > 0) {

            int size = mParentList.size();
            // Parent 0 is flagged first so that one parent is selected by default, and the loop
            // clears it again if a later parent already carries the flag. Example: flags [0,0,1]
            // become [1,0,1] here, then [0,0,1] at i = 2, and the current position becomes 2. If
            // several later parents are flagged, the last one becomes current.
            mParentList.get(0).setSelected(1);
            // The position starts at 0 and moves to a later parent if that one carries the selected flag.
            mCurrentClickParentPosition = 0;
            for (int i = 0; i < size; i++) {
                CateringCategoryBean bean = mParentList.get(i);
                if (bean.getSelected() == 1) {
                    if (i != 0) {
                        mParentList.get(0).setSelected(0);
                    }
                    mCurrentClickParentBean = bean;
                    mCurrentClickParentPosition = i;
                    // 设置区域分类
                    List<CateringSmallCategory> childList = bean.getCateringSmallCategories();
                    if (null != childList && childList.size() > 0) {
                        int childSize = childList.size();
                        for (int j = 0; j < childSize; j++) {
                            CateringSmallCategory childBean = childList.get(j);
                            resultBean = new FilterResultBean();
                            resultBean.setParentName(bean.getBigCategory());
                            resultBean.setName(childBean.getSmallCategory());
                            resultBean.setItemId(bean.getId());
                            resultBean.setChildId("");
                        }

                    }

                }

            }
        }
        // mHandler is local, so the parent adapter is the only holder that can post to it.
        mParentAdapter = new CateringAreaParentAdapter(getContext(), this.mParentList, mHandler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvParent.setLayoutManager(linearLayoutManager);
        rvParent.setAdapter(mParentAdapter);

        rvChild = findViewById(R.id.rv_child);
        mChildAdapter = new CateringAreaChildAdapter(getContext());
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        rvChild.setLayoutManager(linearLayoutManager1);
        rvChild.setAdapter(mChildAdapter);
        // Must come after both adapters exist, since initSelectData calls their
        // setOnItemClickListener.
        initSelectData();
    }


    public void initSelectData() {
        mParentAdapter.setOnItemClickListener(new CateringAreaParentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // An exception, such as an out-of-range position, is printed and swallowed. Flag
                // changes made before the throw stay in place and no result is sent.
                try {
                    int parentSize = mParentList.size();
                    // 重置原来点击的父级数据
                    for (int m = 0; m < parentSize; m++) {
                        mParentList.get(m).setSelected(0);

                        if (m != mCurrentClickParentPosition) {

                            List<CateringSmallCategory> childList = mParentList.get(m).getCateringSmallCategories();
                            if (null != childList && childList.size() > 0) {
                                int childSize = childList.size();
                                for (int j = 0; j < childSize; j++) {
                                    CateringSmallCategory childBean = childList.get(j);
                                    childBean.setSelected(0);
                                }
                            }
                        }
                    }
                    mCurrentClickParentBean = mParentList.get(position);
                    mCurrentClickParentBean.setSelected(1);
                    mCurrentClickParentPosition = position;
                    List<CateringSmallCategory> childList = mCurrentClickParentBean.getCateringSmallCategories();
                    // A parent with children refills the child list, and one without empties it so
                    // the old parent's children do not stay on screen.
                    if (null != childList && childList.size() > 0) {
                        mChildAdapter.addData(childList);
                    } else {
                        mChildAdapter.cleanData();
                    }
                    // 重置子级当前点击数据
                    resultBean = new FilterResultBean();

                    resultBean.setPopupType(0);
                    resultBean.setPopupIndex(0);
                    resultBean.setParentName(mCurrentClickParentBean.getBigCategory());
                    resultBean.setName("");
                    resultBean.setItemId(mCurrentClickParentBean.getId());
                    resultBean.setChildId("");

                    // Only a childless parent finishes the dialog. For a parent with children,
                    // this result is replaced by the child tap before anything is sent.
                    if (null == mCurrentClickParentBean.getCateringSmallCategories() || mCurrentClickParentBean.getCateringSmallCategories().isEmpty()) {
                        clickListenerInterface.clickTab(resultBean);
                        dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mChildAdapter.setOnItemClickListener(new CateringAreaChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int childPosition) {
                try {
                    // Child taps are ignored while no parent is selected, because
                    // mCurrentClickParentBean is then still unset.
                    if (mCurrentClickParentBean != null) {
                        int parentSize = mParentList.size();
                        // 重置原来点击的父级数据
                        for (int m = 0; m < parentSize; m++) {
                            if (m != mCurrentClickParentPosition) {


                                List<CateringSmallCategory> lists = mParentList.get(m).getCateringSmallCategories();
                                if (null != lists && lists.size() > 0) {
                                    int listSize = lists.size();
                                    for (int j = 0; j < listSize; j++) {
                                        CateringSmallCategory childBean = lists.get(j);
                                        childBean.setSelected(0);
                                    }
                                }
                            }
                        }
                        mChildAdapter.notifyDataSetChanged();
                        // childPosition indexes the current parent's children. An index outside
                        // that list throws, and the catch below swallows it, so no result is sent
                        // and the dialog stays open.
                        CateringSmallCategory childBean = mCurrentClickParentBean.getCateringSmallCategories().get(childPosition);
                        resultBean = new FilterResultBean();
                        childBean.setSelected(1);
                        resultBean.setPopupType(0);
                        resultBean.setPopupIndex(0);

                        resultBean.setParentName(mCurrentClickParentBean.getBigCategory());
                        resultBean.setItemId(mCurrentClickParentBean.getId());
                        resultBean.setName(childBean.getSmallCategory());
                        resultBean.setChildId(childBean.getId());

                        // The listener receives the parent name and id together with the child
                        // name and id, and then the dialog closes.
                        clickListenerInterface.clickTab(resultBean);
                        dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private FilterResultBean resultBean;

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 65% of the app height; for example 2000 px gives 1300 px once the cast
        // truncates.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_approval_template_choose;
    }

    /**
     * Receives the finished choice, once per completing tap and right before the dialog dismisses.
     */
    public interface ClickListenerInterface {
        void clickTab(FilterResultBean result);
    }
}
