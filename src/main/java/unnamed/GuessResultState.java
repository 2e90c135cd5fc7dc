package unnamed;

/** Where a day's guess stands: not guessed by the user, the result still waited for, or the result out. */
public class GuessResultState {
    public static final int NOT_GUESSED = 0;
    public static final int WAITING_RESULT = 1;
    public static final int RESULT_OUT = 2;
}
