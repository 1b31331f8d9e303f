/*
 * Drives the merchant's goods screens under Robolectric against a local server and checks both
 * what each screen shows and what the server then stores. The helpers above the tests chain
 * screens the way the system would. clickForResult captures the started intent, follow builds that
 * activity from it, and handBack is then called with the child screen, the parent and the captured
 * start, so each child is finished before its parent is checked. Product rows are found by name
 * rather than position, and stored reads a product back from the server after a save. On
 * caipinguanliActivity, f2 is the on-sale page under tab 0 and f1 is the warehouse page under tab
 * 1.
 */
package com.elvora.xiandaojiashangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvora.xiandaojiashangjia.myActivity.add_caipinfenlei_Activity;
import com.elvora.xiandaojiashangjia.myActivity.add_shangpin_Activity;
import com.elvora.xiandaojiashangjia.myActivity.caipinguanliActivity;
import com.elvora.xiandaojiashangjia.myActivity.guige_xiangxi_Activity;
import com.elvora.xiandaojiashangjia.myActivity.shangpin_fenlei_Activity;
import com.elvora.xiandaojiashangjia.myActivity.shangpin_xiangxi_Activity;
import com.elvora.xiandaojiashangjia.myActivity.xiugai_caipinfenlei_Activity;
import com.elvora.xiandaojiashangjia.myActivity.xiugai_shangpin_Activity;
import com.elvora.xiandaojiashangjia.myBean.shangpin_bean;
import com.elvora.xiandaojiashangjia.myBean.skuListBean;
import com.elvora.xiandaojiashangjia.myBean.typeBean;
import com.elvora.xiandaojiashangjia.myFragment.myRichEditor;
import com.elvora.xiandaojiashangjia.myView.myRichEditorView;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Goods on sale and in the warehouse, adding and editing them, their specs, categories. */
public class GoodsTest extends ServerTest {

    /** Caches the merchant's info as MainActivity does after its myinfo call. */
    private void infoCached() {
        // Sets up the login before the info request, which, like the other direct server calls
        // here, is made for merchant 1001.
        loggedIn();
        // blockingFirst waits for the reply, so the cache is filled before the test opens any
        // screen that reads it.
        cacheUtils.savemyinfo(RetrofitUtils.getApiUrl().myinfo(Utils.getmp("uid", "1001")).blockingFirst());
    }

