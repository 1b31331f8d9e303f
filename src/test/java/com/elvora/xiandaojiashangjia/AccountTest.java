/*
 * Drives the merchant app's account screens under Robolectric against the test server that
 * ServerTest provides: the splash-to-login handoff, the first-launch agreement dialog, password
 * reset by SMS code, the shop application form and the agreement web pages. Two helpers give a
 * login screen. loginScreen marks the agreement as accepted, so no dialog is in the way. launchApp
 * goes through the timed splash instead, so the dialog and the auto-login run as on a real start.
 * Results are read from toasts, started Intents, whether a screen is finishing, and the agreement
 * flag in cacheUtils.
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
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elvora.xiandaojiashangjia.myActivity.loginActivity;
import com.elvora.xiandaojiashangjia.myActivity.shangjiaruzhu;
import com.elvora.xiandaojiashangjia.myActivity.tijiaochenggong_Activity;
import com.elvora.xiandaojiashangjia.myActivity.webviewActivity;
import com.elvora.xiandaojiashangjia.myActivity.welcome;
import com.elvora.xiandaojiashangjia.myActivity.zhaohuimm_Activity;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Agreements, auto-login, password reset, applying to open a shop. */
public class AccountTest extends ServerTest {

    private static loginActivity loginScreen() {
        // Storing the accepted flag first keeps the first-launch dialog from opening;
        // agreementDialogOnFirstLaunch shows the dialog appears whenever this flag is not set.
        cacheUtils.setShowXy();
        return open(loginActivity.class, new Intent());
    }

    /** The login screen welcome opens after its 1.5 s, not before. */
    private static loginActivity launchApp() {
        welcome splash = open(welcome.class, new Intent());
        // The looper is advanced in two steps: nothing is started after 1000 ms, and the login
        // screen is started after a further 500 ms. This proves the handoff waits for the whole
        // 1.5 s and not just for some delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return next(splash, loginActivity.class);
    }

    @Test
    public void agreementDialogOnFirstLaunch() {
        // No accepted flag is stored here, so the login screen must open the agreement dialog over
        // itself.
        loginActivity login = launchApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // but2 accepts: the dialog closes, the flag is stored and the login screen stays open.
        dialog.findViewById(R.id.but2).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(cacheUtils.getShowXy());
        assertFalse(login.isFinishing());
        // With the flag now set, a second login screen adds no dialog, so the count of shown
        // dialogs stays at one.
        open(loginActivity.class, new Intent());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        loginActivity login = launchApp();
        // but1 refuses: the login screen finishes and the flag stays unset.
        ShadowDialog.getLatestDialog().findViewById(R.id.but1).performClick();
        assertTrue(login.isFinishing());
        assertFalse(cacheUtils.getShowXy());
    }

