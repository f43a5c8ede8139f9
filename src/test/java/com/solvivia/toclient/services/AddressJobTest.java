/*
 * Drives the address screens through two paths and checks the add form's validation order. The Me
 * tab path goes through the chooser list and the add/edit report form; the other path goes through
 * the older list, add and edit screens. Areas are set by chooseArea, which opens the area chooser
 * from a given view, picks list positions and hands the chooser's result back with returnResult.
 * Rows are found with row, which waits until the list shows the text. Each flow deletes what it
 * added, so the existing 张三 row is expected to stay.
 */
package com.solvivia.toclient.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.address.AddAddressActivity;
import com.solvivia.toclient.function.address.AddAddressReportActivity;
import com.solvivia.toclient.function.address.ChooseAddressAreaActivity;
import com.solvivia.toclient.function.address.ChooseAddressListActivity;
import com.solvivia.toclient.function.address.EditAddressActivity;
import com.solvivia.toclient.function.address.ListAddressActivity;
import com.solvivia.toclient.function.home.MainHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * An address added (area from the area chooser), edited and deleted shows so in the address
 * lists: the Me tab's list, and the older list screens.
 */
public class AddressJobTest extends ServiceScreens {

    @Test
    public void savedAndEditedFromTheMeTabsAddressList() throws Exception {
        signIn();
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tabBottom)).getChildAt(0)).getChildAt(3).performClick();
        // Running the queued main-looper work lets the tab switch finish before
        // itemContractContent is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.itemContractContent).performClick();
        ChooseAddressListActivity list = next(ChooseAddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recy);
        // Waiting for the existing 张三 row makes sure the list has loaded before anything is added.
        row(rows, "张三");

        list.findViewById(R.id.btn_add_address).performClick();
        AddAddressReportActivity add = next(AddAddressReportActivity.class);
        assertEquals("新建地址", ((TextView) add.findViewById(R.id.title)).getText().toString());
        // R.id.cc_address is the view on this form that opens the area chooser; the chosen area
        // and street come back through returnResult inside chooseArea.
        chooseXuhuiArea(add, R.id.cc_address);
        ((TextView) add.findViewById(R.id.tv_contans_num)).setText("王五");
        ((TextView) add.findViewById(R.id.tv_phone_num)).setText("13700000000");
        add.findViewById(R.id.btn_add).performClick();
        // No result is handed to the list after the form closes, so the 王五 row asserted next has
        // to appear through the list's own refresh.
        waitFor(add::isFinishing);
        // This list shows the area and the street as separate texts in the row.
        assertTrue(texts(row(rows, "王五")).containsAll(List.of("上海市上海市徐汇区", "虹桥路5号")));

        row(rows, "王五").findViewById(R.id.iv_modify).performClick();
        AddAddressReportActivity edit = next(AddAddressReportActivity.class);
        assertEquals("编辑地址", ((TextView) edit.findViewById(R.id.title)).getText().toString());
        ((TextView) edit.findViewById(R.id.tv_contans_num)).setText("赵六");
        // District position 2 gives 长宁区, so the row's area changes from 徐汇区 to 长宁区.
        chooseArea(edit, R.id.cc_address, 2);
        edit.findViewById(R.id.btn_add).performClick();
        waitFor(edit::isFinishing);
        assertTrue(texts(row(rows, "赵六")).contains("上海市上海市长宁区"));
        // The edit replaces the row rather than adding one, so no row may still show the old
        // contact.
        assertFalse(rowsShown(rows).contains("王五"));

        row(rows, "赵六").findViewById(R.id.iv_del).performClick();
        // The latest dialog is the delete confirmation; tv_veritl is its confirm button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_veritl).performClick();
        waitFor(() -> !rowsShown(rows).contains("赵六"));
    }

    @Test
    public void addEditAndDeleteShowInTheList() throws Exception {
        signIn();
        ListAddressActivity list = Robolectric.buildActivity(ListAddressActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recy);
        row(rows, "张三");

        list.findViewById(R.id.title2).performClick();
        AddAddressActivity add = next(AddAddressActivity.class);
        chooseXuhuiArea(add, R.id.areaBg);
        assertEquals("上海市上海市徐汇区", ((TextView) add.findViewById(R.id.areaText)).getText().toString());
        ((TextView) add.findViewById(R.id.editContact)).setText("王五");
        ((TextView) add.findViewById(R.id.editPhone)).setText("13700000000");
        add.findViewById(R.id.btnAdd).performClick();
        // Hands the add screen's result to the list before the new row is looked for.
        returnResult(list, add);
        // This older list joins city, district and street into one text, unlike the chooser list.
        assertTrue(texts(row(rows, "王五")).contains("上海市徐汇区虹桥路5号"));
        // A fresh chooser list shows the same address with the full area, so an address added on
        // one screen shows on the other.
        ChooseAddressListActivity chooser = Robolectric.buildActivity(ChooseAddressListActivity.class).setup().get();
        assertTrue(texts(row(chooser.findViewById(R.id.recy), "王五")).contains("上海市上海市徐汇区"));
        row(chooser.findViewById(R.id.recy), "王五").findViewById(R.id.iv_modify).performClick();
        // Editing from the chooser pre-fills the area field tv_choose_num with the saved area.
        assertEquals("上海市上海市徐汇区", ((TextView) next(AddAddressReportActivity.class).findViewById(R.id.tv_choose_num)).getText().toString());

        row(rows, "王五").findViewById(R.id.itemEdit).performClick();
        EditAddressActivity edit = next(EditAddressActivity.class);
        // The edit screen opens with the saved phone number filled in.
        assertEquals("13700000000", ((TextView) edit.findViewById(R.id.editPhone)).getText().toString());
        ((TextView) edit.findViewById(R.id.editContact)).setText("赵六");
        edit.findViewById(R.id.btnAdd).performClick();
        returnResult(list, edit);
        row(rows, "赵六");
        // texts(rows) is read without a new layout because row has just laid the list out.
        assertFalse(texts(rows).contains("王五"));

        row(rows, "赵六").findViewById(R.id.itemDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_veritl).performClick();
        waitFor(() -> !rowsShown(rows).contains("赵六"));
        // Only the added address is gone; the 张三 row is still there.
        assertTrue(rowsShown(rows).contains("张三"));
    }

    @Test
    public void formChecksStopAtTheFirstFault() {
        // Runs without signing in, since each click here is expected to stop at a form check.
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        add.findViewById(R.id.btnAdd).performClick();
        assertEquals("联系人不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.editContact)).setText("王五");
        ((TextView) add.findViewById(R.id.editPhone)).setText("1370000");
        add.findViewById(R.id.btnAdd).performClick();
        // A 7-digit phone number is rejected; with 11 digits the next fault found is the empty
        // area.
        assertEquals("联系人电话格式不正确", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.editPhone)).setText("13700000000");
        add.findViewById(R.id.btnAdd).performClick();
        assertEquals("所在区域不能为空", ShadowToast.getTextOfLatestToast());

    }

    /** Picks 上海市 / 上海市 / 徐汇区 and 虹桥路5号 in the area chooser the view opens. */
    private static void chooseXuhuiArea(android.app.Activity caller, int viewId) {
        chooseArea(caller, viewId, 1);
    }

    /** Picks 上海市 / 上海市 / the district at that place (1 徐汇区, 2 长宁区) and 虹桥路5号. */
    private static void chooseArea(android.app.Activity caller, int viewId, int district) {
        // The location permission is granted before the chooser opens, so the chooser runs with it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        caller.findViewById(viewId).performClick();
        ChooseAddressAreaActivity area = next(ChooseAddressAreaActivity.class);
        // Province position 1 and city position 0 give 上海市 / 上海市; the district position then picks
        // within that city.
        pick(area, R.id.lvProvince, 1);
        pick(area, R.id.lvCity, 0);
        pick(area, R.id.lvArea, district);
        ((TextView) area.findViewById(R.id.etAddress)).setText("虹桥路5号");
        area.findViewById(R.id.btnConfirm).performClick();
        // Hands the chooser's result to the caller, whose area field shows it afterwards.
        returnResult(caller, area);
    }

    private static void pick(ChooseAddressAreaActivity area, int listId, int position) {
        ListView lv = area.findViewById(listId);
        // performItemClick is given no row view and passes the position as the item id too, so the
        // list's item listener has to work from the position.
        lv.performItemClick(null, position, position);
    }
}
