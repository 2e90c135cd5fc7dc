/*
 * QqTokenInfo with an extra qqNum field, which the inherited JSON conversion does not include.
 */
package unnamed;

public class QqNumTokenInfo extends QqTokenInfo {
    private String qqNum;

    public void setQqNum(String qqNum) {
        this.qqNum = qqNum;
    }
}
