package unnamed;

public interface Pausable {
	boolean isPaused();
}
