package unnamed;

import com.yy.a.sdk_module.model.master.MasterModel;

import java.util.List;

/**
 * MasterModel（TA计划）的回调。
 */
public interface MasterPlanCallbacks {

    /** 老师资格查询：result 200 成功，500 失败 */
    interface TeacherFeeListener {
        void onQueryTeacherFeeResult(int result, MasterModel.MasterInfo masterInfo);
    }

    interface PlanDetailListener {
        void onPlanDetailSuccess(PlanDetailResponse planDetail);

        void onPlanDetailFail();
    }

    interface WhiteUserListener {
        void onIsWhiteUserSuccess(boolean isWhiteUser);

        void onIsWhiteUserFail();
    }

    /** 用户买过的计划（PlanDetailResponse） */
    interface MasterPlanListener {
        void onUserBoughtPlanSuccess(int offset, List plans);

        void onUserBoughtPlanFail();
    }

    /** 老师的计划（PlanData） */
    interface ChannelTeacherListener {
        void onTeacherPlanSuccess(long uid, List plans);

        void onTeacherPlanFail(long uid);
    }
}
