package unnamed;

import org.json.JSONObject;

/**
 * 带开播状态的老师简介（liveStatus 6：直播中）。
 */
public class TeacherLiveInfo extends TeacherInfo {
    public int liveStatus;

    public TeacherLiveInfo() {
    }

    public TeacherLiveInfo(JSONObject json) {
        super(json);
    }

    @Override
    public void update(JSONObject json) {
        super.update(json);
        if (json != null) {
            liveStatus = json.optInt("liveStatus", liveStatus);
            liveOn = liveStatus == 6;
        }
    }
}
