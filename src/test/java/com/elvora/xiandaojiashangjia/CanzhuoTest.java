/*
 * Drives the dining-table screens against the test server: the table list with its seeded rows,
 * adding, editing and deleting a table with a photo, reservation slots per table, a table's QR
 * code and saving it to the gallery, and the table notice. The list activity's controller is kept
 * in tables. rows reads its adapter data, row scrolls to a row's view, and follow opens the screen
 * the list started last. backToTables pauses and resumes the list to make it reload. pickPhoto
 * answers the gallery request with a freshly written 8x8 PNG and waits until the screen's img_url
 * changes.
 */
package com.elvora.xiandaojiashangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.elvora.xiandaojiashangjia.myActivity.CodeActivity;
import com.elvora.xiandaojiashangjia.myActivity.XuzhiActivity;
import com.elvora.xiandaojiashangjia.myActivity.add_canzhuo_Activity;
import com.elvora.xiandaojiashangjia.myActivity.canzhuoguanliActivity;
import com.elvora.xiandaojiashangjia.myActivity.canzhuoxiugai_Activity;
import com.elvora.xiandaojiashangjia.myBean.canzhuo_Bean;
import com.elvora.xiandaojiashangjia.myadapter.canzhuoAdapter;
import com.elvora.xiandaojiashangjia.util.Defines;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;
import com.hjq.bar.TitleBar;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Dining tables, their reservation slots and QR codes, and the table notice. */
public class CanzhuoTest extends ServerTest {

    /**
     * Set by openTables; every row, rows, follow and backToTables call depends on it, so each test
     * opens the list first.
     */
    private ActivityController<canzhuoguanliActivity> tables;

    /** The table list (seeded: A1, A2, B1), loaded. */
    private canzhuoguanliActivity openTables() {
        loggedIn();
        tables = Robolectric.buildActivity(canzhuoguanliActivity.class, new Intent()).setup();
        waitFor(() -> rows().size() == 3);
        return tables.get();
    }

    /** Back on the list from a screen it started: it reloads on resume. */
    private void backToTables(int count) {
        List<canzhuo_Bean> before = rows();
        tables.pause().resume();
        // Counting alone would not prove a reload: after an edit the count stays 3. So this also
        // waits until the adapter holds a different list object than before.
        waitFor(() -> rows() != before && rows().size() == count);
    }

    private List<canzhuo_Bean> rows() {
        return ((canzhuoAdapter) ((RecyclerView) tables.get().findViewById(R.id.myrecycle)).getAdapter()).getData();
    }

    private View row(int position) {
        RecyclerView list = tables.get().findViewById(R.id.myrecycle);
        list.scrollToPosition(position);
        // Scrolling and idling lay the row out; otherwise findViewHolderForAdapterPosition may
        // return null for a position that is not on screen.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private <T extends Activity> T follow(Class<T> type) {
        return open(type, shadowOf(tables.get()).getNextStartedActivity());
    }

