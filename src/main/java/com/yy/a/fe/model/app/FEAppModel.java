/*
 * Acts as the app-wide registry and lifecycle owner for presenters and models. init wires up the
 * application context, SDK configuration, an IO handler thread, notification callbacks and an HTTP
 * session client. It then creates the core models, starts auto-login and queues refresh tasks.
 * Presenters are created lazily by class through getModel/loadModel and cached in the static
 * ModelMaps, and each receives the application, IO handler and session client stored by init, so
 * init must run before presenters are requested. Other models come from BaseModel.getModel or from
 * lazily filled fields. logout tears state down and posts a process kill, whereas resetSession
 * only clears login and channel state.
 */
package com.yy.a.fe.model.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.yy.a.fe.app.YYSdkConfig;
import com.yy.a.fe.model.handan.HandanModel;
import com.yy.a.fe.model.master.MasterModel;
import com.yy.a.model.DialogModel;
import com.yy.a.sdk_module.model.channel.ChannelTreeModel;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.LoginModel;
import com.yy.sdk.callback.TransmitCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.AccountListeners;
import unnamed.AppCallbacks;
import unnamed.AppContextHolder;
import unnamed.BulletinModel;
import unnamed.BaseChannelPresenter;
import unnamed.BaseModel;
import unnamed.ChannelListeners;
import unnamed.ChannelListeners2;
import unnamed.ChannelPresenter;
import unnamed.CommonModel;
import unnamed.ConfigModel;
import unnamed.FeedbackSubmitter;
import unnamed.GiftController;
import unnamed.GiftListeners;
import unnamed.GiftCallbacks;
import unnamed.GiftResourceManager;
import unnamed.GlobalModel;
import unnamed.GuruManager;
import unnamed.HiidoStatistics;
import unnamed.HttpClient2;
import unnamed.LiveTabManager;
import unnamed.LoginManager;
import unnamed.MasterListeners;
import unnamed.NetworkState;
import unnamed.Logger2;
import unnamed.NewsListeners;
import unnamed.NewsManager;
import unnamed.NewsUpdateListeners;
import unnamed.NodeCallbacks;
import unnamed.PayListeners;
import unnamed.PicCodeController;
import unnamed.ProcessKiller;
import unnamed.RecentChannelStore;
import unnamed.RefreshAllTask;
import unnamed.RefreshExtraTask;
import unnamed.RefreshGoldTask;
import unnamed.RefreshModel;
import unnamed.RefreshStockTask;
import unnamed.RegisterListeners;
import unnamed.ResultCallbacks;
import unnamed.SessionCleaner;
import unnamed.SubscribeCallbacks;
import unnamed.SuggestionListener;
import unnamed.SupportModel;
import unnamed.SyncModel;
import unnamed.TeacherFocusCallbacks;
import unnamed.TeacherListeners;
import unnamed.ThreadFactoryBuilder;
import unnamed.UpdateListeners;
import unnamed.UpdateManager;
import unnamed.UserInfoController;
import unnamed.UserYbListeners;
import unnamed.VideoModel;

/**
 * Mobile FEAppModel
 */
public enum FEAppModel {
	INSTANCE;

    /**
     * Cache with at most one presenter instance per concrete class key, filled by loadModel;
     * getModel reads it for every presenter accessor below.
     */
    public static Map<Class<? extends BaseChannelPresenter>, BaseChannelPresenter> ModelMaps = new HashMap<Class<? extends BaseChannelPresenter>, BaseChannelPresenter>();

    // 线程池
	private static ScheduledExecutorService threadPool = Executors.newScheduledThreadPool(10,
			new ThreadFactoryBuilder().setNameFormat("finance-ThreadPool-%d").build());

    public LoginManager getAccountModel() {
        return getModel(LoginManager.class);
    }
    
    public CommonModel getCommonModel() {
    	return getModel(CommonModel.class);
    }

    public ChannelPresenter getChannelPresenter() {
        return getModel(ChannelPresenter.class);
    }

    public HiidoStatistics getHiidoStatistics() {
        return getModel(HiidoStatistics.class);
    }

    /**
     * This and the next three accessors all return the same cached HiidoStatistics presenter as
     * getHiidoStatistics.
     */
    public HiidoStatistics getStatModel() {
        return getModel(HiidoStatistics.class);
    }

    public HiidoStatistics getStatisticsModel() {
        return getHiidoStatistics();
    }

    public HiidoStatistics getYdModel() {
        return getHiidoStatistics();
    }

