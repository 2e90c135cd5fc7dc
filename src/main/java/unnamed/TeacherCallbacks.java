package unnamed;

/**
 * 关注老师（social-api checkFollow / addFollow / cancelFollow）的结果；resCode 0 为成功。
 */
public interface TeacherCallbacks {

    interface FocusState {
        void onHasFocusTeacher(long masterId, boolean hasFocus);
    }

    interface FocusResult {
        void onFocusTeacherResult(long masterId, int resCode);

        void onCancelFocusTeacherResult(long masterId, int resCode);
    }

    interface ServerError {
        void onServerError();
    }
}
