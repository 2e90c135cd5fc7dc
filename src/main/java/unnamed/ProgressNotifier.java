/*
 * Shows a progress bar in an ongoing status-bar notification and limits how often it is redrawn,
 * using a background HandlerThread. setProgress only records the value; the first call after a
 * redraw posts a ProgressUpdater 300 ms later, and later calls in that window just overwrite the
 * value. The notification therefore shows the latest progress at most about once per window. The
 * constructor already starts the thread; start restarts it, and stop quits it, removes pending
 * work and cancels the notification.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.app.NotificationCompat;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 顶部状态栏显示进度条
 *
 */
public class ProgressNotifier {
	private int notificationId;
	private int progress;
	
	private Context context = null;
	
	private NotificationCompat.Builder builder = null;
	private NotificationManager notificationManager = null;
	private HandlerThread handlerThread = null;
	private Handler handler = null;
	
	private Runnable updateTask = null;
	
	/**
	 * True while no redraw is pending; setProgress clears it, and ProgressUpdater, start and stop
	 * set it again.
	 */
	AtomicBoolean canUpdate = new AtomicBoolean(true);
	
	public ProgressNotifier(Context context, int notifyId){
		this.notificationId = 0;
		this.progress = 0;
		this.builder = null;
		this.notificationManager = null;
		this.handlerThread = null;
		this.handler = null;
		this.updateTask = null;
		
		this.notificationId = notifyId;
		this.context = context;
		initialize();
	}
	
	/**
	 * 更新状态栏通知的显示
	 * @param smallIconId 小图标. -1:不更新
	 * @param contentTitleId 内容标题. -1:不更新
	 * @param contentTextId 内容文本. -1:不更新
	 */
	public void updateNotification(int smallIconId, int contentTitleId, int contentTextId){
		// A value of -1 leaves that field as it is; any other value is used as a resource id.
		if(-1 != smallIconId){
			builder.setSmallIcon(smallIconId);		
		}
		
		if(-1 != contentTitleId){
			builder.setContentTitle(this.context.getResources().getText(contentTitleId));
		}
		
		if(-1 != contentTextId){
			builder.setContentText(this.context.getResources().getText(contentTextId));
		}
		
		notificationManager.notify(notificationId, builder.build());
	}
	
	public void setProgress(int progress){
		this.progress = progress;

		//限制刷新频率
		if(canUpdate.get()){
			handler.postDelayed(updateTask, 300);
		}
		
		// Cleared on every call, so calls within the next 300 ms post nothing; calls at 0, 100 and
		// 250 ms give one redraw near 300 ms that shows the 250 ms value.
		canUpdate.set(false);
	}
	
	/**
	 * 结束对该实例的操作
	 */
	public void stop(){
		//移除任务
		if(null != updateTask){
			if(null != handler){				
				handler.removeCallbacks(updateTask);
			}
		}
		
		//退出handler所在的线程
		if(null != handlerThread){
			handlerThread.quit();
			handlerThread = null;
			handler = null;
		}

		//状态栏取消通知显示
		notificationManager.cancel(notificationId);
		
		canUpdate.set(true);
		progress = 0;
	}
	
	/**
	 * 开始对该实例的操作
	 * 注：这里是先stop，然后启动了一个线程
	 */
	public void start(){
		//结束该实例
		stop();
		
		handlerThread = new HandlerThread("ProgressThread");
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper());
		
		canUpdate.set(true);
	}
	
	private void initialize(){
		this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		this.builder = new NotificationCompat.Builder(context);
		builder.setAutoCancel(false);
		builder.setOngoing(true);
        
		//启动一个线程
        handlerThread = new HandlerThread("ProgressThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        
        //进度定时刷新的任务
        updateTask = new ProgressUpdater(this);
	}
	
	/**
	 * 在定时器中刷新状态栏进度条
	 */
	final void refreshNotification(){
		// The maximum is fixed at 100, so progress is read as a value from 0 to 100.
		builder.setProgress(100, progress, false);
		notificationManager.notify(notificationId, builder.build());
	}
}
