package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A stock match team: the team and its teacher, its strategy, its place and its members' places.
 */
public class TeamDetail {
    public Team team;
    public StrategyInfo strategy;
    public TeamMatchRankInfo rank;
    public List<TeamMemberInfo> members = new ArrayList<TeamMemberInfo>();

    public static class Team {
        public int teamId;
        public String teamName = "";
        public String teamIntro = "";
        public String strategyId = "";
        public String nickname = "";
        public String fallbackNickname = "";
        public String portraitUrl = "";
        public String fallbackPortraitUrl = "";
        public int memberLimit;

        public Team() {
        }

        public Team(JSONObject json) {
            teamId = json.optInt("teamId");
            teamName = json.optString("teamName", "");
            teamIntro = json.optString("teamIntro", "");
            strategyId = json.optString("strategyId", "");
            nickname = json.optString("nickName", "");
            fallbackNickname = json.optString("teacherName", "");
            portraitUrl = json.optString("portraitUrl", "");
            fallbackPortraitUrl = json.optString("teacherPortrait", "");
            memberLimit = json.optInt("memberLimit");
        }
    }

    public TeamDetail() {
    }

    public TeamDetail(JSONObject data) {
        if (data.optJSONObject("team") != null) {
            team = new Team(data.optJSONObject("team"));
        }
        if (data.optJSONObject("strategy") != null) {
            strategy = new StrategyInfo(data.optJSONObject("strategy"));
        }
        if (data.optJSONObject("rank") != null) {
            rank = new TeamMatchRankInfo(1, data.optJSONObject("rank"));
            if (team != null) {
                rank.team = team;
            }
        }
        JSONArray list = data.optJSONArray("members");
        for (int i = 0; list != null && i < list.length(); i++) {
            members.add(new TeamMemberInfo(list.optJSONObject(i)));
        }
    }
}
