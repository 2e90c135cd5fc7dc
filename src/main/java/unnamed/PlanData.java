package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * TA计划（老师的付费服务）：名称、老师、类型（1 固定服务期，否则按月）、服务期、各月数的价格（元）、白名单、老师的频道。
 */
public class PlanData implements Parcelable {
    public long id;
    public long teacherUid;
    public String teacherName = "";
    public String title = "";
    public String name = "";
    public int planType;
    public long startTime;
    public long endTime;
    public HashMap<String, Integer> monthPrices;
    public int whiteListId;
    public long sid;
    public long ssid;
    public String url = "";

    public PlanData() {
    }

    public PlanData(JSONObject json) {
        id = json.optLong("id");
        teacherUid = json.optLong("teacherUid");
        teacherName = json.optString("teacherName");
        title = json.optString("title");
        name = json.optString("name");
        planType = json.optInt("planType");
        startTime = json.optLong("startTime");
        endTime = json.optLong("endTime");
        whiteListId = json.optInt("whiteListId");
        sid = json.optLong("sid");
        ssid = json.optLong("ssid");
        url = json.optString("url");
        JSONObject prices = json.optJSONObject("monthPrices");
        if (prices != null) {
            monthPrices = new HashMap<String, Integer>();
            for (Iterator<String> it = prices.keys(); it.hasNext(); ) {
                String month = it.next();
                monthPrices.put(month, prices.optInt(month));
            }
        }
    }

    protected PlanData(Parcel in) {
        id = in.readLong();
        teacherUid = in.readLong();
        teacherName = in.readString();
        title = in.readString();
        name = in.readString();
        planType = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
        int size = in.readInt();
        if (size >= 0) {
            monthPrices = new HashMap<String, Integer>();
            for (int i = 0; i < size; i++) {
                monthPrices.put(in.readString(), in.readInt());
            }
        }
        whiteListId = in.readInt();
        sid = in.readLong();
        ssid = in.readLong();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(teacherUid);
        dest.writeString(teacherName);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeInt(planType);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        if (monthPrices == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(monthPrices.size());
            for (String month : monthPrices.keySet()) {
                dest.writeString(month);
                dest.writeInt(monthPrices.get(month));
            }
        }
        dest.writeInt(whiteListId);
        dest.writeLong(sid);
        dest.writeLong(ssid);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlanData> CREATOR = new Creator<PlanData>() {
        @Override
        public PlanData createFromParcel(Parcel in) {
            return new PlanData(in);
        }

        @Override
        public PlanData[] newArray(int size) {
            return new PlanData[size];
        }
    };
}
