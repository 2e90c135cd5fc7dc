package unnamed;

/** The live-watching task's award, for the screens that show it */
public interface LiveTaskCallbacks {

    interface AwardListener extends TaskCallbacks.LiveTaskAwardCallback {
    }
}
