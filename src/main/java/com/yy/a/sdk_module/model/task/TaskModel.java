/*
 * Tracks two daily reward tasks, a login task claimed once a day and a watch-time task paid out
 * while the user stays in a channel, by exchanging protobuf packets with a task service through
 * TransmitModel. Requests share the header built by newTaskRequest, and replies enter
 * onPacketReceived, which dispatches on the packet URI to the query, report and award handlers. A
 * live task takes two round trips: doneLiveTask reports watched minutes, an OK report reply
 * requests the award, and the award reply subtracts from pendingAward. The per-second timer and
 * these handlers share liveTask and pendingAward, while the login task's done-today date sits in
 * shared preferences.
 */
package com.yy.a.sdk_module.model.task;

import android.content.SharedPreferences;
import android.os.CountDownTimer;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.a.proto.TaskProtoBuf;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.sal.TransmitModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.BaseModel;
import unnamed.Logger2;
import com.yy.a.fe.R;
import unnamed.TaskCallbacks;
import unnamed.TodayActivityCallback;

public class TaskModel extends BaseModel {
    /**
     * Written into every outgoing packet's service id field by newTaskRequest; transmitServiceId
     * is instead the id handed to TransmitModel.sendServiceData.
     */
    public static final int taskServiceId = 50030;
    public static final long transmitServiceId = 10335;

    /**
     * Action id reported by reportBaseTaskDone; LiveTaskType also subtracts it from each action id
     * to get its 1 to 6 stage index.
     */
    private final int baseTaskId = 601;
    /**
     * Package ids the server uses to tag tasks in responses; the handlers use them to tell
     * login-task entries from live-task entries.
     */
    private final int LOGIN_TASK_PKG_ID = 101;
    private final int LIVE_TASK_PKG_ID = 100;
    /**
     * The live task whose report is in flight, set by doneLiveTask and cleared once its award is
     * granted or refused; handleTaskAward credits a live award only while it is non-null.
     */
    private LiveTaskType liveTask;
    /**
     * Watch-time reward still claimable; the timer stops itself while it is not positive, each
     * granted live award subtracts its reward unit, and an already-rewarded reply forces it to 0.
     */
    private int pendingAward = 0;
    /**
     * Only ever set to true, by markInitialized; nothing in this class clears it.
     */
    private boolean initialized = false;

    /**
     * Static accessors let code holding a TaskModel reference read or set pendingAward;
     * setPendingAward returns the value it stored.
     */
    public static int getPendingAward(TaskModel taskModel) {
        return taskModel.pendingAward;
    }

    public static int setPendingAward(TaskModel taskModel, int pendingAward) {
        taskModel.pendingAward = pendingAward;
        return pendingAward;
    }

    /**
     * Created once in the constructor and reused; stop() and startCountDown() restart the same
     * CountDownTimer instead of replacing it.
     */
    private LiveTaskTimer liveTimer = null;

    public static LiveTaskTimer getLiveTimer(TaskModel taskModel) {
        return taskModel.liveTimer;
    }

    public TaskModel() {
        // A duration of Integer.MAX_VALUE ms, about 24.8 days, makes the timer effectively
        // endless, so onTick fires once a second and the 30-minute limit is enforced by the tick
        // counter rather than by the timer finishing.
        liveTimer = new LiveTaskTimer(Integer.MAX_VALUE, 1000);
    }

    /**
     * Stops any live countdown and, when logged in, re-fetches today's activity data over HTTP;
     * the timer is not restarted here.
     */
    public void refresh() {
        if (liveTimer.isRunning()) {
            liveTimer.stop();
        }
        if (getModel(LoginModel.class).isLoggedIn()) {
            requestTodayActivity();
        }
    }

    public void stopLiveTimer() {
        liveTimer.stop();
    }

