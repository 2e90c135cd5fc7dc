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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ConstructorMarker;
import unnamed.TaskPkgParser;

public final class TaskProtoBuf {
    private static final Descriptors.Descriptor taskPkgDescriptor;
    private static GeneratedMessage.FieldAccessorTable taskPkgFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable fourthMessageFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable fifthMessageFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable sixthMessageFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable eighthMessageFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable eleventhMessageFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable twelfthMessageFieldAccessorTable;

    public interface EmptyRequestOrBuilder extends MessageOrBuilder {}

    public interface UpdateTasksResponseOrBuilder extends MessageOrBuilder {
        RespCode getRespCode();

        Task getUpdateTasks(int index);

        int getUpdateTasksCount();

        List<Task> getUpdateTasksList();

        TaskOrBuilder getUpdateTasksOrBuilder(int index);

        List<? extends TaskOrBuilder> getUpdateTasksOrBuilderList();

        boolean hasRespCode();
    }

    public interface TaskPkgsResponseOrBuilder extends MessageOrBuilder {
        RespCode getRespCode();

        TaskPkg getTaskPkgs(int index);

        int getTaskPkgsCount();

        List<TaskPkg> getTaskPkgsList();

        TaskPkgOrBuilder getTaskPkgsOrBuilder(int index);

        List<? extends TaskPkgOrBuilder> getTaskPkgsOrBuilderList();

        boolean hasRespCode();
    }

    public interface TaskPkgsRequestOrBuilder extends MessageOrBuilder {}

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

        public TaskPkg(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker) {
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
            return TaskProtoBuf.taskPkgDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TaskProtoBuf.taskPkgFieldAccessorTable.ensureFieldAccessorsInitialized(TaskPkg.class, Builder.class);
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
        protected Object writeReplace() {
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
                return TaskProtoBuf.taskPkgDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return TaskProtoBuf.taskPkgFieldAccessorTable.ensureFieldAccessorsInitialized(TaskPkg.class, Builder.class);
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
                return TaskProtoBuf.taskPkgDescriptor;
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

    public interface TaskPkgOrBuilder extends MessageOrBuilder {
        int getSortWeight();

        int getTaskPkgId();

        Task getTasks(int index);

        int getTasksCount();

        List<Task> getTasksList();

        TaskOrBuilder getTasksOrBuilder(int index);

        List<? extends TaskOrBuilder> getTasksOrBuilderList();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasSortWeight();

        boolean hasTaskPkgId();

        boolean hasTitle();
    }
}
