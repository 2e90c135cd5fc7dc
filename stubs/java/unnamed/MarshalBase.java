/* Stand-in for the YY media SDK's MarshalBase (yymediasdk, not published): base of the messages exchanged with the
 * media engine (MediaInvoke's MIE* requests, MediaEventMessages' events). Subclasses push their fields in
 * marshall() and pop them in unmarshall(byte[]). Wire format, little-endian: bool and byte 1 byte, short 2,
 * int 4, int64 8; pushBytes/pushString16 = uint16 length + bytes (UTF-8 for strings); pushBytes32 = uint32 length
 * + bytes; pushIntArray = uint32 count + ints; pushMap = uint32 count + (key, value) pairs, each element written
 * by its type (Byte, Short, Integer, Long, Boolean, String, byte[]). A null array, string or map is written empty. */
package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

public class MarshalBase {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private PacketBuffer buffer;
    private boolean ownBuffer;

    private PacketBuffer out() {
        if (buffer == null) {
            buffer = new PacketBuffer(256, BufferAllocator.create());
            ownBuffer = true;
        }
        return buffer;
    }

    /** Returns the bytes pushed so far; subclasses push their fields and end with super.marshall(). */
    public byte[] marshall() {
        PacketBuffer buf = out();
        byte[] bytes = buf.toByteArray();
        if (ownBuffer) {
            buf.freeBuffer();
            buffer = null;
            ownBuffer = false;
        } else {
            buf.clear();
        }
        return bytes;
    }

    /** marshall() into a buffer the caller owns (and frees). */
    public byte[] HPmarshall(PacketBuffer buf) {
        buffer = buf;
        ownBuffer = false;
        buf.clear();
        try {
            return marshall();
        } finally {
            buffer = null;
        }
    }

    /** Sets the bytes to read; subclasses call super.unmarshall(data) and then pop their fields. */
    public void unmarshall(byte[] data) {
        buffer = PacketBuffer.wrap(data);
        ownBuffer = false;
    }

    public void pushBool(boolean value) {
        out().putBool(value);
    }

    public void pushByte(byte value) {
        out().putByte(value);
    }

    public void pushShort(short value) {
        out().putShort(value);
    }

    public void pushInt(int value) {
        out().putInt(value);
    }

    public void pushInt64(long value) {
        out().putLong(value);
    }

    public void pushBytes(byte[] value) {
        int length = value == null ? 0 : value.length;
        out().putShort((short) length);
        out().putBytes(value);
    }

    public void pushBytes32(byte[] value) {
        int length = value == null ? 0 : value.length;
        out().putInt(length);
        out().putBytes(value);
    }

    public void pushString16(String value) {
        pushBytes(value == null ? null : value.getBytes(UTF8));
    }

    public void pushIntArray(int[] values) {
        int count = values == null ? 0 : values.length;
        out().putInt(count);
        for (int i = 0; i < count; i++) {
            out().putInt(values[i]);
        }
    }

    public <K, V> void pushMap(Map<K, V> map, Class<V> valueClass) {
        if (map == null) {
            out().putInt(0);
            return;
        }
        out().putInt(map.size());
        for (Map.Entry<K, V> entry : map.entrySet()) {
            pushElement(entry.getKey());
            pushElement(entry.getValue(), valueClass);
        }
    }

    private void pushElement(Object value) {
        pushElement(value, value == null ? String.class : value.getClass());
    }

    private void pushElement(Object value, Class<?> type) {
        if (type == Byte.class) {
            pushByte(value == null ? 0 : (Byte) value);
        } else if (type == Short.class) {
            pushShort(value == null ? 0 : (Short) value);
        } else if (type == Integer.class) {
            pushInt(value == null ? 0 : (Integer) value);
        } else if (type == Long.class) {
            pushInt64(value == null ? 0 : (Long) value);
        } else if (type == Boolean.class) {
            pushBool(value != null && (Boolean) value);
        } else if (type == String.class) {
            pushString16((String) value);
        } else if (type == byte[].class) {
            pushBytes((byte[]) value);
        } else {
            throw new IllegalArgumentException("can't marshall " + type);
        }
    }

    public boolean popBool() {
        return buffer.getBool();
    }

    public byte popByte() {
        return buffer.getByte();
    }

    public short popShort() {
        return buffer.getShort();
    }

    public int popInt() {
        return buffer.getInt();
    }

    /** A uint32 as a long. */
    public long popUInt() {
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public long popInt64() {
        return buffer.getLong();
    }

    public byte[] popBytes() {
        return buffer.getBytes(buffer.getShort() & 0xFFFF);
    }

    public byte[] popBytes32() {
        return buffer.getBytes(buffer.getInt());
    }

    public String popString16() {
        return new String(popBytes(), UTF8);
    }

    public int[] popIntArray() {
        int[] values = new int[buffer.getInt()];
        for (int i = 0; i < values.length; i++) {
            values[i] = buffer.getInt();
        }
        return values;
    }

    public <K, V> Map<K, V> popMap(Class<K> keyClass, Class<V> valueClass) {
        int count = buffer.getInt();
        Map<K, V> map = new LinkedHashMap<K, V>();
        for (int i = 0; i < count; i++) {
            K key = keyClass.cast(popElement(keyClass));
            map.put(key, valueClass.cast(popElement(valueClass)));
        }
        return map;
    }

    private Object popElement(Class<?> type) {
        if (type == Byte.class) {
            return popByte();
        } else if (type == Short.class) {
            return popShort();
        } else if (type == Integer.class) {
            return popInt();
        } else if (type == Long.class) {
            return popInt64();
        } else if (type == Boolean.class) {
            return popBool();
        } else if (type == String.class) {
            return popString16();
        } else if (type == byte[].class) {
            return popBytes();
        }
        throw new IllegalArgumentException("can't unmarshall " + type);
    }

    /** Bytes left to read after unmarshall(). */
    public int remaining() {
        return buffer == null ? 0 : buffer.remaining();
    }
}
