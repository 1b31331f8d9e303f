/*
 * Calls ApiUrl endpoints picked by name through reflection and passes each result to a view method
 * also picked by name. The endpoint is looked up with no parameters when the map is null and with
 * one Map otherwise. Its Flowable goes through RxHelper's result handling and scheduling and is
 * subscribed through addSubscribe. On success the view method named hdname is invoked with the
 * bean; on failure showError gets the error and a tag number. When isloading is set, the loading
 * indicator is shown after subscribing and dismissed in either callback. The upload methods build
 * multipart parts from file paths and report back the same way.
 */
package com.elvora.xiandaojiashangjia.presenter;

import android.text.TextUtils;

import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.base.BaseView;
import com.lixin.commonlibrary.base.RxPresenter;
import com.lixin.commonlibrary.http.ApiException;
import com.lixin.commonlibrary.http.RxHelper;
import com.elvora.xiandaojiashangjia.ApiUrl;
import com.elvora.xiandaojiashangjia.RetrofitUtils;
import com.elvora.xiandaojiashangjia.myBean.files_return_Beans;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * des:公共的请求
 */
public class myPresenter extends RxPresenter<BaseView> {
    /**
     * Same as the next overload with the loading indicator enabled.
     */
    public <T extends BaseResponse> void urldata(T da, String url, Map<String, String> map, String hdname) {
        urldata(da, url, map, hdname,true);
    }

    /**
     * da serves only for its runtime class, which picks the handler, so its field values are
     * unused. The handler must be declared on the view's own class with exactly that parameter
     * type, because getDeclaredMethod neither searches superclasses nor matches supertypes.
     */
    public <T extends BaseResponse> void urldata(T da, String url, Map<String, String> map, String hdname,boolean isloading) {
        ApiUrl apiUrl = RetrofitUtils.getApiUrl();
        try {
            Flowable flo;
            // A null map selects the no-argument endpoint: url "m" calls apiUrl.m(). A non-null
            // map, even an empty one, selects m(Map).
            if (map == null)
                flo = (Flowable) apiUrl.getClass().getDeclaredMethod(url).invoke(apiUrl);
            else
                flo = (Flowable) apiUrl.getClass().getDeclaredMethod(url, Map.class).invoke(apiUrl, map);
            addSubscribe(flo
                    .compose(RxHelper.handleMyResult())
                    .compose(RxHelper.rxSchedulerHelper())
                    .subscribe(new Consumer<T>() {
                        @Override
                        public void accept(T bean) throws Exception {
                            // If the handler is missing or throws, the exception leaves accept,
                            // and RxJava hands it to the error consumer, so the view sees it
                            // through showError.
                            mView.getClass().getDeclaredMethod(hdname, da.getClass()).invoke(mView, bean);
                            if (isloading)
                                mView.dismissLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            mView.showError(e, 0);
                            if (isloading)
                                mView.dismissLoading();
                        }
                    }));
            // Each subscribed request pairs this show with exactly one dismiss, made by whichever
            // callback runs.
            if (isloading)
                mView.showLoading();
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
            // Only failures in looking up or invoking the endpoint reach this catch. They leave as
            // an unchecked exception with no message or cause, no callback runs and no loading
            // indicator is shown.
            throw new RuntimeException();
        }
    }

