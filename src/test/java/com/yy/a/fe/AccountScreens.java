package com.yy.a.fe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.fe.activity.main.MainActivity;

import org.robolectric.RuntimeEnvironment;

/** What the account tests do as the user: reach the main screen from the start, find and tap what shows a text. */
public final class AccountScreens {

    /** a user of the backend stand-in's data file (server/data.json): the passport and password he signs in with,
     * his nick */
    public static final String USER = "xiaosan";
    public static final String PASSWORD = "xiaosan88";
    public static final String NICK = "小散";

    private AccountScreens() {
    }

    /**
     * A fresh app for the next test (before it makes the application): the app's models and observers of an
     * earlier test in this JVM are dropped and the native stand-in starts signed out.
     */
    public static void freshApp() throws Exception {
        com.yy.androidlib.util.notification.NotificationCenter.INSTANCE.removeAll();
        java.lang.reflect.Field models = unnamed.BaseModel.class.getDeclaredField("models");
        models.setAccessible(true);
        synchronized (models.get(null)) {
            ((java.util.Map<?, ?>) models.get(null)).clear();
        }
        com.yy.sdk.shadows.YySdkStandIn.reset();
        // and the UDB server stand-in knows no account an earlier test registered
        java.lang.reflect.Field registered = Class.forName("com.yy.udbsdk.UdbSdkCalls").getDeclaredField("registered");
        registered.setAccessible(true);
        ((java.util.Map<?, ?>) registered.get(null)).clear();
        // the app model's presenters of an earlier test in this JVM (the account, channel, chat and tabs) are dropped
        // too, and the app model starts again with the next application, as in a new process (it makes its models then)
        com.yy.a.fe.model.app.FEAppModel.ModelMaps.clear();
        java.lang.reflect.Field initialized = com.yy.a.fe.model.app.FEAppModel.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(com.yy.a.fe.model.app.FEAppModel.INSTANCE, false);
    }

    /** launches the app as the launcher does and follows it (through the guide) to the main screen */
    public static Activity startToMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = Start.launch(app);
        for (int i = 0; i < 4 && !(screen instanceof MainActivity); i++) {
            Activity next = Start.follow(screen);
            if (next == null) {
                break;
            }
            screen = next;
        }
        if (!(screen instanceof MainActivity)) {
            throw new AssertionError("the start did not reach the main screen: " + screen);
        }
        Start.settle(1500);
        return screen;
    }

    /** opens the login screen from the home page's user row and logs in; the home page then greets the user */
    public static void loginFromHome(final Activity home, String account, String password) throws Exception {
        login(openLogin(home), account, password);
        awaitHello(home);
    }

    /**
     * opens the login screen from the home page's user row, and from it the register screen, registers the account
     * (typing the code its picture shows) and is logged in with it; the home page then greets the user
     */
    public static void registerFromHome(final Activity home, String account, String password) throws Exception {
        openLogin(home).findViewById(com.yy.a.fe.R.id.tv_register).performClick();
        final Activity register = Start.start(nextStarted());
        if (!await(() -> pictureCode() != null, 5000)) {
            throw new AssertionError("no picture code: " + Start.visibleTexts(register));
        }
        ((android.widget.EditText) register.findViewById(com.yy.a.fe.R.id.et_register_account)).setText(account);
        ((android.widget.EditText) register.findViewById(com.yy.a.fe.R.id.et_register_password)).setText(password);
        ((android.widget.EditText) register.findViewById(com.yy.a.fe.R.id.et_pic_code)).setText(pictureCode());
        register.findViewById(com.yy.a.fe.R.id.btn_register).performClick();
        if (!await(() -> register.isFinishing(), 8000)) {
            throw new AssertionError("not registered: " + Start.visibleTexts(register));
        }
        awaitHello(home);
    }

    /** the code drawn on the picture the register screen shows (what the user reads off it) */
    public static String pictureCode() throws Exception {
        java.lang.reflect.Field code = Class.forName("com.yy.udbsdk.UdbSdkCalls").getDeclaredField("picCode");
        code.setAccessible(true);
        return (String) code.get(null);
    }

    private static Activity openLogin(Activity home) throws Exception {
        TextView user = findText(home, home.getString(com.yy.a.fe.R.string.main_user_not_login));
        if (user == null) {
            throw new AssertionError("no login row on the home page: " + Start.visibleTexts(home));
        }
        tap(user);
        return Start.start(nextStarted());
    }

    private static void awaitHello(final Activity home) throws Exception {
        if (!await(() -> findText(home, hello(home)) != null, 5000)) {
            throw new AssertionError("not logged in: " + Start.visibleTexts(home));
        }
    }

    /** the greeting of the home page's user row, without the user's name */
    private static String hello(Activity home) {
        return home.getString(com.yy.a.fe.R.string.main_user_hello, "");
    }

    /** types the account and password on the login screen and taps login; true when the screen closed */
    public static boolean login(final Activity login, String account, String password) throws Exception {
        ((android.widget.EditText) login.findViewById(com.yy.a.fe.R.id.et_account)).setText(account);
        ((android.widget.EditText) login.findViewById(com.yy.a.fe.R.id.et_password)).setText(password);
        login.findViewById(com.yy.a.fe.R.id.tv_login).performClick();
        return await(() -> login.isFinishing(), 5000);
    }

    /** the shown view whose text contains the given text, or null */
    public static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    public static TextView findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** taps the home page's user row of the signed-in user; the profile it opens */
    public static Activity openProfile(Activity home) throws Exception {
        tap(findText(home, hello(home)));
        return Start.start(nextStarted());
    }

    /** taps the text, or the nearest of its parents that takes taps */
    public static void tap(View view) {
        View target = view;
        while (target != null && !target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (target == null || !target.hasOnClickListeners()) {
            throw new AssertionError("nothing to tap at " + view);
        }
        target.performClick();
        Start.settle(300);
    }

    /** the activity the app started last (after settling), null when none */
    public static Intent nextStarted() {
        Start.settle(300);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** the screen on top closes (the user goes back, unless it closed itself): the one under it comes back */
    public static void back(Activity top, Activity under) {
        if (!top.isFinishing()) {
            top.onBackPressed();
        }
        gone(top);
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnResume(under);
        Start.settle(300);
    }

    /** a finished screen goes away as Android ends it: paused, stopped, destroyed (its observers let go) */
    public static void gone(Activity finished) {
        android.app.Instrumentation host = org.robolectric.shadows.ShadowInstrumentation.getInstrumentation();
        host.callActivityOnPause(finished);
        host.callActivityOnStop(finished);
        host.callActivityOnDestroy(finished);
    }

    /** runs the main thread's work (its clock going on) until done holds, or fails after 20 s */
    public static void waitFor(String what, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Start.settle(100);
        }
        org.junit.Assert.assertTrue("no " + what, done.getAsBoolean());
    }

    /** the same with the main thread's clock standing (its timeouts do not come due), for paused-looper tests */
    public static void waitForIdle(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        org.junit.Assert.assertTrue("no " + what, done.getAsBoolean());
    }

    /** waits until the condition holds (the app's background answers come in on the main thread) */
    public static boolean await(java.util.concurrent.Callable<Boolean> condition, long millis) throws Exception {
        long until = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < until) {
            if (Boolean.TRUE.equals(condition.call())) {
                return true;
            }
            Start.settle(100);
        }
        return Boolean.TRUE.equals(condition.call());
    }
}
