package com.elvora.xiandaojiashangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.elvora.xiandaojiashangjia.myActivity.loginActivity;
import com.elvora.xiandaojiashangjia.myActivity.webviewActivity;
import com.elvora.xiandaojiashangjia.myActivity.map.MapSelectedAddressActivity;
import com.elvora.xiandaojiashangjia.myBean.loginBean;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Runs each test against a fresh replacement backend on the port of the app's api_base_url. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(8686);
        // the app keeps these in statics, which outlive one test's Application
        SPUtils.getInstance("shop_sp_name").clear();
        Field last = RAUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1);
        // ButterKnife re-enables clicks by a message that a test's end may leave unrun
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The replacement backend's data (seed.json as it is now), to change it as another device would. */
    protected JsonObject data() {
        Object store = ReflectionHelpers.getField(server, "store");
        return ReflectionHelpers.getField(store, "db");
    }

    /**
     * Adds n copies of the last row of a collection of the backend's data, each with its own id
     * and, where the row has one, its own title (some lists tell rows apart by their title).
     */
    protected void copyRows(String collection, int n) {
        JsonArray rows = data().getAsJsonArray(collection);
        for (int i = 0; i < n; i++) {
            JsonObject copy = rows.get(rows.size() - 1).getAsJsonObject().deepCopy();
            copy.addProperty("id", "9" + rows.size());
            if (copy.has("title"))
                copy.addProperty("title", copy.get("title").getAsString() + " " + rows.size());
            rows.add(copy);
        }
    }

    /** Stops the server, as a lost network would, until online(). */
    protected void offline() {
        server.stop();
    }

    /** Starts the server again, with the data it had. */
    protected void online() {
        Object store = ReflectionHelpers.getField(server, "store");
        server = StubServer.start(8686);
        ReflectionHelpers.setField(server, "store", store);
    }

    /** Caches the seeded merchant's login as the login screen does. */
    protected void loggedIn() {
        cacheUtils.saveLoginBean(new Gson().fromJson("{\"uid\":\"1001\",\"mobile\":\"13800000000\"}", loginBean.class));
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** The text of the latest toast, also of one with its own view (blankj's ToastUtils). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null)
            return ShadowToast.getTextOfLatestToast();
        TextView text = toast.getView() instanceof TextView ? (TextView) toast.getView()
                : toast.getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    /** Waits until a toast with this text was shown. */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the click guard (RAUtils, 500 ms) accept the next click. */
    protected static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    // ------------------------------------------------------------------ helpers the test classes share

    /** A 1x1 PNG, the content of the image files the tests hand to the screens. */
    protected static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    /** The text of the TextView id below root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the screen's TextView id. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types the text into the screen's EditText id. */
    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A user's tap, after RAUtils' click guard has let go of the previous one. */
    protected static void click(View view) {
        pause();
        view.performClick();
    }

    /** Taps the screen's view id. */
    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Taps the view id below root. */
    protected static void click(View root, int id) {
        pause();
        root.findViewById(id).performClick();
    }

    /** The right-hand text of a screen's title bar (删除, 添加, 完成). */
    protected static TextView titleRight(Activity screen) {
        return (TextView) ((ViewGroup) screen.findViewById(R.id.titlebar)).getChildAt(2);
    }

    /** Opens the webviewActivity that from started last and returns its WebView's page, as this machine serves it. */
    protected static String webPage(Activity from) throws IOException {
        webviewActivity page = next(from, webviewActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:8686/"));
        return new String(fetch(url), StandardCharsets.UTF_8);
    }

    /** The names of the picked files that the uploaded addresses hold (pickImages ends each file with its name). */
    protected static List<String> picked(List<String> urls) throws IOException {
        List<String> names = new ArrayList<>();
        for (String url : urls) {
            byte[] data = fetch(url);
            names.add(new String(data, PNG.length, data.length - PNG.length, StandardCharsets.UTF_8));
        }
        return names;
    }

    private static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Opens the screen that from started last. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The first fragment of this type the screen holds. */
    protected static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (type.isInstance(f))
                return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    /** Shows tab i of the main screen's bottom bar (the bar beside the page container). */
    protected static void showTab(MainActivity main, int i) {
        ViewGroup root = (ViewGroup) main.findViewById(R.id.fl_change).getParent();
        for (int k = 0; k < root.getChildCount(); k++)
            if (root.getChildAt(k) instanceof CommonTabLayout)
                ((CommonTabLayout) root.getChildAt(k)).setCurrentTab(i);
    }

    /** Opens the login screen with the phone and password typed in and the agreements ticked. */
    protected static loginActivity fillLogin(String phone, String password) {
        loginActivity login = open(loginActivity.class, new Intent());
        type(login, R.id.phone, phone);
        type(login, R.id.mm, password);
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        return login;
    }

    /** Answers the latest AlertDialog with its positive button (确定). */
    protected static void confirm() {
        pause();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Waits until a started screen finishes and hands its result to the one that started it. */
    protected static void handBack(Activity from, Activity to, IntentForResult started) {
        waitFor(from::isFinishing);
        shadowOf(to).receiveResult(started.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Clicks a view that opens another screen for a result and returns the started intent. */
    protected static IntentForResult clickForResult(Activity screen, View view) {
        // PictureSelector's own 800 ms double-click guard runs on the wall clock and outlives a test
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        click(view);
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /**
     * Clicks a view that opens PictureSelector and hands its result back: small PNG files, each
     * ending with its name (a path below the cache folder), marked compressed as the picker does
     * with isCompress(true). Waits for the upload's loading dialog.
     */
    protected static void pickImages(Activity screen, View opener, String... names) {
        handImages(screen, opener, names);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * As pickImages, then taps the delete mark of the grid's tile at position while the upload of
     * the picked images still runs, and waits for that upload.
     */
    protected static void pickAndDeleteWhileUploading(Activity screen, int recyclerId, int position, String... names) {
        handImages(screen, addTile(screen, recyclerId), names);
        RecyclerView grid = screen.findViewById(recyclerId);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_del).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Picks two batches of images into a GridImageAdapter grid, the second while the first still
     * uploads (as after leaving the loading dialog), and waits for the loading dialog.
     */
    protected static void pickWhileUploading(Activity screen, int recyclerId, String[] first, String... second) {
        IntentForResult firstPick = clickForResult(screen, addTile(screen, recyclerId));
        IntentForResult secondPick = clickForResult(screen, addTile(screen, recyclerId));
        handImages(screen, firstPick, first);
        handImages(screen, secondPick, second);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void handImages(Activity screen, View opener, String... names) {
        handImages(screen, clickForResult(screen, opener), names);
    }

    private static void handImages(Activity screen, IntentForResult started, String... names) {
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (String name : names) {
            File file = new File(screen.getCacheDir(), name);
            file.getParentFile().mkdirs();
            try {
                Files.write(file.toPath(), PNG);
                Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            LocalMedia item = new LocalMedia();
            item.setPath(file.getPath());
            item.setRealPath(file.getPath());
            item.setCompressPath(file.getPath());
            item.setCompressed(true);
            media.add(item);
        }
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media));
    }

    /** A drag on the list: dy > 0 pulls down (refresh), dy < 0 pulls up (load more). */
    protected static void pull(RecyclerView list, int dy) {
        pause();
        View layout = (View) list.getParent();
        // the user scrolls to the list's end (pull up) or top (pull down) first
        list.scrollToPosition(dy < 0 ? list.getAdapter().getItemCount() - 1 : 0);
        pause();
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy / 2f, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Pulls the list down to refresh and, before the reply, scrolls it down. */
    protected static void refreshAndScroll(RecyclerView rows) {
        pull(rows, 400);
        rows.scrollBy(0, rows.getHeight() * 3);
    }

    /**
     * A list of 11 rows: the first page shows 10, a load-more that failed brings the 11th when
     * pulled again, and a refresh scrolled before its reply shows the first 10 again.
     */
    protected void pagedAfterAFailureAndRefreshed(RecyclerView rows) {
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        loadMoreAfterAFailure(rows);
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        refreshAndScroll(rows);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
    }

    /**
     * Pulls up while the server is away, waits for the list to drop the failed load-more, then
     * brings the server back and pulls up again.
     */
    protected void loadMoreAfterAFailure(RecyclerView rows) {
        offline();
        pull(rows, -400);
        waitFor(() -> rows.getTranslationY() == 0);
        online();
        pull(rows, -400);
    }

    /** The add tile of a GridImageAdapter grid. */
    protected static View addTile(Activity screen, int recyclerId) {
        RecyclerView grid = screen.findViewById(recyclerId);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        return grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.fiv);
    }

    /** Clicks the address view id and answers as MapSelectedAddressActivity does, with a place in 浙江省杭州市. */
    protected static void pickAddress(Activity screen, int id, String town, String poiName, String address, String lat, String lng) {
        click(screen, id);
        IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MapSelectedAddressActivity.class.getName(), started.intent.getComponent().getClassName());
        Intent place = new Intent().putExtra("province", "浙江省").putExtra("city", "杭州市").putExtra("town", town)
                .putExtra("poiName", poiName).putExtra("address", address).putExtra("lat", lat).putExtra("lng", lng);
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, place);
    }

    /** The list of the popup Utils.showPopupWindow hangs on the anchor's tag, once it is there. */
    protected static ListView popup(View anchor) {
        waitFor(() -> anchor.getTag() instanceof PopupWindow);
        return ((PopupWindow) anchor.getTag()).getContentView().findViewById(R.id.lsvMore);
    }

    /** Picks the entry at position of the popup list under anchor. */
    protected static void choose(View anchor, int position) {
        popup(anchor).performItemClick(null, position, position);
    }

    /** Clicks the date field and picks the day in the date picker it opens. */
    protected static void pickDate(View field, LocalDate day) {
        click(field);
        pick(day, -1, 0);
    }

    /** Sets the picker dialog now showing to the day (if not null) and time (if hour >= 0), and confirms it. */
    protected static void pick(LocalDate day, int hour, int minute) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View root = dialog.getWindow().getDecorView();
        if (day != null)
            find(root, DatePicker.class).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        if (hour >= 0) {
            TimePicker time = find(root, TimePicker.class);
            time.setHour(hour);
            time.setMinute(minute);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }
}
