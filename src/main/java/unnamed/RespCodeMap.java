package unnamed;

import com.google.protobuf.Internal;
import com.yy.a.proto.TaskProtoBuf;

public class RespCodeMap implements Internal.EnumLiteMap<TaskProtoBuf.RespCode> {

    @Override
    public TaskProtoBuf.RespCode findValueByNumber(int number) {
        return TaskProtoBuf.RespCode.valueOf(number);
    }
}
