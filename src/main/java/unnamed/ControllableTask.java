package unnamed;

/**
 * 可由 TaskController 取消的任务
 */
public interface ControllableTask {

    void setController(TaskController controller);
}
