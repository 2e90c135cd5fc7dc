package unnamed;

/**
 * 可取消的操作
 */
public interface Cancelable {

    void cancel();

    boolean isCanceled();
}
