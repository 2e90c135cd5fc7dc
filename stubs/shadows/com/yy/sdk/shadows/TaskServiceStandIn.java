/* Stand-in for YY's task service (transmit app id 10335; not published). It answers the TaskProtoBuf packets the
 * app's TaskModel sends, from its own per-user state: the daily sign-in task package (101: tasks 1-5, one per
 * consecutive day, done by reporting action 601, then rewarded once) and the live-watching package (100: tasks
 * 6-11 for actions 602-607, each done once and rewarded once). */
package com.yy.sdk.shadows;

import com.yy.a.proto.TaskProtoBuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TaskServiceStandIn implements YySdkStandIn.TransmitService {

    private static final int LOGIN_PKG = 101;
    private static final int LIVE_PKG = 100;
    private static final int LOGIN_ACTION = 601;
    private static final int FIRST_LIVE_ACTION = 602;
    private static final int LAST_LIVE_ACTION = 607;
    private static final int FIRST_LIVE_TASK = 6;

    private static final class UserTasks {
        int loginTask = 1;
        final Set<Integer> done = new HashSet<Integer>();
        final Set<Integer> rewarded = new HashSet<Integer>();
    }

    private final Map<Integer, UserTasks> users = new HashMap<Integer, UserTasks>();

    private UserTasks user(int uid) {
        UserTasks u = users.get(uid);
        if (u == null) {
            u = new UserTasks();
            users.put(uid, u);
        }
        return u;
    }

    @Override
    public List<byte[]> onRequest(YySdkStandIn sdk, byte[] request, long topSid, long subSid) {
        List<byte[]> replies = new ArrayList<byte[]>();
        TaskProtoBuf.Packet in;
        try {
            in = TaskProtoBuf.Packet.parseFrom(request);
        } catch (Exception e) {
            return replies;
        }
        UserTasks u = user(in.getUid());
        TaskProtoBuf.Packet.PacketBuilder out = TaskProtoBuf.Packet.newBuilder();
        out.setAppid(in.getAppid());
        out.setVersion(in.getVersion());
        out.setSeq(in.getSeq());
        out.setClientPlatform(in.getClientPlatform());
        out.setContext(in.getContext());
        out.setUid(in.getUid());
        if (in.getUri() == TaskProtoBuf.PacketType.kPacketQueryTasksReq) {
            out.setUri(TaskProtoBuf.PacketType.kPacketQueryTasksResp);
            TaskProtoBuf.QueryTasksResp.QueryTasksRespBuilder resp = TaskProtoBuf.QueryTasksResp.newBuilder();
            resp.setRespCode(TaskProtoBuf.RespCode.kRespOk);
            resp.addTaskPkgs(pkg(LOGIN_PKG).addTasks(task(u, u.loginTask, LOGIN_PKG)));
            TaskProtoBuf.TaskPkg.Builder live = pkg(LIVE_PKG);
            for (int a = FIRST_LIVE_ACTION; a <= LAST_LIVE_ACTION; a++) {
                live.addTasks(task(u, liveTask(a), LIVE_PKG));
            }
            resp.addTaskPkgs(live);
            out.setQueryTasksResp(resp);
        } else if (in.getUri() == TaskProtoBuf.PacketType.kPacketReportActionReq) {
            out.setUri(TaskProtoBuf.PacketType.kPacketReportActionResp);
            int action = in.getReportActionReq().getActionId();
            TaskProtoBuf.ReportActionResp.ReportActionRespBuilder resp = TaskProtoBuf.ReportActionResp.newBuilder();
            int taskId;
            int pkg;
            if (action == LOGIN_ACTION) {
                taskId = u.loginTask;
                pkg = LOGIN_PKG;
            } else if (action >= FIRST_LIVE_ACTION && action <= LAST_LIVE_ACTION) {
                taskId = liveTask(action);
                pkg = LIVE_PKG;
            } else {
                resp.setRespCode(TaskProtoBuf.RespCode.kRespInvalidArguments);
                out.setReportActionResp(resp);
                replies.add(out.build().toByteArray());
                return replies;
            }
            if (u.rewarded.contains(taskId)) {
                resp.setRespCode(TaskProtoBuf.RespCode.kRespAreadyRewarded);
            } else if (u.done.contains(taskId)) {
                resp.setRespCode(TaskProtoBuf.RespCode.kRespDuplicateReport);
            } else {
                u.done.add(taskId);
                resp.setRespCode(TaskProtoBuf.RespCode.kRespOk);
            }
            resp.addUpdateTasks(task(u, taskId, pkg).build());
            out.setReportActionResp(resp);
        } else if (in.getUri() == TaskProtoBuf.PacketType.kPacketGetAwardReq) {
            out.setUri(TaskProtoBuf.PacketType.kPacketGetAwardResp);
            int taskId = in.getGetAwardReq().getTaskId();
            TaskProtoBuf.GetAwardResp.GetAwardRespBuilder resp = TaskProtoBuf.GetAwardResp.newBuilder();
            int pkg = taskId >= FIRST_LIVE_TASK ? LIVE_PKG : LOGIN_PKG;
            resp.setTaskId(taskId);
            resp.setTaskPkgId(pkg);
            if (pkg == LOGIN_PKG && !u.done.contains(taskId) && !u.rewarded.contains(taskId)) {
                // signing in: the reward request reports the action too
                u.done.add(taskId);
            }
            if (u.rewarded.contains(taskId)) {
                resp.setRespCode(TaskProtoBuf.RespCode.kRespAreadyRewarded);
                resp.addUpdateTasks(task(u, taskId, pkg));
            } else if (!u.done.contains(taskId)) {
                resp.setRespCode(TaskProtoBuf.RespCode.kRespPermissionDeny);
            } else {
                u.rewarded.add(taskId);
                resp.setRespCode(TaskProtoBuf.RespCode.kRespOk);
                if (pkg == LOGIN_PKG && taskId == u.loginTask) {
                    u.loginTask = taskId % 5 + 1;
                }
            }
            out.setGetAwardResp(resp);
        } else {
            return replies;
        }
        replies.add(out.build().toByteArray());
        return replies;
    }

    private static int liveTask(int action) {
        return FIRST_LIVE_TASK + action - FIRST_LIVE_ACTION;
    }

    private static TaskProtoBuf.Task.Builder task(UserTasks u, int id, int pkg) {
        boolean login = pkg == LOGIN_PKG;
        String name = login ? "sign in, day " + id : "watch live " + (id - FIRST_LIVE_TASK + 1) * 5 + " min";
        return TaskProtoBuf.Task.newBuilder().setId(id).setTaskPkgId(pkg).setName(name).setDesc(name).setPrompt("")
                .setSortWeight(id)
                .setAward(TaskProtoBuf.TaskAward.newBuilder().setCount(login ? id : 1).setType(login ? 1 : 2).setDesc(""))
                .setStatus(TaskProtoBuf.TaskStatus.newBuilder().setIsActivable(true).setDone(u.done.contains(id))
                        .setRewarded(u.rewarded.contains(id)));
    }

    private static TaskProtoBuf.TaskPkg.Builder pkg(int id) {
        return TaskProtoBuf.TaskPkg.newBuilder().setTaskPkgId(id).setTitle(id == LOGIN_PKG ? "sign in" : "watch live")
                .setSortWeight(id);
    }
}
