package unnamed;

/**
 * 老师详情的回调：频道中麦上老师的详情，按类型查询的老师详情，查询失败。
 */
public interface TeacherDetailCallbacks {

    interface TeacherDetailListener {
        void onChannelTeacherDetail(TeacherDetail detail);

        void onTeacherDetail(TeacherDetail detail, int type);

        void onTeacherDetailFailed();
    }
}