    /**
     * Taps the photo slot, returns a small image file from the gallery (as its compressed copy
     * when the screen asks the selector to compress) and waits for its upload.
     */
    private static void pickPhoto(Activity screen, boolean compressed) {
        // The screen's img_url before the pick; the wait below ends only when it holds a new,
        // non-null value, which means the upload has finished.
        String before = ReflectionHelpers.getField(screen, "img_url");
        Intent gallery = clickForResult(screen, screen.findViewById(R.id.canzhuo_img)).intent;
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        // nanoTime in the name gives every pick its own file.
        File file = new File(screen.getCacheDir(), "table" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LocalMedia media = new LocalMedia();
        media.setMimeType("image/png");
        // When compressed, the real path points to a file this test never writes and only the
        // compress path holds the image. The upload therefore succeeds only if the screen uses the
        // compressed copy.
        media.setRealPath(compressed ? "/storage/emulated/0/DCIM/table.png" : file.getPath());
        media.setPath(media.getRealPath());
        media.setCompressed(compressed);
        media.setCompressPath(compressed ? file.getPath() : null);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // putIntentResult packs the picked list into the result Intent that the screen receives
        // for its gallery request.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        waitFor(() -> ReflectionHelpers.getField(screen, "img_url") != null && !ReflectionHelpers.getField(screen, "img_url").equals(before));
    }

    @Test
    public void addATableWithItsPhoto() {
        openTables().findViewById(R.id.but1).performClick();
        add_canzhuo_Activity add = follow(add_canzhuo_Activity.class);
        pickPhoto(add, false);
        type(add, R.id.ed1, "C9");
        type(add, R.id.ed2, "6");
        type(add, R.id.ed3, "120");
        click(add, R.id.but1);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        // The table count goes from 3 to 4, and the new table is the last row, position 3.
        backToTables(4);
        View row = row(3);
        assertEquals("C9", text(row, R.id.text));
        assertEquals("6人", text(row, R.id.text3));
        // The row shows the person count and the minimum spend with their units added.
        assertEquals("最低消费：120元", text(row, R.id.text2));
        assertTrue(rows().get(3).getImage().startsWith("http://127.0.0.1:8686/upload/"));
    }

    @Test
    public void aTableNeedsANumberAndAPhotoAndANewNumber() {
        openTables().findViewById(R.id.but1).performClick();
        add_canzhuo_Activity add = follow(add_canzhuo_Activity.class);
        // Checks run in this order: table number, then photo, then the server's duplicate check.
        // A1 is one of the seeded numbers.
        click(add, R.id.but1);
        assertEquals("请输入桌号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.ed1, "A1");
        type(add, R.id.ed2, "4");
        type(add, R.id.ed3, "80");
        click(add, R.id.but1);
        assertEquals("请上传餐桌照片", ShadowToast.getTextOfLatestToast());
        pickPhoto(add, false);
        click(add, R.id.but1);
        waitForToast("桌号已存在");
        assertFalse(add.isFinishing());
    }

    @Test
    public void editOrDeleteATable() {
        openTables();
        row(0).findViewById(R.id.edit).performClick();
        canzhuoxiugai_Activity edit = follow(canzhuoxiugai_Activity.class);
        assertEquals("A1", text(edit, R.id.ed1));
        String oldImage = rows().get(0).getImage();
        // canzhuo_closed removes the current photo, so saving now needs a new one.
        edit.findViewById(R.id.canzhuo_closed).performClick();
        // the removed photo is not saved: the screen asks for one
        click(edit, R.id.but1);
        assertEquals("请上传餐桌照片", toast());
        // This pick goes through the compressed-copy path.
        pickPhoto(edit, true);
        type(edit, R.id.ed2, "6");
        click(edit, R.id.but1);
        waitForToast("修改成功");
        backToTables(3);
        assertEquals("6人", text(row(0), R.id.text3));
        // The saved row carries the newly uploaded image in place of the old one.
        assertNotEquals(oldImage, rows().get(0).getImage());

        row(0).findViewById(R.id.edit).performClick();
        canzhuoxiugai_Activity delete = follow(canzhuoxiugai_Activity.class);
        // The title bar's right action deletes the table after confirmation. The list drops to two
        // rows with A2 first.
        titleRight(delete).performClick();
        confirm();
        waitForToast("已删除");
        backToTables(2);
        assertEquals("A2", text(row(0), R.id.text));
    }

    @Test
    public void addAndDeleteAReservationSlot() {
        openTables();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // LocalDate.toString gives the yyyy-MM-dd form that the slot lines show before the time.
        String day = tomorrow.toString();
        assertEquals("未预定", text(row(1), R.id.text1));
        row(1).findViewById(R.id.add_time).performClick();
        // The first pick is the start of the slot and the second is its end.
        pick(tomorrow, 10, 0);
        pick(tomorrow, 12, 30);
        waitForToast("预约成功");
        // The row only shows the slot after the list data for row 1 holds exactly one slot.
        waitFor(() -> rows().size() > 1 && rows().get(1).getTimeList().size() == 1);
        LinearLayout slots = row(1).findViewById(R.id.time_line);
        assertEquals("开始：" + day + " 10:00", text(slots.getChildAt(0), R.id.times));
        assertEquals("结束：" + day + " 12:30", text(slots.getChildAt(0), R.id.times2));
        // With a slot present, the row's status changes from not reserved to reserved.
        assertEquals("已预订", text(row(1), R.id.text1));

        slots.getChildAt(0).findViewById(R.id.dell_img).performClick();
        confirm();
        waitForToast("预约已删除");
        waitFor(() -> rows().size() > 1 && rows().get(1).getTimeList().isEmpty());
        assertEquals(0, ((LinearLayout) row(1).findViewById(R.id.time_line)).getChildCount());
    }

    @Test
    public void aSlotEndingBeforeItBeginsIsRefused() {
        openTables();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        row(1).findViewById(R.id.add_time).performClick();
        pick(tomorrow, 12, 0);
        pick(tomorrow, 10, 0);
        // An end at 10:00 before a start at 12:00 is refused, and no slot is stored.
        waitForToast("结束时间必须晚于开始时间");
        assertTrue(rows().get(1).getTimeList().isEmpty());
    }

    @Test
    public void showAndSaveATablesQrCode() throws IOException {
        openTables();
        row(0).findViewById(R.id.tvCode).performClick();
        CodeActivity code = follow(CodeActivity.class);
        // The title is built from the table's number.
        assertEquals("A1号餐桌二维码", ((TitleBar) code.findViewById(R.id.titlebar)).getTitleView().getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.imcode)).getDrawable()).getBitmap();
        // The decoded QR text carries the table's fields in this exact order and format.
        assertEquals("xdj/dc/id={\"sId\":\"1001\",\"id\":\"31\",\"personNumber\":4,\"minConsume\":\"100\",\"number\":\"A1\"}",
                CodeUtils.parseQRCode(qr));

        // the device's gallery (MediaStore): the image it is handed goes to this file
        File saved = new File(code.getCacheDir(), "gallery.jpg");
        // Resetting the insert ids makes the screen's gallery insert yield the Uri ending in /1,
        // whose output stream is registered below to write into saved.
        shadowOf(code.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(code.getContentResolver()).registerOutputStreamSupplier(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), () -> {
            try {
                return new FileOutputStream(saved);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        code.findViewById(R.id.but1).performClick();
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        // The gallery entry's display name starts with the app's fixed prefix.
        assertTrue(shadowOf(code.getContentResolver()).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("鲜稻家外卖端_"));
        byte[] jpeg = Files.readAllBytes(saved.toPath());
        // More than 100 bytes starting with FF D8, the JPEG start marker, shows a real JPEG was
        // written.
        assertTrue(jpeg.length > 100 && (jpeg[0] & 0xff) == 0xFF && (jpeg[1] & 0xff) == 0xD8);

        // the screen's launch helper hands the table on as well
        CodeActivity.launch(tables.get(), rows().get(1));
        CodeActivity second = follow(CodeActivity.class);
        assertFalse(second.isFinishing());
        assertEquals("A2号餐桌二维码", ((TitleBar) second.findViewById(R.id.titlebar)).getTitleView().getText().toString());
    }

    @Test
    public void editTheTableNoticeAndSeeItAgain() {
        loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Defines.PERMISSION_STORAGE);
        open(MainActivity.class, new Intent());
        // MainActivity opens with storage permission already granted, and the test waits until it
        // has stored the shop info in cacheUtils.
        waitFor(() -> cacheUtils.getinfoBean() != null);
        canzhuoguanliActivity list = openTables();
        titleRight(list).performClick();
        XuzhiActivity notice = follow(XuzhiActivity.class);
        // The notice screen starts with the seeded notice text.
        assertEquals("请勿浪费粮食，用餐后请保持桌面整洁。", text(notice, R.id.ed1));
        type(notice, R.id.ed1, "");
        // An empty notice is refused on the screen with no request, so the toast is read at once.
        notice.findViewById(R.id.but1).performClick();
        assertEquals("请输入餐桌须知", ShadowToast.getTextOfLatestToast());
        type(notice, R.id.ed1, "用餐时间不超过两小时。");
        click(notice, R.id.but1);
        waitForToast("设置成功");
        assertTrue(notice.isFinishing());

        // a fresh start of the app reads the notice back from the server
        SPUtils.getInstance("shop_sp_name").remove("myinfoBean");
        open(MainActivity.class, new Intent());
        waitFor(() -> cacheUtils.getinfoBean() != null);
        XuzhiActivity again = open(XuzhiActivity.class, new Intent());
        assertEquals("用餐时间不超过两小时。", text(again, R.id.ed1));
    }
}
