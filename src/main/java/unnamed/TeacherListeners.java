/*
 * Callbacks for teacher screens: paged teacher list and teacher video list results with the
 * current and max page, or failure; video item selection; and a successful report for a tid.
 */
package unnamed;

public interface TeacherListeners {

    public interface TeacherListListener {
        void onTeacherListResult(int page, int maxPage);
        void onTeacherListFail();
    }

    public interface TeacherVideoListener {
        void onTeacherVideoListResult(long teacherUid, int page, int maxPage);
        void onTeacherVideoListFail();
    }

    public interface VideoSelectListener {
        void onVideoSelected(VideoItem videoItem);
    }

    public interface ReportListener {
        void onClickReportSuccess(long tid);
    }
}
