package com.yy.a.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The task packets TaskModel sends and reads: built, serialized and parsed back through the merged TaskProtoBuf. */
public class TaskProtoBufTest {

    private static TaskProtoBuf.Packet.PacketBuilder taskRequest() {
        // as TaskModel.newTaskRequest() fills it
        TaskProtoBuf.Packet.PacketBuilder packet = TaskProtoBuf.Packet.newBuilder();
        packet.setServiceId(50030);
        packet.setVersion(1);
        packet.setContext("1450000000000");
        packet.setPlatform(TaskProtoBuf.ClientPlatform.Moblie);
        packet.setUid(123456);
        return packet;
    }

    @Test
    public void queryTasksRequestRoundTrips() throws Exception {
        TaskProtoBuf.Packet.PacketBuilder packet = taskRequest();
        packet.setUri(TaskProtoBuf.PacketType.kPacketQueryTasksReq);
        packet.setQueryTasksReq(TaskProtoBuf.QueryTasksReq.newBuilder().build());
        assertFalse("seq is a required field", packet.isInitialized());
        packet.setSeq("1");

        byte[] bytes = packet.build().toByteArray();
        TaskProtoBuf.Packet parsed = TaskProtoBuf.Packet.parseFrom(bytes);

        assertEquals(TaskProtoBuf.PacketType.kPacketQueryTasksReq, parsed.getUri());
        assertEquals(50030, parsed.getAppid());
        assertEquals(123456, parsed.getUid());
        assertEquals(TaskProtoBuf.ClientPlatform.Moblie, parsed.getClientPlatform());
        assertEquals("1450000000000", parsed.getContext());
        assertTrue(parsed.hasQueryTasksReq());
        assertFalse(parsed.hasReportActionReq());
        assertEquals(packet.build(), parsed);
    }

    @Test
    public void taskAnswersRoundTrip() throws Exception {
        TaskProtoBuf.Task task = TaskProtoBuf.Task.newBuilder().setId(3).setName("login").setDesc("log in")
                .setPrompt("p").setSortWeight(1).setTaskPkgId(7)
                .setAward(TaskProtoBuf.TaskAward.newBuilder().setCount(10).setType(1).setDesc("coins"))
                .setStatus(TaskProtoBuf.TaskStatus.newBuilder().setIsActivable(true).setDone(true).setRewarded(false)
                        .addTaskActionStatuses(TaskProtoBuf.TaskActionStatus.newBuilder().setAlreadyDoneCount(1)
                                .setNeedDoneCount(1).setActionType(TaskProtoBuf.ActionType.kContinuousLoginType)))
                .build();
        TaskProtoBuf.Packet answer = taskRequest().setSeq("2")
                .setUri(TaskProtoBuf.PacketType.kPacketQueryTasksResp)
                .setQueryTasksResp(TaskProtoBuf.QueryTasksResp.newBuilder().setRespCode(TaskProtoBuf.RespCode.kRespOk)
                        .addTaskPkgs(TaskProtoBuf.TaskPkg.newBuilder().setTaskPkgId(7).setTitle("daily").setSortWeight(1)
                                .addTasks(task)))
                .setReportActionReq(TaskProtoBuf.ReportActionReq.newBuilder().setActionId(5).setValue(3))
                .setGetAwardResp(TaskProtoBuf.GetAwardResp.newBuilder().setRespCode(TaskProtoBuf.RespCode.kRespAreadyRewarded)
                        .setTaskId(3).addUpdateTasks(task))
                .build();

        TaskProtoBuf.Packet parsed = TaskProtoBuf.Packet.parseFrom(answer.toByteString());

        TaskProtoBuf.TaskPkg pkg = parsed.getQueryTasksResp().getTaskPkgsList().get(0);
        assertEquals(7, pkg.getTaskPkgId());
        assertEquals("login", pkg.getTasks(0).getName());
        assertTrue(pkg.getTasks(0).getStatus().getDone());
        assertEquals(TaskProtoBuf.ActionType.kContinuousLoginType,
                pkg.getTasks(0).getStatus().getTaskActionStatuses(0).getActionType());
        assertEquals(3, parsed.getReportActionReq().getActionCount());
        assertEquals(TaskProtoBuf.RespCode.kRespAreadyRewarded, parsed.getGetAwardResp().getRespCode());
        assertEquals(answer, parsed);
        // the descriptors and field accessor tables hold together: reflection and text format see every field
        assertEquals(answer.toString(), parsed.toString());
        assertTrue(parsed.toString().contains("task_pkg_id: 7"));
    }
}
