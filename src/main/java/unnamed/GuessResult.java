package unnamed;

/** The result of a rise-or-fall guess, shown to the user once a day. */
public interface GuessResult {
    String getTitle();

    String getContent();
}
