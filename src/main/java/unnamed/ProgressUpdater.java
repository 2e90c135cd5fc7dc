/*
 * Runs on the notifier's handler thread: it lets setProgress post again, then redraws the
 * notification with the current progress.
 */
package unnamed;

/**
 * 状态栏刷新定时器
 *
 */
class ProgressUpdater implements Runnable{
	final ProgressNotifier owner;
	
	ProgressUpdater(ProgressNotifier owner){
		this.owner = owner;
	}

	@Override
	public void run() {
		//标记允许刷新的标志
		owner.canUpdate.set(true);
		
		//进行进度条的刷新
		owner.refreshNotification();
	}

}
