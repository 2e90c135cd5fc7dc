package unnamed;

/** What the user info model (sdk_module) tells the screens */
public interface UserInfoCallback {

    /** the signed-in user's Y-coin balance */
    interface UserYb {
        void onUserYbReady(float yb);
    }
}
