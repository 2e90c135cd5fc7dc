package unnamed;

import org.json.JSONObject;

/**
 * A member of a stock match team with its place in the team.
 */
public class TeamMemberInfo extends MatchRankInfo {

    public TeamMemberInfo() {
    }

    public TeamMemberInfo(JSONObject json) {
        super(1, json);
    }
}
