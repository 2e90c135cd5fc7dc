package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.a.proto.TaskProtoBuf;

public class GetAwardReqParser extends AbstractParser<TaskProtoBuf.GetAwardReq> {

    @Override
    public TaskProtoBuf.GetAwardReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new TaskProtoBuf.GetAwardReq(input, extensionRegistry, null);
    }
}
