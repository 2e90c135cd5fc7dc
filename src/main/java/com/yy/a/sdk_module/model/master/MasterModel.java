package com.yy.a.sdk_module.model.master;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.util.FEHttpUtils;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppDataResponse;
import unnamed.BaseModel;
import unnamed.DiscipleEntry;
import unnamed.Logger2;
import unnamed.PlanQueryCallback;
import unnamed.ServiceReader;

/**
 * Teachers' master plans (TA计划: the teacher of a user, a plan's detail, the white list of a plan, the plans a user
 * bought, a teacher's plans) and the disciple service's pushes (transmit app 30079): a teacher's disciples, the mic
 * changing, a new disciple.
 */
public class MasterModel extends BaseModel {

    private static final String PLAN_URL = "http://finance-api.example/1.0/plan/";
    private static final String APP_ID = "1002";

    /** whether a user may take the teacher as his master: valid teacher, his uid, and count 1 when he may */
    public static class MasterInfo {
        public boolean valid;
        public long teacherUid;
        public int count;
    }

    private String url(String method, Object... args) {
        return FEHttpUtils.INSTANCE.buildUrl(PLAN_URL + method, APP_ID, UAuth.getWebToken(), args);
    }

    /** the user and the teacher (MasterPlanCallbacks.TeacherFeeListener) */
    public void query(long teacherUid) {
        requester.request(new PlanQueryCallback(this, PlanQueryCallback.TEACHER_INFO, teacherUid, 0),
                url("getTeacherInfo", "teacherUid", teacherUid));
    }

    public void queryPlanDetail(long planId) {
        requester.request(new PlanQueryCallback(this, PlanQueryCallback.PLAN_DETAIL, planId, 0),
                url("getPlanDetail", "planId", planId));
    }

    public void queryIsWhiteUser(long uid, int whiteListId) {
        requester.request(new PlanQueryCallback(this, PlanQueryCallback.WHITE_USER, uid, 0),
                url("isWhiteUser", "uid", uid, "whiteListId", whiteListId));
    }

    public void queryUserBoughtPlans(long uid, int startIndex, int count) {
        requester.request(new PlanQueryCallback(this, PlanQueryCallback.USER_PLANS, uid, startIndex),
                url("getUserBoughtPlans", "uid", uid, "startIndex", startIndex, "count", count));
    }

    public void queryTeacherPlans(long teacherUid, int startIndex, int count) {
        requester.request(new PlanQueryCallback(this, PlanQueryCallback.TEACHER_PLANS, teacherUid, startIndex),
                url("getTeacherPlans", "teacherUid", teacherUid, "startIndex", startIndex, "count", count));
    }

    private static JSONObject body(ServiceReader sr) {
        AppDataResponse in = new AppDataResponse();
        in.unmarshall(sr);
        try {
            return new JSONObject(in.json);
        } catch (Exception e) {
            Logger2.error("MasterModel", "bad push %s", in);
            return null;
        }
    }

    /** the disciples of the teacher on the mic: {teacherUid, studentList:[{uid,nick,portrait,loyalty}]} */
    public void handleDiscipleResponse(ServiceReader sr) {
        JSONObject json = body(sr);
        if (json == null) {
            return;
        }
        List<DiscipleEntry> disciples = new ArrayList<DiscipleEntry>();
        JSONArray list = json.optJSONArray("studentList");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            if (o != null) {
                disciples.add(DiscipleEntry.parse(o));
            }
        }
        NotificationCenter.INSTANCE.getObserver(com.yy.a.fe.model.master.MasterModel.DiscipleListener.class)
                .onDataReady(disciples);
    }

    /** another teacher took the mic: his disciples are asked again */
    public void handleMicQueueUpdate(ServiceReader sr) {
        body(sr);
        NotificationCenter.INSTANCE.getObserver(com.yy.a.fe.model.master.MasterModel.DiscipleListener.class)
                .onStartRequestData();
    }

    /** a user became the teacher's disciple: the disciples are asked again */
    public void handleMasterNotify(ServiceReader sr) {
        body(sr);
        NotificationCenter.INSTANCE.getObserver(com.yy.a.fe.model.master.MasterModel.DiscipleListener.class)
                .onStartRequestData();
    }
}
