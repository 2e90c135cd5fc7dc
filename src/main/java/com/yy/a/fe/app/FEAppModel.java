/*
 * Single enum instance holding app-wide state: the Application, an AppEnvironment, started and
 * initialized flags, and one shared scheduled pool of 10 named threads. Static model fields are
 * marked for injection. init runs its steps in a fixed order: flag, store the app, global
 * initializer, environment, startup task on a work thread, login, then the post-login task. exit
 * tears the app down, while resetSession only logs out and resets the per-session models, keeping
 * the process and its registrations.
 */
package com.yy.a.fe.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.yy.a.Inject.InjectModel;
import com.yy.a.sdk_module.model.channel.ChannelModel;
import com.yy.a.sdk_module.model.commons.ShareModel;
import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.a.sdk_module.model.event.GodfatherModel;
import com.yy.a.sdk_module.model.lives.LiveModel;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.optional.OptionalStockModel;
import com.yy.a.sdk_module.model.push.PollingModel;
import com.yy.a.sdk_module.model.push.PushModel;
import com.yy.a.sdk_module.model.sal.TransmitModel;
import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.a.sdk_module.model.stock.StockModel;
import com.yy.a.sdk_module.model.stock.TradeModel;
import com.yy.a.util.DelayTask;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.AppCleanup;
import unnamed.AppEnvironment;
import unnamed.AppInitializer;
import unnamed.EventBusHelper;
import unnamed.ExitTask;
import unnamed.Logger2;
import unnamed.NamedThreadFactoryBuilder;
import unnamed.PostLoginTask;
import unnamed.StartupTask;

public enum FEAppModel implements EventBusHelper.Destroyable {
    /**
     * The single instance; its onDestroy unregisters it from EventBusHelper, and exit calls it.
     */
    INSTANCE {
        @Override
        public void onDestroy() {
            EventBusHelper.unregister(this);
        }
    };

    /**
     * Shared by the whole app through getExecutor; threads are named finance-ThreadPool-0,
     * finance-ThreadPool-1 and so on.
     */
    private static ScheduledExecutorService executor = Executors.newScheduledThreadPool(10,
            new NamedThreadFactoryBuilder().setNameFormat("finance-ThreadPool-%d").build());
    /**
     * Injected model fields stay null until filled; login checks its model for null before use.
     */
    @InjectModel
    private static ActivityModel activityModel;
    @InjectModel
    private static ChannelModel channelModel;
    @InjectModel
    private static CommunityModel communityModel;
    @InjectModel
    private static GodfatherModel godfatherModel;
    @InjectModel
    private static LiveModel liveModel;
    @InjectModel
    private static LoginModel loginModel;
    @InjectModel
    private static OptionalStockModel optionalStockModel;
    @InjectModel
    private static PollingModel pollingModel;
    @InjectModel
    private static PushModel pushModel;
    @InjectModel
    private static ShareModel shareModel;
    @InjectModel
    private static StockGameModel stockGameModel;
    @InjectModel
    private static StockModel stockModel;
    @InjectModel
    private static TradeModel tradeModel;
    @InjectModel
    private static TransmitModel transmitModel;
    private Application application;
    /**
     * Set at the very start of init, so it reads true even while startup work is still running or
     * if a later step throws.
     */
    private boolean initialized = false;
    private AppEnvironment environment;
    private boolean started = false;

    static {
        // Registers the class itself once, when it is first loaded.
        EventBusHelper.register(FEAppModel.class);
    }

    public static Application applicationOf(FEAppModel model) {
        return model.application;
    }

    public static StockModel getStockModel() {
        return stockModel;
    }

    private void runPostLoginTask() {
        // The post-login task is queued on a work thread with no delay, so it may run alongside
        // the godfather check, which runs on the calling thread and only if that model was
        // injected.
        new DelayTask(DelayTask.ThreadType.WORK_THREAD, new PostLoginTask(this), 0).start();
        if (godfatherModel != null)
            godfatherModel.checkActivity();
    }

    /**
     * Auto-login if the login model is set for it, otherwise a guest login; without a login model,
     * only an error is logged.
     */
    private void login() {
        if (loginModel != null) {
            if (loginModel.isAutoLogin())
                loginModel.autoLogin();
            else
                loginModel.guestLogin();
        } else
            Logger2.error(this, "**********mLoginModel is null");
    }

    private void runStartupTask() {
        new DelayTask(DelayTask.ThreadType.WORK_THREAD, new StartupTask(this), 0).start();
    }

    public AppEnvironment getEnvironment() {
        return environment;
    }

    /**
     * The environment is built before the startup task starts, so getEnvironment returns non-null
     * from then on.
     */
    public void init(Application paramApplication) {
        initialized = true;
        application = paramApplication;
        AppInitializer.init(paramApplication);
        environment = new AppEnvironment(application);
        runStartupTask();
        login();
        runPostLoginTask();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public Context getContext() {
        return application;
    }

    // Returns the previous value of the flag and sets it.
    public boolean markStarted() {
        boolean bool = started;
        started = true;
        return bool;
    }

    /**
     * The exit task is posted, not run inline, so it runs after the current message on this
     * thread's Looper, after logout, removal of all notification observers, cleanup and
     * unregistering. The no-argument Handler needs a thread that has a Looper.
     */
    public void exit() {
        started = false;
        loginModel.logout(false);
        NotificationCenter.INSTANCE.removeAll();
        AppCleanup.run(application);
        Logger2.info(this, "pid = %d", new Object[]{Integer.valueOf(android.os.Process.myPid())});
        onDestroy();
        new Handler().post(new ExitTask(this));
    }

    /**
     * Unlike exit, this keeps the process, the executor and the event registration, and only logs
     * out and resets the live, channel, community and login state.
     */
    public void resetSession() {
        started = false;
        loginModel.logout(false);
        liveModel.reset();
        channelModel.reset();
        communityModel.reset();
        loginModel.resetLoginState();
    }

    public ScheduledExecutorService getExecutor() {
        return executor;
    }
}
