package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.sdk.SelfInfoModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One discussion of the feed service: a discussion of a stock or a strategy, a comment or reply on one (type 2), an
 * announcement (5) or a piece of news (6); a draft has status 10. A discussion is named by its id (weiboDiscussId)
 * and its code (discussCode). A detail also holds the hot and the newest comments.
 */
public class CommentData implements Parcelable {

    public static final int TYPE_STOCK = 1;
    public static final int TYPE_REPLY = 2;
    public static final int TYPE_STRATEGY = 4;
    public static final int TYPE_ANNOUNCEMENT = 5;
    public static final int TYPE_NEWS = 6;
    public static final int STATUS_DRAFT = 10;

    /** a user as a discussion shows him */
    public static class User implements Parcelable {
        public long uid;
        public String nickName = "";
        public String headUrl = "";
        public int userType;
        public int level;

        public User() {
        }

        public String getNickName() {
            return nickName;
        }

        public static User fromJson(JSONObject json) {
            if (json == null) {
                return null;
            }
            User user = new User();
            user.uid = json.optLong("uid");
            user.nickName = json.optString("nickName", "");
            user.headUrl = json.optString("headUrl", "");
            user.userType = json.optInt("userType");
            user.level = json.optInt("level");
            return user;
        }

        User(Parcel in) {
            uid = in.readLong();
            nickName = in.readString();
            headUrl = in.readString();
            userType = in.readInt();
            level = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(uid);
            dest.writeString(nickName);
            dest.writeString(headUrl);
            dest.writeInt(userType);
            dest.writeInt(level);
        }

        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel in) {
                return new User(in);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };
    }

    /** the strategy a discussion is about */
    public static class Strategy {
        public String id;
        public String name;

        public Strategy(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public long id;
    public long discussCode;
    public int type;
    public int status;
    public long uid;
    public User userInfo;
    public User replyTo;
    public String title = "";
    public String content = "";
    public String summary = "";
    public long createTime;
    public List<String> stockCode = new ArrayList<String>();
    public Strategy strategy;
    public List<CommentData> hotCommentList = new ArrayList<CommentData>();
    public List<CommentData> commentList = new ArrayList<CommentData>();

    public CommentData() {
    }

    public String getNickName() {
        return userInfo != null ? userInfo.nickName : "";
    }

    public String getHeadUrl() {
        return userInfo != null ? userInfo.headUrl : "";
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary != null && summary.length() > 0 ? summary : content;
    }

    public long postId() {
        return id;
    }

    /** the day it was published */
    public String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(createTime));
    }

    /** how long ago it was published */
    public String getTimeText() {
        long passed = System.currentTimeMillis() - createTime;
        if (passed < 60 * 1000L) {
            return "刚刚";
        } else if (passed < 3600 * 1000L) {
            return passed / (60 * 1000L) + "分钟前";
        } else if (passed < 24 * 3600 * 1000L) {
            return passed / (3600 * 1000L) + "小时前";
        }
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(createTime));
    }

    /** the signed-in user wrote it */
    public boolean canDelete() {
        long self = SelfInfoModel.uid();
        return self > 0 && self == uid;
    }

    /** discussions and comments take comments, news and announcements do not */
    public boolean canComment() {
        return type != TYPE_ANNOUNCEMENT && type != TYPE_NEWS;
    }

    public static CommentData fromJson(JSONObject json) {
        CommentData data = new CommentData();
        data.id = json.optLong("weiboDiscussId");
        data.discussCode = json.optLong("discussCode");
        data.type = json.optInt("discussType");
        data.status = json.optInt("status");
        data.uid = json.optLong("uid");
        data.userInfo = User.fromJson(json);
        data.replyTo = User.fromJson(json.optJSONObject("replyTo"));
        data.title = json.optString("title", "");
        data.content = json.optString("content", "");
        data.summary = json.optString("summary", "");
        data.createTime = json.optLong("createTime");
        JSONArray codes = json.optJSONArray("stockCodeList");
        for (int i = 0; codes != null && i < codes.length(); i++) {
            data.stockCode.add(codes.optString(i));
        }
        String strategyId = json.optString("strategyId", "");
        if (strategyId.length() > 0) {
            data.strategy = new Strategy(strategyId, json.optString("strategyName", ""));
        }
        return data;
    }

    public static List<CommentData> fromJson(JSONArray array) {
        List<CommentData> list = new ArrayList<CommentData>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json != null) {
                list.add(fromJson(json));
            }
        }
        return list;
    }

    protected CommentData(Parcel in) {
        id = in.readLong();
        discussCode = in.readLong();
        type = in.readInt();
        status = in.readInt();
        uid = in.readLong();
        userInfo = in.readParcelable(User.class.getClassLoader());
        replyTo = in.readParcelable(User.class.getClassLoader());
        title = in.readString();
        content = in.readString();
        summary = in.readString();
        createTime = in.readLong();
        in.readStringList(stockCode);
        String strategyId = in.readString();
        String strategyName = in.readString();
        if (strategyId != null) {
            strategy = new Strategy(strategyId, strategyName);
        }
        in.readTypedList(hotCommentList, CREATOR);
        in.readTypedList(commentList, CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(discussCode);
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeLong(uid);
        dest.writeParcelable(userInfo, flags);
        dest.writeParcelable(replyTo, flags);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(summary);
        dest.writeLong(createTime);
        dest.writeStringList(stockCode);
        dest.writeString(strategy != null ? strategy.id : null);
        dest.writeString(strategy != null ? strategy.name : null);
        dest.writeTypedList(hotCommentList);
        dest.writeTypedList(commentList);
    }

    public static final Creator<CommentData> CREATOR = new Creator<CommentData>() {
        @Override
        public CommentData createFromParcel(Parcel in) {
            return new CommentData(in);
        }

        @Override
        public CommentData[] newArray(int size) {
            return new CommentData[size];
        }
    };
}
