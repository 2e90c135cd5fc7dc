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

import unnamed.GetAwardReqParser;
import unnamed.ProtoAccessMarker;

public final class TaskProtoBuf
{
    public interface GetAwardRespOrBuilder extends MessageOrBuilder
    {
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

    public interface NoFieldsMessageOrBuilder extends MessageOrBuilder
    {
    }

    public interface TaskOrBuilder extends MessageOrBuilder
    {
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
                return TaskProtoBuf.getAwardReqDescriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return TaskProtoBuf.getAwardReqFieldAccessorTable.ensureFieldAccessorsInitialized( TaskProtoBuf.GetAwardReq.class, com.yy.a.proto.TaskProtoBuf.GetAwardReq.Builder.class);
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
                return TaskProtoBuf.getAwardReqDescriptor;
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


        public GetAwardReq(com.google.protobuf.CodedInputStream codedinputstream, com.google.protobuf.ExtensionRegistryLite extensionregistrylite, ProtoAccessMarker marker)
        {
            this(codedinputstream, extensionregistrylite);
        }

        protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent builderparent)
        {
            return newBuilderForParent(builderparent);
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
        {
            return TaskProtoBuf.getAwardReqDescriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return TaskProtoBuf.getAwardReqFieldAccessorTable.ensureFieldAccessorsInitialized( TaskProtoBuf.GetAwardReq.class, com.yy.a.proto.TaskProtoBuf.GetAwardReq.Builder.class);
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

    public interface GetAwardReqOrBuilder extends MessageOrBuilder
    {
        int getTaskId();

        boolean hasTaskId();
    }

    private static final com.google.protobuf.Descriptors.Descriptor taskDescriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable taskFieldAccessorTable;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable taskAwardFieldAccessorTable;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable taskStatusFieldAccessorTable;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable getAwardRespFieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor getAwardReqDescriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable getAwardReqFieldAccessorTable;
}
