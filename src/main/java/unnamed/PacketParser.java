package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.a.proto.TaskProtoBuf;

public class PacketParser extends AbstractParser<TaskProtoBuf.Packet> {

    @Override
    public TaskProtoBuf.Packet parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new TaskProtoBuf.Packet(input, extensionRegistry, null);
    }
}
