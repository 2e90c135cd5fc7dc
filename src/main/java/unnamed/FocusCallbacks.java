package unnamed;

/**
 * 我的关注：关注列表（social-api getFollowUserList）与关注结果。
 */
public interface FocusCallbacks {

    interface TeacherListCallback {
        void onFocusTeacherList(int start, int limit);

        void onFocusTeacherListEmpty(int start, int limit);
    }

    interface FocusResultCallback extends TeacherCallbacks.FocusResult {
    }
}
