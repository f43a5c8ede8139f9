/*
 * Lists a product's parameters as label/value rows on a screen that slides in from the bottom and
 * closes on its button or on a tap outside. The launcher passes the product as an extra, which
 * init reads back as a Parcelable. onLoad maps the known parameter keys to Chinese labels and
 * gives the adapter only the entries whose values are non-empty.
 */
package com.solvivia.toclient.function.buy;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.http.bean.ProductListData;
import com.solvivia.toclient.ui.adapter.ArraysAdapter;

import java.util.HashMap;
import java.util.Map;

//商品属性dialog的界面
public class ProductParamsActivity extends BaseActivity {
    private RecyclerView recy;
    private Button btn;
    private View outSide;
    private ArraysAdapter mAdapter;
    private ProductListData productData;
    /**
     * Maps each parameter key to its display label; filldata fills it.
     */
    private Map<String, String> mData = new HashMap<>();

    /**
     * The same animation pair is used here and again in finish.
     */
    public static void Jump(Activity activity, ProductListData productData) {
        Intent it = new Intent(activity, ProductParamsActivity.class);
        it.putExtra("productData", productData);
        activity.startActivity(it);
        activity.overridePendingTransition(R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal);
    }

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_product_params);
    }

    @Override
    protected void init() {
        super.init();
        setBackGround();
        productData = getIntent().getParcelableExtra("productData");
        mAdapter = new ArraysAdapter(this);
    }

    /**
     * Both click listeners close through finish, so every close plays the slide animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal);
    }

    @Override
    protected void findControls() {
        super.findControls();
        recy = findViewById(R.id.recy);
        btn = findViewById(R.id.btn);
        outSide = findViewById(R.id.outSide);
    }

    @Override
    protected void initControls() {
        super.initControls();
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        super.setListener();
        outSide.setOnClickListener(v -> {
            finish();
        });
        btn.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        filldata();
    }

    private void filldata() {
        mData.put("productType", "商品类别");
        mData.put("brand", "品牌");
        mData.put("model", "型号");
        mData.put("powerRequire", "电源要求");
        mData.put("totalPower", "总功率");
        mData.put("washingCapacity", "洗涤量");
        mData.put("tempInWater", "进水温度");
        mData.put("tempMainWashing", "主洗温度");
        mData.put("tempRinceWashing", "漂洗温度");
        mData.put("waterConsumptio", "每框耗水量");
        mData.put("machineDimensions", "机器尺寸");
        mData.put("machineWeight", "机器净重");
        mData.put("specifications", "规格");
        mData.put("qualityPeriod", "保质期");
        mData.put("hangerLength", "挂口长度");
        mData.put("size", "尺寸");
        mData.put("material", "材质");
        mData.put("purpose", "用途");
        mData.put("category", "类别");
        mData.put("platformHeight", "台高");
        mData.put("platformWidth", "台宽");
        mData.put("platformDepth", "台深");
        mData.put("maxSlidingWidth", "最大滑框宽度");
        // With no parameter map, the adapter is never given data and the list stays empty.
        Map<String, String> trueData = productData.getProductParam();
        if (trueData == null)
            return;
        HashMap<String, String> transData = new HashMap<>();
        // Keys in productParam that have no label here are dropped, and labels whose value is null
        // or empty are skipped. For example, {brand:A, model:"", color:B} gives {品牌:A}. Because
        // transData is a HashMap, this code sets no row order.
        for (Map.Entry<String, String> item : mData.entrySet()) {
            if (!TextUtils.isEmpty(trueData.get(item.getKey())))
                transData.put(item.getValue(), trueData.get(item.getKey()));
        }
        mAdapter.setData(transData);
        mAdapter.notifyDataSetChanged();
    }

}
