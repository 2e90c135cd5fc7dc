package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.a.proto.TaskProtoBuf;

public class TaskActionParser extends AbstractParser<TaskProtoBuf.TaskActionStatus> {

    @Override
    public TaskProtoBuf.TaskActionStatus parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new TaskProtoBuf.TaskActionStatus(input, extensionRegistry, null);
    }
}
