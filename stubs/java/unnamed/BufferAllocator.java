/* Stand-in for the YY media SDK's BufferAllocator (yymediasdk, not published): hands out little-endian heap
 * ByteBuffers for PacketBuffer and keeps a few freed ones for reuse. */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;

public class BufferAllocator {
    private static final int MAX_POOLED = 8;
    private static final BufferAllocator sShared = new BufferAllocator();

    private final ArrayDeque<ByteBuffer> pool = new ArrayDeque<ByteBuffer>();

    public static BufferAllocator create() {
        return sShared;
    }

    public synchronized ByteBuffer allocate(int capacity) {
        for (ByteBuffer buf : pool) {
            if (buf.capacity() >= capacity) {
                pool.remove(buf);
                buf.clear();
                return buf;
            }
        }
        return ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
    }

    public synchronized void free(ByteBuffer buf) {
        if (buf != null && pool.size() < MAX_POOLED && !pool.contains(buf)) {
            buf.clear();
            pool.add(buf);
        }
    }
}
