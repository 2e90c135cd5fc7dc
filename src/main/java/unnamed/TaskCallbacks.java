package unnamed;

/** What the task model (sign-in and live-watching tasks) tells the screens */
public interface TaskCallbacks {

    /** the sign-in award: got (task id, amount, label of the award's unit) or refused (tip) */
    interface LoginTaskCallback {
        void onDoneLoginTaskSuccess(int taskId, int reward, int awardLabel);

        void onDoneLoginTaskFail(int reason);
    }

    interface LoginTaskResultListener extends LoginTaskCallback {
    }

    /** today's sign-in: done or not, and the day of the streak (task 1-5) */
    interface LoginTaskStateCallback {
        void onLoginTaskState(boolean isDone, int taskId);
    }

    interface LoginTaskStateListener extends LoginTaskStateCallback {
    }

    interface LoginTaskState extends LoginTaskStateCallback {
    }

    /** the task service answered with an error */
    interface TaskExceptionCallback {
        void onTaskException();
    }

    interface TaskErrorListener extends TaskExceptionCallback {
    }

    /** a live-watching award was got: the awards left today and the one got */
    interface LiveTaskAwardCallback {
        void onLiveTaskAwardSuccess(int pendingAward, int rewardUnit);
    }

    /** time left of the current live-watching period ("mm:ss") and its stage */
    interface LiveTaskCountDownCallback {
        void onLiveTaskCountDown(String timeText, int stage);
    }
}
