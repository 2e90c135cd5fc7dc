package unnamed;

/**
 * 任务控制器：取消与之绑定的任务
 */
public class TaskController implements Cancelable {

    private volatile boolean canceled = false;
    private ControllableTask task;

    public void setTask(ControllableTask task) {
        this.task = task;
    }

    public ControllableTask getTask() {
        return task;
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
