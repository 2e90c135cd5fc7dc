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
import unnamed.ReportActionReqParser;

public final class TaskProtoBuf {
    private static final Descriptors.Descriptor taskDescriptor;
    private static GeneratedMessage.FieldAccessorTable getAwardRespFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable taskStatusFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable reportActionReqFieldAccessorTable;
    private static final Descriptors.Descriptor reportActionReqDescriptor;
    private static GeneratedMessage.FieldAccessorTable queryTasksReqFieldAccessorTable;

    public interface GetAwardRespOrBuilder extends MessageOrBuilder {
        boolean hasRespCode();

        RespCode getRespCode();

        boolean hasTaskPkgId();

        int getTaskPkgId();

        boolean hasTaskId();

        int getTaskId();

        List<Task> getUpdateTasksList();

        Task getUpdateTasks(int index);

        int getUpdateTasksCount();

        List<? extends TaskOrBuilder> getUpdateTasksOrBuilderList();

        TaskOrBuilder getUpdateTasksOrBuilder(int index);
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
            return TaskProtoBuf.reportActionReqDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TaskProtoBuf.queryTasksReqFieldAccessorTable.ensureFieldAccessorsInitialized(TaskProtoBuf.ReportActionReq.class, TaskProtoBuf.ReportActionReq.Builder.class);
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

        public static TaskProtoBuf.ReportActionReq.Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public TaskProtoBuf.ReportActionReq.Builder newBuilderForType() {
            return newBuilder();
        }

        public static TaskProtoBuf.ReportActionReq.Builder newBuilderFrom(TaskProtoBuf.ReportActionReq prototype) {
            return newBuilder().mergeFromAction(prototype);
        }

        @Override
        public TaskProtoBuf.ReportActionReq.Builder toBuilder() {
            return newBuilderFrom(this);
        }

        protected TaskProtoBuf.ReportActionReq.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class Builder extends GeneratedMessage.Builder<TaskProtoBuf.ReportActionReq.Builder> implements TaskProtoBuf.ReportActionReqOrBuilder {
            private int bitField0_;
            private int actionId_;
            private int actionCount_;

            public static final Descriptors.Descriptor getDescriptor() {
                return TaskProtoBuf.reportActionReqDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return TaskProtoBuf.queryTasksReqFieldAccessorTable.ensureFieldAccessorsInitialized(TaskProtoBuf.ReportActionReq.class, TaskProtoBuf.ReportActionReq.Builder.class);
            }

            private Builder() {
                this.actionCount_ = 1;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.actionCount_ = 1;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(TaskProtoBuf.ReportActionReq.alwaysUseFieldBuilders) {
                    ;
                }

            }

            private static TaskProtoBuf.ReportActionReq.Builder create() {
                return new Builder();
            }

            @Override
            public TaskProtoBuf.ReportActionReq.Builder clear() {
                super.clear();
                this.actionId_ = 0;
                this.bitField0_ &= -2;
                this.actionCount_ = 1;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public TaskProtoBuf.ReportActionReq.Builder clone() {
                return create().mergeFromAction(this.buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TaskProtoBuf.reportActionReqDescriptor;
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
            public TaskProtoBuf.ReportActionReq.Builder mergeFrom(Message other) {
                return other instanceof TaskProtoBuf.ReportActionReq?this.mergeFromAction((TaskProtoBuf.ReportActionReq)other):super.mergeFrom(other);
            }

            public TaskProtoBuf.ReportActionReq.Builder mergeFromAction(TaskProtoBuf.ReportActionReq other) {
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
            public TaskProtoBuf.ReportActionReq.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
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

            public TaskProtoBuf.ReportActionReq.Builder setActionId(int value) {
                this.bitField0_ |= 1;
                this.actionId_ = value;
                this.onChanged();
                return this;
            }

            public TaskProtoBuf.ReportActionReq.Builder clearActionId() {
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

            public TaskProtoBuf.ReportActionReq.Builder setActionCount(int value) {
                this.bitField0_ |= 2;
                this.actionCount_ = value;
                this.onChanged();
                return this;
            }

            public TaskProtoBuf.ReportActionReq.Builder clearActionCount() {
                this.bitField0_ &= -3;
                this.actionCount_ = 1;
                this.onChanged();
                return this;
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public interface ReportActionReqOrBuilder extends MessageOrBuilder {
        boolean hasActionId();

        int getActionId();

        boolean hasActionCount();

        int getActionCount();
    }
}