    @Test
    public void aCachedLoginGoesStraightToTheMainScreen() {
        // A cached login plus an accepted agreement makes the login screen finish at once and
        // start MainActivity instead of asking for credentials.
        loggedIn();
        cacheUtils.setShowXy();
        loginActivity login = launchApp();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aForgottenPasswordIsResetBySmsCode() {
        loginActivity login = loginScreen();
        click(login, R.id.zhmm);
        // The reset screen is started for a result with request code 100. The test opens it itself
        // from that Intent and later hands the result back for the same request.
        IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        zhaohuimm_Activity reset = open(zhaohuimm_Activity.class, started.intent);
        type(reset, R.id.ed1, "13800000000");
        click(reset, R.id.but1);
        waitForToast("验证码已发送");
        // smsCode reads the code the test server issued for this phone. The code is only typed
        // after the sent toast confirms the request went through.
        type(reset, R.id.ed2, server.smsCode("13800000000"));
        type(reset, R.id.ed3, "654321");
        type(reset, R.id.ed4, "654321");
        click(reset, R.id.but2);
        // After the reset, the login screen receives the phone and the new password through the
        // result and shows them filled in.
        handBack(reset, login, started);
        assertEquals("13800000000", text(login, R.id.phone));
        assertEquals("654321", text(login, R.id.mm));
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        click(login, R.id.login_bt);
        // The login finishes only after the server accepts the new password.
        waitFor(login::isFinishing);
    }

    @Test
    public void theResetScreenRefusesAMissingOrShortPhoneDifferentPasswordsAndAWrongCode() {
        zhaohuimm_Activity reset = open(zhaohuimm_Activity.class, new Intent());
        click(reset, R.id.but1);
        assertEquals("请输入手机号", toast());
        // Ten digits, one short of the eleven accepted below, gives the wrong-format message
        // rather than the missing-phone one.
        type(reset, R.id.ed1, "1380000000");
        click(reset, R.id.but1);
        assertEquals("请输入正确的手机号", toast());
        type(reset, R.id.ed1, "13800000000");
        type(reset, R.id.ed2, "000000");
        type(reset, R.id.ed3, "654321");
        // Passwords differing in the last digit are refused on the screen before any request, so
        // toast() can read the message at once.
        type(reset, R.id.ed4, "654320");
        click(reset, R.id.but2);
        assertEquals("密码输入不一致", toast());
        type(reset, R.id.ed4, "654321");
        click(reset, R.id.but2);
        // Once the passwords match, the code 000000 reaches the server, which rejects it;
        // waitForToast waits for that answer, and the screen stays open.
        waitForToast("验证码错误");
        assertFalse(reset.isFinishing());
    }

    @Test
    public void applyingToOpenAShop() {
        loginActivity login = loginScreen();
        click(login, R.id.shenqing);
        shangjiaruzhu form = next(login, shangjiaruzhu.class);
        // The empty form stops at the licence photo check first.
        click(form, R.id.tijiao);
        assertEquals("请上传营业执照照片", toast());
        type(form, R.id.ed1, "稻香小厨");
        type(form, R.id.ed2, "李四");
        type(form, R.id.ed3, "330106199001011234");
        type(form, R.id.ed4, "2楼");
        type(form, R.id.ed5, "13900000001");
        type(form, R.id.ed555, "abc123");
        click(form, R.id.but1);
        waitForToast("验证码已发送");
        type(form, R.id.ed55, server.smsCode("13900000001"));
        click(form, R.id.text1);
        // Each of text1 to text3 opens a chooser, and choose picks the option at the given index.
        choose(form.findViewById(R.id.text1), 0);
        click(form, R.id.text2);
        choose(form.findViewById(R.id.text2), 1);
        click(form, R.id.text3);
        choose(form.findViewById(R.id.text3), 1);
        pickAddress(form, R.id.text4, "滨江区", "星光大道", "江南大道1号", "30.21", "120.21");
        // The address shown is the picked detail line followed by the street.
        assertEquals("江南大道1号星光大道", text(form, R.id.text4));
        pickImages(form, form.findViewById(R.id.mentou_img), "front.png");
        pickImages(form, form.findViewById(R.id.yyzz_img), "licence.png");
        pickImages(form, addTile(form, R.id.img_recycle), "hall1.png", "hall2.png");
        // one deleted while it uploads does not count
        pickAndDeleteWhileUploading(form, R.id.img_recycle, 2, "hall9.png");
        pickImages(form, addTile(form, R.id.img_recycle2), "permit.png");
        ((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
        // Only two hall photos count at this point, so the form refuses with the three-or-more
        // rule. One more photo then lets the submit through.
        click(form, R.id.tijiao);
        assertEquals("店内照片需上传三张以上", toast());
        pickImages(form, addTile(form, R.id.img_recycle), "hall3.png");
        click(form, R.id.tijiao);
        waitForToast("提交成功，请等待审核");
        assertTrue(form.isFinishing());
        // A successful submit finishes the form and starts the success screen.
        assertEquals(tijiaochenggong_Activity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // the server keeps the application: the new account waits for review
        type(login, R.id.phone, "13900000001");
        type(login, R.id.mm, "abc123");
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        click(login, R.id.login_bt);
        // The new account is refused with the under-review message instead of logging in.
        waitForToast("店铺审核中，请耐心等待");
    }

    @Test
    public void theAgreementsOpenInTheWebScreen() throws Exception {
        loginActivity login = open(loginActivity.class, new Intent());
        // Without the accepted flag the dialog shows; its text carries clickable spans, and the
        // first one opens the service agreement.
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.text);
        Spanned spanned = (Spanned) text.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        assertPage(login, "服务协议", "/protocol/27");
        click(login, R.id.fwxy);
        assertTrue(webPage(login).contains("<title>服务协议</title>"));
        click(login, R.id.ysxy);
        assertPage(login, "隐私协议", "/protocol/8");

        // HTML handed over as content is shown whole, a '#' and a '%' included
        String html = "<p style=\"color:#13C45B\">满100减10%</p>";
        webviewActivity.launchcon(login, "活动", html);
        webviewActivity page = next(login, webviewActivity.class);
        // The check compares the exact string handed to loadDataWithBaseURL, so any escaping of
        // these characters would show up as a mismatch.
        assertEquals(html, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }

    /** Only the started Intent is checked: the page is not loaded. */
    private static void assertPage(Activity from, String title, String page) {
        // This consumes the next started Intent and checks only its title and the end of its url.
        // The url itself is the failure message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(webviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertTrue(intent.getStringExtra("url"), intent.getStringExtra("url").endsWith(page));
    }
}
