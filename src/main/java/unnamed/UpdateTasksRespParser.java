package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.a.proto.TaskProtoBuf;

public class UpdateTasksRespParser extends AbstractParser<TaskProtoBuf.GetAwardResp> {

    @Override
    public TaskProtoBuf.GetAwardResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new TaskProtoBuf.GetAwardResp(input, extensionRegistry, null);
    }
}
