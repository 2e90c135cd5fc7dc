package unnamed;

/** What the channel search screen does when its host asks */
public interface SearchCallbacks {

    interface InputCallback {
        void hideSoftInputIme();
    }

    interface BackCallback {
        void onBackPressed();
    }
}
