/*
 * Drives the membership screens end to end against the test server that ServerTest provides. Each
 * test logs in, opens a screen with Robolectric, and walks its form one refusal at a time until
 * the form submits. The submit, pickImages, type, choose and pickAddress helpers act on live
 * views. Each form test then reopens its screen to check that what was sent comes back from the
 * server. WeChat payment answers are fed in through the SDK's own message path, and the poster's
 * QR code and saved image are read back from the view and the shadow content resolver.
 */
package com.elvora.xiandaojiashangjia;

import static com.elvora.xiandaojiashangjia.MarketingTest.count;
import static com.elvora.xiandaojiashangjia.MarketingTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvora.xiandaojiashangjia.myActivity.chengweihuiyuanActivity;
import com.elvora.xiandaojiashangjia.myActivity.huiyuanzhifuActivity;
import com.elvora.xiandaojiashangjia.myActivity.huliangongxiang;
import com.elvora.xiandaojiashangjia.myActivity.huliangongxiang_kaitong;
import com.elvora.xiandaojiashangjia.myActivity.tijiaochenggong_Activity;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.wxapi.WXPayEntryActivity;
import com.king.zxing.util.CodeUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Membership application and payment, internet sharing, the invitation poster. */
public class MembershipTest extends ServerTest {

    /**
     * Clicks but1 and checks that the latest toast is exactly the expected refusal, which proves
     * the form stopped at that field.
     */
    private static void submit(Activity screen, String refusal) {
        click(screen.findViewById(R.id.but1));
        assertEquals(refusal, toast());
    }

    @Test
    public void theMembershipApplicationIsSentAndThenShownUnderReview() throws Exception {
        loggedIn();
        chengweihuiyuanActivity form = open(chengweihuiyuanActivity.class, new Intent());
        // Nothing is clicked until the screen has hidden top_line, so the first refusal is checked
        // only after that point.
        waitFor(() -> form.findViewById(R.id.top_line).getVisibility() == View.GONE);
        // Refusals come in a fixed order: shop photo, licence, shop name, category, legal person,
        // location, detail address, phone, shop info, then agreement. Each step below fills only
        // the field just refused.
        submit(form, "请上传门店照片");
        pickImages(form, form.findViewById(R.id.img1), "shop.png");
        // a photo removed with its close mark is asked for again
        click(form.findViewById(R.id.img1_closed));
        submit(form, "请上传门店照片");
        pickImages(form, form.findViewById(R.id.img1), "shop.png");
        submit(form, "请上传营业执照");
        pickImages(form, form.findViewById(R.id.img2), "license.png");
        click(form.findViewById(R.id.img2_closed));
        submit(form, "请上传营业执照");
        pickImages(form, form.findViewById(R.id.img2), "license.png");
        submit(form, "请填写店铺名称");
        type(form, R.id.ed1, "鲜稻家(文三路店)");
        submit(form, "请选择店铺分类");
        click(form, R.id.text1);
        // The picker option at index 2 is shown in text1, and the reopened screen must still show
        // that category.
        choose(form.findViewById(R.id.text1), 2);
        assertEquals("快餐", text(form, R.id.text1));
        submit(form, "请输入法人姓名");
        type(form, R.id.ed2, "张三");
        submit(form, "请选择店铺所在地");
        pickAddress(form, R.id.dizhi, "西湖区", "华星大厦", "文三路100号", "30.276", "120.125");
        // pickAddress fills ed4 with the street followed by the building. The field is cleared
        // next so the detail-address refusal can be reached.
        assertEquals("文三路100号华星大厦", text(form, R.id.ed4));
        type(form, R.id.ed4, "");
        submit(form, "请输入详细地址");
        type(form, R.id.ed4, "文三路100号华星大厦1楼");
        submit(form, "请输入手机号");
        type(form, R.id.ed5, "13800000000");
        submit(form, "请编辑店铺信息");
        click(form.findViewById(R.id.bianji));
        // The shop-info editor is started for a result, and its answer is delivered by hand with
        // HTML in the "contents" extra to satisfy the shop-info check.
        ShadowActivity.IntentForResult editor = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(editor.intent, Activity.RESULT_OK, new Intent().putExtra("contents", "<p>现炒现做</p>"));
        submit(form, "请查看入住协议并选择同意");
        ((CheckBox) form.findViewById(R.id.check)).setChecked(true);
        click(form.findViewById(R.id.but1));
        waitForToast("提交成功，等待审核");
        // A successful submit starts tijiaochenggong_Activity and finishes the form.
        assertEquals(tijiaochenggong_Activity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());

        // A fresh screen reloads the saved application from the server: it shows the review
        // status, hides but1, and shows the values sent above.
        chengweihuiyuanActivity again = open(chengweihuiyuanActivity.class, new Intent());
        waitFor(() -> "审核中".equals(text(again, R.id.top_text)));
        assertEquals(View.GONE, again.findViewById(R.id.but1).getVisibility());
        assertEquals("快餐", text(again, R.id.text1));
        // Only the district was picked, yet ed3 reads back with the province and city in front of
        // it.
        assertEquals("浙江省杭州市西湖区", text(again, R.id.ed3));
        assertEquals("文三路100号华星大厦1楼", text(again, R.id.ed4));
        // img2's tag is an upload URL on the local server, so the picked licence was uploaded and
        // not kept as a local file.
        assertTrue(again.findViewById(R.id.img2).getTag().toString().startsWith("http://127.0.0.1:8686/upload/"));
    }

