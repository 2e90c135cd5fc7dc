package unnamed;

/** Notices of the live pages */
public interface LiveEvents {

    interface SearchObserver {
        void onSearchHiddenChaged(boolean hidden);
    }
}
