/* Stand-in for the YY media SDK's PacketBuffer (yymediasdk, not published): a growable little-endian byte
 * buffer with the put/get calls MarshalBase makes; storage comes from a BufferAllocator. */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class PacketBuffer {
    private final BufferAllocator allocator;
    private ByteBuffer buffer;

    public PacketBuffer(int capacity, BufferAllocator allocator) {
        this.allocator = allocator;
        this.buffer = allocator != null ? allocator.allocate(capacity)
                : ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
    }

    private PacketBuffer(ByteBuffer data) {
        this.allocator = null;
        this.buffer = data;
    }

    /** A buffer for reading the given bytes from the start. */
    public static PacketBuffer wrap(byte[] data) {
        return new PacketBuffer(ByteBuffer.wrap(data != null ? data : new byte[0]).order(ByteOrder.LITTLE_ENDIAN));
    }

    private void ensure(int more) {
        if (buffer.remaining() >= more) {
            return;
        }
        int capacity = Math.max(buffer.capacity() * 2, buffer.position() + more);
        ByteBuffer bigger = allocator != null ? allocator.allocate(capacity)
                : ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
        buffer.flip();
        bigger.put(buffer);
        if (allocator != null) {
            allocator.free(buffer);
        }
        buffer = bigger;
    }

    public void putBool(boolean value) {
        putByte((byte) (value ? 1 : 0));
    }

    public void putByte(byte value) {
        ensure(1);
        buffer.put(value);
    }

    public void putShort(short value) {
        ensure(2);
        buffer.putShort(value);
    }

    public void putInt(int value) {
        ensure(4);
        buffer.putInt(value);
    }

    public void putLong(long value) {
        ensure(8);
        buffer.putLong(value);
    }

    public void putBytes(byte[] value) {
        if (value != null && value.length > 0) {
            ensure(value.length);
            buffer.put(value);
        }
    }

    public boolean getBool() {
        return buffer.get() != 0;
    }

    public byte getByte() {
        return buffer.get();
    }

    public short getShort() {
        return buffer.getShort();
    }

    public int getInt() {
        return buffer.getInt();
    }

    public long getLong() {
        return buffer.getLong();
    }

    public byte[] getBytes(int length) {
        byte[] out = new byte[length];
        buffer.get(out);
        return out;
    }

    public int remaining() {
        return buffer.remaining();
    }

    /** Bytes written so far. */
    public int size() {
        return buffer.position();
    }

    /** A copy of the bytes written so far. */
    public byte[] toByteArray() {
        byte[] out = new byte[buffer.position()];
        System.arraycopy(buffer.array(), buffer.arrayOffset(), out, 0, out.length);
        return out;
    }

    public void clear() {
        buffer.clear();
    }

    public void freeBuffer() {
        if (allocator != null && buffer != null) {
            allocator.free(buffer);
        }
        buffer = ByteBuffer.allocate(0).order(ByteOrder.LITTLE_ENDIAN);
    }
}
