/*
 * Robolectric journey over finished work: order 8's detail offers its service report, whose screen
 * must show the carrier, tracking number, parts and phone, and then device E1001's work orders are
 * filtered by 工单状态 to the finished ones. A tall screen qualifier keeps the screens' views laid out
 * for the texts and clicks.
 */
package com.solvivia.toclient.repair;

import static com.solvivia.toclient.mall.Ui.clickText;
import static com.solvivia.toclient.mall.Ui.row;
import static com.solvivia.toclient.mall.Ui.rows;
import static com.solvivia.toclient.mall.Ui.waitForList;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.preview.PreviewCommitReportActivity07;
import com.solvivia.toclient.function.repair.RepairDetailActivity;
import com.solvivia.toclient.function.repair.RepairRecordListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

/** A finished work order's service report, and a device's work orders by 工单状态. */
@Config(qualifiers = "h2000dp") // the stand-in layouts stack every view of a screen
public class ServiceReportJobTest extends AppTestSupport {

    @Test
    public void finishedOrderShowsItsServiceReportAndTheListFiltersByStatus() throws Exception {
        signIn();
        // A finished 拆机 order, opened as the record lists open it.
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class,
                new Intent().putExtra("orderId", 8)).setup().get();
        TextView function = detail.findViewById(R.id.tv_function);
        // The button's text is set only once the order loads, so it is waited for before the tap.
        waitFor(() -> function.getText().toString().equals("查看服务报告"));
        function.performClick();
        PreviewCommitReportActivity07 report = next(PreviewCommitReportActivity07.class);
        waitFor(() -> texts(report.getWindow().getDecorView())
                .containsAll(List.of("顺丰速运", "SF1234567891", "分配器*1、洗剂桶*2", "13800000000")));

        RepairRecordListActivity records = Robolectric.buildActivity(RepairRecordListActivity.class,
                new Intent().putExtra("deviceId", "E1001")).setup().get();
        RecyclerView list = waitForList(records, R.id.recy);
        // ll_date opens the filter popup, whose rv_more list holds the status choices.
        records.findViewById(R.id.ll_date).performClick();
        clickText(waitForList(records, R.id.rv_more), "已完成");
        // After filtering by "已完成", the list must hold five records, and each row, scrolled into
        // view, must show that status.
        waitFor(() -> rows(list) == 5);
        for (int i = 0; i < 5; i++) assertTrue(texts(row(list, i)).contains("已完成"));
    }
}
