/*
 * Collects a shop address as province, city, district, street and place name, either typed or
 * filled in from a device location fix that Geocoder turns into an address. locate picks the
 * newest last known fix or waits for one update; onLocation stores the coordinates through
 * setLatLng and fills the fields on the UI thread after a background lookup. queding checks the
 * fields and, if no coordinates are held yet, geocodes the typed address on a background thread
 * before returnResult sends everything back with RESULT_OK. A pending location listener is removed
 * when a fix arrives, before a new request and in onDestroy.
 */
package com.elvora.xiandaojiashangjia.myActivity.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myActivity.BaseActivity;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;

import java.util.List;
import java.util.Locale;

/**
 * Shop address picker without a map: the merchant types province, city, district, street address
 * and place name, or fills them from the device location (LocationManager + Geocoder). Returns
 * RESULT_OK with the String extras province, city, town, poiName, address, lat and lng.
 */
public class MapSelectedAddressActivity extends BaseActivity {
    /**
     * Request code matched in onRequestPermissionsResult; results for any other code are ignored
     * there.
     */
    private static final int REQUEST_LOCATION = 102;

    /**
     * Looked up in initView, which has to run before any listener or location callback touches
     * these fields.
     */
    TitleBar titlebar;
    EditText ed1, ed2, ed3, ed4, ed5;
    TextView text1;
    Button but1, but2;
    /**
     * Coordinates as strings; empty until located or geocoded from the typed address.
     */
    String lat = "", lng = "";
    /**
     * Null if the system returns no location service; locate then only shows a toast.
     */
    LocationManager locationManager;
    /**
     * The single pending update listener, or null when none is registered.
     */
    LocationListener locationListener;

