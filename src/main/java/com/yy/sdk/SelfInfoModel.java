/*
 * Exposes the signed-in user's profile and channel data held on the native side. Each accessor
 * sends a fixed numeric call id through Core.callNative, with packed arguments for the few that
 * take any, and then unpacks the single value in the reply with UnPackHelper. A null reply gives
 * null for object results and 0 for int results. The nested UpdateInfo builder collects profile
 * edits, marked by a change bitmask, for the native updateSelfInfo.
 */
package com.yy.sdk;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public class SelfInfoModel {
  private static String TAG = "astroboy_LOGINMODEL";



  /**
   * These two are declared native, as are imid and uid below, which return their values directly
   * instead of through a packed reply buffer.
   */
  public static native void init();
  public static native void uninit();

  public static native long imid();
  public static native long uid();

  /**
   * Every string getter follows this pattern: it sends no request payload (null), wraps the reply
   * so popString reads its first field, and returns null, not an empty string, when no buffer
   * comes back.
   */
  public static String passport() {
    byte[] buf = Core.callNative(50001, null);
    String value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popString();
    }

    return value;
  }

  public static String cookie() {

    byte[] buf = Core.callNative(50002, null);
    String value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popString();
    }

    return value;
  }

  public static String nickName() {

    byte[] buf = Core.callNative(50003, null);
    String value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popString();
    }

    return value;
  }

  public static String remark() {

    byte[] buf = Core.callNative(50004, null);
    String value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popString();
    }

    return value;
  }

  public static String signature() {

    byte[] buf = Core.callNative(50005, null);
    String value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popString();
    }

    return value;
  }

  /**
   * The reply holds an int code that Gender.valueOf turns into the enum; how an unknown code is
   * handled is up to TypeInfo.
   */
  public static TypeInfo.Gender gender() {

    byte[] buf = Core.callNative(50006, null);
    TypeInfo.Gender value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = TypeInfo.Gender.valueOf(p.popInt());
    }

    return value;
  }

  public static String birthday() {

    byte[] buf = Core.callNative(50007, null);
    String value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popString();
    }


    return value;
  }

  /**
   * Int getters start from 0, so a missing reply cannot be told apart from a real value of 0;
   * province, city, pid, experience, version, myPortraitValue and fans behave the same way.
   */
  public static int country() {
    byte[] buf = Core.callNative(50008, null);
    int value = 0;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popInt();
    }

    return value;
  }

  public static int province() {
    byte[] buf = Core.callNative(50009, null);
    int value = 0;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popInt();
    }

    return value;
  }

  public static int city() {

    byte[] buf = Core.callNative(50010, null);
    int value = 0;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popInt();
    }

    return value;
  }

  public static String selfIntroduction() {

    byte[] buf = Core.callNative(50011, null);
    String value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popString();
    }

    return value;
  }

  public static int pid() {

    byte[] buf = Core.callNative(50012, null);
    int value = 0;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popInt();
    }

    return value;
  }

  public static int experience() {

    byte[] buf = Core.callNative(50013, null);
    int value = 0;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popInt();
    }

    return value;
  }

  public static int version() {

    byte[] buf = Core.callNative(50014, null);
    int value = 0;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popInt();
    }

    return value;
  }

  /**
   * popList decodes the reply into FavoriteChannel objects by class; a null reply returns null,
   * not an empty list, so callers must check before iterating.
   */
  public static List<TypeInfo.FavoriteChannel> favorites() {

    byte[] buf = Core.callNative(50015, null);
    List<TypeInfo.FavoriteChannel> value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popList(TypeInfo.FavoriteChannel.class);
    }

    return value;
  }

  /**
   * Same as favorites, but the list elements are decoded as MyChannel.
   */
  public static List<TypeInfo.MyChannel> guild() {

    byte[] buf = Core.callNative(50016, null);
    List<TypeInfo.MyChannel> value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popList(TypeInfo.MyChannel.class);
    }

    return value;
  }

  public static String webToken() {

    byte[] buf = Core.callNative(50017, null);
    String value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popString();
    }

    return value;
  }

  /**
   * The packed buffer holds appId first and then domain, in push order, so the two pushes must
   * stay in this sequence.
   */
  public static String tokenForAppId(String appId, String domain) {

    PackHelper p = new PackHelper();
    p.push(appId);
    p.push(domain);

    byte[] buf = Core.callNative(50018, p.array());
    String value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper unp = new UnPackHelper(b);
      value = unp.popString();
    }

    return value;
  }

  public static String getMyProtrait1x1() {

    byte[] buf = Core.callNative(50019, null);
    String value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popString();
    }

    return value;
  }

  public static int myPortraitValue() {

    byte[] buf = Core.callNative(50020, null);
    int value = 0;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popInt();
    }

    return value;
  }

  /**
   * popUintKeyMap returns Long keys with String values; a missing reply gives null rather than an
   * empty map.
   */
  public static Map<Long, String> myPortraitMap() {

    byte[] buf = Core.callNative(50021, null);
    Map<Long, String> value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popUintKeyMap(String.class);
    }

    return value;
  }

  public static TypeInfo.LoginState getMyCurrentLoginState() {
    byte[] buf = Core.callNative(50022, null);
    TypeInfo.LoginState value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = TypeInfo.LoginState.valueOf(p.popInt());
    }

    return value;
  }

  public static int fans() {
    byte[] buf = Core.callNative(50023, null);
    int value = 0;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = p.popInt();
    }

    return value;
  }

  /**
   * This and the query, add, remove, leave, update and upload calls below decode the reply's
   * single int into a ModelCallResult status, and return null when no buffer comes back.
   */
  public static TypeInfo.ModelCallResult queryMyInfo() {
    byte[] buf = Core.callNative(50024, null);
    TypeInfo.ModelCallResult value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = TypeInfo.ModelCallResult.valueOf(p.popInt());
    }

    return value;
  }

  public static TypeInfo.ModelCallResult queryFavorite() {
    byte[] buf = Core.callNative(50025, null);
    TypeInfo.ModelCallResult value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = TypeInfo.ModelCallResult.valueOf(p.popInt());
    }

    return value;
  }

  public static TypeInfo.ModelCallResult queryGuild() {
    byte[] buf = Core.callNative(50026, null);
    TypeInfo.ModelCallResult value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper p = new UnPackHelper(b);
      value = TypeInfo.ModelCallResult.valueOf(p.popInt());
    }

    return value;
  }

  /**
   * PackHelper.push serializes the whole channel object as the only argument.
   */
  public static TypeInfo.ModelCallResult addFavorite(TypeInfo.FavoriteChannel channel) {
    PackHelper p = new PackHelper();
    p.push(channel);
    byte[] buf = Core.callNative(50027, p.array());
    TypeInfo.ModelCallResult value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper unp = new UnPackHelper(b);
      value = TypeInfo.ModelCallResult.valueOf(unp.popInt());
    }

    return value;
  }

  public static TypeInfo.ModelCallResult removeFavorite(long channelId) {
    PackHelper p = new PackHelper();
    // Only the low 32 bits of the id are packed; for example 4294967297L is sent as 1, and
    // 2147483648L as -2147483648.
    p.push((int)channelId);
    byte[] buf = Core.callNative(50028, p.array());
    TypeInfo.ModelCallResult value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper unp = new UnPackHelper(b);
      value = TypeInfo.ModelCallResult.valueOf(unp.popInt());
    }

    return value;
  }

  public static TypeInfo.ModelCallResult leaveGuild(long guildId) {
    PackHelper p = new PackHelper();
    // Narrowed to int the same way as in removeFavorite, so guild ids above Integer.MAX_VALUE
    // change value.
    p.push((int)guildId);
    byte[] buf = Core.callNative(50029, p.array());
    TypeInfo.ModelCallResult value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper unp = new UnPackHelper(b);
      value = TypeInfo.ModelCallResult.valueOf(unp.popInt());
    }

    return value;
  }


  /**
   * The file string is the only argument.
   */
  public static TypeInfo.ModelCallResult updateHdLogo(String file) {
    PackHelper p = new PackHelper();
    p.push(file);
    byte[] buf = Core.callNative(50030, p.array());
    TypeInfo.ModelCallResult value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper unp = new UnPackHelper(b);
      value = TypeInfo.ModelCallResult.valueOf(unp.popInt());
    }

    return value;
  }

  /**
   * The LogoDataInfo object is pushed whole as the only argument.
   */
  public static TypeInfo.ModelCallResult uploadDataToServer(TypeInfo.LogoDataInfo data) {
    PackHelper p = new PackHelper();
    p.push(data);
    byte[] buf = Core.callNative(50031, p.array());
    TypeInfo.ModelCallResult value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper unp = new UnPackHelper(b);
      value = TypeInfo.ModelCallResult.valueOf(unp.popInt());
    }

    return value;
  }

  /**
   * Takes the UpdateInfo object directly instead of a packed byte buffer, and returns the result
   * enum from native code.
   */
  public static native TypeInfo.ModelCallResult updateSelfInfo(UpdateInfo updateInfo);

  /**
   * Builder for a partial profile change. Each setter stores its value, ORs its own bit into
   * updateFlag and returns this for chaining. For example, updateNickName then updateCity gives
   * 0x01 | 0x40 = 0x41. Fields that are never set keep their defaults (null or 0) and their bits
   * stay clear. Calling the same setter twice keeps the last value, and its bit is set only once.
   * UpdateInfo has no getters, and the object is handed whole to updateSelfInfo.
   */
  public static class UpdateInfo {

    /**
     * Each constant is a separate single bit, one per editable field, so any mix of changes fits
     * in updateFlag without overlap.
     */
    private static int CHANGE_MYINFO_NICKNAME = 0x00001;
    private static int CHANGE_MYINFO_INTRODUCTION = 0x00002;
    private static int CHANGE_MYINFO_GENDER = 0x00004;
    private static int CHANGE_MYINFO_BIRTHDAY = 0x00008;
    private static int CHANGE_MYINFO_AREA = 0x00010;
    private static int CHANGE_MYINFO_PROVINCE = 0x00020;
    private static int CHANGE_MYINFO_CITY = 0x00040;
    private static int CHANGE_MYINFO_SIGNATURE = 0x00080;

    /**
     * 0 means nothing changed; setters only ever set bits and never clear them.
     */
    private int updateFlag = 0;

    private String nickName;
    private String introduction;
    private int gender;
    private String birthday;
    private int area;
    private int province;
    private int city;
    private String signature;

    public UpdateInfo updateNickName(String nn) {
      updateFlag |= CHANGE_MYINFO_NICKNAME;
      nickName = nn;
      return this;
    }

    public UpdateInfo updateIntroduction(String si) {
      updateFlag |= CHANGE_MYINFO_INTRODUCTION;
      introduction = si;
      return this;
    }

    public UpdateInfo updateGender(TypeInfo.Gender g) {
      updateFlag |= CHANGE_MYINFO_GENDER;
      // g must not be null; the enum's int value is stored, not the enum itself.
      gender = g.getValue();
      return this;
    }

    public UpdateInfo updateBirthday(String bd) {
      updateFlag |= CHANGE_MYINFO_BIRTHDAY;
      birthday = bd;
      return this;
    }

    public UpdateInfo updateArea(int a) {
      updateFlag |= CHANGE_MYINFO_AREA;
      area = a;
      return this;
    }

    public UpdateInfo updateProvince(int a) {
      updateFlag |= CHANGE_MYINFO_PROVINCE;
      province = a;
      return this;
    }

    public UpdateInfo updateCity(int a) {
      updateFlag |= CHANGE_MYINFO_CITY;
      city = a;
      return this;
    }

    public UpdateInfo updateSignature(String sign) {
      updateFlag |= CHANGE_MYINFO_SIGNATURE;
      signature = sign;
      return this;
    }

  }

}
