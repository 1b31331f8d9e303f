/*
 * Extends BaseResponse with a body field whose type the caller chooses through T.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

public class zhifubaoBean <T> extends BaseResponse {
    T body;

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

}
