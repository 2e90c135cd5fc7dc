/*
 * Keeps the client-side state for teacher rankings, the paged teacher list, per-teacher and
 * recommended videos, and follow status, and sends the HTTP requests that feed them. Each load
 * method builds a URL and passes it to the inherited httpClient together with a callback object
 * that is given this model. parseRankList and parseGuruList turn a response body into list
 * contents and then notify observers through NotificationCenter. The lookup methods only search
 * the in-memory lists and maps and never start a request, so they return null or false until
 * matching data has been stored. onLogout resets status and the follow list.
 */
package com.yy.a.sdk_module.model.teacher;

import android.app.Application;
import android.os.Handler;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.login.UserInfoModel;
import com.yy.a.util.FEHttpUtils;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AddFollowCallback;
import unnamed.AddPlayCallback;
import unnamed.BaseModel;
import unnamed.CancelFollowCallback;
import unnamed.CheckFollowCallback;
import unnamed.FollowUserListCallback;
import unnamed.GuruListCallback;
import unnamed.GuruVideoListCallback;
import unnamed.Listener;
import unnamed.Logger2;
import unnamed.RankListCallback;
import unnamed.RecommendVideoListCallback;
import unnamed.RecordItem;
import unnamed.Teacher;
import unnamed.TeacherDetailCallback;
import unnamed.TeacherEntry;
import unnamed.TeacherNotifications;
import unnamed.UserInfoPageCallback;

public class TeacherModel extends BaseModel implements Listener.ListenerB {

    /**
     * Base for every finance request; endpoint names are appended directly after it, so it must
     * keep its trailing slash.
     */
    public static final String financeApiUrl = "http://finance-api.example/1.0/";
    public static final String anchorApiUrl = "http://anchor-api.example/api/anchor/";
    /**
     * Unlike the finance base, this has no trailing slash, so every path appended to it starts
     * with /1.0/.
     */
    private static final String weiboApiUrl = "http://social-api.example";
    public static final int errorCode = 10009;
    /**
     * Compared with the code field nested inside a response's data object; being a non-final
     * static, a change here affects every instance.
     */
    public static int successCode = 1;
    public static String keySeparator = "-";

    public int status;
    /**
     * Follow flags keyed by viewer uid, keySeparator and teacher uid, e.g. "5-7" for viewer 5 and
     * teacher 7, so different logged-in users keep separate entries.
     */
    public Map<String, Boolean> followMap = new HashMap();
    /**
     * Refilled by parseRankList; these lists hold TeacherEntry objects even though they are typed
     * as Teacher.
     */
    public List<Teacher> smrList = new ArrayList<Teacher>();
    public List<Teacher> rmrList = new ArrayList<Teacher>();
    /**
     * Merged page by page in parseGuruList; totalCount holds the server's reported total, which
     * can exceed this list's size while pages are still missing.
     */
    public List<Teacher> teacherList = new ArrayList<Teacher>();
    public int totalCount = 0;
    /**
     * Video lists keyed by teacher uid; a missing key means nothing is stored for that teacher.
     */
    public Map<Long, List<RecordItem>> videoMap = new HashMap<Long, List<RecordItem>>();
    private int loadState = 0;
    public List<RecordItem> recommendVideos = new ArrayList<RecordItem>();

    public int currentPage = 0;
    /**
     * All three accessors delegate to getModel with the given class and differ only in name.
     */
    public static BaseModel getModelOf(Class clazz) {
        return getModel(clazz);
    }
    public static BaseModel getUserModel(Class clazz) {
        return getModel(clazz);
    }
    public static BaseModel getLoginModel(Class clazz) {
        return getModel(clazz);
    }



    /**
     * Replaced rather than cleared on logout, so a list obtained earlier from getFollowList keeps
     * its old entries.
     */
    private List<TeacherEntry> followList = new ArrayList<TeacherEntry>();


    // ----- Lifecycle ------

    @Override
    public void onInit() {

    }
    @Override
    public void init(Application c, Handler h) {
        super.init(c, h);
    }

    /**
     * Reads the cached flag only; an absent key, for example before anything is stored for this
     * pair, yields false rather than null.
     */
    public boolean isFollowed(long teacherId) {
        long uid = getModel(LoginModel.class).getUid();
        Boolean boolValue = followMap.get(uid+keySeparator+teacherId);

        return boolValue==null?false:boolValue;
    }

