/*
 * Persists the login data, profile, printing and voice settings, payout account fields and
 * agreement consent in one named SPUtils store. Objects and field lists are saved as Gson JSON
 * strings and read back by the matching getter. Most getters swallow exceptions and return null or
 * a default instead of throwing. getUid ties storage to navigation: with no stored login uid it
 * logs out, closes every activity and opens the login screen.
 */
package com.elvora.xiandaojiashangjia.utils;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lixin.commonlibrary.utils.JActivityManager;
import com.elvora.xiandaojiashangjia.myActivity.loginActivity;
import com.elvora.xiandaojiashangjia.myBean.loginBean;
import com.elvora.xiandaojiashangjia.myBean.myinfoBean;
import com.elvora.xiandaojiashangjia.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class cacheUtils {

    private static SPUtils spUtils;

    static {
        // The store is created once when the class loads, so every method reads and writes the
        // same named preferences file.
        spUtils = SPUtils.getInstance("shop_sp_name");
    }



    /**
     * 保存用户信息
     */
    public static void saveLoginBean(loginBean myinfo) {
        // Serialization or write failures are swallowed, leaving the previous value in place.
        try {
            String info = new Gson().toJson(myinfo);
            spUtils.put("SP_USERBEAN", info);
        } catch (Exception e) {

        }
    }


    /**
     * 保存用户信息
     */
    public static void savemyinfo(myinfoBean myinfo) {
        try {
            String info = new Gson().toJson(myinfo);
            spUtils.put("myinfoBean", info);
        } catch (Exception e) {

        }
    }

    /**
     * 获取用户信息
     */
    public static myinfoBean getinfoBean() {
        // Returns null when nothing is stored or the JSON cannot be parsed into myinfoBean.
        try {
            String json = spUtils.getString("myinfoBean");
            return new Gson().fromJson(json, myinfoBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取用户信息
     */
    public static loginBean getLoginBean() {
        try {
            String json = spUtils.getString("SP_USERBEAN");
            return new Gson().fromJson(json, loginBean.class);
        } catch (Exception e) {
            return null;
        }


    }

    /**
     * Returns the stored uid. If the login or its uid is missing, it clears the login, closes all
     * activities, opens loginActivity, shows a toast and returns an empty string, so callers must
     * cope with "" while the app navigates away.
     */
    public static String getUid(Context context) {
        loginBean mloginBean;
        mloginBean = getLoginBean();
        if (mloginBean != null && mloginBean.getUid() != null) {
            return mloginBean.getUid();
        } else {
            cacheUtils.loginOut();
            JActivityManager.getInstance().closeAllActivity();
            loginActivity.launch(context);
            ToastUtils.showToast(context, "请重新登录");

            return "";
        }
    }


    public static void saveLastPrint(String msg) {
        try {
            spUtils.put("lastPrint", msg);
        } catch (Exception e) {

        }

    }

    public static String getLastPrint() {
        String msg = null;
        try {
            msg = spUtils.getString("lastPrint");
        } catch (Exception e) {

        }
        return msg;
    }

    public static void saveyuyin(boolean isOn) {
        try {
            spUtils.put("yuyinkaiguan", isOn);
        } catch (Exception e) {

        }

    }

    public static boolean getyuyin() {
        // Voice prompts default to on until saveyuyin(false) is called.
        Boolean isOn = true;
        try {
            isOn = spUtils.getBoolean("yuyinkaiguan", true);
        } catch (Exception e) {

        }
        return isOn;
    }

    /**
     * 退出登录 清除用户信息
     */
    public static void loginOut() {
        // Only the login entry is removed; the profile, payout fields, settings and consent stay
        // stored.
        spUtils.remove("SP_USERBEAN");
    }

    public static void savezhifubao(String zhifubao_mingzi, String zhifubaozhanghao, String zhifubao_name) {
        try {
            // The three values are stored as a JSON array in argument order, and getzhifubao
            // returns them at indexes 0 to 2 in that same order.
            List<String> fields = new ArrayList<>();
            fields.add(zhifubao_mingzi);
            fields.add(zhifubaozhanghao);
            fields.add(zhifubao_name);
            Gson gson = new Gson();
            String json = gson.toJson(fields);
            spUtils.put("zhifubao", json);
        } catch (Exception e) {

        }
    }

    /**
     * Returns null when nothing is stored or the JSON is not a string list.
     */
    public static List<String> getzhifubao() {
        try {
            String json = spUtils.getString("zhifubao");
            Gson gson = new Gson();
            return gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
        }

        return null;
    }


    public static void saveyinhangka(String bank_msg, String bank_zhanghao, String bank_name, String bank_hangma) {
        try {
            // The four values are stored in argument order and read back by index from
            // getyinhangka.
            List<String> fields = new ArrayList<>();
            fields.add(bank_msg);
            fields.add(bank_zhanghao);
            fields.add(bank_name);
            fields.add(bank_hangma);
            Gson gson = new Gson();
            String json = gson.toJson(fields);
            spUtils.put("yinhangka", json);
        } catch (Exception e) {

        }
    }

    public static List<String> getyinhangka() {
        try {
            String json = spUtils.getString("yinhangka");
            Gson gson = new Gson();
            return gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
        }

        return null;
    }



    public static boolean getShowXy() {
        // Returns false until the user agrees in Utils.ShowXYPop, which calls setShowXy.
        return spUtils.getBoolean("SP_Xy1", false);
    }

    public static void setShowXy() {
        try {
            spUtils.put("SP_Xy1", true);
        } catch (Exception e) {

        }
    }


}
