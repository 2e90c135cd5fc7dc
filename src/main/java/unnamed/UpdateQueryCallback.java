package unnamed;

/**
 * 升级查询回调（UpdateSdk.queryUpdate）
 */
public interface UpdateQueryCallback extends QueryListener {
}
