package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A user's sign-up for the stock match: status 6 signed up, sczqStatus 6 securities account opened; gameTypes the
 * kinds of game the user played (1 virtual, 2 real account).
 */
public class SignUpInfo implements Serializable {
    public long uid;
    public int status;
    public int sczqStatus;
    public String phoneNumber = "";
    public String phone = "";
    public boolean historySigned;
    public String title = "";
    public int season;
    public List<Integer> gameTypes = new ArrayList<Integer>();

    public SignUpInfo() {
    }

    public SignUpInfo(JSONObject json) {
        uid = json.optLong("uid");
        status = json.optInt("status");
        sczqStatus = json.optInt("sczqStatus");
        phoneNumber = json.optString("phoneNumber", "");
        phone = phoneNumber;
        historySigned = json.optBoolean("historySigned");
        title = json.optString("title", "");
        season = json.optInt("season");
        JSONArray types = json.optJSONArray("gameTypes");
        for (int i = 0; types != null && i < types.length(); i++) {
            gameTypes.add(types.optInt(i));
        }
    }

    public boolean isSignedUp() {
        return status == 6;
    }
}
