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
        spUtils = SPUtils.getInstance("shop_sp_name");
    }



    /**
     * 保存用户信息
     */
    public static void saveLoginBean(loginBean myinfo) {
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
        try {
            String json = spUtils.getString("myinfoBean");
            myinfoBean infoBean = new Gson().fromJson(json, myinfoBean.class);
            return infoBean;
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
            loginBean infoBean = new Gson().fromJson(json, loginBean.class);
            return infoBean;
        } catch (Exception e) {
            return null;
        }


    }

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

    public static void saveyuyin(boolean isClose) {
        try {
            spUtils.put("yuyinkaiguan", isClose);
        } catch (Exception e) {

        }

    }

    public static boolean getyuyin() {
        Boolean msg = true;
        try {
            msg = spUtils.getBoolean("yuyinkaiguan", true);
        } catch (Exception e) {

        }
        return msg;
    }

    /**
     * 退出登录 清除用户信息
     */
    public static void loginOut() {
        spUtils.remove("SP_USERBEAN");
    }

    public static void savezhifubao(String zhifubao_mingzi, String zhifubaozhanghao, String zhifubao_name) {
        try {
            List<String> testlist = new ArrayList<>();
            testlist.add(zhifubao_mingzi);
            testlist.add(zhifubaozhanghao);
            testlist.add(zhifubao_name);
            Gson gson = new Gson();
            String json = gson.toJson(testlist);
            spUtils.put("zhifubao", json);
        } catch (Exception e) {

        }
    }

    public static List<String> getzhifubao() {
        List<String> testlist;
        try {
            String json = spUtils.getString("zhifubao");
            Gson gson = new Gson();
            testlist = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            return testlist;
        } catch (Exception e) {
        }

        return null;
    }


    public static void saveyinhangka(String bank_msg, String bank_zhanghao, String bank_name, String bank_hangma) {
        try {
            List<String> testlist = new ArrayList<>();
            testlist.add(bank_msg);
            testlist.add(bank_zhanghao);
            testlist.add(bank_name);
            testlist.add(bank_hangma);
            Gson gson = new Gson();
            String json = gson.toJson(testlist);
            spUtils.put("yinhangka", json);
        } catch (Exception e) {

        }
    }

    public static List<String> getyinhangka() {
        List<String> testlist;
        try {
            String json = spUtils.getString("yinhangka");
            Gson gson = new Gson();
            testlist = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            return testlist;
        } catch (Exception e) {
        }

        return null;
    }



    public static boolean getShowXy() {
        return spUtils.getBoolean("SP_Xy1", false);
    }

    public static void setShowXy() {
        try {
            spUtils.put("SP_Xy1", true);
        } catch (Exception e) {

        }
    }


}
