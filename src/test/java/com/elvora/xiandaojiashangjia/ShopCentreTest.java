/*
 * Drives the shop centre tab of MainActivity, and the screens it opens, against the stub backend.
 * Each test first calls shopCentre or settings, which cache the login, drop the cached shop info
 * and wait until MainActivity has fetched it again. The test then taps through a screen with
 * ServerTest's click, type and pick helpers and checks toasts, finished screens and the cached
 * info. shopCentre sets the field main, and openFromCentre reads it to find the next started
 * screen, so openFromCentre is only valid after shopCentre. Several tests end by reopening a
 * screen to see the saved value come back from the server.
 */
package com.elvora.xiandaojiashangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.elvora.xiandaojiashangjia.myActivity.dayinshezhi_Activity;
import com.elvora.xiandaojiashangjia.myActivity.dianpuxinxiActivity;
import com.elvora.xiandaojiashangjia.myActivity.loginActivity;
import com.elvora.xiandaojiashangjia.myActivity.shezhi_Activity;
import com.elvora.xiandaojiashangjia.myActivity.shezhimima;
import com.elvora.xiandaojiashangjia.myActivity.shezhimima_code;
import com.elvora.xiandaojiashangjia.myActivity.tuidanshijianActivity;
import com.elvora.xiandaojiashangjia.myActivity.yijianfankuiActivity;
import com.elvora.xiandaojiashangjia.myActivity.yuyueshijianActivity;
import com.elvora.xiandaojiashangjia.myFragment.dianpuzhongxin_Fragment;
import com.elvora.xiandaojiashangjia.myFragment.myRichEditor;
import com.elvora.xiandaojiashangjia.myView.myRichEditorView;
import com.elvora.xiandaojiashangjia.util.Defines;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;
import com.google.gson.JsonObject;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The shop centre tab and the screens reached from it. */
public class ShopCentreTest extends ServerTest {

    /**
     * Replaced by each shopCentre call; openFromCentre looks for the screen this activity started
     * last.
     */
    private MainActivity main;

    /** Logs in, opens the main screen, which loads the shop info afresh, and shows the shop centre tab. */
    private View shopCentre() {
        loggedIn();
        // shopCentre may run twice in one test, as after a save. Removing the cached info makes
        // the wait below return only once the new MainActivity has loaded it again.
        SPUtils.getInstance("shop_sp_name").remove("myinfoBean");
        // Code that checks Defines.PERMISSION_STORAGE then finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Defines.PERMISSION_STORAGE);
        main = open(MainActivity.class, new Intent());
        // The info arrives from a reply on another thread, and waitFor keeps idling the main
        // looper until cacheUtils holds it.
        waitFor(() -> cacheUtils.getinfoBean() != null);
        showTab(main, 2);
        // An always-true condition idles the main looper once so the tab switch settles before the
        // fragment is looked up by type.
        waitFor(() -> true);
        return fragment(main, dianpuzhongxin_Fragment.class).getView();
    }

    /** Clicks an entry of the shop centre and opens the screen it starts. */
    private <T extends Activity> T openFromCentre(View centre, int id, Class<T> type) {
        // click waits out the RAUtils guard first; next asserts the started activity's class and
        // builds it from the started Intent.
        click(centre.findViewById(id));
        return next(main, type);
    }

    private shezhi_Activity settings() {
        return openFromCentre(shopCentre(), R.id.line8, shezhi_Activity.class);
    }

    /**
     * Passes only if the login screen finishes within waitFor's 10 seconds, which shows the server
     * accepted this phone and password.
     */
    private static void assertLogsIn(String phone, String password) {
        cacheUtils.loginOut();
        cacheUtils.setShowXy();
        loginActivity login = fillLogin(phone, password);
        click(login, R.id.login_bt);
        waitFor(login::isFinishing);
    }

