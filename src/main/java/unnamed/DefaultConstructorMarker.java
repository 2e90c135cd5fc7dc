package unnamed;

// Marks the public parsing constructors of the TaskProtoBuf messages, which their parsers call.
public final class DefaultConstructorMarker {

    private DefaultConstructorMarker() {
    }
}
