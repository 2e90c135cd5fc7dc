package com.yy.sdk;

import android.util.Log;

import com.yy.androidlib.util.logging.Logger;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * 从ByteBuffer中还原出各种类型（包括整数，字符串，数组，列表，Set, Map等）的数据.
 * </p>
 * 
 */
public class UnPackHelper {

    private static final int NULL_FLAG = 0;
    private static final int NOT_NULL_FLAG = 1;

    /**
     * 数据来源
     */
    private ByteBuffer mData;

    public UnPackHelper(ByteBuffer data) {
        mData = data;
        // This changes the byte order of the caller's buffer itself, so every multi-byte read
        // below is little-endian, and so is any later use of that buffer elsewhere.
        mData.order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * get 4 bytes data, parse to java type int
     */
    public int popInt() {
        return mData.getInt();
    }

    /**
     * get 4 bytes data, parse to java type long, in order to simulate C++ uint32_t
     */
    public long popUint() {
        // The mask keeps the 32 bits unsigned. For example, bytes FF FF FF FF read as int -1 and
        // become 4294967295L.
        return popInt() & 0xFFFFFFFFL;
    }

    /**
     * get 8 bytes data, parse to java type long
     */
    public long popLong() {
        return mData.getLong();
    }

    /**
     * get 2 bytes data ,parse to java type short
     */
    public short popShort() {
        return mData.getShort();
    }

    /**
     * get 4 bytes data, parse to java type float
     */
    public float popFloat() {
        return mData.getFloat();
    }

    /**
     * get 1 bytes data , parse to java type boolean
     */
    public boolean popBool() {
        // Only a byte equal to 1 counts as true. Any other value, such as 2, gives false.
        return mData.get() == 1;
    }

    /**
     * get 4 bytes length, then that number of bytes, parse to java type String, warning : default charset is UTF-8
     * 
     * @return String object contains in ByteBuffer
     */
    public String popString() {
        return popString("UTF-8");
    }

    /**
     * get 4 bytes length, then that number of bytes, parse to java type String
     * 
     * @param charsetName charset
     * @return String object contains in ByteBuffer
     */
    public String popString(String charsetName) {
        // The length and the bytes are consumed even when decoding fails. A null array (negative
        // length) and an unsupported charset both give "", never null.
        byte[] strBytes = popByteArray();

        String str = "";
        if (strBytes != null) {
            try {
                str = new String(strBytes, charsetName);
            } catch (UnsupportedEncodingException e) {
                Logger.b(this, "popString failed", e);
            }
        }
        return str;
    }

    public byte[] popByteArray() {
        // A negative length gives null and reads nothing more. Zero gives an empty array.
        int arrLen = popInt();

        byte[] bytes = null;
        if (arrLen >= 0) {
            bytes = new byte[arrLen];
            mData.get(bytes);
        }
        return bytes;
    }

    /**
     * 从buffer中解析基本数据类型Array
     * 
     * @param claz 数组类型Class,注，基本类型无法取Class,使用包装类取Class
     */
    public <T> T[] popArray(Class<T> claz) {
        int arrLen = popInt();
        @SuppressWarnings("unchecked")
        T[] array = (T[]) Array.newInstance(claz, arrLen);

        for (int i = 0; i < arrLen; i++) {
            // Element reading follows popObject's per-type rules, so a negative length cannot be
            // treated the way the collection readers treat it.
            array[i] = popObject(claz);
        }

        return array;
    }

    public <T> List<T> popList(Class<T> claz) {
        int len = popInt();
        List<T> list = new ArrayList<T>();

        // A negative or zero count leaves the list empty and reads no elements. The same holds for
        // every count-prefixed loop below.
        for (int i = 0; i < len; i++) {
            T instance = popObject(claz);
            list.add(instance);
        }

        return list;
    }

    /**
     * get 4 bytes data、 length of List<Long>，then that number of Long objects. parse to java type List<Long>
     * 
     * @return List<Long> object contains in ByteBuffer
     */
    public List<Long> popUintList() {
        int len = popInt();
        List<Long> list = new ArrayList<Long>();

        for (int i = 0; i < len; i++) {
            long val = popUint();
            list.add(val);
        }

        return list;
    }

    public <T> Set<T> popSet(Class<T> claz) {
        int len = popInt();
        Set<T> set = new HashSet<T>();
        for (int i = 0; i < len; i++) {
            // Duplicate elements collapse, so the set can be smaller than the count read, but all
            // elements are still consumed.
            set.add(popObject(claz));
        }

        return set;
    }

    /**
     * get 4 bytes data、 length of Set<long>，then that number of longs. parse to java type HashSet
     * 
     * @return HashSet object contains in ByteBuffer
     */
    public Set<Long> popUintSet() {
        int len = popInt();
        Set<Long> set = new HashSet<Long>();

        for (int i = 0; i < len; i++) {
            set.add(popUint());
        }

        return set;
    }

    public <K, V> Map<K, V> popMap(Class<K> keyClass, Class<V> valueClass) {
        int len = popInt();
        Map<K, V> map = new HashMap<K, V>();
        for (int i = 0; i < len; i++) {
            // The key must be read before its value, matching the wire order. A repeated key keeps
            // the last value read.
            K key = popObject(keyClass);
            V value = popObject(valueClass);
            map.put(key, value);
        }

        return map;
    }

    /**
     * get 4 bytes data、 length of map，then that number of objects. parse to java type Map<Long, T>, key type is uint32_t
     * 
     * @return Map<Long, T> object contains in ByteBuffer
     */
    public <T> Map<Long, T> popUintKeyMap(Class<T> valClass) {
        int len = popInt();
        Map<Long, T> map = new HashMap<Long, T>();
        for (int i = 0; i < len; i++) {
            long key = popUint();
            T val = popObject(valClass);
            map.put(key, val);
        }

        return map;
    }

    /**
     * get 4 bytes data、 length of map，then that number of objects. parse to java type Map<Long, Long>, both key type and value type are
     * uint32_t
     * 
     * @return Map <Long, Long> object contains in ByteBuffer
     */
    public Map<Long, Long> popUintKeyUintMap() {
        int len = popInt();
        Map<Long, Long> map = new HashMap<Long, Long>();

        for (int i = 0; i < len; i++) {
            long key = popUint();
            long val = popUint();
            map.put(key, val);
        }

        return map;
    }

    /**
     * get 4 bytes data、 length of map，then that number of objects. parse to java type Map<Long, List<T>>, key type is uint32_t
     * 
     * @return Map<Long, List<T>> object contains in ByteBuffer
     */
    public <T> Map<Long, List<T>> popUintKeyListMap(Class<T> clazz) {
        int len = popInt();
        Map<Long, List<T>> map = new HashMap<Long, List<T>>();

        for (int i = 0; i < len; i++) {
            long key = popUint();
            List<T> val = popList(clazz);
            map.put(key, val);
        }

        return map;
    }

    /**
     * get 4 bytes data、 length of map，then that number of objects. parse to java type Map<Long, Set<Long>>, both key type and value type
     * are uint32_t
     * 
     * @return Map<Long, Set<Long>> object contains in ByteBuffer
     */
    public Map<Long, Set<Long>> popUintKeyUintSetMap() {

        int len = popInt();
        Map<Long, Set<Long>> map = new HashMap<Long, Set<Long>>();

        for (int i = 0; i < len; i++) {
            long key = popUint();
            // Each value is its own count-prefixed run of 4-byte unsigned ints.
            Set<Long> val = popUintSet();
            map.put(key, val);
        }

        return map;
    }

    public <T> Map<Long, Set<T>> popUintKeySetMap(Class<T> clazz) {

        int len = popInt();
        Map<Long, Set<T>> map = new HashMap<Long, Set<T>>();

        for (int i = 0; i < len; i++) {
            long key = popUint();
            Set<T> val = popSet(clazz);
            map.put(key, val);
        }

        return map;
    }

    public <K, V> Map<K, Set<V>> popSetMap(Class<K> keyClass, Class<V> valueClass) {
        int len = popInt();
        Map<K, Set<V>> map = new HashMap<K, Set<V>>();

        for (int i = 0; i < len; i++) {
            K key = popObject(keyClass);
            Set<V> value = popSet(valueClass);
            map.put(key, value);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private <T> T popObject(Class<T> claz) {
        T instance = null;
        // Integer, String, Long and Short are read directly with no presence flag. Long takes 8
        // bytes here, not the unsigned 4-byte form.
        if (claz == Integer.class) {
            instance = (T) Integer.valueOf(popInt());
        } else if (claz == String.class) {
            instance = (T) popString();
        } else if (claz == Long.class) {
            instance = (T) Long.valueOf(popLong());
        } else if (claz == Short.class) {
            instance = (T) Short.valueOf(popShort());
        } else {
            try {
                // Every other type is preceded by a 4-byte flag, and only 1 means present. Any
                // other flag value returns null without reading further.
                if (popInt() == NOT_NULL_FLAG) {
                    // A non-Packable class is instantiated but reads no bytes. If instantiation
                    // fails, null is returned after the flag has been consumed.
                    instance = claz.newInstance();
                    if (instance instanceof Packable) {
                        ((Packable) instance).unmarshal(this);
                    }
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    public <T extends Packable> T popPackable(Class<T> claz) {
        T packable = null;

        // Any flag other than 1 returns null and reads nothing further.
        if (popInt() == NOT_NULL_FLAG) {
            try {
                packable = claz.newInstance();
                packable.unmarshal(this);
            } catch (Exception e) {
                Log.e("UnPackHelper", "pop packable failed: " + claz.getName(), e);
            }
        }

        return packable;
    }

}
