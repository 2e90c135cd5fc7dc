package com.yy.a.fe.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * The activity base of the older screens: com.yy.a.BaseFragmentActivity under the names they call.
 */
public class BaseFragmentActivity extends com.yy.a.BaseFragmentActivity {

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public void setTitleText(String title) {
        showTitle(title);
    }

    public void setActionBarTitle(String title) {
        showTitle(title);
    }

    public void setLeftButton(boolean isImage, int resId, String text, View.OnClickListener clickHandler) {
        addLeftButton(isImage, resId, text, clickHandler);
    }

    public void setRightButton(boolean isImage, int resId, String text, View.OnClickListener clickHandler) {
        addRightButton(isImage, resId, text, clickHandler);
    }
}