    /**
     * Same flow as the previous overload, except that a failure reports num to showError instead
     * of 0.
     */
    public <T extends BaseResponse> void urldata(T da, String url, Map<String, String> map, String hdname,boolean isloading,int num) {
        ApiUrl apiUrl = RetrofitUtils.getApiUrl();
        try {
            Flowable flo;
            if (map == null)
                flo = (Flowable) apiUrl.getClass().getDeclaredMethod(url).invoke(apiUrl);
            else
                flo = (Flowable) apiUrl.getClass().getDeclaredMethod(url, Map.class).invoke(apiUrl, map);
            addSubscribe(flo
                    .compose(RxHelper.handleMyResult())
                    .compose(RxHelper.rxSchedulerHelper())
                    .subscribe(new Consumer<T>() {
                        @Override
                        public void accept(T bean) throws Exception {
                            mView.getClass().getDeclaredMethod(hdname, da.getClass()).invoke(mView, bean);
                            if (isloading)
                                mView.dismissLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            mView.showError(e, num);
                            if (isloading)
                                mView.dismissLoading();
                        }
                    }));
            if (isloading)
                mView.showLoading();
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    /**
     * The handler takes a second argument and is looked up by the runtime classes of da and tag.
     * An int passed as tag is boxed, so the handler must declare Integer, not int. A null tag
     * makes getClass throw in the success callback. Failures report tag 0.
     */
    public <T extends BaseResponse,K> void urldata(T da, String url, Map<String, String> map, String hdname, K tag,boolean isloading) {
        ApiUrl apiUrl = RetrofitUtils.getApiUrl();
        try {
            Flowable flo;
            if (map == null)
                flo = (Flowable) apiUrl.getClass().getDeclaredMethod(url).invoke(apiUrl);
            else
                flo = (Flowable) apiUrl.getClass().getDeclaredMethod(url, Map.class).invoke(apiUrl, map);
            addSubscribe(flo
                    .compose(RxHelper.handleMyResult())
                    .compose(RxHelper.rxSchedulerHelper())
                    .subscribe(new Consumer<T>() {
                        @Override
                        public void accept(T bean) throws Exception {

                            mView.getClass().getDeclaredMethod(hdname, da.getClass(),tag.getClass()).invoke(mView, bean,tag);
                            if (isloading)
                                mView.dismissLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            mView.showError(e, 0);
                            if (isloading)
                                mView.dismissLoading();
                        }
                    }));
            if (isloading)
                mView.showLoading();
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    //上传单张文件
    public void uploadfiles(String url, String hdname,boolean isloading, int errorTag) {
        // A non-empty path is wrapped in a one-element list. A null or empty path reports code -1
        // with tag 0 instead of errorTag, and sends no request.
        if (!TextUtils.isEmpty(url)) {
            List<String> urllist = new ArrayList<>();
            urllist.add(url);
            uploadfiles(urllist, hdname, isloading,errorTag);
        } else
            mView.showError(new ApiException(-1, "文件路径不能为空"), 0);
    }
//上传多张文件
    public void uploadfiles(List<String> urllist, String hdname, boolean isloading,int errorTag) {
        // A null or empty list gets the same -1 error with tag 0, and no request or loading
        // indicator.
        if (urllist != null && urllist.size() != 0) {
            List<File> files = new ArrayList<>();
            for (String url : urllist)
                files.add(new File(url));
            List<MultipartBody.Part> params = new ArrayList<>();
            for (File file : files) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                // One part per path, name="file"; filename="1.jpg" for "/a/1.jpg", in list order,
                // so the answered urls follow the list, also for paths sharing a file name.
                params.add(MultipartBody.Part.createFormData("file", file.getName(), requestFile));
            }
            // Here the endpoint is called directly, so only the view handler is found by
            // reflection, and it must take files_return_Beans.
            addSubscribe(RetrofitUtils.getApiUrl()
                    .uploadfiles(params)
                    .compose(RxHelper.handleMyResult())
                    .compose(RxHelper.rxSchedulerHelper())
                    .subscribe(new Consumer<files_return_Beans>() {
                        @Override
                        public void accept(files_return_Beans bean) throws Exception {
                            mView.getClass().getDeclaredMethod(hdname, files_return_Beans.class).invoke(mView, bean);
                            if (isloading)
                                mView.dismissLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // Unlike the other request failures, upload failures carry the
                            // caller's errorTag.
                            mView.showError(e, errorTag);
                            if (isloading)
                                mView.dismissLoading();
                        }
                    }));
            if (isloading)
                mView.showLoading();
        } else
            mView.showError(new ApiException(-1, "文件路径不能为空"), 0);
    }

}
