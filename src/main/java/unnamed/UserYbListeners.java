/*
 * Listener that receives a command string when the user Yb data is ready.
 */
package unnamed;

public interface UserYbListeners {

    public interface UserYbListener{
        void onUserYbReady(String cmd);
    }

}
