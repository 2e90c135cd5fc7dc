package unnamed;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.model.util.FEHttpUtils;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 名家（老师）列表、我关注的老师（偶像）与关注状态：finance-api getGuruList，social-api 的关注接口。
 */
public class GuruManager extends BaseChannelPresenter {

    private static final String financeApiUrl = "http://finance-api.example/1.0/";
    private static final String weiboApiUrl = "http://social-api.example/1.0/weibo/";
    private static final String appId = "1002";

    public List<GuruInfo> teachers = new ArrayList<GuruInfo>();
    public int teacherTotal = 0;
    public List<GuruInfo> idols = new ArrayList<GuruInfo>();
    public int idolTotal = 0;

    // ----- 名家列表 -----

    /** 请求 [startIndex, startIndex + count) 的老师；已有时先返回已有的 */
    public List<GuruInfo> requestTeachers(int startIndex, int count) {
        String url = FEHttpUtils.INSTANCE.buildUrl(financeApiUrl + "getGuruList", appId, "0",
                "startIndex", startIndex, "count", count);
        httpClient.request(new GuruListResultCallback(this, startIndex, count), url);
        return startIndex < teachers.size() ? getTeacherRange(startIndex, count) : null;
    }

    public List<GuruInfo> getTeacherRange(int startIndex, int count) {
        return range(teachers, startIndex, count);
    }

