package unnamed;

import com.yy.a.sdk_module.model.master.MasterModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** MasterModel 的 plan/* 回复：按请求的种类通知 MasterPlanCallbacks */
public class PlanQueryCallback implements HttpClient2.HttpCallback {
    public static final int TEACHER_INFO = 1;
    public static final int PLAN_DETAIL = 2;
    public static final int WHITE_USER = 3;
    public static final int USER_PLANS = 4;
    public static final int TEACHER_PLANS = 5;

    final MasterModel model;
    final int kind;
    final long id;
    final int offset;

    public PlanQueryCallback(MasterModel model, int kind, long id, int offset) {
        this.model = model;
        this.kind = kind;
        this.id = id;
        this.offset = offset;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        switch (kind) {
            case TEACHER_INFO: {
                MasterPlanCallbacks.TeacherFeeListener observer =
                        NotificationCenter.INSTANCE.getObserver(MasterPlanCallbacks.TeacherFeeListener.class);
                if (data == null) {
                    observer.onQueryTeacherFeeResult(500, null);
                } else {
                    MasterModel.MasterInfo info = new MasterModel.MasterInfo();
                    info.valid = data.optBoolean("valid");
                    info.teacherUid = data.optLong("teacherUid");
                    info.count = data.optInt("count");
                    observer.onQueryTeacherFeeResult(200, info);
                }
                break;
            }
            case PLAN_DETAIL: {
                MasterPlanCallbacks.PlanDetailListener observer =
                        NotificationCenter.INSTANCE.getObserver(MasterPlanCallbacks.PlanDetailListener.class);
                JSONObject plan = data == null ? null : data.optJSONObject("plan");
                if (plan == null) {
                    observer.onPlanDetailFail();
                } else {
                    observer.onPlanDetailSuccess(new PlanDetailResponse(plan));
                }
                break;
            }
            case WHITE_USER: {
                MasterPlanCallbacks.WhiteUserListener observer =
                        NotificationCenter.INSTANCE.getObserver(MasterPlanCallbacks.WhiteUserListener.class);
                if (data == null) {
                    observer.onIsWhiteUserFail();
                } else {
                    observer.onIsWhiteUserSuccess(data.optBoolean("isWhiteUser"));
                }
                break;
            }
            case USER_PLANS: {
                MasterPlanCallbacks.MasterPlanListener observer =
                        NotificationCenter.INSTANCE.getObserver(MasterPlanCallbacks.MasterPlanListener.class);
                if (data == null) {
                    observer.onUserBoughtPlanFail();
                } else {
                    observer.onUserBoughtPlanSuccess(offset, plans(data));
                }
                break;
            }
            default: {
                MasterPlanCallbacks.ChannelTeacherListener observer =
                        NotificationCenter.INSTANCE.getObserver(MasterPlanCallbacks.ChannelTeacherListener.class);
                if (data == null) {
                    observer.onTeacherPlanFail(id);
                } else {
                    observer.onTeacherPlanSuccess(id, plans(data));
                }
                break;
            }
        }
    }

    private static List<PlanDetailResponse> plans(JSONObject data) {
        List<PlanDetailResponse> list = new ArrayList<PlanDetailResponse>();
        JSONArray plans = data.optJSONArray("plans");
        for (int i = 0; plans != null && i < plans.length(); i++) {
            JSONObject json = plans.optJSONObject(i);
            if (json != null) {
                list.add(new PlanDetailResponse(json));
            }
        }
        return list;
    }
}
