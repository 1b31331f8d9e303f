// Part of the app's common library (com.lixin.commonlibrary), written from how the app code uses it.
package com.lixin.commonlibrary.http;

import com.lixin.commonlibrary.base.BaseResponse;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxHelper {

    /**
     * Request on the io thread, result on the main thread.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Passes a response with result "0" on unchanged; any other result becomes an ApiException
     * carrying the result code (-1 when it is not a number) and resultNote.
     */
    public static <T extends BaseResponse> FlowableTransformer<T, T> handleMyResult() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.flatMap(new Function<T, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(T bean) {
                        if ("0".equals(bean.getResult())) {
                            return Flowable.just(bean);
                        }
                        int code;
                        try {
                            code = Integer.parseInt(bean.getResult());
                        } catch (NumberFormatException e) {
                            code = -1;
                        }
                        return Flowable.error(new ApiException(code, bean.getResultNote()));
                    }
                });
            }
        };
    }
}
