package unnamed;

import com.yy.a.sdk_module.model.record.RecordModel;
import com.yy.a.sdk_module.model.record.RecordType;

import java.util.List;

/** More recommended records: counted in the model (the next page starts after them) and added to the shown list. */
public class RecommendCallbackImpl implements RecordModel.RecordCallback {
    private final RecordModel model;

    public RecommendCallbackImpl(RecordModel model) {
        this.model = model;
    }

    @Override
    public void onRecordAck(RecordType type, List<RecordItem> items, List<CourseVideo> courses,
            RecordCallbacks.RecordQueryCallback queryCallback) {
        RecordModel.getRecommendList(model).addAll(items);
        if (!courses.isEmpty()) {
            RecordModel.getSubjects(model).clear();
            RecordModel.getSubjects(model).addAll(courses);
        }
        queryCallback.onMoreRecommendAck(RecordModel.getSubjects(model), items);
    }
}
