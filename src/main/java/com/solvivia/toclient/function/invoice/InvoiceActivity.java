/*
 * Hosts the invoice management screen: a ViewPager2 fed by InvoiceListPagerAdapter, with its pages
 * labelled from the tabs array through a TabLayoutMediator.
 */
package com.solvivia.toclient.function.invoice;

import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.ui.adapter.viewpager.InvoiceListPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class InvoiceActivity extends BaseActivity {

    /**
     * Read by index for each page position the mediator reports, so it needs one entry per adapter
     * page.
     */
    String[] tabs = new String[]{"全部","抬头管理"};
    private TabLayout tabLayout;
    private InvoiceListPagerAdapter mAdapter;
    private ViewPager2 viewpager;

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_invoice);
    }

    @Override
    protected void init() {
        super.init();
        mAdapter = new InvoiceListPagerAdapter(this);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("发票管理");
    }

    @Override
    protected void findControls() {
        super.findControls();
        viewpager = findViewById(R.id.viewpager);
        viewpager.setAdapter(mAdapter);
        // Swiping is disabled, so pages change only when a tab is tapped.
        viewpager.setUserInputEnabled(false);
        tabLayout = findViewById(R.id.tabLayout);
    }

    @Override
    protected void initControls() {
        super.initControls();
        // attach needs viewpager to hold an adapter already; findControls sets it. Each tab gets
        // the label at its position in tabs.
        new TabLayoutMediator(tabLayout,viewpager, (tab, position) -> tab.setText(tabs[position])).attach();
    }
}
