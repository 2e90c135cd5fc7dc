package unnamed;

import com.yy.a.sdk_module.model.record.RecordModel;
import com.yy.a.sdk_module.model.record.RecordType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * A page of records of a type: kept in the type's cache, grouped by the day they were published (newest first, as
 * the service sends them), then the whole cache is shown with the recommended courses.
 */
public class PageCallbackImpl implements RecordModel.RecordCallback {
    private final RecordModel model;

    public PageCallbackImpl(RecordModel model) {
        this.model = model;
    }

    @Override
    public void onRecordAck(RecordType type, List<RecordItem> items, List<CourseVideo> courses,
            RecordCallbacks.RecordQueryCallback queryCallback) {
        LinkedHashMap<String, List<RecordItem>> cache = RecordModel.getCache(model, type);
        for (RecordItem item : items) {
            String day = dayOf(item);
            List<RecordItem> group = cache.get(day);
            if (group == null) {
                group = new ArrayList<RecordItem>();
                cache.put(day, group);
            }
            group.add(item);
        }
        if (type == RecordType.RECOMMEND) {
            RecordModel.getRecommendList(model).addAll(items);
        }
        if (!courses.isEmpty()) {
            RecordModel.getSubjects(model).clear();
            RecordModel.getSubjects(model).addAll(courses);
        }
        queryCallback.onRecordListAck(RecordModel.getSubjects(model), cache);
    }

    static String dayOf(RecordItem item) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(item.publishTime));
    }
}
