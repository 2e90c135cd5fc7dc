package unnamed;

import com.google.protobuf.Internal;
import com.yy.a.proto.TaskProtoBuf;

public class ClientPlatformMap implements Internal.EnumLiteMap<TaskProtoBuf.ClientPlatform> {

    @Override
    public TaskProtoBuf.ClientPlatform findValueByNumber(int number) {
        return TaskProtoBuf.ClientPlatform.valueOf(number);
    }
}
