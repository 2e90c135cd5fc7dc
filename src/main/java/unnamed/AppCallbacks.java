package unnamed;

/**
 * App-wide callbacks registered with the NotificationCenter by FEAppModel (none are declared yet).
 */
public interface AppCallbacks {
}