    @Override
    public int getLayoutId() {
        return R.layout.map_selected_address_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        // There is no ViewBinding for this class, so the views are looked up here.
        titlebar = findViewById(R.id.titlebar);
        ed1 = findViewById(R.id.ed1);
        ed2 = findViewById(R.id.ed2);
        ed3 = findViewById(R.id.ed3);
        ed4 = findViewById(R.id.ed4);
        ed5 = findViewById(R.id.ed5);
        text1 = findViewById(R.id.text1);
        but1 = findViewById(R.id.but1);
        but2 = findViewById(R.id.but2);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void initListener() {
        // One listener for both buttons, routing to clickView by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickView(v);
            }
        };
        but1.setOnClickListener(listener);
        but2.setOnClickListener(listener);
    }

    /**
     * Locates at once when the permission was already granted; otherwise the merchant presses
     * "定位" or types the address.
     */
    @Override
    public void initData() {
        // No permission prompt appears on opening; the prompt only comes from pressing 定位.
        if (hasLocationPermission()) {
            locate();
        }
    }

    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.but1://定位
                if (hasLocationPermission()) {
                    locate();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
                }
                break;
            case R.id.but2://确定
                queding();
                break;
        }
    }

    private boolean hasLocationPermission() {
        // Either fine or coarse location is enough, so a coarse-only grant still locates.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // The permission is checked again instead of reading grantResults, so granting only
            // coarse location counts as success.
            if (hasLocationPermission()) {
                locate();
            } else {
                ToastUtils.showToast(this, "未获得定位权限，请手动填写地址");
            }
        }
    }

    /**
     * Uses the newest last known fix of any enabled provider; without one it waits for one update
     * of the network provider, or else of GPS.
     */
    @SuppressLint("MissingPermission")
    private void locate() {
        if (locationManager == null) {
            ToastUtils.showToast(this, "无法定位，请手动填写地址");
            return;
        }
        // getProviders(true) lists only enabled providers; an empty list skips the loop and falls
        // through to the provider choice below, which then reports that locating is impossible.
        List<String> providers = locationManager.getProviders(true);
        Location best = null;
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Keeps the most recent fix by time. Example: a gps fix with time 1000 and a network
            // fix with time 2000 give the network fix, whatever order the providers are listed in.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            onLocation(best);
            return;
        }
        String waitProvider;
        // With no cached fix, the network provider is preferred to GPS for the single update.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            waitProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            waitProvider = LocationManager.GPS_PROVIDER;
        } else {
            ToastUtils.showToast(this, "无法定位，请打开定位服务或手动填写地址");
            return;
        }
        ToastUtils.showToast(this, "正在定位…");
        // Removing any earlier listener first keeps at most one request registered when 定位 is
        // pressed repeatedly.
        stopLocation();
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // The listener unregisters itself on its first fix, so even with minTime and
                // minDistance of 0 only that first location is used.
                stopLocation();
                onLocation(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {

            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {

            }
        };
        // Callbacks run on the main looper, so onLocation and its view updates happen on the UI
        // thread.
        locationManager.requestLocationUpdates(waitProvider, 0, 0, locationListener, Looper.getMainLooper());
    }

    private void stopLocation() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
            locationListener = null;
        }
    }

    /**
     * Keeps the coordinates and fills the address fields from the Geocoder, which runs off the
     * main thread. Without a Geocoder result only the coordinates are set.
     */
    private void onLocation(Location location) {
        final double latitude = location.getLatitude();
        final double longitude = location.getLongitude();
        // Coordinates are stored before geocoding, so they stay set even when the address lookup
        // fails or finds nothing.
        setLatLng(String.valueOf(latitude), String.valueOf(longitude));
        if (!Geocoder.isPresent()) {
            return;
        }
        // Geocoder lookups block, so they run on a new thread and the result is posted back to the
        // UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Address address = null;
                try {
                    // Asks for at most one address, in the China locale; any exception is printed
                    // and treated as no result.
                    List<Address> list = new Geocoder(MapSelectedAddressActivity.this, Locale.CHINA).getFromLocation(latitude, longitude, 1);
                    if (list != null && list.size() > 0) {
                        address = list.get(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Address result = address;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips filling when the activity is finishing, since the lookup may end
                        // after the user has left.
                        if (result != null && !isFinishing()) {
                            fillAddress(result);
                        }
                    }
                });
            }
        }).start();
    }

    private void setLatLng(String la, String ln) {
        lat = la;
        lng = ln;
        // Shows longitude first, then latitude, each as the full String.valueOf text of the
        // double.
        text1.setText("经度：" + lng + "  纬度：" + lat);
    }

    /**
     * adminArea = province, locality (or subAdminArea) = city, subLocality = district,
     * thoroughfare + subThoroughfare = street address, featureName = place name.
     */
    private void fillAddress(Address address) {
        ed1.setText(nonNull(address.getAdminArea()));
        String city = address.getLocality();
        if (TextUtils.isEmpty(city)) {
            // Falls back to subAdminArea when locality is null or empty.
            city = address.getSubAdminArea();
        }
        ed2.setText(nonNull(city));
        ed3.setText(nonNull(address.getSubLocality()));
        String street = nonNull(address.getThoroughfare()) + nonNull(address.getSubThoroughfare());
        // getMaxAddressLineIndex is -1 when there are no address lines, so the first line is used
        // only if one exists.
        if (TextUtils.isEmpty(street) && address.getMaxAddressLineIndex() >= 0) {
            street = nonNull(address.getAddressLine(0));
        }
        ed4.setText(street);
        // An empty feature name is contained in any street, so it also leaves the place name
        // blank. Example: street 中山路12号 with feature 12号 gives an empty place name.
        String poi = nonNull(address.getFeatureName());
        // The feature name is often just the house number already in the street address.
        ed5.setText(street.contains(poi) ? "" : poi);
    }

    private static String nonNull(String s) {
        // Turns a null Address part into an empty string, so the joined street text holds no
        // "null".
        return s == null ? "" : s;
    }

    /**
     * Province, city and street address are required. Without coordinates the typed address is
     * geocoded; if that fails too the merchant is asked to locate.
     */
    private void queding() {
        final String province = ed1.getText().toString().trim();
        final String city = ed2.getText().toString().trim();
        final String town = ed3.getText().toString().trim();
        final String address = ed4.getText().toString().trim();
        final String poiName = ed5.getText().toString().trim();
        // District and place name are optional and are returned even when empty.
        if (TextUtils.isEmpty(province)) {
            ToastUtils.showToast(this, "请输入省份");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            ToastUtils.showToast(this, "请输入城市");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast(this, "请输入详细地址");
            return;
        }
        // Coordinates already held, from a fix or an earlier geocode, are returned as they are,
        // even if the fields were edited afterwards.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            returnResult(province, city, town, poiName, address);
            return;
        }
        if (!Geocoder.isPresent()) {
            ToastUtils.showToast(this, "无法获取该地址的位置，请点击定位");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Address found = null;
                try {
                    // The query joins province, city, district, street and place name in that
                    // order with no separators.
                    List<Address> list = new Geocoder(MapSelectedAddressActivity.this, Locale.CHINA)
                            .getFromLocationName(province + city + town + address + poiName, 1);
                    // Only a result carrying both latitude and longitude is accepted; anything
                    // else counts as not found.
                    if (list != null && list.size() > 0 && list.get(0).hasLatitude() && list.get(0).hasLongitude()) {
                        found = list.get(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Address result = found;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        if (result == null) {
                            ToastUtils.showToast(MapSelectedAddressActivity.this, "无法获取该地址的位置，请点击定位");
                        } else {
                            // The geocoded coordinates are stored first because returnResult reads
                            // the lat and lng fields.
                            setLatLng(String.valueOf(result.getLatitude()), String.valueOf(result.getLongitude()));
                            returnResult(province, city, town, poiName, address);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * All seven extras are Strings; town and poiName may be empty, and lat and lng are the stored
     * coordinate strings.
     */
    private void returnResult(String province, String city, String town, String poiName, String address) {
        Intent intent = new Intent();
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("town", town);
        intent.putExtra("poiName", poiName);
        intent.putExtra("address", address);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes a still pending update request so the listener does not outlive the activity.
        stopLocation();
        super.onDestroy();
    }

    @Override
    public void showError(Throwable e, int code) {
        // Errors go only to handleThrowable; nothing here closes the screen.
        handleThrowable(e);
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    protected void retryStart() {

    }
}
