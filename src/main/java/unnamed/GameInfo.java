package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The times of a season of the stock game: the virtual game (xupan, type 1) and the real-account game (xjfx,
 * type 2), each open or not and started or not.
 */
public class GameInfo {
    public int season;
    public boolean openXuPan;
    public boolean xuPanStarted;
    public boolean openXJFX;
    public boolean xjfxStarted;

    public GameInfo() {
    }

    public GameInfo(int season, JSONArray times, long now) {
        this.season = season;
        for (int i = 0; times != null && i < times.length(); i++) {
            JSONObject time = times.optJSONObject(i);
            if (time == null) {
                continue;
            }
            boolean open = time.optInt("open") == 1;
            boolean started = open && time.optLong("startTime") <= now && now < time.optLong("endTime", Long.MAX_VALUE);
            if (time.optInt("type") == 1) {
                openXuPan = open;
                xuPanStarted = started;
            } else if (time.optInt("type") == 2) {
                openXJFX = open;
                xjfxStarted = started;
            }
        }
    }
}
