/* Stand-in for YY's UDB sign-in SDK (com.yy.udbsdk, not published): the listener the SDK reports each request to. */
package com.yy.udbsdk;

import android.os.Bundle;

public interface UIListener {
    void onDone(Bundle params);

    void onError(UIError error);

    void onCancel();
}
