package unnamed;

/**
 * TeacherModel 的榜单、名家列表通知。
 */
public interface TeacherNotifications {

    interface RankListObserver {
        void onRankListSuccess();

        void onRankListFail();
    }

    interface TeacherListObserver {
        void onTeacherListResult(int startIndex, int endIndex);

        void onTeacherListFail();
    }
}
