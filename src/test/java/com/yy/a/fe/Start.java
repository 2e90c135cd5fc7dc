package com.yy.a.fe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.yy.a.fe.server.BackendStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.ProxyConfigManager;

/**
 * The start: does the host's part as Android would. Starts the backend stand-in and points the app's proxy setting at
 * it, makes the application named in the manifest and the services it declares (for the app's bindService), launches
 * the manifest's launcher activity, follows the activities it starts (on a first run the guide, whose last page the
 * user taps), then prints the screen shown with its visible texts and saves a screenshot (Robolectric's native
 * graphics) as target/start-&lt;Screen&gt;.png; on the main screen it then taps each other tab in turn, printing its
 * texts and saving target/start-MainActivity-&lt;tab&gt;.png.
 * Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class Start {

    /**
     * Robolectric's own TabHost and TabSpec shadows keep tabs apart from the TabWidget (the tab bar would not show); these
     * let the framework's TabHost run as on a device.
     */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /** how long the host waits for the screen to settle (the splash, the backend's answers) */
    static final long SETTLE_MS = 4000;

    @Test
    public void start() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            pointAppAt(server);
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName());
            Activity screen = launch(app);
            print(screen);
            while (true) {
                Activity next = follow(screen);
                if (next == null) {
                    break;
                }
                screen = next;
                print(screen);
            }
            String name = screen.getClass().getSimpleName();
            File shot = screenshot(screen, new File("target", "start-" + name + ".png"));
            System.out.println("screenshot: " + shot.getPath());
            TabHost tabs = (TabHost) screen.findViewById(android.R.id.tabhost);
            if (tabs != null) {
                // the user taps each of the other tabs in turn
                for (int i = 1; i < tabs.getTabWidget().getTabCount(); i++) {
                    tabs.getTabWidget().getChildTabViewAt(i).performClick();
                    settle(SETTLE_MS / 2);
                    System.out.println("tab " + tabs.getCurrentTabTag() + ": " + visibleTexts(screen));
                    shot = screenshot(screen, new File("target", "start-" + name + "-" + tabs.getCurrentTabTag() + ".png"));
                    System.out.println("screenshot: " + shot.getPath());
                }
            }
        } finally {
            System.out.println("backend requests: " + server.getRequests());
            server.stop();
        }
    }

    /** the app's http traffic goes through the stand-in (the app's own proxy support) */
    public static void pointAppAt(BackendStandIn server) {
        System.setProperty(ProxyConfigManager.PROXY_PROPERTY, server.proxySetting());
    }

    /** starts the manifest's MAIN/LAUNCHER activity with the intent the launcher sends */
    public static Activity launch(Application app) throws Exception {
        hostServices(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return start(intent);
    }

    private static Application hosted;
    private static final List<Service> services = new ArrayList<Service>();

    /**
     * The host's part for services, which Robolectric does not do by itself: each service the manifest declares (as
     * the package manager reads it) is made and answers the app's bindService with what its onBind gives, as Android
     * would.
     */
    @SuppressWarnings("unchecked")
    public static void hostServices(Application app) throws Exception {
        if (hosted == app) {
            return;
        }
        // the services of an earlier application in this JVM end with it, as with its process
        for (Service old : services) {
            old.onDestroy();
        }
        services.clear();
        hosted = app;
        ServiceInfo[] declared = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        for (int i = 0; declared != null && i < declared.length; i++) {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(declared[i].name);
            Service service = Robolectric.setupService(cls);
            services.add(service);
            ComponentName name = new ComponentName(app, cls);
            Intent intent = new Intent().setComponent(name);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, service.onBind(intent));
        }
    }

    /** makes and shows the activity an intent names */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle(500);
        return activity;
    }

    /**
     * Waits for the screen to start another activity and starts it (acting as the user on the guide: it pages to
     * the last page and taps it). Null when the screen stays.
     */
    public static Activity follow(Activity screen) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        long until = System.currentTimeMillis() + SETTLE_MS;
        boolean tapped = false;
        while (System.currentTimeMillis() < until) {
            settle(100);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return start(next);
            }
            if (!tapped && screen.getClass().getSimpleName().equals("GuideActivity")) {
                tapped = tapLastGuidePage(screen);
            }
        }
        return null;
    }

    private static boolean tapLastGuidePage(Activity guide) {
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_pager);
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        pager.setCurrentItem(adapter.getCount() - 1, false);
        settle(100);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.hasOnClickListeners()) {
                System.out.println("user taps guide page " + (adapter.getCount()));
                return page.performClick();
            }
        }
        return false;
    }

    /** runs the main thread's work for the given time, letting the app's background answers come in */
    public static void settle(long millis) {
        long until = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < until);
    }

    /** the texts the user sees, in screen order */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<String>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName());
        TabHost tabs = (TabHost) activity.findViewById(android.R.id.tabhost);
        if (tabs != null) {
            System.out.println("  tabs: " + tabs.getTabWidget().getTabCount() + ", current: " + tabs.getCurrentTabTag());
        }
        System.out.println("  texts: " + visibleTexts(activity));
    }

    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // a tab's content just added may not have had its layout pass yet: lay the window out as the next frame would
        if (root.getWidth() > 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        return file;
    }
}
