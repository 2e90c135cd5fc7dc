package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.yy.a.proto.TaskProtoBuf;

// Hands the file descriptor built from TaskProtoBuf's serialized .proto back to the class.
public class TaskProtoBufDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        TaskProtoBuf.assignDescriptor(root);
        return null;
    }
}
