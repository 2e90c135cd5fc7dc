package com.yy.a.fe.activity.community;

import static com.yy.a.fe.AccountScreens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.widget.CommonTitle;
import com.yy.sdk.AppModel;
import com.yy.sdk.Core;
import com.yy.sdk.LoginModel;
import com.yy.sdk.SelfInfoModel;

import org.robolectric.RuntimeEnvironment;

import unnamed.BaseModel;

/** What the community and recorded-video tests do as the user: sign in, wait for answers, find and tap texts. */
public final class CommunityScreens {

    private CommunityScreens() {
    }

    /** the user of the data file signed in (the SDK stand-in's login) */
    public static long login() {
        Application app = RuntimeEnvironment.getApplication();
        Core.init(app, new Handler(Looper.getMainLooper()));
        AppModel.init();
        LoginModel.init();
        SelfInfoModel.init();
        final com.yy.a.sdk_module.model.login.LoginModel user = BaseModel.getModel(com.yy.a.sdk_module.model.login.LoginModel.class);
        user.login(com.yy.a.fe.AccountScreens.USER, com.yy.a.fe.AccountScreens.PASSWORD, true, null);
        waitFor("signed in", () -> SelfInfoModel.uid() > 0 && user.getUid() == SelfInfoModel.uid());
        return SelfInfoModel.uid();
    }

    /** lays the activity's views out on a phone screen */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** the shown text view whose text contains the text, or null */
    public static TextView findText(Activity activity, String text) {
        layout(activity);
        return findText(activity.getWindow().getDecorView(), text);
    }

    public static TextView findText(View view, String text) {
        return AccountScreens.findText(view, text);
    }

    /** the nearest ancestor of view that is of the type */
    public static <T extends View> T ancestor(View view, Class<T> type) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (type.isInstance(v)) {
                return type.cast(v);
            }
        }
        return null;
    }

    /** taps the right button of the screen's title bar (publish) */
    public static void tapTitleRight(Activity activity) {
        CommonTitle title = (CommonTitle) activity.findViewById(R.id.commonTitle);
        View right = title.getRightImageView().hasOnClickListeners() ? title.getRightImageView() : title.getRightTextView();
        right.performClick();
    }

    /** the activity the app started last (started for the user), or fails */
    public static Activity nextStarted(String what) throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no " + what + " started", next != null);
        return Start.start(next);
    }
}
