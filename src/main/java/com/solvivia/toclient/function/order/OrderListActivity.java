/*
 * Shows the user's orders in five tabs, with a ViewPager2 that takes its pages from
 * OrderListPagerAdapter and a TabLayout that takes its labels from the tabs array. Other screens
 * open it through JumpByStatus, which stores a tab index in the "order_status" extra. init reads
 * that index back, defaulting to 0, and onLoad selects that page. The setup depends on init
 * creating mAdapter before findControls attaches it to the pager, and on findControls finding both
 * views before initControls links them and onLoad selects a page. dispatchTouchEvent sees each
 * touch before it is routed and turns off pager swiping once a gesture moves more vertically than
 * horizontally.
 */
package com.solvivia.toclient.function.order;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.ui.adapter.viewpager.OrderListPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * 订单列表活动页面，用于展示用户的不同状态订单列表
 * 继承自BaseActivity，提供ViewPager2+TabLayout的订单分类展示功能
 */
public class OrderListActivity extends BaseActivity
{
    
    /**
     * 标签名称数组，包含订单的五种状态分类：
     * 全部、待支付、待发货、待收货、已完成
     */
    String[] tabs = {"全部", "待支付", "待发货", "待收货", "已完成"};
    
    /**
     * TabLayout组件，用于显示订单分类标签
     */
    private TabLayout tabLayout;
    
    /**
     * ViewPager2组件，用于订单列表的左右滑动切换
     */
    private ViewPager2 viewpager;
    
    /**
     * ViewPager适配器，用于管理ViewPager中的页面
     */
    private OrderListPagerAdapter mAdapter;
    
    /**
     * 当前订单状态索引，用于标识用户查看的订单类型
     * 对应数组中的tabs标签索引
     */
    private int status;
    
    /**
     * 跳转到指定状态订单列表的静态方法
     * 供其他页面快速跳转到订单列表并指定初始显示的订单状态
     * 
     * @param context 上下文对象，通常为当前Activity
     * @param status  订单状态索引，决定初始显示的标签页
     */
    
    public static void JumpByStatus(Activity context, int status)
    {
        // The extra key must match the one init reads. If the extra is absent, init falls back to
        // index 0, the "all orders" tab.
        Intent jumpIntent = new Intent(context, OrderListActivity.class);
        // 将状态信息传递给OrderListActivity
        jumpIntent.putExtra("order_status", status);
        context.startActivity(jumpIntent);
    }
    
    /**
     * 设置页面内容视图
     * 重写父类方法，加载订单列表页面布局
     */
    @Override
    protected void setContent()
    {
        super.setContent();
        // The layout must be set before findControls runs, because findViewById only searches the
        // content view set here.
        setContentView(R.layout.activity_order_list);
    }
    
    /**
     * 初始化页面数据
     * 创建ViewPager适配器并获取传入的订单状态参数
     */
    @Override
    protected void init()
    {
        // mAdapter is created only here, so this step must come before findControls, which passes
        // it to the pager.
        super.init();
        // 初始化ViewPager适配器
        mAdapter = new OrderListPagerAdapter(this);
        // 获取传入的订单状态参数，默认为0（全部）
        status = getIntent().getIntExtra("order_status", 0);
    }
    
    /**
     * 设置Action Bar标题
     * 重写父类方法，设置页面标题为"订单列表"
     */
    @Override
    protected void setActionBarTitle()
    {
        super.setActionBarTitle();
        title.setText("订单列表");
    }
    
    /**
     * 查找和初始化页面控件
     * 初始化ViewPager和TabLayout，并设置适配器
     */
    @Override
    protected void findControls()
    {
        super.findControls();
        //查找view pager控件
        viewpager = findViewById(R.id.viewpager);
        // 为ViewPager设置适配器，用于管理订单列表页面
        viewpager.setAdapter(mAdapter);
        //查找tab layout控件
        tabLayout = findViewById(R.id.tabLayout);
    }
    
    // 记录触摸事件的起始X坐标
    private float startX = 0f;
    // 记录触摸事件的起始Y坐标
    private float startY = 0f;

    
    /**
     * 分发触摸事件，处理ViewPager的滑动冲突
     * 当垂直滑动时禁用ViewPager的水平滑动
     *
     * @param event 触摸事件对象
     * @return 是否消费了该事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        // ACTION_DOWN stores the start point. Each ACTION_MOVE measures the total distance from
        // that point, and ACTION_UP turns swiping back on. For example, a touch that starts at
        // (100,200) and moves to (130,260) gives dx=30 and dy=60, so swiping is turned off for the
        // rest of the gesture.
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN: // 手指按下事件
                // 记录手指按下时的X和Y坐标
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE: // 手指滑动事件
                // 获取当前手指位置的X和Y坐标
                float endX = event.getX();
                float endY = event.getY();
                // 计算X方向和Y方向的移动距离
                float dx = Math.abs(endX - startX);
                // A gesture with equal distances counts as horizontal and leaves the pager
                // enabled. Once swiping is turned off, it stays off until ACTION_UP, even if the
                // finger later moves sideways.
                float dy = Math.abs(endY - startY);
                // 如果Y方向移动距离大于X方向，说明是垂直滑动
                if (dx < dy)
                {
                    // 禁用ViewPager的用户输入
                    viewpager.setUserInputEnabled(false);
                }
                break;

            case MotionEvent.ACTION_UP: // 手指抬起事件
                // 重置坐标
                startX = 0;
                startY = 0;
                // 重新启用ViewPager的用户输入
                viewpager.setUserInputEnabled(true);
                break;
        }
        // 将事件继续传递给父类处理
        return super.dispatchTouchEvent(event);
    }
    
    /**
     * 初始化控件的其他设置
     * 配置TabLayout与ViewPager的联动，设置标签文本
     */
    @Override
    protected void initControls()
    {
        // The mediator asks for a label for each page position, so the adapter's page count must
        // match the five entries in tabs. A position above 4 would throw
        // ArrayIndexOutOfBoundsException.
        super.initControls();
        // 关联TabLayout和ViewPager，实现标签页与内容页的联动
        new TabLayoutMediator(tabLayout, viewpager, (tab, position) ->
        {
            // 设置每个标签页显示的文本，根据位置从tabs数组中获取
            tab.setText(tabs[position]);
        }).attach();
    }
    
    /**
     * 页面加载完成后的处理
     * 根据传入的订单状态参数设置ViewPager显示对应的页面
     */
    @Override
    protected void onLoad()
    {
        // status is the index taken from the intent, so a caller that passes 2 opens the third
        // page, labelled pending shipment.
        super.onLoad();
        // 根据传入的订单状态值，设置ViewPager显示对应的标签页
        viewpager.setCurrentItem(status);
    }
}
