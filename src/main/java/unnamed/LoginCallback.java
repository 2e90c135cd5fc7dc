package unnamed;

/**
 * The login notices the stock game models take: sign-out and kick (see {@link Listener}).
 */
public interface LoginCallback {

    interface LogoutListener extends Listener.LogoutObserver {
    }

    interface KickListener extends Listener.KickObserver {
    }
}
