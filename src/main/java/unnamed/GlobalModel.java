package unnamed;

/**
 * App-wide state that outlives the screens; its listeners are registered by FEAppModel.
 */
public enum GlobalModel {
    INSTANCE;

    public interface Listener {
    }
}
