package com.yy.a.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.util.List;
import unnamed.PacketParser;

public final class TaskProtoBuf {
    private static final Descriptors.Descriptor taskDescriptor;
    private static GeneratedMessage.FieldAccessorTable taskPkgFieldAccessorTable;
    private static final Descriptors.Descriptor taskDescriptor2;
    private static GeneratedMessage.FieldAccessorTable taskFieldAccessorTable;
    private static final Descriptors.Descriptor getAwardRespDescriptor;
    private static GeneratedMessage.FieldAccessorTable getAwardRespFieldAccessorTable;
    private static final Descriptors.Descriptor taskStatusDescriptor;
    private static GeneratedMessage.FieldAccessorTable taskStatusFieldAccessorTable;
    private static final Descriptors.Descriptor queryTasksReqDescriptor;
    private static GeneratedMessage.FieldAccessorTable emptyFieldAccessors;
    private static final Descriptors.Descriptor pcsCommonTaskDescriptor;
    private static GeneratedMessage.FieldAccessorTable queryTasksRespFieldAccessorTable;
    private static final Descriptors.Descriptor queryTasksReqDescriptor2;
    private static GeneratedMessage.FieldAccessorTable reportActionReqFieldAccessorTable;
    private static final Descriptors.Descriptor pkgListResponseDescriptor;
    private static GeneratedMessage.FieldAccessorTable reportActionRespFieldAccessorTable;
    private static final Descriptors.Descriptor taskActionStatusDescriptor;
    private static final Descriptors.Descriptor actionCountDescriptor;
    private static GeneratedMessage.FieldAccessorTable getAwardReqFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable getAwardRespFieldAccessorTable2;

    public interface BcUpdateTasksReqOrBuilder extends MessageOrBuilder {
    }

    public interface GetAwardRespOrBuilder extends MessageOrBuilder {
        RespCode getRespCode();

        int getTaskId();

        int getTaskPkgId();

        Task getUpdateTasks(int i);

        int getUpdateTasksCount();

        List<Task> getUpdateTasksList();

        TaskOrBuilder getUpdateTasksOrBuilder(int i);

        List<? extends TaskOrBuilder> getUpdateTasksOrBuilderList();

        boolean hasRespCode();

        boolean hasTaskId();

        boolean hasTaskPkgId();
    }

    public interface GetAwardReqOrBuilder extends MessageOrBuilder {
        int getTaskId();

        boolean hasTaskId();
    }

    public interface ReportActionRespOrBuilder extends MessageOrBuilder {
        RespCode getRespCode();

        Task getUpdateTasks(int i);

        int getUpdateTasksCount();

        List<Task> getUpdateTasksList();

        TaskOrBuilder getUpdateTasksOrBuilder(int i);

        List<? extends TaskOrBuilder> getUpdateTasksOrBuilderList();

        boolean hasRespCode();
    }

    public interface ReportActionReqOrBuilder extends MessageOrBuilder {
        int getActionCount();

        int getActionId();

        boolean hasActionCount();

        boolean hasActionId();
    }

    public interface QueryTasksRespOrBuilder extends MessageOrBuilder {
        RespCode getRespCode();

        TaskPkg getTaskPkgs(int i);

        int getTaskPkgsCount();

        List<TaskPkg> getTaskPkgsList();

        TaskPkgOrBuilder getTaskPkgsOrBuilder(int i);

        List<? extends TaskPkgOrBuilder> getTaskPkgsOrBuilderList();

        boolean hasRespCode();
    }

    public interface QueryTasksReqOrBuilder extends MessageOrBuilder {
    }

    public interface TaskActionOrBuilder extends MessageOrBuilder {
        String getActionDesc();

        ByteString getActionDescBytes();

        int getActionId();

        ActionType getActionType();

        int getAlreadyDoneCount();

        int getNeedDoneCount();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasActionDesc();

        boolean hasActionId();

        boolean hasActionType();

        boolean hasAlreadyDoneCount();

        boolean hasNeedDoneCount();

