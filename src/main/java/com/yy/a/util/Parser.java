/*
 * Turns JSON from the voice channel service into entity objects for news, voice shouts and
 * channels, and caches lists of news and channel entities in files through Java object
 * serialization. parseList walks a named JSON array, makes a new entity for each element by
 * reflection and hands the element to fromJson, which calls the type's parseJson; parseJson fills
 * the fields and returns the same object. save writes each object of a list into one stream, one
 * after another, and load reads them back until the stream ends. Each serializable entity has a
 * private writeObject/readObject pair whose field order must match. SyncState, IndexedLabel,
 * TextItem and SessionRole are plain data holders and a role code table.
 */
package com.yy.a.util;

import android.support.v4.util.LongSparseArray;

import com.yy.androidlib.util.logging.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ChannelInfoComparator;
import unnamed.ShoutInfoComparator;
import unnamed.NewsInfoComparator;
import unnamed.CacheFiles;

/**
 * 解析网络数据
 */
public class Parser {
    /**
     * 语音频道服务返回的数据基类
     */
    public abstract static class JsonEntity<T> {
        /**
         * Fills this instance from one JSON element and returns the result. Declared as returning
         * T, but the subclasses here override it with a raw Object return.
         */
        public abstract T fromJson(JSONObject obj);

        /**
         * Returns an empty list when the key is absent or is not an array. Any exception stops the
         * loop and is only logged, so the caller gets the items parsed before the failure. For
         * example, a failure on element 3 of 5 returns elements 0 to 2. clazz needs a no-argument
         * constructor that newInstance can call.
         */
        public static <T extends JsonEntity<T>> List<T> parseList(JSONObject json, String array,
                Class<T> clazz) {
            List<T> rst = new ArrayList<>();
            try {
                JSONArray itemArray = json.optJSONArray(array);
                if (itemArray != null) {
                    Logger.verbose("", "itemArray length %s", itemArray.length());
                    for (int i = 0; i < itemArray.length(); ++i) {
                        JSONObject jsonItem = itemArray.optJSONObject(i);
                        // A fresh instance is made for every element, so the list never holds the
                        // same object twice.
                        rst.add(parse2(jsonItem, clazz.newInstance()));
                    }
                }
            } catch (Exception e) {
                Logger.error("", "parse error %s", json, e);
            }
            return rst;
        }

        /**
         * Delegates straight to fromJson; the returned value is whatever the subclass's fromJson
         * produces.
         */
        public static <T extends JsonEntity<T>> T parse2(JSONObject json, T t) {
            return t.fromJson(json);
        }
    }

    /**
     * 某个语音频道的财经信息
     */
    public static class NewsInfo extends JsonEntity implements Serializable {
        /**
         * 经济数据
         */
        public static final int TYPE_ECONOMIC = 1;

        /**
         * 市场热点重要公告
         */
        public static final int TYPE_IMPORTANT = 2;

        /**
         * 其他
         */
        public static final int TYPE_OTHER = 3;

        public static final String TAG = "NewsInfo";

        /**
         * 经济数据
         */
        public static class EconomicData {
            /**
             * 经济指标
             */
            public String indicatorName;

            /**
             * 前值
             */
            public String previousValue;

            /**
             * 预期值
             */
            public String consensusValue;

            /**
             * 实际值
             */
            public String actualValue;

            /**
             * 涨跌
             */
            public int updown;
        }

        /**
         * 市场热点重要公告
         */
        public static class ImportantNotice {
            /**
             * 影响程度
             */
            public int important;

            /**
             * 指示
             */
            public String content;
        }

        /**
         * Fixes the stream class identity of the cached objects; changing it makes older cache
         * files fail to deserialize.
         */
        private static final long serialVersionUID = -7432258503675951913L;

        /**
         * 财经信息的排序
         */
        public static final Comparator<NewsInfo> ORDER = new NewsInfoComparator();

        /**
         * 我的id（不是 sid, ssid, asid）
         */
        public long myId;

        /**
         * 类型
         */
        public int type;

        /**
         * json格式数据
         */
        public JSONObject data;

        /**
         * 发布时间
         */
        public Date timestamp;

        /**
         * Bridges the generic parsing entry to parseJson; the result is this same object.
         */
        @Override
        public Object fromJson(JSONObject obj) {
            return parseJson(obj);
        }

