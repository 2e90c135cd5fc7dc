package unnamed;

/** What competing for a channel treasure box tells the screens */
public interface TreasureBoxCallbacks {

	interface TreasureListener {
		void onCompeteTreasureBox(boolean success, int giftType, int number);
	}
}
