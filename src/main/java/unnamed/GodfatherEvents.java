package unnamed;

/** What the godfather (Y-coin patron) model tells the screens */
public interface GodfatherEvents {

	interface TchPrestigeObserver {
		void onReceiveTchPrestigeInfoSuccess(TchPrestigeInfo info);

		void onReceiveTchPrestigeInfoFail();
	}

	interface GodfatherLevelObserver {
		void onGodfatherLevelSuccess(GodfatherLevel level);

		void onGodfatherLevelFail();
	}

	interface CobraBoxObserver {
		void onCobraBoxSuccess(CobraBox box);

		void onCobraBoxFail();
	}
}
