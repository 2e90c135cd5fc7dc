package unnamed;

import org.json.JSONObject;

/**
 * 榜单（smr/rmr）与关注列表中的一位老师。
 */
public class TeacherEntry extends Teacher {
    public long fans;

    public TeacherEntry(JSONObject json) {
        super(json);
    }

    @Override
    public void update(JSONObject json) {
        super.update(json);
        if (json != null) {
            fans = json.optLong("fans", fans);
        }
    }
}
