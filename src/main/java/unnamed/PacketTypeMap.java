package unnamed;

import com.google.protobuf.Internal;
import com.yy.a.proto.TaskProtoBuf;

public class PacketTypeMap implements Internal.EnumLiteMap<TaskProtoBuf.PacketType> {

    @Override
    public TaskProtoBuf.PacketType findValueByNumber(int number) {
        return TaskProtoBuf.PacketType.valueOf(number);
    }
}
