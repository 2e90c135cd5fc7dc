package unnamed;

/**
 * The user whose personal page is shown changed: its tabs load that user's data.
 */
public interface OwnerCallbacks {

    interface OwnerChangedListener {
        void onOwnerChanged(long newOwnerUid);
    }
}