        /**
         * myid and type use optLong/optInt, so missing keys give 0. dataJson holds a JSON string
         * that is parsed a second time into its own object.
         */
        public NewsInfo parseJson(JSONObject json) {
            this.myId = json.optLong("myid");
            this.type = json.optInt("type");
            try {
                // data and timestamp share one try block, so if dataJson fails to parse, the
                // timestamp is left unset. Either failure is only logged, and the partly filled
                // object is still returned.
                this.data = new JSONObject(json.optString("dataJson"));
                // A new formatter is created on every call, because SimpleDateFormat keeps
                // internal state.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                this.timestamp = sdf.parse(json.optString("timestamp"));
            } catch (Exception e) {
                Logger.error(TAG, "parse error %s", json, e);
            }
            return this;
        }

        /**
         * Writes the whole list into one stream, in list order, overwriting the file. An
         * IOException stops the writing; the count logged at the end is the number of objects
         * written before it. Closing the stream in finally also flushes the buffered bytes.
         */
        public static void save(String filename, List<NewsInfo> infoList) {
            long time = System.currentTimeMillis();
            CacheFiles.prepareFile(filename);
            ObjectOutput output = null;
            int writtenNum = 0;
            try {
                output = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(
                        filename)));
                for (NewsInfo i : infoList) {
                    output.writeObject(i);
                    writtenNum++;
                }
            } catch (IOException ioe) {
                Logger.error(TAG, ioe);
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException ioe) {
                    Logger.error(TAG, ioe);
                }
            }
            Logger.verbose(TAG, "write %d info obj to %s in %d [millis]",
                    writtenNum, filename, (System.currentTimeMillis() - time));
        }

        /**
         * Returns only news published since the start of the previous day. A missing file, or a
         * file too short to hold a stream header, gives an empty list without logging. Any other
         * failure while opening the stream deletes the cache file.
         */
        public static List<NewsInfo> load(String filename) {
            long time = System.currentTimeMillis();
            List<NewsInfo> infoList = new ArrayList<>();
            ObjectInput input = null;

            // 加载最大允许为1天的时长
            Calendar c = Calendar.getInstance();
            // Drops the milliseconds of the current time before the calendar arithmetic.
            c.setTimeInMillis(System.currentTimeMillis() / 1000 * 1000);
            c.add(Calendar.DAY_OF_MONTH, -1); // 一天前
            // Together with the step before, this puts the cutoff at midnight of yesterday. For
            // example, at 15:30 today the cutoff is 00:00 yesterday, so items are kept for between
            // 24 and 48 hours.
            c.set(Calendar.HOUR_OF_DAY, 0); // 时分秒全部置0
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            Date overOneDay = c.getTime(); // 冗余一天的时长的开始时间

            try {
                input = new ObjectInputStream(new BufferedInputStream(new FileInputStream(filename)));
                try {
                    // The stream has no item count, so reading goes on until readObject throws.
                    // The normal end of the file also lands in the catch below and is logged as a
                    // warning.
                    while (true) {
                        NewsInfo info = (NewsInfo) input.readObject();
                        // Items whose timestamp is equal to the cutoff are kept; only strictly
                        // earlier ones are dropped.
                        if (!info.timestamp.before(overOneDay)) {
                            infoList.add(info);
                        }
                    }
                } catch (Exception e) {
                    Logger.warn(NewsInfo.class, "some error happened %s", e.getMessage());
                } finally {
                    input.close();
                }
            } catch (FileNotFoundException fne) {
                // do nothing
            } catch (EOFException eofe) {
                // do nothing
            } catch (Exception e) {
                Logger.error(TAG, e);
                CacheFiles.deleteFile(filename);
            }
            Logger.debug(TAG, "Load : total %d info obj read from %s in %d [millis]",
                    infoList.size(), filename, (System.currentTimeMillis() - time));
            return infoList;
        }

        /**
         * 根据myId索引
         */
        public static LongSparseArray<NewsInfo> indexById(List<NewsInfo> infoList) {
            // When two items share a myId, the later one in the list replaces the earlier one.
            LongSparseArray<NewsInfo> result = new LongSparseArray<>();
            for (NewsInfo i : infoList) {
                result.put(i.myId, i);
            }
            return result;
        }

        /**
         * Custom serialization. JSONObject is not written directly; it is stored as its string
         * form, or as null. readObject must read the fields in this same order.
         */
        private void writeObject(ObjectOutputStream oos) throws IOException {
            oos.writeLong(myId);
            oos.writeInt(type);
            oos.writeObject(data != null ? data.toString() : null);
            oos.writeObject(timestamp);
        }

        /**
         * Mirrors writeObject field by field. A bad JSON string is only logged and leaves data
         * null. The string has already been consumed, so timestamp is still read from the correct
         * position.
         */
        private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
            myId = ois.readLong();
            type = ois.readInt();
            try {
                String json = (String) ois.readObject();
                data = json != null ? new JSONObject(json) : null;
            } catch (JSONException e) {
                Logger.error(TAG, e);
            }
            timestamp = (Date) ois.readObject();
        }

        /**
         * @return 市场热点重要公告
         */
        public ImportantNotice toImportantNotice() {
            // Returns null for any type other than TYPE_IMPORTANT. Missing keys give 0 and the
            // optString default.
            if (type != TYPE_IMPORTANT)
                return null;
            ImportantNotice news = new ImportantNotice();
            news.important = data.optInt("important");
            news.content = data.optString("content");
            return news;
        }

        /**
         * @return 经济数据(注：有可能不存在)
         */
        public EconomicData toEconomicData() {
            // Returns null unless type is TYPE_ECONOMIC. Inside this method, the local variable
            // data shadows the field, so the JSON source must be reached through this.data.
            if (type != TYPE_ECONOMIC)
                return null;
            EconomicData data = new EconomicData();
            data.indicatorName = this.data.optString("name");
            data.previousValue = this.data.optString("previous");
            data.consensusValue = this.data.optString("consensus");
            data.actualValue = this.data.optString("actual");
            data.updown = this.data.optInt("updown");
            return data;
        }
    }

    /**
     * 主播的语音公告
     */
    public static class ShoutInfo extends JsonEntity implements Serializable {
        /**
         * Identifies the stream class version if ShoutInfo objects are serialized.
         */
        private static final long serialVersionUID = -3535373988652415496L;
        /**
         * 这条公告隶属于的 sid, ssid
         */
        public long sid, ssid;
        /**
         * 这条公告隶属于的 uid
         */
        public long uid;
        /**
         * 有效状态
         */
        public int validStatus;
        /**
         * 发布主播
         */
        public String publisher;
        /**
         * 语音公告的id
         */
        public String shoutId;
        /**
         * 语音公告标题
         */
        public String title;
        /**
         * 语音公告详情
         */
        public String detail;
        /**
         * 有效时间的开始时间
         */
        public Date periodStart;
        /**
         * 有效时间的截止时间
         */
        public Date periodEnd;
        /**
         * 发布主播公告的时间
         */
        public Date publishTime;

        /**
         * 语音公告的排序
         */
        public static final Comparator<ShoutInfo> ORDER = new ShoutInfoComparator();

        /**
         * Routes generic parsing to parseJson; the result is this same object.
         */
        @Override
        public Object fromJson(JSONObject obj) {
            return parseJson(obj);
        }

        /**
         * parse ShoutInfo from json
         */
        public ShoutInfo parseJson(JSONObject json) {
            this.sid = json.optLong("sid");
            this.ssid = json.optLong("ssid");
            this.uid = json.optLong("uid");
            this.validStatus = json.optInt("validStatus");
            this.publisher = json.optString("publisher");
            this.shoutId = json.optString("shoutId");
            this.title = json.optString("title");
            this.detail = json.optString("detail");
            try {
                // Dates use the compact form yyyyMMddHHmmss with no separators. The three dates
                // are parsed in order inside one try, so the first failure leaves that date and
                // the ones after it unset.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                this.periodStart = sdf.parse(json.optString("periodStart"));
                this.periodEnd = sdf.parse(json.optString("periodEnd"));
                this.publishTime = sdf.parse(json.optString("publishTime"));
            } catch (ParseException e) {
                Logger.error(this, "parse error %s", json, e);
            }
            return this;
        }

        /**
         * 根据shoutId索引
         */
        public static HashMap<String, ShoutInfo> indexByShoutId(List<ShoutInfo> shoutInfoList) {
            // Later entries with the same shoutId overwrite earlier ones, so the map can hold
            // fewer entries than the list.
            HashMap<String, ShoutInfo> map = new HashMap<>();
            for (ShoutInfo shout : shoutInfoList) {
                map.put(shout.shoutId, shout);
            }
            return map;
        }
    }

    /**
     * 语音频道信息
     */
    public static class ChannelInfo extends JsonEntity implements Serializable {

        /**
         * Identifies the stream class version of cached channel objects; changing it makes
         * existing cache files fail to load, and load then deletes them.
         */
        private static final long serialVersionUID = 1603459520569695101L;
        public final static String TAG = "ChannelInfo";

        /**
         * ChannelInfo的排序
         */
        public static final Comparator<ChannelInfo> ORDER = new ChannelInfoComparator();

        /**
         * 大频道id
         */
        public long sid;
        /**
         * 语音频道id
         */
        public long asid;
        /**
         * 子频道id
         */
        public long ssid;

        /**
         * 语音频道在线人数
         */
        public int online;

        /**
         * 语音频道名称
         */
        public String channelName;

        /**
         * 语音频道图片url
         */
        public String imageUrl;

        /**
         * 访问时间
         */
        public long accessTime;

        /**
         * Not set by parseJson; it gets its value from copyFrom or from deserialization.
         */
        public boolean isMeta;

        /**
         * Routes generic parsing to parseJson; the result is this same object.
         */
        @Override
        public Object fromJson(JSONObject obj) {
            return parseJson(obj);
        }

        /**
         * Copies every field except accessTime, so the receiver keeps its own access time.
         */
        public void copyFrom(ChannelInfo other) {
            sid = other.sid;
            ssid = other.ssid;
            online = other.online;
            channelName = other.channelName;
            imageUrl = other.imageUrl;
            isMeta = other.isMeta;
            asid = other.asid;
        }

        /**
         * parse ChannelInfo from json
         */
        public ChannelInfo parseJson(JSONObject json) {
            this.sid = json.optLong("sid");
            this.ssid = json.optLong("ssid");
            this.online = json.optInt("users");
            this.channelName = json.optString("channelName");
            this.imageUrl = json.optString("imageUrl");
            this.accessTime = 0;
            return this;
        }

        @Override
        public String toString() {
            return "ChannelInfo{" +
                    "asid=" + asid +
                    ", sid=" + sid +
                    ", ssid=" + ssid +
                    ", online=" + online +
                    ", name='" + channelName + '\'' +
                    ", url='" + imageUrl + '\'' +
                    ", accessTime=" + accessTime +
                    ", isMeta=" + isMeta +
                    '}';
        }

        /**
         * 缓存语音频道的信息
         */
        public static void save(String filename, List<ChannelInfo> infoList) {
            // Same scheme as NewsInfo.save: objects are written one after another into one stream,
            // and the count logged covers only what was written before an error.
            long time = System.currentTimeMillis();
            CacheFiles.prepareFile(filename);
            ObjectOutput output = null;
            int writtenNum = 0;
            try {
                output = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(
                        filename)));
                for (ChannelInfo i : infoList) {
                    output.writeObject(i);
                    writtenNum++;
                }
            } catch (IOException ioe) {
                Logger.error(TAG, ioe);
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException ioe) {
                    Logger.error(TAG, ioe);
                }
            }
            Logger.verbose(TAG, "write %d info obj to %s in %d [millis]",
                    writtenNum, filename, (System.currentTimeMillis() - time));
        }

        /**
         * 加载缓存的语音频道信息
         */
        public static List<ChannelInfo> load(String filename) {
            // A missing file gives an empty list. Reaching the end of the stream lands in the
            // EOFException handler, which is the normal way the loop ends. Any other failure, such
            // as a bad cast or an incompatible class, deletes the cache file, but the entries read
            // so far are still returned.
            long time = System.currentTimeMillis();
            List<ChannelInfo> infoList = new ArrayList<>();
            ObjectInput input = null;
            try {
                input = new ObjectInputStream(new BufferedInputStream(new FileInputStream(filename)));
                try {
                    while (true) {
                        // There is no item count in the file, so the loop stops only when
                        // readObject throws.
                        ChannelInfo info = (ChannelInfo) input.readObject();
                        infoList.add(info);
                    }
                } finally {
                    // The nested finally closes the stream even when the outer catch blocks
                    // swallow the exception.
                    input.close();
                }
            } catch (FileNotFoundException fne) {
                // do nothing
            } catch (EOFException eofe) {
                // do nothing
            } catch (Exception e) {
                Logger.error(TAG, e);
                CacheFiles.deleteFile(filename);
            }
            Logger.debug(TAG, "Load : total %d info obj read from %s in %d [millis]",
                    infoList.size(), filename, (System.currentTimeMillis() - time));
            return infoList;
        }

        /**
         * 根据sid索引
         */
        public static LongSparseArray<ChannelInfo> indexBySid(List<ChannelInfo> infoList) {
            LongSparseArray<ChannelInfo> result = new LongSparseArray<>();
            for (ChannelInfo i : infoList) {
                // Channels that share a sid collapse into one entry, and the last one in the list
                // wins.
                result.put(i.sid, i);
            }
            return result;
        }

        /**
         * online is not written, so channels loaded from the cache always have online equal to 0.
         * The order here must match readObject exactly.
         */
        private void writeObject(ObjectOutputStream oos) throws IOException {
            oos.writeLong(asid);
            oos.writeLong(sid);
            oos.writeLong(ssid);
            oos.writeObject(channelName);
            oos.writeObject(imageUrl);
            oos.writeLong(accessTime);
            oos.writeBoolean(isMeta);
        }

        /**
         * Reads the fields in the same order writeObject wrote them; online keeps its default of
         * 0.
         */
        private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
            asid = ois.readLong();
            sid = ois.readLong();
            ssid = ois.readLong();
            channelName = (String) ois.readObject();
            imageUrl = (String) ois.readObject();
            accessTime = ois.readLong();
            isMeta = ois.readBoolean();
        }
    }

    /**
     * 跟服务器状态同步数据
     */
    public static class SyncState {

        /**
         * 名称，如：延时
         */
        public String name;

        /**
         * 需要单独处理的值
         */
        public long value = 0;

        /**
         * 显示内容，如：延时数字
         */
        public String text = "";

        /**
         * 最后一次同步的时间
         */
        public long timeMillis = 0;

        /**
         * 是否开启
         */
        public boolean enabled = false;
    }

    /**
     * Pairs a text label with a row and column position.
     */
    public static class IndexedLabel {
        public int row;
        public int column;
        public String label;

        public IndexedLabel(int row, int column, String label) {
            super();
            this.row = row;
            this.column = column;
            this.label = label;
        }
    }

    public static final class TextItem {
        public enum Type {
            Normal, System, Gift, Master, Announcement, Custom, Voice, HeadCard
        }

        /**
         * 聊天消息类型
         */
        public Type type;

        /**
         * 聊天消息ID
         */
        public long id;

        /**
         * 聊天内容
         */
        public CharSequence content;

        /**
         * 发送时间
         */
        public long sendTime;

        /**
         * 发送者姓名
         */
        public String senderName;

        /**
         * 扩展信息
         */
        public Map<String, String> extras;

        /**
         * 用于显示的内容
         */
        public CharSequence displayContent;

        /**
         * 优先级
         */
        public int priority;

        /**
         * 标志位
         */
        public int flags;

        /**
         * 消息过期时间
         */
        public long expireTime;

        /**
         * 姓名标签
         */
        public String tag;

        public TextItem() {

        }

        /**
         * The id parameter is an int and is widened into the long id field.
         */
        public TextItem(Type type, int id, CharSequence content, long sendTime, String senderName) {
            super();
            this.type = type;
            this.id = id;
            this.content = content;
            this.sendTime = sendTime;
            this.senderName = senderName;
        }

        @Override
        public String toString() {
            // Formats the item as id(sender), content; for example, id 5, sender A and content hi
            // give 5(A), hi.
            return String.format("%d(%s), %s", id, senderName, content);
        }
    }

    /**
     * 角色
     */
    public enum SessionRole {
        /** 空角色 */
        NUL_ROLE(0),

        /** 游客 */
        VISITOR(20),

        /** 普通用户 */
        NORMAL(25),

        /** 已删除 */
        DELETED(50),

        /** 临时VIP */
        TMPVIP(66),

        /** 普通VIP */
        VIP(88),

        /** 会员 */
        MEMBER(100),

        /** 子频道管理员 */
        CMANAGER(150),

        /** 母频道管理员 */
        PMANAGER(175),

        /** 管理员 */
        MANANGER(200),

        /** 副频道主 */
        VICE_OWNER(230),

        /** 频道主 */
        OWNER(255),

        /** 客服 */
        KEFU(300),

        /** 系统管理员 */
        SA(1000),

        ;

        /**
         * The numeric code that valueOf(int) searches for and toValue returns.
         */
        public int value;

        /**
         * A null role maps to NUL_ROLE's code 0.
         */
        public static int toValue(SessionRole role) {
            return role == null ? NUL_ROLE.value : role.value;
        }

        private SessionRole(int value) {
            this.value = value;
        }

        /**
         * Searches all roles in declaration order. A code with no matching role gives NUL_ROLE
         * instead of an error: valueOf(88) returns VIP, and valueOf(99) returns NUL_ROLE. This
         * overloads the enum's built-in valueOf(String).
         */
        public static SessionRole valueOf(int value) {
            for (SessionRole role : values()) {
                if (role.value == value)
                    return role;
            }
            return NUL_ROLE;
        }
    }
}
