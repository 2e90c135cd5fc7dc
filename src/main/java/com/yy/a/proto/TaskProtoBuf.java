package com.yy.a.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActionTypeMap;
import unnamed.ClientPlatformMap;
import unnamed.DefaultConstructorMarker;
import unnamed.GetAwardReqParser;
import unnamed.PacketParser;
import unnamed.PacketTypeMap;
import unnamed.ReportActionReqParser;
import unnamed.ReportActionRespParser;
import unnamed.RespCodeMap;
import unnamed.TaskActionParser;
import unnamed.TaskPkgParser;
import unnamed.TaskProtoBufDescriptorAssigner;
import unnamed.UpdateTasksRespParser;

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

  public interface TaskAwardOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>required uint32 count = 1;</code>
     */
    boolean hasCount();
    /**
     * <code>required uint32 count = 1;</code>
     */
    int getCount();

    /**
     * <code>required uint32 type = 2;</code>
     */
    boolean hasType();
    /**
     * <code>required uint32 type = 2;</code>
     */
    int getType();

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
  }

    public interface PacketOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
        int getAppid();
        BCUpdateTasksReq getBcUpdateTasksReq();
        BCUpdateTasksReqOrBuilder getBcUpdateTasksReqOrBuilder();
        ClientPlatform getClientPlatform();
        String getContext();
        ByteString getContextBytes();
        GetAwardReq getGetAwardReq();
        GetAwardReqOrBuilder getGetAwardReqOrBuilder();
        GetAwardResp getGetAwardResp();
        GetAwardRespOrBuilder getGetAwardRespOrBuilder();
        QueryTasksReq getQueryTasksReq();
        QueryTasksReqOrBuilder getQueryTasksReqOrBuilder();
        QueryTasksResp getQueryTasksResp();
        QueryTasksRespOrBuilder getQueryTasksRespOrBuilder();
        ReportActionReq getReportActionReq();
        ReportActionReqOrBuilder getReportActionReqOrBuilder();
        ReportActionResp getReportActionResp();
        ReportActionRespOrBuilder getReportActionRespOrBuilder();
        String getSeq();
        ByteString getSeqBytes();
        int getSid();
        int getSubSid();
        int getUid();
        PacketType getUri();
        int getVersion();
        boolean hasAppid();
        boolean hasBcUpdateTasksReq();
        boolean hasClientPlatform();
        boolean hasContext();
        boolean hasGetAwardReq();
        boolean hasGetAwardResp();
        boolean hasQueryTasksReq();
        boolean hasQueryTasksResp();
        boolean hasReportActionReq();
        boolean hasReportActionResp();
        boolean hasSeq();
        boolean hasSid();
        boolean hasSubSid();
        boolean hasUid();
        boolean hasUri();
        boolean hasVersion();
    }

    public enum RespCode implements ProtocolMessageEnum {
        kRespOk(0, 0),
        kRespSysErr(1, 1),
        kRespNotExist(2, 2),
        kRespAreadyRewarded(3, 3),
        kRespInvalidArguments(4, 4),
        kRespPermissionDeny(5, 5),
        kRespDuplicateReport(6, 6);

        public static final int kRespAreadyRewarded_VALUE = 3;
        public static final int kRespDuplicateReport_VALUE = 6;
        public static final int kRespInvalidArguments_VALUE = 4;
        public static final int kRespNotExist_VALUE = 2;
        public static final int kRespOk_VALUE = 0;
        public static final int kRespPermissionDeny_VALUE = 5;
        public static final int kRespSysErr_VALUE = 1;


        @Override
        public final int getNumber() {
            return value;
        }

        public static RespCode valueOf(int value) {
            switch (value) {
                case 0:
                    return kRespOk;
                case 1:
                    return kRespSysErr;
                case 2:
                    return kRespNotExist;
                case 3:
                    return kRespAreadyRewarded;
                case 4:
                    return kRespInvalidArguments;
                case 5:
                    return kRespPermissionDeny;
                case 6:
                    return kRespDuplicateReport;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<RespCode> internalGetValueMap() {
            return internalValueMap;
        }

        private static Internal.EnumLiteMap<RespCode> internalValueMap =
                new RespCodeMap();

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
        }
        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) TaskProtoBuf.getDescriptor().getEnumTypes().get(0);
        }

        private static final RespCode[] VALUES = values();

        public static RespCode valueOf(Descriptors.EnumValueDescriptor desc) {
            return fromValueDescriptor(desc);
        }

        public static RespCode fromValueDescriptor(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private RespCode(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public enum ClientPlatform implements ProtocolMessageEnum {
        PC(0, 0),
        Moblie(1, 1),
        Web(2, 3);

        public static final int Moblie_VALUE = 1;
        public static final int PC_VALUE = 0;
        public static final int Web_VALUE = 3;


        @Override
        public final int getNumber() {
            return value;
        }

        public static ClientPlatform valueOf(int value) {
            switch (value) {
                case 0:
                    return PC;
                case 1:
                    return Moblie;
                case 3:
                    return Web;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ClientPlatform> internalGetValueMap() {
            return internalValueMap;
        }

        private static Internal.EnumLiteMap<ClientPlatform> internalValueMap =
                new ClientPlatformMap();

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
        }
        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) TaskProtoBuf.getDescriptor().getEnumTypes().get(1);
        }

        private static final ClientPlatform[] VALUES = values();

        public static ClientPlatform valueOf(Descriptors.EnumValueDescriptor desc) {
            return fromValueDescriptor(desc);
        }

        public static ClientPlatform fromValueDescriptor(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private ClientPlatform(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public enum PacketType implements ProtocolMessageEnum {
        kPacketQueryTasksReq(0, 100),
        kPacketQueryTasksResp(1, 101),
        kPacketReportActionReq(2, 102),
        kPacketReportActionResp(3, 103),
        kPacketGetAwardReq(4, 104),
        kPacketGetAwardResp(5, 105),
        kPacketBCUpdateReq(6, 106);

        public static final int kPacketBCUpdateReq_VALUE = 106;
        public static final int kPacketGetAwardReq_VALUE = 104;
        public static final int kPacketGetAwardResp_VALUE = 105;
        public static final int kPacketQueryTasksReq_VALUE = 100;
        public static final int kPacketQueryTasksResp_VALUE = 101;
        public static final int kPacketReportActionReq_VALUE = 102;
        public static final int kPacketReportActionResp_VALUE = 103;


        @Override
        public final int getNumber() {
            return value;
        }

        public static PacketType valueOf(int value) {
            switch (value) {
                case 100:
                    return kPacketQueryTasksReq;
                case 101:
                    return kPacketQueryTasksResp;
                case 102:
                    return kPacketReportActionReq;
                case 103:
                    return kPacketReportActionResp;
                case 104:
                    return kPacketGetAwardReq;
                case 105:
                    return kPacketGetAwardResp;
                case 106:
                    return kPacketBCUpdateReq;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<PacketType> internalGetValueMap() {
            return internalValueMap;
        }

        private static Internal.EnumLiteMap<PacketType> internalValueMap =
                new PacketTypeMap();

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
        }
        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) TaskProtoBuf.getDescriptor().getEnumTypes().get(2);
        }

        private static final PacketType[] VALUES = values();

        public static PacketType valueOf(Descriptors.EnumValueDescriptor desc) {
            return fromValueDescriptor(desc);
        }

        public static PacketType fromValueDescriptor(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private PacketType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public enum ActionType implements ProtocolMessageEnum {
        kOnceType(0, 1),
        kAccumulativeType(1, 2),
        kContinuousType(2, 3),
        kAccumulativeShareType(3, 4),
        kContinuousLoginType(4, 5),
        kSpecialOnceType(5, 6),
        kSpecialContinueLoginType(6, 7);

        public static final int kAccumulativeShareType_VALUE = 4;
        public static final int kAccumulativeType_VALUE = 2;
        public static final int kContinuousLoginType_VALUE = 5;
        public static final int kContinuousType_VALUE = 3;
        public static final int kOnceType_VALUE = 1;
        public static final int kSpecialContinueLoginType_VALUE = 7;
        public static final int kSpecialOnceType_VALUE = 6;


        @Override
        public final int getNumber() {
            return value;
        }

        public static ActionType valueOf(int value) {
            switch (value) {
                case 1:
                    return kOnceType;
                case 2:
                    return kAccumulativeType;
                case 3:
                    return kContinuousType;
                case 4:
                    return kAccumulativeShareType;
                case 5:
                    return kContinuousLoginType;
                case 6:
                    return kSpecialOnceType;
                case 7:
                    return kSpecialContinueLoginType;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ActionType> internalGetValueMap() {
            return internalValueMap;
        }

        private static Internal.EnumLiteMap<ActionType> internalValueMap =
                new ActionTypeMap();

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
        }
        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) TaskProtoBuf.getDescriptor().getEnumTypes().get(3);
        }

        private static final ActionType[] VALUES = values();

        public static ActionType valueOf(Descriptors.EnumValueDescriptor desc) {
            return fromValueDescriptor(desc);
        }

        public static ActionType fromValueDescriptor(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private ActionType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public static final class TaskPkg extends GeneratedMessage implements TaskPkgOrBuilder {
        public static final int TASK_PKG_ID_FIELD_NUMBER = 1;
        public static final int TASKS_FIELD_NUMBER = 2;
        public static final int TITLE_FIELD_NUMBER = 3;
        public static final int SORT_WEIGHT_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        public static Parser<TaskPkg> PARSER = new TaskPkgParser();
        private static final TaskPkg defaultInstance = new TaskPkg(true);
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int bitField0_;
        private int taskPkgId_;
        private List<Task> tasks_;
        private final UnknownFieldSet unknownFields;
        private Object title_;
        private int sortWeight_;

        static {
            defaultInstance.initFields();
        }

        public TaskPkg(CodedInputStream input, ExtensionRegistryLite extensionRegistry, DefaultConstructorMarker marker) {
            this(input, extensionRegistry);
        }

        @Override
        protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return createBuilder(parent);
        }

        private TaskPkg(GeneratedMessage.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = builder.getUnknownFields();
        }

        private TaskPkg(boolean noInit) {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static TaskPkg getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public TaskPkg getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private TaskPkg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                memoizedIsInitialized = (byte) -1;
                memoizedSerializedSize = -1;
                initFields();
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.taskPkgId_ = input.readUInt32();
                            } else if (tag == 18) {
                                if ((mutable_bitField0_ & 2) != 2) {
                                    this.tasks_ = new ArrayList<>();
                                    mutable_bitField0_ |= 2;
                                }
                                this.tasks_.add(input.readMessage(Task.PARSER, extensionRegistry));
                            } else if (tag == 26) {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 2;
                                this.title_ = bs;
                            } else if (tag == 32) {
                                this.bitField0_ |= 4;
                                this.sortWeight_ = input.readUInt32();
                            } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        if ((mutable_bitField0_ & 2) == 2) {
                            this.tasks_ = Collections.unmodifiableList(this.tasks_);
                        }
                        this.unknownFields = unknownFields2.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                if ((mutable_bitField0_ & 2) == 2) {
                    this.tasks_ = Collections.unmodifiableList(this.tasks_);
                }
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_TaskPkg_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_TaskPkg_fieldAccessorTable.ensureFieldAccessorsInitialized(TaskPkg.class, Builder.class);
        }

        @Override
        public Parser<TaskPkg> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasTaskPkgId() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getTaskPkgId() {
            return this.taskPkgId_;
        }

        @Override
        public List<Task> getTasksList() {
            return this.tasks_;
        }

        @Override
        public List<? extends TaskOrBuilder> getTasksOrBuilderList() {
            return this.tasks_;
        }

        @Override
        public int getTasksCount() {
            return this.tasks_.size();
        }

        @Override
        public Task getTasks(int index) {
            return this.tasks_.get(index);
        }

        @Override
        public TaskOrBuilder getTasksOrBuilder(int index) {
            return this.tasks_.get(index);
        }

        @Override
        public boolean hasTitle() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public String getTitle() {
            Object ref = this.title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.title_ = s;
            return s;
        }

        @Override
        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.title_ = b;
            return b;
        }

        @Override
        public boolean hasSortWeight() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public int getSortWeight() {
            return this.sortWeight_;
        }

        private void initFields() {
            this.taskPkgId_ = 0;
            this.tasks_ = Collections.emptyList();
            this.title_ = "";
            this.sortWeight_ = 0;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasTaskPkgId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasTitle()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasSortWeight()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                for (int i = 0; i < getTasksCount(); i++) {
                    if (!getTasks(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.taskPkgId_);
            }
            for (int i = 0; i < this.tasks_.size(); i++) {
                output.writeMessage(2, this.tasks_.get(i));
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(3, getTitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeUInt32(4, this.sortWeight_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeUInt32Size(1, this.taskPkgId_);
            }
            for (int i = 0; i < this.tasks_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(2, this.tasks_.get(i));
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(3, getTitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeUInt32Size(4, this.sortWeight_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static TaskPkg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaskPkg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaskPkg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaskPkg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaskPkg parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static TaskPkg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TaskPkg parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TaskPkg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static TaskPkg parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static TaskPkg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(TaskPkg prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder createBuilder(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements TaskPkgOrBuilder {
            private int bitField0_;
            private int taskPkgId_;
            private RepeatedFieldBuilder<Task, Task.Builder, TaskOrBuilder> tasksBuilder_;
            private int sortWeight_;
            private List<Task> tasks_ = Collections.emptyList();
            private Object title_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_TaskPkg_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_TaskPkg_fieldAccessorTable.ensureFieldAccessorsInitialized(TaskPkg.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (TaskPkg.alwaysUseFieldBuilders) {
                    getTasksFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.taskPkgId_ = 0;
                this.bitField0_ &= -2;
                if (this.tasksBuilder_ == null) {
                    this.tasks_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    this.tasksBuilder_.clear();
                }
                this.title_ = "";
                this.bitField0_ &= -5;
                this.sortWeight_ = 0;
                this.bitField0_ &= -9;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_TaskPkg_descriptor;
            }

            @Override
            public TaskPkg getDefaultInstanceForType() {
                return TaskPkg.getDefaultInstance();
            }

            @Override
            public TaskPkg build() {
                TaskPkg result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public TaskPkg buildPartial() {
                TaskPkg result = new TaskPkg(this);
                int to_bitField0_ = 0;
                int i = this.bitField0_;
                if ((i & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.taskPkgId_ = this.taskPkgId_;
                if (this.tasksBuilder_ == null) {
                    if ((this.bitField0_ & 2) == 2) {
                        this.tasks_ = Collections.unmodifiableList(this.tasks_);
                        this.bitField0_ &= -3;
                    }
                    result.tasks_ = this.tasks_;
                } else {
                    result.tasks_ = this.tasksBuilder_.build();
                }
                if ((i & 4) == 4) {
                    to_bitField0_ |= 2;
                }
                result.title_ = this.title_;
                if ((i & 8) == 8) {
                    to_bitField0_ |= 4;
                }
                result.sortWeight_ = this.sortWeight_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof TaskPkg) {
                    return mergeFrom((TaskPkg) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(TaskPkg other) {
                if (other == TaskPkg.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTaskPkgId()) {
                    setTaskPkgId(other.getTaskPkgId());
                }
                if (this.tasksBuilder_ == null) {
                    if (!other.tasks_.isEmpty()) {
                        if (this.tasks_.isEmpty()) {
                            this.tasks_ = other.tasks_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureTasksIsMutable();
                            this.tasks_.addAll(other.tasks_);
                        }
                        onChanged();
                    }
                } else if (!other.tasks_.isEmpty()) {
                    if (this.tasksBuilder_.isEmpty()) {
                        this.tasksBuilder_.dispose();
                        this.tasksBuilder_ = null;
                        this.tasks_ = other.tasks_;
                        this.bitField0_ &= -3;
                        this.tasksBuilder_ = TaskPkg.alwaysUseFieldBuilders ? getTasksFieldBuilder() : null;
                    } else {
                        this.tasksBuilder_.addAllMessages(other.tasks_);
                    }
                }
                if (other.hasTitle()) {
                    this.bitField0_ |= 4;
                    this.title_ = other.title_;
                    onChanged();
                }
                if (other.hasSortWeight()) {
                    setSortWeight(other.getSortWeight());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasTaskPkgId() || !hasTitle() || !hasSortWeight()) {
                    return false;
                }
                for (int i = 0; i < getTasksCount(); i++) {
                    if (!getTasks(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    TaskPkg taskPkg = null;
                    TaskPkg parsedMessage;
                    try {
                        try {
                            parsedMessage = TaskPkg.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            taskPkg = (TaskPkg) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable th) {
                        if (taskPkg != null) {
                            mergeFrom(taskPkg);
                        }
                        throw th;
                    }
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public boolean hasTaskPkgId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getTaskPkgId() {
                return this.taskPkgId_;
            }

            public Builder setTaskPkgId(int value) {
                this.bitField0_ |= 1;
                this.taskPkgId_ = value;
                onChanged();
                return this;
            }

            public Builder clearTaskPkgId() {
                this.bitField0_ &= -2;
                this.taskPkgId_ = 0;
                onChanged();
                return this;
            }

            private void ensureTasksIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.tasks_ = new ArrayList<>(this.tasks_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public List<Task> getTasksList() {
                if (this.tasksBuilder_ == null) {
                    return Collections.unmodifiableList(this.tasks_);
                }
                return this.tasksBuilder_.getMessageList();
            }

            @Override
            public int getTasksCount() {
                if (this.tasksBuilder_ == null) {
                    return this.tasks_.size();
                }
                return this.tasksBuilder_.getCount();
            }

            @Override
            public Task getTasks(int index) {
                if (this.tasksBuilder_ == null) {
                    return this.tasks_.get(index);
                }
                return this.tasksBuilder_.getMessage(index);
            }

            public Builder setTasks(int index, Task value) {
                if (this.tasksBuilder_ != null) {
                    this.tasksBuilder_.setMessage(index, value);
                } else if (value != null) {
                    ensureTasksIsMutable();
                    this.tasks_.set(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder setTasks(int index, Task.Builder builderForValue) {
                if (this.tasksBuilder_ == null) {
                    ensureTasksIsMutable();
                    this.tasks_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.tasksBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addTasks(Task value) {
                if (this.tasksBuilder_ != null) {
                    this.tasksBuilder_.addMessage(value);
                } else if (value != null) {
                    ensureTasksIsMutable();
                    this.tasks_.add(value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder addTasks(int index, Task value) {
                if (this.tasksBuilder_ != null) {
                    this.tasksBuilder_.addMessage(index, value);
                } else if (value != null) {
                    ensureTasksIsMutable();
                    this.tasks_.add(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder addTasks(Task.Builder builderForValue) {
                if (this.tasksBuilder_ == null) {
                    ensureTasksIsMutable();
                    this.tasks_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.tasksBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addTasks(int index, Task.Builder builderForValue) {
                if (this.tasksBuilder_ == null) {
                    ensureTasksIsMutable();
                    this.tasks_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.tasksBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllTasks(Iterable<? extends Task> values) {
                if (this.tasksBuilder_ == null) {
                    ensureTasksIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.tasks_);
                    onChanged();
                } else {
                    this.tasksBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearTasks() {
                if (this.tasksBuilder_ == null) {
                    this.tasks_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    this.tasksBuilder_.clear();
                }
                return this;
            }

            public Builder removeTasks(int index) {
                if (this.tasksBuilder_ == null) {
                    ensureTasksIsMutable();
                    this.tasks_.remove(index);
                    onChanged();
                } else {
                    this.tasksBuilder_.remove(index);
                }
                return this;
            }

            public Task.Builder getTasksBuilder(int index) {
                return (Task.Builder) getTasksFieldBuilder().getBuilder(index);
            }

            @Override
            public TaskOrBuilder getTasksOrBuilder(int index) {
                if (this.tasksBuilder_ == null) {
                    return this.tasks_.get(index);
                }
                return this.tasksBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends TaskOrBuilder> getTasksOrBuilderList() {
                if (this.tasksBuilder_ != null) {
                    return this.tasksBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.tasks_);
            }

            public Task.Builder addTasksBuilder() {
                return (Task.Builder) getTasksFieldBuilder().addBuilder(Task.getDefaultInstance());
            }

            public Task.Builder addTasksBuilder(int index) {
                return (Task.Builder) getTasksFieldBuilder().addBuilder(index, Task.getDefaultInstance());
            }

            public List<Task.Builder> getTasksBuilderList() {
                return getTasksFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<Task, Task.Builder, TaskOrBuilder> getTasksFieldBuilder() {
                if (this.tasksBuilder_ == null) {
                    this.tasksBuilder_ = new RepeatedFieldBuilder<>(this.tasks_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
                    this.tasks_ = null;
                }
                return this.tasksBuilder_;
            }

            @Override
            public boolean hasTitle() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public String getTitle() {
                Object ref = this.title_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                if (!((ByteString) ref).isValidUtf8()) {
                    return s;
                }
                this.title_ = s;
                return s;
            }

            @Override
            public ByteString getTitleBytes() {
                Object ref = this.title_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.title_ = b;
                return b;
            }

            public Builder setTitle(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.title_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearTitle() {
                this.bitField0_ &= -5;
                this.title_ = TaskPkg.getDefaultInstance().getTitle();
                onChanged();
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.title_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasSortWeight() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public int getSortWeight() {
                return this.sortWeight_;
            }

            public Builder setSortWeight(int value) {
                this.bitField0_ |= 8;
                this.sortWeight_ = value;
                onChanged();
                return this;
            }

            public Builder clearSortWeight() {
                this.bitField0_ &= -9;
                this.sortWeight_ = 0;
                onChanged();
                return this;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class Task extends GeneratedMessage implements TaskOrBuilder {
        // Use Task.newBuilder() to construct.
        private Task(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private Task(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final Task defaultInstance;

        public static Task getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Task getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Task(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readUInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            name_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            desc_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            prompt_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            TaskAward.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = award_.toBuilder();
                            }
                            award_ = input.readMessage(TaskAward.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(award_);
                                award_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 50: {
                            TaskStatus.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                subBuilder = status_.toBuilder();
                            }
                            status_ = input.readMessage(TaskStatus.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(status_);
                                status_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            sortWeight_ = input.readUInt32();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            taskType_ = input.readUInt32();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000100;
                            taskPkgId_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Task_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Task_fieldAccessorTable.ensureFieldAccessorsInitialized(Task.class, Task.Builder.class);
        }

        public static Parser<Task> PARSER = new AbstractParser<Task>() {
            public Task parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Task(input, extensionRegistry);
            }
        };

        @Override
        public Parser<Task> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        private int id_;

        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getId() {
            return id_;
        }

        public static final int NAME_FIELD_NUMBER = 2;
        private Object name_;

        public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int DESC_FIELD_NUMBER = 3;
        private Object desc_;

        public boolean hasDesc() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getDesc() {
            Object ref = desc_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    desc_ = s;
                }
                return s;
            }
        }

        public ByteString getDescBytes() {
            Object ref = desc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                desc_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PROMPT_FIELD_NUMBER = 4;
        private Object prompt_;

        public boolean hasPrompt() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getPrompt() {
            Object ref = prompt_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    prompt_ = s;
                }
                return s;
            }
        }

        public ByteString getPromptBytes() {
            Object ref = prompt_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                prompt_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int AWARD_FIELD_NUMBER = 5;
        private TaskAward award_;

        public boolean hasAward() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public TaskAward getAward() {
            return award_;
        }

        public TaskAwardOrBuilder getAwardOrBuilder() {
            return award_;
        }

        public static final int STATUS_FIELD_NUMBER = 6;
        private TaskStatus status_;

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public TaskStatus getStatus() {
            return status_;
        }

        public TaskStatusOrBuilder getStatusOrBuilder() {
            return status_;
        }

        public static final int SORT_WEIGHT_FIELD_NUMBER = 7;
        private int sortWeight_;

        public boolean hasSortWeight() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public int getSortWeight() {
            return sortWeight_;
        }

        public static final int TASK_TYPE_FIELD_NUMBER = 8;
        private int taskType_;

        public boolean hasTaskType() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public int getTaskType() {
            return taskType_;
        }

        public static final int TASK_PKG_ID_FIELD_NUMBER = 9;
        private int taskPkgId_;

        public boolean hasTaskPkgId() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public int getTaskPkgId() {
            return taskPkgId_;
        }

        private void initFields() {
            id_ = 0;
            name_ = "";
            desc_ = "";
            prompt_ = "";
            award_ = TaskAward.getDefaultInstance();
            status_ = TaskStatus.getDefaultInstance();
            sortWeight_ = 0;
            taskType_ = 0;
            taskPkgId_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasName()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDesc()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPrompt()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAward()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasStatus()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSortWeight()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getAward().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getStatus().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getDescBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getPromptBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, award_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(6, status_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeUInt32(7, sortWeight_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeUInt32(8, taskType_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeUInt32(9, taskPkgId_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeUInt32Size(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBytesSize(3, getDescBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBytesSize(4, getPromptBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeMessageSize(5, award_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeMessageSize(6, status_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeUInt32Size(7, sortWeight_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeUInt32Size(8, taskType_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeUInt32Size(9, taskPkgId_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Task parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Task parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Task parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Task parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Task parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static Task parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Task parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static Task parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Task parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Task parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Task prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements TaskOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Task_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Task_fieldAccessorTable.ensureFieldAccessorsInitialized(Task.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getAwardFieldBuilder();
                    getStatusFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                id_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                desc_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                prompt_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                if (awardBuilder_ == null) {
                    award_ = TaskAward.getDefaultInstance();
                } else {
                    awardBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                if (statusBuilder_ == null) {
                    status_ = TaskStatus.getDefaultInstance();
                } else {
                    statusBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                sortWeight_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                taskType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                taskPkgId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Task_descriptor;
            }

            @Override
            public Task getDefaultInstanceForType() {
                return Task.getDefaultInstance();
            }

            @Override
            public Task build() {
                Task result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Task buildPartial() {
                Task result = new Task(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.desc_ = desc_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.prompt_ = prompt_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                if (awardBuilder_ == null) {
                    result.award_ = award_;
                } else {
                    result.award_ = awardBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                if (statusBuilder_ == null) {
                    result.status_ = status_;
                } else {
                    result.status_ = statusBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.sortWeight_ = sortWeight_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.taskType_ = taskType_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.taskPkgId_ = taskPkgId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Task) {
                    return mergeFrom((Task) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Task other) {
                if (other == Task.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                    onChanged();
                }
                if (other.hasDesc()) {
                    bitField0_ |= 0x00000004;
                    desc_ = other.desc_;
                    onChanged();
                }
                if (other.hasPrompt()) {
                    bitField0_ |= 0x00000008;
                    prompt_ = other.prompt_;
                    onChanged();
                }
                if (other.hasAward()) {
                    mergeAward(other.getAward());
                }
                if (other.hasStatus()) {
                    mergeStatus(other.getStatus());
                }
                if (other.hasSortWeight()) {
                    setSortWeight(other.getSortWeight());
                }
                if (other.hasTaskType()) {
                    setTaskType(other.getTaskType());
                }
                if (other.hasTaskPkgId()) {
                    setTaskPkgId(other.getTaskPkgId());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasId()) {
                    return false;
                }
                if (!hasName()) {
                    return false;
                }
                if (!hasDesc()) {
                    return false;
                }
                if (!hasPrompt()) {
                    return false;
                }
                if (!hasAward()) {
                    return false;
                }
                if (!hasStatus()) {
                    return false;
                }
                if (!hasSortWeight()) {
                    return false;
                }
                if (!getAward().isInitialized()) {
                    return false;
                }
                if (!getStatus().isInitialized()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Task parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Task) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int id_;

            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getId() {
                return id_;
            }

            public Builder setId(int value) {
                bitField0_ |= 0x00000001;
                id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0;
                onChanged();
                return this;
            }

            private Object name_ = "";

            public boolean hasName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }

            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }

            private Object desc_ = "";

            public boolean hasDesc() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getDesc() {
                Object ref = desc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    desc_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getDescBytes() {
                Object ref = desc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    desc_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                desc_ = value;
                onChanged();
                return this;
            }

            public Builder clearDesc() {
                bitField0_ = (bitField0_ & ~0x00000004);
                desc_ = getDefaultInstance().getDesc();
                onChanged();
                return this;
            }

            public Builder setDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                desc_ = value;
                onChanged();
                return this;
            }

            private Object prompt_ = "";

            public boolean hasPrompt() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getPrompt() {
                Object ref = prompt_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    prompt_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getPromptBytes() {
                Object ref = prompt_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    prompt_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPrompt(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                prompt_ = value;
                onChanged();
                return this;
            }

            public Builder clearPrompt() {
                bitField0_ = (bitField0_ & ~0x00000008);
                prompt_ = getDefaultInstance().getPrompt();
                onChanged();
                return this;
            }

            public Builder setPromptBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                prompt_ = value;
                onChanged();
                return this;
            }

            private TaskAward award_ = TaskAward.getDefaultInstance();
            private SingleFieldBuilder<TaskAward, TaskAward.Builder, TaskAwardOrBuilder> awardBuilder_;

            public boolean hasAward() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public TaskAward getAward() {
                if (awardBuilder_ == null) {
                    return award_;
                } else {
                    return awardBuilder_.getMessage();
                }
            }

            public Builder setAward(TaskAward value) {
                if (awardBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    award_ = value;
                    onChanged();
                } else {
                    awardBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder setAward(TaskAward.Builder builderForValue) {
                if (awardBuilder_ == null) {
                    award_ = builderForValue.build();
                    onChanged();
                } else {
                    awardBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder mergeAward(TaskAward value) {
                if (awardBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) == 0x00000010) && award_ != TaskAward.getDefaultInstance()) {
                        award_ = TaskAward.newBuilder(award_).mergeFrom(value).buildPartial();
                    } else {
                        award_ = value;
                    }
                    onChanged();
                } else {
                    awardBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearAward() {
                if (awardBuilder_ == null) {
                    award_ = TaskAward.getDefaultInstance();
                    onChanged();
                } else {
                    awardBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public TaskAward.Builder getAwardBuilder() {
                bitField0_ |= 0x00000010;
                onChanged();
                return getAwardFieldBuilder().getBuilder();
            }

            public TaskAwardOrBuilder getAwardOrBuilder() {
                if (awardBuilder_ != null) {
                    return awardBuilder_.getMessageOrBuilder();
                } else {
                    return award_;
                }
            }

            private SingleFieldBuilder<TaskAward, TaskAward.Builder, TaskAwardOrBuilder> getAwardFieldBuilder() {
                if (awardBuilder_ == null) {
                    awardBuilder_ = new SingleFieldBuilder<TaskAward, TaskAward.Builder, TaskAwardOrBuilder>(award_, getParentForChildren(), isClean());
                    award_ = null;
                }
                return awardBuilder_;
            }

            private TaskStatus status_ = TaskStatus.getDefaultInstance();
            private SingleFieldBuilder<TaskStatus, TaskStatus.Builder, TaskStatusOrBuilder> statusBuilder_;

            public boolean hasStatus() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public TaskStatus getStatus() {
                if (statusBuilder_ == null) {
                    return status_;
                } else {
                    return statusBuilder_.getMessage();
                }
            }

            public Builder setStatus(TaskStatus value) {
                if (statusBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    status_ = value;
                    onChanged();
                } else {
                    statusBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder setStatus(TaskStatus.Builder builderForValue) {
                if (statusBuilder_ == null) {
                    status_ = builderForValue.build();
                    onChanged();
                } else {
                    statusBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder mergeStatus(TaskStatus value) {
                if (statusBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020) && status_ != TaskStatus.getDefaultInstance()) {
                        status_ = TaskStatus.newBuilder(status_).mergeFrom(value).buildPartial();
                    } else {
                        status_ = value;
                    }
                    onChanged();
                } else {
                    statusBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearStatus() {
                if (statusBuilder_ == null) {
                    status_ = TaskStatus.getDefaultInstance();
                    onChanged();
                } else {
                    statusBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public TaskStatus.Builder getStatusBuilder() {
                bitField0_ |= 0x00000020;
                onChanged();
                return getStatusFieldBuilder().getBuilder();
            }

            public TaskStatusOrBuilder getStatusOrBuilder() {
                if (statusBuilder_ != null) {
                    return statusBuilder_.getMessageOrBuilder();
                } else {
                    return status_;
                }
            }

            private SingleFieldBuilder<TaskStatus, TaskStatus.Builder, TaskStatusOrBuilder> getStatusFieldBuilder() {
                if (statusBuilder_ == null) {
                    statusBuilder_ = new SingleFieldBuilder<TaskStatus, TaskStatus.Builder, TaskStatusOrBuilder>(status_, getParentForChildren(), isClean());
                    status_ = null;
                }
                return statusBuilder_;
            }

            private int sortWeight_;

            public boolean hasSortWeight() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public int getSortWeight() {
                return sortWeight_;
            }

            public Builder setSortWeight(int value) {
                bitField0_ |= 0x00000040;
                sortWeight_ = value;
                onChanged();
                return this;
            }

            public Builder clearSortWeight() {
                bitField0_ = (bitField0_ & ~0x00000040);
                sortWeight_ = 0;
                onChanged();
                return this;
            }

            private int taskType_;

            public boolean hasTaskType() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public int getTaskType() {
                return taskType_;
            }

            public Builder setTaskType(int value) {
                bitField0_ |= 0x00000080;
                taskType_ = value;
                onChanged();
                return this;
            }

            public Builder clearTaskType() {
                bitField0_ = (bitField0_ & ~0x00000080);
                taskType_ = 0;
                onChanged();
                return this;
            }

            private int taskPkgId_;

            public boolean hasTaskPkgId() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            public int getTaskPkgId() {
                return taskPkgId_;
            }

            public Builder setTaskPkgId(int value) {
                bitField0_ |= 0x00000100;
                taskPkgId_ = value;
                onChanged();
                return this;
            }

            public Builder clearTaskPkgId() {
                bitField0_ = (bitField0_ & ~0x00000100);
                taskPkgId_ = 0;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new Task(true);
            defaultInstance.initFields();
        }
    }


    public static final class TaskAward extends GeneratedMessage implements TaskAwardOrBuilder {
        // Use TaskAward.newBuilder() to construct.
        private TaskAward(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private TaskAward(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final TaskAward defaultInstance;

        public static TaskAward getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public TaskAward getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private TaskAward(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            count_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            type_ = input.readUInt32();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            desc_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_TaskAward_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_TaskAward_fieldAccessorTable.ensureFieldAccessorsInitialized(TaskAward.class, TaskAward.Builder.class);
        }

        public static Parser<TaskAward> PARSER = new AbstractParser<TaskAward>() {
            public TaskAward parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TaskAward(input, extensionRegistry);
            }
        };

        @Override
        public Parser<TaskAward> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int COUNT_FIELD_NUMBER = 1;
        private int count_;

        public boolean hasCount() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getCount() {
            return count_;
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_;

        public boolean hasType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getType() {
            return type_;
        }

        public static final int DESC_FIELD_NUMBER = 3;
        private Object desc_;

        public boolean hasDesc() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getDesc() {
            Object ref = desc_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    desc_ = s;
                }
                return s;
            }
        }

        public ByteString getDescBytes() {
            Object ref = desc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                desc_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            count_ = 0;
            type_ = 0;
            desc_ = "";
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasCount()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDesc()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, count_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, type_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getDescBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeUInt32Size(1, count_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeUInt32Size(2, type_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBytesSize(3, getDescBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static TaskAward parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaskAward parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaskAward parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaskAward parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaskAward parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static TaskAward parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TaskAward parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static TaskAward parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TaskAward parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TaskAward parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(TaskAward prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements TaskAwardOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_TaskAward_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_TaskAward_fieldAccessorTable.ensureFieldAccessorsInitialized(TaskAward.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                count_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                desc_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_TaskAward_descriptor;
            }

            @Override
            public TaskAward getDefaultInstanceForType() {
                return TaskAward.getDefaultInstance();
            }

            @Override
            public TaskAward build() {
                TaskAward result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TaskAward buildPartial() {
                TaskAward result = new TaskAward(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.count_ = count_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.desc_ = desc_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof TaskAward) {
                    return mergeFrom((TaskAward) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(TaskAward other) {
                if (other == TaskAward.getDefaultInstance()) return this;
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasDesc()) {
                    bitField0_ |= 0x00000004;
                    desc_ = other.desc_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasCount()) {
                    return false;
                }
                if (!hasType()) {
                    return false;
                }
                if (!hasDesc()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TaskAward parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TaskAward) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int count_;

            public boolean hasCount() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getCount() {
                return count_;
            }

            public Builder setCount(int value) {
                bitField0_ |= 0x00000001;
                count_ = value;
                onChanged();
                return this;
            }

            public Builder clearCount() {
                bitField0_ = (bitField0_ & ~0x00000001);
                count_ = 0;
                onChanged();
                return this;
            }

            private int type_;

            public boolean hasType() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                bitField0_ |= 0x00000002;
                type_ = value;
                onChanged();
                return this;
            }

            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                type_ = 0;
                onChanged();
                return this;
            }

            private Object desc_ = "";

            public boolean hasDesc() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getDesc() {
                Object ref = desc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    desc_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getDescBytes() {
                Object ref = desc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    desc_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                desc_ = value;
                onChanged();
                return this;
            }

            public Builder clearDesc() {
                bitField0_ = (bitField0_ & ~0x00000004);
                desc_ = getDefaultInstance().getDesc();
                onChanged();
                return this;
            }

            public Builder setDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                desc_ = value;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new TaskAward(true);
            defaultInstance.initFields();
        }
    }


    public static final class TaskStatus extends GeneratedMessage implements TaskStatusOrBuilder {
        // Use TaskStatus.newBuilder() to construct.
        private TaskStatus(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private TaskStatus(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final TaskStatus defaultInstance;

        public static TaskStatus getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public TaskStatus getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private TaskStatus(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            isActivable_ = input.readBool();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            done_ = input.readBool();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            rewarded_ = input.readBool();
                            break;
                        }
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                taskActionStatuses_ = new ArrayList<TaskActionStatus>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            taskActionStatuses_.add(input.readMessage(TaskActionStatus.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    taskActionStatuses_ = Collections.unmodifiableList(taskActionStatuses_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_TaskStatus_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_TaskStatus_fieldAccessorTable.ensureFieldAccessorsInitialized(TaskStatus.class, TaskStatus.Builder.class);
        }

        public static Parser<TaskStatus> PARSER = new AbstractParser<TaskStatus>() {
            public TaskStatus parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TaskStatus(input, extensionRegistry);
            }
        };

        @Override
        public Parser<TaskStatus> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int IS_ACTIVABLE_FIELD_NUMBER = 1;
        private boolean isActivable_;

        public boolean hasIsActivable() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public boolean getIsActivable() {
            return isActivable_;
        }

        public static final int DONE_FIELD_NUMBER = 2;
        private boolean done_;

        public boolean hasDone() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public boolean getDone() {
            return done_;
        }

        public static final int REWARDED_FIELD_NUMBER = 3;
        private boolean rewarded_;

        public boolean hasRewarded() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public boolean getRewarded() {
            return rewarded_;
        }

        public static final int TASK_ACTION_STATUSES_FIELD_NUMBER = 4;
        private List<TaskActionStatus> taskActionStatuses_;

        public List<TaskActionStatus> getTaskActionStatusesList() {
            return taskActionStatuses_;
        }

        public List<? extends TaskActionOrBuilder> getTaskActionStatusesOrBuilderList() {
            return taskActionStatuses_;
        }

        public int getTaskActionStatusesCount() {
            return taskActionStatuses_.size();
        }

        public TaskActionStatus getTaskActionStatuses(int index) {
            return taskActionStatuses_.get(index);
        }

        public TaskActionOrBuilder getTaskActionStatusesOrBuilder(int index) {
            return taskActionStatuses_.get(index);
        }

        private void initFields() {
            isActivable_ = true;
            done_ = false;
            rewarded_ = false;
            taskActionStatuses_ = Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasIsActivable()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDone()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasRewarded()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getTaskActionStatusesCount(); i++) {
                if (!getTaskActionStatuses(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBool(1, isActivable_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBool(2, done_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBool(3, rewarded_);
            }
            for (int i = 0; i < taskActionStatuses_.size(); i++) {
                output.writeMessage(4, taskActionStatuses_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBoolSize(1, isActivable_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBoolSize(2, done_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBoolSize(3, rewarded_);
            }
            for (int i = 0; i < taskActionStatuses_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(4, taskActionStatuses_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static TaskStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaskStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaskStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaskStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaskStatus parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static TaskStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TaskStatus parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static TaskStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TaskStatus parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TaskStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(TaskStatus prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements TaskStatusOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_TaskStatus_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_TaskStatus_fieldAccessorTable.ensureFieldAccessorsInitialized(TaskStatus.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getTaskActionStatusesFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                isActivable_ = true;
                bitField0_ = (bitField0_ & ~0x00000001);
                done_ = false;
                bitField0_ = (bitField0_ & ~0x00000002);
                rewarded_ = false;
                bitField0_ = (bitField0_ & ~0x00000004);
                if (taskActionStatusesBuilder_ == null) {
                    taskActionStatuses_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    taskActionStatusesBuilder_.clear();
                }
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_TaskStatus_descriptor;
            }

            @Override
            public TaskStatus getDefaultInstanceForType() {
                return TaskStatus.getDefaultInstance();
            }

            @Override
            public TaskStatus build() {
                TaskStatus result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TaskStatus buildPartial() {
                TaskStatus result = new TaskStatus(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.isActivable_ = isActivable_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.done_ = done_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.rewarded_ = rewarded_;
                if (taskActionStatusesBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        taskActionStatuses_ = Collections.unmodifiableList(taskActionStatuses_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.taskActionStatuses_ = taskActionStatuses_;
                } else {
                    result.taskActionStatuses_ = taskActionStatusesBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof TaskStatus) {
                    return mergeFrom((TaskStatus) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(TaskStatus other) {
                if (other == TaskStatus.getDefaultInstance()) return this;
                if (other.hasIsActivable()) {
                    setIsActivable(other.getIsActivable());
                }
                if (other.hasDone()) {
                    setDone(other.getDone());
                }
                if (other.hasRewarded()) {
                    setRewarded(other.getRewarded());
                }
                if (taskActionStatusesBuilder_ == null) {
                    if (!other.taskActionStatuses_.isEmpty()) {
                        if (taskActionStatuses_.isEmpty()) {
                            taskActionStatuses_ = other.taskActionStatuses_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureTaskActionStatusesIsMutable();
                            taskActionStatuses_.addAll(other.taskActionStatuses_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.taskActionStatuses_.isEmpty()) {
                        if (taskActionStatusesBuilder_.isEmpty()) {
                            taskActionStatusesBuilder_.dispose();
                            taskActionStatusesBuilder_ = null;
                            taskActionStatuses_ = other.taskActionStatuses_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            taskActionStatusesBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getTaskActionStatusesFieldBuilder() : null;
                        } else {
                            taskActionStatusesBuilder_.addAllMessages(other.taskActionStatuses_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasIsActivable()) {
                    return false;
                }
                if (!hasDone()) {
                    return false;
                }
                if (!hasRewarded()) {
                    return false;
                }
                for (int i = 0; i < getTaskActionStatusesCount(); i++) {
                    if (!getTaskActionStatuses(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TaskStatus parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TaskStatus) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private boolean isActivable_ = true;

            public boolean hasIsActivable() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public boolean getIsActivable() {
                return isActivable_;
            }

            public Builder setIsActivable(boolean value) {
                bitField0_ |= 0x00000001;
                isActivable_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsActivable() {
                bitField0_ = (bitField0_ & ~0x00000001);
                isActivable_ = true;
                onChanged();
                return this;
            }

            private boolean done_;

            public boolean hasDone() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public boolean getDone() {
                return done_;
            }

            public Builder setDone(boolean value) {
                bitField0_ |= 0x00000002;
                done_ = value;
                onChanged();
                return this;
            }

            public Builder clearDone() {
                bitField0_ = (bitField0_ & ~0x00000002);
                done_ = false;
                onChanged();
                return this;
            }

            private boolean rewarded_;

            public boolean hasRewarded() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public boolean getRewarded() {
                return rewarded_;
            }

            public Builder setRewarded(boolean value) {
                bitField0_ |= 0x00000004;
                rewarded_ = value;
                onChanged();
                return this;
            }

            public Builder clearRewarded() {
                bitField0_ = (bitField0_ & ~0x00000004);
                rewarded_ = false;
                onChanged();
                return this;
            }

            private List<TaskActionStatus> taskActionStatuses_ = Collections.emptyList();

            private void ensureTaskActionStatusesIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    taskActionStatuses_ = new ArrayList<TaskActionStatus>(taskActionStatuses_);
                    bitField0_ |= 0x00000008;
                }
            }

            private RepeatedFieldBuilder<TaskActionStatus, TaskActionStatus.TaskActionBuilder, TaskActionOrBuilder> taskActionStatusesBuilder_;

            public List<TaskActionStatus> getTaskActionStatusesList() {
                if (taskActionStatusesBuilder_ == null) {
                    return Collections.unmodifiableList(taskActionStatuses_);
                } else {
                    return taskActionStatusesBuilder_.getMessageList();
                }
            }

            public int getTaskActionStatusesCount() {
                if (taskActionStatusesBuilder_ == null) {
                    return taskActionStatuses_.size();
                } else {
                    return taskActionStatusesBuilder_.getCount();
                }
            }

            public TaskActionStatus getTaskActionStatuses(int index) {
                if (taskActionStatusesBuilder_ == null) {
                    return taskActionStatuses_.get(index);
                } else {
                    return taskActionStatusesBuilder_.getMessage(index);
                }
            }

            public Builder setTaskActionStatuses(int index, TaskActionStatus value) {
                if (taskActionStatusesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTaskActionStatusesIsMutable();
                    taskActionStatuses_.set(index, value);
                    onChanged();
                } else {
                    taskActionStatusesBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setTaskActionStatuses(int index, TaskActionStatus.TaskActionBuilder builderForValue) {
                if (taskActionStatusesBuilder_ == null) {
                    ensureTaskActionStatusesIsMutable();
                    taskActionStatuses_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    taskActionStatusesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addTaskActionStatuses(TaskActionStatus value) {
                if (taskActionStatusesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTaskActionStatusesIsMutable();
                    taskActionStatuses_.add(value);
                    onChanged();
                } else {
                    taskActionStatusesBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addTaskActionStatuses(int index, TaskActionStatus value) {
                if (taskActionStatusesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTaskActionStatusesIsMutable();
                    taskActionStatuses_.add(index, value);
                    onChanged();
                } else {
                    taskActionStatusesBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addTaskActionStatuses(TaskActionStatus.TaskActionBuilder builderForValue) {
                if (taskActionStatusesBuilder_ == null) {
                    ensureTaskActionStatusesIsMutable();
                    taskActionStatuses_.add(builderForValue.build());
                    onChanged();
                } else {
                    taskActionStatusesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addTaskActionStatuses(int index, TaskActionStatus.TaskActionBuilder builderForValue) {
                if (taskActionStatusesBuilder_ == null) {
                    ensureTaskActionStatusesIsMutable();
                    taskActionStatuses_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    taskActionStatusesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllTaskActionStatuses(Iterable<? extends TaskActionStatus> values) {
                if (taskActionStatusesBuilder_ == null) {
                    ensureTaskActionStatusesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, taskActionStatuses_);
                    onChanged();
                } else {
                    taskActionStatusesBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearTaskActionStatuses() {
                if (taskActionStatusesBuilder_ == null) {
                    taskActionStatuses_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    taskActionStatusesBuilder_.clear();
                }
                return this;
            }

            public Builder removeTaskActionStatuses(int index) {
                if (taskActionStatusesBuilder_ == null) {
                    ensureTaskActionStatusesIsMutable();
                    taskActionStatuses_.remove(index);
                    onChanged();
                } else {
                    taskActionStatusesBuilder_.remove(index);
                }
                return this;
            }

            public TaskActionStatus.TaskActionBuilder getTaskActionStatusesBuilder(int index) {
                return getTaskActionStatusesFieldBuilder().getBuilder(index);
            }

            public TaskActionOrBuilder getTaskActionStatusesOrBuilder(int index) {
                if (taskActionStatusesBuilder_ == null) {
                    return taskActionStatuses_.get(index);
                } else {
                    return taskActionStatusesBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends TaskActionOrBuilder> getTaskActionStatusesOrBuilderList() {
                if (taskActionStatusesBuilder_ != null) {
                    return taskActionStatusesBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(taskActionStatuses_);
                }
            }

            public TaskActionStatus.TaskActionBuilder addTaskActionStatusesBuilder() {
                return getTaskActionStatusesFieldBuilder().addBuilder(TaskActionStatus.getDefaultInstance());
            }

            public TaskActionStatus.TaskActionBuilder addTaskActionStatusesBuilder(int index) {
                return getTaskActionStatusesFieldBuilder().addBuilder(index, TaskActionStatus.getDefaultInstance());
            }

            public List<TaskActionStatus.TaskActionBuilder> getTaskActionStatusesBuilderList() {
                return getTaskActionStatusesFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<TaskActionStatus, TaskActionStatus.TaskActionBuilder, TaskActionOrBuilder> getTaskActionStatusesFieldBuilder() {
                if (taskActionStatusesBuilder_ == null) {
                    taskActionStatusesBuilder_ = new RepeatedFieldBuilder<TaskActionStatus, TaskActionStatus.TaskActionBuilder, TaskActionOrBuilder>(taskActionStatuses_, ((bitField0_ & 0x00000008) == 0x00000008), getParentForChildren(), isClean());
                    taskActionStatuses_ = null;
                }
                return taskActionStatusesBuilder_;
            }
        }

        static {
            defaultInstance = new TaskStatus(true);
            defaultInstance.initFields();
        }
    }


    public static final class TaskActionStatus extends GeneratedMessage
    implements TaskActionOrBuilder {

        public TaskActionStatus(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry,
                DefaultConstructorMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        @Override
        protected Message.Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            return createBuilder(parent);
        }

        private TaskActionStatus(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private TaskActionStatus(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final TaskActionStatus defaultInstance;
        public static TaskActionStatus getDefaultInstance() {
            return defaultInstance;
        }

        public TaskActionStatus getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        private TaskActionStatus(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            alreadyDoneCount_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            needDoneCount_ = input.readUInt32();
                            break;
                        }
                        case 24: {
                            int rawValue = input.readEnum();
                            ActionType value = ActionType.valueOf(rawValue);
                            if (value == null) {
                              unknownFields.mergeVarintField(3, rawValue);
                            } else {
                              bitField0_ |= 0x00000004;
                              actionType_ = value;
                            }
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            actionDesc_ = input.readBytes();
                            break;
                        }
                        case 122: {
                            bitField0_ |= 0x00000010;
                            url_ = input.readBytes();
                            break;
                        }
                        case 128: {
                            bitField0_ |= 0x00000020;
                            actionId_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
            	throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
            	throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_TaskActionStatus_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_TaskActionStatus_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        TaskActionStatus.class, TaskActionBuilder.class);
        }

        public static Parser<TaskActionStatus> PARSER =
            new TaskActionParser();

        @Override
        public Parser<TaskActionStatus> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int ALREADY_DONE_COUNT_FIELD_NUMBER = 1;
        private int alreadyDoneCount_;
        /**
         * <code>required uint32 alreadyDoneCount = 1;</code>
         */
        public boolean hasAlreadyDoneCount() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required uint32 alreadyDoneCount = 1;</code>
         */
        public int getAlreadyDoneCount() {
            return alreadyDoneCount_;
        }

        public static final int NEED_DONE_COUNT_FIELD_NUMBER = 2;
        private int needDoneCount_;
        /**
         * <code>required uint32 needDoneCount = 2;</code>
         */
        public boolean hasNeedDoneCount() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required uint32 needDoneCount = 2;</code>
         */
        public int getNeedDoneCount() {
            return needDoneCount_;
        }

        public static final int ACTION_TYPE_FIELD_NUMBER = 3;
        private ActionType actionType_;
        public boolean hasActionType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public ActionType getActionType() {
            return actionType_;
        }
        
        public static final int ACTION_DESC_FIELD_NUMBER = 4;
        private Object actionDesc_;
        public boolean hasActionDesc() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getActionDesc() {
            Object ref = actionDesc_;
            if (ref instanceof String) {
            	return (String) ref;
            } else {
		      ByteString bs = (ByteString) ref;
		      String s = bs.toStringUtf8();
		      if (bs.isValidUtf8()) {
		        actionDesc_ = s;
		      }
		      return s;
		    }
        }
        public ByteString getActionDescBytes() {
            Object ref = actionDesc_;
            if (ref instanceof String) {
	          ByteString b =
	              ByteString.copyFromUtf8((String) ref);
	          actionDesc_ = b;
	          return b;
	        } else {
	          return (ByteString) ref;
	        }
        }
        
        public static final int URL_FIELD_NUMBER = 15;
        private Object url_;
        public boolean hasUrl() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
            	return (String) ref;
            } else {
		      ByteString bs = (ByteString) ref;
		      String s = bs.toStringUtf8();
		      if (bs.isValidUtf8()) {
		        url_ = s;
		      }
		      return s;
		    }
        }
        public ByteString getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
	          ByteString b =
	              ByteString.copyFromUtf8((String) ref);
	          url_ = b;
	          return b;
	        } else {
	          return (ByteString) ref;
	        }
        }
        
        public static final int ACTION_ID_FIELD_NUMBER = 16;
        private int actionId_;
        public boolean hasActionId() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getActionId() {
            return actionId_;
        }
        
        private void initFields() {
            alreadyDoneCount_ = 0;
            needDoneCount_ = 0;
            actionType_ = ActionType.kOnceType;
            actionDesc_ = "";
            url_ = "";
            actionId_ = 0;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;
            if (!hasAlreadyDoneCount()) {
            	memoizedIsInitialized = 0;
            	return false;
            }
            if (!hasNeedDoneCount()) {
            	memoizedIsInitialized = 0;
            	return false;
			}
            if(!hasActionType()){
            	memoizedIsInitialized = 0;
            	return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }
        public void writeTo(CodedOutputStream output)
            throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, alreadyDoneCount_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, needDoneCount_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeEnum(3, actionType_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getActionDescBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(15, getUrlBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeUInt32(16, actionId_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeUInt32Size(1, alreadyDoneCount_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeUInt32Size(2, needDoneCount_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeEnumSize(3, actionType_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeBytesSize(4, getActionDescBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeBytesSize(15, getUrlBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                    .computeUInt32Size(16, actionId_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static TaskActionStatus parseFrom(
                ByteString data)
        throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TaskActionStatus parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
        		throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static TaskActionStatus parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TaskActionStatus parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static TaskActionStatus parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }
        public static TaskActionStatus parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static TaskActionStatus parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static TaskActionStatus parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static TaskActionStatus parseFrom(
                CodedInputStream input)
        throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }
        public static TaskActionStatus parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TaskActionBuilder newBuilder() { return TaskActionBuilder.create(); }
        public TaskActionBuilder newBuilderForType() { return newBuilder(); }
        public static TaskActionBuilder newBuilder(TaskActionStatus prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public TaskActionBuilder toBuilder() { return newBuilder(this); }

        protected TaskActionBuilder createBuilder(
            GeneratedMessage.BuilderParent parent) {
            TaskActionBuilder builder = new TaskActionBuilder(parent);
            return builder;
        }

        static {
            defaultInstance = new TaskActionStatus(true);
            defaultInstance.initFields();
        }

        public static final class TaskActionBuilder extends
                com.google.protobuf.GeneratedMessage.Builder<TaskActionBuilder>
               implements TaskActionOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_TaskActionStatus_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_TaskActionStatus_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TaskActionStatus.class, TaskActionBuilder.class);
            }

            // Construct using TaskActionStatus.newBuilder()
            private TaskActionBuilder() {
                maybeForceBuilderInitialization();
            }

            private TaskActionBuilder(
                com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (TaskActionStatus.alwaysUseFieldBuilders) {
                }
            }
            private static TaskActionBuilder create() {
                return new TaskActionBuilder();
            }

            public TaskActionBuilder clear() {
                super.clear();
                alreadyDoneCount_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                needDoneCount_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                actionType_ = ActionType.kOnceType;
                bitField0_ = (bitField0_ & ~0x00000004);
                actionDesc_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                url_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                actionId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public TaskActionBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_TaskActionStatus_descriptor;
            }

            public TaskActionStatus getDefaultInstanceForType() {
                return TaskActionStatus.getDefaultInstance();
            }

            public TaskActionStatus build() {
                TaskActionStatus result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public TaskActionStatus buildPartial() {
                TaskActionStatus result = new TaskActionStatus(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.alreadyDoneCount_ = alreadyDoneCount_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.needDoneCount_ = needDoneCount_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.actionType_ = actionType_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.actionDesc_ = actionDesc_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.url_ = url_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.actionId_ = actionId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public TaskActionBuilder mergeFrom(Message other) {
                if (other instanceof TaskActionStatus) {
                    return mergeFrom((TaskActionStatus)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public TaskActionBuilder mergeFrom(TaskActionStatus other) {
                if (other == TaskActionStatus.getDefaultInstance()) return this;
                if (other.hasAlreadyDoneCount()) {
                    setAlreadyDoneCount(other.getAlreadyDoneCount());
                }
                if (other.hasNeedDoneCount()) {
                    setNeedDoneCount(other.getNeedDoneCount());
                }
                if(other.hasActionType()){
                	setActionType(other.getActionType());
                }
                if(other.hasActionDesc()){
                	actionDesc_ = other.actionDesc_;
                	bitField0_ |= 0x00000008;
                	onChanged();
                }
                if(other.hasUrl()){
                	url_ = other.url_;
                	bitField0_ |= 0x00000010;
                	onChanged();
                }
                if(other.hasActionId()){
                	setActionId(other.getActionId());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasAlreadyDoneCount()) {	                
                    return false;
                }
                if (!hasNeedDoneCount()) {
                    return false;
                }
                if(!hasActionType()){
                	return false;
                }
                return true;
            }

            public TaskActionBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                            throws java.io.IOException {
                TaskActionStatus parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TaskActionStatus) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private int alreadyDoneCount_ ;
            /**
             * <code>required uint32 alreadyDoneCount = 1;</code>
             */
            public boolean hasAlreadyDoneCount() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required uint32 alreadyDoneCount = 1;</code>
             */
            public int getAlreadyDoneCount() {
                return alreadyDoneCount_ ;
            }
            /**
             * <code>required uint32 alreadyDoneCount = 1;</code>
             */
            public TaskActionBuilder setAlreadyDoneCount(int value) {
                bitField0_ |= 0x00000001;
                alreadyDoneCount_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required uint32 alreadyDoneCount = 1;</code>
             */
            public TaskActionBuilder clearAlreadyDoneCount() {
                bitField0_ = (bitField0_ & ~0x00000001);
                alreadyDoneCount_ = 0;
                onChanged();
                return this;
            }
            private int needDoneCount_ ;
            /**
             * <code>required uint32 needDoneCount = 2;</code>
             */
            public boolean hasNeedDoneCount() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>required uint32 needDoneCount = 2;</code>
             */
            public int getNeedDoneCount() {
                return needDoneCount_ ;
            }
            /**
             * <code>required uint32 needDoneCount = 2;</code>
             */
            public TaskActionBuilder setNeedDoneCount(int value) {
                bitField0_ |= 0x00000002;
                needDoneCount_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required uint32 needDoneCount = 2;</code>
             */
            public TaskActionBuilder clearNeedDoneCount() {
                bitField0_ = (bitField0_ & ~0x00000002);
                needDoneCount_ = 0;
                onChanged();
                return this;
            }
            private ActionType actionType_ = ActionType.kOnceType;
            public boolean hasActionType() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public ActionType getActionType() {
                return actionType_ ;
            }
            public TaskActionBuilder setActionType(ActionType value) {
                if (value == null) {
                  throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                actionType_ = value;
                onChanged();
                return this;
            }
            public TaskActionBuilder clearActionType() {
                bitField0_ = (bitField0_ & ~0x00000004);
                actionType_ = ActionType.kOnceType;
                onChanged();
                return this;
            }
            
            private Object actionDesc_ = "";
            public boolean hasActionDesc() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getActionDesc() {
                Object ref = actionDesc_;
                if (!(ref instanceof String)) {
                  ByteString bs = (ByteString) ref;
                  String s = bs.toStringUtf8();
                  if (bs.isValidUtf8()) {
                    actionDesc_ = s;
                  }
                  return s;
                } else {
                  return (String) ref;
                }
            }
            public ByteString getActionDescBytes() {
                Object ref = actionDesc_;
                if (ref instanceof String) {
                  ByteString b =
                      ByteString.copyFromUtf8((String) ref);
                  actionDesc_ = b;
                  return b;
                } else {
                  return (ByteString) ref;
                }
            }
            public TaskActionBuilder setActionDesc(String value) {
            	if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                actionDesc_ = value;
                onChanged();
                return this;
            }
            public TaskActionBuilder clearActionDesc() {
                bitField0_ = (bitField0_ & ~0x00000008);
                actionDesc_ = getDefaultInstance().getActionDesc();
                onChanged();
                return this;
            }
            public TaskActionBuilder setActionDesc(ByteString value) {
            	if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                actionDesc_ = value;
                onChanged();
                return this;
            }
            
            private Object url_ = "";
            public boolean hasUrl(){
            	return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public String getUrl(){
            	Object ref = url_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                  if (bs.isValidUtf8()) {
                    url_ = s;
                  }
                  return s;
                } else {
                  return (String) ref;
                }
            }
            public ByteString getUrlBytes(){
            	Object ref = url_;
                if (ref instanceof String) {
                  ByteString b =
                      ByteString.copyFromUtf8((String) ref);
                  url_ = b;
                  return b;
                } else {
                  return (ByteString) ref;
                }
            }
            public TaskActionBuilder setUrl(String value){
            	if (value == null) {
        	        throw new NullPointerException();
        	    }
        	    bitField0_ |= 0x00000010;
        	    url_ = value;
        	    onChanged();
        	    return this;
            }
            public TaskActionBuilder clearUrl(){
            	bitField0_ = (bitField0_ & ~0x00000010);
        	    url_ = getDefaultInstance().getUrl();
        	    onChanged();
        	    return this;
            }
            public TaskActionBuilder setUrl(ByteString value){
            	if (value == null) {
        	        throw new NullPointerException();
        	    }
        	    bitField0_ |= 0x00000010;
        	    url_ = value;
        	    onChanged();
        	    return this;
            }
            
            private int actionId_;
            public boolean hasActionId(){
            	return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public int getActionId(){
            	return actionId_;
            }
            public TaskActionBuilder setActionId(int value){
            	bitField0_ |= 0x00000020;
        	    actionId_ = value;
        	    onChanged();
        	    return this;
            }
            public TaskActionBuilder clearActionId(){
            	bitField0_ = (bitField0_ & ~0x00000020);
            	actionId_ = 0;
        	    onChanged();
        	    return this;
            }
            
        }

    }

    public static final class Packet extends GeneratedMessage implements PacketOrBuilder {
        public static final int CLIENT_PLATFORM_FIELD_NUMBER = 5;
        public static final int CONTEXT_FIELD_NUMBER = 9;
        public static final int BC_UPDATE_TASKS_REQ_FIELD_NUMBER = 106;
        public static final int GET_AWARD_REQ_FIELD_NUMBER = 104;
        public static final int GET_AWARD_RESP_FIELD_NUMBER = 105;
        public static final int REPORT_ACTION_REQ_FIELD_NUMBER = 102;
        public static final int REPORT_ACTION_RESP_FIELD_NUMBER = 103;
        public static final int APPID_FIELD_NUMBER = 2;
        public static final int VERSION_FIELD_NUMBER = 3;
        public static final int QUERY_TASKS_REQ_FIELD_NUMBER = 100;
        public static final int QUERY_TASKS_RESP_FIELD_NUMBER = 101;
        public static final int SEQ_FIELD_NUMBER = 4;
        public static final int SID_FIELD_NUMBER = 7;
        public static final int SUB_SID_FIELD_NUMBER = 8;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int UID_FIELD_NUMBER = 6;
        public static final int FIELD_NUMBER_7 = SID_FIELD_NUMBER;
        public static Parser<Packet> PARSER;
        private static final Packet DEFAULT_INSTANCE;

        static {
            PARSER = new PacketParser();
            DEFAULT_INSTANCE = new Packet(true);
            DEFAULT_INSTANCE.initFields();
        }

        public Packet(CodedInputStream input, ExtensionRegistryLite extensionRegistry, DefaultConstructorMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        private PacketType packetType;
        private int appid;
        private int version;
        private Object seq;
        private ClientPlatform clientPlatform;
        private int uid;
        private ReportActionResp reportActionResp;
        private GetAwardReq getAwardReq;
        private GetAwardResp getAwardResp;
        private TaskProtoBuf.BCUpdateTasksReq bcUpdateTasksReq;
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0;

        // Use Packet.newBuilder() to construct.
        private Packet(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private Packet(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Packet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Packet getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Packet(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            int rawValue = input.readEnum();
                            PacketType value = PacketType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0 |= 0x00000001;
                                packetType = value;
                            }
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            appid = input.readUInt32();
                            break;
                        }
                        case 24: {
                            bitField0 |= 0x00000004;
                            version = input.readUInt32();
                            break;
                        }
                        case 34: {
                            bitField0 |= 0x00000008;
                            seq = input.readBytes();
                            break;
                        }
                        case 40: {
                            int rawValue = input.readEnum();
                            ClientPlatform value = ClientPlatform.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(5, rawValue);
                            } else {
                                bitField0 |= 0x00000010;
                                clientPlatform = value;
                            }
                            break;
                        }
                        case 48: {
                            bitField0 |= 0x00000020;
                            uid = input.readUInt32();
                            break;
                        }
                        case 56: {
                            bitField0 |= 0x00000040;
                            sid = input.readUInt32();
                            break;
                        }
                        case 64: {
                            bitField0 |= 0x00000080;
                            subSid = input.readUInt32();
                            break;
                        }
                        case 74: {
                            bitField0 |= 0x00000100;
                            context = input.readBytes();
                            break;
                        }
                        case 802: {
                            QueryTasksReq.Builder subBuilder = null;
                            if (((bitField0 & 0x00000200) == 0x00000200)) {
                                subBuilder = queryTasksReq.toBuilder();
                            }
                            queryTasksReq = input.readMessage(QueryTasksReq.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryTasksReq);
                                queryTasksReq = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000200;
                            break;
                        }
                        case 810: {
                            QueryTasksResp.QueryTasksRespBuilder subBuilder = null;
                            if (((bitField0 & 0x00000400) == 0x00000400)) {
                                subBuilder = queryTasksResp.toBuilder();
                            }
                            queryTasksResp = input.readMessage(QueryTasksResp.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryTasksResp);
                                queryTasksResp = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000400;
                            break;
                        }
                        case 818: {
                            ReportActionReq.ReportActionReqBuilder subBuilder = null;
                            if (((bitField0 & 0x00000800) == 0x00000800)) {
                                subBuilder = reportActionReq.toBuilder();
                            }
                            reportActionReq = input.readMessage(ReportActionReq.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(reportActionReq);
                                reportActionReq = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000800;
                            break;
                        }
                        case 826: {
                            ReportActionResp.ReportActionRespBuilder subBuilder = null;
                            if (((bitField0 & 0x00001000) == 0x00001000)) {
                                subBuilder = reportActionResp.toBuilder();
                            }
                            reportActionResp = input.readMessage(ReportActionResp.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(reportActionResp);
                                reportActionResp = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00001000;
                            break;
                        }
                        case 834: {
                            GetAwardReq.Builder subBuilder = null;
                            if (((bitField0 & 0x00002000) == 0x00002000)) {
                                subBuilder = getAwardReq.toBuilder();
                            }
                            getAwardReq = input.readMessage(GetAwardReq.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(getAwardReq);
                                getAwardReq = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00002000;
                            break;
                        }
                        case 842: {
                            GetAwardResp.GetAwardRespBuilder subBuilder = null;
                            if (((bitField0 & 0x00004000) == 0x00004000)) {
                                subBuilder = getAwardResp.toBuilder();
                            }
                            getAwardResp = input.readMessage(GetAwardResp.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(getAwardResp);
                                getAwardResp = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00004000;
                            break;
                        }
                        case 850: {
                            BCUpdateTasksReq.BCUpdateTasksReqBuilder subBuilder = null;
                            if (((bitField0 & 0x00008000) == 0x00008000)) {
                                subBuilder = bcUpdateTasksReq.toBuilder();
                            }
                            bcUpdateTasksReq = input.readMessage(BCUpdateTasksReq.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(bcUpdateTasksReq);
                                bcUpdateTasksReq = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00008000;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_PCSCommonTask_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_PCSCommonTask_fieldAccessorTable.ensureFieldAccessorsInitialized(Packet.class, Packet.PacketBuilder.class);
        }

    
        @Override
        public Parser<Packet> getParserForType() {
            return PARSER;
        }


        public boolean hasUri() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        public PacketType getUri() {
            return packetType;
        }


        public boolean hasAppid() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        public int getAppid() {
            return appid;
        }


        public boolean hasVersion() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        public int getVersion() {
            return version;
        }


        public boolean hasSeq() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        public String getSeq() {
            Object ref = seq;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    seq = s;
                }
                return s;
            }
        }

        public ByteString getSeqBytes() {
            Object ref = seq;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                seq = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }


        public boolean hasClientPlatform() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }

        public ClientPlatform getClientPlatform() {
            return clientPlatform;
        }


        public boolean hasUid() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }

        public int getUid() {
            return uid;
        }

        private int sid;

        public boolean hasSid() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }

        public int getSid() {
            return sid;
        }

        private int subSid;

        public boolean hasSubSid() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }

        public int getSubSid() {
            return subSid;
        }

        private Object context;

        public boolean hasContext() {
            return ((bitField0 & 0x00000100) == 0x00000100);
        }

        public String getContext() {
            Object ref = context;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    context = s;
                }
                return s;
            }
        }

        public ByteString getContextBytes() {
            Object ref = context;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                context = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private QueryTasksReq queryTasksReq;

        public boolean hasQueryTasksReq() {
            return ((bitField0 & 0x00000200) == 0x00000200);
        }

        public QueryTasksReq getQueryTasksReq() {
            return queryTasksReq;
        }

        public QueryTasksReqOrBuilder getQueryTasksReqOrBuilder() {
            return queryTasksReq;
        }

        private QueryTasksResp queryTasksResp;

        public boolean hasQueryTasksResp() {
            return ((bitField0 & 0x00000400) == 0x00000400);
        }

        public QueryTasksResp getQueryTasksResp() {
            return queryTasksResp;
        }

        public QueryTasksRespOrBuilder getQueryTasksRespOrBuilder() {
            return queryTasksResp;
        }

        private ReportActionReq reportActionReq;

        public boolean hasReportActionReq() {
            return ((bitField0 & 0x00000800) == 0x00000800);
        }

        public ReportActionReq getReportActionReq() {
            return reportActionReq;
        }

        public ReportActionReqOrBuilder getReportActionReqOrBuilder() {
            return reportActionReq;
        }


        public boolean hasReportActionResp() {
            return ((bitField0 & 0x00001000) == 0x00001000);
        }

        public ReportActionResp getReportActionResp() {
            return reportActionResp;
        }

        public ReportActionRespOrBuilder getReportActionRespOrBuilder() {
            return reportActionResp;
        }


        public boolean hasGetAwardReq() {
            return ((bitField0 & 0x00002000) == 0x00002000);
        }

        public GetAwardReq getGetAwardReq() {
            return getAwardReq;
        }

        public GetAwardReqOrBuilder getGetAwardReqOrBuilder() {
            return getAwardReq;
        }


        public boolean hasGetAwardResp() {
            return ((bitField0 & 0x00004000) == 0x00004000);
        }

        public GetAwardResp getGetAwardResp() {
            return getAwardResp;
        }

        public GetAwardRespOrBuilder getGetAwardRespOrBuilder() {
            return getAwardResp;
        }


        public boolean hasBcUpdateTasksReq() {
            return ((bitField0 & 0x00008000) == 0x00008000);
        }

        public BCUpdateTasksReq getBcUpdateTasksReq() {
            return bcUpdateTasksReq;
        }

        public BCUpdateTasksReqOrBuilder getBcUpdateTasksReqOrBuilder() {
            return bcUpdateTasksReq;
        }

        private void initFields() {
            packetType = PacketType.kPacketQueryTasksReq;
            appid = 0;
            version = 0;
            seq = "";
            clientPlatform = ClientPlatform.PC;
            uid = 0;
            sid = 0;
            subSid = 0;
            context = "";
            queryTasksReq = QueryTasksReq.getDefaultInstance();
            queryTasksResp = QueryTasksResp.getDefaultInstance();
            reportActionReq = ReportActionReq.getDefaultInstance();
            reportActionResp = ReportActionResp.getDefaultInstance();
            getAwardReq = GetAwardReq.getDefaultInstance();
            getAwardResp = GetAwardResp.getDefaultInstance();
            bcUpdateTasksReq = BCUpdateTasksReq.getDefaultInstance();
        }


        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasUri()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAppid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasVersion()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSeq()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasClientPlatform()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasQueryTasksReq()) {
                if (!getQueryTasksReq().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasQueryTasksResp()) {
                if (!getQueryTasksResp().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasReportActionReq()) {
                if (!getReportActionReq().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasReportActionResp()) {
                if (!getReportActionResp().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasGetAwardReq()) {
                if (!getGetAwardReq().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasGetAwardResp()) {
                if (!getGetAwardResp().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasBcUpdateTasksReq()) {
                if (!getBcUpdateTasksReq().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, packetType.getNumber());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, appid);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, version);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getSeqBytes());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeEnum(5, clientPlatform.getNumber());
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeUInt32(6, uid);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeUInt32(7, sid);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeUInt32(8, subSid);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getContextBytes());
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                output.writeMessage(100, queryTasksReq);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                output.writeMessage(101, queryTasksResp);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                output.writeMessage(102, reportActionReq);
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                output.writeMessage(103, reportActionResp);
            }
            if (((bitField0 & 0x00002000) == 0x00002000)) {
                output.writeMessage(104, getAwardReq);
            }
            if (((bitField0 & 0x00004000) == 0x00004000)) {
                output.writeMessage(105, getAwardResp);
            }
            if (((bitField0 & 0x00008000) == 0x00008000)) {
                output.writeMessage(106, bcUpdateTasksReq);
            }
            getUnknownFields().writeTo(output);
        }


        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeEnumSize(1, packetType.getNumber());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeUInt32Size(2, appid);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeUInt32Size(3, version);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBytesSize(4, getSeqBytes());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeEnumSize(5, clientPlatform.getNumber());
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeUInt32Size(6, uid);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeUInt32Size(7, sid);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeUInt32Size(8, subSid);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeBytesSize(9, getContextBytes());
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream.computeMessageSize(100, queryTasksReq);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream.computeMessageSize(101, queryTasksResp);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream.computeMessageSize(102, reportActionReq);
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream.computeMessageSize(103, reportActionResp);
            }
            if (((bitField0 & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream.computeMessageSize(104, getAwardReq);
            }
            if (((bitField0 & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream.computeMessageSize(105, getAwardResp);
            }
            if (((bitField0 & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream.computeMessageSize(106, bcUpdateTasksReq);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Packet parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Packet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Packet parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Packet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Packet parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static Packet parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Packet parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static Packet parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Packet parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Packet parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PacketBuilder newBuilder() {
            return PacketBuilder.create();
        }

        @Override
        public PacketBuilder newBuilderForType() {
            return newBuilder();
        }

        public static PacketBuilder newBuilder(Packet prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public PacketBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected PacketBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new PacketBuilder(parent);
        }

        public static final class PacketBuilder extends GeneratedMessage.Builder<PacketBuilder> implements PacketOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_PCSCommonTask_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_PCSCommonTask_fieldAccessorTable.ensureFieldAccessorsInitialized(Packet.class, PacketBuilder.class);
            }

            private PacketBuilder() {
                maybeForceBuilderInitialization();
            }

            private PacketBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getQueryTasksReqFieldBuilder();
                    getQueryTasksRespFieldBuilder();
                    getReportActionReqFieldBuilder();
                    getReportActionRespFieldBuilder();
                    getGetAwardReqFieldBuilder();
                    getGetAwardRespFieldBuilder();
                    getBcUpdateTasksReqFieldBuilder();
                }
            }

            private static PacketBuilder create() {
                return new PacketBuilder();
            }

            @Override
            public PacketBuilder clear() {
                super.clear();
                type = PacketType.kPacketQueryTasksReq;
                bitField0 = (bitField0 & ~0x00000001);
                appid = 0;
                bitField0 = (bitField0 & ~0x00000002);
                version = 0;
                bitField0 = (bitField0 & ~0x00000004);
                seq = "";
                bitField0 = (bitField0 & ~0x00000008);
                clientPlatform = ClientPlatform.PC;
                bitField0 = (bitField0 & ~0x00000010);
                uid = 0;
                bitField0 = (bitField0 & ~0x00000020);
                sid = 0;
                bitField0 = (bitField0 & ~0x00000040);
                subSid = 0;
                bitField0 = (bitField0 & ~0x00000080);
                context = "";
                bitField0 = (bitField0 & ~0x00000100);
                if (queryTasksReqBuilder == null) {
                    queryTasksReq = QueryTasksReq.getDefaultInstance();
                } else {
                    queryTasksReqBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000200);
                if (queryTasksRespBuilder == null) {
                    queryTasksResp = QueryTasksResp.getDefaultInstance();
                } else {
                    queryTasksRespBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000400);
                if (reportActionReqBuilder == null) {
                    reportActionReq = ReportActionReq.getDefaultInstance();
                } else {
                    reportActionReqBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000800);
                if (reportActionRespBuilder == null) {
                    reportActionResp = ReportActionResp.getDefaultInstance();
                } else {
                    reportActionRespBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00001000);
                if (getAwardReqBuilder == null) {
                    getAwardReq = GetAwardReq.getDefaultInstance();
                } else {
                    getAwardReqBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00002000);
                if (getAwardRespBuilder == null) {
                    getAwardResp = GetAwardResp.getDefaultInstance();
                } else {
                    getAwardRespBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00004000);
                if (bcUpdateTasksReqBuilder == null) {
                    bcUpdateTasksReq = BCUpdateTasksReq.getDefaultInstance();
                } else {
                    bcUpdateTasksReqBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00008000);
                return this;
            }

            @Override
            public PacketBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_PCSCommonTask_descriptor;
            }

            @Override
            public Packet getDefaultInstanceForType() {
                return Packet.getDefaultInstance();
            }

            @Override
            public Packet build() {
                Packet result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Packet buildPartial() {
                Packet result = new Packet(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.packetType = type;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.appid = appid;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.version = version;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.seq = seq;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.clientPlatform = clientPlatform;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.uid = uid;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.sid = sid;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.subSid = subSid;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.context = context;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                if (queryTasksReqBuilder == null) {
                    result.queryTasksReq = queryTasksReq;
                } else {
                    result.queryTasksReq = queryTasksReqBuilder.build();
                }
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                if (queryTasksRespBuilder == null) {
                    result.queryTasksResp = queryTasksResp;
                } else {
                    result.queryTasksResp = queryTasksRespBuilder.build();
                }
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                if (reportActionReqBuilder == null) {
                    result.reportActionReq = reportActionReq;
                } else {
                    result.reportActionReq = reportActionReqBuilder.build();
                }
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                if (reportActionRespBuilder == null) {
                    result.reportActionResp = reportActionResp;
                } else {
                    result.reportActionResp = reportActionRespBuilder.build();
                }
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                if (getAwardReqBuilder == null) {
                    result.getAwardReq = getAwardReq;
                } else {
                    result.getAwardReq = getAwardReqBuilder.build();
                }
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                if (getAwardRespBuilder == null) {
                    result.getAwardResp = getAwardResp;
                } else {
                    result.getAwardResp = getAwardRespBuilder.build();
                }
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                if (bcUpdateTasksReqBuilder == null) {
                    result.bcUpdateTasksReq = bcUpdateTasksReq;
                } else {
                    result.bcUpdateTasksReq = bcUpdateTasksReqBuilder.build();
                }
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public PacketBuilder mergeFrom(Message other) {
                if (other instanceof Packet) {
                    return mergeFrom((Packet) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public PacketBuilder mergeFrom(Packet other) {
                if (other == Packet.getDefaultInstance()) return this;
                if (other.hasUri()) {
                    setUri(other.getUri());
                }
                if (other.hasAppid()) {
                    setAppid(other.getAppid());
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                if (other.hasSeq()) {
                    bitField0 |= 0x00000008;
                    seq = other.seq;
                    onChanged();
                }
                if (other.hasClientPlatform()) {
                    setClientPlatform(other.getClientPlatform());
                }
                if (other.hasUid()) {
                    setUid(other.getUid());
                }
                if (other.hasSid()) {
                    setSid(other.getSid());
                }
                if (other.hasSubSid()) {
                    setSubSid(other.getSubSid());
                }
                if (other.hasContext()) {
                    bitField0 |= 0x00000100;
                    context = other.context;
                    onChanged();
                }
                if (other.hasQueryTasksReq()) {
                    mergeQueryTasksReq(other.getQueryTasksReq());
                }
                if (other.hasQueryTasksResp()) {
                    mergeQueryTasksResp(other.getQueryTasksResp());
                }
                if (other.hasReportActionReq()) {
                    mergeReportActionReq(other.getReportActionReq());
                }
                if (other.hasReportActionResp()) {
                    mergeReportActionResp(other.getReportActionResp());
                }
                if (other.hasGetAwardReq()) {
                    mergeGetAwardReq(other.getGetAwardReq());
                }
                if (other.hasGetAwardResp()) {
                    mergeGetAwardResp(other.getGetAwardResp());
                }
                if (other.hasBcUpdateTasksReq()) {
                    mergeBcUpdateTasksReq(other.getBcUpdateTasksReq());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasUri()) {
                    return false;
                }
                if (!hasAppid()) {
                    return false;
                }
                if (!hasVersion()) {
                    return false;
                }
                if (!hasSeq()) {
                    return false;
                }
                if (!hasClientPlatform()) {
                    return false;
                }
                if (!hasUid()) {
                    return false;
                }
                if (hasQueryTasksReq()) {
                    if (!getQueryTasksReq().isInitialized()) {
                        return false;
                    }
                }
                if (hasQueryTasksResp()) {
                    if (!getQueryTasksResp().isInitialized()) {
                        return false;
                    }
                }
                if (hasReportActionReq()) {
                    if (!getReportActionReq().isInitialized()) {
                        return false;
                    }
                }
                if (hasReportActionResp()) {
                    if (!getReportActionResp().isInitialized()) {
                        return false;
                    }
                }
                if (hasGetAwardReq()) {
                    if (!getGetAwardReq().isInitialized()) {
                        return false;
                    }
                }
                if (hasGetAwardResp()) {
                    if (!getGetAwardResp().isInitialized()) {
                        return false;
                    }
                }
                if (hasBcUpdateTasksReq()) {
                    if (!getBcUpdateTasksReq().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public PacketBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Packet parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Packet) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0;
            private PacketType type = PacketType.kPacketQueryTasksReq;
            private int appid;
            private int version;
            private Object seq = "";
            private ClientPlatform clientPlatform = ClientPlatform.PC;
            private int uid;
            private int sid;
            private int subSid;
            private Object context = "";
            private QueryTasksReq queryTasksReq = QueryTasksReq.getDefaultInstance();
            private SingleFieldBuilder<QueryTasksReq, QueryTasksReq.Builder, QueryTasksReqOrBuilder> queryTasksReqBuilder;
            private QueryTasksResp queryTasksResp = QueryTasksResp.getDefaultInstance();
            private SingleFieldBuilder<QueryTasksResp, QueryTasksResp.QueryTasksRespBuilder, QueryTasksRespOrBuilder> queryTasksRespBuilder;
            private ReportActionReq reportActionReq = ReportActionReq.getDefaultInstance();
            private SingleFieldBuilder<ReportActionReq, ReportActionReq.ReportActionReqBuilder, ReportActionReqOrBuilder> reportActionReqBuilder;
            private ReportActionResp reportActionResp = ReportActionResp.getDefaultInstance();
            private SingleFieldBuilder<ReportActionResp, ReportActionResp.ReportActionRespBuilder, ReportActionRespOrBuilder> reportActionRespBuilder;
            private GetAwardReq getAwardReq = GetAwardReq.getDefaultInstance();
            private SingleFieldBuilder<GetAwardReq, GetAwardReq.Builder, GetAwardReqOrBuilder> getAwardReqBuilder;
            private GetAwardResp getAwardResp = GetAwardResp.getDefaultInstance();
            private SingleFieldBuilder<GetAwardResp, GetAwardResp.GetAwardRespBuilder, GetAwardRespOrBuilder> getAwardRespBuilder;
            private TaskProtoBuf.BCUpdateTasksReq bcUpdateTasksReq = TaskProtoBuf.BCUpdateTasksReq.getDefaultInstance();
            private SingleFieldBuilder<TaskProtoBuf.BCUpdateTasksReq, TaskProtoBuf.BCUpdateTasksReq.BCUpdateTasksReqBuilder, BCUpdateTasksReqOrBuilder> bcUpdateTasksReqBuilder;

            public boolean hasUri() {
                return ((bitField0) & 0x00000001) == 0x00000001;
            }

            public PacketType getUri() {
                return type;
            }

            public PacketBuilder setUri(PacketType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                type = value;
                onChanged();
                return this;
            }

            public PacketBuilder clearUri() {
                bitField0 = (bitField0 & ~0x00000001);
                type = PacketType.kPacketQueryTasksReq;
                onChanged();
                return this;
            }

            public PacketBuilder setType(PacketType value) {
                return setUri(value);
            }

            public PacketBuilder clearType() {
                return clearUri();
            }

            @Override
            public boolean hasAppid() {
                return ((bitField0) & 0x00000002) == 0x00000002;
            }

            @Override
            public int getAppid() {
                return appid;
            }

            public PacketBuilder setAppid(int value) {
                bitField0 |= 0x00000002;
                appid = value;
                onChanged();
                return this;
            }

            public PacketBuilder clearAppid() {
                bitField0 = (bitField0 & ~0x00000002);
                appid = 0;
                onChanged();
                return this;
            }

            // the task service id goes in appid
            public PacketBuilder setServiceId(int value) {
                return setAppid(value);
            }

            @Override
            public boolean hasVersion() {
                return ((bitField0) & 0x00000004) == 0x00000004;
            }

            @Override
            public int getVersion() {
                return version;
            }

            public PacketBuilder setVersion(int value) {
                bitField0 |= 0x00000004;
                version = value;
                onChanged();
                return this;
            }

            public PacketBuilder clearVersion() {
                bitField0 = (bitField0 & ~0x00000004);
                version = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSeq() {
                return ((bitField0) & 0x00000008) == 0x00000008;
            }

            @Override
            public String getSeq() {
                Object ref = seq;
                String result = null;
                if (ref instanceof String) {
                    result = ((String) ref);
                } else {
                    ByteString bs = ((ByteString) ref);
                    result = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        seq = result;
                    }
                }
                return (result);
            }

            @Override
            public ByteString getSeqBytes() {
                Object ref = seq;
                ByteString result = null;
                if (ref instanceof String) {
                    result = ByteString.copyFromUtf8((String) ref);
                    seq = result;
                } else {
                    result = ((ByteString) ref);
                }
                return (result);
            }

            public PacketBuilder setSeq(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000008;
                seq = value;
                onChanged();
                return this;
            }

            public PacketBuilder clearSeq() {
                bitField0 = (bitField0 & ~0x00000008);
                seq = Packet.getDefaultInstance().getSeq();
                onChanged();
                return this;
            }

            public PacketBuilder setSeqBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000008;
                seq = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasClientPlatform() {
                return ((bitField0) & 0x00000010) == 0x00000010;
            }

            @Override
            public ClientPlatform getClientPlatform() {
                return clientPlatform;
            }

            public PacketBuilder setClientPlatform(ClientPlatform value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000010;
                clientPlatform = value;
                onChanged();
                return this;
            }

            public PacketBuilder clearClientPlatform() {
                bitField0 = (bitField0 & ~0x00000010);
                clientPlatform = ClientPlatform.PC;
                onChanged();
                return this;
            }

            public PacketBuilder setPlatform(ClientPlatform value) {
                return setClientPlatform(value);
            }

            @Override
            public boolean hasUid() {
                return ((bitField0) & 0x00000020) == 0x00000020;
            }

            @Override
            public int getUid() {
                return uid;
            }

            public PacketBuilder setUid(int value) {
                bitField0 |= 0x00000020;
                uid = value;
                onChanged();
                return this;
            }

            public PacketBuilder clearUid() {
                bitField0 = (bitField0 & ~0x00000020);
                uid = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSid() {
                return ((bitField0) & 0x00000040) == 0x00000040;
            }

            @Override
            public int getSid() {
                return sid;
            }

            public PacketBuilder setSid(int value) {
                bitField0 |= 0x00000040;
                sid = value;
                onChanged();
                return this;
            }

            public PacketBuilder clearSid() {
                bitField0 = (bitField0 & ~0x00000040);
                sid = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSubSid() {
                return ((bitField0) & 0x00000080) == 0x00000080;
            }

            @Override
            public int getSubSid() {
                return subSid;
            }

            public PacketBuilder setSubSid(int value) {
                bitField0 |= 0x00000080;
                subSid = value;
                onChanged();
                return this;
            }

            public PacketBuilder clearSubSid() {
                bitField0 = (bitField0 & ~0x00000080);
                subSid = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasContext() {
                return ((bitField0) & 0x00000100) == 0x00000100;
            }

            @Override
            public String getContext() {
                Object ref = context;
                String result = null;
                if (ref instanceof String) {
                    result = ((String) ref);
                } else {
                    ByteString bs = ((ByteString) ref);
                    result = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        context = result;
                    }
                }
                return (result);
            }

            @Override
            public ByteString getContextBytes() {
                Object ref = context;
                ByteString result = null;
                if (ref instanceof String) {
                    result = ByteString.copyFromUtf8((String) ref);
                    context = result;
                } else {
                    result = ((ByteString) ref);
                }
                return (result);
            }

            public PacketBuilder setContext(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000100;
                context = value;
                onChanged();
                return this;
            }

            public PacketBuilder clearContext() {
                bitField0 = (bitField0 & ~0x00000100);
                context = Packet.getDefaultInstance().getContext();
                onChanged();
                return this;
            }

            public PacketBuilder setContextBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000100;
                context = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasQueryTasksReq() {
                return ((bitField0) & 0x00000200) == 0x00000200;
            }

            @Override
            public QueryTasksReq getQueryTasksReq() {
                return queryTasksReqBuilder == null ? queryTasksReq : queryTasksReqBuilder.getMessage();
            }

            public PacketBuilder setQueryTasksReq(QueryTasksReq value) {
                if (queryTasksReqBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    queryTasksReq = value;
                    onChanged();
                } else {
                    queryTasksReqBuilder.setMessage(value);
                }
                bitField0 |= 0x00000200;
                return this;
            }

            public PacketBuilder setQueryTasksReq(QueryTasksReq.Builder builderForValue) {
                if (queryTasksReqBuilder == null) {
                    queryTasksReq = builderForValue.build();
                    onChanged();
                } else {
                    queryTasksReqBuilder.setMessage(builderForValue.build());
                }
                bitField0 |= 0x00000200;
                return this;
            }

            public PacketBuilder mergeQueryTasksReq(QueryTasksReq value) {
                if (queryTasksReqBuilder == null) {
                    if ((bitField0 & 0x00000200) == 0x00000200 && queryTasksReq != QueryTasksReq.getDefaultInstance()) {
                        queryTasksReq = QueryTasksReq.newBuilder(queryTasksReq).mergeFrom(value).buildPartial();
                    } else {
                        queryTasksReq = value;
                    }
                    onChanged();
                } else {
                    queryTasksReqBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000200;
                return this;
            }

            public PacketBuilder clearQueryTasksReq() {
                if (queryTasksReqBuilder == null) {
                    queryTasksReq = QueryTasksReq.getDefaultInstance();
                    onChanged();
                } else {
                    queryTasksReqBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000200);
                return this;
            }

            public QueryTasksReq.Builder getQueryTasksReqBuilder() {
                bitField0 |= 0x00000200;
                onChanged();
                return getQueryTasksReqFieldBuilder().getBuilder();
            }

            @Override
            public QueryTasksReqOrBuilder getQueryTasksReqOrBuilder() {
                return queryTasksReqBuilder != null ? queryTasksReqBuilder.getMessageOrBuilder() : queryTasksReq;
            }

            // Once the nested builder exists it holds the value and the plain field is dropped.
            private SingleFieldBuilder<QueryTasksReq, QueryTasksReq.Builder, QueryTasksReqOrBuilder> getQueryTasksReqFieldBuilder() {
                if (queryTasksReqBuilder == null) {
                    queryTasksReqBuilder = new SingleFieldBuilder<>(getQueryTasksReq(), getParentForChildren(), isClean());
                    queryTasksReq = null;
                }
                return queryTasksReqBuilder;
            }

            @Override
            public boolean hasQueryTasksResp() {
                return ((bitField0) & 0x00000400) == 0x00000400;
            }

            @Override
            public QueryTasksResp getQueryTasksResp() {
                return queryTasksRespBuilder == null ? queryTasksResp : queryTasksRespBuilder.getMessage();
            }

            public PacketBuilder setQueryTasksResp(QueryTasksResp value) {
                if (queryTasksRespBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    queryTasksResp = value;
                    onChanged();
                } else {
                    queryTasksRespBuilder.setMessage(value);
                }
                bitField0 |= 0x00000400;
                return this;
            }

            public PacketBuilder setQueryTasksResp(QueryTasksResp.QueryTasksRespBuilder builderForValue) {
                if (queryTasksRespBuilder == null) {
                    queryTasksResp = builderForValue.build();
                    onChanged();
                } else {
                    queryTasksRespBuilder.setMessage(builderForValue.build());
                }
                bitField0 |= 0x00000400;
                return this;
            }

            public PacketBuilder mergeQueryTasksResp(QueryTasksResp value) {
                if (queryTasksRespBuilder == null) {
                    if ((bitField0 & 0x00000400) == 0x00000400 && queryTasksResp != QueryTasksResp.getDefaultInstance()) {
                        queryTasksResp = QueryTasksResp.newBuilder(queryTasksResp).mergeFrom(value).buildPartial();
                    } else {
                        queryTasksResp = value;
                    }
                    onChanged();
                } else {
                    queryTasksRespBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000400;
                return this;
            }

            public PacketBuilder clearQueryTasksResp() {
                if (queryTasksRespBuilder == null) {
                    queryTasksResp = QueryTasksResp.getDefaultInstance();
                    onChanged();
                } else {
                    queryTasksRespBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000400);
                return this;
            }

            public QueryTasksResp.QueryTasksRespBuilder getQueryTasksRespBuilder() {
                bitField0 |= 0x00000400;
                onChanged();
                return getQueryTasksRespFieldBuilder().getBuilder();
            }

            @Override
            public QueryTasksRespOrBuilder getQueryTasksRespOrBuilder() {
                return queryTasksRespBuilder != null ? queryTasksRespBuilder.getMessageOrBuilder() : queryTasksResp;
            }

            // Once the nested builder exists it holds the value and the plain field is dropped.
            private SingleFieldBuilder<QueryTasksResp, QueryTasksResp.QueryTasksRespBuilder, QueryTasksRespOrBuilder> getQueryTasksRespFieldBuilder() {
                if (queryTasksRespBuilder == null) {
                    queryTasksRespBuilder = new SingleFieldBuilder<>(getQueryTasksResp(), getParentForChildren(), isClean());
                    queryTasksResp = null;
                }
                return queryTasksRespBuilder;
            }

            @Override
            public boolean hasReportActionReq() {
                return ((bitField0) & 0x00000800) == 0x00000800;
            }

            @Override
            public ReportActionReq getReportActionReq() {
                return reportActionReqBuilder == null ? reportActionReq : reportActionReqBuilder.getMessage();
            }

            public PacketBuilder setReportActionReq(ReportActionReq value) {
                if (reportActionReqBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    reportActionReq = value;
                    onChanged();
                } else {
                    reportActionReqBuilder.setMessage(value);
                }
                bitField0 |= 0x00000800;
                return this;
            }

            public PacketBuilder setReportActionReq(ReportActionReq.ReportActionReqBuilder builderForValue) {
                if (reportActionReqBuilder == null) {
                    reportActionReq = builderForValue.build();
                    onChanged();
                } else {
                    reportActionReqBuilder.setMessage(builderForValue.build());
                }
                bitField0 |= 0x00000800;
                return this;
            }

            public PacketBuilder mergeReportActionReq(ReportActionReq value) {
                if (reportActionReqBuilder == null) {
                    if ((bitField0 & 0x00000800) == 0x00000800 && reportActionReq != ReportActionReq.getDefaultInstance()) {
                        reportActionReq = ReportActionReq.newBuilder(reportActionReq).mergeFrom(value).buildPartial();
                    } else {
                        reportActionReq = value;
                    }
                    onChanged();
                } else {
                    reportActionReqBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000800;
                return this;
            }

            public PacketBuilder clearReportActionReq() {
                if (reportActionReqBuilder == null) {
                    reportActionReq = ReportActionReq.getDefaultInstance();
                    onChanged();
                } else {
                    reportActionReqBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000800);
                return this;
            }

            public ReportActionReq.ReportActionReqBuilder getReportActionReqBuilder() {
                bitField0 |= 0x00000800;
                onChanged();
                return getReportActionReqFieldBuilder().getBuilder();
            }

            @Override
            public ReportActionReqOrBuilder getReportActionReqOrBuilder() {
                return reportActionReqBuilder != null ? reportActionReqBuilder.getMessageOrBuilder() : reportActionReq;
            }

            // Once the nested builder exists it holds the value and the plain field is dropped.
            private SingleFieldBuilder<ReportActionReq, ReportActionReq.ReportActionReqBuilder, ReportActionReqOrBuilder> getReportActionReqFieldBuilder() {
                if (reportActionReqBuilder == null) {
                    reportActionReqBuilder = new SingleFieldBuilder<>(getReportActionReq(), getParentForChildren(), isClean());
                    reportActionReq = null;
                }
                return reportActionReqBuilder;
            }

            @Override
            public boolean hasReportActionResp() {
                return ((bitField0) & 0x00001000) == 0x00001000;
            }

            @Override
            public ReportActionResp getReportActionResp() {
                return reportActionRespBuilder == null ? reportActionResp : reportActionRespBuilder.getMessage();
            }

            public PacketBuilder setReportActionResp(ReportActionResp value) {
                if (reportActionRespBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    reportActionResp = value;
                    onChanged();
                } else {
                    reportActionRespBuilder.setMessage(value);
                }
                bitField0 |= 0x00001000;
                return this;
            }

            public PacketBuilder setReportActionResp(ReportActionResp.ReportActionRespBuilder builderForValue) {
                if (reportActionRespBuilder == null) {
                    reportActionResp = builderForValue.build();
                    onChanged();
                } else {
                    reportActionRespBuilder.setMessage(builderForValue.build());
                }
                bitField0 |= 0x00001000;
                return this;
            }

            public PacketBuilder mergeReportActionResp(ReportActionResp value) {
                if (reportActionRespBuilder == null) {
                    if ((bitField0 & 0x00001000) == 0x00001000 && reportActionResp != ReportActionResp.getDefaultInstance()) {
                        reportActionResp = ReportActionResp.newBuilder(reportActionResp).mergeFrom(value).buildPartial();
                    } else {
                        reportActionResp = value;
                    }
                    onChanged();
                } else {
                    reportActionRespBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00001000;
                return this;
            }

            public PacketBuilder clearReportActionResp() {
                if (reportActionRespBuilder == null) {
                    reportActionResp = ReportActionResp.getDefaultInstance();
                    onChanged();
                } else {
                    reportActionRespBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00001000);
                return this;
            }

            public ReportActionResp.ReportActionRespBuilder getReportActionRespBuilder() {
                bitField0 |= 0x00001000;
                onChanged();
                return getReportActionRespFieldBuilder().getBuilder();
            }

            @Override
            public ReportActionRespOrBuilder getReportActionRespOrBuilder() {
                return reportActionRespBuilder != null ? reportActionRespBuilder.getMessageOrBuilder() : reportActionResp;
            }

            // Once the nested builder exists it holds the value and the plain field is dropped.
            private SingleFieldBuilder<ReportActionResp, ReportActionResp.ReportActionRespBuilder, ReportActionRespOrBuilder> getReportActionRespFieldBuilder() {
                if (reportActionRespBuilder == null) {
                    reportActionRespBuilder = new SingleFieldBuilder<>(getReportActionResp(), getParentForChildren(), isClean());
                    reportActionResp = null;
                }
                return reportActionRespBuilder;
            }

            @Override
            public boolean hasGetAwardReq() {
                return ((bitField0) & 0x00002000) == 0x00002000;
            }

            @Override
            public GetAwardReq getGetAwardReq() {
                return getAwardReqBuilder == null ? getAwardReq : getAwardReqBuilder.getMessage();
            }

            public PacketBuilder setGetAwardReq(GetAwardReq value) {
                if (getAwardReqBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    getAwardReq = value;
                    onChanged();
                } else {
                    getAwardReqBuilder.setMessage(value);
                }
                bitField0 |= 0x00002000;
                return this;
            }

            public PacketBuilder setGetAwardReq(GetAwardReq.Builder builderForValue) {
                if (getAwardReqBuilder == null) {
                    getAwardReq = builderForValue.build();
                    onChanged();
                } else {
                    getAwardReqBuilder.setMessage(builderForValue.build());
                }
                bitField0 |= 0x00002000;
                return this;
            }

            public PacketBuilder mergeGetAwardReq(GetAwardReq value) {
                if (getAwardReqBuilder == null) {
                    if ((bitField0 & 0x00002000) == 0x00002000 && getAwardReq != GetAwardReq.getDefaultInstance()) {
                        getAwardReq = GetAwardReq.newBuilder(getAwardReq).mergeFrom(value).buildPartial();
                    } else {
                        getAwardReq = value;
                    }
                    onChanged();
                } else {
                    getAwardReqBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00002000;
                return this;
            }

            public PacketBuilder clearGetAwardReq() {
                if (getAwardReqBuilder == null) {
                    getAwardReq = GetAwardReq.getDefaultInstance();
                    onChanged();
                } else {
                    getAwardReqBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00002000);
                return this;
            }

            public GetAwardReq.Builder getGetAwardReqBuilder() {
                bitField0 |= 0x00002000;
                onChanged();
                return getGetAwardReqFieldBuilder().getBuilder();
            }

            @Override
            public GetAwardReqOrBuilder getGetAwardReqOrBuilder() {
                return getAwardReqBuilder != null ? getAwardReqBuilder.getMessageOrBuilder() : getAwardReq;
            }

            // Once the nested builder exists it holds the value and the plain field is dropped.
            private SingleFieldBuilder<GetAwardReq, GetAwardReq.Builder, GetAwardReqOrBuilder> getGetAwardReqFieldBuilder() {
                if (getAwardReqBuilder == null) {
                    getAwardReqBuilder = new SingleFieldBuilder<>(getGetAwardReq(), getParentForChildren(), isClean());
                    getAwardReq = null;
                }
                return getAwardReqBuilder;
            }

            @Override
            public boolean hasGetAwardResp() {
                return ((bitField0) & 0x00004000) == 0x00004000;
            }

            @Override
            public GetAwardResp getGetAwardResp() {
                return getAwardRespBuilder == null ? getAwardResp : getAwardRespBuilder.getMessage();
            }

            public PacketBuilder setGetAwardResp(GetAwardResp value) {
                if (getAwardRespBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    getAwardResp = value;
                    onChanged();
                } else {
                    getAwardRespBuilder.setMessage(value);
                }
                bitField0 |= 0x00004000;
                return this;
            }

            public PacketBuilder setGetAwardResp(GetAwardResp.GetAwardRespBuilder builderForValue) {
                if (getAwardRespBuilder == null) {
                    getAwardResp = builderForValue.build();
                    onChanged();
                } else {
                    getAwardRespBuilder.setMessage(builderForValue.build());
                }
                bitField0 |= 0x00004000;
                return this;
            }

            public PacketBuilder mergeGetAwardResp(GetAwardResp value) {
                if (getAwardRespBuilder == null) {
                    if ((bitField0 & 0x00004000) == 0x00004000 && getAwardResp != GetAwardResp.getDefaultInstance()) {
                        getAwardResp = GetAwardResp.newBuilder(getAwardResp).mergeFrom(value).buildPartial();
                    } else {
                        getAwardResp = value;
                    }
                    onChanged();
                } else {
                    getAwardRespBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00004000;
                return this;
            }

            public PacketBuilder clearGetAwardResp() {
                if (getAwardRespBuilder == null) {
                    getAwardResp = GetAwardResp.getDefaultInstance();
                    onChanged();
                } else {
                    getAwardRespBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00004000);
                return this;
            }

            public GetAwardResp.GetAwardRespBuilder getGetAwardRespBuilder() {
                bitField0 |= 0x00004000;
                onChanged();
                return getGetAwardRespFieldBuilder().getBuilder();
            }

            @Override
            public GetAwardRespOrBuilder getGetAwardRespOrBuilder() {
                return getAwardRespBuilder != null ? getAwardRespBuilder.getMessageOrBuilder() : getAwardResp;
            }

            // Once the nested builder exists it holds the value and the plain field is dropped.
            private SingleFieldBuilder<GetAwardResp, GetAwardResp.GetAwardRespBuilder, GetAwardRespOrBuilder> getGetAwardRespFieldBuilder() {
                if (getAwardRespBuilder == null) {
                    getAwardRespBuilder = new SingleFieldBuilder<>(getGetAwardResp(), getParentForChildren(), isClean());
                    getAwardResp = null;
                }
                return getAwardRespBuilder;
            }

            @Override
            public boolean hasBcUpdateTasksReq() {
                return ((bitField0) & 0x00008000) == 0x00008000;
            }

            @Override
            public TaskProtoBuf.BCUpdateTasksReq getBcUpdateTasksReq() {
                return bcUpdateTasksReqBuilder == null ? bcUpdateTasksReq : bcUpdateTasksReqBuilder.getMessage();
            }

            public PacketBuilder setBcUpdateTasksReq(TaskProtoBuf.BCUpdateTasksReq value) {
                if (bcUpdateTasksReqBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bcUpdateTasksReq = value;
                    onChanged();
                } else {
                    bcUpdateTasksReqBuilder.setMessage(value);
                }
                bitField0 |= 0x00008000;
                return this;
            }

            public PacketBuilder setBcUpdateTasksReq(TaskProtoBuf.BCUpdateTasksReq.BCUpdateTasksReqBuilder builderForValue) {
                if (bcUpdateTasksReqBuilder == null) {
                    bcUpdateTasksReq = builderForValue.build();
                    onChanged();
                } else {
                    bcUpdateTasksReqBuilder.setMessage(builderForValue.build());
                }
                bitField0 |= 0x00008000;
                return this;
            }

            public PacketBuilder mergeBcUpdateTasksReq(TaskProtoBuf.BCUpdateTasksReq value) {
                if (bcUpdateTasksReqBuilder == null) {
                    if ((bitField0 & 0x00008000) == 0x00008000 && bcUpdateTasksReq != TaskProtoBuf.BCUpdateTasksReq.getDefaultInstance()) {
                        bcUpdateTasksReq = TaskProtoBuf.BCUpdateTasksReq.newBuilder(bcUpdateTasksReq).mergeFrom(value).buildPartial();
                    } else {
                        bcUpdateTasksReq = value;
                    }
                    onChanged();
                } else {
                    bcUpdateTasksReqBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00008000;
                return this;
            }

            public PacketBuilder clearBcUpdateTasksReq() {
                if (bcUpdateTasksReqBuilder == null) {
                    bcUpdateTasksReq = TaskProtoBuf.BCUpdateTasksReq.getDefaultInstance();
                    onChanged();
                } else {
                    bcUpdateTasksReqBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00008000);
                return this;
            }

            public TaskProtoBuf.BCUpdateTasksReq.BCUpdateTasksReqBuilder getBcUpdateTasksReqBuilder() {
                bitField0 |= 0x00008000;
                onChanged();
                return getBcUpdateTasksReqFieldBuilder().getBuilder();
            }

            @Override
            public BCUpdateTasksReqOrBuilder getBcUpdateTasksReqOrBuilder() {
                return bcUpdateTasksReqBuilder != null ? bcUpdateTasksReqBuilder.getMessageOrBuilder() : bcUpdateTasksReq;
            }

            // Once the nested builder exists it holds the value and the plain field is dropped.
            private SingleFieldBuilder<TaskProtoBuf.BCUpdateTasksReq, TaskProtoBuf.BCUpdateTasksReq.BCUpdateTasksReqBuilder, BCUpdateTasksReqOrBuilder> getBcUpdateTasksReqFieldBuilder() {
                if (bcUpdateTasksReqBuilder == null) {
                    bcUpdateTasksReqBuilder = new SingleFieldBuilder<>(getBcUpdateTasksReq(), getParentForChildren(), isClean());
                    bcUpdateTasksReq = null;
                }
                return bcUpdateTasksReqBuilder;
            }
        }
    }

    public static final class QueryTasksReq extends GeneratedMessage implements QueryTasksReqOrBuilder {
        // Use QueryTasksReq.newBuilder() to construct.
        private QueryTasksReq(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private QueryTasksReq(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final QueryTasksReq defaultInstance;

        public static QueryTasksReq getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public QueryTasksReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private QueryTasksReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_QueryTasksReq_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_QueryTasksReq_fieldAccessorTable.ensureFieldAccessorsInitialized(QueryTasksReq.class, QueryTasksReq.Builder.class);
        }

        public static Parser<QueryTasksReq> PARSER = new AbstractParser<QueryTasksReq>() {
            public QueryTasksReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new QueryTasksReq(input, extensionRegistry);
            }
        };

        @Override
        public Parser<QueryTasksReq> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static QueryTasksReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QueryTasksReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QueryTasksReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QueryTasksReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QueryTasksReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static QueryTasksReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static QueryTasksReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static QueryTasksReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static QueryTasksReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static QueryTasksReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(QueryTasksReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements QueryTasksReqOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_QueryTasksReq_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_QueryTasksReq_fieldAccessorTable.ensureFieldAccessorsInitialized(QueryTasksReq.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_QueryTasksReq_descriptor;
            }

            @Override
            public QueryTasksReq getDefaultInstanceForType() {
                return QueryTasksReq.getDefaultInstance();
            }

            @Override
            public QueryTasksReq build() {
                QueryTasksReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public QueryTasksReq buildPartial() {
                QueryTasksReq result = new QueryTasksReq(this);
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof QueryTasksReq) {
                    return mergeFrom((QueryTasksReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(QueryTasksReq other) {
                if (other == QueryTasksReq.getDefaultInstance()) return this;
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                QueryTasksReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (QueryTasksReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        static {
            defaultInstance = new QueryTasksReq(true);
            defaultInstance.initFields();
        }
    }


    public static final class QueryTasksResp extends GeneratedMessage implements QueryTasksRespOrBuilder {
        // Use QueryTasksResp.newBuilder() to construct.
        private QueryTasksResp(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private QueryTasksResp(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final QueryTasksResp defaultInstance;

        public static QueryTasksResp getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public QueryTasksResp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private QueryTasksResp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            int rawValue = input.readEnum();
                            RespCode value = RespCode.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                respCode_ = value;
                            }
                            break;
                        }
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                taskPkgs_ = new ArrayList<TaskPkg>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            taskPkgs_.add(input.readMessage(TaskPkg.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    taskPkgs_ = Collections.unmodifiableList(taskPkgs_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_QueryTasksResp_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_QueryTasksResp_fieldAccessorTable.ensureFieldAccessorsInitialized(QueryTasksResp.class, QueryTasksResp.QueryTasksRespBuilder.class);
        }

        public static Parser<QueryTasksResp> PARSER = new AbstractParser<QueryTasksResp>() {
            public QueryTasksResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new QueryTasksResp(input, extensionRegistry);
            }
        };

        @Override
        public Parser<QueryTasksResp> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int RESP_CODE_FIELD_NUMBER = 1;
        private RespCode respCode_;

        public boolean hasRespCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public RespCode getRespCode() {
            return respCode_;
        }

        public static final int TASK_PKGS_FIELD_NUMBER = 2;
        private List<TaskPkg> taskPkgs_;

        public List<TaskPkg> getTaskPkgsList() {
            return taskPkgs_;
        }

        public List<? extends TaskPkgOrBuilder> getTaskPkgsOrBuilderList() {
            return taskPkgs_;
        }

        public int getTaskPkgsCount() {
            return taskPkgs_.size();
        }

        public TaskPkg getTaskPkgs(int index) {
            return taskPkgs_.get(index);
        }

        public TaskPkgOrBuilder getTaskPkgsOrBuilder(int index) {
            return taskPkgs_.get(index);
        }

        private void initFields() {
            respCode_ = RespCode.kRespOk;
            taskPkgs_ = Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasRespCode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getTaskPkgsCount(); i++) {
                if (!getTaskPkgs(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, respCode_.getNumber());
            }
            for (int i = 0; i < taskPkgs_.size(); i++) {
                output.writeMessage(2, taskPkgs_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeEnumSize(1, respCode_.getNumber());
            }
            for (int i = 0; i < taskPkgs_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, taskPkgs_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static QueryTasksResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QueryTasksResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QueryTasksResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QueryTasksResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QueryTasksResp parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static QueryTasksResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static QueryTasksResp parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static QueryTasksResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static QueryTasksResp parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static QueryTasksResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static QueryTasksRespBuilder newBuilder() {
            return QueryTasksRespBuilder.create();
        }

        @Override
        public QueryTasksRespBuilder newBuilderForType() {
            return newBuilder();
        }

        public static QueryTasksRespBuilder newBuilder(QueryTasksResp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public QueryTasksRespBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected QueryTasksRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new QueryTasksRespBuilder(parent);
        }

        public static final class QueryTasksRespBuilder extends GeneratedMessage.Builder<QueryTasksRespBuilder> implements QueryTasksRespOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_QueryTasksResp_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_QueryTasksResp_fieldAccessorTable.ensureFieldAccessorsInitialized(QueryTasksResp.class, QueryTasksRespBuilder.class);
            }

            private QueryTasksRespBuilder() {
                maybeForceBuilderInitialization();
            }

            private QueryTasksRespBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getTaskPkgsFieldBuilder();
                }
            }

            private static QueryTasksRespBuilder create() {
                return new QueryTasksRespBuilder();
            }

            @Override
            public QueryTasksRespBuilder clear() {
                super.clear();
                respCode_ = RespCode.kRespOk;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (taskPkgsBuilder_ == null) {
                    taskPkgs_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    taskPkgsBuilder_.clear();
                }
                return this;
            }

            @Override
            public QueryTasksRespBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_QueryTasksResp_descriptor;
            }

            @Override
            public QueryTasksResp getDefaultInstanceForType() {
                return QueryTasksResp.getDefaultInstance();
            }

            @Override
            public QueryTasksResp build() {
                QueryTasksResp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public QueryTasksResp buildPartial() {
                QueryTasksResp result = new QueryTasksResp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.respCode_ = respCode_;
                if (taskPkgsBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        taskPkgs_ = Collections.unmodifiableList(taskPkgs_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.taskPkgs_ = taskPkgs_;
                } else {
                    result.taskPkgs_ = taskPkgsBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public QueryTasksRespBuilder mergeFrom(Message other) {
                if (other instanceof QueryTasksResp) {
                    return mergeFrom((QueryTasksResp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public QueryTasksRespBuilder mergeFrom(QueryTasksResp other) {
                if (other == QueryTasksResp.getDefaultInstance()) return this;
                if (other.hasRespCode()) {
                    setRespCode(other.getRespCode());
                }
                if (taskPkgsBuilder_ == null) {
                    if (!other.taskPkgs_.isEmpty()) {
                        if (taskPkgs_.isEmpty()) {
                            taskPkgs_ = other.taskPkgs_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureTaskPkgsIsMutable();
                            taskPkgs_.addAll(other.taskPkgs_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.taskPkgs_.isEmpty()) {
                        if (taskPkgsBuilder_.isEmpty()) {
                            taskPkgsBuilder_.dispose();
                            taskPkgsBuilder_ = null;
                            taskPkgs_ = other.taskPkgs_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            taskPkgsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getTaskPkgsFieldBuilder() : null;
                        } else {
                            taskPkgsBuilder_.addAllMessages(other.taskPkgs_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasRespCode()) {
                    return false;
                }
                for (int i = 0; i < getTaskPkgsCount(); i++) {
                    if (!getTaskPkgs(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public QueryTasksRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                QueryTasksResp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (QueryTasksResp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private RespCode respCode_ = RespCode.kRespOk;

            public boolean hasRespCode() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public RespCode getRespCode() {
                return respCode_;
            }

            public QueryTasksRespBuilder setRespCode(RespCode value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                respCode_ = value;
                onChanged();
                return this;
            }

            public QueryTasksRespBuilder clearRespCode() {
                bitField0_ = (bitField0_ & ~0x00000001);
                respCode_ = RespCode.kRespOk;
                onChanged();
                return this;
            }

            private List<TaskPkg> taskPkgs_ = Collections.emptyList();

            private void ensureTaskPkgsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    taskPkgs_ = new ArrayList<TaskPkg>(taskPkgs_);
                    bitField0_ |= 0x00000002;
                }
            }

            private RepeatedFieldBuilder<TaskPkg, TaskPkg.Builder, TaskPkgOrBuilder> taskPkgsBuilder_;

            public List<TaskPkg> getTaskPkgsList() {
                if (taskPkgsBuilder_ == null) {
                    return Collections.unmodifiableList(taskPkgs_);
                } else {
                    return taskPkgsBuilder_.getMessageList();
                }
            }

            public int getTaskPkgsCount() {
                if (taskPkgsBuilder_ == null) {
                    return taskPkgs_.size();
                } else {
                    return taskPkgsBuilder_.getCount();
                }
            }

            public TaskPkg getTaskPkgs(int index) {
                if (taskPkgsBuilder_ == null) {
                    return taskPkgs_.get(index);
                } else {
                    return taskPkgsBuilder_.getMessage(index);
                }
            }

            public QueryTasksRespBuilder setTaskPkgs(int index, TaskPkg value) {
                if (taskPkgsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTaskPkgsIsMutable();
                    taskPkgs_.set(index, value);
                    onChanged();
                } else {
                    taskPkgsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public QueryTasksRespBuilder setTaskPkgs(int index, TaskPkg.Builder builderForValue) {
                if (taskPkgsBuilder_ == null) {
                    ensureTaskPkgsIsMutable();
                    taskPkgs_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    taskPkgsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public QueryTasksRespBuilder addTaskPkgs(TaskPkg value) {
                if (taskPkgsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTaskPkgsIsMutable();
                    taskPkgs_.add(value);
                    onChanged();
                } else {
                    taskPkgsBuilder_.addMessage(value);
                }
                return this;
            }

            public QueryTasksRespBuilder addTaskPkgs(int index, TaskPkg value) {
                if (taskPkgsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTaskPkgsIsMutable();
                    taskPkgs_.add(index, value);
                    onChanged();
                } else {
                    taskPkgsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public QueryTasksRespBuilder addTaskPkgs(TaskPkg.Builder builderForValue) {
                if (taskPkgsBuilder_ == null) {
                    ensureTaskPkgsIsMutable();
                    taskPkgs_.add(builderForValue.build());
                    onChanged();
                } else {
                    taskPkgsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public QueryTasksRespBuilder addTaskPkgs(int index, TaskPkg.Builder builderForValue) {
                if (taskPkgsBuilder_ == null) {
                    ensureTaskPkgsIsMutable();
                    taskPkgs_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    taskPkgsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public QueryTasksRespBuilder addAllTaskPkgs(Iterable<? extends TaskPkg> values) {
                if (taskPkgsBuilder_ == null) {
                    ensureTaskPkgsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, taskPkgs_);
                    onChanged();
                } else {
                    taskPkgsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public QueryTasksRespBuilder clearTaskPkgs() {
                if (taskPkgsBuilder_ == null) {
                    taskPkgs_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    taskPkgsBuilder_.clear();
                }
                return this;
            }

            public QueryTasksRespBuilder removeTaskPkgs(int index) {
                if (taskPkgsBuilder_ == null) {
                    ensureTaskPkgsIsMutable();
                    taskPkgs_.remove(index);
                    onChanged();
                } else {
                    taskPkgsBuilder_.remove(index);
                }
                return this;
            }

            public TaskPkg.Builder getTaskPkgsBuilder(int index) {
                return getTaskPkgsFieldBuilder().getBuilder(index);
            }

            public TaskPkgOrBuilder getTaskPkgsOrBuilder(int index) {
                if (taskPkgsBuilder_ == null) {
                    return taskPkgs_.get(index);
                } else {
                    return taskPkgsBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends TaskPkgOrBuilder> getTaskPkgsOrBuilderList() {
                if (taskPkgsBuilder_ != null) {
                    return taskPkgsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(taskPkgs_);
                }
            }

            public TaskPkg.Builder addTaskPkgsBuilder() {
                return getTaskPkgsFieldBuilder().addBuilder(TaskPkg.getDefaultInstance());
            }

            public TaskPkg.Builder addTaskPkgsBuilder(int index) {
                return getTaskPkgsFieldBuilder().addBuilder(index, TaskPkg.getDefaultInstance());
            }

            public List<TaskPkg.Builder> getTaskPkgsBuilderList() {
                return getTaskPkgsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<TaskPkg, TaskPkg.Builder, TaskPkgOrBuilder> getTaskPkgsFieldBuilder() {
                if (taskPkgsBuilder_ == null) {
                    taskPkgsBuilder_ = new RepeatedFieldBuilder<TaskPkg, TaskPkg.Builder, TaskPkgOrBuilder>(taskPkgs_, ((bitField0_ & 0x00000002) == 0x00000002), getParentForChildren(), isClean());
                    taskPkgs_ = null;
                }
                return taskPkgsBuilder_;
            }
        }

        static {
            defaultInstance = new QueryTasksResp(true);
            defaultInstance.initFields();
        }
    }


    public static final class ReportActionReq extends GeneratedMessage implements TaskProtoBuf.ReportActionReqOrBuilder {
        public static final int ACTION_ID_FIELD_NUMBER = 1;
        public static final int ACTION_COUNT_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        public static Parser<TaskProtoBuf.ReportActionReq> PARSER = new ReportActionReqParser();
        private static final TaskProtoBuf.ReportActionReq defaultInstance = new TaskProtoBuf.ReportActionReq(true);
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int bitField0_;
        private int actionId_;
        private final UnknownFieldSet unknownFields;
        private int actionCount_;

        static {
            defaultInstance.initFields();
        }

        public ReportActionReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry, DefaultConstructorMarker marker) {
            this(input, extensionRegistry);
        }

        @Override
        protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return createBuilder(parent);
        }

        private ReportActionReq(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private ReportActionReq(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static TaskProtoBuf.ReportActionReq getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public TaskProtoBuf.ReportActionReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ReportActionReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            try {
                this.initFields();
                UnknownFieldSet.Builder unknownFields1 = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.actionId_ = input.readUInt32();
                                break;
                            case 16:
                                this.bitField0_ |= 2;
                                this.actionCount_ = input.readUInt32();
                                break;
                            default:
                                if(!this.parseUnknownField(input, unknownFields1, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields1.build();
                    this.makeExtensionsImmutable();
                }
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TaskProtoBuf.internal_static_ReportActionReq_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TaskProtoBuf.internal_static_ReportActionReq_fieldAccessorTable.ensureFieldAccessorsInitialized(TaskProtoBuf.ReportActionReq.class, TaskProtoBuf.ReportActionReq.ReportActionReqBuilder.class);
        }

        @Override
        public Parser<TaskProtoBuf.ReportActionReq> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasActionId() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getActionId() {
            return this.actionId_;
        }

        @Override
        public boolean hasActionCount() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getActionCount() {
            return this.actionCount_;
        }

        private void initFields() {
            this.actionId_ = 0;
            this.actionCount_ = 1;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else if(!this.hasActionId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.actionId_);
            }

            if((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.actionCount_);
            }

            this.getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeUInt32Size(1, this.actionId_);
                }

                if((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeUInt32Size(2, this.actionCount_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static TaskProtoBuf.ReportActionReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaskProtoBuf.ReportActionReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaskProtoBuf.ReportActionReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaskProtoBuf.ReportActionReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaskProtoBuf.ReportActionReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static TaskProtoBuf.ReportActionReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TaskProtoBuf.ReportActionReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TaskProtoBuf.ReportActionReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static TaskProtoBuf.ReportActionReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static TaskProtoBuf.ReportActionReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TaskProtoBuf.ReportActionReq.ReportActionReqBuilder newBuilder() {
            return ReportActionReqBuilder.create();
        }

        @Override
        public TaskProtoBuf.ReportActionReq.ReportActionReqBuilder newBuilderForType() {
            return newBuilder();
        }

        public static TaskProtoBuf.ReportActionReq.ReportActionReqBuilder newBuilder(TaskProtoBuf.ReportActionReq prototype) {
            return newBuilder().mergeFromAction(prototype);
        }

        @Override
        public TaskProtoBuf.ReportActionReq.ReportActionReqBuilder toBuilder() {
            return newBuilder(this);
        }

        protected TaskProtoBuf.ReportActionReq.ReportActionReqBuilder createBuilder(GeneratedMessage.BuilderParent parent) {
            return new ReportActionReqBuilder(parent);
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class ReportActionReqBuilder extends GeneratedMessage.Builder<TaskProtoBuf.ReportActionReq.ReportActionReqBuilder> implements TaskProtoBuf.ReportActionReqOrBuilder {
            private int bitField0_;
            private int actionId_;
            private int actionCount_;

            public static final Descriptors.Descriptor getDescriptor() {
                return TaskProtoBuf.internal_static_ReportActionReq_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return TaskProtoBuf.internal_static_ReportActionReq_fieldAccessorTable.ensureFieldAccessorsInitialized(TaskProtoBuf.ReportActionReq.class, TaskProtoBuf.ReportActionReq.ReportActionReqBuilder.class);
            }

            private ReportActionReqBuilder() {
                this.actionCount_ = 1;
                this.maybeForceBuilderInitialization();
            }

            private ReportActionReqBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.actionCount_ = 1;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(TaskProtoBuf.ReportActionReq.alwaysUseFieldBuilders) {
                    ;
                }

            }

            private static TaskProtoBuf.ReportActionReq.ReportActionReqBuilder create() {
                return new ReportActionReqBuilder();
            }

            @Override
            public TaskProtoBuf.ReportActionReq.ReportActionReqBuilder clear() {
                super.clear();
                this.actionId_ = 0;
                this.bitField0_ &= -2;
                this.actionCount_ = 1;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public TaskProtoBuf.ReportActionReq.ReportActionReqBuilder clone() {
                return create().mergeFromAction(this.buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TaskProtoBuf.internal_static_ReportActionReq_descriptor;
            }

            @Override
            public TaskProtoBuf.ReportActionReq getDefaultInstanceForType() {
                return TaskProtoBuf.ReportActionReq.getDefaultInstance();
            }

            @Override
            public TaskProtoBuf.ReportActionReq build() {
                TaskProtoBuf.ReportActionReq result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public TaskProtoBuf.ReportActionReq buildPartial() {
                TaskProtoBuf.ReportActionReq result = new TaskProtoBuf.ReportActionReq(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.actionId_ = this.actionId_;
                if((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.actionCount_ = this.actionCount_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
            public TaskProtoBuf.ReportActionReq.ReportActionReqBuilder mergeFrom(Message other) {
                return other instanceof TaskProtoBuf.ReportActionReq?this.mergeFromAction((TaskProtoBuf.ReportActionReq)other):super.mergeFrom(other);
            }

            public TaskProtoBuf.ReportActionReq.ReportActionReqBuilder mergeFromAction(TaskProtoBuf.ReportActionReq other) {
                if(other == TaskProtoBuf.ReportActionReq.getDefaultInstance()) {
                    return this;
                } else {
                    if(other.hasActionId()) {
                        this.setActionId(other.getActionId());
                    }

                    if(other.hasActionCount()) {
                        this.setActionCount(other.getActionCount());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return this.hasActionId();
            }

            @Override
            public TaskProtoBuf.ReportActionReq.ReportActionReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    TaskProtoBuf.ReportActionReq parsedMessage = null;

                    try {
                        parsedMessage = TaskProtoBuf.ReportActionReq.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (TaskProtoBuf.ReportActionReq)e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if(parsedMessage != null) {
                            this.mergeFromAction(parsedMessage);
                        }

                    }

                    return this;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public boolean hasActionId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getActionId() {
                return this.actionId_;
            }

            public TaskProtoBuf.ReportActionReq.ReportActionReqBuilder setActionId(int value) {
                this.bitField0_ |= 1;
                this.actionId_ = value;
                this.onChanged();
                return this;
            }

            public TaskProtoBuf.ReportActionReq.ReportActionReqBuilder clearActionId() {
                this.bitField0_ &= -2;
                this.actionId_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasActionCount() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public int getActionCount() {
                return this.actionCount_;
            }

            public TaskProtoBuf.ReportActionReq.ReportActionReqBuilder setActionCount(int value) {
                this.bitField0_ |= 2;
                this.actionCount_ = value;
                this.onChanged();
                return this;
            }

            public TaskProtoBuf.ReportActionReq.ReportActionReqBuilder clearActionCount() {
                this.bitField0_ &= -3;
                this.actionCount_ = 1;
                this.onChanged();
                return this;
            }

            // the count of the reported action
            public TaskProtoBuf.ReportActionReq.ReportActionReqBuilder setValue(int value) {
                return setActionCount(value);
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class ReportActionResp extends GeneratedMessage implements ReportActionRespOrBuilder {

    public static final int RESP_CODE_FIELD_NUMBER = 1;

    private int bitField0_;

    private RespCode respCode_;

    public static final int UPDATE_TASKS_FIELD_NUMBER = 2;

    private List<Task> updateTasks_;

    private ReportActionResp(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    private ReportActionResp(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private void initFields() {
      respCode_ = RespCode.kRespOk;
      updateTasks_ = Collections.emptyList();
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasRespCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getUpdateTasksCount(); i++) {
        if (!getUpdateTasks(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, respCode_.getNumber());
      }
      for (int i = 0; i < updateTasks_.size(); i++) {
        output.writeMessage(2, updateTasks_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, respCode_.getNumber());
      }
      for (int i = 0; i < updateTasks_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, updateTasks_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static ReportActionResp parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ReportActionResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ReportActionResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ReportActionResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ReportActionResp parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }

    public static ReportActionResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ReportActionResp parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static ReportActionResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ReportActionResp parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }

    public static ReportActionResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ReportActionRespBuilder newBuilder() { return ReportActionRespBuilder.create(); }

    @Override
    public ReportActionRespBuilder newBuilderForType() { return newBuilder(); }

    public static ReportActionRespBuilder newBuilder(ReportActionResp prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public ReportActionRespBuilder toBuilder() { return newBuilder(this); }

    @Override
    protected ReportActionRespBuilder newBuilderForType(
        BuilderParent parent) {
      ReportActionRespBuilder builder = new ReportActionRespBuilder(parent);
      return builder;
    }

    public static final class ReportActionRespBuilder extends GeneratedMessage.Builder<ReportActionRespBuilder> implements ReportActionRespOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return TaskProtoBuf.internal_static_ReportActionResp_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return TaskProtoBuf.internal_static_ReportActionResp_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ReportActionResp.class, ReportActionRespBuilder.class);
      }

      private ReportActionRespBuilder() {
        maybeForceBuilderInitialization();
      }

      private ReportActionRespBuilder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (ReportActionResp.alwaysUseFieldBuilders) {
          getUpdateTasksFieldBuilder();
        }
      }
      private static ReportActionRespBuilder create() {
        return new ReportActionRespBuilder();
      }

      @Override
      public ReportActionRespBuilder clear() {
        super.clear();
        respCode_ = RespCode.kRespOk;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (updateTasksBuilder_ == null) {
          updateTasks_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          updateTasksBuilder_.clear();
        }
        return this;
      }

      @Override
      public ReportActionRespBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return TaskProtoBuf.internal_static_ReportActionResp_descriptor;
      }

      @Override
      public ReportActionResp getDefaultInstanceForType() {
        return ReportActionResp.getDefaultInstance();
      }

      @Override
      public ReportActionResp build() {
        ReportActionResp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ReportActionResp buildPartial() {
        ReportActionResp result = new ReportActionResp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.respCode_ = respCode_;
        if (updateTasksBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            updateTasks_ = Collections.unmodifiableList(updateTasks_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.updateTasks_ = updateTasks_;
        } else {
          result.updateTasks_ = updateTasksBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public ReportActionRespBuilder mergeFrom(Message other) {
        if (other instanceof ReportActionResp) {
          return mergeFrom((ReportActionResp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

        public ReportActionRespBuilder mergeFrom(ReportActionResp other) {
        if (other == ReportActionResp.getDefaultInstance()) return this;
        if (other.hasRespCode()) {
          setRespCode(other.getRespCode());
        }
        if (updateTasksBuilder_ == null) {
          if (!other.updateTasks_.isEmpty()) {
            if (updateTasks_.isEmpty()) {
              updateTasks_ = other.updateTasks_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureUpdateTasksIsMutable();
              updateTasks_.addAll(other.updateTasks_);
            }
            onChanged();
          }
        } else {
          if (!other.updateTasks_.isEmpty()) {
            if (updateTasksBuilder_.isEmpty()) {
              updateTasksBuilder_.dispose();
              updateTasksBuilder_ = null;
              updateTasks_ = other.updateTasks_;
              bitField0_ = (bitField0_ & ~0x00000002);
              updateTasksBuilder_ =
                ReportActionResp.alwaysUseFieldBuilders ?
                   getUpdateTasksFieldBuilder() : null;
            } else {
              updateTasksBuilder_.addAllMessages(other.updateTasks_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasRespCode()) {

          return false;
        }
        for (int i = 0; i < getUpdateTasksCount(); i++) {
          if (!getUpdateTasks(i).isInitialized()) {

            return false;
          }
        }
        return true;
      }

      @Override
      public ReportActionRespBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ReportActionResp parsedMessage = null;
        try {
          parsedMessage = ReportActionResp.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ReportActionResp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private RespCode respCode_ = RespCode.kRespOk;

      public boolean hasRespCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public RespCode getRespCode() {
        return respCode_;
      }

      public ReportActionRespBuilder setRespCode(RespCode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        respCode_ = value;
        onChanged();
        return this;
      }

      public ReportActionRespBuilder clearRespCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        respCode_ = RespCode.kRespOk;
        onChanged();
        return this;
      }

      private List<Task> updateTasks_ = Collections.emptyList();

      private void ensureUpdateTasksIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          updateTasks_ = new ArrayList<Task>(updateTasks_);
          bitField0_ |= 0x00000002;
         }
      }

      private RepeatedFieldBuilder<Task, Task.Builder, TaskOrBuilder> updateTasksBuilder_;

      public List<Task> getUpdateTasksList() {
        if (updateTasksBuilder_ == null) {
          return Collections.unmodifiableList(updateTasks_);
        } else {
          return updateTasksBuilder_.getMessageList();
        }
      }

      public int getUpdateTasksCount() {
        if (updateTasksBuilder_ == null) {
          return updateTasks_.size();
        } else {
          return updateTasksBuilder_.getCount();
        }
      }

      public Task getUpdateTasks(int index) {
        if (updateTasksBuilder_ == null) {
          return updateTasks_.get(index);
        } else {
          return updateTasksBuilder_.getMessage(index);
        }
      }

      public ReportActionRespBuilder setUpdateTasks(
          int index, Task value) {
        if (updateTasksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUpdateTasksIsMutable();
          updateTasks_.set(index, value);
          onChanged();
        } else {
          updateTasksBuilder_.setMessage(index, value);
        }
        return this;
      }

      public ReportActionRespBuilder setUpdateTasks(
          int index, Task.Builder builderForValue) {
        if (updateTasksBuilder_ == null) {
          ensureUpdateTasksIsMutable();
          updateTasks_.set(index, builderForValue.build());
          onChanged();
        } else {
          updateTasksBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public ReportActionRespBuilder addUpdateTasks(Task value) {
        if (updateTasksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUpdateTasksIsMutable();
          updateTasks_.add(value);
          onChanged();
        } else {
          updateTasksBuilder_.addMessage(value);
        }
        return this;
      }

      public ReportActionRespBuilder addUpdateTasks(
          int index, Task value) {
        if (updateTasksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUpdateTasksIsMutable();
          updateTasks_.add(index, value);
          onChanged();
        } else {
          updateTasksBuilder_.addMessage(index, value);
        }
        return this;
      }

      public ReportActionRespBuilder addUpdateTasks(
          Task.Builder builderForValue) {
        if (updateTasksBuilder_ == null) {
          ensureUpdateTasksIsMutable();
          updateTasks_.add(builderForValue.build());
          onChanged();
        } else {
          updateTasksBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public ReportActionRespBuilder addUpdateTasks(
          int index, Task.Builder builderForValue) {
        if (updateTasksBuilder_ == null) {
          ensureUpdateTasksIsMutable();
          updateTasks_.add(index, builderForValue.build());
          onChanged();
        } else {
          updateTasksBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public ReportActionRespBuilder addAllUpdateTasks(
          Iterable<? extends Task> values) {
        if (updateTasksBuilder_ == null) {
          ensureUpdateTasksIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, updateTasks_);
          onChanged();
        } else {
          updateTasksBuilder_.addAllMessages(values);
        }
        return this;
      }

      public ReportActionRespBuilder clearUpdateTasks() {
        if (updateTasksBuilder_ == null) {
          updateTasks_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          updateTasksBuilder_.clear();
        }
        return this;
      }

      public ReportActionRespBuilder removeUpdateTasks(int index) {
        if (updateTasksBuilder_ == null) {
          ensureUpdateTasksIsMutable();
          updateTasks_.remove(index);
          onChanged();
        } else {
          updateTasksBuilder_.remove(index);
        }
        return this;
      }

      public Task.Builder getUpdateTasksBuilder(
          int index) {
        return getUpdateTasksFieldBuilder().getBuilder(index);
      }

      public TaskOrBuilder getUpdateTasksOrBuilder(
          int index) {
        if (updateTasksBuilder_ == null) {
          return updateTasks_.get(index);  } else {
          return updateTasksBuilder_.getMessageOrBuilder(index);
        }
      }

      public List<? extends TaskOrBuilder>
           getUpdateTasksOrBuilderList() {
        if (updateTasksBuilder_ != null) {
          return updateTasksBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(updateTasks_);
        }
      }

      public Task.Builder addUpdateTasksBuilder() {
        return getUpdateTasksFieldBuilder().addBuilder(
            Task.getDefaultInstance());
      }

      public Task.Builder addUpdateTasksBuilder(
          int index) {
        return getUpdateTasksFieldBuilder().addBuilder(
            index, Task.getDefaultInstance());
      }

      public List<Task.Builder>
           getUpdateTasksBuilderList() {
        return getUpdateTasksFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilder<Task, Task.Builder, TaskOrBuilder>
          getUpdateTasksFieldBuilder() {
        if (updateTasksBuilder_ == null) {
          updateTasksBuilder_ = new RepeatedFieldBuilder<Task, Task.Builder, TaskOrBuilder>(updateTasks_, ((bitField0_ & 0x00000002) == 0x00000002), getParentForChildren(), isClean());
          updateTasks_ = null;
        }
        return updateTasksBuilder_;
      }

  }

    private static final ReportActionResp DEFAULT_INSTANCE = new ReportActionResp(true);

    static {
      DEFAULT_INSTANCE.initFields();
    }

    public static ReportActionResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ReportActionResp getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    public ReportActionResp(CodedInputStream input, ExtensionRegistryLite extensionRegistry, DefaultConstructorMarker marker)
        throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
    }

    private ReportActionResp(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              RespCode value = RespCode.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                respCode_ = value;
              }
              break;
            }
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                updateTasks_ = new ArrayList<Task>();
                mutable_bitField0_ |= 0x00000002;
              }
              updateTasks_.add(input.readMessage(Task.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          updateTasks_ = Collections.unmodifiableList(updateTasks_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_ReportActionResp_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_ReportActionResp_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ReportActionResp.class, ReportActionRespBuilder.class);
    }

    public static Parser<ReportActionResp> PARSER =
        new ReportActionRespParser();

    @Override
    public Parser<ReportActionResp> getParserForType() {
      return PARSER;
    }

    public boolean hasRespCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public RespCode getRespCode() {
      return respCode_;
    }

    public List<Task> getUpdateTasksList() {
      return updateTasks_;
    }

    public List<? extends TaskOrBuilder>
        getUpdateTasksOrBuilderList() {
      return updateTasks_;
    }

    public int getUpdateTasksCount() {
      return updateTasks_.size();
    }

    public Task getUpdateTasks(int index) {
      return updateTasks_.get(index);
    }

    public TaskOrBuilder getUpdateTasksOrBuilder(
        int index) {
      return updateTasks_.get(index);
    }

  }

    public static final class GetAwardReq extends
            GeneratedMessage
            implements GetAwardReqOrBuilder
    {
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements GetAwardReqOrBuilder
        {

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
            {
                return TaskProtoBuf.internal_static_GetAwardReq_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return TaskProtoBuf.internal_static_GetAwardReq_fieldAccessorTable.ensureFieldAccessorsInitialized( TaskProtoBuf.GetAwardReq.class, com.yy.a.proto.TaskProtoBuf.GetAwardReq.Builder.class);
            }

            private static Builder create()
            {
                return new Builder();
            }

            public Builder clear()
            {
                super.clear();
                taskId_ = 0;
                bitField0_ = bitField0_ & -2;
                return this;
            }

            public Builder clone()
            {
                return create().mergeFromReq(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType()
            {
                return TaskProtoBuf.internal_static_GetAwardReq_descriptor;
            }

            public TaskProtoBuf.GetAwardReq getDefaultInstanceForType()
            {
                return TaskProtoBuf.GetAwardReq.getDefaultInstance();
            }

            public TaskProtoBuf.GetAwardReq build()
            {
                TaskProtoBuf.GetAwardReq req = buildPartial();
                if (!req.isInitialized())
                {
                    throw newUninitializedMessageException(req);
                } else
                {
                    return req;
                }
            }

            public TaskProtoBuf.GetAwardReq buildPartial()
            {
                TaskProtoBuf.GetAwardReq req = new TaskProtoBuf.GetAwardReq(this);
                int i = 0;
                if ((bitField0_ & 1) == 1)
                {
                    i = 0 | 1;
                }
                req.taskId_ = taskId_;
                req.bitField0_ = i;
                onBuilt();
                return req;
            }

            public Builder mergeFrom(com.google.protobuf.Message message)
            {
                if (message instanceof TaskProtoBuf.GetAwardReq)
                {
                    return mergeFromReq((TaskProtoBuf.GetAwardReq)message);
                } else
                {
                    super.mergeFrom(message);
                    return this;
                }
            }

            public Builder mergeFromReq(TaskProtoBuf.GetAwardReq req)
            {
                if (req == TaskProtoBuf.GetAwardReq.getDefaultInstance())
                {
                    return this;
                }
                if (req.hasTaskId())
                {
                    setTaskId(req.getTaskId());
                }
                mergeUnknownFields(req.getUnknownFields());
                return this;
            }

            public final boolean isInitialized()
            {
                return hasTaskId();
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream codedinputstream, com.google.protobuf.ExtensionRegistryLite extensionregistrylite)
            {
                try
                {
                    TaskProtoBuf.GetAwardReq getawardreq = null;
                    TaskProtoBuf.GetAwardReq req;
                    try
                    {
                        req = TaskProtoBuf.GetAwardReq.PARSER.parsePartialFrom(codedinputstream, extensionregistrylite);
                    }
                    catch (com.google.protobuf.InvalidProtocolBufferException invalidprotocolbufferexception)
                    {
                        getawardreq = (TaskProtoBuf.GetAwardReq)invalidprotocolbufferexception.getUnfinishedMessage();
                        throw invalidprotocolbufferexception;
                    }
                    finally
                    {
                        // merge whatever was read before a parse failure
                        if (getawardreq != null)
                        {
                            mergeFromReq(getawardreq);
                        }
                    }
                    if (req != null)
                    {
                        mergeFromReq(req);
                    }
                    return this;
                }
                catch (Throwable thrown)
                {
                    throw rethrow(thrown);
                }
            }

            public boolean hasTaskId()
            {
                return (1 & bitField0_) == 1;
            }

            public int getTaskId()
            {
                return taskId_;
            }

            public Builder setTaskId(int i)
            {
                bitField0_ = 1 | bitField0_;
                taskId_ = i;
                onChanged();
                return this;
            }

            public Builder clearTaskId()
            {
                bitField0_ = -2 & bitField0_;
                taskId_ = 0;
                onChanged();
                return this;
            }

            // throws a checked exception without declaring it
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
            {
                throw (T) thrown;
            }

            private int bitField0_;
            private int taskId_;

            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent builderparent)
            {
                super(builderparent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization()
            {
                if (TaskProtoBuf.GetAwardReq.alwaysUseFieldBuilders)
                {
                }
            }
        }


        public GetAwardReq(com.google.protobuf.CodedInputStream codedinputstream, com.google.protobuf.ExtensionRegistryLite extensionregistrylite, DefaultConstructorMarker marker)
        {
            this(codedinputstream, extensionregistrylite);
        }

        protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent builderparent)
        {
            return newBuilderForParent(builderparent);
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
        {
            return TaskProtoBuf.internal_static_GetAwardReq_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return TaskProtoBuf.internal_static_GetAwardReq_fieldAccessorTable.ensureFieldAccessorsInitialized( TaskProtoBuf.GetAwardReq.class, com.yy.a.proto.TaskProtoBuf.GetAwardReq.Builder.class);
        }

        public static TaskProtoBuf.GetAwardReq getDefaultInstance()
        {
            return defaultInstance;
        }

        public TaskProtoBuf.GetAwardReq getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }

        private GetAwardReq(com.google.protobuf.CodedInputStream codedinputstream, com.google.protobuf.ExtensionRegistryLite extensionregistrylite)
        {
            try
            {
                initFields();
                com.google.protobuf.UnknownFieldSet.Builder builder = com.google.protobuf.UnknownFieldSet.newBuilder();
                boolean flag = false;
                try
                {
                    while (!flag)
                    {
                        int i = codedinputstream.readTag();
                        switch (i)
                        {
                            case 0:
                                flag = true;
                                break;
                            case 8:
                                bitField0_ = 1 | bitField0_;
                                taskId_ = codedinputstream.readUInt32();
                                break;
                            default:
                                if (!parseUnknownField(codedinputstream, builder, extensionregistrylite, i))
                                {
                                    flag = true;
                                }
                                break;
                        }
                    }
                }
                catch (InvalidProtocolBufferException invalidprotocolbufferexception)
                {
                    throw invalidprotocolbufferexception.setUnfinishedMessage(this);
                }
                catch (IOException ioexception)
                {
                    throw (new InvalidProtocolBufferException(ioexception.getMessage())).setUnfinishedMessage(this);
                }
                finally
                {
                    unknownFields = builder.build();
                    makeExtensionsImmutable();
                }
            }
            catch (Throwable thrown)
            {
                throw rethrow(thrown);
            }
        }

        private GetAwardReq(com.google.protobuf.GeneratedMessage.Builder<?> builder)
        {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        private GetAwardReq(boolean flag)
        {
            unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public Parser<TaskProtoBuf.GetAwardReq> getParserForType()
        {
            return PARSER;
        }

        public boolean hasTaskId()
        {
            return (1 & bitField0_) == 1;
        }

        public int getTaskId()
        {
            return taskId_;
        }

        private void initFields()
        {
            taskId_ = 0;
        }

        public final boolean isInitialized()
        {
            byte byte0 = memoizedIsInitialized;
            if (byte0 == 1)
            {
                return true;
            }
            if (byte0 == 0)
            {
                return false;
            }
            if (!hasTaskId())
            {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream codedoutputstream)
            throws IOException
        {
            getSerializedSize();
            if ((bitField0_ & 1) == 1)
            {
                codedoutputstream.writeUInt32(1, taskId_);
            }
            getUnknownFields().writeTo(codedoutputstream);
        }

        public int getSerializedSize()
        {
            int i = memoizedSerializedSize;
            if (i != -1)
            {
                return i;
            }
            int j = 0;
            if ((bitField0_ & 1) == 1)
            {
                int k = com.google.protobuf.CodedOutputStream.computeUInt32Size(1, taskId_);
                j = 0 + k;
            }
            i = j + getUnknownFields().getSerializedSize();
            memoizedSerializedSize = i;
            return i;
        }

        protected Object writeReplace()
            throws ObjectStreamException
        {
            return super.writeReplace();
        }

        public static com.yy.a.proto.TaskProtoBuf.GetAwardReq parseFrom(com.google.protobuf.ByteString bytestring)
            throws com.google.protobuf.InvalidProtocolBufferException
        {
            return PARSER.parseFrom(bytestring);
        }

        public static com.yy.a.proto.TaskProtoBuf.GetAwardReq parseFrom(com.google.protobuf.ByteString bytestring, com.google.protobuf.ExtensionRegistryLite extensionregistrylite)
            throws com.google.protobuf.InvalidProtocolBufferException
        {
            return PARSER.parseFrom(bytestring, extensionregistrylite);
        }

        public static com.yy.a.proto.TaskProtoBuf.GetAwardReq parseFrom(byte byte0[])
            throws com.google.protobuf.InvalidProtocolBufferException
        {
            return PARSER.parseFrom(byte0);
        }

        public static com.yy.a.proto.TaskProtoBuf.GetAwardReq parseFrom(byte byte0[], com.google.protobuf.ExtensionRegistryLite extensionregistrylite)
            throws com.google.protobuf.InvalidProtocolBufferException
        {
            return PARSER.parseFrom(byte0, extensionregistrylite);
        }

        public static com.yy.a.proto.TaskProtoBuf.GetAwardReq parseFrom(InputStream inputstream)
            throws com.google.protobuf.InvalidProtocolBufferException
        {
            return PARSER.parseFrom(inputstream);
        }

        public static com.yy.a.proto.TaskProtoBuf.GetAwardReq parseFrom(InputStream inputstream, com.google.protobuf.ExtensionRegistryLite extensionregistrylite)
            throws com.google.protobuf.InvalidProtocolBufferException
        {
            return PARSER.parseFrom(inputstream, extensionregistrylite);
        }

        public static com.yy.a.proto.TaskProtoBuf.GetAwardReq parseDelimitedFrom(InputStream inputstream)
            throws com.google.protobuf.InvalidProtocolBufferException
        {
            return PARSER.parseDelimitedFrom(inputstream);
        }

        public static com.yy.a.proto.TaskProtoBuf.GetAwardReq parseDelimitedFrom(InputStream inputstream, com.google.protobuf.ExtensionRegistryLite extensionregistrylite)
            throws com.google.protobuf.InvalidProtocolBufferException
        {
            return PARSER.parseDelimitedFrom(inputstream, extensionregistrylite);
        }

        public static com.yy.a.proto.TaskProtoBuf.GetAwardReq parseFrom(com.google.protobuf.CodedInputStream codedinputstream)
            throws com.google.protobuf.InvalidProtocolBufferException
        {
            return PARSER.parseFrom(codedinputstream);
        }

        public static com.yy.a.proto.TaskProtoBuf.GetAwardReq parseFrom(com.google.protobuf.CodedInputStream codedinputstream, com.google.protobuf.ExtensionRegistryLite extensionregistrylite)
            throws com.google.protobuf.InvalidProtocolBufferException
        {
            return PARSER.parseFrom(codedinputstream, extensionregistrylite);
        }

        public static Builder newBuilder()
        {
            return Builder.create();
        }

        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        public static Builder newBuilder(TaskProtoBuf.GetAwardReq getawardreq)
        {
            return newBuilder().mergeFromReq(getawardreq);
        }

        public Builder toBuilder()
        {
            return newBuilder(this);
        }

        protected Builder newBuilderForParent(com.google.protobuf.GeneratedMessage.BuilderParent builderparent)
        {
            return new Builder(builderparent);
        }

        // throws a checked exception without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

        public static final int TASK_ID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static Parser<TaskProtoBuf.GetAwardReq> PARSER = new GetAwardReqParser();
        private static final TaskProtoBuf.GetAwardReq defaultInstance = new TaskProtoBuf.GetAwardReq(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private int taskId_;
        private final com.google.protobuf.UnknownFieldSet unknownFields;

        static 
        {
            defaultInstance.initFields();
        }


    }

    public static final class GetAwardResp extends GeneratedMessage implements GetAwardRespOrBuilder {
        public static final int RESP_CODE_FIELD_NUMBER = 1;
        public static final int TASK_ID_FIELD_NUMBER = 2;
        public static final int UPDATE_TASKS_FIELD_NUMBER = 3;
        public static final int TASK_PKG_ID_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        public static Parser<GetAwardResp> PARSER = new UpdateTasksRespParser();
        private static final GetAwardResp DEFAULT_INSTANCE = new GetAwardResp(true);
        private byte memoizedIsInitialized;
        private int bitField0_;
        private List<Task> updateTasks_;
        private int memoizedSerializedSize;
        private final UnknownFieldSet unknownFields;
        private RespCode respCode_;
        private int taskId_;
        private int taskPkgId_;

        @Override // com.google.protobuf.GeneratedMessage
        protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return createBuilder(parent);
        }

        public static final class GetAwardRespBuilder extends GeneratedMessage.Builder<GetAwardRespBuilder> implements GetAwardRespOrBuilder {
            private int bitField0_;
            private int taskId_;
            private RepeatedFieldBuilder<Task, Task.Builder, TaskOrBuilder> updateTasksBuilder_;
            private int taskPkgId_;
            private RespCode respCode_ = RespCode.kRespOk;
            private List<Task> updateTasks_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_GetAwardResp_descriptor;
            }

            @Override // com.google.protobuf.GeneratedMessage.Builder
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_GetAwardResp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetAwardResp.class, GetAwardRespBuilder.class);
            }

            private GetAwardRespBuilder() {
                maybeForceBuilders();
            }

            private GetAwardRespBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilders();
            }

            private void maybeForceBuilders() {
                if (GetAwardResp.alwaysUseFieldBuilders) {
                    getUpdateTasksFieldBuilder();
                }
            }

            private static GetAwardRespBuilder create() {
                return new GetAwardRespBuilder();
            }

            public GetAwardRespBuilder clear() {
                super.clear();
                this.respCode_ = RespCode.kRespOk;
                this.bitField0_ &= -2;
                this.taskId_ = 0;
                this.bitField0_ &= -3;
                if (this.updateTasksBuilder_ == null) {
                    this.updateTasks_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                } else {
                    this.updateTasksBuilder_.clear();
                }
                this.taskPkgId_ = 0;
                this.bitField0_ &= -9;
                return this;
            }

            public GetAwardRespBuilder clone() {
                return create().mergeFromResp(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_GetAwardResp_descriptor;
            }

            public GetAwardResp getDefaultInstanceForType() {
                return GetAwardResp.getDefaultInstance();
            }

            public GetAwardResp build() {
                GetAwardResp result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public GetAwardResp buildPartial() {
                GetAwardResp result = new GetAwardResp(this);
                int from_bits = this.bitField0_;
                int to_bits = 0;
                if ((from_bits & 1) == 1) {
                    to_bits = 0 | 1;
                }
                result.respCode_ = this.respCode_;
                if ((from_bits & 2) == 2) {
                    to_bits |= 2;
                }
                result.taskId_ = this.taskId_;
                if (this.updateTasksBuilder_ == null) {
                    if ((this.bitField0_ & 4) == 4) {
                        this.updateTasks_ = Collections.unmodifiableList(this.updateTasks_);
                        this.bitField0_ &= -5;
                    }
                    result.updateTasks_ = this.updateTasks_;
                } else {
                    result.updateTasks_ = this.updateTasksBuilder_.build();
                }
                // The builder keeps taskPkgId in bit 8; the message keeps it in bit 4.
                if ((from_bits & 8) == 8) {
                    to_bits |= 4;
                }
                result.taskPkgId_ = this.taskPkgId_;
                result.bitField0_ = to_bits;
                onBuilt();
                return result;
            }

            public GetAwardRespBuilder mergeFrom(Message other) {
                if (other instanceof GetAwardResp) {
                    return mergeFromResp((GetAwardResp) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public GetAwardRespBuilder mergeFromResp(GetAwardResp other) {
                if (other == GetAwardResp.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRespCode()) {
                    setRespCode(other.getRespCode());
                }
                if (other.hasTaskId()) {
                    setTaskId(other.getTaskId());
                }
                if (this.updateTasksBuilder_ == null) {
                    if (!other.updateTasks_.isEmpty()) {
                        if (this.updateTasks_.isEmpty()) {
                            this.updateTasks_ = other.updateTasks_;
                            this.bitField0_ &= -5;
                        } else {
                            ensureUpdateTasksIsMutable();
                            this.updateTasks_.addAll(other.updateTasks_);
                        }
                        onChanged();
                    }
                } else if (!other.updateTasks_.isEmpty()) {
                    if (this.updateTasksBuilder_.isEmpty()) {
                        this.updateTasksBuilder_.dispose();
                        this.updateTasksBuilder_ = null;
                        this.updateTasks_ = other.updateTasks_;
                        this.bitField0_ &= -5;
                        this.updateTasksBuilder_ = GetAwardResp.alwaysUseFieldBuilders ? getUpdateTasksFieldBuilder() : null;
                    } else {
                        this.updateTasksBuilder_.addAllMessages(other.updateTasks_);
                    }
                }
                if (other.hasTaskPkgId()) {
                    setTaskPkgId(other.getTaskPkgId());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasRespCode() || !hasTaskId()) {
                    return false;
                }
                for (int i = 0; i < getUpdateTasksCount(); i++) {
                    if (!getUpdateTasks(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public GetAwardRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetAwardResp parsedMessage = null;
                try {
                    parsedMessage = GetAwardResp.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetAwardResp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFromResp(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasRespCode() {
                return (this.bitField0_ & 1) == 1;
            }

            public RespCode getRespCode() {
                return this.respCode_;
            }

            public GetAwardRespBuilder setRespCode(RespCode value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.respCode_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public GetAwardRespBuilder clearRespCode() {
                this.bitField0_ &= -2;
                this.respCode_ = RespCode.kRespOk;
                onChanged();
                return this;
            }

            public boolean hasTaskId() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getTaskId() {
                return this.taskId_;
            }

            public GetAwardRespBuilder setTaskId(int value) {
                this.bitField0_ |= 2;
                this.taskId_ = value;
                onChanged();
                return this;
            }

            public GetAwardRespBuilder clearTaskId() {
                this.bitField0_ &= -3;
                this.taskId_ = 0;
                onChanged();
                return this;
            }

            private void ensureUpdateTasksIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.updateTasks_ = new ArrayList<>(this.updateTasks_);
                    this.bitField0_ |= 4;
                }
            }

            public List<Task> getUpdateTasksList() {
                if (this.updateTasksBuilder_ == null) {
                    return Collections.unmodifiableList(this.updateTasks_);
                }
                return this.updateTasksBuilder_.getMessageList();
            }

            public int getUpdateTasksCount() {
                if (this.updateTasksBuilder_ == null) {
                    return this.updateTasks_.size();
                }
                return this.updateTasksBuilder_.getCount();
            }

            public Task getUpdateTasks(int index) {
                if (this.updateTasksBuilder_ == null) {
                    return this.updateTasks_.get(index);
                }
                return this.updateTasksBuilder_.getMessage(index);
            }

            public GetAwardRespBuilder setUpdateTasks(int index, Task value) {
                if (this.updateTasksBuilder_ == null) {
                    if (value != null) {
                        ensureUpdateTasksIsMutable();
                        this.updateTasks_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    this.updateTasksBuilder_.setMessage(index, value);
                }
                return this;
            }

            public GetAwardRespBuilder setUpdateTasks(int index, Task.Builder builderForValue) {
                if (this.updateTasksBuilder_ == null) {
                    ensureUpdateTasksIsMutable();
                    this.updateTasks_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.updateTasksBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public GetAwardRespBuilder addUpdateTasks(Task value) {
                if (this.updateTasksBuilder_ == null) {
                    if (value != null) {
                        ensureUpdateTasksIsMutable();
                        this.updateTasks_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    this.updateTasksBuilder_.addMessage(value);
                }
                return this;
            }

            public GetAwardRespBuilder addUpdateTasks(int index, Task value) {
                if (this.updateTasksBuilder_ == null) {
                    if (value != null) {
                        ensureUpdateTasksIsMutable();
                        this.updateTasks_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    this.updateTasksBuilder_.addMessage(index, value);
                }
                return this;
            }

            public GetAwardRespBuilder addUpdateTasks(Task.Builder builderForValue) {
                if (this.updateTasksBuilder_ == null) {
                    ensureUpdateTasksIsMutable();
                    this.updateTasks_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.updateTasksBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public GetAwardRespBuilder addUpdateTasks(int index, Task.Builder builderForValue) {
                if (this.updateTasksBuilder_ == null) {
                    ensureUpdateTasksIsMutable();
                    this.updateTasks_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.updateTasksBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public GetAwardRespBuilder addAllUpdateTasks(Iterable<? extends Task> values) {
                if (this.updateTasksBuilder_ == null) {
                    ensureUpdateTasksIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.updateTasks_);
                    onChanged();
                } else {
                    this.updateTasksBuilder_.addAllMessages(values);
                }
                return this;
            }

            public GetAwardRespBuilder clearUpdateTasks() {
                if (this.updateTasksBuilder_ == null) {
                    this.updateTasks_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                    onChanged();
                } else {
                    this.updateTasksBuilder_.clear();
                }
                return this;
            }

            public GetAwardRespBuilder removeUpdateTasks(int index) {
                if (this.updateTasksBuilder_ == null) {
                    ensureUpdateTasksIsMutable();
                    this.updateTasks_.remove(index);
                    onChanged();
                } else {
                    this.updateTasksBuilder_.remove(index);
                }
                return this;
            }

            public Task.Builder getUpdateTasksBuilder(int index) {
                return getUpdateTasksFieldBuilder().getBuilder(index);
            }

            public TaskOrBuilder getUpdateTasksOrBuilder(int index) {
                if (this.updateTasksBuilder_ == null) {
                    return this.updateTasks_.get(index);
                }
                return this.updateTasksBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends TaskOrBuilder> getUpdateTasksOrBuilderList() {
                if (this.updateTasksBuilder_ != null) {
                    return this.updateTasksBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.updateTasks_);
            }

            public Task.Builder addUpdateTasksBuilder() {
                return getUpdateTasksFieldBuilder().addBuilder(Task.getDefaultInstance());
            }

            public Task.Builder addUpdateTasksBuilder(int index) {
                return getUpdateTasksFieldBuilder().addBuilder(index, Task.getDefaultInstance());
            }

            public List<Task.Builder> getUpdateTasksBuilderList() {
                return getUpdateTasksFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<Task, Task.Builder, TaskOrBuilder> getUpdateTasksFieldBuilder() {
                if (this.updateTasksBuilder_ == null) {
                    this.updateTasksBuilder_ = new RepeatedFieldBuilder<>(this.updateTasks_, (this.bitField0_ & 4) == 4, getParentForChildren(), isClean());
                    this.updateTasks_ = null;
                }
                return this.updateTasksBuilder_;
            }

            public boolean hasTaskPkgId() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getTaskPkgId() {
                return this.taskPkgId_;
            }

            public GetAwardRespBuilder setTaskPkgId(int value) {
                this.bitField0_ |= 8;
                this.taskPkgId_ = value;
                onChanged();
                return this;
            }

            public GetAwardRespBuilder clearTaskPkgId() {
                this.bitField0_ &= -9;
                this.taskPkgId_ = 0;
                onChanged();
                return this;
            }
        }

        public static GetAwardResp parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static GetAwardResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GetAwardResp parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GetAwardResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GetAwardRespBuilder newBuilder() {
            return GetAwardRespBuilder.create();
        }

        public GetAwardRespBuilder newBuilderForType() {
            return newBuilder();
        }

        public static GetAwardRespBuilder newBuilder(GetAwardResp prototype) {
            return newBuilder().mergeFromResp(prototype);
        }

        public GetAwardRespBuilder toBuilder() {
            return newBuilder(this);
        }

        protected GetAwardRespBuilder createBuilder(GeneratedMessage.BuilderParent parent) {
            return new GetAwardRespBuilder(parent);
        }

        public static GetAwardResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // com.google.protobuf.MessageOrBuilder
        public GetAwardResp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private GetAwardResp(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private GetAwardResp(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetAwardResp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                int rawValue = input.readEnum();
                                RespCode value = RespCode.valueOf(rawValue);
                                if (value == null) {
                                    unknownFields2.mergeVarintField(1, rawValue);
                                } else {
                                    this.bitField0_ |= 1;
                                    this.respCode_ = value;
                                }
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.taskId_ = input.readUInt32();
                            } else if (tag == 26) {
                                if ((mutable_bitField0_ & 4) != 4) {
                                    this.updateTasks_ = new ArrayList<>();
                                    mutable_bitField0_ |= 4;
                                }
                                this.updateTasks_.add(input.readMessage(Task.PARSER, extensionRegistry));
                            } else if (tag != 32) {
                                if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                this.bitField0_ |= 4;
                                this.taskPkgId_ = input.readUInt32();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 4) == 4) {
                        this.updateTasks_ = Collections.unmodifiableList(this.updateTasks_);
                    }
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 4) == 4) {
                this.updateTasks_ = Collections.unmodifiableList(this.updateTasks_);
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_GetAwardResp_descriptor;
        }

        @Override // com.google.protobuf.GeneratedMessage
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_GetAwardResp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetAwardResp.class, GetAwardRespBuilder.class);
        }

        @Override
        public Parser<GetAwardResp> getParserForType() {
            return PARSER;
        }

        @Override // com.yy.a.proto.TaskProtoBuf.GetAwardRespOrBuilder
        public boolean hasRespCode() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override // com.yy.a.proto.TaskProtoBuf.GetAwardRespOrBuilder
        public RespCode getRespCode() {
            return this.respCode_;
        }

        @Override // com.yy.a.proto.TaskProtoBuf.GetAwardRespOrBuilder
        public boolean hasTaskId() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override // com.yy.a.proto.TaskProtoBuf.GetAwardRespOrBuilder
        public int getTaskId() {
            return this.taskId_;
        }

        @Override // com.yy.a.proto.TaskProtoBuf.GetAwardRespOrBuilder
        public List<Task> getUpdateTasksList() {
            return this.updateTasks_;
        }

        @Override // com.yy.a.proto.TaskProtoBuf.GetAwardRespOrBuilder
        public List<? extends TaskOrBuilder> getUpdateTasksOrBuilderList() {
            return this.updateTasks_;
        }

        @Override // com.yy.a.proto.TaskProtoBuf.GetAwardRespOrBuilder
        public int getUpdateTasksCount() {
            return this.updateTasks_.size();
        }

        @Override // com.yy.a.proto.TaskProtoBuf.GetAwardRespOrBuilder
        public Task getUpdateTasks(int index) {
            return this.updateTasks_.get(index);
        }

        @Override // com.yy.a.proto.TaskProtoBuf.GetAwardRespOrBuilder
        public TaskOrBuilder getUpdateTasksOrBuilder(int index) {
            return this.updateTasks_.get(index);
        }

        @Override // com.yy.a.proto.TaskProtoBuf.GetAwardRespOrBuilder
        public boolean hasTaskPkgId() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override // com.yy.a.proto.TaskProtoBuf.GetAwardRespOrBuilder
        public int getTaskPkgId() {
            return this.taskPkgId_;
        }

        private void initFields() {
            this.respCode_ = RespCode.kRespOk;
            this.taskId_ = 0;
            this.updateTasks_ = Collections.emptyList();
            this.taskPkgId_ = 0;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasRespCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasTaskId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                for (int i = 0; i < getUpdateTasksCount(); i++) {
                    if (!getUpdateTasks(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.respCode_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.taskId_);
            }
            for (int i = 0; i < this.updateTasks_.size(); i++) {
                output.writeMessage(3, this.updateTasks_.get(i));
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeUInt32(4, this.taskPkgId_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeEnumSize(1, this.respCode_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeUInt32Size(2, this.taskId_);
            }
            for (int i = 0; i < this.updateTasks_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(3, this.updateTasks_.get(i));
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeUInt32Size(4, this.taskPkgId_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override // com.google.protobuf.GeneratedMessage
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GetAwardResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetAwardResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetAwardResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetAwardResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetAwardResp parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static GetAwardResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public GetAwardResp(CodedInputStream input, ExtensionRegistryLite extensionRegistry, DefaultConstructorMarker justification) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }
    }

    public static final class BCUpdateTasksReq extends GeneratedMessage implements BCUpdateTasksReqOrBuilder {
        // Use BCUpdateTasksReq.newBuilder() to construct.
        private BCUpdateTasksReq(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private BCUpdateTasksReq(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final BCUpdateTasksReq defaultInstance;

        public static BCUpdateTasksReq getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public BCUpdateTasksReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private BCUpdateTasksReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_BCUpdateTasksReq_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_BCUpdateTasksReq_fieldAccessorTable.ensureFieldAccessorsInitialized(BCUpdateTasksReq.class, BCUpdateTasksReq.BCUpdateTasksReqBuilder.class);
        }

        public static Parser<BCUpdateTasksReq> PARSER = new AbstractParser<BCUpdateTasksReq>() {
            public BCUpdateTasksReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BCUpdateTasksReq(input, extensionRegistry);
            }
        };

        @Override
        public Parser<BCUpdateTasksReq> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static BCUpdateTasksReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BCUpdateTasksReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BCUpdateTasksReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BCUpdateTasksReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BCUpdateTasksReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static BCUpdateTasksReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static BCUpdateTasksReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static BCUpdateTasksReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static BCUpdateTasksReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static BCUpdateTasksReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static BCUpdateTasksReqBuilder newBuilder() {
            return BCUpdateTasksReqBuilder.create();
        }

        @Override
        public BCUpdateTasksReqBuilder newBuilderForType() {
            return newBuilder();
        }

        public static BCUpdateTasksReqBuilder newBuilder(BCUpdateTasksReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public BCUpdateTasksReqBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected BCUpdateTasksReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new BCUpdateTasksReqBuilder(parent);
        }

        public static final class BCUpdateTasksReqBuilder extends GeneratedMessage.Builder<BCUpdateTasksReqBuilder> implements BCUpdateTasksReqOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_BCUpdateTasksReq_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_BCUpdateTasksReq_fieldAccessorTable.ensureFieldAccessorsInitialized(BCUpdateTasksReq.class, BCUpdateTasksReqBuilder.class);
            }

            private BCUpdateTasksReqBuilder() {
                maybeForceBuilderInitialization();
            }

            private BCUpdateTasksReqBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static BCUpdateTasksReqBuilder create() {
                return new BCUpdateTasksReqBuilder();
            }

            @Override
            public BCUpdateTasksReqBuilder clear() {
                super.clear();
                return this;
            }

            @Override
            public BCUpdateTasksReqBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_BCUpdateTasksReq_descriptor;
            }

            @Override
            public BCUpdateTasksReq getDefaultInstanceForType() {
                return BCUpdateTasksReq.getDefaultInstance();
            }

            @Override
            public BCUpdateTasksReq build() {
                BCUpdateTasksReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public BCUpdateTasksReq buildPartial() {
                BCUpdateTasksReq result = new BCUpdateTasksReq(this);
                onBuilt();
                return result;
            }

            @Override
            public BCUpdateTasksReqBuilder mergeFrom(Message other) {
                if (other instanceof BCUpdateTasksReq) {
                    return mergeFrom((BCUpdateTasksReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public BCUpdateTasksReqBuilder mergeFrom(BCUpdateTasksReq other) {
                if (other == BCUpdateTasksReq.getDefaultInstance()) return this;
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public BCUpdateTasksReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                BCUpdateTasksReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BCUpdateTasksReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        static {
            defaultInstance = new BCUpdateTasksReq(true);
            defaultInstance.initFields();
        }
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
