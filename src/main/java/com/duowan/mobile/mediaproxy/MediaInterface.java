/*
 * A single shared instance prepares a native media library and links it to Android services.
 * initialize builds an RSA helper, a map of RC4 helpers keyed by int id, and a started task queue.
 * It then passes the app version, SDK level and a native library directory to InitMediaLibrary,
 * and a positive handle marks the instance as ready. Private helpers expose the RSA key parts and
 * decryption, create, apply and release RC4 helpers by id, forward tasks to the queue, and map log
 * levels to Logcat. Public methods report the local IPv4 address and Wi-Fi signal level, and
 * lifecycle events go straight to native calls.
 */
package com.duowan.mobile.mediaproxy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import com.duowan.mobile.media.ProtoRSAMedia;
import com.duowan.mobile.media.RC4;
import com.duowan.mobile.media.TaskQueue;
import com.duowan.mobile.media.VersionUtil;
import com.duowan.mobile.media.utils.NetworkUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class MediaInterface{

	/**
	 * Created eagerly when the class loads; the private constructor leaves getInstance as the only
	 * way to reach it.
	 */
	private static final MediaInterface interfaceInstance = new MediaInterface();
	
	/**
	 * Handle returned by InitMediaLibrary and written only by initialize; once positive,
	 * initialize returns true without redoing any setup.
	 */
	private long 				mediaInterfaceCtx = 0;
	private String 				medialibraryPath = null;
	private Context 			context = null;
	private ProtoRSAMedia 		rsa = null;
	private Map<Integer, RC4> 	rc4Helpers = null;
	private TaskQueue     		taskQueue = null;
	/**
	 * Added to the current time in createRc4Helper so that two helpers made in the same
	 * millisecond get different ids.
	 */
	private AtomicInteger 		mCount = new AtomicInteger();
	
	static final String TAG = "MediaLibrary";
	/**
	 * Level codes read by logText: Trace and Debug are not printed, and Assert is printed as an
	 * error.
	 */
	static final int kLogTrace 		= 0;
	static final int kLogDebug 		= 1;
	static final int kLogInfo 		= 2;
	static final int kLogWarning 	= 3;
	static final int kLogError 		= 4;
	static final int kLogAssert		= 5;	


	private MediaInterface(){
	}
	
	public static MediaInterface getInstance(){
		return interfaceInstance; 
	}
	
	@SuppressLint("UseSparseArrays")
	public boolean initialize(Context contextInput){
		if(mediaInterfaceCtx > 0) return true;
		context = contextInput;
		
		// The finally check returns false if construction threw (rsa stays null) or the key is not
		// valid, before any queue or native setup runs.
		try{
			rsa = new ProtoRSAMedia();
		}catch(Exception e){
			Log.e("MediaInterface", e.getMessage());
		}finally{
			if(rsa == null || !rsa.keyIsValid()) return false;
		}
		
		rc4Helpers = new HashMap<Integer, RC4>();
		
		taskQueue = new TaskQueue();
		taskQueue.startQueue();
		
		String versionStr = VersionUtil.getLocalVer(context);
		String libPathWithSSlash = GetLibraryPath();
		
		// The path already ends in a separator; both strings are passed as bytes in the platform
		// default charset.
		mediaInterfaceCtx = InitMediaLibrary(versionStr.getBytes(), Build.VERSION.SDK_INT, libPathWithSSlash.getBytes());		
		if(mediaInterfaceCtx < 0) Log.e("MediaInterface", "Init media library failed.");
		return (mediaInterfaceCtx > 0);
	}
	
	public boolean uninitialize(){
		int retCode = DeinitMediaLibrary();
		if(retCode < 0) Log.e("MediaInterface", "Deinit media library failed.");
		return (retCode == 0);
	}
	
	public void handleAppForegroundEvent(){
		HandleAppBecomeForeground();
	}

	public void handleAppBackgroundEvent(){
		HandleAppGotoBackground();
	}
		
	/**
	 * Tries the package's native library directory first, then the "lib" folder beside the files
	 * directory, and makes sure the result ends in a separator, e.g. ".../lib/arm" becomes
	 * ".../lib/arm/".
	 */
	private String GetLibraryPath(){		
		String path = getNativeLibDir();
		if(!isValidLibDir(path)){
			path = getGlobalLibDir();
			if(!isValidLibDir(path)) path = null; 
		}
		
		if(!path.endsWith(File.separator)){
			path = path + File.separator;
		}
		
		return path;
	}
	
	private String getNativeLibDir(){
		try{
		    PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		    // Reads the public nativeLibraryDir field by reflection; any failure gives null, so
		    // GetLibraryPath falls back to the global directory.
		    Field f = ApplicationInfo.class.getField("nativeLibraryDir");		    
		    return (String) f.get(pi.applicationInfo);  
		}catch(Exception e){
			Log.e("MediaInterface", "Cant get field for native lib dir:" + e.getMessage());
			return null;
		}
	}
	
	private boolean isValidLibDir(String dir){
		if(dir == null) return false;
		
		File filePath = new File(dir);
		return filePath.exists();
	}
	
	private String getGlobalLibDir(){
		// Uses the parent of the files directory, e.g. "/data/data/pkg/files" gives
		// "/data/data/pkg/lib".
		return (new File(context.getFilesDir().getParent(), "lib")).getAbsolutePath();
	}
	
	private void logText(int level, int threadId, String logText){
		if(level == kLogError || level == kLogAssert) {
			Log.e(TAG, logText);
		}
		else if(level == kLogWarning) {
			Log.w(TAG, logText);
		}
		else if(level == kLogInfo) {
			Log.i(TAG, logText);
		}
	}
	
	/**
	 * These key getters return -1 or null when rsa is absent, i.e. when initialize stopped before
	 * creating it.
	 */
	private int getLengthOfN(){
		return (rsa != null) ? rsa.getLengthOfN() : -1;
	}
	
	private int getLengthOfE(){
		return (rsa != null) ? rsa.getLengthOfE() : -1;
	}
	
	private byte[] getE(){
		return (rsa != null) ? rsa.getE() : null;
	}
	
	private byte[] getN(){
		return (rsa != null) ? rsa.getN() : null;
	}
	
	private byte[] decrypt(byte[] encData){
		return (rsa != null) ? rsa.decryptData(encData) : null;
	}
	
	private synchronized int createRc4Helper(byte[] key){
		RC4 helper = new RC4(key);
		// The id is the current time in milliseconds cut to 32 bits plus the counter, e.g. 1000
		// and counter 3 give 1003. The sum may be negative, and synchronized keeps concurrent
		// callers apart.
		int id = (int) System.currentTimeMillis() + mCount.getAndIncrement();
		rc4Helpers.put(id, helper);
		return id;
	}
	
	private void release(int id){
		// Unknown ids are ignored.
		if(rc4Helpers.containsKey(id)) rc4Helpers.remove(id);
	}
	
	private byte[] process(int id, byte[] data){
		// Works on a copy, so the caller's array is never passed to RC4. With an unknown id the
		// copy is returned unchanged after logging.
		byte[] retData = new byte[data.length];
		System.arraycopy(data, 0, retData, 0, data.length);
		
		if(rc4Helpers.containsKey(id)){
			rc4Helpers.get(id).doFinal(retData);
		}
		else{
			Log.e("MediaInterface", "rc4 helper not found " + id);
		}
		
		return retData;
	}
	
	private void putToQueue(long taskId, int priority, int key, int val, int timeoutInSecond){
		// TaskQueue takes the timeout before the value, so the last two arguments are reordered
		// here.
		if(taskQueue != null) taskQueue.putToQueue(taskId, priority, key, timeoutInSecond, val);
	}
	
	private void putToExecutor(long taskId, int taskSeqId, int taskType, int extraData){
		if(taskQueue != null) taskQueue.putToExecutor(taskId, taskSeqId, taskType, extraData);
	}
	
	private void cancelTask(long taskId){
		if(taskQueue != null) taskQueue.cancelTask(taskId);
	}

	private int getNetworkType(){
		return NetworkUtils.getMyNetworkType(context);
	}
		
	//packs the first four address bytes into an int, most significant byte first.
	private int packAddress( byte[] bytes )
	{
		int fourBytesNum = 0;
		for( int i = 0 ; i < 4 ; ++i )
		{
			fourBytesNum = fourBytesNum << 8 | bytes[i] & 0xFF;
		}
		
		return fourBytesNum;
	}
	
	public synchronized int getLocalAddress(int networkType)
	{
		// Stays -1 when no address is found or an exception is thrown before assignment.
		int localAddress = -1;
		try
		{
			ConnectivityManager CManager = ( ConnectivityManager )this.context.getSystemService( Context.CONNECTIVITY_SERVICE );
			NetworkInfo networkInfo = CManager.getActiveNetworkInfo();
			
			if(networkInfo != null)
			{
				// The Wi-Fi address is used only when the active network is Wi-Fi and the caller
				// asks for type 1. Mobile returns -1 at once with no scan, and every other case
				// falls through to the interface scan.
				if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI && networkType == 1)
				{
					WifiManager wifiManager = (WifiManager)this.context.getSystemService(Context.WIFI_SERVICE);
					WifiInfo wifiInfo = wifiManager.getConnectionInfo();
					localAddress = wifiInfo.getIpAddress();
				}
				else if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
				{
					Log.e("MediaInterface", "Not Support yet");
					return -1;
				}
			}            
			
			//fall back to the first non-loopback address of any interface.
			if(localAddress <= 0)
			{
				Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
		        outer: while(enumeration.hasMoreElements()) 
		        {		        
		            NetworkInterface nif = enumeration.nextElement();		            
		            Enumeration<InetAddress> inetAddresses = nif.getInetAddresses(); 
		            while(inetAddresses.hasMoreElements())
		            {
		                InetAddress inetAddress = inetAddresses.nextElement();
		                // Takes the first IPv4 address that is not loopback; break outer leaves
		                // both loops at once.
		                if(!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address)
		                {
		                	localAddress = packAddress(inetAddress.getAddress());
		                	break outer;
		                }
		            }	  
		            if(localAddress > 0)
		            	break;
		        }
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return localAddress;
	}
	
	public synchronized int getSignalLevel(int networkType){
		ConnectivityManager CManager;
		try
		{
			CManager = (ConnectivityManager)this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = CManager.getActiveNetworkInfo();
			
			if(networkInfo != null)
			{
				if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI && networkType == 1)
				{
					WifiManager wifiManager = (WifiManager)this.context.getSystemService(Context.WIFI_SERVICE);
					WifiInfo wifiInfo = wifiManager.getConnectionInfo();
					// Maps RSSI into five levels, giving a value from 0 to 4.
					return WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
				}
				else if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
				{
					// Mobile, other network types, no active network and exceptions all yield -1.
					return -1;
				}
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return -1;
	}
	
	private native long   InitMediaLibrary(byte[] szVersion, int androidVersion, byte[] szLibPath);
	private native int    DeinitMediaLibrary();	
	private native int    HandleAppBecomeForeground();
	private native int    HandleAppGotoBackground();
					
}
