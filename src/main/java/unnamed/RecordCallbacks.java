package unnamed;

import java.util.List;
import java.util.Map;

/** What RecordModel tells the recorded-video screens. */
public interface RecordCallbacks {

    /** a page of records by group (subject or day), with the recommended subjects */
    interface RecordQueryCallback {
        void onRecordListAck(List<CourseVideo> recommends, Map<String, List<RecordItem>> records);

        void onMoreRecommendAck(List<CourseVideo> recommends, List<RecordItem> items);

        void onQueryRecordFailed(int code, String errorMsg);
    }

    /** a record type picked: its page is shown */
    interface TypeClickListener {
        void onRecordTypeClick(int position);
    }

    /** a page of the user's favourites; count: where the page starts */
    interface FavoritesListener {
        void onResult(List<RecordItem> result, int count);

        void onFailed();
    }

    /** a page of the user's uploads; count: where the page starts */
    interface UploadListener {
        void onResult(List<RecordItem> result, int count);

        void onFailed();
    }

    /** a favourite taken out */
    interface DeleteListener {
        void onDeleteSuccess(long rid);

        void onDeleteFailed(long rid);
    }

    /** the records of a subject */
    interface SubjectDetailListener {
        void onSubjectDetailAck(long subjectId, List<RecordItem> items);

        void onSubjectDetailFailed(String message);
    }

    /** the teacher of a record, as the video service names him */
    interface TeacherInfoListener {
        void onTeacherInfoAck(RecordItem record);
    }

    /** a record added to the favourites, or whether it is one */
    interface CollectListener {
        void onCollectResult(long videoId, boolean collected);

        void onCollectFailed(long videoId);
    }
}
