package com.solvivia.toclient.function.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.device.SelfCheckActivity;
import com.solvivia.toclient.function.home.MainHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** J4: from my equipment's detail, the self-check shows each item's status and the share card is saved. */
public class EquipmentToolsJobTest extends AppTestSupport {

    @Test
    public void selfCheckShowsStatusesAndShareCardIsSaved() throws Exception {
        signIn();
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tabBottom)).getChildAt(0)).getChildAt(2).performClick();
        waitFor(() -> home.getMFragments()[2].getView() != null);
        RecyclerView devices = home.getMFragments()[2].requireView().findViewById(R.id.recy);
        waitFor(() -> texts(devices).contains("徐汇示例餐厅"));
        row(devices, "徐汇示例餐厅").performClick();
        BindEquipmentDetailActivity detail = next(BindEquipmentDetailActivity.class);
        RecyclerView tools = detail.findViewById(R.id.rv_function);
        waitFor(() -> texts(tools).contains("设备自检"));

        row(tools, "设备自检").performClick();
        SelfCheckActivity check = next(SelfCheckActivity.class);
        waitFor(() -> texts(check.findViewById(R.id.item8)).contains("正常"));
        assertEquals(List.of("自检项1", "正常"), texts(check.findViewById(R.id.item1)));
        assertEquals(List.of("自检项7", "异常"), texts(check.findViewById(R.id.item7)));

        row(tools, "分享设备").performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cc_dialog).getVisibility());
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The app writes the card to the relative path sdcard/, which a device resolves under /.
        File dir = new File("sdcard");
        boolean made = dir.mkdir();
        try {
            detail.findViewById(R.id.btn_download).performClick();
            assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
            File[] saved = dir.listFiles((d, name) -> name.startsWith("equipment_qr"));
            assertTrue(saved.length > 0 && saved[0].length() > 0);
        } finally {
            for (File f : dir.listFiles((d, name) -> name.startsWith("equipment_qr"))) f.delete();
            if (made) dir.delete();
        }
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }
}
