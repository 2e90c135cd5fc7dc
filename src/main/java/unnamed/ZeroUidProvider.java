package unnamed;

/**
 * Always returns zero ID.
 */
public final class ZeroUidProvider implements UidProvider {

    @Override
    public long getCurrentUid() {
        return 0;
    }
}