    /**
     * 进入频道或切换子频道：有剩余奖励时重新开始看直播计时
     */
    public void onSubChannelChanged() {
        // stop() resets the tick counter, so each channel switch starts the countdown again from
        // 05:00 rather than resuming it.
        liveTimer.stop();
        if (getModel(LoginModel.class).isLoggedIn() && pendingAward > 0) {
            liveTimer.startCountDown();
        }
    }

    /**
     * 退出频道：停止看直播计时
     */
    public void onQuitChannel() {
        liveTimer.stop();
    }

    public boolean isInChannel() {
        return com.yy.sdk.ChannelModel.sid() > 0;
    }

    /**
     * Counts watched seconds, one per tick; at each 300-second mark up to 30 minutes it reports
     * the next live task, and it pushes a mm:ss countdown with a stage number to
     * LiveTaskCountDownCallback observers.
     */
    public class LiveTaskTimer extends CountDownTimer {
        private int elapsedTicks = 0;
        /**
         * Seconds per reward period, and the total seconds watched (30 minutes) after which the
         * timer stops itself.
         */
        private int tickPeriod = 300;
        private int maxTicks = 30 * 60;
        /**
         * Kept apart from CountDownTimer's own state; onTick stops the timer whenever this is
         * false.
         */
        private boolean running;

        LiveTaskTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Stops and resets once more than 1800 seconds are counted, after stop(), or when
            // nothing is left to earn; the test is strictly greater, so the tick at exactly 1800
            // still runs the period-6 report.
            if (elapsedTicks > maxTicks || !running || pendingAward <= 0) {
                stop();
                return;
            }

            String timeText;
            long secondsLeft = tickPeriod - elapsedTicks % tickPeriod; // seconds until the next period ends
            // Formats secondsLeft as zero-padded mm:ss; for example elapsedTicks 0 gives 300
            // seconds, "05:00", and elapsedTicks 299 gives 1 second, "00:01".
            timeText = (long) (secondsLeft / 60) < 10 ? ("0" + (long) (secondsLeft / 60)) : String.valueOf((long) (secondsLeft / 60));
            timeText += ":";
            timeText += (long) (secondsLeft % 60) < 10 ? ("0" + (long) (secondsLeft % 60)) : String.valueOf((long) (secondsLeft % 60));
            // Stage sent to observers: period 0 gives 1, periods 1-2 give 2, periods 3-4 give 3,
            // period 5 gives 4; period 6 leaves it 0, but no notification is sent then.
            int TaskStage = 0;
            // elapsedTicks / tickPeriod is the 5-minute period index; a report is sent only on the
            // first tick of periods 1 to 6, at 300, 600 and so on up to 1800 seconds.
            switch (elapsedTicks / tickPeriod) {
                case 0:
                    TaskStage = 1;
                    break;

                case 1:
                    TaskStage = 2;
                    if (elapsedTicks % tickPeriod == 0) {
                        // The reward is capped by pendingAward and mapped back to a task type; the
                        // cap here is 1 unit, so with anything pending this reports
                        // LIVE_TASK_ACTION_ID_5.
                        doneLiveTask(LiveTaskType.valueOf(Math.min(LiveTaskType.LIVE_TASK_ACTION_ID_5.getRewardUnit(), pendingAward)));
                    }
                    break;

                case 2:
                    TaskStage = 2;
                    if (elapsedTicks % tickPeriod == 0) {
                        // min(2, pendingAward): with 2 or more pending this reports
                        // LIVE_TASK_ACTION_ID_10, and with 1 pending valueOf(1) falls back to
                        // LIVE_TASK_ACTION_ID_5.
                        doneLiveTask(LiveTaskType.valueOf(Math.min(LiveTaskType.LIVE_TASK_ACTION_ID_10.getRewardUnit(), pendingAward)));
                    }
                    break;

                case 3:
                    TaskStage = 3;
                    if (elapsedTicks % tickPeriod == 0) {
                        // LIVE_TASK_ACTION_ID_15 pays 2 units, but valueOf(2) would give
                        // LIVE_TASK_ACTION_ID_10, so the type is picked directly; with only 1
                        // pending, valueOf(1) gives LIVE_TASK_ACTION_ID_5.
                        doneLiveTask(pendingAward >= LiveTaskType.LIVE_TASK_ACTION_ID_15.getRewardUnit() ? LiveTaskType.LIVE_TASK_ACTION_ID_15 : LiveTaskType.valueOf(pendingAward));
                    }
                    break;

                case 4:
                    TaskStage = 3;
                    if (elapsedTicks % tickPeriod == 0) {
                        // min(3, pendingAward): for example pending 2 gives valueOf(2),
                        // LIVE_TASK_ACTION_ID_10, while pending 3 or more gives
                        // LIVE_TASK_ACTION_ID_20.
                        doneLiveTask(LiveTaskType.valueOf(Math.min(LiveTaskType.LIVE_TASK_ACTION_ID_20.getRewardUnit(), pendingAward)));
                    }
                    break;

                case 5:
                    TaskStage = 4;
                    if (elapsedTicks % tickPeriod == 0) {
                        // Same pattern as period 3: unit 3 maps through valueOf to
                        // LIVE_TASK_ACTION_ID_20, so LIVE_TASK_ACTION_ID_25 is chosen directly
                        // when at least 3 are pending.
                        doneLiveTask(pendingAward >= LiveTaskType.LIVE_TASK_ACTION_ID_25.getRewardUnit() ? LiveTaskType.LIVE_TASK_ACTION_ID_25 : LiveTaskType.valueOf(pendingAward));
                    }
                    break;

                case 6:
                    if (elapsedTicks % tickPeriod == 0) {
                        // Last report, at exactly 1800 seconds; min(4, pending) maps 4 to
                        // LIVE_TASK_ACTION_ID_30, 3 to _20, 2 to _10 and 1 to _5.
                        doneLiveTask(LiveTaskType.valueOf(Math.min(LiveTaskType.LIVE_TASK_ACTION_ID_30.getRewardUnit(), pendingAward)));
                    }
                    break;

                default:
                    break;
            }

