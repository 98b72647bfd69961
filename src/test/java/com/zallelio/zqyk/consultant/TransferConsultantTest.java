package com.zallelio.zqyk.consultant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.work.Screens;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Handing one customer to another consultant of the shop. */
@RunWith(RobolectricTestRunner.class)
public class TransferConsultantTest {

    @Test
    public void pickedConsultantGetsTheCustomer() {
        Activity home = AppDriver.logIn();
        Intent intent = new Intent(home, BatchTransferConsultantListActivity.class);
        intent.putExtra("CustomerId", 300003);
        Activity picker = AppDriver.start(intent);
        ListView list = picker.findViewById(R.id.LVHomeConsultant);
        AppDriver.waitFor(() -> list.getAdapter() != null && Screens.find(list, "李思雨") != null);
        assertTrue(Screens.texts(list).containsAll(Arrays.asList("L", "李思雨", "W", "王晓明")));

        ((EditText) picker.findViewById(R.id.edit_query)).setText("李");
        AppDriver.waitFor(() -> Screens.find(list, "王晓明") == null);
        Screens.clickText(list, "李思雨");
        picker.findViewById(R.id.AddSubimt).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(box.getWindow().getDecorView()).contains("确定将选中的客户转移给 李思雨 吗？"));
        Screens.clickText(box.getWindow().getDecorView(), "取消");
        AppDriver.settle();
        assertFalse(box.isShowing());
        assertEquals("cancelled: still mine", "王晓明", Screens.ownerOf(home, 300003, 1));

        picker.findViewById(R.id.AddSubimt).performClick();
        box = ShadowDialog.getLatestDialog();
        Screens.clickText(box.getWindow().getDecorView(), "确定");
        AppDriver.waitFor(picker::isFinishing);
        assertEquals("转移成功", ShadowToast.getTextOfLatestToast());
        assertEquals("李思雨", Screens.ownerOf(home, 300003, 1));
    }
}
