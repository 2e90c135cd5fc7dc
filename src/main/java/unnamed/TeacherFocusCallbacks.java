/*
 * Declares callbacks for teacher focus: server errors, the focus list and its empty case, focus
 * and cancel results, and whether a teacher has focus. The three interfaces at the end declare no
 * methods and only re-expose TeacherCallbacks types or TeacherListListener under other names.
 */
package unnamed;

public interface TeacherFocusCallbacks {
    public interface ServerErrorListener {
        public void onServerError();
    }

    public interface TeacherListListener {
        public void onFocusTeacherList(int teacherId, int webRetCode);

        public void onFocusTeacherListEmpty(int nid, int nvalue);
    }

    public interface FocusResultListener {
        public void onCancelFocusTeacherResult(int teacherId, int retCode);

        public void onFocusTeacherResult(int teacherId, int retCode);
    }

    public interface HasFocusListener {
        public void onHasFocusTeacher(int nresslt, boolean bool);
    }

    public interface HasFocusCallback extends TeacherCallbacks.FocusState {
    }

    public interface FocusResultCallback extends TeacherCallbacks.FocusResult {
    }

    public interface FocusListListener extends TeacherListListener {
    }
}
