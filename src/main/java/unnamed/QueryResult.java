package unnamed;

/**
 * 升级查询结果
 */
public class QueryResult {

    private final String content;

    public QueryResult(String content) {
        this.content = content;
    }

    public String getApkUrl() {
        return content;
    }

    public String getContent() {
        return content;
    }
}