    @Test
    public void loggingOutClearsTheLoginAndOpensTheLoginScreen() {
        View centre = shopCentre();
        // The logout entry shows a dialog, and confirm taps its positive button.
        click(centre.findViewById(R.id.but1));
        confirm();
        waitFor(main::isFinishing);
        assertNull(cacheUtils.getLoginBean());
        assertEquals(loginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editingTheShopInformation() throws Exception {
        View centre = shopCentre();
        dianpuxinxiActivity info = openFromCentre(centre, R.id.line1, dianpuxinxiActivity.class);
        // pickImages returns only once the upload's loading dialog is gone, so the logo URL is set
        // before the next step.
        pickImages(info, info.findViewById(R.id.img), "logo.png");
        click(info, R.id.fenlei);
        // The category list comes from a request, so the test waits for the field's tag before
        // choosing entry 1, which reads back below as 西餐.
        waitFor(() -> info.findViewById(R.id.fenlei).getTag() != null);
        choose(info.findViewById(R.id.fenlei), 1);
        // Two more hall images go in through the grid's add tile and must end up at positions 2
        // and 3 of the saved images.
        pickImages(info, addTile(info, R.id.img_recycle), "1/hall.png", "2/hall.png");
        pickAddress(info, R.id.dizhi, "滨江区", "星光大道", "江南大道1号", "30.21", "120.21");
        click(info, R.id.bianji);
        // The rich editor is built by hand from the started Intent; tapping its title-bar right
        // text sets its result, which is then delivered to info.
        IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        myRichEditor editor = open(myRichEditor.class, started.intent);
        ((myRichEditorView) editor.findViewById(R.id.editor)).setHtml("<p>滨江新店开业</p>");
        titleRight(editor).performClick();
        shadowOf(info).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        type(info, R.id.name, "鲜稻家(滨江店)");
        type(info, R.id.ed1, "25");
        click(info, R.id.but1);
        waitForToast("提交成功");
        assertTrue(info.isFinishing());
        // the main screen reloads the shop info, and the shop centre and a new edit show it
        waitFor(() -> "鲜稻家(滨江店)".equals(((TextView) centre.findViewById(R.id.text1)).getText().toString()));
        dianpuxinxiActivity again = openFromCentre(centre, R.id.line1, dianpuxinxiActivity.class);
        assertEquals("西餐", text(again, R.id.fenlei));
        // The address field shows the address followed by the poiName that pickAddress passed.
        assertEquals("江南大道1号星光大道", text(again, R.id.dizhi));
        assertEquals("25", text(again, R.id.ed1));
        // Four images plus the trailing add tile, since addTile treats the last adapter position
        // as the add tile.
        assertEquals(5, ((RecyclerView) again.findViewById(R.id.img_recycle)).getAdapter().getItemCount());
        List<String> images = cacheUtils.getinfoBean().getImages();
        // picked fetches each uploaded file and drops the PNG prefix, leaving the name handImages
        // appended, so this proves positions 2 and 3 hold the two new uploads in order.
        assertEquals(List.of("1/hall.png", "2/hall.png"), picked(images.subList(2, 4)));
        assertEquals("<p>滨江新店开业</p>", cacheUtils.getinfoBean().getIntroDetail());
        assertTrue(cacheUtils.getinfoBean().getLogo().matches("http://127\\.0\\.0\\.1:8686/upload/\\d+_\\d+\\.png"));
    }

    @Test
    public void settingUpThePrinterWithAScannedSn() {
        shezhi_Activity settings = settings();
        click(settings, R.id.line1);
        dayinshezhi_Activity printer = next(settings, dayinshezhi_Activity.class);
        // The seeded printer name shows before any edit.
        assertEquals("前台打印机", text(printer, R.id.ed1));
        click(printer, R.id.text1);
        choose(printer.findViewById(R.id.text1), 0);
        type(printer, R.id.ed1, "后厨打印机");
        click(printer, R.id.but1);
        // Saving without a printer number is refused without a request, so the toast is already
        // there.
        assertEquals("请输入打印机编号", toast());
        click(printer, R.id.sys);
        IntentForResult scan = shadowOf(printer).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanned string has two parts around a colon, which the reopened screen shows as
        // 918500777 in ed2 and k9x8 in ed3.
        shadowOf(printer).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, "918500777:k9x8"));
        click(printer, R.id.but1);
        waitForToast("设置成功");
        // the main screen reloads the shop info; the printer screen shows the new printer
        waitFor(() -> cacheUtils.getinfoBean() != null && "后厨打印机".equals(cacheUtils.getinfoBean().getPrintName()));
        click(settings, R.id.line1);
        dayinshezhi_Activity again = next(settings, dayinshezhi_Activity.class);
        // Entry 0 of the type popup, as text1 shows it after the reload.
        assertEquals("飞鹅", text(again, R.id.text1));
        assertEquals("918500777", text(again, R.id.ed2));
        assertEquals("k9x8", text(again, R.id.ed3));
    }

    @Test
    public void changingTheLoginPasswordBySmsCode() {
        shezhi_Activity settings = settings();
        click(settings, R.id.line3);
        shezhimima_code change = next(settings, shezhimima_code.class);
        // The phone comes from the login cached by loggedIn.
        assertEquals("13800000000", text(change, R.id.ed1));
        click(change, R.id.but);
        waitForToast("验证码已发送");
        // The ed2 and ed3 mismatch is caught locally first. The wrong code 000000 is then refused
        // by the server, and only server.smsCode's code for this phone succeeds.
        type(change, R.id.ed, "000000");
        type(change, R.id.ed2, "778899");
        type(change, R.id.ed3, "778890");
        click(change, R.id.but1);
        assertEquals("密码输入不一致", toast());
        type(change, R.id.ed3, "778899");
        click(change, R.id.but1);
        waitForToast("验证码错误");
        type(change, R.id.ed, server.smsCode("13800000000"));
        click(change, R.id.but1);
        waitForToast("密码修改成功");
        assertTrue(change.isFinishing());
        // Logging in again with 778899 proves the stub server stored the new password.
        assertLogsIn("13800000000", "778899");
    }