    private static List<String> names(RecyclerView list) {
        // Reads the adapter's data rather than the laid-out rows, so off-screen products count
        // too. Every item must be a shangpin_bean or the cast fails.
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData())
            names.add(((shangpin_bean) item).getName());
        return names;
    }

    private static RecyclerView list(Fragment page) {
        // Both product pages use a RecyclerView with the same id, so the search starts from the
        // page's own view; a search from the activity could not tell the two pages apart.
        return page.getView().findViewById(R.id.myrecycle);
    }

    private static String tab(caipinguanliActivity screen, int i) {
        // Tab titles carry the page's count in brackets, for example 在售商品(4) for four products on
        // sale, so tests compare the whole text.
        return ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(i).getText().toString();
    }

    /** Opens the screen another one started, as the system would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T follow(Intent started) throws ClassNotFoundException {
        // The target class is read from the intent's component, and the activity is built with
        // that same intent, so the screen gets the extras its starter put in. setup takes it
        // through create, start and resume.
        return Robolectric.buildActivity((Class<T>) Class.forName(started.getComponent().getClassName()), started).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // Rows far down are not bound until the list lays them out after the scroll, so the holder
        // is polled for instead of read at once. Reading it straight away could give null for an
        // off-screen row.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks an entry of the drop-down list Utils.showPopupWindow hangs on the anchor's tag. */
    private static void choose(TextView anchor, String name) {
        // Every entry whose text equals the name is clicked, so an absent name leaves the choice
        // unchanged. The caller must tap the anchor first so that the popup exists.
        ListView options = popup(anchor);
        for (int i = 0; i < options.getAdapter().getCount(); i++)
            if (options.getAdapter().getItem(i).toString().equals(name))
                options.performItemClick(null, i, i);
    }

    /** Adds a spec group through the name dialog and fills its attribute rows. */
    private static void specGroup(Activity screen, String name, String... attributes) {
        // addgg opens the name dialog, and but2 is its confirm button. With a non-empty name,
        // confirming appends a new group at the end of line1, which is why the last child is taken
        // as the new group.
        click(screen.findViewById(R.id.addgg));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed1)).setText(name);
        dialog.findViewById(R.id.but2).performClick();
        LinearLayout groups = screen.findViewById(R.id.line1);
        View group = groups.getChildAt(groups.getChildCount() - 1);
        LinearLayout rows = group.findViewById(R.id.shuxingline);
        // A new group comes with one attribute row, so attribute 0 fills that row and each later
        // attribute first adds a row with add_img. For 份量, 大份, 小份 that is one add_img tap and two
        // rows filled.
        for (int i = 0; i < attributes.length; i++) {
            if (i > 0)
                group.findViewById(R.id.add_img).performClick();
            ((EditText) rows.getChildAt(i).findViewById(R.id.gg_sx_ed)).setText(attributes[i]);
        }
    }

    /** The rich-text editor: types the HTML there and takes it back with 完成. */
    private static void describe(Activity screen, String html) throws Exception {
        // The editor is started for a result, so the HTML reaches the product screen only through
        // the editor's finish and handBack.
        IntentForResult started = clickForResult(screen, screen.findViewById(R.id.bianji));
        myRichEditor editor = follow(started.intent);
        ((myRichEditorView) editor.findViewById(R.id.editor)).setHtml(html);
        // The right title button is 完成 here. It is tapped before handBack so that the editor has
        // finished with the text to return.
        titleRight(editor).performClick();
        handBack(editor, screen, started);
    }

    private static shangpin_bean stored(String id) {
        // Asks the server directly, bypassing the screens, so assertions see what a save actually
        // stored rather than what a list shows.
        return RetrofitUtils.getApiUrl().shangpinxiangxi(Utils.getmp("uid", "1001", "id", id)).blockingFirst();
    }

    /** Taps a per-row button of the product list on one of the two pages. */
    private static void rowButton(Fragment page, String name, int button) {
        RecyclerView list = list(page);
        // The list loads asynchronously, so the name is awaited before its index is looked up.
        // With two rows of the same name, the first one is used.
        waitFor(() -> names(list).contains(name));
        click(row(list, names(list).indexOf(name)).findViewById(button));
    }

    private static caipinguanliActivity goods() {
        caipinguanliActivity goods = open(caipinguanliActivity.class, new Intent());
        // The two pages load separately, so the tests wait until each holds at least one product
        // before touching rows or tabs.
        waitFor(() -> names(list(goods.f1)).size() > 0 && names(list(goods.f2)).size() > 0);
        return goods;
    }

    @Test
    public void goodsOnSaleAndInTheWarehouseAreListedAndSearched() {
        infoCached();
        // turned (recreated) at once, the screen lists and searches as before
        caipinguanliActivity screen = Robolectric.buildActivity(caipinguanliActivity.class, new Intent()).setup().recreate().get();
        // Titles are checked first because the counts arrive with the server's lists. Four on sale
        // and two in the warehouse is the same starting state the other goods tests rely on.
        waitFor(() -> tab(screen, 0).equals("在售商品(4)") && tab(screen, 1).equals("仓库中(2)"));
        assertEquals(List.of("鱼香肉丝", "米饭", "凉拌黄瓜", "宫保鸡丁"), names(list(screen.f2)));
        assertEquals(List.of("手工水饺", "酸梅汤"), names(list(screen.f1)));

        // The search box is shared by both pages and acts on the page in view. Here that is the
        // on-sale page 0, where 宫保鸡丁 is the only name containing 鸡.
        type(screen, R.id.ed1, "鸡");
        click(screen.findViewById(R.id.sousuo));
        waitFor(() -> names(list(screen.f2)).equals(List.of("宫保鸡丁")));
        ((ViewPager) screen.findViewById(R.id.frag_page)).setCurrentItem(1);
        // After switching to page 1, the same box searches the warehouse, where 手工水饺 is the only
        // name containing 水.
        type(screen, R.id.ed1, "水");
        click(screen.findViewById(R.id.sousuo));
        waitFor(() -> names(list(screen.f1)).equals(List.of("手工水饺")));
        // Clearing the box brings back both full lists, two in the warehouse and four on sale,
        // without another tap on sousuo.
        type(screen, R.id.ed1, "");
        waitFor(() -> names(list(screen.f1)).size() == 2 && names(list(screen.f2)).size() == 4);
    }

    @Test
    public void aProductIsAddedWithImagesCoverVideoCategoriesPricesAndDescription() throws Exception {
        infoCached();
        // Opened with open rather than goods(), so the lists need not have loaded before adding.
        caipinguanliActivity goods = open(caipinguanliActivity.class, new Intent());
        // Robolectric records started activities without creating them, so the add screen's intent
        // is captured here and followed by hand.
        IntentForResult adding = clickForResult(goods, goods.findViewById(R.id.add));
        add_shangpin_Activity add = follow(adding.intent);

        type(add, R.id.ed1, "红烧肉");
        type(add, R.id.ed2, "30.00");
        type(add, R.id.ed3, "28.00");
        // The takeout price ed4 starts out equal to the dine-in price typed into ed2, 30.00 here,
        // and is then overwritten with 32.00.
        assertEquals("30.00", text(add, R.id.ed4));
        type(add, R.id.ed4, "32.00");
        type(add, R.id.ed7, "2.00");
        // Row 0 of the image grid holds the add tile fiv. Four images are picked in one batch, and
        // their order is what the carousel keeps below.
        pickImages(add, row(add.findViewById(R.id.myrecycle), 0).findViewById(R.id.fiv), "bb1.png", "bb2.png", "bb3.png", "bb4.png");
        // one deleted while it uploads is not saved
        pickAndDeleteWhileUploading(add, R.id.myrecycle, 4, "bb5.png");
        // a batch picked while another uploads loses neither
        pickWhileUploading(add, R.id.myrecycle, new String[]{"bb6.png", "bb7.png"}, "bb8.png");
        // index_img takes the cover and shipin_img the video. Both end up as stored upload
        // results, checked at the end of the test.
        pickImages(add, add.findViewById(R.id.index_img), "cover.png");
        pickImages(add, add.findViewById(R.id.shipin_img), "clip.mp4");
        // Each category field needs a tap first so that the popup exists for choose. text1 is the
        // shop's own category and text11 the platform one, the same order in which the add-screen
        // test's refusals name them.
        click(add.findViewById(R.id.text1));
        choose(add.findViewById(R.id.text1), "热菜");
        click(add.findViewById(R.id.text11));
        choose(add.findViewById(R.id.text11), "中式快餐");
        describe(add, "<p>肥而不腻</p>");

        // One group with one attribute gives a single SKU row, named 大份, on the SKU screen.
        specGroup(add, "份量", "大份");
        IntentForResult skus = clickForResult(add, add.findViewById(R.id.gg_shezhi));
        guige_xiangxi_Activity sku = follow(skus.intent);
        // ed4 on this row sets the SKU's stock, which is read back below as 50.
        View only = row(sku.findViewById(R.id.myrecycle), 0);
        assertEquals("大份", text(only, R.id.text1));
        ((EditText) only.findViewById(R.id.ed1)).setText("32.00");
        ((EditText) only.findViewById(R.id.ed4)).setText("50");
        // but1 saves the SKU rows, and handBack gives them to the add screen before the product
        // itself is saved.
        click(sku.findViewById(R.id.but1));
        handBack(sku, add, skus);

        // Saving finishes the add screen. Handing back its result makes the goods screen list the
        // new product on the warehouse page f1.
        click(add.findViewById(R.id.but1));
        handBack(add, goods, adding);
        waitFor(() -> names(list(goods.f1)).contains("红烧肉"));

        // A new product is expected at the top of the warehouse list. Its id there is used to read
        // the stored product back, and the name check then confirms it was the right row.
        shangpin_bean saved = stored(((shangpin_bean) ((BaseQuickAdapter<?, ?>) list(goods.f1).getAdapter()).getData().get(0)).getId());
        // A single list compare covers name, description, both category names, takeout price,
        // member dine-in price and the SKU's stock, so a mismatch shows every field at once.
        assertEquals(List.of("红烧肉", "<p>肥而不腻</p>", "热菜", "中式快餐", "32.00", "28.00", "50"),
                List.of(saved.getName(), saved.getDetail(), saved.getShopGoodsClassify().getName(), saved.getShopGoodsCategory().getName(),
                        saved.getTakeoutPrice(), saved.getVipDineInPrice(), saved.getSkuList().get(0).getStock()));
        // picked turns the stored carousel into the picked file names. bb5, deleted while
        // uploading, must be absent, which leaves seven images: four from the first batch and
        // three after.
        List<String> carousel = picked(saved.getCarousel());
        assertEquals(List.of("bb1.png", "bb2.png", "bb3.png", "bb4.png"), carousel.subList(0, 4));
        // the two batches' replies may come in either order
        assertEquals(List.of("bb6.png", "bb7.png", "bb8.png"), carousel.subList(4, carousel.size()).stream().sorted().collect(Collectors.toList()));
        // The cover is stored as a URL on the local upload server, and the video keeps its .mp4
        // ending.
        assertTrue(saved.getImage().startsWith("http://127.0.0.1:8686/upload/"));
        assertTrue(saved.getVideo().endsWith(".mp4"));
    }

    @Test
    public void specGroupsAndSkusWithTheirImageAreKept() throws Exception {
        infoCached();
        caipinguanliActivity goods = goods();
        // but2 on a warehouse row opens the edit screen for a result, which shows up as the next
        // started activity.
        rowButton(goods.f1, "手工水饺", R.id.but2);
        IntentForResult editing = shadowOf(goods).getNextStartedActivityForResult();
        xiugai_shangpin_Activity edit = follow(editing.intent);
        waitFor(() -> text(edit, R.id.ed1).equals("手工水饺"));

        // a group added here and deleted after its SKUs were set asks for them again
        specGroup(edit, "辣度", "微辣");
        // SKUs are set once while the 辣度 group exists, so deleting that group below is what
        // invalidates them.
        IntentForResult dropped = clickForResult(edit, edit.findViewById(R.id.gg_shezhi));
        guige_xiangxi_Activity droppedSku = follow(dropped.intent);
        click(droppedSku.findViewById(R.id.but1));
        handBack(droppedSku, edit, dropped);
        LinearLayout groups = edit.findViewById(R.id.line1);
        // dell_gg on the last group deletes 辣度, after which saving is refused until the SKUs are
        // set again.
        click(groups.getChildAt(groups.getChildCount() - 1).findViewById(R.id.dell_gg));
        refused(edit, "请设置规格信息");

        // The product already has one spec group with the attribute 15个. Two new attributes
        // therefore give two SKU rows, named by joining one attribute from each group with *.
        specGroup(edit, "馅料", "猪肉白菜", "韭菜鸡蛋");
        IntentForResult skus = clickForResult(edit, edit.findViewById(R.id.gg_shezhi));
        guige_xiangxi_Activity sku = follow(skus.intent);
        RecyclerView rows = sku.findViewById(R.id.myrecycle);
        assertEquals("15个*猪肉白菜", text(row(rows, 0), R.id.text1));
        assertEquals("15个*韭菜鸡蛋", text(row(rows, 1), R.id.text1));
        // Only row 1 gets an image. Row 0 is left without one and is stored with an empty image.
        pickImages(sku, row(rows, 1).findViewById(R.id.img), "sku.png");
        for (int i = 0; i < 2; i++) {
            ((EditText) row(rows, i).findViewById(R.id.ed1)).setText("16.00");
            ((EditText) row(rows, i).findViewById(R.id.ed4)).setText("" + (20 + i));
        }
        // The image upload finishes asynchronously, so saving waits until row 1's data carries the
        // returned image. Saving earlier could store the row without it.
        waitFor(() -> {
            List<?> data = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
            return data.size() > 1 && !TextUtils.isEmpty(((skuListBean) data.get(1)).getImage());
        });
        click(sku.findViewById(R.id.but1));
        handBack(sku, edit, skus);
        click(edit.findViewById(R.id.but1));
        handBack(edit, goods, editing);

        // Product 506 is the one edited here, and it is read back to check the specs and SKUs as
        // stored.
        shangpin_bean saved = stored("506");
        // Spec 1 is the added 馅料 group, which shows that 辣度 was not kept; its attribute 1 is 韭菜鸡蛋.
        assertEquals("韭菜鸡蛋", saved.getSpecs().get(1).getAttributes().get(1).getName());
        assertEquals(2, saved.getSkuList().size());
        skuListBean second = saved.getSkuList().get(1);
        // Indexes give the attribute position within each group, joined by _. So 0_1 is 15个 from
        // group 0 and 韭菜鸡蛋 from group 1, and the stock 21 is 20 + i for i = 1.
        assertEquals(List.of("0_1", "15个*韭菜鸡蛋", "21"), List.of(second.getIndexes(), second.getName(), second.getStock()));
        assertTrue(second.getImage().startsWith("http://127.0.0.1:8686/upload/"));
        assertEquals("", saved.getSkuList().get(0).getImage());
    }

    @Test
    public void aWarehouseProductIsEdited() throws Exception {
        infoCached();
        caipinguanliActivity goods = goods();
        rowButton(goods.f1, "手工水饺", R.id.but2);
        IntentForResult editing = shadowOf(goods).getNextStartedActivityForResult();
        xiugai_shangpin_Activity edit = follow(editing.intent);
        waitFor(() -> text(edit, R.id.ed1).equals("手工水饺"));
        // The edit screen loads the stored product, showing takeout price 16.00 and category 主食
        // before any change.
        assertEquals("16.00", text(edit, R.id.ed4));
        assertEquals("主食", text(edit, R.id.text1));

        type(edit, R.id.ed1, "三鲜水饺");
        type(edit, R.id.ed4, "18.00");
        click(edit.findViewById(R.id.but1));
        handBack(edit, goods, editing);
        waitFor(() -> names(list(goods.f1)).contains("三鲜水饺"));
        // The warehouse row shows the new takeout price from ed4 with its label and currency sign.
        assertEquals("外卖价：￥18.00", text(row(list(goods.f1), names(list(goods.f1)).indexOf("三鲜水饺")), R.id.text2));
        // The description was not touched, so the save must keep the stored HTML rather than clear
        // it.
        assertEquals("<p>猪肉白菜馅，一份15个。</p>", stored("506").getDetail());
    }

    @Test
    public void aProductIsDeleted() throws Exception {
        infoCached();
        caipinguanliActivity goods = goods();
        rowButton(goods.f1, "酸梅汤", R.id.but2);
        IntentForResult editing = shadowOf(goods).getNextStartedActivityForResult();
        xiugai_shangpin_Activity edit = follow(editing.intent);
        waitFor(() -> text(edit, R.id.ed1).equals("酸梅汤"));
        // The right title button on the edit screen deletes the product, acting only once the
        // dialog is confirmed.
        click(titleRight(edit));
        confirm();
        waitForToast("已删除");
        // After the result is handed back, the warehouse page holds only the remaining product.
        handBack(edit, goods, editing);
        waitFor(() -> names(list(goods.f1)).equals(List.of("手工水饺")));
    }

    @Test
    public void productsArePutOnAndTakenOffSaleSinglyAndInABatch() {
        infoCached();
        caipinguanliActivity goods = goods();
        // but1 on a warehouse row puts the product on sale, asking first.
        rowButton(goods.f1, "酸梅汤", R.id.but1);
        assertEquals("确定要上架？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        confirm();
        // A product put on sale goes to the top of the on-sale list and leaves the warehouse. The
        // tab counts then move from 4 and 2 to 5 and 1.
        waitFor(() -> names(list(goods.f2)).indexOf("酸梅汤") == 0 && !names(list(goods.f1)).contains("酸梅汤"));
        assertEquals("在售商品(5)", tab(goods, 0));
        assertEquals("仓库中(1)", tab(goods, 1));

        View page = goods.f2.getView();
        // guanli switches the page to its managing mode, with a check box per row. allBut then
        // acts on the checked rows.
        click(page.findViewById(R.id.guanli));
        click(row(list(goods.f2), names(list(goods.f2)).indexOf("米饭")).findViewById(R.id.check));
        click(row(list(goods.f2), names(list(goods.f2)).indexOf("酸梅汤")).findViewById(R.id.check));
        click(page.findViewById(R.id.allBut));
        confirm();
        waitFor(() -> names(list(goods.f1)).containsAll(List.of("米饭", "酸梅汤", "手工水饺")));
        // Taking two products off sale leaves the other three in their previous order.
        waitFor(() -> names(list(goods.f2)).equals(List.of("鱼香肉丝", "凉拌黄瓜", "宫保鸡丁")));
        // State 0 is what the server keeps for a product taken off sale; the detail-screen test
        // shows the same for 503.
        assertEquals(0, stored("504").getGoodsState());
    }

    @Test
    public void anOnSaleProductIsPinnedToTheTop() {
        infoCached();
        caipinguanliActivity goods = goods();
        // but3 on an on-sale row pins that product to the top.
        rowButton(goods.f2, "凉拌黄瓜", R.id.but3);
        waitFor(() -> names(list(goods.f2)).indexOf("凉拌黄瓜") == 0);
        // pinned within the same second: the later pin comes first
        rowButton(goods.f2, "宫保鸡丁", R.id.but3);
        waitFor(() -> names(list(goods.f2)).indexOf("宫保鸡丁") == 0);
        // The earlier order is kept below the pins, so 鱼香肉丝, first before, now follows the two
        // pinned products.
        assertEquals(List.of("宫保鸡丁", "凉拌黄瓜", "鱼香肉丝"), names(list(goods.f2)).subList(0, 3));
    }

    @Test
    public void theDetailScreenShowsAProductAndTakesItOffSale() throws Exception {
        infoCached();
        caipinguanliActivity goods = goods();
        RecyclerView onSale = list(goods.f2);
        // A tap on the row itself, not on one of its buttons, opens the detail screen, and that
        // screen is started without asking for a result.
        click(row(onSale, names(onSale).indexOf("凉拌黄瓜")));
        shangpin_xiangxi_Activity detail = follow(shadowOf(goods).getNextStartedActivity());
        waitFor(() -> text(detail, R.id.text1).equals("凉拌黄瓜"));
        assertEquals("8.00", text(detail, R.id.text2));
        assertEquals("7.00", text(detail, R.id.text3));
        assertEquals("6.00", text(detail, R.id.text5));
        assertEquals("下架", text(detail, R.id.but1));

        // but1 toggles the sale state, and its label turns from 下架 to 上架 once the server has
        // answered.
        click(detail.findViewById(R.id.but1));
        confirm();
        waitFor(() -> text(detail, R.id.but1).equals("上架"));
        // The goods screen behind picks up the change even though no result is handed back to it.
        waitFor(() -> names(list(goods.f1)).contains("凉拌黄瓜") && !names(onSale).contains("凉拌黄瓜"));
        assertEquals(0, stored("503").getGoodsState());
    }

    private static List<String> categories(shangpin_fenlei_Activity screen) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's data, so the order is the one the list holds, which a drag changes.
        for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.myrecycle)).getAdapter()).getData())
            names.add(((typeBean) item).getName());
        return names;
    }

    /** A long press on one row, a drag over the next ones and the release, as a finger does it. */
    private static void drag(RecyclerView list, int from, int to) {
        // The start row's position is read once, so rows that move during the drag do not shift
        // the finger's path.
        View row = row(list, from);
        // The touch starts 10 px in from the left edge, at the row's vertical middle.
        float x = row.getLeft() + 10, y = row.getTop() + row.getHeight() / 2f;
        // The drag ends at the bottom edge of the target row, so the finger passes that row's
        // middle. For from 0 and to 2 with 100 px rows starting at 0, the end is y 300.
        float end = row(list, to).getBottom();
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding the finger still for one second of looper time runs it past the long-press
        // timeout, which starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        while (y < end) {
            // Each step moves a quarter of a row. With 100 px rows the finger goes 75, 100, and so
            // on up to 300, ten moves in all.
            y += row.getHeight() / 4f;
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            // 50 ms of looper time after each move lets the drag handling run and swap rows as the
            // finger crosses them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Releasing at the last position ends the drag; the test below then expects the new order
        // to have reached the server.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void categoriesAreAddedRenamedDeletedAndReorderedByDrag() throws Exception {
        loggedIn();
        shangpin_fenlei_Activity screen = open(shangpin_fenlei_Activity.class, new Intent());
        waitFor(() -> categories(screen).equals(List.of("热菜", "凉菜", "主食", "饮品")));

        // The right title button on the category screen opens the add-category screen.
        IntentForResult adding = clickForResult(screen, titleRight(screen));
        add_caipinfenlei_Activity add = follow(adding.intent);
        type(add, R.id.name, "汤品");
        click(add.findViewById(R.id.but));
        waitForToast("添加成功");
        handBack(add, screen, adding);
        // A new category is appended last.
        waitFor(() -> categories(screen).equals(List.of("热菜", "凉菜", "主食", "饮品", "汤品")));

        RecyclerView list = screen.findViewById(R.id.myrecycle);
        // Tapping a category row opens the rename screen, filled with the row's current name.
        IntentForResult renaming = clickForResult(screen, row(list, 4));
        xiugai_caipinfenlei_Activity rename = follow(renaming.intent);
        assertEquals("汤品", text(rename, R.id.name));
        type(rename, R.id.name, "汤羹");
        click(rename.findViewById(R.id.but));
        waitForToast("修改成功");
        handBack(rename, screen, renaming);
        // The size check keeps get(4) from failing while the list reloads.
        waitFor(() -> categories(screen).size() > 4 && categories(screen).get(4).equals("汤羹"));

        // dell on row 4 deletes 汤羹 once confirmed. It holds no products, unlike 热菜 in the later
        // category test.
        click(row(list, 4).findViewById(R.id.dell));
        confirm();
        waitFor(() -> categories(screen).size() == 4);

        // Dragging 热菜 from row 0 past row 2 moves it to the third place.
        drag(list, 0, 2);
        waitFor(() -> categories(screen).equals(List.of("凉菜", "主食", "热菜", "饮品")));
        // A fresh screen loads the order from the server, which shows the drag was stored and not
        // only displayed.
        shangpin_fenlei_Activity again = open(shangpin_fenlei_Activity.class, new Intent());
        waitFor(() -> categories(again).equals(List.of("凉菜", "主食", "热菜", "饮品")));
    }

    /** Taps 保存 and expects the screen to refuse with this note and stay open. */
    private static void refused(Activity screen, String note) {
        // The note comes from the screen's own checks, made before anything is sent, so it is read
        // at once; server replies elsewhere are awaited with waitForToast.
        click(screen.findViewById(R.id.but1));
        assertEquals(note, toast());
        // A refused save leaves the screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theAddScreenRefusesAProductUntilEachRequiredPartIsGiven() throws Exception {
        infoCached();
        add_shangpin_Activity add = open(add_shangpin_Activity.class, new Intent());
        // Checks that come before any save: SKUs cannot be set without a group, and a group needs
        // a name.
        click(add.findViewById(R.id.gg_shezhi));
        assertEquals("请添加商品规格", toast());
        click(add.findViewById(R.id.addgg));
        ShadowDialog.getLatestDialog().findViewById(R.id.but2).performClick();
        assertEquals("请输入规格名", toast());
        // 份量 gets two attributes so that the second one can be blanked now and removed later.
        specGroup(add, "份量", "大份", "小份");
        View second = ((LinearLayout) add.findViewById(R.id.shuxingline)).getChildAt(1);
        ((EditText) second.findViewById(R.id.gg_sx_ed)).setText("");
        click(add.findViewById(R.id.gg_shezhi));
        // The note for a blank attribute names the group it belongs to.
        assertEquals("规格'份量'的属性名为空！", toast());
        ((EditText) second.findViewById(R.id.gg_sx_ed)).setText("小份");

        // Each save is refused for the first missing field in the screen's order, so each
        // following line fills exactly the field the previous refusal named.
        refused(add, "请输入商品名称");
        type(add, R.id.ed1, "红烧肉");
        refused(add, "请输入堂食价格");
        type(add, R.id.ed2, "30.00");
        refused(add, "请输入堂食会员价");
        type(add, R.id.ed3, "28.00");
        // ed4 starts out filled from ed2, so it is cleared to reach its own refusal.
        type(add, R.id.ed4, "");
        refused(add, "请输入外卖原价");
        type(add, R.id.ed4, "32.00");
        refused(add, "请编辑商品介绍");
        describe(add, "<p>肥而不腻</p>");
        refused(add, "请输入包装费");
        type(add, R.id.ed7, "2.00");
        refused(add, "请上传商品图片");
        pickImages(add, row(add.findViewById(R.id.myrecycle), 0).findViewById(R.id.fiv), "a.png");
        refused(add, "请选择商品分类");
        click(add.findViewById(R.id.text1));
        choose(add.findViewById(R.id.text1), "热菜");
        refused(add, "请选择平台商品分类");
        click(add.findViewById(R.id.text11));
        choose(add.findViewById(R.id.text11), "中式快餐");
        // SKUs must be set once the groups are final. Saving the SKU screen once with its defaults
        // is enough here.
        refused(add, "请设置规格信息");
        IntentForResult skus = clickForResult(add, add.findViewById(R.id.gg_shezhi));
        guige_xiangxi_Activity sku = follow(skus.intent);
        click(sku.findViewById(R.id.but1));
        handBack(sku, add, skus);
        refused(add, "请上传商品封面图");
        pickImages(add, add.findViewById(R.id.index_img), "cover.png");
        // ed10, the count of discounted items, and ed9, the discount price, must be given together
        // or left out together. Each one alone is refused, and both are cleared again afterwards.
        type(add, R.id.ed10, "2");
        refused(add, "设置折扣价商品数量后必须设置商品折扣价");
        type(add, R.id.ed10, "");
        type(add, R.id.ed9, "25.00");
        refused(add, "设置商品折扣价必须设置折扣价商品数量");
        type(add, R.id.ed9, "");
        // dropping an attribute after the SKUs were set asks for them again
        click(second.findViewById(R.id.dell_img));
        refused(add, "请设置规格信息");
    }

    @Test
    public void theListsAskForASearchTermAndForCheckedProducts() {
        infoCached();
        caipinguanliActivity goods = goods();
        // An empty search term is refused before any request.
        click(goods.findViewById(R.id.sousuo));
        assertEquals("请输入搜索内容", toast());
        // Managing mode with nothing checked is refused on each page: putting on sale from the
        // warehouse page f1, and taking off sale from f2.
        for (Fragment page : List.of(goods.f1, goods.f2)) {
            click(page.getView().findViewById(R.id.guanli));
            click(page.getView().findViewById(R.id.allBut));
            assertEquals(page == goods.f1 ? "请选择上架商品" : "请选择下架商品", toast());
        }
        // Neither refusal opened a confirm dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void categoriesNeedANameAndTheServerRefusesADuplicateOrOneStillHoldingGoods() throws Exception {
        loggedIn();
        shangpin_fenlei_Activity screen = open(shangpin_fenlei_Activity.class, new Intent());
        waitFor(() -> categories(screen).size() == 4);
        // The add screen is followed straight from the captured intent and never handed back,
        // because only its refusals are checked.
        add_caipinfenlei_Activity add = follow(clickForResult(screen, titleRight(screen)).intent);
        click(add.findViewById(R.id.but));
        assertEquals("请输入分类名称", toast());
        // 凉菜 already exists, so the server refuses it and the add screen stays open.
        type(add, R.id.name, "凉菜");
        click(add.findViewById(R.id.but));
        waitForToast("分类名称已存在");
        assertFalse(add.isFinishing());

        // Row 0 is 热菜, which still holds products, so the server refuses the deletion and the list
        // keeps all four categories.
        click(row(screen.findViewById(R.id.myrecycle), 0).findViewById(R.id.dell));
        confirm();
        waitForToast("分类“热菜”下还有商品，无法删除");
        assertEquals(List.of("热菜", "凉菜", "主食", "饮品"), categories(screen));
    }
}
