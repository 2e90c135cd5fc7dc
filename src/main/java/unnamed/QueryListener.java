package unnamed;

/**
 * 升级查询结果回调：200 有新版本，204 无需升级（或请求失败），101 返回内容无法解析
 */
public interface QueryListener {

    void onQueryResult(int resultCode, QueryResult queryResult);
}
