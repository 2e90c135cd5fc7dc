/*
 * User info holding a single name, which both getName and getNick return.
 */
package unnamed;

public class SimpleUserInfo implements UserInfo {
    private String name;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNick() {
        return name;
    }
}
