package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.a.proto.TaskProtoBuf;

public class ReportActionReqParser extends AbstractParser<TaskProtoBuf.ReportActionReq> {

    @Override
    public TaskProtoBuf.ReportActionReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new TaskProtoBuf.ReportActionReq(input, extensionRegistry, null);
    }
}
