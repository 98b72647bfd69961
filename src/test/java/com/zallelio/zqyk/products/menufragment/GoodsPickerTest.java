/*
 * Exercises the goods screens of an intention order end to end. A click on the add button leads to
 * the model-search picker, a long click to the add form, and a tap on a line's goods name to the
 * edit form. Each screen refuses to confirm until goods are ticked or picked; once confirmed, it
 * finishes with a toast. The test then returns to the order list to read the line and asks the
 * backend for the stored line through held. pickCategory and pickGoods walk the two nested
 * pickers, and tick clicks the checkbox of one goods row.
 */
package com.zallelio.zqyk.products.menufragment;

import static com.zallelio.zqyk.order.IntentionOrderTest.backTo;
import static com.zallelio.zqyk.order.IntentionOrderTest.call;
import static com.zallelio.zqyk.AppDriver.find;
import static com.zallelio.zqyk.order.IntentionOrderTest.itemClick;
import static com.zallelio.zqyk.order.IntentionOrderTest.line;
import static com.zallelio.zqyk.order.IntentionOrderTest.next;
import static com.zallelio.zqyk.order.IntentionOrderTest.openOrder;
import static com.zallelio.zqyk.order.IntentionOrderTest.openOrderFromCustomer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.order.IntentionGoodsCustomerDetailsListActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Picking goods for a customer's intention order: by model and name, and the add and edit forms with their pickers. */
@RunWith(RobolectricTestRunner.class)
public class GoodsPickerTest {

    @Test
    public void goodsFoundByModelAndNameAreAddedToTheCustomersIntentionGoods() {
        // openOrderFromCustomer opens the customer's intention-goods list, and the add button
        // there leads to the model-search picker.
        Activity order = openOrderFromCustomer("张伟");
        assertEquals(IntentionGoodsCustomerDetailsListActivity.class, order.getClass());
        order.findViewById(R.id.AddSubimt).performClick();
        Activity pick = next(order);
        assertEquals(TheCheckModeProductsListActivity.class, pick.getClass());
        ((EditText) pick.findViewById(R.id.editSelectMode)).setText("SF");
        AppDriver.settle();
        assertTrue(AppDriver.texts(pick).containsAll(Arrays.asList("北欧布艺三人沙发", "真皮转角沙发")));
        pick.findViewById(R.id.OnClickOnInto).performClick();
        AppDriver.settle();
        // Confirming with nothing ticked only shows a toast: the picker stays open and the loading
        // dialog must not be left showing.
        assertEquals("nothing ticked", "请选择商品", ShadowToast.getTextOfLatestToast());
        assertFalse(pick.isFinishing());
        assertFalse("the loading popup went", ShadowDialog.getLatestDialog().isShowing());

        ((EditText) pick.findViewById(R.id.editSelectName)).setText("转角");
        AppDriver.settle();
        assertFalse(AppDriver.texts(pick).contains("北欧布艺三人沙发"));
        tick(pick, "真皮转角沙发");
        pick.findViewById(R.id.OnClickOnInto).performClick();
        AppDriver.settle();
        // The ticked goods are submitted and the picker finishes; the new order line must show the
        // goods' price, and held must find it at the backend under customer 3001.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pick.isFinishing());
        backTo(order);
        View added = line(order.findViewById(R.id.lv_record), "真皮转角沙发");
        assertEquals("12800", ((TextView) added.findViewById(R.id.Txtprice)).getText().toString());
        assertNotNull(held(3001, "真皮转角沙发"));
    }

