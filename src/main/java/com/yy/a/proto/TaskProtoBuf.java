package com.yy.a.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.MessageOrBuilder;

import unnamed.TaskProtoBufDescriptorAssigner;

public final class TaskProtoBuf {

  public interface TaskPkgOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>required uint32 task_pkg_id = 1;</code>
     */
    boolean hasTaskPkgId();
    /**
     * <code>required uint32 task_pkg_id = 1;</code>
     */
    int getTaskPkgId();

    /**
     * <code>repeated .Task tasks = 2;</code>
     */
    java.util.List<Task> 
        getTasksList();
    /**
     * <code>repeated .Task tasks = 2;</code>
     */
    Task getTasks(int index);
    /**
     * <code>repeated .Task tasks = 2;</code>
     */
    int getTasksCount();
    /**
     * <code>repeated .Task tasks = 2;</code>
     */
    java.util.List<? extends TaskOrBuilder> 
        getTasksOrBuilderList();
    /**
     * <code>repeated .Task tasks = 2;</code>
     */
    TaskOrBuilder getTasksOrBuilder(
        int index);

    /**
     * <code>required string title = 3;</code>
     */
    boolean hasTitle();
    /**
     * <code>required string title = 3;</code>
     */
    String getTitle();
    /**
     * <code>required string title = 3;</code>
     */
    ByteString
        getTitleBytes();

