/*
 * User info keeping name and nick in separate fields, unlike SimpleUserInfo, which returns one
 * name for both.
 */
package unnamed;

public class UserNameInfo implements UserInfo {
    private String name;
    private String nick;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNick() {
        return nick;
    }
}