    public void onTeacherList(int startIndex, int count, String content) {
        JSONObject data = parseData(content);
        if (data == null) {
            NotificationCenter.INSTANCE.getObserver(TeacherListeners.TeacherListListener.class).onTeacherListFail();
            return;
        }
        JSONArray list = data.optJSONArray("guruList");
        int actualStart = data.optInt("actualStartIndex", startIndex);
        teacherTotal = data.optInt("totalCount", teacherTotal);
        if (actualStart == 0) {
            teachers.clear();
        }
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject json = list.optJSONObject(i);
            if (json == null) {
                continue;
            }
            GuruInfo guru = find(teachers, json.optLong("uid"));
            if (guru != null) {
                guru.update(json);
            } else {
                teachers.add(new GuruInfo(json));
            }
        }
        NotificationCenter.INSTANCE.getObserver(TeacherListeners.TeacherListListener.class)
                .onTeacherListResult(actualStart, count);
    }

    public GuruInfo findTeacher(long uid) {
        return find(teachers, uid);
    }

    public GuruInfo getGuru(long uid) {
        GuruInfo guru = find(teachers, uid);
        return guru != null ? guru : find(idols, uid);
    }

    /** 名家榜名次（1 起），不在榜上为 0 */
    public int getRank(GuruInfo guru) {
        if (guru == null) {
            return 0;
        }
        if (guru.rank > 0) {
            return guru.rank;
        }
        return teachers.indexOf(guru) + 1;
    }

    /** 老师的视频（视频页加载的那一段） */
    public List<VideoItem> getVideos(long teacherUid, int startIndex, int count) {
        return FEAppModel.INSTANCE.getVideoModel().getTeacherVideos(teacherUid, startIndex, count);
    }

    // ----- 我关注的老师 -----

    public List<GuruInfo> requestIdols(int startIndex, int count) {
        long uid = FEAppModel.INSTANCE.getAccountModel().getUid();
        String url = FEHttpUtils.INSTANCE.buildUrl(weiboApiUrl + "mobile/getFollowUserList", appId,
                UAuth.getWebToken(), "ownerUid", uid, "startIndex", startIndex, "count", count);
        httpClient.request(new IdolListCallback(this, startIndex, count), url);
        return null;
    }

    public List<GuruInfo> getIdols(int startIndex, int count) {
        return range(idols, startIndex, count);
    }

    public GuruInfo findIdol(long uid) {
        return find(idols, uid);
    }

    public void onIdolList(int startIndex, int count, String content) {
        JSONObject data = parseData(content);
        TeacherFocusCallbacks.TeacherListListener listener =
                NotificationCenter.INSTANCE.getObserver(TeacherFocusCallbacks.TeacherListListener.class);
        if (data == null) {
            listener.onFocusTeacherListEmpty(startIndex, count);
            return;
        }
        JSONArray list = data.optJSONArray("userList");
        idolTotal = data.optInt("totalCount", idolTotal);
        if (startIndex == 0) {
            idols.clear();
        }
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject json = list.optJSONObject(i);
            if (json == null) {
                continue;
            }
            GuruInfo guru = find(idols, json.optLong("uid"));
            if (guru != null) {
                guru.update(json);
            } else {
                idols.add(new GuruInfo(json));
            }
        }
        if (idols.isEmpty()) {
            listener.onFocusTeacherListEmpty(startIndex, count);
        } else {
            listener.onFocusTeacherList(startIndex, count);
        }
    }

    // ----- 关注 -----

    public void requestFollowState(long teacherUid) {
        long uid = FEAppModel.INSTANCE.getAccountModel().getUid();
        String url = FEHttpUtils.INSTANCE.buildUrl(weiboApiUrl + "checkFollow", appId, UAuth.getWebToken(),
                "targetId", teacherUid, "uid", uid);
        httpClient.request(new FollowStateCallback(this, teacherUid), url);
    }

    public void subscribe(long teacherUid) {
        String url = FEHttpUtils.INSTANCE.buildUrl(weiboApiUrl + "addFollow", appId, UAuth.getWebToken(),
                "targetId", teacherUid);
        httpClient.request(new FollowChangeCallback(this, teacherUid, true), url);
    }

    public void unsubscribe(long teacherUid) {
        String url = FEHttpUtils.INSTANCE.buildUrl(weiboApiUrl + "cancelFollow", appId, UAuth.getWebToken(),
                "targetId", teacherUid);
        httpClient.request(new FollowChangeCallback(this, teacherUid, false), url);
    }

    public void onFollowState(long teacherUid, String content) {
        JSONObject data = parseData(content);
        if (data == null) {
            NotificationCenter.INSTANCE.getObserver(TeacherFocusCallbacks.ServerErrorListener.class).onServerError();
            return;
        }
        NotificationCenter.INSTANCE.getObserver(TeacherFocusCallbacks.HasFocusListener.class)
                .onHasFocusTeacher((int) teacherUid, data.optBoolean("isFollow"));
    }

    public void onFollowChanged(long teacherUid, boolean follow, String content) {
        JSONObject data = parseData(content);
        int result = data != null ? 0 : 1;
        if (data == null) {
            NotificationCenter.INSTANCE.getObserver(TeacherFocusCallbacks.ServerErrorListener.class).onServerError();
        }
        if (result == 0 && !follow) {
            GuruInfo idol = find(idols, teacherUid);
            if (idol != null) {
                idols.remove(idol);
                idolTotal = Math.max(0, idolTotal - 1);
            }
        }
        if (result == 0 && follow && find(idols, teacherUid) == null) {
            GuruInfo idol = new GuruInfo();
            idol.uid = teacherUid;
            idols.add(idol);
            idolTotal++;
        }
        if (follow) {
            NotificationCenter.INSTANCE.getObserver(TeacherFocusCallbacks.FocusResultListener.class)
                    .onFocusTeacherResult((int) teacherUid, result);
        } else {
            NotificationCenter.INSTANCE.getObserver(TeacherFocusCallbacks.FocusResultListener.class)
                    .onCancelFocusTeacherResult((int) teacherUid, result);
        }
    }

    private static GuruInfo find(List<GuruInfo> list, long uid) {
        for (GuruInfo guru : list) {
            if (guru != null && guru.uid == uid) {
                return guru;
            }
        }
        return null;
    }

    private static List<GuruInfo> range(List<GuruInfo> list, int startIndex, int count) {
        int start = Math.max(0, Math.min(startIndex, list.size()));
        int end = Math.max(start, Math.min(startIndex + count, list.size()));
        return new ArrayList<GuruInfo>(list.subList(start, end));
    }
}
