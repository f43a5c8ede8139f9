package com.solvivia.toclient.mall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.dialog.ChooseSkuIdDialog;
import com.solvivia.toclient.function.home.MainHomeActivity;
import com.solvivia.toclient.function.mall.BuyOrderDetailActivity;
import com.solvivia.toclient.function.mall.CreateBuyOrderActivity;
import com.solvivia.toclient.function.mall.GoodsDetailActivity;
import com.solvivia.toclient.function.pay.PayGoodsBillActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J14: mall tab goods -> detail -> SKU -> order -> pay screen, which stays unpaid. */
public class MallJobTest extends AppTestSupport {

    @Test
    public void goodsToSkuToOrderToPayScreen() throws Exception {
        signIn();
        ActivityController<MainHomeActivity> controller = Robolectric.buildActivity(MainHomeActivity.class).setup();
        MainHomeActivity home = controller.get();
        ViewGroup cells = (ViewGroup) ((ViewGroup) home.findViewById(R.id.tabBottom)).getChildAt(0);
        cells.getChildAt(1).performClick();
        RecyclerView goods = waitForList(home, R.id.rv_lease);
        assertTrue(texts(home.getWindow().getDecorView()).containsAll(java.util.List.of("洗碗机", "洗涤用品", "智能洗碗机A1")));
        goods.getChildAt(0).performClick();

        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        waitFor(() -> texts(detail.findViewById(R.id.tv_goods_name)).contains("智能洗碗机A1"));
        detail.findViewById(R.id.tv_create_order).performClick();
        ChooseSkuIdDialog sku = find(detail.getWindow().getDecorView(), ChooseSkuIdDialog.class);
        waitFor(() -> ((android.widget.TextView) sku.findViewById(R.id.tv_money)).length() > 0);
        sku.findViewById(R.id.tv_create_order).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);

        CreateBuyOrderActivity order = next(CreateBuyOrderActivity.class);
        assertTrue(texts(order.getWindow().getDecorView()).contains("漕溪北路1号"));
        order.findViewById(R.id.tv_create_order).performClick();
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);

        PayGoodsBillActivity pay = next(PayGoodsBillActivity.class);
        assertTrue(texts(pay.getWindow().getDecorView()).contains("合计：￥199.00"));
        pay.findViewById(R.id.itemChooseZhifubao).performClick();
        pay.findViewById(R.id.btn).performClick();
        // The Alipay stand-in answers unpaid: the app shows the order, still waiting for payment.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        BuyOrderDetailActivity unpaid = next(BuyOrderDetailActivity.class);
        waitFor(() -> texts(unpaid.getWindow().getDecorView()).contains("待支付"));

        // Jump2Cart brings home back on the mall tab.
        cells.getChildAt(0).performClick();
        MainHomeActivity.Jump2Cart(pay);
        controller.newIntent(shadowOf(pay).getNextStartedActivity());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(home.getMFragments()[1].isVisible());
    }

    static RecyclerView waitForList(Activity activity, int id) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            list[0] = visibleList(activity.getWindow().getDecorView(), id);
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    private static RecyclerView visibleList(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id && view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewPager2) {
            // Only the page shown: a pager keeps the pages next to it laid out aside.
            ViewPager2 pager = (ViewPager2) view;
            RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
            return page == null ? null : visibleList(page.itemView, id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = visibleList(g.getChildAt(i), id);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The records a list shows (without its load-more row). */
    static int rows(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Row i of a list, scrolled into view. */
    static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Clicks the TextView showing exactly this text, through its nearest clickable parent. */
    static void clickText(View root, String text) {
        View v = textView(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // Lets a pager's smooth scroll run its frames.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static View textView(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View t = textView(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
