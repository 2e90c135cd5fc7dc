/*
 * Application class that sets up image loading and the SDK bootstrap with a Handler made when the
 * app is constructed. On API 11 and later in debug mode it turns on StrictMode logging for disk
 * and network use, then initializes the FEAppModel singleton once. It forwards low-memory events
 * to the image loader and turns news and handan update callbacks into refresh calls on the refresh
 * model.
 */
package com.yy.a.fe.app;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;

import com.yy.a.app.CommonApp;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.widget.universalimageloader.core.ImageLoader;

import unnamed.ImageLoaderSetup;
import unnamed.NewsUpdateListeners;
import unnamed.SdkBootstrap;

public class YYFEApp extends CommonApp 
implements NewsUpdateListeners.HandanUpdateListener, NewsUpdateListeners.NewsUpdateListener{

	private static final String TAG = "YYFEApp";
	
	private Handler handler = new Handler();
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate() {
		super.onCreate();
	    Log.v(TAG, "startApp YYFEApp onCreate");
	    ImageLoaderSetup.initialize(this);
	    SdkBootstrap.init(this, handler);
	    
		// The SDK_INT check keeps StrictMode.ThreadPolicy off pre-API-11 devices; violations are
		// only logged, not fatal.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && YYSdkConfig.isDebugMode(this)){
			 StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
	         .detectDiskReads()
	         .detectDiskWrites()
	         .detectNetwork()
	         .penaltyLog()
	         .build());
		}  
	    // Skips init when the model was already initialized before this point.
	    if (!FEAppModel.INSTANCE.isInitialized()) {
	       FEAppModel.INSTANCE.init(this);
	    }
	}
	
	@Override
	public void onLowMemory() {
	    super.onLowMemory();
	    ImageLoader.INSTANCE.a();
	}

	@Override
	public void onHandanUpdate() {
		FEAppModel.INSTANCE.getRefreshModel().refreshHandan();
	}

	@Override
	public void onNewsUpdate() {
		FEAppModel.INSTANCE.getRefreshModel().refreshNews();
	}
}
