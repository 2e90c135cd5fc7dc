/* Stand-in for YY's UDB sign-in SDK (not published): an error of one step of a request (event name, step, code,
 * message, detail, extra data). */
package com.yy.udbsdk;

import android.os.Bundle;

public class UIError {
    public String event;
    public int step;
    public int errorCode;
    public String errorMessage = "";
    public String errorDetail = "";
    public Bundle extras;

    public UIError(String event, int step) {
        this.event = event;
        this.step = step;
    }

    public UIError(String event, int step, int errorCode, String errorMessage, String errorDetail) {
        this(event, step);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }

    @Override
    public String toString() {
        return event + "/" + step + " " + errorCode + " " + errorMessage + " " + errorDetail;
    }
}
