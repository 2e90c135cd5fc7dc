package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.a.proto.TaskProtoBuf;

public class TaskPkgParser extends AbstractParser<TaskProtoBuf.TaskPkg> {

    @Override
    public TaskProtoBuf.TaskPkg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new TaskProtoBuf.TaskPkg(input, extensionRegistry, null);
    }
}