    @Test
    public void theAddFormTakesCategoryGoodsPriceQuantityAndRemarks() {
        Activity order = openOrder("陈静");
        // A long click on the same add button opens the add form rather than the model picker.
        order.findViewById(R.id.AddSubimt).performLongClick();
        Activity add = next(order);
        assertEquals("添加商品", ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
        // Before goods are picked the form refuses to confirm.
        add.findViewById(R.id.OnClickOnInto).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.TxtTypeCode).performClick();
        Activity models = next(add);
        // The model picker opened from the code field also refuses an empty confirm; it is closed
        // with finish so the form is on top again before the category picker opens.
        models.findViewById(R.id.OnClickOnInto).performClick(); // confirmed before any search
        assertFalse(models.isFinishing());
        models.finish();

        // pickCategory writes the chosen sub-category into the type-name field.
        pickCategory(add, "卧室家具", "床垫");
        assertEquals("床垫", ((TextView) add.findViewById(R.id.TxtTypeName)).getText().toString());
        pickGoods(add, "乳胶床垫");
        ((EditText) add.findViewById(R.id.TxtPrice)).setText("2800");
        // Each tap on the plus image adds one, so the two taps here give the quantity 2 that the
        // line later shows.
        add.findViewById(R.id.ImageViewAdd).performClick();
        add.findViewById(R.id.ImageViewAdd).performClick();
        ((EditText) add.findViewById(R.id.TxtRemarks)).setText("送货上楼");
        add.findViewById(R.id.OnClickOnInto).performClick();
        AppDriver.settle();
        assertEquals("新增产品成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        backTo(order);
        View added = line(order.findViewById(R.id.lv_record), "乳胶床垫");
        assertEquals("2", ((TextView) added.findViewById(R.id.Txtquantity)).getText().toString());
        assertEquals("送货上楼", ((TextView) added.findViewById(R.id.Txtremarks)).getText().toString());
        // held reads the stored line for customer 3005, so the typed price must reach the backend
        // as the number 2800.
        assertEquals(2800, held(3005, "乳胶床垫").getIntValue("price"));
    }

    @Test
    public void theEditFormChangesALineOnceItsGoodsArePickedAgain() {
        Activity order = openOrder("陈静");
        // find locates the view showing the goods name inside its row; clicking it opens the edit
        // form filled from that line's code and price.
        find(line(order.findViewById(R.id.lv_record), "实木双人床"), "实木双人床").performClick();
        Activity edit = next(order);
        assertEquals("修改商品", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("CC-1801", ((TextView) edit.findViewById(R.id.TxtTypeCode)).getText().toString());
        assertEquals("4599", ((TextView) edit.findViewById(R.id.TxtPrice)).getText().toString());
        // Even with the line's goods shown, the edit form refuses to confirm until goods are
        // picked again.
        edit.findViewById(R.id.OnClickOnInto).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        // pickGoods asserts the form shows the chosen goods here too, when no category has been
        // picked again.
        pickGoods(edit, "实木双人床"); // before the category is picked again
        pickCategory(edit, "卧室家具", "床");
        pickGoods(edit, "实木双人床");
        ((EditText) edit.findViewById(R.id.TxtPrice)).setText("4299");
        // One tap on the plus image raises the line's quantity by one, to the 2 the edited line
        // shows.
        edit.findViewById(R.id.ImageViewAdd).performClick();
        ((EditText) edit.findViewById(R.id.TxtRemarks)).setText("样板间同款");
        edit.findViewById(R.id.OnClickOnInto).performClick();
        AppDriver.settle();
        assertEquals("产品编辑成功", ShadowToast.getTextOfLatestToast());

        backTo(order);
        View edited = line(order.findViewById(R.id.lv_record), "实木双人床");
        assertEquals("4299", ((TextView) edited.findViewById(R.id.Txtprice)).getText().toString());
        assertEquals("2", ((TextView) edited.findViewById(R.id.Txtquantity)).getText().toString());
        // The remark is checked at the backend, while price and quantity are checked on the
        // screen.
        assertEquals("样板间同款", held(3005, "实木双人床").getString("remarks"));
    }

    /** The category picker: a top category on the left, one of its sub-categories on the right, confirm. */
    private static void pickCategory(Activity form, String top, String sub) {
        // Opens the category picker from the type-name field; at first it lists the top categories
        // together with sub-categories of a non-bedroom category.
        form.findViewById(R.id.TxtTypeName).performClick();
        Activity menu = next(form);
        AppDriver.settle();
        assertTrue(AppDriver.texts(menu).containsAll(Arrays.asList("客厅家具", "餐厅家具", "卧室家具", "沙发", "茶几")));
        // Confirming before a sub-category is chosen is refused with a toast.
        menu.findViewById(R.id.OnClickOnInto).performClick();
        assertEquals("请选择商器分类", ShadowToast.getTextOfLatestToast());
        // itemClick taps the top category by its text, and the right-hand list then shows only its
        // sub-categories, so the earlier ones are gone.
        itemClick(menu.findViewById(R.id.lv), top);
        assertFalse(AppDriver.texts(menu).contains("沙发"));
        itemClick(menu.findViewById(R.id.lvListView), sub);
        menu.findViewById(R.id.OnClickOnInto).performClick();
        assertTrue(menu.isFinishing());
    }

    /** The goods picker: the goods of the model shown (all without one), one ticked, confirm. */
    private static void pickGoods(Activity form, String goods) {
        // Opens the goods picker from the goods field; the goods are ticked once the list settles,
        // and confirming must close the picker and write the goods name back into the field.
        form.findViewById(R.id.TxtProductsId).performClick();
        Activity list = next(form);
        AppDriver.settle();
        tick(list, goods);
        list.findViewById(R.id.OnClickOnInto).performClick();
        assertTrue(list.isFinishing());
        assertEquals(goods, ((TextView) form.findViewById(R.id.TxtProductsId)).getText().toString());
    }

    private static void tick(Activity screen, String goods) {
        // line finds the row showing the goods name in the picker list; clicking the checkbox
        // toggles it, so ticking the same goods twice unticks them.
        ListView list = screen.findViewById(R.id.LViewTheProductsIsEmptyList);
        ((CheckBox) line(list, goods).findViewById(R.id.ImgIsSelected)).performClick();
    }

    /** The customer's intention line of that goods as the backend holds it, or null. */
    private static JSONObject held(int customerId, String goods) {
        // Asks the backend for the customer's intention order and scans its
        // waitDetermineOrderInfoDTOS array for the first entry whose topName equals the goods,
        // returning null when none does.
        JSONArray lines = call("index/getIntentionOrder", "{\"data\":{\"customerId\":" + customerId + "}}")
                .getJSONArray("waitDetermineOrderInfoDTOS");
        for (int i = 0; i < lines.size(); i++) {
            if (goods.equals(lines.getJSONObject(i).getString("topName"))) {
                return lines.getJSONObject(i);
            }
        }
        return null;
    }
}
