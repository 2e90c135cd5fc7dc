package unnamed;

/**
 * Supplies the uid that statistics are reported for.
 */
public interface UidProvider {

    long getCurrentUid();
}
