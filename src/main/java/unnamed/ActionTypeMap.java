package unnamed;

import com.google.protobuf.Internal;
import com.yy.a.proto.TaskProtoBuf;

public class ActionTypeMap implements Internal.EnumLiteMap<TaskProtoBuf.ActionType> {

    @Override
    public TaskProtoBuf.ActionType findValueByNumber(int number) {
        return TaskProtoBuf.ActionType.valueOf(number);
    }
}
