// Part of the app's common library (com.lixin.commonlibrary), written from how the app code uses it.
package com.lixin.commonlibrary.base;

import java.io.Serializable;

/**
 * Response envelope. result "0" means success; resultNote is the server's message. The payload
 * fields of a response sit next to these two, in the subclasses.
 */
public class BaseResponse implements Serializable {

    private String result;
    private String resultNote;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultNote() {
        return resultNote;
    }

    public void setResultNote(String resultNote) {
        this.resultNote = resultNote;
    }
}