    /** Hands WXPayEntryActivity WeChat's answer, built with the SDK as WeChat sends it. */
    private static void weChatAnswers(int errCode) {
        // Builds the message WeChat would send: a PayResp with the given code, serialized into a
        // bundle and addressed to WXPayEntryActivity in this app's package.
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://pay";
        args.flags = -1;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send returns true once the SDK has started the target. That started intent is opened as
        // the entry screen, which must finish after handling it.
        assertTrue(MMessageActV2.send(app, args));
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void membershipPaymentIsAskedForButNothingMarksItPaid() {
        loggedIn();
        huiyuanzhifuActivity pay = open(huiyuanzhifuActivity.class, new Intent());
        // The duration must be chosen before the account. Index 1 shows the three-month option,
        // with its price of 279.00 in text2.
        submit(pay, "请选择时长");
        click(pay, R.id.text1);
        choose(pay.findViewById(R.id.text1), 1);
        assertEquals("3个月", text(pay, R.id.text1));
        assertEquals("279.00元", text(pay, R.id.text2));
        submit(pay, "请选择付款账户");
        // Paying through line2 fails, and the screen stays open for another try.
        click(pay.findViewById(R.id.line2));     // Alipay: the PayTask stand-in answers unpaid
        click(pay.findViewById(R.id.but1));
        waitForToast("支付失败");
        assertFalse(pay.isFinishing());

        click(pay.findViewById(R.id.line1));     // WeChat Pay: the request reaches the SDK, which finds no WeChat
        assertFalse(((CheckBox) pay.findViewById(R.id.check2)).isChecked());
        click(pay.findViewById(R.id.but1));
        // With no WeChat on the device, the SDK logs a failed sendReq under this tag, which shows
        // the request reached it.
        waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.startsWith("sendReq failed")));
        // A cancel answer leaves the screen open. Only the OK answer after it shows the success
        // toast and finishes the screen with RESULT_OK.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertFalse(pay.isFinishing());
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertEquals("支付成功", toast());
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // After that success, the server still reports vip state 0 for uid 1001.
        assertEquals(0, RetrofitUtils.getApiUrl().huiyuanxinxi(Utils.getmp("uid", "1001")).blockingFirst().getVipState());
    }

    @Test
    public void theSharingApplicationIsSentAndThenShownUnderReview() throws Exception {
        loggedIn();
        huliangongxiang poster = open(huliangongxiang.class, new Intent());
        click(poster.findViewById(R.id.but1));
        // The poster's but1 starts the sharing form, which is opened with that exact intent.
        huliangongxiang_kaitong form = open(huliangongxiang_kaitong.class, shadowOf(poster).getNextStartedActivity());
        waitFor(() -> form.findViewById(R.id.top_line).getVisibility() == View.GONE);
        // This form refuses in order: licence, shop name, legal person, location, detail address,
        // phone, ID number, certificates, then agreement.
        submit(form, "请上传营业执照");
        pickImages(form, form.findViewById(R.id.img1), "license.png");
        click(form.findViewById(R.id.img1_closed));
        submit(form, "请上传营业执照");
        pickImages(form, form.findViewById(R.id.img1), "license.png");
        submit(form, "请填写店铺名称");
        type(form, R.id.ed1, "鲜稻家(文三路店)");
        submit(form, "请输入法人姓名");
        type(form, R.id.ed2, "张三");
        submit(form, "请选择店铺所在地");
        pickAddress(form, R.id.dizhi, "西湖区", "华星大厦", "文三路100号", "30.276", "120.125");
        type(form, R.id.ed4, "");
        submit(form, "请输入详细地址");
        type(form, R.id.ed4, "文三路100号华星大厦1楼");
        submit(form, "请输入手机号");
        type(form, R.id.ed5, "13800000000");
        submit(form, "请输入身份证号");
        type(form, R.id.ed6, "330106198801011234");
        submit(form, "请上传证件");
        RecyclerView licences = form.findViewById(R.id.myrecycle);
        // Row 0 is the add tile. Picking two files there gives two certificate rows plus the add
        // tile, three in all.
        pickImages(form, row(licences, 0).findViewById(R.id.fiv), "permit1.png", "permit2.png");
        assertEquals(3, count(licences));       // two licences and the add tile
        // a third one deleted while it uploads is neither shown nor sent
        pickAndDeleteWhileUploading(form, R.id.myrecycle, 2, "permit3.png");
        assertEquals(3, count(licences));
        submit(form, "请查看入住协议并选择同意");
        ((CheckBox) form.findViewById(R.id.check)).setChecked(true);
        click(form.findViewById(R.id.but1));
        waitForToast("提交成功，等待审核");
        assertEquals(tijiaochenggong_Activity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        huliangongxiang_kaitong again = open(huliangongxiang_kaitong.class, new Intent());
        waitFor(() -> "审核中".equals(text(again, R.id.top_text)));
        assertEquals(View.GONE, again.findViewById(R.id.but1).getVisibility());
        assertEquals("330106198801011234", text(again, R.id.ed6));
        assertEquals("浙江省杭州市西湖区", text(again, R.id.ed3));
        // The reopened form reloads the ID number, the location and the same row count from the
        // server.
        assertEquals(3, count(again.findViewById(R.id.myrecycle)));
    }

    @Test
    public void theInvitationPosterCarriesTheShopsQrCodeAndIsSaved() throws IOException {
        loggedIn();
        huliangongxiang poster = open(huliangongxiang.class, new Intent());
        Bitmap code = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.ewm)).getDrawable()).getBitmap();
        // The code is decoded from the ewm bitmap, and its inviteId 1001 is the uid logged in
        // throughout these tests.
        assertEquals("http://app.demo-shop.example/h5/#/pages/registe/index?inviteId=1001&inviteType=3", CodeUtils.parseQRCode(code));

        ShadowContentResolver gallery = shadowOf(poster.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Robolectric's resolver answers the first insert with .../1
        gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        click(poster.findViewById(R.id.text1));
        assertEquals("图片已保存到相册", toast());
        assertTrue(gallery.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("示例商城_"));
        byte[] jpeg = saved.toByteArray();
        // The written bytes must begin with 0xFF 0xD8, the JPEG start-of-image marker.
        assertTrue(jpeg.length > 2 && jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
        assertEquals(View.VISIBLE, poster.findViewById(R.id.but1).getVisibility());
    }
}
