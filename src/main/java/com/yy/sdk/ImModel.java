/*
 * Static facade over a native IM engine. Apart from the JNI-declared init and uninit, every method
 * packs its arguments with a fresh PackHelper and hands the bytes to Core.callNative along with
 * its own command code. When a reply is expected, the method wraps the returned array in a
 * ByteBuffer and reads it back with a fresh UnPackHelper. The codes rise by one in declaration
 * order, from 0x4e21 for login to 0x4e92 for the last multi-chat send, so an operation is known to
 * the native side only by its code and the order of its pushed fields. A null reply becomes null
 * for object results and false for boolean results. Apart from the TAG string, the class keeps no
 * state, so nothing has to be called in a set order from the Java side.
 */
package com.yy.sdk;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every member is static, so the class is used without instances. Each wrapper builds its own
 * packer and unpacker, so no buffer or helper object is shared between two calls, even when calls
 * overlap.
 */
public class ImModel {

    /**
     * Evaluates to "astroboy_" followed by the upper-cased simple class name, giving
     * "astroboy_IMMODEL". It is static but not final, so any code in the class could reassign it.
     */
    private static String TAG = "astroboy_" + ImModel.class.getSimpleName().toUpperCase();

    //Im 初始化/反初始化
    public static native void init();

    /**
     * Like init, this is declared native, so its body is bound through JNI in a loaded library
     * rather than routed through Core.callNative with a command code. No other method in this
     * class calls either init or uninit.
     */
    public static native void uninit();

    /** begin登录管理 begin **/
    public static void login() {
        // Login takes no arguments, so the payload is null. Any bytes returned are discarded, so
        // the outcome can only be checked afterwards through methods such as isImLogined or
        // imLoginState.
        Core.callNative(0x4e21, null);
    }

    public static void logout() {
        // Null payload again, and the reply is ignored. isImLogined can be polled afterwards, but
        // it returns false both when logged out and when the native call gives no reply, so it
        // cannot tell those apart.
        Core.callNative(0x4e22, null);
    }

    public static boolean isImLogined() {
        // The reply is read as a single leading boolean. ret starts as false and stays false on a
        // null reply, so a false result cannot distinguish "not logged in" from "no answer from
        // the native side".
        byte[] result = Core.callNative(0x4e23, null);
        boolean ret = false;
        if(result != null) {
            ByteBuffer buffer = ByteBuffer.wrap(result);
            UnPackHelper upHelpler = new UnPackHelper(buffer);
            ret = upHelpler.popBool();
        }
        return ret;
    }

    public static void setOnlineStatus(TypeInfo.OnLineStatus onlineStatus) {
        PackHelper packHelper = new PackHelper();
        // The enum is flattened to its getValue() integer before packing. A null onlineStatus
        // throws NullPointerException on this dereference, before any native call is made.
        packHelper.push(onlineStatus.getValue());
        Core.callNative(0x4e24, packHelper.array());
    }

