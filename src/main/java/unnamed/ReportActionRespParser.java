package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.a.proto.TaskProtoBuf;

public class ReportActionRespParser extends AbstractParser<TaskProtoBuf.ReportActionResp> {

    @Override
    public TaskProtoBuf.ReportActionResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new TaskProtoBuf.ReportActionResp(input, extensionRegistry, null);
    }
}