    /**
     * <code>required uint32 sort_weight = 4;</code>
     */
    boolean hasSortWeight();
    /**
     * <code>required uint32 sort_weight = 4;</code>
     */
    int getSortWeight();
  }
  public interface TaskOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>required uint32 id = 1;</code>
     */
    boolean hasId();
    /**
     * <code>required uint32 id = 1;</code>
     */
    int getId();

    /**
     * <code>required string name = 2;</code>
     */
    boolean hasName();
    /**
     * <code>required string name = 2;</code>
     */
    String getName();
    /**
     * <code>required string name = 2;</code>
     */
    ByteString
        getNameBytes();

    /**
     * <code>required string desc = 3;</code>
     */
    boolean hasDesc();
    /**
     * <code>required string desc = 3;</code>
     */
    String getDesc();
    /**
     * <code>required string desc = 3;</code>
     */
    ByteString
        getDescBytes();

    /**
     * <code>required string prompt = 4;</code>
     */
    boolean hasPrompt();
    /**
     * <code>required string prompt = 4;</code>
     */
    String getPrompt();
    /**
     * <code>required string prompt = 4;</code>
     */
    ByteString
        getPromptBytes();

    /**
     * <code>required .TaskAward award = 5;</code>
     */
    boolean hasAward();
    /**
     * <code>required .TaskAward award = 5;</code>
     */
    TaskAward getAward();
    /**
     * <code>required .TaskAward award = 5;</code>
     */
    TaskAwardOrBuilder getAwardOrBuilder();

    /**
     * <code>required .TaskStatus status = 6;</code>
     */
    boolean hasStatus();
    /**
     * <code>required .TaskStatus status = 6;</code>
     */
    TaskStatus getStatus();
    /**
     * <code>required .TaskStatus status = 6;</code>
     */
    TaskStatusOrBuilder getStatusOrBuilder();

    /**
     * <code>required uint32 sort_weight = 7;</code>
     */
    boolean hasSortWeight();
    /**
     * <code>required uint32 sort_weight = 7;</code>
     */
    int getSortWeight();

    /**
     * <code>optional uint32 task_type = 8;</code>
     */
    boolean hasTaskType();
    /**
     * <code>optional uint32 task_type = 8;</code>
     */
    int getTaskType();

    /**
     * <code>optional uint32 task_pkg_id = 9;</code>
     */
    boolean hasTaskPkgId();
    /**
     * <code>optional uint32 task_pkg_id = 9;</code>
     */
    int getTaskPkgId();
  }
  public interface TaskStatusOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>required bool is_activable = 1 [default = true];</code>
     */
    boolean hasIsActivable();
    /**
     * <code>required bool is_activable = 1 [default = true];</code>
     */
    boolean getIsActivable();

    /**
     * <code>required bool done = 2;</code>
     */
    boolean hasDone();
    /**
     * <code>required bool done = 2;</code>
     */
    boolean getDone();

    /**
     * <code>required bool rewarded = 3;</code>
     */
    boolean hasRewarded();
    /**
     * <code>required bool rewarded = 3;</code>
     */
    boolean getRewarded();

    /**
     * <code>repeated .TaskActionStatus task_action_statuses = 4;</code>
     */
    java.util.List<TaskActionStatus> 
        getTaskActionStatusesList();
    /**
     * <code>repeated .TaskActionStatus task_action_statuses = 4;</code>
     */
    TaskActionStatus getTaskActionStatuses(int index);
    /**
     * <code>repeated .TaskActionStatus task_action_statuses = 4;</code>
     */
    int getTaskActionStatusesCount();
    /**
     * <code>repeated .TaskActionStatus task_action_statuses = 4;</code>
     */
    java.util.List<? extends TaskActionOrBuilder> 
        getTaskActionStatusesOrBuilderList();
    /**
     * <code>repeated .TaskActionStatus task_action_statuses = 4;</code>
     */
    TaskActionOrBuilder getTaskActionStatusesOrBuilder(
        int index);
  }
  public interface TaskActionOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>required uint32 already_done_count = 1;</code>
     */
    boolean hasAlreadyDoneCount();
    /**
     * <code>required uint32 already_done_count = 1;</code>
     */
    int getAlreadyDoneCount();

    /**
     * <code>required uint32 need_done_count = 2;</code>
     */
    boolean hasNeedDoneCount();
    /**
     * <code>required uint32 need_done_count = 2;</code>
     */
    int getNeedDoneCount();

    /**
     * <code>required .ActionType action_type = 3;</code>
     */
    boolean hasActionType();
    /**
     * <code>required .ActionType action_type = 3;</code>
     */
    ActionType getActionType();

    /**
     * <code>optional string action_desc = 4;</code>
     */
    boolean hasActionDesc();
    /**
     * <code>optional string action_desc = 4;</code>
     */
    String getActionDesc();
    /**
     * <code>optional string action_desc = 4;</code>
     */
    ByteString
        getActionDescBytes();

    /**
     * <code>optional string url = 15;</code>
     */
    boolean hasUrl();
    /**
     * <code>optional string url = 15;</code>
     */
    String getUrl();
    /**
     * <code>optional string url = 15;</code>
     */
    ByteString
        getUrlBytes();

    /**
     * <code>optional uint32 action_id = 16;</code>
     */
    boolean hasActionId();
    /**
     * <code>optional uint32 action_id = 16;</code>
     */
    int getActionId();
  }
  public interface QueryTasksReqOrBuilder extends
      MessageOrBuilder {
  }
  public interface QueryTasksRespOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>required .RespCode resp_code = 1;</code>
     */
    boolean hasRespCode();
    /**
     * <code>required .RespCode resp_code = 1;</code>
     */
    RespCode getRespCode();

    /**
     * <code>repeated .TaskPkg task_pkgs = 2;</code>
     */
    java.util.List<TaskPkg> 
        getTaskPkgsList();
    /**
     * <code>repeated .TaskPkg task_pkgs = 2;</code>
     */
    TaskPkg getTaskPkgs(int index);
    /**
     * <code>repeated .TaskPkg task_pkgs = 2;</code>
     */
    int getTaskPkgsCount();
    /**
     * <code>repeated .TaskPkg task_pkgs = 2;</code>
     */
    java.util.List<? extends TaskPkgOrBuilder> 
        getTaskPkgsOrBuilderList();
    /**
     * <code>repeated .TaskPkg task_pkgs = 2;</code>
     */
    TaskPkgOrBuilder getTaskPkgsOrBuilder(
        int index);
  }
  public interface ReportActionReqOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>required uint32 action_id = 1;</code>
     */
    boolean hasActionId();
    /**
     * <code>required uint32 action_id = 1;</code>
     */
    int getActionId();

    /**
     * <code>optional uint32 action_count = 2 [default = 1];</code>
     */
    boolean hasActionCount();
    /**
     * <code>optional uint32 action_count = 2 [default = 1];</code>
     */
    int getActionCount();
  }
  public interface ReportActionRespOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>required .RespCode resp_code = 1;</code>
     */
    boolean hasRespCode();
    /**
     * <code>required .RespCode resp_code = 1;</code>
     */
    RespCode getRespCode();

    /**
     * <code>repeated .Task update_tasks = 2;</code>
     */
    java.util.List<Task> 
        getUpdateTasksList();
    /**
     * <code>repeated .Task update_tasks = 2;</code>
     */
    Task getUpdateTasks(int index);
    /**
     * <code>repeated .Task update_tasks = 2;</code>
     */
    int getUpdateTasksCount();
    /**
     * <code>repeated .Task update_tasks = 2;</code>
     */
    java.util.List<? extends TaskOrBuilder> 
        getUpdateTasksOrBuilderList();
    /**
     * <code>repeated .Task update_tasks = 2;</code>
     */
    TaskOrBuilder getUpdateTasksOrBuilder(
        int index);
  }
  public interface GetAwardReqOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>required uint32 task_id = 1;</code>
     */
    boolean hasTaskId();
    /**
     * <code>required uint32 task_id = 1;</code>
     */
    int getTaskId();
  }
  public interface GetAwardRespOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>required .RespCode resp_code = 1;</code>
     */
    boolean hasRespCode();
    /**
     * <code>required .RespCode resp_code = 1;</code>
     */
    RespCode getRespCode();

    /**
     * <code>required uint32 task_id = 2;</code>
     */
    boolean hasTaskId();
    /**
     * <code>required uint32 task_id = 2;</code>
     */
    int getTaskId();

    /**
     * <code>repeated .Task update_tasks = 3;</code>
     */
    java.util.List<Task> 
        getUpdateTasksList();
    /**
     * <code>repeated .Task update_tasks = 3;</code>
     */
    Task getUpdateTasks(int index);
    /**
     * <code>repeated .Task update_tasks = 3;</code>
     */
    int getUpdateTasksCount();
    /**
     * <code>repeated .Task update_tasks = 3;</code>
     */
    java.util.List<? extends TaskOrBuilder> 
        getUpdateTasksOrBuilderList();
    /**
     * <code>repeated .Task update_tasks = 3;</code>
     */
    TaskOrBuilder getUpdateTasksOrBuilder(
        int index);

    /**
     * <code>optional uint32 task_pkg_id = 4;</code>
     */
    boolean hasTaskPkgId();
    /**
     * <code>optional uint32 task_pkg_id = 4;</code>
     */
    int getTaskPkgId();
  }
  public interface BCUpdateTasksReqOrBuilder extends
      MessageOrBuilder {
  }

  private static final Descriptors.Descriptor
    internal_static_TaskPkg_descriptor;
  private static
      GeneratedMessage.FieldAccessorTable
        internal_static_TaskPkg_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_Task_descriptor;
  private static
      GeneratedMessage.FieldAccessorTable
        internal_static_Task_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_TaskAward_descriptor;
  private static
      GeneratedMessage.FieldAccessorTable
        internal_static_TaskAward_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_TaskStatus_descriptor;
  private static
      GeneratedMessage.FieldAccessorTable
        internal_static_TaskStatus_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_TaskActionStatus_descriptor;
  private static
      GeneratedMessage.FieldAccessorTable
        internal_static_TaskActionStatus_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_PCSCommonTask_descriptor;
  private static
      GeneratedMessage.FieldAccessorTable
        internal_static_PCSCommonTask_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_QueryTasksReq_descriptor;
  private static
      GeneratedMessage.FieldAccessorTable
        internal_static_QueryTasksReq_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_QueryTasksResp_descriptor;
  private static
      GeneratedMessage.FieldAccessorTable
        internal_static_QueryTasksResp_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_ReportActionReq_descriptor;
  private static
      GeneratedMessage.FieldAccessorTable
        internal_static_ReportActionReq_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_ReportActionResp_descriptor;
  private static
      GeneratedMessage.FieldAccessorTable
        internal_static_ReportActionResp_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_GetAwardReq_descriptor;
  private static
      GeneratedMessage.FieldAccessorTable
        internal_static_GetAwardReq_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_GetAwardResp_descriptor;
  private static
      GeneratedMessage.FieldAccessorTable
        internal_static_GetAwardResp_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_BCUpdateTasksReq_descriptor;
  private static
      GeneratedMessage.FieldAccessorTable
        internal_static_BCUpdateTasksReq_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\030common_task_system.proto\"X\n\007TaskPkg\022\023" +
      "\n\013task_pkg_id\030\001 \002(\r\022\024\n\005tasks\030\002 \003(\0132\005.Ta" +
      "sk\022\r\n\005title\030\003 \002(\t\022\023\n\013sort_weight\030\004 \002(\r\"" +
      "\263\001\n\004Task\022\n\n\002id\030\001 \002(\r\022\014\n\004name\030\002 \002(\t\022\014\n\004de" +
      "sc\030\003 \002(\t\022\016\n\006prompt\030\004 \002(\t\022\031\n\005award\030\005 \002(\0132" +
      "\n.TaskAward\022\033\n\006status\030\006 \002(\0132\013.TaskStatus" +
      "\022\023\n\013sort_weight\030\007 \002(\r\022\021\n\ttask_type\030\010 \001(\r" +
      "\022\023\n\013task_pkg_id\030\t \001(\r\"6\n\tTaskAward\022\r\n\005co" +
      "unt\030\001 \002(\r\022\014\n\004type\030\002 \002(\r\022\014\n\004desc\030\003 \002(\t\"y\n" +
      "\nTaskStatus\022\032\n\014is_activable\030\001 \002(\010:\004true\022" +
      "\f\n\004done\030\002 \002(\010\022\020\n\010rewarded\030\003 \002(\010\022/\n\024task_a" +
      "ction_statuses\030\004 \003(\0132\021.TaskActionStatus\"",
      "\236\001\n\020TaskActionStatus\022\032\n\022already_done_cou" +
      "nt\030\001 \002(\r\022\027\n\017need_done_count\030\002 \002(\r\022 \n\013act" +
      "ion_type\030\003 \002(\0162\013.ActionType\022\023\n\013action_de" +
      "sc\030\004 \001(\t\022\013\n\003url\030\017 \001(\t\022\021\n\taction_id\030\020 \001(\r" +
      "\"\350\003\n\rPCSCommonTask\022\030\n\003uri\030\001 \002(\0162\013.Packet" +
      "Type\022\r\n\005appid\030\002 \002(\r\022\017\n\007version\030\003 \002(\r\022\013\n\003" +
      "seq\030\004 \002(\t\022(\n\017client_platform\030\005 \002(\0162\017.Cli" +
      "entPlatform\022\013\n\003uid\030\006 \002(\r\022\013\n\003sid\030\007 \001(\r\022\017\n" +
      "\007sub_sid\030\010 \001(\r\022\017\n\007context\030\t \001(\t\022\'\n\017quer" +
      "y_tasks_req\030d \001(\0132\016.QueryTasksReq\022)\n\020que" +
      "ry_tasks_resp\030e \001(\0132\017.QueryTasksResp\022+\n\021",
      "report_action_req\030f \001(\0132\020.ReportActionReq" +
      "\022-\n\022report_action_resp\030g \001(\0132\021.ReportActi" +
      "onResp\022#\n\rget_award_req\030h \001(\0132\014.GetAward" +
      "Req\022%\n\016get_award_resp\030i \001(\0132\r.GetAwardRe" +
      "sp\022.\n\023bc_update_tasks_req\030j \001(\0132\021.BCUpda" +
      "teTasksReq\"\017\n\rQueryTasksReq\"K\n\016QueryTask" +
      "sResp\022\034\n\tresp_code\030\001 \002(\0162\t.RespCode\022\033\n\tt" +
      "ask_pkgs\030\002 \003(\0132\010.TaskPkg\"=\n\017ReportAction" +
      "Req\022\021\n\taction_id\030\001 \002(\r\022\027\n\faction_count\030\002" +
      " \001(\r:\0011\"M\n\020ReportActionResp\022\034\n\tresp_cod",
      "e\030\001 \002(\0162\t.RespCode\022\033\n\014update_tasks\030\002 \003(\013" +
      "2\005.Task\"\036\n\013GetAwardReq\022\017\n\007task_id\030\001 \002(\r" +
      "\"o\n\014GetAwardResp\022\034\n\tresp_code\030\001 \002(\0162\t.R" +
      "espCode\022\017\n\007task_id\030\002 \002(\r\022\033\n\014update_tasks" +
      "\030\003 \003(\0132\005.Task\022\023\n\013task_pkg_id\030\004 \001(\r\"\022\n\020BC" +
      "UpdateTasksReq*\242\001\n\010RespCode\022\013\n\007kRespOk\020\000" +
      "\022\017\n\013kRespSysErr\020\001\022\021\n\rkRespNotExist\020\002\022\027\n\023" +
      "kRespAreadyRewarded\020\003\022\031\n\025kRespInvalidArg" +
      "uments\020\004\022\027\n\023kRespPermissionDeny\020\005\022\030\n\024kRe" +
      "spDuplicateReport\020\006*-\n\016ClientPlatform\022\006\n",
      "\002PC\020\000\022\n\n\006Moblie\020\001\022\007\n\003Web\020\003*\303\001\n\nPacketTyp" +
      "e\022\030\n\024kPacketQueryTasksReq\020d\022\031\n\025kPacketQue" +
      "ryTasksResp\020e\022\032\n\026kPacketReportActionReq\020" +
      "f\022\033\n\027kPacketReportActionResp\020g\022\026\n\022kPacket" +
      "GetAwardReq\020h\022\027\n\023kPacketGetAwardResp\020i\022\026" +
      "\n\022kPacketBCUpdateReq\020j*\262\001\n\nActionType\022\r\n" +
      "\tkOnceType\020\001\022\025\n\021kAccumulativeType\020\002\022\023\n\017kC" +
      "ontinuousType\020\003\022\032\n\026kAccumulativeShareTyp" +
      "e\020\004\022\030\n\024kContinuousLoginType\020\005\022\024\n\020kSpecial" +
      "OnceType\020\006\022\035\n\031kSpecialContinueLoginType\020",
      "\007B$\n\024com.yy.a.model.protoB\014TaskProtoBuf"
    };
    TaskProtoBufDescriptorAssigner assigner = new TaskProtoBufDescriptorAssigner();
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[0], assigner);
    internal_static_TaskPkg_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_TaskPkg_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_TaskPkg_descriptor,
        new String[] { "TaskPkgId", "Tasks", "Title", "SortWeight", });
    internal_static_Task_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_Task_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_Task_descriptor,
        new String[] { "Id", "Name", "Desc", "Prompt", "Award", "Status", "SortWeight", "TaskType", "TaskPkgId", });
    internal_static_TaskAward_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_TaskAward_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_TaskAward_descriptor,
        new String[] { "Count", "Type", "Desc", });
    internal_static_TaskStatus_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_TaskStatus_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_TaskStatus_descriptor,
        new String[] { "IsActivable", "Done", "Rewarded", "TaskActionStatuses", });
    internal_static_TaskActionStatus_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_TaskActionStatus_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_TaskActionStatus_descriptor,
        new String[] { "AlreadyDoneCount", "NeedDoneCount", "ActionType", "ActionDesc", "Url", "ActionId", });
    internal_static_PCSCommonTask_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_PCSCommonTask_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_PCSCommonTask_descriptor,
        new String[] { "Uri", "Appid", "Version", "Seq", "ClientPlatform", "Uid", "Sid", "SubSid", "Context", "QueryTasksReq", "QueryTasksResp", "ReportActionReq", "ReportActionResp", "GetAwardReq", "GetAwardResp", "BcUpdateTasksReq", });
    internal_static_QueryTasksReq_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_QueryTasksReq_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_QueryTasksReq_descriptor,
        new String[] { });
    internal_static_QueryTasksResp_descriptor =
      getDescriptor().getMessageTypes().get(7);
    internal_static_QueryTasksResp_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_QueryTasksResp_descriptor,
        new String[] { "RespCode", "TaskPkgs", });
    internal_static_ReportActionReq_descriptor =
      getDescriptor().getMessageTypes().get(8);
    internal_static_ReportActionReq_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_ReportActionReq_descriptor,
        new String[] { "ActionId", "ActionCount", });
    internal_static_ReportActionResp_descriptor =
      getDescriptor().getMessageTypes().get(9);
    internal_static_ReportActionResp_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_ReportActionResp_descriptor,
        new String[] { "RespCode", "UpdateTasks", });
    internal_static_GetAwardReq_descriptor =
      getDescriptor().getMessageTypes().get(10);
    internal_static_GetAwardReq_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_GetAwardReq_descriptor,
        new String[] { "TaskId", });
    internal_static_GetAwardResp_descriptor =
      getDescriptor().getMessageTypes().get(11);
    internal_static_GetAwardResp_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_GetAwardResp_descriptor,
        new String[] { "RespCode", "TaskId", "UpdateTasks", "TaskPkgId", });
    internal_static_BCUpdateTasksReq_descriptor =
      getDescriptor().getMessageTypes().get(12);
    internal_static_BCUpdateTasksReq_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_BCUpdateTasksReq_descriptor,
        new String[] { });
  }

  // Stores the built file descriptor and hands it back.
  public static Descriptors.FileDescriptor assignDescriptor(
      Descriptors.FileDescriptor root) {
    descriptor = root;
    return root;
  }

  private TaskProtoBuf() {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
}
