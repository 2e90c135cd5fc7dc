/*
 * Serializes values into a growing little-endian byte buffer for a binary wire format. Each push
 * writes one value at the current position, calling expand first so the buffer grows in 1 KB
 * steps. Arrays, collections and maps write an int count followed by their elements, each
 * dispatched by runtime type through pushObject. After all pushes, array() hands back the backing
 * array.
 */
package com.yy.sdk;

import com.yy.androidlib.util.logging.Logger;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.Map;

public class PackHelper {

  /**
   * Growth step in bytes, and also the starting capacity.
   */
  private static final int INCREASE_SIZE = 1024; // 1k

  private ByteBuffer buffer;

  {
    // Runs before the constructor body, so each instance starts with a 1024-byte little-endian
    // buffer; a later push(1) writes bytes 01 00 00 00.
    buffer = ByteBuffer.allocate(INCREASE_SIZE);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
  }

  public PackHelper() {
    buffer.clear();
  }

  public void push(char c) {
    expand(2);

    buffer.putChar(c);
  }

  public void push(int i) {
    expand(4);
    buffer.putInt(i);
  }

  public void push(boolean b) {
    expand(1);
    if (b) {
      buffer.put((byte) 1);
    } else {
      buffer.put((byte) 0);
    }
  }
  /**
   * Keeps only the low 32 bits of l: 4294967295L becomes the int -1 and is written as FF FF FF FF,
   * which an unsigned 32-bit reader reads back as 4294967295.
   */
  public void pushUint(long l) {
    push((int) l);
  }

  public void push(long l) {
    expand(8);
    buffer.putLong(l);
  }

  public void push(short s) {
    expand(2);
    buffer.putShort(s);
  }

  public void push(float f) {
    expand(4);
    buffer.putFloat(f);
  }

  /**
   * A null string, or one that fails to encode, reaches push(byte[]) as null and is written as a
   * length of 0 with no bytes.
   */
  public void push(String s) {
    push(getUtf8ByteArray(s));
  }

  private byte[] getUtf8ByteArray(String data) {
    byte[] utf8data = null;
    if (data != null) {
      try {
        utf8data = data.getBytes("UTF-8");
      } catch (UnsupportedEncodingException e) {
        Logger.error(this, "get utf8 string failed", e);
      }
    }
    return utf8data;
  }

  /**
   * Writes a four-byte length prefix, then the raw bytes; null writes only a length of 0.
   */
  public void push(byte[] b) {
    if (b != null) {
      push(b.length);
      expand(b.length);
      buffer.put(b);
    } else {
      push(0);
    }
  }

  /**
   * Writes an int presence flag, 0 for null or 1 otherwise, followed by whatever p.marshal writes
   * through this same helper.
   */
  public void push(Packable p) {
    if (p == null) {
      push(0);
    } else {
      push(1);
      p.marshal(this);
    }
  }

  public void push(int[] arr) {
    if (arr != null) {
      push(arr.length);
      for (int a : arr) {
        push(a);
      }
    } else {
      push(0);
    }
  }

  public void push(Object[] arr) {
    if (arr != null) {
      push(arr.length);
      for (Object obj : arr) {
        pushObject(obj);
      }
    } else {
      push(0);
    }
  }

  /**
   * Boxed Integer, Long and Short unbox to the matching fixed-width push, and containers recurse
   * with their own count prefix. Null writes an int 0, and a type outside this list writes nothing
   * at all.
   */
  private void pushObject(Object object) {
    if (object != null) {
      if (object instanceof Integer) {
        push((Integer) object);
      } else if (object instanceof Long) {
        push((Long) object);
      } else if (object instanceof Short) {
        push((Short) object);
      } else if (object instanceof String) {
        push((String) object);
      } else if (object instanceof Packable) {
        push((Packable) object);
      } else if (object instanceof int[]) {
        push((int[]) object);
      } else if (object instanceof Object[]) {
        push((Object[]) object);
      } else if (object instanceof Collection) {
        push((Collection<?>) object);
      } else if (object instanceof Map) {
        push((Map<?, ?>) object);
      }
    } else {
      push(0);
    }
  }

  public <T> void push(Collection<T> collection) {
    if (collection != null) {
      push(collection.size());
      for (T t : collection) {
        pushObject(t);
      }
    } else {
      push(0);
    }
  }

  public void pushUintCollection(Collection<Long> collection) {
    if (collection != null) {
      push(collection.size());
      for (Long t : collection) {
        pushUint(t);
      }
    } else {
      push(0);
    }
  }

  public <K, T> void push(Map<K, T> map) {
    if (map != null) {
      push(map.size());
      for (Map.Entry<K, T> entry : map.entrySet()) {
        pushObject(entry.getKey());
        pushObject(entry.getValue());
      }
    } else {
      push(0);
    }
  }

  /**
   * Each key is cut to its low 32 bits by intValue and written as an int, then the value goes
   * through pushObject.
   */
  public <T> void pushUintKeyMap(Map<Long, T> map) {
    if (map != null) {
      push(map.size());
      for (Map.Entry<Long, T> entry : map.entrySet()) {
        pushObject(entry.getKey().intValue());
        pushObject(entry.getValue());
      }
    } else {
      push(0);
    }
  }

  /**
   * Makes room for size more bytes after position. When capacity is short, clear sets position to
   * 0 and limit to capacity so put copies every old byte; position, limit and byte order are then
   * restored, since a new ByteBuffer starts big-endian. Example: capacity 1024, position 1020,
   * size 8 gives a new capacity of 1024 + (8/1024+1)*1024 = 2048.
   */
  private void expand(int size) {
    if (buffer.capacity() - buffer.position() < size) {
      int pos = buffer.position();
      int lim = buffer.limit();

      ByteOrder bo = buffer.order();

      ByteBuffer oldBuffer = buffer;
      ByteBuffer newBuffer = ByteBuffer.allocate(getNewSize(size));
      oldBuffer.clear();
      newBuffer.put(oldBuffer);
      buffer = newBuffer;

      buffer.limit(lim);
      buffer.position(pos);
      buffer.order(bo);
    }
    // After a copy the restored limit can trail capacity, so it is raised to position + size; in
    // the example above limit 1024 becomes 1028.
    if (buffer.limit() - buffer.position() < size) {
      buffer.limit(buffer.position() + size);
    }
  }

  /**
   * Adds one more 1 KB step than length covers whole: length 3000 adds 3 steps, or 3072 bytes.
   */
  private int getNewSize(int length) {
    return buffer.capacity() + (length / INCREASE_SIZE + 1) * INCREASE_SIZE;
  }

  /**
   * Returns the whole capacity-sized backing array, so bytes past the last write are included as
   * zeros.
   */
  public byte[] array() {
    return buffer.array();
  }

}