        boolean hasUrl();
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
        public static Parser<Packet> PARSER;
        private static final Packet DEFAULT_INSTANCE;

        static {
            PARSER = new PacketParser();
            DEFAULT_INSTANCE = new Packet(true);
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
        private TaskProtoBuf.BcUpdateTasksReq bcUpdateTasksReq;
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0;

        public static final class PacketBuilder extends GeneratedMessage.Builder<PacketBuilder> implements PacketOrBuilder {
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
            private TaskProtoBuf.BcUpdateTasksReq bcUpdateTasksReq = TaskProtoBuf.BcUpdateTasksReq.getDefaultInstance();
            private SingleFieldBuilder<TaskProtoBuf.BcUpdateTasksReq, TaskProtoBuf.BcUpdateTasksReq.BcUpdateTasksReqBuilder, BcUpdateTasksReqOrBuilder> bcUpdateTasksReqBuilder;

            public PacketBuilder setType(PacketType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                type = value;
                onChanged();
                return this;
            }

            public PacketBuilder clearType() {
                bitField0 = (bitField0 & ~0x00000001);
                type = PacketType.kPacketQueryTasksReq;
                onChanged();
                return this;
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
            public TaskProtoBuf.BcUpdateTasksReq getBcUpdateTasksReq() {
                return bcUpdateTasksReqBuilder == null ? bcUpdateTasksReq : bcUpdateTasksReqBuilder.getMessage();
            }

            public PacketBuilder setBcUpdateTasksReq(TaskProtoBuf.BcUpdateTasksReq value) {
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

            public PacketBuilder setBcUpdateTasksReq(TaskProtoBuf.BcUpdateTasksReq.BcUpdateTasksReqBuilder builderForValue) {
                if (bcUpdateTasksReqBuilder == null) {
                    bcUpdateTasksReq = builderForValue.build();
                    onChanged();
                } else {
                    bcUpdateTasksReqBuilder.setMessage(builderForValue.build());
                }
                bitField0 |= 0x00008000;
                return this;
            }

            public PacketBuilder mergeBcUpdateTasksReq(TaskProtoBuf.BcUpdateTasksReq value) {
                if (bcUpdateTasksReqBuilder == null) {
                    if ((bitField0 & 0x00008000) == 0x00008000 && bcUpdateTasksReq != TaskProtoBuf.BcUpdateTasksReq.getDefaultInstance()) {
                        bcUpdateTasksReq = TaskProtoBuf.BcUpdateTasksReq.newBuilder(bcUpdateTasksReq).mergeFrom(value).buildPartial();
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
                    bcUpdateTasksReq = TaskProtoBuf.BcUpdateTasksReq.getDefaultInstance();
                    onChanged();
                } else {
                    bcUpdateTasksReqBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00008000);
                return this;
            }

            public TaskProtoBuf.BcUpdateTasksReq.BcUpdateTasksReqBuilder getBcUpdateTasksReqBuilder() {
                bitField0 |= 0x00008000;
                onChanged();
                return getBcUpdateTasksReqFieldBuilder().getBuilder();
            }

            @Override
            public BcUpdateTasksReqOrBuilder getBcUpdateTasksReqOrBuilder() {
                return bcUpdateTasksReqBuilder != null ? bcUpdateTasksReqBuilder.getMessageOrBuilder() : bcUpdateTasksReq;
            }

            // Once the nested builder exists it holds the value and the plain field is dropped.
            private SingleFieldBuilder<TaskProtoBuf.BcUpdateTasksReq, TaskProtoBuf.BcUpdateTasksReq.BcUpdateTasksReqBuilder, BcUpdateTasksReqOrBuilder> getBcUpdateTasksReqFieldBuilder() {
                if (bcUpdateTasksReqBuilder == null) {
                    bcUpdateTasksReqBuilder = new SingleFieldBuilder<>(getBcUpdateTasksReq(), getParentForChildren(), isClean());
                    bcUpdateTasksReq = null;
                }
                return bcUpdateTasksReqBuilder;
            }
        }
    }
}
