package com.yy.a.proto;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.UpdateTasksRespParser;

public final class TaskProtoBuf {
    private static final Descriptors.Descriptor taskDescriptor;
    private static GeneratedMessage.FieldAccessorTable getAwardRespFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable taskStatusFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable emptyFieldAccessors;
    private static GeneratedMessage.FieldAccessorTable queryTasksRespFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable reportActionRespFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable getAwardReqFieldAccessorTable;
    private static final Descriptors.Descriptor getAwardRespDescriptor2;
    private static GeneratedMessage.FieldAccessorTable getAwardRespFieldAccessorTable2;

    public interface ReportActionRespOrBuilder extends MessageOrBuilder {
        RespCode getRespCode();

        Task getUpdateTasks(int index);

        int getUpdateTasksCount();

        List<Task> getUpdateTasksList();

        TaskOrBuilder getUpdateTasksOrBuilder(int index);

        List<? extends TaskOrBuilder> getUpdateTasksOrBuilderList();

        boolean hasRespCode();
    }

    public interface QueryTasksRespOrBuilder extends MessageOrBuilder {
        RespCode getRespCode();

        TaskPkg getTaskPkgs(int index);

        int getTaskPkgsCount();

        List<TaskPkg> getTaskPkgsList();

        TaskPkgOrBuilder getTaskPkgsOrBuilder(int index);

        List<? extends TaskPkgOrBuilder> getTaskPkgsOrBuilderList();

        boolean hasRespCode();
    }

    public interface QueryTasksReqOrBuilder extends MessageOrBuilder {
    }

    public interface TaskOrBuilder extends MessageOrBuilder {
        TaskAward getAward();

        TaskAwardOrBuilder getAwardOrBuilder();

        String getDesc();

        ByteString getDescBytes();

        int getId();

        String getName();

        ByteString getNameBytes();

        String getPrompt();

        ByteString getPromptBytes();

        int getSortWeight();

        TaskStatus getStatus();

        TaskStatusOrBuilder getStatusOrBuilder();

        int getTaskPkgId();

        int getTaskType();

        boolean hasAward();

        boolean hasDesc();

        boolean hasId();

        boolean hasName();

        boolean hasPrompt();

        boolean hasSortWeight();

        boolean hasStatus();

        boolean hasTaskPkgId();

        boolean hasTaskType();
    }

    public interface TaskPkgOrBuilder extends MessageOrBuilder {
        int getSortWeight();

        int getTaskPkgId();

        Task getTasks(int index);

        int getTasksCount();

        List<Task> getTasksList();

        TaskOrBuilder getTasksOrBuilder(int i);

        List<? extends TaskOrBuilder> getTasksOrBuilderList();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasSortWeight();

        boolean hasTaskPkgId();

        boolean hasTitle();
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
                return getAwardRespDescriptor2;
            }

            @Override // com.google.protobuf.GeneratedMessage.Builder
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return getAwardRespFieldAccessorTable2.ensureFieldAccessorsInitialized(GetAwardResp.class, GetAwardRespBuilder.class);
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
                return getAwardRespDescriptor2;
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

        public static GetAwardRespBuilder newBuilderFrom(GetAwardResp prototype) {
            return newBuilder().mergeFromResp(prototype);
        }

        public GetAwardRespBuilder toBuilder() {
            return newBuilderFrom(this);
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
            return getAwardRespDescriptor2;
        }

        @Override // com.google.protobuf.GeneratedMessage
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return getAwardRespFieldAccessorTable2.ensureFieldAccessorsInitialized(GetAwardResp.class, GetAwardRespBuilder.class);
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
}