    public static TypeInfo.ImLoginState imLoginState() {
        byte[] result = Core.callNative(0x4e25, null);
        TypeInfo.ImLoginState ret = null;
        if(result != null) {
            ByteBuffer buffer = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buffer);
            // The state travels back as one int and is mapped through ImLoginState.valueOf, so
            // what an unknown code produces is up to that valueOf. A null reply skips this step
            // and leaves ret null, so callers must null-check before switching on the state.
            ret = TypeInfo.ImLoginState.valueOf(upHelper.popInt());
        }
        return ret;
    }
    /***** end 登录管理 end ******/

    /***** begin最近联系人 begin *******/
    public static List<TypeInfo.RecentContactItem> getRecentList() {
        byte[] result = Core.callNative(0x4e26, null);
        List<TypeInfo.RecentContactItem> ret = null;
        if(result != null) {
            ByteBuffer buffer = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buffer);
            // popList is given the element class so UnPackHelper can build RecentContactItem
            // entries from the payload. A null reply returns null rather than an empty list, so
            // code iterating the result must check for null first.
            ret = upHelper.popList(TypeInfo.RecentContactItem.class);
        }
        return ret;
    }

    public static void addUser2RecentList(long uid)
    {
        PackHelper packHelper = new PackHelper();
        // (int)uid keeps only the low 32 bits: 4294967301 (2^32 + 5) is packed as 5, and
        // 2147483648 (2^31) is packed as -2147483648. The same narrowing applies to every long id
        // cast to int throughout this class.
        packHelper.push((int)uid);

        // The method is void, so the reply from this command is dropped and the caller learns
        // nothing about whether the user was added.
        Core.callNative(0x4e27, packHelper.array());
    }

    public static void addGFolder2RecentList(long gid, long fid)
    {
        PackHelper packHelper = new PackHelper();
        // gid is pushed before fid, and both are narrowed like uid above. Since both end up as
        // ints, the push order is the only thing that tells them apart in the payload, so swapping
        // these two lines would silently swap their meaning.
        packHelper.push((int)gid);
        packHelper.push((int)fid);

        Core.callNative(0x4e28, packHelper.array());
    }

    public static void removeUserFromRecentList(TypeInfo.RecentContactItem item)
    {
        PackHelper packHelper = new PackHelper();
        // The whole RecentContactItem is handed to PackHelper, which serialises it by its own
        // rules. This differs from addUser2RecentList, which sends only a narrowed id.
        packHelper.push(item);

        Core.callNative(0x4e29, packHelper.array());
    }
    /********** end 最近联系人 end ************/

    /*******************************************************************
    /****************************begin 好友关系 begin*******************
    /*******************************************************************/

    // 增加创建文件分组的接口
    public static TypeInfo.ModelCallResult createFolder(String folderName)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push(folderName);
        // Only the folder name is packed. The new folder's id is not returned here; the method
        // yields only the ModelCallResult code.
        byte[] result = Core.callNative(0x4e2a, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if(result != null) {
            ByteBuffer buffer = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buffer);
            // Every method in this class that returns ModelCallResult ends with this pattern: one
            // popInt from the reply, mapped through ModelCallResult.valueOf. Any bytes after that
            // first int are left unread, and a null reply returns null rather than a failure code.
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    // 修改文件分组的名称
    public static TypeInfo.ModelCallResult renameFolder(int folderId, String folderName)
    {
        PackHelper packHelper = new PackHelper();
        // folderId is declared int here, so it is pushed without narrowing, followed by the new
        // name. Keys from getFolderMap are Integers and fit this parameter directly.
        packHelper.push(folderId);
        packHelper.push(folderName);
        byte[] result = Core.callNative(0x4e2b, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if(result != null) {
            ByteBuffer buffer = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buffer);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    // 删除用户自定义的文件分组
    // 不能删除默认的文件分组
    // 如果该分组下包含有用户好友
    // 则需要指定将包含的用户好友移动到其他文件分组下面
    // 否则删除失败
    public static TypeInfo.ModelCallResult destroyFolder(int id)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push(id);
        // The id is already an int and is the only field sent. Whatever the native side decides
        // about buddies still inside the folder is reported back only through the returned code.
        byte[] result = Core.callNative(0x4e2c, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if(result != null) {
            ByteBuffer buffer = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buffer);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    // 添加新的用户好友
    // 通过寻问答案
    // 通过好友申请验证后的回答通道 去添加新的好友
    public static TypeInfo.ModelCallResult addBuddyByQuestion(long uid,
                                    long folderId,
                                    String reserve,
                                    String answer,
                                    String remark)
    {
        PackHelper packHelper = new PackHelper();
        // Five fields go out in fixed order: uid and folderId narrowed to int, then reserve,
        // answer and remark as strings. addBuddyByVerify packs exactly the same layout, so on the
        // wire the two differ only by command code, 0x4e2d here versus 0x4e2f there.
        packHelper.push((int)uid);
        packHelper.push((int)folderId);
        packHelper.push(reserve);
        packHelper.push(answer);
        packHelper.push(remark);
        byte[] result = Core.callNative(0x4e2d, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if(result != null) {
            ByteBuffer buffer = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buffer);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    // 添加新的用户好友
    // 通过评分机制
    // 获得用户评分 通过评分机制 去添加新的好友
     public static TypeInfo.ModelCallResult addBuddyByScore(long uid,
                                     String loginName,
                                     String remark)
    {
        PackHelper packHelper = new PackHelper();
        // Unlike the question and verify variants, no folder id is sent. The payload holds just
        // the narrowed uid, the login name and the remark, so a three-field payload reaches
        // command 0x4e2e.
        packHelper.push((int)uid);
        packHelper.push(loginName);
        packHelper.push(remark);
        byte[] result = Core.callNative(0x4e2e, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if(result != null) {
            ByteBuffer buffer = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buffer);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    // 添加新的用户好友
    // 通过验证信息
    // 本地先向服务器查询该用户的验证方式(寻问答案或者评分)
    // 如果用户方式为寻问问答答案 则填该用户要求的验证信息
    // 如果用户的验证方式为评分机制 则填写用户要求的分数
    public static TypeInfo.ModelCallResult addBuddyByVerify(long uid,
                                     long folderId,
                                     String reserve,
                                     String answer,
                                     String remark)
    {

        PackHelper packHelper = new PackHelper();
        packHelper.push((int)uid);
        packHelper.push((int)folderId);
        packHelper.push(reserve);
        packHelper.push(answer);
        packHelper.push(remark);
        // The payload is field-for-field the same as addBuddyByQuestion, so passing arguments that
        // suit one variant to the other still compiles and packs; only this command code differs.
        byte[] result = Core.callNative(0x4e2f, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if(result != null) {
            ByteBuffer buffer = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buffer);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    // 添加好友
    // 添加新的用户好友
    // "@param folderIndex 添加好友到特定的文件夹
    // @param uid 你要添加好友的用户UID
    // @param verifyString 验证信息
    // 如果需要密码认证 则填 veriNeedAnswer 为真 填写你添加密码
    // 如果需要设置需要问答认证则 veriQuestion填写问题
    // veriNeedAnswer填写答案
    // @param veryType是你接受别人添加你的权限设置
    // 0 允许所有人添加，不需要认证
    // 1 验证后才能添加，需要根据veirfy参数
    // 2 拒绝所有人添加
    //"
    public static TypeInfo.ModelCallResult addBuddy(int folderIndex,
                            long uid,
                            String veriQuestion,
                            String veriNeedAnswer,
                            String myAlias,
                            TypeInfo.BuddyVerifyType buddyType,
                            String question,
                            String answer)
    {
        PackHelper packHelper = new PackHelper();
        // Eight fields go out in this order: folderIndex, uid (narrowed), veriQuestion,
        // veriNeedAnswer, myAlias, the BuddyVerifyType integer, question and answer. folderIndex
        // is already an int and is not cast.
        packHelper.push(folderIndex);
        packHelper.push((int)uid);
        packHelper.push(veriQuestion);
        packHelper.push(veriNeedAnswer);
        packHelper.push(myAlias);
        // buddyType is dereferenced for getValue(), so a null argument throws NullPointerException
        // here, after the first five fields are packed but before anything reaches the native
        // side.
        packHelper.push(buddyType.getValue());
        packHelper.push(question);
        packHelper.push(answer);
        byte[] result = Core.callNative(0x4e30, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if(result != null) {
            ByteBuffer buffer = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buffer);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;

    }

    // 回应其他用户的好友请求
    // 当收到其他用户添加你为好友的请求时候
    // 用户需要去回应其他用户的请求
    // \param uid 请求你添加好友的用户UID
    // \param accpetOrNot 回应结果 如果accpetOrNot为真则同意添加好友，否则拒绝其添加
    // \param alias 你给添加你为好友的用户添加的备注信息 用于你查看的时候标识该用户，填写的应用长度不能大于256个字节
    // accpetOrNot为真 alias才生效 否则 如果接受该添加请求 不会有alias
    // \param name 你用于标识你自己用的名字，如果为空的话该用户可能不会看的到你
    // \param sex  你填写的性别，0为男，1为女
    // \param accpetOrNot为真 sex才生效 否则 如果接受该添加请求 不会有sex
    // \param reserveAllow 该参数主要为了回应其他用户为你制定的验证信息
    // 当拒绝（accpetOrNot为false）用户添加你的请求时你需要在这个参数里面填写给用户的回应留言
    public static TypeInfo.ModelCallResult addBuddyResponse(long uid,
            boolean accpetOrNot,
            String alias,
            String name,
            int sex,
            String reserveAllow)
{
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)uid);
        packHelper.push(accpetOrNot);
        packHelper.push(alias);
        packHelper.push(name);
        // Sex is pushed as a plain int with no range check. No filtering by acceptance happens in
        // this method: alias, name, sex and reserveAllow are packed in every case, whatever
        // accpetOrNot holds.
        packHelper.push(sex);
        packHelper.push(reserveAllow);
        byte[] result = Core.callNative(0x4e31, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if(result != null) {
            ByteBuffer buffer = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buffer);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
}

    // 删除好友
    // 删除用户自定义好友
    // \param folderIndex 该好友属于的文件夹
    // \param uid 删除的好友的UID
    // \param addToBlackList 是否将已删除的好友加入黑名单
    public static TypeInfo.ModelCallResult removeBuddy(int folderIndex, long uid, boolean addToBlackList)
    {
        PackHelper packHelper = new PackHelper();
        // folderIndex goes first, then the narrowed uid, then the blacklist flag. The boolean is
        // pushed as-is, so its byte form is whatever PackHelper uses for booleans.
        packHelper.push(folderIndex);
        packHelper.push((int)uid);
        packHelper.push(addToBlackList);
        byte[] result = Core.callNative(0x4e32, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    // 移动用户到别的文件夹
    // 移动用户好友到其他的文件分组
    public static TypeInfo.ModelCallResult moveBuddy(int oldFolderId, long uid, int newFolderId){

        PackHelper packHelper = new PackHelper();
        // The target folder is the third field, after the old folder and the uid. Both folder
        // parameters are int, so swapping oldFolderId and newFolderId at a call site compiles
        // without complaint and moves the buddy the wrong way.
        packHelper.push(oldFolderId);
        packHelper.push((int)uid);
        packHelper.push(newFolderId);
        byte[] result = Core.callNative(0x4e33, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 查询用户验证方式
    // 查询某用户的添加验证方式
    // \param uid 你要查询的用户的UID
    public static TypeInfo.ModelCallResult queryUserVerify(long uid)
    {
        PackHelper packHelper = new PackHelper();
        // The reply carries only a ModelCallResult code. The user's verify settings are not
        // decoded by this method.
        packHelper.push((int)uid);
        byte[] result = Core.callNative(0x4e34, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 查询自己的用户验证方式
    // 查询自己的好友添加验证方式
    public static TypeInfo.ModelCallResult queryMyVerify()
    {
        // No arguments, so a null payload is sent. As with queryUserVerify, only a result code is
        // read back.
        byte[] result = Core.callNative(0x4e35, null);
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 更改用户验证方式
    // 更改自己的好友验证方式
    // param myVerify 自己的好友验证方式
    public static TypeInfo.ModelCallResult updateMyVerify(TypeInfo.MyBuddyVerify myVerify)
    {
        PackHelper packHelper = new PackHelper();
        // The MyBuddyVerify object is serialised whole by PackHelper. This method adds no fields
        // of its own around it, so the layout is defined entirely by how that type is packed.
        packHelper.push(myVerify);
        byte[] result = Core.callNative(0x4e36, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }
    /*******************************************************************
    /****************************end 好友关系 end **********************
    /*******************************************************************/

    /*******************************************************************
    /****************************begin 用户信息管理  begin *************
    /*******************************************************************/

    // 更改用户备注
    // 更改你的次级好友备注信息 你的好友如果是1级（填写 myAlias后才加到你的好友列表）
    // 则不能更改他的信息 次级好友不能超过1k个 一级好友与次级好友总共不能超过5k个
    // if [RemarkAlias length] > 256, return INVALID_REMARK_ALIAS
    // if friends count greater than 5k, return CANNOT_ADD_MORE_FRIENDS
    public static TypeInfo.ModelCallResult changeRemark(long uid, String remark)
    {
        PackHelper packHelper = new PackHelper();
        // The length and friend-count limits described above are not checked here. The narrowed
        // uid and the remark string are passed through unchanged, so any violation can surface
        // only through the returned code.
        packHelper.push((int)uid);
        packHelper.push(remark);
        byte[] result = Core.callNative(0x4e37, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    //上传个人头像
    // /\param localPath 图片本地路径

    public static TypeInfo.ModelCallResult changeMyProtrait1x1(String localPath)
    {
        PackHelper packHelper = new PackHelper();
        // Only the path string is sent. The file is not opened or read in Java, so whether the
        // path exists is not checked before the native call.
        packHelper.push(localPath);
        byte[] result = Core.callNative(0x4e38, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 查询用户在线状态
    // 查询某个用户是否在线
    public static TypeInfo.ModelCallResult queryUserOnLine(long uid)
    {
        PackHelper packHelper = new PackHelper();
        // Returns a call result code rather than an online flag. The online state itself is not
        // part of what this method decodes.
        packHelper.push((int)uid);
        byte[] result = Core.callNative(0x4e39, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    // 查询用户VIP信息
    // 查询多个用户的VIP信息
    public static TypeInfo.ModelCallResult queryUserVipInfo(List<Long> uidList)
    {
        PackHelper packHelper = new PackHelper();
        // pushUintCollection writes the whole list as one collection field, instead of narrowing
        // each element with a cast as single ids are. How each element is encoded is up to
        // PackHelper, and no check for a null or empty list is made first.
        packHelper.pushUintCollection(uidList);
        byte[] result = Core.callNative(0x4e3a, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 获取完整用户信息
    // 获取某个用户的完整信息
    public static TypeInfo.ModelCallResult queryUserFullInfo(long uid)
    {
        PackHelper packHelper = new PackHelper();
        // A single narrowed uid is sent. The profile fields are not decoded by this method;
        // getUserInfo is the getter here that returns a UserInfo.
        packHelper.push((int)uid);
        byte[] result = Core.callNative(0x4e3b, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 查询用户详细信息
    // 获取ID到用户信息(查询对应id的用户详细信息[昵称，性别，年龄等])
    public static TypeInfo.ModelCallResult queryUserInfoFromImId(int imId)
    {
        PackHelper packHelper = new PackHelper();
        // imId is already an int parameter and is pushed without a cast, unlike the long ids
        // elsewhere.
        packHelper.push(imId);
        byte[] result = Core.callNative(0x4e3c, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 查询用户详细信息
    // 获取登陆账户到用户信息（根据账号查询对应用户详细信息[昵称，性别，年龄等]）
    public static TypeInfo.ModelCallResult queryUidFromImid(long imid, String companyId, String userId)
    {
        PackHelper packHelper = new PackHelper();
        // Three fields are sent: imid narrowed to int, then companyId, then userId. The two
        // strings share a type, so their order at the call site must match these pushes.
        packHelper.push((int)imid);
        packHelper.push(companyId);
        packHelper.push(userId);
        byte[] result = Core.callNative(0x4e3d, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 查询用户名称接口
    // 获取用户名称(获取指定用户的昵称，性别，年龄等信息[如调用此接口后会自动更新本地缓存])
    public static TypeInfo.ModelCallResult queryUserInfo(List<Long> uidList)
    {
        PackHelper packHelper = new PackHelper();
        // Uses the same list encoding as queryUserVipInfo under its own command code. The list is
        // packed as given, with no de-duplication, so repeated uids are sent repeatedly.
        packHelper.pushUintCollection(uidList);
        byte[] result = Core.callNative(0x4e3e, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 查询用户状态
    public static TypeInfo.ModelCallResult queryUserStatus(List<Long> uidList)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.pushUintCollection(uidList);
        // Same single-collection payload as the other batch queries. Only the result code comes
        // back, not any per-user status.
        byte[] result = Core.callNative(0x4e3f, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 查询用户备注信息
    // 获取用户鉴权备注名
    public static TypeInfo.ModelCallResult queryUserRemark(List<Long> uidList)
    {
        PackHelper packHelper = new PackHelper();
        // The uid collection is the only field, sent under this method's own command code. The
        // remarks themselves are not returned here; getGFolderUserRemark and
        // getGFolderUserRemarkList read remark strings from their own replies.
        packHelper.pushUintCollection(uidList);
        byte[] result = Core.callNative(0x4e40, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 获取用户头像
    // 获取多个用户头像列表
    public static TypeInfo.ModelCallResult queryUserProtrait1x1(List<Long> uidList)
    {
        PackHelper packHelper = new PackHelper();
        // Another one-collection payload. Only the call result is decoded, not any image data or
        // URLs.
        packHelper.pushUintCollection(uidList);
        byte[] result = Core.callNative(0x4e41, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    //查询图片 查询多个用户的图片 (用户头像,背景图等 传类型)
    public static TypeInfo.ModelCallResult queryUserPicture(List<Long> uidList, String key)
    {
        PackHelper packHelper = new PackHelper();
        // The uid collection precedes the key string in the payload. Passing a null key still
        // reaches push; nothing here substitutes a default.
        packHelper.pushUintCollection(uidList);
        packHelper.push(key);
        byte[] result = Core.callNative(0x4e42, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 查询用户当前通道号
    // 查询用户当前频道号
    // \param uidList 要查询的用户UID列表
    // \param blockCall 是否阻塞式调用
    public static TypeInfo.ModelCallResult queryUserChannel(List<Long> uidList, boolean blockCall)
    {
        PackHelper packHelper = new PackHelper();
        // The uid collection is followed by the blocking flag.
        packHelper.pushUintCollection(uidList);
        // blockCall is only packed as a boolean for the native side. This Java method itself does
        // not wait, retry or poll based on it.
        packHelper.push(blockCall);
        byte[] result = Core.callNative(0x4e43, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 更新频道信息
    // \param channelId 频道号，如果你进入新的频道则传入新的频道号
    // \param memo 频道信息
    // \param addToDisplay是否添加到实时状态中
    public static TypeInfo.ModelCallResult updateMyCurrentChannel(long channelId, String memo, boolean addToDisplay)
    {
        PackHelper packHelper = new PackHelper();
        // channelId is narrowed to int like the other ids, followed by memo and then the display
        // flag.
        packHelper.push((int)channelId);
        packHelper.push(memo);
        packHelper.push(addToDisplay);
        byte[] result = Core.callNative(0x4e44, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    // 查询用户IM号
    // 获取多个用户IMID
    // \param uiuserIdd 需要查询的userId(用户ID) 列表
    public static TypeInfo.ModelCallResult queryUserImId(List<Long> uiuserIdd)
    {
        PackHelper packHelper = new PackHelper();
        // The list of user ids goes out as one collection field, and only the result code is read
        // back. The resolved IM ids themselves are not decoded by this method.
        packHelper.pushUintCollection(uiuserIdd);
        byte[] result = Core.callNative(0x4e45, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 查询公会信息
    // 获取公会信息
    public static TypeInfo.ModelCallResult queryGuild(long guildId)
    {
        PackHelper packHelper = new PackHelper();
        // A single narrowed guild id is sent. Only the result code is decoded.
        packHelper.push((int)guildId);
        byte[] result = Core.callNative(0x4e46, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 获取粉丝信息
    // 获取某用户粉丝信息
    public static TypeInfo.ModelCallResult queryUserFans(long userId)
    {
        PackHelper packHelper = new PackHelper();
        // A single narrowed user id is sent under its own command code. No fan data is unpacked in
        // Java.
        packHelper.push((int)userId);
        byte[] result = Core.callNative(0x4e47, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 查询用户评分
    // \param userId 用户UID
    public static TypeInfo.ModelCallResult queryAddBuddyScore(long userId)
    {
        PackHelper packHelper = new PackHelper();
        // Sends one narrowed id and decodes only the call result. The score itself is not returned
        // by this method.
        packHelper.push((int)userId);
        byte[] result = Core.callNative(0x4e48, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }
    /*******************************************************************
    /****************************end 用户信息管理 end *******************
    /*******************************************************************/

    /*******************************************************************
    /***********************begin  获取缓存信息 begin ******************
    /*******************************************************************/
    // 获取文件分组列表
    // 获取用户的自定义文件分组列表
    public static Map<Integer, TypeInfo.BuddyGroup> getFolderMap()
    {
        // This is a cache getter with no arguments, so the payload is null.
        byte[] result = Core.callNative(0x4e49, null);
        Map<Integer, TypeInfo.BuddyGroup> ret = null;
        if (result != null) {
            ByteBuffer buffer = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buffer);
            // popMap receives both the key and value classes, so the reply is decoded into Integer
            // keys and BuddyGroup values. The int-sized keys match the int folder ids taken by
            // renameFolder and destroyFolder.
            ret = upHelper.popMap(java.lang.Integer.class, TypeInfo.BuddyGroup.class);
        }
        return ret;
    }


    // 获取用户基本信息
    // 获取某个用户的基本信息
    public static TypeInfo.UserInfo getUserInfo(long userId)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)userId);

        byte[] result = Core.callNative(0x4e4a, packHelper.array());
        TypeInfo.UserInfo ret = null;
        if (result != null) {
            ByteBuffer buffer = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buffer);
            // popPackable builds a UserInfo from the reply using the class token. A null reply
            // yields null, not an empty UserInfo, so field reads on the result need a guard.
            ret = upHelper.popPackable(TypeInfo.UserInfo.class);
        }
        return ret;
    }


    // 获取用户好友信息
    // 获取某个用户的好友信息
    public static TypeInfo.BuddyInfo getBuddyInfo(long userId)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)userId);

        byte[] result = Core.callNative(0x4e4b, packHelper.array());
        TypeInfo.BuddyInfo ret = null;
        if (result != null) {
            ByteBuffer buffer = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buffer);
            // Mirrors getUserInfo under a different command code, decoding a BuddyInfo record
            // instead. It returns null when the native call gives nothing back.
            ret = upHelper.popPackable(TypeInfo.BuddyInfo.class);
        }
        return ret;
    }

    // 是否在黑名单
    // 某人是否在黑名单中
    public static boolean isInBlack(long userId)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)userId);

        byte[] result = Core.callNative(0x4e4c, packHelper.array());
        boolean ret = false;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            // false is also returned when Core.callNative gives null, so a false here does not
            // prove the user is off the blacklist.
            ret = upHelper.popBool();
        }
        return ret;
    }


    // 是否是好友
    // 某人是否是好友（包括1级和次级好友）
    public static boolean isBuddy(long userId)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)userId);

        // As with isInBlack, a null reply collapses to false. "Not a buddy" and "no answer" look
        // the same to the caller.
        byte[] result = Core.callNative(0x4e4d, packHelper.array());
        boolean ret = false;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = upHelper.popBool();
        }
        return ret;
    }
    /*******************************************************************
    /***********************end  获取缓存信息 end  *********************
    /*******************************************************************/


    /*******************************************************************
    /***********************begin 消息管理 begin *******************
    /*******************************************************************/
    // 设置消息提示后缀
    // \param tips 后缀串，你需要添加的后缀串
    public static TypeInfo.ModelCallResult setMsgTail(String tips)
    {
        PackHelper packHelper = new PackHelper();
        // The suffix string is the only field, and the call result comes back as a
        // ModelCallResult.
        packHelper.push(tips);
        byte[] result = Core.callNative(0x4e4e, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    //发送简单的文本消息
    //发送文本消息
    public static TypeInfo.ModelCallResult sendTextMsg(long sendUid, long receiveUid, String text, boolean anonymously, long time)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)sendUid);
        packHelper.push((int)receiveUid);
        packHelper.push(text);
        packHelper.push(anonymously);
        // time is narrowed like the uids, so a value of 2147483648 would arrive as -2147483648.
        // The payload has five fields: sender, receiver, text, anonymity flag, then time.
        packHelper.push((int)time);
        byte[] result = Core.callNative(0x4e4f, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 发送图片消息
    public static TypeInfo.ModelCallResult sendImageMsg(long sendUid, long receiveUid, String url, boolean anonymously, long time)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)sendUid);
        packHelper.push((int)receiveUid);
        // This is the sendTextMsg layout with url in the text slot. Only command 0x4e50 versus
        // 0x4e4f tells the two apart.
        packHelper.push(url);
        packHelper.push(anonymously);
        packHelper.push((int)time);
        byte[] result = Core.callNative(0x4e50, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 发送语音消息
    public static TypeInfo.ModelCallResult sendVoiceMsg(long sendUid, long receiveUid, String url, String voicelength, boolean anonymously, long time)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)sendUid);
        packHelper.push((int)receiveUid);
        packHelper.push(url);
        // voicelength is a String, so the duration travels as text between the url and the
        // anonymity flag. That makes this payload one field longer than the text and image
        // variants.
        packHelper.push(voicelength);
        packHelper.push(anonymously);
        packHelper.push((int)time);
        byte[] result = Core.callNative(0x4e51, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    // 发送混合消息
    // 发送混合消息(无序的,即可以同时发送文本图片等)
    public static TypeInfo.ModelCallResult sendMsg(long sendUid, long receiveUid, List<TypeInfo.SendMsgInfo> sendMsgInfo, boolean anonymously, long time)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)sendUid);
        packHelper.push((int)receiveUid);
        // The SendMsgInfo list goes through the generic push overload as a single field, unlike
        // the id lists that use pushUintCollection. Its element encoding is therefore defined by
        // how PackHelper handles these objects.
        packHelper.push(sendMsgInfo);
        packHelper.push(anonymously);
        packHelper.push((int)time);
        byte[] result = Core.callNative(0x4e52, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 撤回消息
    public static TypeInfo.ModelCallResult removeMsg(long sendUid, long seqId)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)sendUid);
        // seqId is narrowed together with sendUid, so two sequence numbers that differ only above
        // bit 31, such as 5 and 4294967301, are packed identically.
        packHelper.push((int)seqId);
        byte[] result = Core.callNative(0x4e53, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }
    /*******************************************************************
     /***********************end 消息管理 end *******************
     *******************************************************************/



    /*******************************************************************
     /**********************    begin 群相关功能(好友场景下的群)    ********
     /*******************************************************************/
    /***********************begin 群管理- 群上传图片-修改群前缀============*/

    //上传文件
    public static TypeInfo.ModelCallResult uploadHdMicLogo(String path)
    {
        PackHelper packHelper = new PackHelper();
        // Only the path string is sent, and the file is not touched in Java. The returned code is
        // the only report of the upload request.
        packHelper.push(path);
        byte[] result = Core.callNative(0x4e54, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    //这个接口是为了设置我在群中发言时的前缀
    //其中参数配置如下，
    //
    //    fontSize=13, textColor=0x304050, bold=0,italic=0, fontName="MS Shell Dlg", result=4
    //
    //二进制bit与字段的对应关系如下：
    //    LSB MSB              0~1       2~3            4~15              16~23                 24~31
    //       32bit             Result    Italic         Bold               Color               FontSize
    //其中，
    //1.fontSize为0就不用设置前缀
    //2.fontSize<=24, bold <=1, italic<=1， result<=4
    //3.result 0代表不显示，1代表显示在上方，2代表上中位置 ，3代表显示在下面，4代表位置随机
    public static TypeInfo.ModelCallResult setGFolderTextFont(String Logo, long fontName, long absTextOptions,long bold, long italic)
    {
        PackHelper packHelper = new PackHelper();
        // Five values are packed separately: Logo first, then four longs each narrowed to int. No
        // bit fields are combined into a single 32-bit word in this method.
        packHelper.push(Logo);
        packHelper.push((int)fontName);
        packHelper.push((int)absTextOptions);
        packHelper.push((int)bold);
        packHelper.push((int)italic);
        byte[] result = Core.callNative(0x4e55, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    /***********************end  群管理- 群上传图片-修改群前缀============*/


    /***********************begin 发送消息============*/
    //发送普通消息(群消息)
    public static TypeInfo.ModelCallResult sendGroupTextMsg(long gfolderId,
                                    long folderIndex,
                                    long receiveMsg,
                                    String msg,
                                    String msgRand,
                                    boolean isRemind)
    {
        PackHelper packHelper = new PackHelper();
        // gfolderId, folderIndex and receiveMsg are all longs narrowed to int, followed by msg,
        // msgRand and the remind flag. sendGroupImageMsg uses the same six-field order.
        packHelper.push((int)gfolderId);
        packHelper.push((int)folderIndex);
        packHelper.push((int)receiveMsg);
        packHelper.push(msg);
        packHelper.push(msgRand);
        packHelper.push(isRemind);
        byte[] result = Core.callNative(0x4e56, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    //发送图片消息
    public static TypeInfo.ModelCallResult sendGroupImageMsg(long gfolderId,
                                 long folderIndex,
                                 long receiveMsg,
                                 String msg,
                                 String msgRand,
                                 boolean isRemind)
    {
        PackHelper packHelper = new PackHelper();
        // The payload has the same shape as sendGroupTextMsg, and only command 0x4e57 differs. An
        // image reference passed in msg is not checked or uploaded here.
        packHelper.push((int)gfolderId);
        packHelper.push((int)folderIndex);
        packHelper.push((int)receiveMsg);
        packHelper.push(msg);
        packHelper.push(msgRand);
        packHelper.push(isRemind);
        byte[] result = Core.callNative(0x4e57, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;


    }

    //发送语音消息
    public static TypeInfo.ModelCallResult sendGroupVoiceMsg(long gfolderId,
                                 long folderIndex,
                                 long receiveMsg,
                                 String msg,
                                 String voiceMsg,
                                 String msgRand,
                                 boolean isRemind)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gfolderId);
        packHelper.push((int)folderIndex);
        packHelper.push((int)receiveMsg);
        packHelper.push(msg);
        // voiceMsg sits between msg and msgRand, making seven fields. Dropping or moving it would
        // shift every later field the native side reads.
        packHelper.push(voiceMsg);
        packHelper.push(msgRand);
        packHelper.push(isRemind);
        byte[] result = Core.callNative(0x4e58, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    //发送混合消息(图片/文字/两者混合)
    public static TypeInfo.ModelCallResult sendGroupMsg(long gfolderId,
                            long folderIndex,
                            long receiveMsg,
                            List<TypeInfo.SendMsgInfo> msg,
                            String msgRand,
                            boolean isRemind)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gfolderId);
        packHelper.push((int)folderIndex);
        packHelper.push((int)receiveMsg);
        // The SendMsgInfo list takes the place of the single msg string at the fourth position.
        // The other five fields keep the sendGroupTextMsg order.
        packHelper.push(msg);
        packHelper.push(msgRand);
        packHelper.push(isRemind);
        byte[] result = Core.callNative(0x4e59, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    /***********************end 发送消息============*/


    /***********************begin信息处理============*/

    //查询未读的群消息
    public static TypeInfo.ModelCallResult queryUnreadMsg(long uid,long gid)
    {
        PackHelper packHelper = new PackHelper();
        // The uid and group id are sent narrowed, in that order, and only the call result is read
        // back.
        packHelper.push((int)uid);
        packHelper.push((int)gid);
        byte[] result = Core.callNative(0x4e5a, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    //更新群消息状态
    public static void updateGroupMsgState(long uid, long gid, long imuserId, int ssv)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)uid);
        packHelper.push((int)gid);
        packHelper.push((int)imuserId);
        // ssv is already an int and is pushed without a cast after the three narrowed ids.
        packHelper.push(ssv);
        // This method is void, so whatever command 0x4e5b returns is discarded and the caller gets
        // no result code.
        Core.callNative(0x4e5b, packHelper.array());
    }

    //获取系统消息后调用ack接口告诉服务器该信息已经被处理
    public static TypeInfo.ModelCallResult systemMsgInfo2Ack(long seqId)
    {
        PackHelper packHelper = new PackHelper();
        // The sequence id is narrowed to int before it is sent, so acknowledging 4294967301 sends
        // 5.
        packHelper.push((int)seqId);
        byte[] result = Core.callNative(0x4e5c, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    //同步已读的聊天消息
    public static TypeInfo.ModelCallResult syncReadmsg(long uid, long peerId)
    {
        PackHelper packHelper = new PackHelper();
        // uid then peerId, both narrowed. Swapping them at a call site compiles but marks the
        // other side's conversation.
        packHelper.push((int)uid);
        packHelper.push((int)peerId);
        byte[] result = Core.callNative(0x4e5d, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    //删除群消息
    public static TypeInfo.ModelCallResult removeGroupMsg(long imuserId,long packId,long remark,long seq)
    {
        PackHelper packHelper = new PackHelper();
        // Four longs are narrowed in order: imuserId, packId, remark, seq. remark here is numeric,
        // unlike the string remark in setGroupRemark.
        packHelper.push((int)imuserId);
        packHelper.push((int)packId);
        packHelper.push((int)remark);
        packHelper.push((int)seq);
        byte[] result = Core.callNative(0x4e5e, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }
    /**************end 信息处理================/
    /*******************begin 关于群的数据处理**************/

    // 获取用户聊天消息
    public static List<TypeInfo.ImMsg> getUserMsg(long uid, long socketId, long ipcPort)
    {
        PackHelper packHelper = new PackHelper();
        // uid, socketId and ipcPort are all narrowed to int before packing.
        packHelper.push((int)uid);
        packHelper.push((int)socketId);
        packHelper.push((int)ipcPort);
        byte[] result = Core.callNative(0x4e5f, packHelper.array());
        List<TypeInfo.ImMsg> ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            // The reply is decoded into a list of ImMsg. A null reply gives null rather than an
            // empty list.
            ret = upHelper.popList(TypeInfo.ImMsg.class);
        }
        return ret;
    }

    // 获取群聊消息
    public static List<TypeInfo.GroupMsg> getGroupMsg(long uid, long socketId, long ipcPort, long ip)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)uid);
        packHelper.push((int)socketId);
        packHelper.push((int)ipcPort);
        // ip is a fourth narrowed field after the getUserMsg triple; the rest of the payload
        // matches getUserMsg. The reply decodes into GroupMsg entries instead.
        packHelper.push((int)ip);
        byte[] result = Core.callNative(0x4e60, packHelper.array());
        List<TypeInfo.GroupMsg> ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = upHelper.popList(TypeInfo.GroupMsg.class);
        }
        return ret;
    }


    // 是否需要在线更新历史记录
    // 是否需要在线更新聊天记录
    public static boolean checkHaveToPullHistory(long msgId, long socketId, long ipcPort, long ip)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)msgId);
        packHelper.push((int)socketId);
        packHelper.push((int)ipcPort);
        packHelper.push((int)ip);
        byte[] result = Core.callNative(0x4e61, packHelper.array());
        boolean ret = false;
        if(result != null) {
            ByteBuffer buffer = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buffer);
            // A null reply leaves ret false, which reads the same as "no pull needed". A caller
            // relying on this answer cannot detect a failed native call.
            ret = upHelper.popBool();
        }
        return ret;
    }

    // 删除已经缓存的加载历史记录
    // 删除已经缓存的历史记录，方便重新获取
    public static void removeHaveLoadHistoryCache(long uid, long peerId)
    {
        // uid and peerId are narrowed and sent; the method is void and any reply is dropped.
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)uid);
        packHelper.push((int)peerId);
        Core.callNative(0x4e62, packHelper.array());
    }

    // 查询未读消息 查询本地未读消息列表
    public static List<TypeInfo.ImMsg> getUserUnReadMsg(long uid)
    {
        // Only the narrowed uid is sent. The unread list comes back as ImMsg entries, or as null
        // when there is no reply.
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)uid);
        byte[] result = Core.callNative(0x4e63, packHelper.array());
        List<TypeInfo.ImMsg> ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = upHelper.popList(TypeInfo.ImMsg.class);
        }
        return ret;
    }

    // 更新用户消息存储
    // 更新用户消息存储(确认状态：发送中，发送失败，发送成功等)
    public static void updateImMsgState(List<TypeInfo.ImMsgIdentifier> removeImmsg, long statetype)
    {
        PackHelper packHelper = new PackHelper();
        // The identifier list is pushed as one object field, with statetype narrowed after it.
        packHelper.push(removeImmsg);
        packHelper.push((int)statetype);
        // Void, so there is no confirmation of the state change in Java.
        Core.callNative(0x4e64, packHelper.array());
    }
    /********************** end 关于群的数据处理 *****************/



    /*******************************************************************
     /**********************    end 群相关功能(好友场景下的群)    ********
     /*******************************************************************/

    // 查询多个用户信息
    public static void queryMphotoListEx(List<Long> uidList){
        // The uid list is packed as a single collection, and the reply, if any, is not read.
        PackHelper packHelper = new PackHelper();
        packHelper.pushUintCollection(uidList);
        Core.callNative(0x4e65, packHelper.array());
    }

    // 获取文件上传URL
    public static String getSendFileUrl(String filePath, boolean flag){
        PackHelper packHelper = new PackHelper();
        packHelper.push(filePath);
        packHelper.push(flag);
        byte[] result = Core.callNative(0x4e66, packHelper.array());
        String ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            // popString reads the URL from the reply. A null reply returns null, which is the only
            // failure signal this method gives.
            ret = upHelper.popString();
        }
        return ret;
    }


    // 下载混合消息中的附件
    public static void downloadAttachments(TypeInfo.ImMsg ImMsg){
        // The overload is chosen at compile time by the static type: an ImMsg goes to command
        // 0x4e67 and a GroupMsg to 0x4e68. A bare null argument would be ambiguous between the two
        // and does not compile.
        PackHelper packHelper = new PackHelper();
        packHelper.push(ImMsg);
        Core.callNative(0x4e67, packHelper.array());
    }

    public static void downloadAttachments(TypeInfo.GroupMsg Groupmsg){
        // Same one-object payload as the ImMsg overload, sent under its own command. The void
        // return means download progress is not reported here.
        PackHelper packHelper = new PackHelper();
        packHelper.push(Groupmsg);
        Core.callNative(0x4e68, packHelper.array());
    }


    // 切换tab修改状态
    // \param visible 是否可见
    public static TypeInfo.ModelCallResult updateGroupWindowState(long gid, long imuserId, boolean visible)
    {
        // gid and imuserId are narrowed and followed by the visibility flag; only a result code
        // comes back.
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gid);
        packHelper.push((int)imuserId);
        packHelper.push(visible);
        byte[] result = Core.callNative(0x4e69, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 加入一个群
    public static TypeInfo.ModelCallResult joinGroup(long uid, long gid, String veryReserve)
    {
        // Sends the narrowed uid and gid, then the verification string, in that order.
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)uid);
        packHelper.push((int)gid);
        packHelper.push(veryReserve);
        byte[] result = Core.callNative(0x4e6a, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    // 加入一个群(带验证)
    public static TypeInfo.ModelCallResult joinGroupWithVerify(long uid, long gid, String reserve, long rcvTime, long nick, String nickName)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)uid);
        packHelper.push((int)gid);
        packHelper.push(reserve);
        packHelper.push((int)rcvTime);
        // nick is pushed without an (int) cast, so the long overload of PackHelper.push is
        // selected, while rcvTime and the ids are narrowed first. Its width in the payload follows
        // that overload.
        packHelper.push(nick);
        packHelper.push(nickName);
        byte[] result = Core.callNative(0x4e6b, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    // 回应加群请求
    public static TypeInfo.ModelCallResult addGroupAck(long uid, long imIndex, long result, boolean accept, String reason){
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)uid);
        packHelper.push((int)imIndex);
        packHelper.push((int)result);
        packHelper.push(accept);
        packHelper.push(reason);
        // The reply variable is named result1 because the parameter result already uses that name.
        // The later methods keep result1 even where no parameter clashes.
        byte[] result1 = Core.callNative(0x4e6c, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;

    }



    // 获取群成员列表
    public static TypeInfo.ModelCallResult queryGFolderMemberList(long uid, long imIndex)
    {
        // Both ids are narrowed; the member list itself is not decoded, only a result code.
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)uid);
        packHelper.push((int)imIndex);
        byte[] result = Core.callNative(0x4e6d, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result != null) {
            ByteBuffer buff = ByteBuffer.wrap(result);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    //设置群消息提示模式
    public static TypeInfo.ModelCallResult setGFolderMsgNotifyMode(long gid, long uid, TypeInfo.MsgNotifyMode mode){
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gid);
        packHelper.push((int)uid);
        // mode is dereferenced for getValue(), so a null mode throws NullPointerException before
        // the native call.
        packHelper.push(mode.getValue());
        byte[] result1 = Core.callNative(0x4e6e, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    // 查询群消息显示模式
    public static TypeInfo.ModelCallResult queryGroupDisplayMode(long sid, long uid)
    {
        // sid comes first, then uid, both narrowed to int.
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)sid);
        packHelper.push((int)uid);
        byte[] result1 = Core.callNative(0x4e6f, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    //增加管理员
    public static TypeInfo.ModelCallResult addGFolderAdmin(long gid, long uid, long imIndex)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gid);
        packHelper.push((int)uid);
        packHelper.push((int)imIndex);
        // addGFolderAdmin and delGFolderAdmin pack the same three narrowed fields in the same
        // order, and only commands 0x4e70 and 0x4e71 separate them.
        byte[] result1 = Core.callNative(0x4e70, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    //删除管理员
    public static TypeInfo.ModelCallResult delGFolderAdmin(long gid, long uid, long imIndex)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gid);
        packHelper.push((int)uid);
        packHelper.push((int)imIndex);
        // Same layout as addGFolderAdmin, so the command code alone decides whether the admin is
        // added or removed.
        byte[] result1 = Core.callNative(0x4e71, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    //邀请加入群(list用户列表)
    public static TypeInfo.ModelCallResult inviteUser2GFolderBatch(long uid, long imIndex, List<Long> idList, String text, String reserve)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)uid);
        packHelper.push((int)imIndex);
        // The payload is mixed: two narrowed ids, then the id collection, then the text and
        // reserve strings.
        packHelper.pushUintCollection(idList);
        packHelper.push(text);
        packHelper.push(reserve);
        byte[] result1 = Core.callNative(0x4e72, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 接受邀请
    public static TypeInfo.ModelCallResult acceptInvitation2GFolder(long gid, long packId, long result, long uid)
    {
        // The field order gid, packId, result, uid differs from rejectInvitation2GFolder, which
        // starts with result and ends with a reason string.
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gid);
        packHelper.push((int)packId);
        packHelper.push((int)result);
        packHelper.push((int)uid);
        byte[] result1 = Core.callNative(0x4e73, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 拒绝邀请
    public static TypeInfo.ModelCallResult rejectInvitation2GFolder(long result, long packId, long uid, String reason)
    {
        // result is narrowed and placed first here, and the reason string is last.
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)result);
        packHelper.push((int)packId);
        packHelper.push((int)uid);
        packHelper.push(reason);
        byte[] result1 = Core.callNative(0x4e74, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    //按ID搜索群组
    public static TypeInfo.ModelCallResult searchGroup(long uid){
        // The overloads split on long versus String: a numeric argument, including an int literal
        // widened to long, selects this id search with command 0x4e75, while text goes to 0x4e76.
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)uid);
        byte[] result1 = Core.callNative(0x4e75, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    //搜索相关内容
    public static TypeInfo.ModelCallResult searchGroup(String content){
        // The search text is the only field. No trimming or length check is done before sending.
        PackHelper packHelper = new PackHelper();
        packHelper.push(content);
        byte[] result1 = Core.callNative(0x4e76, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 查询群拥有者列表
    public static TypeInfo.ModelCallResult queryGroupOwner(List<Long> uidList)
    {
        PackHelper packHelper = new PackHelper();
        // A one-collection payload under its own command; the owner list is not decoded here.
        packHelper.pushUintCollection(uidList);
        byte[] result1 = Core.callNative(0x4e77, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }



    // 查询多个群的信息
    public static TypeInfo.ModelCallResult queryGroupFullProps(List<Long> gidList)
    {
        PackHelper packHelper = new PackHelper();
        // The group ids go out as a single collection, and only the result code is returned.
        packHelper.pushUintCollection(gidList);
        byte[] result1 = Core.callNative(0x4e78, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    // 查询群组详细信息
    public static TypeInfo.ModelCallResult queryGFolderFullProps(long uid, List<Long> uidList)
    {
        PackHelper packHelper = new PackHelper();
        // The narrowed uid precedes the id collection, unlike queryGroupFullProps, which sends the
        // collection alone.
        packHelper.push((int)uid);
        packHelper.pushUintCollection(uidList);
        byte[] result1 = Core.callNative(0x4e79, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    //创建群组
    public static TypeInfo.ModelCallResult createGroup(TypeInfo.GroupFullProps f)
    {
        PackHelper packHelper = new PackHelper();
        // The whole GroupFullProps is serialised by PackHelper. The new group's id is not decoded
        // here, only the result code.
        packHelper.push(f);
        byte[] result1 = Core.callNative(0x4e7a, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    //踢人(从群组中踢出人)
    public static TypeInfo.ModelCallResult kickUserOutOfGroup(long gid, long uid, List<Long> idList)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gid);
        packHelper.push((int)uid);
        // The two narrowed ids come first, then the collection of users to remove.
        packHelper.pushUintCollection(idList);
        byte[] result1 = Core.callNative(0x4e7b, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    //离开群组
    public static TypeInfo.ModelCallResult quitGFolder(long gid, long imIndex)
    {
        PackHelper packHelper = new PackHelper();
        // gid and imIndex are narrowed; only the call result is read.
        packHelper.push((int)gid);
        packHelper.push((int)imIndex);
        byte[] result1 = Core.callNative(0x4e7c, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    //设置群备注
    public static TypeInfo.ModelCallResult setGroupRemark(long gid, String remark)
    {
        PackHelper packHelper = new PackHelper();
        // Sends the narrowed gid, then the remark string.
        packHelper.push((int)gid);
        packHelper.push(remark);
        byte[] result1 = Core.callNative(0x4e7d, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    //设置群昵称
    public static TypeInfo.ModelCallResult setGroupNickName(long gid, String nickname)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gid);
        // Same two-field layout as setGroupRemark under a different command, so the code alone
        // separates nickname from remark.
        packHelper.push(nickname);
        byte[] result1 = Core.callNative(0x4e7e, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }



    // 查询离线消息
    public static TypeInfo.ModelCallResult queryOfflineAction()
    {
        // No arguments, so the payload is null; only a result code is read.
        byte[] result1 = Core.callNative(0x4e7f, null);
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    // 获取群组列表
    // 获取当前用户的群组列表
    public static  List<Long> getGroupList()
    {
        byte[] result1 = Core.callNative(0x4e80, null);
        List<Long> ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            // popUintList yields the ids as Longs. A null reply returns null rather than an empty
            // list.
            ret = upHelper.popUintList();
        }
        return ret;
    }


    // 获取群属性信息
    // 获取群组信息
    public static TypeInfo.GroupFullProps getGroupInfo(long gid)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gid);
        byte[] result1 = Core.callNative(0x4e81, packHelper.array());
        TypeInfo.GroupFullProps ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            // The GroupFullProps record is rebuilt from the reply, the same type that createGroup
            // packs.
            ret = upHelper.popPackable(TypeInfo.GroupFullProps.class);
        }
        return ret;
    }


    // 获取当前用户的群内频道列表
    // 注意这里传入的是gid
    public static List<Long> getGFolderList(long gid){
        // Only the gid is sent, narrowed; the reply is read with popUintList into a List<Long>.
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gid);
        byte[] result1 = Core.callNative(0x4e82, packHelper.array());
        List<Long> ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = upHelper.popUintList();
        }
        return ret;
    }

    // 获取群内频道属性信息
    public static TypeInfo.GFolderFullProps getGFolderInfo(long gid, long gfId){
        // gid and gfId are narrowed in that order, and the reply becomes a GFolderFullProps
        // record, or null.
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gid);
        packHelper.push((int)gfId);
        byte[] result1 = Core.callNative(0x4e83, packHelper.array());
        TypeInfo.GFolderFullProps ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = upHelper.popPackable(TypeInfo.GFolderFullProps.class);
        }
        return ret;
    }


    // 是否在群中
    public static boolean isMyGroup(long gid, long gfId){
        // false results both from a negative answer and from a null reply.
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gid);
        packHelper.push((int)gfId);
        byte[] result1 = Core.callNative(0x4e84, packHelper.array());
        boolean ret = false;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = upHelper.popBool();
        }
        return ret;
    }

    /**
     * Sends a single narrowed alias id with command 0x4e85. Like the other boolean getters, false
     * covers both a negative answer and a null reply.
     */
    public static boolean isMyGroupAliasid(long aliasId){
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)aliasId);
        byte[] result1 = Core.callNative(0x4e85, packHelper.array());
        boolean ret = false;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = upHelper.popBool();
        }
        return ret;
    }

    // 群组频道成员列表
    public static List<Long> getGFolderMemberList(long gid, long gfId){
        // The member ids come back through popUintList, the same decoding used by getGroupList and
        // getGFolderList.
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gid);
        packHelper.push((int)gfId);
        byte[] result1 = Core.callNative(0x4e86, packHelper.array());
        List<Long> ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = upHelper.popUintList();
        }
        return ret;
    }

    // 获取群频道成员的权限(群主,管理员,成员等)
    public static Map<Long, TypeInfo.GroupUserRole> getGFolderRoleList(long gid, long gfId)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gid);
        packHelper.push((int)gfId);
        byte[] result1 = Core.callNative(0x4e87, packHelper.array());
        Map<Long, TypeInfo.GroupUserRole> ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            // popUintKeyMap with GroupUserRole.class yields a Long-keyed map of roles. Roles are
            // unpacked as objects here, rather than through GroupUserRole.valueOf as in
            // getGroupUserRole.
            ret = upHelper.popUintKeyMap(TypeInfo.GroupUserRole.class);
        }
        return ret;
    }

    // 获取单个用户在群中的权限
    public static TypeInfo.GroupUserRole getGroupUserRole(long gfId, long uid, long imIndex)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gfId);
        packHelper.push((int)uid);
        packHelper.push((int)imIndex);
        byte[] result1 = Core.callNative(0x4e88, packHelper.array());
        TypeInfo.GroupUserRole ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            // The first field sent is gfId, followed by uid and imIndex. The role comes back as an
            // int mapped through GroupUserRole.valueOf, and stays null on a null reply.
            ret = TypeInfo.GroupUserRole.valueOf(upHelper.popInt());
        }
        return ret;

    }

    // 获取群组频道成员备注信息
    public static Map<Long, String> getGFolderUserRemarkList(long gid, long uid){
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gid);
        packHelper.push((int)uid);
        byte[] result1 = Core.callNative(0x4e89, packHelper.array());
        Map<Long, String> ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            // With String.class as the value type, popUintKeyMap yields a Long-keyed map of remark
            // strings.
            ret = upHelper.popUintKeyMap(String.class);
        }
        return ret;
    }

    //获取单个频道用户的备注信息
    public static String getGFolderUserRemark(long gid, long uid, long imIndex)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gid);
        packHelper.push((int)uid);
        packHelper.push((int)imIndex);
        byte[] result1 = Core.callNative(0x4e8a, packHelper.array());
        String ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            // popString reads the single remark; null means no reply.
            ret = upHelper.popString();
        }
        return ret;

    }


    // 禁言列表
    public static Set<Long> getGFolderBanlist(long gid, long gfId)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gid);
        packHelper.push((int)gfId);
        byte[] result1 = Core.callNative(0x4e8b, packHelper.array());
        Set<Long> ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            // popUintSet returns the banned ids as a Set<Long>, so duplicates cannot appear in the
            // result.
            ret = upHelper.popUintSet();
        }
        return ret;
    }

    // 返回用户在群中是否被禁言
    public static boolean isGFolderBanUser(long gid, long gfId, long uid)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push((int)gid);
        packHelper.push((int)gfId);
        // Three narrowed ids in the order gid, gfId, uid. A false result may also mean the call
        // returned nothing.
        packHelper.push((int)uid);
        byte[] result1 = Core.callNative(0x4e8c, packHelper.array());
        boolean ret = false;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = upHelper.popBool();
        }
        return ret;
    }

    /*******************************************************************
     /**********************    begin 群相关功能(多人会话)    ********
     *******************************************************************/

    public static TypeInfo.ModelCallResult createMultiChat(List<Long> uidList)
    {
        // A multi-chat is created from a uid list alone. No chat id is decoded here, only the
        // result code.
        PackHelper packHelper = new PackHelper();
        packHelper.pushUintCollection(uidList);
        byte[] result1 = Core.callNative(0x4e8d, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    public static TypeInfo.ModelCallResult inviteMembers(String chatId, List<Long> uidList)
    {
        PackHelper packHelper = new PackHelper();
        // chatId is a String, unlike the numeric group ids above, and is pushed before the uid
        // collection.
        packHelper.push(chatId);
        packHelper.pushUintCollection(uidList);
        byte[] result1 = Core.callNative(0x4e8e, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    public static TypeInfo.ModelCallResult leaveMultiChat(String chatId)
    {
        PackHelper packHelper = new PackHelper();
        // The chat id string is the only field sent.
        packHelper.push(chatId);
        byte[] result1 = Core.callNative(0x4e8f, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }


    /*************************	多人会话消息	**********************/
    public static TypeInfo.ModelCallResult sendTextMsg(String gidImd, long uid, String text, boolean isSeq)
    {
        // This overload is chosen when the first argument is a String. It packs gidImd, the
        // narrowed uid, the text and isSeq, and uses 0x4e90 rather than the one-to-one variant's
        // 0x4e4f.
        PackHelper packHelper = new PackHelper();
        packHelper.push(gidImd);
        packHelper.push((int)uid);
        packHelper.push(text);
        packHelper.push(isSeq);
        byte[] result1 = Core.callNative(0x4e90, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    //发送图片消息
    public static TypeInfo.ModelCallResult sendImageMsg(String gid, long uid, String imageUrl, boolean extrans)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push(gid);
        packHelper.push((int)uid);
        // This is the same four-field shape as the multi-chat sendTextMsg, with imageUrl in the
        // text slot and command 0x4e91.
        packHelper.push(imageUrl);
        packHelper.push(extrans);
        byte[] result1 = Core.callNative(0x4e91, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }

    public static TypeInfo.ModelCallResult sendMsg(String gid, long uid, List<TypeInfo.SendMsgInfo> info, boolean extrans)
    {
        PackHelper packHelper = new PackHelper();
        packHelper.push(gid);
        packHelper.push((int)uid);
        // The SendMsgInfo list is pushed as one field between the narrowed uid and the extrans
        // flag, closing the command sequence at 0x4e92.
        packHelper.push(info);
        packHelper.push(extrans);
        byte[] result1 = Core.callNative(0x4e92, packHelper.array());
        TypeInfo.ModelCallResult ret = null;
        if (result1 != null) {
            ByteBuffer buff = ByteBuffer.wrap(result1);
            UnPackHelper upHelper = new UnPackHelper(buff);
            ret = TypeInfo.ModelCallResult.valueOf(upHelper.popInt());
        }
        return ret;
    }
}
