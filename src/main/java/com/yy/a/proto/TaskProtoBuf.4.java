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

import unnamed.ReportActionRespParser;

public final class TaskProtoBuf {

    public interface TaskOrBuilder extends MessageOrBuilder {
        boolean hasId();

        int getId();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasDesc();

        String getDesc();

        ByteString getDescBytes();

        boolean hasPrompt();

        String getPrompt();

        ByteString getPromptBytes();

        boolean hasTaskType();

        int getTaskType();

        boolean hasTaskPkgId();

        int getTaskPkgId();

        boolean hasSortWeight();

        int getSortWeight();

        boolean hasAward();

        TaskAward getAward();

        TaskAwardOrBuilder getAwardOrBuilder();

        boolean hasStatus();

        TaskStatus getStatus();

        TaskStatusOrBuilder getStatusOrBuilder();
    }

    public interface TaskActionOrBuilder extends MessageOrBuilder {
        boolean hasActionId();

        int getActionId();

        boolean hasActionType();

        ActionType getActionType();

        boolean hasActionDesc();

        String getActionDesc();

        ByteString getActionDescBytes();

        boolean hasNeedDoneCount();

        int getNeedDoneCount();

        boolean hasAlreadyDoneCount();

        int getAlreadyDoneCount();

        boolean hasUrl();

        String getUrl();

        ByteString getUrlBytes();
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
        return TaskProtoBuf.reportActionRespDescriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return TaskProtoBuf.reportActionRespFieldAccessorTable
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
        return TaskProtoBuf.reportActionRespDescriptor;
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
      return reportActionRespDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return reportActionRespFieldAccessorTable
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
    public interface ReportActionReqOrBuilder extends MessageOrBuilder 	{
        boolean hasActionId();

        int getActionId();

        boolean hasActionCount();

        int getActionCount();
    }

    public interface ReportActionRespOrBuilder extends MessageOrBuilder 	{
        boolean hasRespCode();

        RespCode getRespCode();

        List<Task> getUpdateTasksList();

        Task getUpdateTasks(int index);

        int getUpdateTasksCount();

        List<? extends TaskOrBuilder>
        getUpdateTasksOrBuilderList();

        TaskOrBuilder getUpdateTasksOrBuilder(
                int index);
    }

    public interface GetAwardRespOrBuilder extends MessageOrBuilder 	{
        boolean hasRespCode();

        RespCode getRespCode();

        boolean hasTaskPkgId();

        int getTaskPkgId();

        boolean hasTaskId();

        int getTaskId();

        List<Task> getUpdateTasksList();

        Task getUpdateTasks(int index);

        int getUpdateTasksCount();

        List<? extends TaskOrBuilder>
        getUpdateTasksOrBuilderList();

        TaskOrBuilder getUpdateTasksOrBuilder(
                int index);
    }

    public interface TaskPkgsRespOrBuilder extends MessageOrBuilder 	{
        boolean hasRespCode();

        RespCode getRespCode();

        List<TaskPkg> getTaskPkgsList();

        TaskPkg getTaskPkgs(int index);

        int getTaskPkgsCount();

        List<? extends TaskPkgOrBuilder>
        getTaskPkgsOrBuilderList();

        TaskPkgOrBuilder getTaskPkgsOrBuilder(
                int index);
    }

    private static final Descriptors.Descriptor
            firstMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable
            thirdMessageFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable
            fourthMessageFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable
            sixthMessageFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable
            seventhMessageFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable
            eighthMessageFieldAccessorTable;
    private static final Descriptors.Descriptor
            reportActionRespDescriptor;
    private static GeneratedMessage.FieldAccessorTable
            reportActionRespFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable
            eleventhMessageFieldAccessorTable;
}