    @Test
    public void changingTheLoginPasswordWithTheOldOne() {
        shezhi_Activity settings = settings();
        click(settings, R.id.line3);
        shezhimima_code bySms = next(settings, shezhimima_code.class);
        // The title bar's right text leads from the SMS screen to the old-password screen.
        click(titleRight(bySms));
        shezhimima change = next(bySms, shezhimima.class);
        // The server refuses 111111 as the old password, and the test expects 123456 to be
        // accepted.
        type(change, R.id.ed1, "111111");
        type(change, R.id.ed2, "778899");
        type(change, R.id.ed3, "778899");
        click(change, R.id.but1);
        waitForToast("原密码错误");
        type(change, R.id.ed1, "123456");
        click(change, R.id.but1);
        waitForToast("密码修改成功");
        assertLogsIn("13800000000", "778899");
    }

    @Test
    public void sendingFeedback() {
        shezhi_Activity settings = settings();
        click(settings, R.id.line6);
        yijianfankuiActivity feedback = next(settings, yijianfankuiActivity.class);
        // An empty message is refused before any request, hence toast() rather than waitForToast.
        click(feedback, R.id.but1);
        assertEquals("内容不能为空", toast());
        type(feedback, R.id.ed1, "希望增加打印小票的字号设置");
        click(feedback, R.id.but1);
        waitForToast("提交成功");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void updatingTheAppDownloadsTheNewVersionAndHandsItToTheInstaller() throws Exception {
        shezhi_Activity settings = settings();
        assertEquals("1.0", text(settings, R.id.text1));
        // the installed version 1 is not offered; the seeded version 2 is
        JsonObject version = data().getAsJsonObject("version");
        // The backend's data is changed in place, and the next request sees it without restarting
        // the server.
        version.addProperty("number", 1);
        click(settings, R.id.line7);
        waitForToast("当前已是最新版本，无需更新");
        version.addProperty("number", 2);
        click(settings, R.id.line7);
        // Waits until the latest dialog is showing and holds the 立即更新 button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && button(ShadowDialog.getLatestDialog(), "立即更新") != null);
        Dialog update = ShadowDialog.getLatestDialog();
        button(update, "立即更新").performClick();
        // installing unknown apps is not allowed yet: the settings screen asks first
        waitFor(() -> button(update, "立即安装") != null);
        // The app starts the unknown-sources settings screen for a result; answering RESULT_OK
        // lets it go on to start the install intent.
        IntentForResult allow = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.intent.getAction());
        shadowOf(settings).receiveResult(allow.intent, Activity.RESULT_OK, null);
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download lands as update.apk in the files folder and holds the stub server's
        // placeholder text.
        File apk = new File(settings.getFilesDir(), "update.apk");
        assertTrue(install.getData().toString().endsWith("/update.apk"));
        assertEquals("StubServer placeholder file xiandaojia-shangjia-1.1.apk\n",
                new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Returns the first view in the dialog whose text contains label, or null when none does; the
     * cast expects that view to be a Button.
     */
    private static Button button(Dialog dialog, String label) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (Button) found.get(0);
    }

    @Test
    public void settingTheCancellationLockTime() {
        View centre = shopCentre();
        tuidanshijianActivity time = openFromCentre(centre, R.id.line5, tuidanshijianActivity.class);
        // 5 is the seeded value. Empty input gets its toast at once, while the refusal of 1.5 and
        // the success of 12 have to be waited for.
        assertEquals("5", text(time, R.id.ed1));
        type(time, R.id.ed1, "");
        click(time, R.id.but1);
        assertEquals("请输入时间", toast());
        type(time, R.id.ed1, "1.5");
        click(time, R.id.but1);
        waitForToast("请输入正确的时长");
        type(time, R.id.ed1, "12");
        click(time, R.id.but1);
        waitForToast("设置成功");
        assertTrue(time.isFinishing());
        // A second shopCentre call opens a new MainActivity, so the 12 shown is the value reloaded
        // from the server.
        assertEquals("12", text(openFromCentre(shopCentre(), R.id.line5, tuidanshijianActivity.class), R.id.ed1));
    }

    @Test
    public void settingThePreorderLeadTime() {
        View centre = shopCentre();
        yuyueshijianActivity time = openFromCentre(centre, R.id.line7, yuyueshijianActivity.class);
        // 30 is the seeded lead time; line7 here is the shop centre's entry, not the settings
        // screen's line7 used by the update test.
        assertEquals("30", text(time, R.id.ed1));
        type(time, R.id.ed1, "45");
        click(time, R.id.but1);
        waitForToast("设置成功");
        assertTrue(time.isFinishing());
        assertEquals("45", text(openFromCentre(shopCentre(), R.id.line7, yuyueshijianActivity.class), R.id.ed1));
    }
}
