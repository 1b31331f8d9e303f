/*
 * Helpers shared across screens: unit conversion, date formatting, clipboard access and
 * main-thread dispatch, version and install checks, launching the dialer, browser and map apps,
 * and building pickers, popups and dialogs. Most methods stand alone. runOnUiThread keeps one
 * lazily created main-looper Handler, and getPasteString relies on it to read the clipboard from
 * any thread. The dialog builders dismiss the previously returned dialog if it is still showing,
 * so callers keep the return value and pass it back on the next call. ShowXYPop records the user's
 * consent through cacheUtils.
 */
package com.elvora.xiandaojiashangjia.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.elvora.xiandaojiashangjia.App;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.dia_interface;
import com.elvora.xiandaojiashangjia.myActivity.webviewActivity;
import com.elvora.xiandaojiashangjia.myView.BadgeView;
import com.elvora.xiandaojiashangjia.myView.ButtomDialogView;
import com.elvora.xiandaojiashangjia.util.ToastUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class Utils {


    /**
     * Builds a map from alternating key and value arguments, so getmp("a", "1", "b", "2") gives
     * {a=1, b=2}. An odd argument count throws before anything is added, and a repeated key keeps
     * its last value.
     */
    public static Map<String, String> getmp(String... parms) {
        if (parms.length % 2 != 0) {
            throw new RuntimeException();
        }
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < parms.length; i += 2) {
            map.put(parms[i], parms[i + 1]);
        }
        return map;
    }


    /**
     * Multiplies by the screen density and adds 0.5 before truncating, so positive results round
     * to nearest: 15 dp at density 1.5 is 22.5, plus 0.5 gives 23 px.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {
        // Uses the same rounding in reverse: 100 px at density 3.0 is 33.33, plus 0.5 truncates to
        // 33 dp.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 检测网络是否可用
     *
     * @param context 上下文
     * @return 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // Returns true as soon as any network the manager reports is CONNECTED; a missing service
        // or a null list gives false.
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] infos = cm.getAllNetworkInfo();
            if (infos != null) {
                for (NetworkInfo ni : infos) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断是否在主进程
     */
    public static boolean inMainProcess(Context context) {
        // Compares the application's configured process name with the name this process actually
        // runs under, so code running in a separate process of the same app gets false.
        String packageName = context.getApplicationInfo().processName;
        String processName = getProcessName();
        return TextUtils.equals(packageName, processName);
    }

    private static String getProcessName() {
        // /proc/<pid>/cmdline holds the process name followed by NUL bytes, and trim() drops them
        // because it strips every char up to the space character.
        String cmdlineFile = "/proc/" + android.os.Process.myPid() + "/cmdline";
        BufferedReader reader = null;
        try {
            File file = new File(cmdlineFile);
            reader = new BufferedReader(new FileReader(file));
            return reader.readLine().trim();
        } catch (IOException e) {
            // An unreadable file yields null, which inMainProcess treats as a mismatch.
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 在主线程顺序执行传入的Runnable
     *
     * @param action 待执行的Runnable
     */
    public static void runOnUiThread(Runnable action) {
        // On the main thread the action runs immediately and synchronously; from any other thread
        // it is queued on the main looper and runs later, with queued actions kept in posting
        // order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            // The main-looper Handler is created the first time a post is needed and reused
            // afterwards.
            if (sHandler == null) {
                sHandler = new Handler(Looper.getMainLooper());
            }

            sHandler.post(action);
        }
    }

    /**
     * Shared Handler bound to the main looper; it stays null until runOnUiThread first has to post
     * from another thread.
     */
    private static Handler sHandler;

    /**
     * 获取粘贴的文本内容
     *
     * @param context 上下文对象
     * @return 粘贴的内容 返回null 表示没获取到数据
     */
    public static String getPasteString(final Context context) {
        // A one-element array lets the Runnable hand its result back. It stays null when there is
        // no clip, the clip is empty or the first item has no text.
        final String[] clipData = new String[1];
        // Off the main thread the read is posted there; the latch lets this call wait for it.
        final CountDownLatch read = new CountDownLatch(1);
        try {
            // On the main thread the read runs inline, so the latch is already zero when await is
            // reached. From a worker thread the caller blocks until the main thread processes the
            // post, so this must not be called from a thread the main thread is waiting on.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); //获取系统剪贴板
                        //执行粘贴：获取剪贴板数据
                        ClipData clip = clipboard.getPrimaryClip();
                        if (clip != null) {
                            if (clip.getItemCount() > 0) {
                                // 从数据集中获取（粘贴）第一条文本数据; an item holding a URI or an intent has none
                                CharSequence text = clip.getItemAt(0).getText();
                                if (text != null) {
                                    clipData[0] = text.toString(); //剪贴板的文本内容
                                    Log.d("粘贴的内容====", "getFromClipboard text=" + clipData[0]);
                                }
                            }
                        }
                    } finally {
                        // Counting down in finally releases the waiting caller even if reading the
                        // clipboard throws.
                        read.countDown();
                    }
                }
            });
            read.await();
        } catch (Exception e) {
            Log.e("粘贴的内容====", "getFromClipboard error");
            e.printStackTrace();
        }
        return clipData[0];
    }


    /**
     * 电话拨号。 跳转到电话键盘并且将手机号码带去
     *
     * @param phoneNum 待拨打号码
     */
    public static void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call. The number is appended to the tel: scheme as given.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        ActivityUtils.startActivity(intent);
    }

    public static void openUrl(String url) {
        // Null or empty URLs are ignored. Otherwise the system chooses an app that can view the
        // URI, started through ActivityUtils.
        if (!TextUtils.isEmpty(url)) {
            Intent it = new Intent();
            it.setData(Uri.parse(url));
            it.setAction(Intent.ACTION_VIEW);
            ActivityUtils.startActivity(it);
        }
    }

    public static String getnowDay() {
        try {
            Date now = new Date();
            // Formats the current moment in the device's default time zone with 24-hour hours. A
            // new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between threads.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return format.format(now);
        } catch (Exception e) {
            // Any failure yields an empty string rather than null.
            return "";
        }
    }

    public static String getDay(Date now) {
        try {
            // Gives the date only, with Chinese year, month and day markers. A null date throws
            // inside format and is turned into an empty string.
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            return format.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 日期格式化
     *
     * @param now 当前时间
     * @return string
     */
    public static String getDay2(Date now) {
        try {
            // Gives hours and minutes in 24-hour form; seconds are dropped, not rounded.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            return format.format(now);
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * 日期格式
     *
     * @param now 当前时间
     * @return String
     */
    public static String getDay3(Date now) {
        try {
            // Uses the same layout as getnowDay without the seconds, applied to the given date; a
            // null date gives an empty string.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 年-月-日
     *
     * @param context
     * @param mOnTimeSelectListener
     */
    public static void StartTimePicker(Context context, OnTimeSelectListener mOnTimeSelectListener) {
        // The picker opens on the current date and is limited to the two bounds parsed below. If
        // either bound fails to parse, that calendar keeps the current time.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        try {
            startDate.setTime(DateTimeHelper.parseStringToDate("2000-01-01"));
            endDate.setTime(DateTimeHelper.parseStringToDate("2050-01-01"));
        } catch (ParseException e) {

        }


        // The six setType flags switch the year, month, day, hour, minute and second wheels in
        // that order, matching the six labels; here only the year, month and day wheels are shown.
        TimePickerBuilder build = new TimePickerBuilder(context, mOnTimeSelectListener)

                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .setTitleText("开始日期")
                .setTitleSize(14)
                .setTitleColor(context.getResources().getColor(R.color.color_theme))
                .setCancelText("取消")
                .setCancelColor(context.getResources().getColor(R.color.color_theme))
                .setSubmitText("确定")
                .setSubmitColor(context.getResources().getColor(R.color.color_theme))
                .setContentTextSize(14)
                .setTextColorCenter(context.getResources().getColor(R.color.color_theme))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(context.getResources().getColor(R.color.color_theme))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate);


        // The chosen time reaches the caller only through mOnTimeSelectListener when the user
        // confirms.
        TimePickerView tpv = build.build();
        tpv.show();
    }

    /**
     * 选择>>时:分
     *
     * @param context
     * @param mOnTimeSelectListener
     */
    public static void StartTimePicker2(Context context, OnTimeSelectListener mOnTimeSelectListener) {
        // Uses the same range and styling as StartTimePicker, but only the hour and minute wheels
        // are visible.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        try {
            startDate.setTime(DateTimeHelper.parseStringToDate("2000-01-01"));
            endDate.setTime(DateTimeHelper.parseStringToDate("2050-01-01"));
        } catch (ParseException e) {

        }


        TimePickerBuilder build = new TimePickerBuilder(context, mOnTimeSelectListener)

                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "点", "分", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .setTitleText("选择时间")
                .setTitleSize(14)
                .setTitleColor(context.getResources().getColor(R.color.color_theme))
                .setCancelText("取消")
                .setCancelColor(context.getResources().getColor(R.color.color_theme))
                .setSubmitText("确定")
                .setSubmitColor(context.getResources().getColor(R.color.color_theme))
                .setContentTextSize(14)
                .setTextColorCenter(context.getResources().getColor(R.color.color_theme))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(context.getResources().getColor(R.color.color_theme))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate);


        TimePickerView tpv = build.build();
        tpv.show();
    }

    /**
     * 年月日时分
     *
     * @param context
     * @param mOnTimeSelectListener
     */
    public static void StartTimePicker3(Context context, String title, OnTimeSelectListener mOnTimeSelectListener) {
        // Unlike the first two pickers, the lower bound here is the current moment, so earlier
        // dates cannot be chosen. The picker shows year through minute under a title the caller
        // supplies.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        try {
            startDate.setTime(new Date());
            endDate.setTime(DateTimeHelper.parseStringToDate("2050-01-01"));
        } catch (ParseException e) {

        }


        TimePickerBuilder build = new TimePickerBuilder(context, mOnTimeSelectListener)

                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .setTitleText(title)
                .setTitleSize(14)
                .setTitleColor(context.getResources().getColor(R.color.color_theme))
                .setCancelText("取消")
                .setCancelColor(context.getResources().getColor(R.color.color_theme))
                .setSubmitText("确定")
                .setSubmitColor(context.getResources().getColor(R.color.color_theme))
                .setContentTextSize(14)
                .setTextColorCenter(context.getResources().getColor(R.color.color_theme))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(context.getResources().getColor(R.color.color_theme))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate);


        TimePickerView tpv = build.build();
        tpv.show();
    }

    /**
     * 时分
     *
     * @param context
     * @param mOnTimeSelectListener
     */
    public static void StartTimePicker4(Context context, String title, OnTimeSelectListener mOnTimeSelectListener) {
        // Shows hour and minute only, with a caller-supplied title and the same range from now to
        // the parsed upper bound as StartTimePicker3.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        try {
            startDate.setTime(new Date());
            endDate.setTime(DateTimeHelper.parseStringToDate("2050-01-01"));
        } catch (ParseException e) {

        }


        TimePickerBuilder build = new TimePickerBuilder(context, mOnTimeSelectListener)

                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .setTitleText(title)
                .setTitleSize(14)
                .setTitleColor(context.getResources().getColor(R.color.color_theme))
                .setCancelText("取消")
                .setCancelColor(context.getResources().getColor(R.color.color_theme))
                .setSubmitText("确定")
                .setSubmitColor(context.getResources().getColor(R.color.color_theme))
                .setContentTextSize(14)
                .setTextColorCenter(context.getResources().getColor(R.color.color_theme))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(context.getResources().getColor(R.color.color_theme))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate);


        TimePickerView tpv = build.build();
        tpv.show();
    }


    /**
     * 转换计数器数值
     */
    public static String setnum(int num) {
        // Only counts above 10000 are shortened to one decimal place of 万 (ten thousand): 12345
        // gives 1.2万 and 25000 gives 2.5万, while 10000 itself stays "10000". The decimal separator
        // follows the default locale.
        if (num > 10000) {
            return String.format("%.1f", num / 10000.0) + "万";
        }
        return num + "";
    }


    public static String GetVersion(Context context) {
        // Reads versionName from the installed package; "Unknown" is returned only if the package
        // lookup fails.
        String version = "Unknown";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return version;
    }

    public static int GetVersionCode(Context context) {
        // Reads versionCode, or returns 0 if the lookup fails, in which case isNew reports any
        // positive newcode as newer.
        int version = 0;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return version;
    }

    public static void openBaidu(String latLng, String title, String content) {
        // Runs only when the map app's package is installed. title and content are URI-encoded,
        // but latLng is inserted as given, so it must already be in the form the map URI expects.
        if (isAvilible(App.getInstance().getApplicationContext(), "com.baidu.BaiduMap")) {//传入指定应用包名
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/marker?location=" + latLng + "&title=" + Uri.encode(title) + "&content=" +
                    Uri.encode(content) + "&traffic=on&src=andr.example.app"));
            ActivityUtils.startActivity(intent);
        } else {//未安装
            ToastUtils.showToast(App.getInstance(), "请安装百度地图");
        }
    }

    public static String round(double value) {
        // Gives two decimals with half-up rounding in the default locale: 3.14159 gives "3.14" and
        // 2.5 gives "2.50".
        return String.format("%.2f", value);
    }


    /**
     * 检查软件是否安装
     */
    public static boolean isAvilible(Context context, String packageName) {
        // Matches the exact package name against the installed list from the package manager. All
        // names are copied out first, so the cost grows with the number of installed apps.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有包路径
    }


    public static String bytesToHexString(byte[] bArray) {
        // Null or empty input returns null. Otherwise the result is "0x" followed by two lowercase
        // hex digits per byte, high nibble first, so {0x1F, (byte) 0xFF} gives "0x1fff".
        StringBuilder sb = new StringBuilder("0x");
        if (bArray == null || bArray.length <= 0) {
            return null;
        }
        char[] buffer = new char[2];
        for (int i = 0; i < bArray.length; i++) {
            // The byte is sign-extended to int before >>>, so the 0x0F mask is what keeps only the
            // high nibble. For 0xFF the shift gives 0x0FFFFFFF, whose low four bits are f.
            buffer[0] = Character.forDigit((bArray[i] >>> 4) & 0x0F, 16);
            buffer[1] = Character.forDigit(bArray[i] & 0x0F, 16);
            // Each two-digit pair is also printed to standard output.
            System.out.println(buffer);
            sb.append(buffer);
        }
        return sb.toString();
    }


    /**
     * 数据更新（显示）
     */
    public static void setBadgeNum(int num, BadgeView badgeView) {
        // A positive count sets the text and runs a one-second bounce from 100 px above the
        // badge's place to 10 px below it; setFillAfter keeps the badge at the end position. A
        // count of zero or less toggles the badge only if it is currently shown.
        if (num > 0) {
            badgeView.setText(num + "");
            TranslateAnimation animation = new TranslateAnimation(0, 0, -100, 10);
            animation.setInterpolator(new BounceInterpolator());
            animation.setDuration(1000);
            animation.setFillAfter(true);
            badgeView.toggle(animation, null);
            badgeView.show();
        } else {
            if (badgeView.isShown()) {
                badgeView.toggle(true);
            }
        }

    }

    /**
     * 显示popupwindow
     *
     * @param context
     * @param anchor
     * @param data
     */
    public static <T> void showPopupWindow(Context context, View anchor,
                                           List<T> data, AdapterView.OnItemClickListener Listener,
                                           PopupWindow.OnDismissListener dismissListener) {
        // ArrayAdapter renders each item's toString() in the my_text layout, and the click
        // listener receives the clicked position.
        View contentView = View.inflate(context, R.layout.popupwindow_layout, null);
        ListView lsvMore = contentView.findViewById(R.id.lsvMore);
        lsvMore.setAdapter(new ArrayAdapter(context, R.layout.my_text, data));
        lsvMore.setOnItemClickListener(Listener);

        // The list fades in over 300 ms while it grows downward from its top-left corner over 500
        // ms. AnimationSet(true) makes both animations share one interpolator.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);

        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1, 0, 1,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        scaleAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(alphaAnimation);
        set.addAnimation(scaleAnimation);


        // Each item gets 35 dp, capped at 200 dp so longer lists scroll. At density 2.0, four
        // items need 280 px, and seven items would need 490 px but are capped to 400.
        int height = Utils.dp2px(context, 35) * data.size();
        if (height > Utils.dp2px(context, 200)) {
            height = Utils.dp2px(context, 200);
        }

        // The width matches the anchor, and the true flag makes the window focusable.
        PopupWindow window = new PopupWindow(contentView,
                anchor.getWidth(), height, true);
        window.setBackgroundDrawable(new ColorDrawable());
        // The popup drops down 3 px below the anchor's bottom edge with no horizontal offset.
        window.showAsDropDown(anchor, 0, 3);

        contentView.startAnimation(set);
        // The window is stored as the anchor's tag so other code holding the anchor can reach it,
        // for example to dismiss it.
        anchor.setTag(window);

        window.setOnDismissListener(dismissListener);
    }

    /**
     * Returns true only when the installed versionCode is strictly below newcode; equal codes do
     * not count as newer.
     */
    public static boolean isNew(Context context, int newcode) {
        boolean newer = false;
        try {
            int nowcode = GetVersionCode(context);
            if (nowcode < newcode) {
                newer = true;
            }
        } catch (Exception e) {

        }


        return newer;
    }

    // 不做MD5处理，原样返回
    public static String stringToMD5(String plainText) {

        return plainText;
    }

    /**
     * Builds a confirm dialog from dia_layout with the given title and text. but1 only closes it,
     * while but2 closes it and then calls the listener's queding. Callers should keep the returned
     * dialog and pass it back on the next call.
     */
    public static Dialog ShowPop(Dialog dialog, Context context, String
                                         title, String text, dia_interface mListener) {


        // An earlier dialog that is still visible is closed first, so repeated calls never stack
        // two prompts.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        View contentView = (LayoutInflater.from(context)).inflate(
                R.layout.dia_layout, null);
        ((TextView) contentView.findViewById(R.id.title)).setText(title);
        ((TextView) contentView.findViewById(R.id.text)).setText(text);
        Button but1 = contentView.findViewById(R.id.but1);
        Button but2 = contentView.findViewById(R.id.but2);

        final ButtomDialogView newdialog = new ButtomDialogView(context,
                contentView, false, false, Gravity.CENTER_HORIZONTAL);
        newdialog.show();
        but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newdialog.dismiss();
            }
        });
        but2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newdialog.dismiss();
                if (mListener != null) {
                    mListener.queding();
                }
            }
        });
        return newdialog;
    }

    /**
     * Builds the agreement prompt: two titles in the layout text become bold, black and tappable,
     * each opening its agreement page in webviewActivity. Declining finishes the activity.
     * Agreeing stores consent before calling the listener, so getShowXy turns true only after
     * agreement.
     */
    public static Dialog ShowXYPop(Dialog dialog, Activity context, dia_interface mListener) {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        View contentView = (LayoutInflater.from(context)).inflate(
                R.layout.xieyi_layout, null);
        TextView text = contentView.findViewById(R.id.text);
        Button but1 = contentView.findViewById(R.id.but1);
        Button but2 = contentView.findViewById(R.id.but2);

        // LinkMovementMethod must be set for taps on a ClickableSpan to reach its onClick.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        String agreement = text.getText().toString();
        // Each bracketed title is six characters long, so indexOf + 6 gives the exclusive end and
        // end - 6 gives the start. The layout text must contain both titles for these ranges to be
        // valid.
        int serviceEnd = agreement.indexOf("《服务协议》") + 6;
        int privacyEnd = agreement.indexOf("《隐私协议》") + 6;

        SpannableString s = new SpannableString(agreement);
        //给不同的地方部分重新染色，达到效果
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The URL is the page_host string resource followed by the protocol path.
                webviewActivity.launch(context, "服务协议", context.getString(R.string.page_host)+"apiService/common/protocol/27");
            }

        }, serviceEnd - 6, serviceEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                webviewActivity.launch(context, "隐私协议", context.getString(R.string.page_host)+"apiService/common/protocol/8");
            }

        }, privacyEnd - 6, privacyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //设置颜色
        ForegroundColorSpan ca = new ForegroundColorSpan(Color.BLACK);
        // One span object can cover only one range, and setting it again moves it, so the second
        // title needs its own color and bold spans.
        ForegroundColorSpan ca1 = new ForegroundColorSpan(Color.BLACK);
        s.setSpan(ca, serviceEnd - 6, serviceEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan sp = new StyleSpan(Typeface.BOLD);
        s.setSpan(sp, serviceEnd - 6, serviceEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        s.setSpan(ca1, privacyEnd - 6, privacyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan sp1 = new StyleSpan(Typeface.BOLD);
        s.setSpan(sp1, privacyEnd - 6, privacyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The styled copy replaces the layout's plain text.
        text.setText(s);


        final ButtomDialogView newdialog = new ButtomDialogView(context,
                contentView, false, false, Gravity.CENTER_HORIZONTAL);
        newdialog.show();
        but1.setOnClickListener(new View.OnClickListener() //不同意
        {
            @Override
            public void onClick(View v) {
                newdialog.dismiss();
                // Declining closes the host activity.
                context.finish();
            }
        });
        but2.setOnClickListener(new View.OnClickListener() { //同意
            @Override
            public void onClick(View v) {
                newdialog.dismiss();
                // Consent is saved before the listener runs, so code in queding already sees
                // getShowXy() as true.
                cacheUtils.setShowXy();
                if (mListener != null) {
                    mListener.queding();
                }
            }
        });
        return newdialog;
    }



}