            elapsedTicks++;
            // The counter is incremented before this check, so the last notification goes out on
            // the tick where elapsedTicks was 1798; the ticks at 1799 and 1800 update nothing on
            // screen.
            if (elapsedTicks < maxTicks) {
                NotificationCenter.INSTANCE.getObserver(TaskCallbacks.LiveTaskCountDownCallback.class).onLiveTaskCountDown(timeText, TaskStage);
            }
        }

        /**
         * Reached only if the near-endless duration actually runs out; it just clears the running
         * flag.
         */
        @Override
        public void onFinish() {
            running = false;
        }

        /**
         * Clears the flag, resets the watched seconds to 0 and cancels pending ticks;
         * stopLiveTimer, onSubChannelChanged and onQuitChannel call it without checking isRunning.
         */
        public void stop() {
            running = false;
            elapsedTicks = 0;
            cancel();
        }

        /**
         * Does not reset elapsedTicks itself; onSubChannelChanged calls stop() first so counting
         * restarts from 0, and start() restarts the full CountDownTimer duration.
         */
        public void startCountDown() {
            running = true;
            start();
        }

        public boolean isRunning() {
            return running;
        }
    }

    /**
     * Asks an HTTP activity endpoint for this user's record for today; the reply goes to a
     * TodayActivityCallback built with this model.
     */
    private void requestTodayActivity() {
        long uid = getModel(LoginModel.class).getUid();
        String url = "http://activity.example/activity/user_activity_today?activity=136&user=" + uid;

        httpClient.get(new TodayActivityCallback(this), url);
    }

    /**
     * Common header for every request: service id, protocol version 1, a sequence string from the
     * current time in milliseconds, the mobile platform and the user id; the caller still sets the
     * URI and body.
     */
    private TaskProtoBuf.Packet.PacketBuilder newTaskRequest() {
        TaskProtoBuf.Packet.PacketBuilder packet = TaskProtoBuf.Packet.newBuilder();
        packet.setServiceId(taskServiceId);
        packet.setVersion(1);
        packet.setSeq(String.valueOf(System.currentTimeMillis()));
        packet.setPlatform(TaskProtoBuf.ClientPlatform.Moblie);

        packet.setUid((int) (getModel(LoginModel.class).getUid()));

        Logger2.e(this, "**********uid:" + getModel(LoginModel.class).getUid());

        return packet;
    }

    /**
     * Entry point for replies from the task service: parses the bytes and routes by URI; other
     * URIs are ignored, and unparsable data is only logged.
     */
    public void onPacketReceived(byte[] packetData) {
        try {
            TaskProtoBuf.Packet packet = TaskProtoBuf.Packet.parseFrom(packetData);
            if (packet != null) {
                if (packet.getUri() == TaskProtoBuf.PacketType.kPacketQueryTasksResp) {
                    handleQueryTasksResp(packet);
                } else if (packet.getUri() == TaskProtoBuf.PacketType.kPacketReportActionResp) {
                    updateTaskDoneState(packet);
                } else if (packet.getUri() == TaskProtoBuf.PacketType.kPacketGetAwardResp) {
                    handleTaskAward(packet);
                } else if (packet.getUri() == TaskProtoBuf.PacketType.kPacketBCUpdateReq) {
                    // A server broadcast of task changes is answered by re-querying the task list.
                    queryTasks();
                }
            }
        } catch (InvalidProtocolBufferException ipe) {
            Logger2.e(this, "parse PCSCommonTask error, info:" + ipe.toString());
        }
    }

    /**
     * Handles the award response: on OK, task ids 6-17 credit the in-flight live task and ids 1-5
     * mark the login task done; on any other code, the update list, or the bare code when that
     * list is empty, decides which failure callback fires.
     */
    private void handleTaskAward(TaskProtoBuf.Packet packet) {
        Logger2.e(this, "***********************************handleTaskAward");
        TaskProtoBuf.GetAwardResp resp = packet.getGetAwardResp();
        if (resp != null && resp.hasRespCode() && resp.getRespCode() == TaskProtoBuf.RespCode.kRespOk) {
            if (resp.hasTaskId()) {
                int taskIdInResp = resp.getTaskId();
                Logger2.e(this, "***********************************resp.getTaskId():" + resp.getTaskId());

                // A live award is credited only while liveTask is set, so a second OK for the same
                // report finds it null and subtracts nothing.
                if (taskIdInResp >= 6 && taskIdInResp <= 17 && liveTask != null) {//直播任务
                    Logger2.e(this, "*************handleTaskAward LIVE_TASK_PKG_ID");
                    // Example: pendingAward 3 with liveTask LIVE_TASK_ACTION_ID_20 (unit 3) leaves
                    // 0; the clamp keeps the value from going negative if more is granted than was
                    // pending locally.
                    pendingAward -= liveTask.getRewardUnit();
                    if (pendingAward < 0) {
                        pendingAward = 0;
                    }
                    NotificationCenter.INSTANCE.getObserver(TaskCallbacks.LiveTaskAwardCallback.class).onLiveTaskAwardSuccess(pendingAward, liveTask.getRewardUnit());
                    liveTask = null;
                } else if (taskIdInResp >= 1 && taskIdInResp <= 5) {
                    saveLoginTaskDone(true);
                    Logger2.e(this, "*************LOGIN_TASK_PKG_ID 1 taskId:" + taskIdInResp);
                    NotificationCenter.INSTANCE.getObserver(TaskCallbacks.LoginTaskCallback.class).onDoneLoginTaskSuccess(taskIdInResp, LoginTask.valueOf(taskIdInResp).getRewardAmount(), LoginTask.valueOf(taskIdInResp).getRewardLabel());
                }
            }
        } else if (resp != null && resp.hasRespCode()) {
            List<TaskProtoBuf.Task> tasks = resp.getUpdateTasksList();
            if (tasks != null && tasks.size() > 0) {
                for (TaskProtoBuf.Task task : tasks) {
                    if (task.hasTaskPkgId()) {
                        if (task.getTaskPkgId() == LOGIN_TASK_PKG_ID) {
                            NotificationCenter.INSTANCE.getObserver(TaskCallbacks.LoginTaskCallback.class).onDoneLoginTaskFail(getSignFailTip(0));
                        } else if (task.getTaskPkgId() == LIVE_TASK_PKG_ID) {
                            // A refused live award drops the in-flight task; only the
                            // already-rewarded code also zeroes pendingAward, which makes the next
                            // tick stop the timer.
                            liveTask = null;
                            if (resp.getRespCode() == TaskProtoBuf.RespCode.kRespAreadyRewarded) {
                                pendingAward = 0;
                            }
                        }
                    }
                }
            } else {
                // Permission denied with no task list is treated as the login task already claimed
                // today: it is saved as done and the duplicate-sign tip is shown.
                if (resp.getRespCode() == TaskProtoBuf.RespCode.kRespPermissionDeny) {
                    saveLoginTaskDone(true);
                    NotificationCenter.INSTANCE.getObserver(TaskCallbacks.LoginTaskCallback.class).onDoneLoginTaskFail(getSignFailTip(1));
                } else {
                    NotificationCenter.INSTANCE.getObserver(TaskCallbacks.TaskExceptionCallback.class).onTaskException();
                }
            }
            Logger2.e(this, "handleTaskAward error, code:" + resp.getRespCode());
        }
    }

    /**
     * Asks for the award of the given login task; the answer arrives as kPacketGetAwardResp in
     * handleTaskAward.
     */
    public void requestLoginTaskReward(int taskId) {
        Logger2.e(this, "***********************************getLoginTaskReward");
        TaskProtoBuf.Packet.PacketBuilder packet = newTaskRequest();
        packet.setUri(TaskProtoBuf.PacketType.kPacketGetAwardReq);
        TaskProtoBuf.GetAwardReq.Builder getAwardReq = TaskProtoBuf.GetAwardReq.newBuilder();
        getAwardReq.setTaskId(taskId);
        packet.setGetAwardReq(getAwardReq);

        getModel(TransmitModel.class).sendServiceData(transmitServiceId, packet.build().toByteArray());
    }

    /**
     * Same request as requestLoginTaskReward, for a live task id taken from a report response.
     */
    private void requestLiveTaskReward(int taskId) {
        Logger2.e(this, "***********************************getLiveTaskReward taskId:" + taskId);
        TaskProtoBuf.Packet.PacketBuilder packet = newTaskRequest();
        packet.setUri(TaskProtoBuf.PacketType.kPacketGetAwardReq);
        TaskProtoBuf.GetAwardReq.Builder getAwardReq = TaskProtoBuf.GetAwardReq.newBuilder();
        getAwardReq.setTaskId(taskId);
        packet.setGetAwardReq(getAwardReq);

        getModel(TransmitModel.class).sendServiceData(transmitServiceId, packet.build().toByteArray());
    }

    /**
     * Handles the reply to an action report: login-package updates trigger a fresh task query;
     * live-package updates claim the award on OK, give up when already rewarded, or on a duplicate
     * report claim it only if the server shows the task done but not yet rewarded.
     */
    private void updateTaskDoneState(TaskProtoBuf.Packet packet) {
        Logger2.e(this, "***********************************updateTaskDoneState");
        TaskProtoBuf.ReportActionResp resp = packet.getReportActionResp();
        if (resp != null && resp.hasRespCode()) {
            List<TaskProtoBuf.Task> tasks = resp.getUpdateTasksList();
            if (tasks != null && tasks.size() > 0) {
                for (TaskProtoBuf.Task task : tasks) {
                    if (task.hasTaskPkgId()) {
                        if (task.getTaskPkgId() == LOGIN_TASK_PKG_ID) {
                            queryTasks();
                        } else if (task.getTaskPkgId() == LIVE_TASK_PKG_ID) {//直播任务
                            Logger2.e(this, "***********LIVE_TASK_PKG_ID resp:" + resp.getRespCode());
                            if (resp.getRespCode() == TaskProtoBuf.RespCode.kRespOk) {
                                requestLiveTaskReward(task.getId());
                            } else if (resp.getRespCode() == TaskProtoBuf.RespCode.kRespAreadyRewarded) {
                                pendingAward = 0;
                                liveTask = null;
                            } else if (resp.getRespCode() == TaskProtoBuf.RespCode.kRespDuplicateReport) {
                                if (task.getStatus() != null && task.getStatus().hasDone() && task.getStatus().getDone() &&
                                        task.getStatus().hasRewarded() && !task.getStatus().getRewarded()) {
                                    requestLiveTaskReward(task.getId());
                                }
                            }
                        }
                    }
                }
            } else {
                // An empty update list is treated as an error whatever the code.
                Logger2.e(this, "handleTaskAward error, code:" + resp.getRespCode());
                NotificationCenter.INSTANCE.getObserver(TaskCallbacks.TaskExceptionCallback.class).onTaskException();
            }
        }
    }

    /**
     * Reports action 601 with value 1; the reply is handled by updateTaskDoneState like any other
     * report.
     */
    public void reportBaseTaskDone() {
        TaskProtoBuf.Packet.PacketBuilder packet = newTaskRequest();
        packet.setUri(TaskProtoBuf.PacketType.kPacketReportActionReq);
        TaskProtoBuf.ReportActionReq.ReportActionReqBuilder reportActionReq = TaskProtoBuf.ReportActionReq.newBuilder();
        reportActionReq.setActionId(baseTaskId);
        reportActionReq.setValue(1);

        packet.setReportActionReq(reportActionReq);

        getModel(TransmitModel.class).sendServiceData(transmitServiceId, packet.build().toByteArray());
    }

    public void doneLiveTask(LiveTaskType liveTaskType) {
        Logger2.e(this, "***********************************doneLiveTask:" + liveTaskType.actionId);
        // Remembered so handleTaskAward knows how many units to subtract when the award comes
        // back; a newer call overwrites an unanswered one.
        liveTask = liveTaskType;

        TaskProtoBuf.Packet.PacketBuilder packet = newTaskRequest();
        packet.setUri(TaskProtoBuf.PacketType.kPacketReportActionReq);
        TaskProtoBuf.ReportActionReq.ReportActionReqBuilder reportActionReq = TaskProtoBuf.ReportActionReq.newBuilder();
        reportActionReq.setActionId(liveTaskType.getActionId());
        // The value sent is the task's minute threshold, for example 15 for
        // LIVE_TASK_ACTION_ID_15.
        reportActionReq.setValue(liveTaskType.getThreshold());

        packet.setReportActionReq(reportActionReq);

        getModel(TransmitModel.class).sendServiceData(transmitServiceId, packet.build().toByteArray());
    }

    /**
     * Six watch-time tasks, one per 5-minute mark; action ids 602-607 give thresholds of 5 to 30
     * minutes and reward units 1, 2, 2, 3, 3, 4.
     */
    public enum LiveTaskType {
        LIVE_TASK_ACTION_ID_5(602),
        LIVE_TASK_ACTION_ID_10(603),
        LIVE_TASK_ACTION_ID_15(604),
        LIVE_TASK_ACTION_ID_20(605),
        LIVE_TASK_ACTION_ID_25(606),
        LIVE_TASK_ACTION_ID_30(607);

        private int actionId;
        private int minuteThreshold; //* 5
        private int rewardUnit;

        LiveTaskType(int actionId) {
            this.actionId = actionId;
            this.minuteThreshold = (actionId - 601) * 5;
            // Stage index actionId - 601: stage 1 pays 1 unit, stages 2-3 pay 2, stages 4-5 pay 3,
            // stage 6 pays 4.
            switch (actionId - 601) {
                case 2:
                case 3:
                    this.rewardUnit = 2;
                    break;
                case 4:
                case 5:
                    this.rewardUnit = 3;
                    break;
                case 6:
                    this.rewardUnit = 4;
                    break;
                default:
                    this.rewardUnit = 1;
                    break;
            }
        }

        public int getActionId() {
            return actionId;
        }

        public int getThreshold() {
            return minuteThreshold;
        }

        public int getRewardUnit() {
            return rewardUnit;
        }

        /**
         * Maps a reward amount back to the first type paying it; any amount other than 2, 3 or 4,
         * including 0 or negatives, yields LIVE_TASK_ACTION_ID_5. Overloads the enum's built-in
         * valueOf(String).
         */
        public static LiveTaskType valueOf(int rewardUnit) {
            LiveTaskType result;
            switch (rewardUnit) {
                case 2:
                    result = LIVE_TASK_ACTION_ID_10;
                    break;
                case 3:
                    result = LIVE_TASK_ACTION_ID_20;
                    break;
                case 4:
                    result = LIVE_TASK_ACTION_ID_30;
                    break;
                default:
                    result = LIVE_TASK_ACTION_ID_5;
                    break;
            }
            return result;
        }
    }

    /**
     * The five login-task steps, each with a fixed reward amount and a string resource id passed
     * on to LoginTaskCallback observers.
     */
    enum LoginTask {
        LOGIN_TASK_ID_1(1),
        LOGIN_TASK_ID_2(2),
        LOGIN_TASK_ID_3(3),
        LOGIN_TASK_ID_4(4),
        LOGIN_TASK_ID_5(5);

        private int taskId;
        private int rewardAmount;
        private int rewardLabelRes;

        LoginTask(int taskId) {
            this.taskId = taskId;
            switch (taskId) {
                case 1:
                    this.rewardAmount = 5;
                    this.rewardLabelRes = R.string.sign_get_tip3_zan;
                    break;
                case 2:
                    this.rewardAmount = 10;
                    this.rewardLabelRes = R.string.sign_get_tip3_zan;
                    break;
                case 3:
                    this.rewardAmount = 1;
                    this.rewardLabelRes = R.string.sign_get_tip3_niubi;
                    break;
                case 4:
                    this.rewardAmount = 2;
                    this.rewardLabelRes = R.string.sign_get_tip3_niubi;
                    break;
                case 5:
                    this.rewardAmount = 1;
                    this.rewardLabelRes = R.string.sign_get_tip3_wen;
                    break;
                default:
                    this.rewardAmount = 0;
                    this.rewardLabelRes = R.string.sign_get_tip3_zan;
            }
        }

        public int getRewardAmount() {
            return rewardAmount;
        }

        public int getRewardLabel() {
            return rewardLabelRes;
        }

        public int getTaskId() {
            return taskId;
        }

        /**
         * Any id outside 2-5, including 0, yields LOGIN_TASK_ID_1.
         */
        public static LoginTask valueOf(int taskId) {
            LoginTask result;
            switch (taskId) {
                case 2:
                    result = LOGIN_TASK_ID_2;
                    break;
                case 3:
                    result = LOGIN_TASK_ID_3;
                    break;
                case 4:
                    result = LOGIN_TASK_ID_4;
                    break;
                case 5:
                    result = LOGIN_TASK_ID_5;
                    break;
                default:
                    result = LOGIN_TASK_ID_1;
                    break;
            }
            return result;
        }
    }

    /**
     * Sends an empty query; the task packages come back in handleQueryTasksResp.
     */
    private void queryTasks() {
        TaskProtoBuf.Packet.PacketBuilder packet = newTaskRequest();
        packet.setUri(TaskProtoBuf.PacketType.kPacketQueryTasksReq);
        TaskProtoBuf.QueryTasksReq.Builder req = TaskProtoBuf.QueryTasksReq.newBuilder();
        packet.setQueryTasksReq(req.build());
        getModel(TransmitModel.class).sendServiceData(transmitServiceId, packet.build().toByteArray());
    }

    /**
     * From an OK query reply, reads only the first task of the login package, syncs the local
     * done-today date from the server's rewarded flag, and then reports state to
     * LoginTaskStateCallback observers; a non-OK or absent code raises onTaskException.
     */
    private void handleQueryTasksResp(TaskProtoBuf.Packet packet) {
        TaskProtoBuf.QueryTasksResp resp = packet.getQueryTasksResp();
        if (resp != null && resp.hasRespCode() && resp.getRespCode() == TaskProtoBuf.RespCode.kRespOk) {
            // An OK reply with no packages notifies no one.
            if (resp.getTaskPkgsCount() <= 0) {
                return;
            }

            for (TaskProtoBuf.TaskPkg pkg : resp.getTaskPkgsList()) {
                if (pkg.hasTaskPkgId() && pkg.getTaskPkgId() == LOGIN_TASK_PKG_ID) {
                    if (pkg.getTasksCount() > 0) {
                        TaskProtoBuf.Task task = pkg.getTasks(0);
                        if (task.hasStatus()) {
                            Logger2.e(this, "*************LOGIN_TASK_PKG_ID getTaskPKgs task.getId():" + task.getId() + ",isDoneLoginTask():" + isLoginTaskDoneToday());
                            if (task.getStatus().hasRewarded() && task.getStatus().getRewarded()) {
                                saveLoginTaskDone(true);
                            }
                            // When today's task is done, the id shown is the previous one in a 1
                            // to 5 cycle: server id 3 gives 2, and id 1 wraps to 5; otherwise the
                            // server's id is used as is.
                            int mTaskId = isLoginTaskDoneToday() ? task.getId() == 1 ? 5 : task.getId() - 1 : task.getId();
                            NotificationCenter.INSTANCE.getObserver(TaskCallbacks.LoginTaskStateCallback.class).onLoginTaskState(isLoginTaskDoneToday(), mTaskId);
                        }
                    }
                }
            }
        } else {
            if (resp != null && resp.hasRespCode()) {
                Logger2.e(this, "getTaskPKgs error, code:" + resp.getRespCode());
            }
            NotificationCenter.INSTANCE.getObserver(TaskCallbacks.TaskExceptionCallback.class).onTaskException();
        }
    }

    /**
     * Local calendar date as yyyy-MM-dd, compared as text with the stored value, so the done state
     * lapses at local midnight.
     */
    private String getTodayDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        return formatter.format(date);
    }

    /**
     * One preference key per user id, so switching accounts does not carry over another user's
     * done date.
     */
    private String loginTaskKey() {
        return String.valueOf(getModel(LoginModel.class).getUid()) + "-loginTask";
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void markInitialized() {
        initialized = true;
    }

    /**
     * True only when logged in and the stored date string equals today's; an absent key never
     * matches a formatted date.
     */
    public boolean isLoginTaskDoneToday() {
        if (getModel(LoginModel.class).isLoggedIn()) {
            String lastSignTime = getPreferences().getString(loginTaskKey(), "");
            if (getTodayDate().equals(lastSignTime)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passing false stores an empty string, which isLoginTaskDoneToday reads as not done; commit
     * writes synchronously, so a following read sees the new value.
     */
    private void saveLoginTaskDone(boolean isDone) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (isDone) {
            editor.putString(loginTaskKey(), getTodayDate());
        } else {
            editor.putString(loginTaskKey(), "");
        }
        editor.commit();
    }

    /**
     * Type 0 and any unknown type give the generic failure text, and type 1 gives the
     * duplicate-sign text.
     */
    private int getSignFailTip(int taskResType) {
        int resId;
        switch (taskResType) {
            case 0:
                resId = R.string.sign_get_fail;
                break;
            case 1:
                resId = R.string.sign_get_fail_duplicate;
                break;
            default:
                resId = R.string.sign_get_fail;
                break;
        }
        return resId;
    }
}