    public HiidoStatistics getZgModel() {
        return getHiidoStatistics();
    }

    public RefreshModel getRefreshModel() {
        return getModel(RefreshModel.class);
    }

    public FeedbackSubmitter getFeedbackSubmitter() {
        return getModel(FeedbackSubmitter.class);
    }

    public FeedbackSubmitter getSuggestModel() {
        return getFeedbackSubmitter();
    }

    public UpdateManager getUpdateManager() {
        return getModel(UpdateManager.class);
    }

    public HandanModel getHandanModel() {
        return getModel(HandanModel.class);
    }

    public NewsManager getNewsManager() {
        return getModel(NewsManager.class);
    }

    public UserInfoController getUserInfoController() {
        return getModel(UserInfoController.class);
    }

    public SupportModel getSupportModel() {
        return getModel(SupportModel.class);
    }

    /**
     * DialogModel, ChannelTreeModel and VideoModel come from BaseModel's own registry, not from
     * ModelMaps, so loadModel never injects the IO handler or session client into them.
     */
    public DialogModel getDialogModel() {
        return BaseModel.getModel(DialogModel.class);
    }

    public DialogModel getYlModel() {
        return getDialogModel();
    }

    public ChannelTreeModel getChannelTreeModel() {
        return BaseModel.getModel(ChannelTreeModel.class);
    }

    public VideoModel getVideoModel() {
        return BaseModel.getModel(VideoModel.class);
    }

    // 资源管理
	private GiftResourceManager giftResourceManager;
    /**
     * Null until init has passed the auto-login step, so callers running earlier get null.
     */
    public GiftResourceManager getGiftResourceManager() {
    	return giftResourceManager;
    }

    private ConfigModel configModel;
    /**
     * Caches the ConfigModel singleton. stopSyncModel clears this field, so the next call simply
     * re-reads ConfigModel.INSTANCE.
     */
    public ConfigModel getConfigModel() {
        if (configModel == null) {
            configModel = ConfigModel.INSTANCE;
        }
        return configModel;
    }

    private GiftController giftController;
    /**
     * Created and initialised with 1L on first use only; later calls return the same controller
     * without re-running init.
     */
    public GiftController getGiftController() {
        if (giftController == null) {
            giftController = new GiftController();
            giftController.init(1L);
        }
        return giftController;
    }
    
    private GlobalModel globalModel;
    public GlobalModel getGlobalModel() {
        if (globalModel == null) {
            globalModel = GlobalModel.INSTANCE;
        }
        return globalModel;
    }

    public LiveTabManager getLiveTabManager() {
        return getModel(LiveTabManager.class);
    }

    public RecentChannelStore getRecentChannelStore() {
        return getModel(RecentChannelStore.class);
    }

    public GuruManager getGuruManager() {
        return getModel(GuruManager.class);
    }

    public GuruManager getGuruModel() {
        return getModel(GuruManager.class);
    }

    private SyncModel syncModel;

    /**
     * Reuses an existing SyncModel, so a second call invokes start again on the same object rather
     * than creating a new one.
     */
    public void startSyncModel() {
        if (syncModel == null) {
            syncModel = new SyncModel();
        }
        syncModel.start();
    }

    /**
     * Besides stopping and dropping the SyncModel, this also drops the cached configModel, and
     * both are recreated lazily on the next start or get.
     */
    public void stopSyncModel() {
        if (syncModel != null) {
            syncModel.stop();
        }
        syncModel = null;
        configModel = null;
    }

    /**
     * Initialised with the application and ioHandler fields; if called before init, both are still
     * null when passed.
     */
    public PicCodeController getDataModel() {
        if (dataModel == null) {
            dataModel = new PicCodeController();
            dataModel.init(application, ioHandler);
        }
        return dataModel;
    }

    private PicCodeController dataModel;
	private Application application;
	private boolean initialized = false;
	private HttpClient2 sessionManager;
    private boolean loginPending = false;
	private Handler mainHandler;
    private Handler ioHandler;
    /**
     * Starts as true and is later set by refreshDebuggable to the foreground state.
     */
    private Boolean debuggable = true;