    @Override
    public void onLogout() {
        status = 0;
        followList = new ArrayList<TeacherEntry>();
    }
    // ----- Rank List ------
    public List<Teacher> getSmrList() {
        return smrList;
    }

    public List<Teacher> getRmrList() {
        return rmrList;
    }

    public void loadRankList() {
        String rankListUrl = null;
        try {
            // The data parameter is the URL-encoded JSON object asking for both the smr and rmr
            // rankings. Every Java platform must support UTF-8, so the catch is not expected to
            // run; if it did, the request would be made with a null URL.
            rankListUrl = financeApiUrl + "getRankList?appId="+String.valueOf(1002)+"&sign=0&data=" + URLEncoder.encode("{\"rankCode\":[\"smr\",\"rmr\"]}", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        httpClient.request(new RankListCallback(this), rankListUrl);
    }

    /**
     * The body's data field is itself a JSON string and is parsed a second time before its code is
     * checked.
     */
    public void parseRankList(String rsp) {
        try {
            JSONObject jsonObject = new JSONObject(rsp);
            String data = jsonObject.optString("data");
            JSONObject dataObject = new JSONObject(data);

            int returnCode = dataObject.getInt("code");
            if (returnCode == successCode) {
                JSONArray smrArray = dataObject.optJSONArray("smr");
                // Each list is cleared just before it is refilled, so a failure while reading rmr
                // leaves smr already replaced and rmr empty or partly filled.
                smrList.clear();
                for (int i = 0; i < smrArray.length(); i++) {
                    String json = smrArray.optString(i);
                    JSONObject teacherJson = new JSONObject(json);
                    TeacherEntry teacher = new TeacherEntry(teacherJson);
                    smrList.add(teacher);
                }

                JSONArray rmrArray = dataObject.optJSONArray("rmr");
                rmrList.clear();
                for (int i = 0; i < rmrArray.length(); i++) {
                    String json = rmrArray.optString(i);
                    JSONObject teacherJson = new JSONObject(json);
                    TeacherEntry teacher = new TeacherEntry(teacherJson);
                    rmrList.add(teacher);
                }
                NotificationCenter.INSTANCE.getObserver(TeacherNotifications.RankListObserver.class).onRankListSuccess();
            } else {
                NotificationCenter.INSTANCE.getObserver(TeacherNotifications.RankListObserver.class).onRankListFail();
            }
        } catch (Exception e) {
            Logger2.e(this, "setKeys error! %s", e.getMessage());
        }
    }

    /**
     * Returns a view backed by teacherList, not a copy, so if parseGuruList changes the list while
     * the view is held, the view fails with ConcurrentModificationException. endPos is clamped,
     * e.g. start 10 and size 5 with 12 teachers gives items 10 and 11. startPos must not exceed
     * the list size, or subList throws.
     */
    public List<Teacher> getTeacherPage(int startPos, int size) {
        List<Teacher> list = null;
        if (teacherList == null) {
            return null;
        }
        int endPos = startPos + size;
        if (endPos > teacherList.size()) {
            endPos = teacherList.size();
        }
        list = teacherList.subList(startPos, endPos);

        return list;
    }

    /**
     * Searches smrList, then rmrList, then teacherList, and returns the first match, so a teacher
     * on a rank list is returned as the rank entry rather than as the guru list object.
     */
    public Teacher findTeacher(long uid) {
        Teacher object = null;
        for (int i = 0; i < smrList.size(); i++) {
            object = smrList.get(i);
            if (object != null && uid == object.uid) {
                return object;
            }
        }

        for (int i = 0; i < rmrList.size(); i++) {
            object = rmrList.get(i);
            if (object != null && uid == object.uid) {
                return object;
            }
        }

        for (int i = 0; i < teacherList.size(); i++) {
            object = teacherList.get(i);
            if (object != null && uid == object.uid) {
                return object;
            }
        }

        return null;
    }

    // ----- Teacher List ------

    public void loadGuruList(int startIndex, int size) {
        String getGuruListUrl = FEHttpUtils.INSTANCE.buildUrl(financeApiUrl + "getGuruList", String.valueOf(1002),"0","startIndex", startIndex,"count",size);
        httpClient.request(new GuruListCallback(this), getGuruListUrl);
    }

    public void parseGuruList(String rsp) {
        try {
            JSONObject jsonObject = new JSONObject(rsp);
            String strData = jsonObject.optString("data");
            JSONObject dataObject = new JSONObject(strData);

            int returnCode = dataObject.getInt("code");
            if (returnCode == successCode) {
                JSONArray guruList = dataObject.optJSONArray("guruList");
                // The server reports the index range it actually returned. teacherList is cleared
                // only when that range starts at 0, so a reload from the top replaces the list
                // while later pages merge into it.
                int actualStartIndex = dataObject.getInt("actualStartIndex");
                int actualEndIndex = dataObject.getInt("actualEndIndex");
                totalCount = dataObject.getInt("totalCount");

                if (actualStartIndex == 0) {
                    teacherList.clear();
                }

                // i walks the server's index range while j indexes the returned array, e.g. range
                // 20 to 30 reads array items 0 to 9. A teacher whose uid is already listed is
                // updated in place and others are appended, so list positions need not match
                // server indices.
                for (int i = actualStartIndex, j = 0; i < actualEndIndex; i++, j++) {
                    String json = guruList.optString(j);
                    JSONObject guru = new JSONObject(json);
                    Teacher teacher = new Teacher(guru);
                    Teacher anyTeacher = findTeacherInList(teacherList, teacher);
                    if (anyTeacher != null) {
                        anyTeacher.update(guru);
                    } else {
                        teacherList.add(teacher);
                    }
                }
                NotificationCenter.INSTANCE.getObserver(TeacherNotifications.TeacherListObserver.class).onTeacherListResult(actualStartIndex, actualEndIndex);
            } else {
                NotificationCenter.INSTANCE.getObserver(TeacherNotifications.TeacherListObserver.class).onTeacherListFail();
            }
        } catch (Exception e) {
            Logger2.e(this, "setKeys error! %s", e.getMessage());
        }
    }

    /**
     * Linear search by uid; parseGuruList uses it so that no uid is appended to teacherList twice.
     */
    private Teacher findTeacherInList(List<Teacher> list, Teacher teacher) {
        for(Teacher object:list){
            if (object.uid == teacher.uid) {
                return object;
            }
        }
        return null;
    }

    /**
     * Same uid match as findTeacherInList, applied to follow entries.
     */
    private TeacherEntry findFollowInList(List<TeacherEntry> list, TeacherEntry follow) {
        for (TeacherEntry object : list) {
            if (object.uid == follow.uid) {
                return object;
            }
        }
        return null;
    }

    // ----- Video List ----

    public RecordItem findVideo(long teacherUid, long videoId) {
        // Looks only in the teacher's cached list; returns null if that teacher has no stored list
        // or the id is absent.
        List<RecordItem> videoList = videoMap.get(teacherUid);
        if (videoList != null) {
            for(RecordItem item:videoList){
                if (item.id == videoId) {
                    return item;
                }
            }
        }

        return null;
    }

    public List<RecordItem> getVideos(long teacherUid) {
        return videoMap.get(teacherUid);
    }

    public void loadGuruVideos(long teacherUid, int start, int size) {
        // start is sent as the startIndex parameter and size as count, together with the teacher
        // uid.
        String getVideoListUrl = FEHttpUtils.INSTANCE.buildUrl(financeApiUrl + "getGuruVideoList", String.valueOf(1002),"0","uid", teacherUid,"startIndex",start,"count",size);
        httpClient.request(new GuruVideoListCallback(this, teacherUid), getVideoListUrl);
    }

    private RecordItem findMatchingVideo(List<RecordItem> list, RecordItem video) {
        for (RecordItem r:list) {
            if (r.id == video.id) {
                return r;
            }
        }
        return null;
    }

    /**
     * Searches only recommendVideos, never the per-teacher lists in videoMap.
     */
    public RecordItem findRecommendVideo(long videoId) {
        for (RecordItem item : recommendVideos) {
            if (item.id == videoId) {
                return item;
            }
        }
        return null;
    }

    public List<RecordItem> getRecommendVideos() {
        return recommendVideos;
    }

    public void loadGuruVideoRecommend(int start, int size) {
        String getVideoListUrl = FEHttpUtils.INSTANCE.buildUrl(financeApiUrl + "getGuruVideoRecommendList", String.valueOf(1002),"0","startIndex",start,"count",size);
        httpClient.request(new RecommendVideoListCallback(this), getVideoListUrl);
    }

    public void addVideoPlay(long videoId) {
        String url = FEHttpUtils.INSTANCE.buildUrl(financeApiUrl + "video/addOnePlay",  String.valueOf(1002),"0", "videoId", videoId);
        httpClient.request(new AddPlayCallback(this, videoId), url);
    }

    // ----- Follow -----
    public void checkFollow(long targetUid) {
        // The viewer uid here comes from UserInfoModel, while isFollowed builds its key from
        // LoginModel's uid.
        long uid = getModel(UserInfoModel.class).getUid();
        // The follow endpoints pass the token from UAuth.getWebToken() in the argument position
        // where finance requests pass "0". Only checkFollow also sends the viewer uid.
        String url = FEHttpUtils.INSTANCE.buildUrl(weiboApiUrl + "/1.0/weibo/checkFollow", String.valueOf(1002), UAuth.getWebToken(), "targetId", targetUid, "uid", uid);
        httpClient.request(new CheckFollowCallback(this, targetUid), url);
    }

    public void addFollow(long targetUid) {
        String url = FEHttpUtils.INSTANCE.buildUrl(weiboApiUrl + "/1.0/weibo/addFollow", String.valueOf(1002), UAuth.getWebToken(), "targetId", targetUid);
        httpClient.request(new AddFollowCallback(this, targetUid), url);
    }

    public void cancelFollow(long targetUid) {
        String url = FEHttpUtils.INSTANCE.buildUrl(weiboApiUrl + "/1.0/weibo/cancelFollow", String.valueOf(1002), UAuth.getWebToken(), "targetId", targetUid);
        httpClient.request(new CancelFollowCallback(this, targetUid), url);
    }

    /**
     * Searches only followList, which onLogout replaces with an empty list, so after logout this
     * returns null until the list is refilled.
     */
    public Teacher findFollowedTeacher(long teacherUid) {
        for (TeacherEntry follow:followList) {
            if (follow.uid == teacherUid) {
                return follow;
            }
        }
        return null;
    }

    public List<TeacherEntry> getFollowList() {
        return followList;
    }

    public void loadTeacherDetail(long teacherUid, int start, int size) {
        String url = FEHttpUtils.INSTANCE.buildUrl(financeApiUrl + "mobile/teacher/detail", String.valueOf(1002), "0", "teacherUid", teacherUid, "startIndex", start, "count", size);
        // The callback takes size before start, the reverse of this method's parameter order.
        httpClient.request(new TeacherDetailCallback(this, size, start), url);
    }

    public void loadFollowUsers(long uid, int page, int size) {
        String url = String.valueOf(1002);
        // Here the argument after the constant is an empty string instead of "0" or a token, and
        // page is sent as the startIndex parameter.
        String userInfoUrl = FEHttpUtils.INSTANCE.buildUrl(weiboApiUrl + "/1.0/weibo/mobile/getFollowUserList", url, "", "ownerUid", uid, "startIndex", page, "count", size);

        httpClient.request(new FollowUserListCallback(this, uid, page), userInfoUrl);
    }

    public void loadUserInfoPage(long uid, int page, int size) {
        // Built with String.format rather than buildUrl, with the same constant as appId and page
        // again sent as startIndex. Every value is an integer filled in through %d, so nothing
        // needs URL encoding.
        String format = "http://appdata-api.example/1.0/appdata/getUserInfoPageView?appId=%d&sign=&uid=%d&startIndex=%d&count=%d";
        String url = String.format(format, 1002, uid, page, size);

        httpClient.request(new UserInfoPageCallback(this, uid, page), url);
    }

    /**
     * Groups two rank lists typed as TeacherEntry; the model's own smrList and rmrList are
     * separate fields typed as Teacher.
     */
    static class RankLists {

        public List<TeacherEntry> smrTeachers;
        public List<TeacherEntry> rmrTeachers;
    }
}
