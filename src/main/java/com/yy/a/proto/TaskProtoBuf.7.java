package com.yy.a.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.TaskActionParser;

public final class TaskProtoBuf {
    private static final Descriptors.Descriptor firstDescriptor;
    private static GeneratedMessage.FieldAccessorTable firstFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable secondFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable thirdFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable fourthFieldAccessorTable;
    private static final Descriptors.Descriptor queryTasksReqDescriptor;
    private static GeneratedMessage.FieldAccessorTable emptyFieldAccessors;
    private static GeneratedMessage.FieldAccessorTable sixthFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable seventhFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable eighthFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable ninthFieldAccessorTable;
    private static final Descriptors.Descriptor tenthDescriptor;

    public interface BcUpdateTasksReqOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
    }

    public interface GetAwardRespOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
        RespCode getRespCode();
        int getTaskId();
        int getTaskPkgId();
        Task getUpdateTasks(int index);
        int getUpdateTasksCount();
        List<Task> getUpdateTasksList();
        TaskOrBuilder getUpdateTasksOrBuilder(int index);
        List<? extends TaskOrBuilder> getUpdateTasksOrBuilderList();
        boolean hasRespCode();
        boolean hasTaskId();
        boolean hasTaskPkgId();
    }

    public interface GetAwardReqOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
        int getTaskId();
        boolean hasTaskId();
    }

    public interface ReportActionRespOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
        RespCode getRespCode();
        Task getUpdateTasks(int index);
        int getUpdateTasksCount();
        List<Task> getUpdateTasksList();
        TaskOrBuilder getUpdateTasksOrBuilder(int index);
        List<? extends TaskOrBuilder> getUpdateTasksOrBuilderList();
        boolean hasRespCode();
    }

    public interface ReportActionReqOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
        int getActionCount();
        int getActionId();
        boolean hasActionCount();
        boolean hasActionId();
    }

    public interface QueryTasksRespOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
        RespCode getRespCode();
        TaskPkg getTaskPkgs(int index);
        int getTaskPkgsCount();
        List<TaskPkg> getTaskPkgsList();
        TaskPkgOrBuilder getTaskPkgsOrBuilder(int index);
        List<? extends TaskPkgOrBuilder> getTaskPkgsOrBuilderList();
        boolean hasRespCode();
    }

    public interface QueryTasksReqOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
    }

    public static final class Packet extends GeneratedMessage
    implements PacketOrBuilder {
        public static final int FIELD_NUMBER_7 = 7;

        public static final class PacketBuilder extends
                com.google.protobuf.GeneratedMessage.Builder<PacketBuilder>
               implements PacketOrBuilder {
            private int field7Value;
        }
    }

    public interface PacketOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
        int getAppid();
        BcUpdateTasksReq getBcUpdateTasksReq();
        BcUpdateTasksReqOrBuilder getBcUpdateTasksReqOrBuilder();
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

    public interface TaskActionOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        /**
         * <code>required uint32 alreadyDoneCount = 1;</code>
         */
        boolean hasAlreadyDoneCount();
        /**
         * <code>required uint32 alreadyDoneCount = 1;</code>
         */
        int getAlreadyDoneCount();

        /**
         * <code>required uint32 needDoneCount = 2;</code>
         */
        boolean hasNeedDoneCount();
        /**
         * <code>required uint32 needDoneCount = 2;</code>
         */
        int getNeedDoneCount();
        
        boolean hasActionType();
        ActionType getActionType();
        
        boolean hasActionDesc();
        String getActionDesc();
        ByteString getActionDescBytes();
        
        boolean hasUrl();
        String getUrl();
        ByteString getUrlBytes();
        
        boolean hasActionId();
        int getActionId();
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
            return TaskProtoBuf.queryTasksReqDescriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return TaskProtoBuf.emptyFieldAccessors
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
                return TaskProtoBuf.queryTasksReqDescriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return TaskProtoBuf.emptyFieldAccessors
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
                return TaskProtoBuf.queryTasksReqDescriptor;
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
}