    /**
     * Order matters here. The IO thread must exist before ioHandler is built from its looper.
     * NotificationCenter must be initialised before callbacks are registered. The session client
     * must be started before initModels, because loadModel hands sessionManager to each new
     * presenter.
     */
    public void init(Application application) {
        this.application = application;
        this.mainHandler = new Handler(Looper.getMainLooper());

        AppContextHolder.init(application);
        YYSdkConfig.INSTANCE.init(application);
         
 		// A HandlerThread has to be started before getLooper can return its looper.
 		HandlerThread ioThread = new HandlerThread("IoThread");
 		ioThread.start();
 		ioHandler = new Handler(ioThread.getLooper());
        NotificationCenter.INSTANCE.init(application);
        registerNotificationListeners();
        initSessionManager();
        // Set before initModels runs, so isInitialized already reports true while the models are
        // still being built.
        initialized = true;
        initModels();
        // Auto-login runs only after the presenters and models from initModels exist.
        getModel(LoginManager.class).autoLogin();
        giftResourceManager = new GiftResourceManager(application);
        startBackgroundTasks();
    }

    /**
     * Registers each callback interface with NotificationCenter before any model is created in
     * init. logout later clears the whole NotificationCenter.
     */
    private void registerNotificationListeners() {
        NotificationCenter.INSTANCE.addCallbacks(AccountListeners.class);
        NotificationCenter.INSTANCE.addCallbacks(NewsUpdateListeners.class);
        NotificationCenter.INSTANCE.addCallbacks(TeacherListeners.class);
        NotificationCenter.INSTANCE.addCallbacks(TeacherFocusCallbacks.class);
        NotificationCenter.INSTANCE.addCallbacks(SuggestionListener.class);
        NotificationCenter.INSTANCE.addCallbacks(UpdateListeners.class);
        NotificationCenter.INSTANCE.addCallbacks(RegisterListeners.class);
        NotificationCenter.INSTANCE.addCallbacks(SubscribeCallbacks.class);
        NotificationCenter.INSTANCE.addCallbacks(NewsListeners.class);
        NotificationCenter.INSTANCE.addCallbacks(AppCallbacks.class);
        NotificationCenter.INSTANCE.addCallbacks(NodeCallbacks.class);
        NotificationCenter.INSTANCE.addCallbacks(ChannelListeners2.class);
        NotificationCenter.INSTANCE.addCallbacks(GiftController.GiftResultListener.class);
        NotificationCenter.INSTANCE.addCallbacks(GiftController.GiftUsedListener.class);
        NotificationCenter.INSTANCE.addCallbacks(MasterModel.DiscipleListener.class);
        NotificationCenter.INSTANCE.addCallbacks(GlobalModel.Listener.class);
        NotificationCenter.INSTANCE.addCallbacks(SyncModel.class);
        NotificationCenter.INSTANCE.addCallbacks(ResultCallbacks.class);
        NotificationCenter.INSTANCE.addCallbacks(ChannelListeners.class);
        NotificationCenter.INSTANCE.addCallbacks(TransmitCallback.class);
        NotificationCenter.INSTANCE.addCallbacks(PayListeners.class);
        NotificationCenter.INSTANCE.addCallbacks(GuruManager.class);
        NotificationCenter.INSTANCE.addCallbacks(GiftListeners.class);
        NotificationCenter.INSTANCE.addCallbacks(MasterListeners.class);
        NotificationCenter.INSTANCE.addCallbacks(BulletinModel.BulletinListener.class);
        NotificationCenter.INSTANCE.addCallbacks(GiftCallbacks.class);
        NotificationCenter.INSTANCE.addCallbacks(UserYbListeners.class);
    }

    private void initConfigModel() {
        getConfigModel();
        // the replies of the services ConfigModel sends to (gifts) come back through the transmit model
        BaseModel.getModel(com.yy.a.sdk_module.model.sal.TransmitModel.class);
    }

