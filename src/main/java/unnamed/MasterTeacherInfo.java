package unnamed;

import org.json.JSONObject;

/**
 * 师父（TA计划老师）简介，liveStatus 6：直播中。
 */
public class MasterTeacherInfo extends TeacherInfo {
    public int liveStatus;

    public MasterTeacherInfo() {
    }

    public MasterTeacherInfo(JSONObject json) {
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
