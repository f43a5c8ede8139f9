// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library.adapter.base.BaseQuickAdapter): a
// RecyclerView adapter over a list that inflates the item layout and binds each row through convert(),
// with an optional header and footer row, an empty view shown (alone) while the list is empty, item
// (long) clicks reported with the data index, and a load-more row that asks its listener for the next
// page when it is bound at the end of the list. In a grid these extra rows span the full width.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over a list whose rows are bound through convert(), with optional header, footer, empty
 * and load-more rows around them; in this stub the load-more row is a plain centred TextView with
 * fixed texts built in code, unlike the library, whose load-more row comes from a replaceable
 * LoadMoreView layout.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_VIEW = 0x10000111, EMPTY_VIEW = 0x10000222, LOADING_VIEW = 0x10000333, FOOTER_VIEW = 0x10000444;
    private static final int LOAD_IDLE = 0, LOAD_LOADING = 1, LOAD_FAIL = 2, LOAD_END = 3;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;
    private RecyclerView mRecyclerView;
    private LinearLayout mHeaderLayout, mFooterLayout;
    private FrameLayout mEmptyLayout;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable, mOpenAnimation;
    private int mLoadStatus = LOAD_IDLE, mLastAnimated = -1;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Replaces the list (kept by reference) and, with a load-more listener, turns load-more back on. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (mLoadMoreListener != null) mLoadMoreEnable = true;
        mLoadStatus = LOAD_IDLE;
        mLastAnimated = -1;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        // Refreshes every row in this stub, unlike the library, whose addData reports only the
        // inserted row, so no insert animation runs here.
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        // As above, this redraws the whole list, where the library reports just the appended range
        // as inserted.
        notifyDataSetChanged();
    }

    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void remove(int position) {
        mData.remove(position);
        // The whole list is refreshed in this stub, unlike the library, which reports the removed
        // row (shifted by the header row) so it can animate out.
        notifyDataSetChanged();
    }

    /** The view with this id in the row bound at this layout position, or null if that row is not bound. */
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    /** Rows fade in the first time they are shown. */
    public void openLoadAnimation() {
        mOpenAnimation = true;
    }

    // ---- header, footer and empty view ----

    /** The header or footer bar (made on first use) with this view added at its end. */
    private static LinearLayout addToBar(LinearLayout bar, View view) {
        if (bar == null) {
            bar = new LinearLayout(view.getContext());
            bar.setOrientation(LinearLayout.VERTICAL);
            bar.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        bar.addView(view);
        return bar;
    }

    /** The rows a header or footer bar takes: one while it holds a view. */
    private static int barRowCount(LinearLayout bar) {
        return bar == null || bar.getChildCount() == 0 ? 0 : 1;
    }

    public void addHeaderView(View header) {
        mHeaderLayout = addToBar(mHeaderLayout, header);
        notifyDataSetChanged();
    }

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    private int getHeaderLayoutCount() {
        return barRowCount(mHeaderLayout);
    }

    public void addFooterView(View footer) {
        mFooterLayout = addToBar(mFooterLayout, footer);
        notifyDataSetChanged();
    }

    public LinearLayout getFooterLayout() {
        return mFooterLayout;
    }

    private int getFooterLayoutCount() {
        return barRowCount(mFooterLayout);
    }

    public void setEmptyView(int layoutResId) {
        setEmptyView(layoutResId, mRecyclerView);
    }

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        setEmptyView(LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : mContext).inflate(layoutResId, viewGroup, false));
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT,
                    lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /** The container the empty view sits in (null until one is set). */
    public View getEmptyView() {
        return mEmptyLayout;
    }

    private boolean showsEmpty() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    // ---- clicks ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /** Stored for callers to read back; no child view of a row reports to it by itself. */
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mLoadMoreEnable = true;
        mLoadStatus = LOAD_IDLE;
        if (mRecyclerView == null) mRecyclerView = recyclerView;
    }

    public void setEnableLoadMore(boolean enable) {
        int old = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        if (old != getLoadMoreViewCount()) notifyDataSetChanged();
    }

    public boolean isEnableLoadMore() {
        return mLoadMoreEnable;
    }

    /** The page has arrived: the footer may ask for the next one when it is shown again. */
    public void loadMoreComplete() {
        setLoadStatus(LOAD_IDLE);
    }

    /** No more pages: the footer says so and the listener is not called until setNewData. */
    public void loadMoreEnd() {
        setLoadStatus(LOAD_END);
    }

    /** The page failed: the footer offers a retry on tap. */
    public void loadMoreFail() {
        setLoadStatus(LOAD_FAIL);
    }

    private void setLoadStatus(int status) {
        mLoadStatus = status;
        if (getLoadMoreViewCount() == 1) notifyItemChanged(getHeaderLayoutCount() + mData.size() + getFooterLayoutCount());
    }

    private int getLoadMoreViewCount() {
        return mLoadMoreListener != null && mLoadMoreEnable && !mData.isEmpty() ? 1 : 0;
    }

    private void bindLoadMore(TextView footer) {
        footer.setText(mLoadStatus == LOAD_FAIL ? "加载失败，点击重试" : mLoadStatus == LOAD_END ? "没有更多数据了" : "正在加载…");
        if (mLoadStatus != LOAD_IDLE) return;
        mLoadStatus = LOAD_LOADING;
        // Posted: the listener usually changes the data, which a RecyclerView refuses during layout.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mLoadStatus == LOAD_LOADING && getLoadMoreViewCount() == 1) mLoadMoreListener.onLoadMoreRequested();
        });
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (showsEmpty()) return 1;
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) return EMPTY_VIEW;
        int index = position - getHeaderLayoutCount();
        if (index < 0) return HEADER_VIEW;
        if (index < mData.size()) return getDefItemViewType(index);
        return index == mData.size() && getFooterLayoutCount() == 1 ? FOOTER_VIEW : LOADING_VIEW;
    }

    private static boolean isExtraRow(int viewType) {
        return viewType == HEADER_VIEW || viewType == EMPTY_VIEW || viewType == FOOTER_VIEW || viewType == LOADING_VIEW;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isExtraRow(getItemViewType(position)) ? grid.getSpanCount() : previous.getSpanSize(position);
                }
            });
        }
    }

    /** View type of the data row at this data index. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == HEADER_VIEW) return (K) new BaseViewHolder(mHeaderLayout);
        if (viewType == EMPTY_VIEW) return (K) new BaseViewHolder(mEmptyLayout);
        if (viewType == FOOTER_VIEW) return (K) new BaseViewHolder(mFooterLayout);
        if (viewType == LOADING_VIEW) {
            TextView footer = new TextView(mContext);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setGravity(Gravity.CENTER);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setOnClickListener(v -> {
                if (mLoadStatus == LOAD_FAIL) setLoadStatus(LOAD_IDLE);
            });
            return (K) new BaseViewHolder(footer);
        }
        K holder = onCreateDefViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getLayoutPosition() - getHeaderLayoutCount();
            if (mOnItemClickListener != null && p >= 0) mOnItemClickListener.onItemClick(this, v, p);
        });
        holder.itemView.setOnLongClickListener(v -> {
            int p = holder.getLayoutPosition() - getHeaderLayoutCount();
            return mOnItemLongClickListener != null && p >= 0 && mOnItemLongClickListener.onItemLongClick(this, v, p);
        });
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
    }

    /** Builds the holder type named in the subclass's type arguments (inner classes included). */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> vh = null;
        for (Class<?> c = getClass(); vh == null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                for (Type a : ((ParameterizedType) t).getActualTypeArguments()) {
                    if (a instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) a)) vh = (Class<?>) a;
                }
            }
        }
        if (vh == null || vh == BaseViewHolder.class) return (K) new BaseViewHolder(view);
        try {
            if (vh.isMemberClass() && !Modifier.isStatic(vh.getModifiers())) {
                Constructor<?> inner = vh.getDeclaredConstructor(vh.getEnclosingClass(), View.class);
                inner.setAccessible(true);
                return (K) inner.newInstance(this, view);
            }
            Constructor<?> plain = vh.getDeclaredConstructor(View.class);
            plain.setAccessible(true);
            return (K) plain.newInstance(view);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == EMPTY_VIEW || type == FOOTER_VIEW) return;
        if (type == LOADING_VIEW) {
            bindLoadMore((TextView) holder.itemView);
            return;
        }
        if (mOpenAnimation && position > mLastAnimated) {
            mLastAnimated = position;
            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(300);
            holder.itemView.startAnimation(fade);
        }
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }
}