    private void initGlobalModel() {
        getGlobalModel();
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    /**
     * On a cache miss, the presenter is built reflectively, which needs an accessible no-argument
     * constructor. It is then given the application, ioHandler and activity, plus the session
     * client, and cached under its class. Failures are logged with the class name.
     */
    public void loadModel(Activity activity, Class<? extends BaseChannelPresenter> classname) {
        BaseChannelPresenter modelBean = ModelMaps.get(classname);
        if (modelBean == null) {
            try {
                modelBean = classname.newInstance();
                modelBean.init(application, ioHandler, activity);
                modelBean.setSessionManager(sessionManager);
                ModelMaps.put(classname, modelBean);
            } catch (Exception e) {
                Logger2.error(this, "init %s error", classname.getName());
            }
        }
        // The stored activity is replaced when a non-null activity is passed or when none is
        // stored. For example, getModel calls loadModel(null, ...), which keeps an existing
        // activity, while loadModel(someActivity, ...) always overwrites it.
        if (modelBean.getActivity() == null || activity != null) {
            modelBean.setActivity(activity);
        }
    }

    /**
     * Returns the cached instance, creating it through loadModel with a null activity on first
     * request. The result is an unchecked cast of whatever is stored under that class key.
     */
    public <T extends BaseChannelPresenter> T getModel(Class<T> classname) {
        BaseChannelPresenter modelBean = ModelMaps.get(classname);
        if (modelBean == null) {
            this.loadModel(null, classname);
        }
        return (T) ModelMaps.get(classname);
    }

    /**
     * Started once during init and stopped by logout; resetSession leaves it running.
     */
    private void initSessionManager() {
        sessionManager = new HttpClient2();
        sessionManager.start();
    }
    
    public Context getContext() {
    	return this.application;
    }
    
    /**
     * Changes debuggable only when the foreground state differs from it and the account model
     * reports no login in progress. For example, if debuggable is true and the app is in the
     * background, it becomes false unless a login is underway.
     */
    public void refreshDebuggable() {
    	Boolean foreground = FEAppModel.isForeground(this.application);
		if (foreground != debuggable) {
			if (!INSTANCE.getAccountModel().isLoggingIn() ) {
				debuggable = foreground;
			}
		}
    }
	
	 /**
	  * The first running process whose name equals the package name decides the result:
	  * IMPORTANCE_FOREGROUND gives true, any other importance gives false. If no process matches,
	  * the result is false.
	  */
	 public static Boolean isForeground(Context context) {  
		 ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);  
		 List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();  
		 for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {  
	            if (appProcess.processName.equals(context.getPackageName())) {  
	                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {  
	                    return true;  
	                } else {  
	                    return false;  
	                }  
	            }  
	        }  
	        return false;  
	 }

    /**
     * Read-and-clear: a second call right after returns false until something sets loginPending
     * again.
     */
    public boolean consumeLoginPending() {
        boolean pending = loginPending;
        loginPending = false;
        return pending;
    }

    /**
     * 切换帐号，清理本地数据
     */
    public void logout() {
        sessionManager.stop();
        loginPending = false;
        getAccountModel().logout();
        LoginModel.logout();
        NotificationCenter.INSTANCE.clear();
        SessionCleaner.clear(application);
        INSTANCE.getLiveTabManager().reset();
        INSTANCE.getChannelPresenter().exitAndClear();
        INSTANCE.getHandanModel().channelTypes.clear();
        
        Logger2.info(this, "pid = %d", android.os.Process.myPid());
        new Handler().post(new ProcessKiller(this));
    }

    /**
     * 重置登录状态
     */
    public void resetSession() {
    	loginPending = false;
    	getAccountModel().logout();
    	INSTANCE.getLiveTabManager().reset();
        INSTANCE.getChannelPresenter().exitAndClear();
    	INSTANCE.getAccountModel().resetLoginState();
    }

    public ScheduledExecutorService getThreadPool() {
        return threadPool;
    }

    /**
     * ChannelPresenter and LiveTabManager are built through ModelMaps with the session client.
     * Then sync is started, followed by the global and config models.
     */
    private void initModels() {
        getModel(ChannelPresenter.class);
        getModel(LiveTabManager.class);
        startSyncModel();
        initGlobalModel();
        initConfigModel();
        // made at the start, as the app's other FEAppModel (com/yy/a/fe/app, not built) injects them: they follow login
        BaseModel.getModel(com.yy.a.fe.app.ActivityModel.class);
        BaseModel.getModel(com.yy.a.sdk_module.model.channel.ChannelModel.class);
        BaseModel.getModel(com.yy.a.sdk_module.model.stock.StockGameModel.class);
        BaseModel.getModel(com.yy.a.sdk_module.model.stock.TradeModel.class);
    }

    /**
     * 后台启动一些线程，
     */
    private void startBackgroundTasks() {
        if (NetworkState.isAvailable()) {
            FEAppModel.INSTANCE.getThreadPool().execute(new RefreshAllTask(this));
            FEAppModel.INSTANCE.getThreadPool().execute(new RefreshStockTask(this));
            FEAppModel.INSTANCE.getThreadPool().execute(new RefreshGoldTask(this));
            FEAppModel.INSTANCE.getThreadPool().execute(new RefreshExtraTask(this));
        }
    }
}
