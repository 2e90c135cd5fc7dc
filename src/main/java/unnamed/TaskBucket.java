/*
 * Groups HTTP tasks under one request priority, in a list that starts with room for eight tasks.
 */
package unnamed;

import com.yy.a.model.http.httpservice.YyHttpRequestWrapper;

import java.util.ArrayList;

public class TaskBucket {
    private YyHttpRequestWrapper.YyHttpRequestPriority priority;
    private ArrayList<HttpTask> tasks;

    public TaskBucket(YyHttpRequestWrapper.YyHttpRequestPriority priority) {
        this.priority = priority;
        this.tasks = new ArrayList<HttpTask>(8);
    }

    YyHttpRequestWrapper.YyHttpRequestPriority getPriority() {
        return priority;
    }

    /**
     * Returns the bucket's own list, so callers add and remove tasks on it directly.
     */
    ArrayList<HttpTask> getTasks() {
        return tasks;
    }

}
