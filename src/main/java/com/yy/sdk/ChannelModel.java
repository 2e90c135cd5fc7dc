/*
 * Exposes channel, mic-queue, flower, media and mp3 operations as static wrappers around a single
 * native entry point. Each wrapper pushes its arguments in a fixed order with PackHelper and
 * passes the bytes, with a numeric id of its own, to Core.callNative. When a reply array comes
 * back, the wrapper wraps it in a ByteBuffer and reads one result with UnPackHelper. Nothing is
 * cached on the Java side, so every getter asks native code again, and a missing reply falls back
 * to null, 0, false or -1. A few members are declared native, and one forwards to the
 * YYMediaOutput singleton instead.
 */
package com.yy.sdk;

import com.duowan.media.YYMediaOutput;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields and only static members, so an instance would carry nothing. What any call
 * returns depends only on native state reached through Core.callNative, never on anything held in
 * this class.
 */
public class ChannelModel {
    /**
     * 功能:加入频道<br>
     * 参数:asid–应用频道号<br>
     * sid–子频道号<br>
     * auto–是否为竞聘用户<br>
     * pwd–子频道密码<br>
     */
    public static TypeInfo.ModelCallResult joinChannel(long asid,long sid,boolean auto,String pwd){
        // Stays null unless native code returns a reply array, so callers must null-check the
        // result before comparing it with ModelCallResult constants or switching on it.
        TypeInfo.ModelCallResult ret=null;
        PackHelper helper=new PackHelper();
        // The (int) cast keeps only the low 32 bits of each id. For example, asid 4294967301L is
        // sent as 5 and 2147483648L is sent as -2147483648, so ids beyond the int range do not
        // reach native code unchanged.
        helper.push((int)asid);
        helper.push((int)sid);
        // PackHelper.push takes only a value and no field name, so this push order is the whole
        // layout: asid, sid, auto, pwd. The five-argument joinChannel overload repeats these four
        // and then appends extra.
        helper.push(auto);
        helper.push(pwd);
        // Apart from what they push, most wrapper bodies here are identical and differ only in
        // this id. Copying a wrapper without changing the id would send its payload to the same
        // native call as the original.
        byte[] byte_arr=Core.callNative(30001,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            // Only the reply's leading int is read. Any bytes after it stay unread in the buffer
            // and are dropped when the method returns.
            UnPackHelper upack=new UnPackHelper(buffer);
            // The leading int is turned into a ModelCallResult through valueOf. How a code with no
            // matching constant is handled is left to TypeInfo.
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:退出频道<br>
     * 返回:TypeInfo.ModelCallResult–应用层调用结果<br>
     */
    public static TypeInfo.ModelCallResult quitChannel(){
        TypeInfo.ModelCallResult ret=null;
        // No payload is passed because quitting takes no arguments; every argument-free wrapper in
        // this class likewise hands null, not an empty PackHelper array, to Core.callNative.
        byte[] byte_arr=Core.callNative(30002,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:更新频道相关属性信息<br>
     * 参数:update_bits–要更新的字段<br>
     * dicname–各字段的数值<br>
     * 返回:TypeInfo.ModelCallResult–应用层调用结果<br>
     */
    public static TypeInfo.ModelCallResult updateChannelInfo(long update_bits,Map<Long,String> dicname){
        TypeInfo.ModelCallResult ret=null;
        PackHelper helper=new PackHelper();
        // update_bits is narrowed to int like the ids. Only bits 0 to 31 survive: for example,
        // 8589934592L, which is bit 33 alone, arrives as 0, and bit 31 alone arrives as a negative
        // int.
        helper.push((int)update_bits);
        // Nothing here checks that the keys in dicname match the bits set in update_bits; the mask
        // and the map are both sent exactly as the caller passed them.
        helper.pushUintKeyMap(dicname);

        byte[] byte_arr=Core.callNative(30003,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:踢用户至最顶层频道<br>
     * 参数:sid目标频道号uid被踢用户id <br>
     * cause原因<br>
     * asid应用频道号<br>
     */
    public static TypeInfo.ModelCallResult kickToTopChannel(long sid,long uid,long asid,String cause){
        TypeInfo.ModelCallResult ret=null;
        PackHelper helper=new PackHelper();
        // The push order here is sid, uid, asid and then cause, which differs from joinChannel,
        // where asid leads. When the signature changes, the pushes must keep this order because
        // the payload carries no names.
        helper.push((int)sid);
        helper.push((int)uid);
        helper.push((int)asid);
        helper.push(cause);

        byte[] byte_arr=Core.callNative(30004,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能：踢用户出频道<br>
     */
    public static TypeInfo.ModelCallResult kickOffChannel(long sid,long uid,long asid,String cause){
        TypeInfo.ModelCallResult ret=null;
        PackHelper helper=new PackHelper();
        // Packs the same four values in the same order as kickToTopChannel. Only the id given to
        // Core.callNative separates a kick out of the channel from a kick to the top channel.
        helper.push((int)sid);
        helper.push((int)uid);
        helper.push((int)asid);
        helper.push(cause);

        byte[] byte_arr=Core.callNative(30005,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能：查询子频道详细信息<br>
     * 返回结果:TypeInfo.ModelCallResult–应用层调用结果<br>
     */
    public static TypeInfo.ModelCallResult querySubChannelDetail(long sid){
        // The returned value reports only the outcome of the request. No channel details are
        // unpacked here; subChannelInfoBySid and currentChannelInfo are the wrappers that read a
        // SubChannelInfo from their replies.
        TypeInfo.ModelCallResult ret=null;
        PackHelper helper=new PackHelper();
        helper.push((int)sid);
        byte[] byte_arr=Core.callNative(30006,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能：请求频道信息<br>
     * 返回结果:TypeInfo.ModelCallResult–应用层调用结果<br>
     */
    public static TypeInfo.ModelCallResult queryChannelInfo(){
        TypeInfo.ModelCallResult ret=null;
        // Like the other query wrappers, this reads only an outcome code. getChannelInfo is the
        // method that unpacks a ChannelInfo object from its own native reply.
        byte[] byte_arr=Core.callNative(30007,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能：查询用户信息<br>
     * 参数：list_uid用户id列表<br>
     * 返回:TypeInfo.ModelCallResult–应用层调用结果<br>
     */
    public static TypeInfo.ModelCallResult queryUserInfo(List<Long>list_uid){
        TypeInfo.ModelCallResult ret=null;
        PackHelper helper=new PackHelper();
        // pushUintCollection writes the given list of Long uids. No deduplication, sorting or
        // emptiness check happens on the Java side before the list is handed over.
        helper.pushUintCollection(list_uid);

        byte[] byte_arr=Core.callNative(30008,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能：查询频道在线人数<br>
     * 参数:sid频道id<br>
     * 返回:TypeInfo.ModelCallResult–应用层调用结果<br>
     */
    public static TypeInfo.ModelCallResult queryChannelOnlineCount(long sid,List<Long>list_time_sec){
        TypeInfo.ModelCallResult ret=null;
        PackHelper helper=new PackHelper();
        // A scalar sid comes before the collection, so this payload starts with an int and then
        // carries the list, unlike queryUserInfo, whose payload is the list alone.
        helper.push((int)sid);
        helper.pushUintCollection(list_time_sec);

        byte[] byte_arr=Core.callNative(30009,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能：根据子频道名字查找子频道<br>
     * 参数:key包含子频道名字关键字key <br>
     * start起始条目<br>
     * count需要查找的条数<br>
     * 返回:TypeInfo.ModelCallResult–应用层调用结果<br>
     */
    public static TypeInfo.ModelCallResult queryChannelIdByName(String key,long start,long count){
        TypeInfo.ModelCallResult ret=null;
        PackHelper helper=new PackHelper();
        // The key string is pushed before the two paging numbers, the reverse of most wrappers
        // here, where ints come first. count is narrowed too: 5000000000L arrives as 705032704.
        helper.push(key);
        helper.push((int)start);
        helper.push((int)count);
        byte[] byte_arr=Core.callNative(30010,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能：获取用户名片<br>
     * 参数:list_uid用户id列表<br>
     * 返回:TypeInfo.ModelCallResult–应用层调用结果<br>
     */
    public static TypeInfo.ModelCallResult queryUserCard(List<Long>list_uid){
        TypeInfo.ModelCallResult ret=null;
        PackHelper helper=new PackHelper();
        // Builds exactly the same payload shape as queryUserInfo, a single uid collection. The two
        // methods differ only in the native id they pass.
        helper.pushUintCollection(list_uid);

        byte[] byte_arr=Core.callNative(30011,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能：查询频道管理员<br>
     * 返回结果:TypeInfo.ModelCallResult–应用层调用结果<br>
     */
    public static TypeInfo.ModelCallResult queryChannelAdmins(){
        TypeInfo.ModelCallResult ret = null;
        // Reads back only a ModelCallResult code. The administrator list itself is not unpacked
        // anywhere in this method.
        byte[] byte_arr = Core.callNative(30012,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能：查询全部子频道列表<br>
     * 返回结果:TypeInfo.ModelCallResult–应用层调用结果<br>
     */
    public static TypeInfo.ModelCallResult querySubChannelListAll(){
        TypeInfo.ModelCallResult ret = null;
        // Returns an outcome code, not the sub-channel list. subChannelList is the wrapper whose
        // reply is unpacked into SubChannelInfo entries.
        byte[] byte_arr = Core.callNative(30013,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能：查询子频道用户列表<br>
     * 参数whichpage需要显示的页数<br>
     * 返回:TypeInfo.ModelCallResult–应用层调用结果<br>
     */
    public static TypeInfo.ModelCallResult querySubChannelUserList(long asid,long sid,long whichpage){
        TypeInfo.ModelCallResult ret=null;
        PackHelper helper=new PackHelper();
        helper.push((int)asid);
        helper.push((int)sid);
        // Three narrowed ints are sent in the order asid, sid, whichpage. For example, whichpage
        // 4294967296L arrives as page 0, so page numbers must fit in an int to be sent unchanged.
        helper.push((int)whichpage);

        byte[] byte_arr=Core.callNative(30014,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能：更换子频道<br>
     * 参数：目的子频道号sid<br>
     * 返回:TypeInfo.ModelCallResult–应用层调用结果<br>
     */
    public static TypeInfo.ModelCallResult changeSubChannel(long sid,String pwd){
        TypeInfo.ModelCallResult ret=null;
        PackHelper helper=new PackHelper();
        helper.push((int)sid);
        // Unlike joinChannel, this sends no asid and no auto flag, only the target sid followed by
        // the password string.
        helper.push(pwd);
        byte[] byte_arr=Core.callNative(30015,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:查询用户是否被禁止发言和上麦<br>
     * 返回:TypeInfo.ModelCallResult–应用层调用结果<br>
     */
    public static TypeInfo.ModelCallResult queryUserTextVoiceIsDisable(long asid,long uid){
        TypeInfo.ModelCallResult ret=null;
        PackHelper helper=new PackHelper();
        // asid comes before uid here, while the kick wrappers put uid before asid. Each wrapper
        // fixes its own layout, and none of them share a packing helper.
        helper.push((int)asid);
        helper.push((int)uid);
        byte[] byte_arr=Core.callNative(30016,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能：允许/禁止频道发言 <br>
     */
    public static TypeInfo.ModelCallResult setEnableChat(boolean enable){
        TypeInfo.ModelCallResult ret=null;
        PackHelper helper=new PackHelper();
        // A single boolean is the whole payload. disbaleChannelChat and enableChannelChat below
        // send no payload at all and rely on their own ids instead of a flag.
        helper.push(enable);
        byte[] byte_arr=Core.callNative(30017,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:在频道内禁言所有人<br>
     */
    public static TypeInfo.ModelCallResult disbaleChannelChat(){
        TypeInfo.ModelCallResult ret=null;
        // Sends no arguments and reads one outcome code. Repeated calls are passed through
        // unchanged, because nothing on the Java side remembers the current chat state.
        byte[] byte_arr=Core.callNative(30018,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:开放所有人发言<br>
     */
    public static TypeInfo.ModelCallResult enableChannelChat(){
        TypeInfo.ModelCallResult ret=null;
        byte[] byte_arr=Core.callNative(30019,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能：发送私密文本消息<br>
     * 参数：to接收用户的id<br>
     * msg消息内容<br>
     */
    public static TypeInfo.ModelCallResult sendWhisperText(long to,String msg){
        TypeInfo.ModelCallResult ret = null;
        PackHelper helper = new PackHelper();
        // The receiver id is narrowed to int and pushed before the message, giving an
        // int-then-string payload; a receiver id above 2147483647 arrives altered.
        helper.push((int)to);
        helper.push(msg);
        byte[] byte_arr = Core.callNative(30020,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /********************************Mic Queue********************************/
    /**
     * 功能:请求麦序<br>
     */
    public static TypeInfo.MicQueueResult queryMicQueue(){
        // The mic-queue wrappers read the same leading int as the channel wrappers but map it
        // through MicQueueResult. Their results are therefore separate enum values, not
        // ModelCallResult codes.
        TypeInfo.MicQueueResult ret=null;
        byte[] byte_arr=Core.callNative(30021,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.MicQueueResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:申请加入麦序<br>
     */
    public static TypeInfo.MicQueueResult joinMicQueue(){
        TypeInfo.MicQueueResult ret=null;
        // Takes no uid, so the request always concerns the current user. canJoinMicQueue can be
        // asked first, but this method does not call it.
        byte[] byte_arr=Core.callNative(30022,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.MicQueueResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:申请下麦/退出麦序<br>
     */
    public static TypeInfo.MicQueueResult leaveMicQueue(){
        TypeInfo.MicQueueResult ret=null;
        byte[] byte_arr=Core.callNative(30023,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.MicQueueResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:踢用户下麦<br>
     */
    public static TypeInfo.MicQueueResult kickOffMicQueue(long sub_uid){
        TypeInfo.MicQueueResult ret=null;
        PackHelper helper=new PackHelper();
        // The target user travels as one narrowed int. tuorenMicQueue and moveTopMicQueue send
        // this identical single-int shape under their own ids.
        helper.push((int)sub_uid);
        byte[] byte_arr=Core.callNative(30024,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.MicQueueResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:全体下麦<br>
     */
    public static TypeInfo.MicQueueResult kickOffAllMicQueue(){
        TypeInfo.MicQueueResult ret=null;
        // Carries no payload, unlike kickOffMicQueue, which names one user. Only the id
        // distinguishes removing everyone from removing one user.
        byte[] byte_arr=Core.callNative(30025,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.MicQueueResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:禁麦/取消禁麦<br>
     */
    public static TypeInfo.MicQueueResult muteMicQueue(boolean flag){
        TypeInfo.MicQueueResult ret=null;
        PackHelper helper=new PackHelper();
        // Both directions of the switch share this id; true and false are the only thing that
        // differs in the payload.
        helper.push(flag);
        byte[] byte_arr=Core.callNative(30026,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.MicQueueResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:接管/取消接管麦序<br>
     */
    public static TypeInfo.MicQueueResult disableMicQueue(boolean flag){
        TypeInfo.MicQueueResult ret=null;
        PackHelper helper=new PackHelper();
        // Sends only the flag. The current state, readable through micQueueIsDisable, is not
        // consulted, so a request that repeats the present state is still passed to native code.
        helper.push(flag);
        byte[] byte_arr=Core.callNative(30027,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.MicQueueResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:替人上麦<br>
     */
    public static TypeInfo.MicQueueResult tuorenMicQueue(long sub_uid){
        TypeInfo.MicQueueResult ret=null;
        PackHelper helper=new PackHelper();
        helper.push((int)sub_uid);
        byte[] byte_arr=Core.callNative(30028,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.MicQueueResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:置顶<br>
     */
    public static TypeInfo.MicQueueResult moveTopMicQueue(long sub_uid){
        TypeInfo.MicQueueResult ret=null;
        PackHelper helper=new PackHelper();
        // Sends the same single-int payload as kickOffMicQueue; the result enum is MicQueueResult,
        // so callers compare against that type.
        helper.push((int)sub_uid);
        byte[] byte_arr=Core.callNative(30029,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.MicQueueResult.valueOf(upack.popInt());
        }
        return ret;
    }
    /**
     * 功能:加倍时间<br>
     */
    public static TypeInfo.MicQueueResult doubleTimeMicQueue(){
        TypeInfo.MicQueueResult ret=null;
        // No user or amount is sent, so whose time changes and by how much is decided entirely on
        // the native side.
        byte[] byte_arr=Core.callNative(30030,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.MicQueueResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:变更麦序顺序<br>
     */
    public static TypeInfo.MicQueueResult moveMicQueue(boolean flag,long sub_uid){
        TypeInfo.MicQueueResult ret=null;
        PackHelper helper=new PackHelper();
        // flag is pushed before sub_uid here, whereas inviteChorusMicQueue pushes sub_uid before
        // its flag. Both carry one boolean and one id, but the byte layouts are not
        // interchangeable.
        helper.push(flag);
        helper.push((int)sub_uid);
        byte[] byte_arr=Core.callNative(30031,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.MicQueueResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:对某个用户发出合唱邀请或取消<br>
     */
    public static TypeInfo.MicQueueResult inviteChorusMicQueue(long sub_uid,boolean flag){
        TypeInfo.MicQueueResult ret=null;
        PackHelper helper=new PackHelper();
        // Pushes sub_uid first and then the flag; adminModChorusMicQueue uses this same
        // int-then-boolean layout with a different id.
        helper.push((int)sub_uid);
        helper.push(flag);
        byte[] byte_arr=Core.callNative(30032,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.MicQueueResult.valueOf(upack.popInt());
        }
        return ret;
    }
    /*
     * 功能:管理员修改用户的合唱状态<br>
     */
    public static TypeInfo.MicQueueResult adminModChorusMicQueue(long uid,boolean state){
        TypeInfo.MicQueueResult ret=null;
        PackHelper helper=new PackHelper();
        helper.push((int)uid);
        // Shares the uid-then-boolean shape of inviteChorusMicQueue. Only the native id separates
        // an administrator changing the state from a user inviting.
        helper.push(state);
        byte[] byte_arr=Core.callNative(30033,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.MicQueueResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:回复合唱邀请<br>
     */
    public static TypeInfo.MicQueueResult inviteChorusResMicQueue(long leader,long response){
        TypeInfo.MicQueueResult ret=null;
        PackHelper helper=new PackHelper();
        helper.push((int)leader);
        // response is a long narrowed to an int rather than a boolean, so more than two answers
        // can be encoded. For example, 1L and 4294967297L both arrive as 1.
        helper.push((int)response);
        byte[] byte_arr=Core.callNative(30034,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.MicQueueResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:频道更换版面，麦序全下<br>
     */
    public static TypeInfo.MicQueueResult kickAllByStyleChanged(){
        TypeInfo.MicQueueResult ret=null;
        // Sends no style information, only the request itself. The queue is cleared or kept
        // according to native state alone.
        byte[] byte_arr=Core.callNative(30035,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.MicQueueResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:判断用户是否可以申请麦序<br>
     */
    public static TypeInfo.MicQueueResult canJoinMicQueue(){
        TypeInfo.MicQueueResult ret=null;
        // The answer comes back as a MicQueueResult code, not as a boolean, so callers test it
        // against that enum rather than for true or false.
        byte[] byte_arr=Core.callNative(30036,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.MicQueueResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:修改用户信息 <br>
     * 参数:asid–应用频道号<br>
     * uid–用户id<br>
     * dicdiff–修改的信息<br>
     */
    public static void sendUinfoModify(long asid,long uid,Map<Long,String> dicdiff){
        PackHelper helper=new PackHelper();
        helper.push((int)asid);
        helper.push((int)uid);
        // The map entries follow the two narrowed ids. An empty dicdiff still sends asid and uid,
        // leaving it to native code to decide what an empty change means.
        helper.pushUintKeyMap(dicdiff);
        // The reply array from Core.callNative is discarded, so the caller gets no outcome code
        // and cannot tell whether the modification was accepted.
        Core.callNative(30037,helper.array());
    }

    /********************************芒果花接口********************************/
    /**
     * 功能:发送芒果花<br>
     */
    public static TypeInfo.SendFlowerResult sendFlowers(long target_uid){
        TypeInfo.SendFlowerResult ret=null;
        PackHelper helper=new PackHelper();
        helper.push((int)target_uid);

        // Takes only the target uid. The sender is never passed, so it is whichever user native
        // code treats as current.
        byte[] byte_arr=Core.callNative(30038,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // The leading int is mapped through SendFlowerResult rather than ModelCallResult, so
            // sending flowers has its own set of outcome codes.
            ret=TypeInfo.SendFlowerResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:请求用户芒果花<br>
     */
    public static TypeInfo.ModelCallResult queryUserFlower(List<Long> targer_uids){
        TypeInfo.ModelCallResult ret=null;
        PackHelper helper=new PackHelper();
        // The uid list is written with pushUintCollection, the same layout used by queryUserInfo
        // and queryUserCard, and the reply is read as a ModelCallResult code.
        helper.pushUintCollection(targer_uids);
        byte[] byte_arr=Core.callNative(30039,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能：频道内踢出 <br>
     */
    public static void kickOffInChannel(){
        // Sends no arguments and ignores whatever Core.callNative returns, so this method gives
        // the caller no outcome at all.
        Core.callNative(30040,null);
    }

    /**
     * 应用层订阅频道消息<br>
     * 请求结果:TypeInfo.ModelCallResult–应用层调用结果<br>
     */
    public static TypeInfo.ModelCallResult subscribeChannelApp(TypeInfo.ChannelAppType type){
        TypeInfo.ModelCallResult ret=null;
        PackHelper helper=new PackHelper();
        // Sends type.getValue() rather than the ordinal, so reordering ChannelAppType constants
        // does not change the payload as long as their values stay. A null type throws
        // NullPointerException here, before anything is sent.
        helper.push(type.getValue());

        byte[] byte_arr=Core.callNative(30041,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:已订阅的频道应用类型<br>
     */
    public static List<TypeInfo.ChannelAppType>subChannelAppTypes(){
        List<TypeInfo.ChannelAppType> lst=null;
        byte[] byte_arr=Core.callNative(30042,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // The class literal tells popList which element type to build. When there is no reply
            // the method returns null, not an empty list, so callers need both a null check and an
            // emptiness check.
            lst=upack.popList(TypeInfo.ChannelAppType.class);
        }
        return lst;
    }

    /**
     * 应用层请求频道模板信息<br>
     * 返回:TypeInfo.ModelCallResult–应用层调用结果<br>
     */
    public static TypeInfo.ModelCallResult queryChannelTemplate(long tempid){
        TypeInfo.ModelCallResult ret=null;
        PackHelper helper=new PackHelper();
        // tempid is narrowed to int like the channel ids. The template contents are not unpacked
        // here; only the ModelCallResult code is read back.
        helper.push((int)tempid);

        byte[] byte_arr=Core.callNative(30043,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:当前频道id<br>
     */
    public static long sid(){
        // Starts at 0 so that a missing reply yields 0. A caller therefore cannot tell 'no reply'
        // apart from a native answer of 0 using this value alone.
        long ret=0;
        byte[] byte_arr=Core.callNative(30044,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // popUint's result is stored in a long, so values up to the full range that popUint
            // returns are kept without the narrowing that outgoing ids get.
            ret=upack.popUint();
        }
        return ret;
    }

    /**
     * 功能:当前应用频道号<br>
     */
    public static long asid(){
        long ret=0;
        byte[] byte_arr=Core.callNative(30045,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Same shape as sid: no payload and one popUint, differing only in the id passed to
            // Core.callNative.
            ret=upack.popUint();
        }
        return ret;
    }

    /**
     * 功能:当前子频道号<br>
     */
    public static long subSid(){
        long ret=0;
        byte[] byte_arr=Core.callNative(30046,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Comes from a separate native call from sid and asid, so the three values are read at
            // slightly different moments and may disagree while native state is changing.
            ret=upack.popUint();
        }
        return ret;
    }

    /**
     * 功能:当前频道状态<br>
     */
    public static TypeInfo.ChannelState currentState(){
        TypeInfo.ChannelState ret=null;
        byte[] byte_arr=Core.callNative(30047,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // The reply's leading int is mapped through ChannelState.valueOf. A null return means
            // no reply came back, not that the channel has some state.
            ret=TypeInfo.ChannelState.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:访客房间频道号<br>
     */
    public static long guestRoomSid(){
        long ret=0;
        byte[] byte_arr=Core.callNative(30048,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Returns 0 both when the native value is 0 and when there is no reply at all,
            // following the same rule as sid.
            ret=upack.popUint();
        }
        return ret;
    }

    /**
     * 功能:应用层得到子频道列表<br>
     */
    public static List<TypeInfo.SubChannelInfo> subChannelList(){
        List<TypeInfo.SubChannelInfo> ret=null;
        byte[] byte_arr=Core.callNative(30049,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Unpacks a whole list of SubChannelInfo from the reply. It is null when native
            // returns nothing, which callers must not mistake for an empty channel tree.
            ret=upack.popList(TypeInfo.SubChannelInfo.class);
        }
        return ret;
    }

    /**
     * 功能:应用层得到子频道用户列表<br>
     */
    public static List<TypeInfo.ChannelUserInformation> subChannelUserList(){
        List<TypeInfo.ChannelUserInformation> ret=null;
        byte[] byte_arr=Core.callNative(30050,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Takes no sid, whereas subChannelOnlineUserList takes one. Both unpack
            // ChannelUserInformation lists but pass different ids and payloads.
            ret=upack.popList(TypeInfo.ChannelUserInformation.class);
        }
        return ret;
    }

    /**
     * 功能:应用层得到用户信息<br>
     * 参数:uid–用户id<br>
     */
    public static TypeInfo.ChannelUserInformation channelUserInfo(long uid){
        TypeInfo.ChannelUserInformation ret = null;
        PackHelper helper = new PackHelper();
        helper.push((int)uid);
        byte[] byte_arr = Core.callNative(30051,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // popPackable builds one ChannelUserInformation object from the reply, rather than a
            // list, with its type chosen by the class literal. It returns null when there is no
            // reply.
            ret = upack.popPackable(TypeInfo.ChannelUserInformation.class);
        }
        return ret;
    }

    /**
     * 功能:应用层得到用户的房间角色信息<br>
     */
    public static TypeInfo.ChannelRole userChannelRole(){
        TypeInfo.ChannelRole ret = null;
        byte[] byte_arr = Core.callNative(30052,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // The role is read as an int code and mapped through ChannelRole.valueOf. This variant
            // sends no uid, so the role asked about is the one native code holds for the current
            // user.
            ret = TypeInfo.ChannelRole.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:应用层得到用户的房间角色信息<br>
     */
    public static TypeInfo.ChannelRole userChannelRoleByUid(long uid){
        TypeInfo.ChannelRole ret = null;
        PackHelper helper = new PackHelper();
        helper.push((int)uid);
        byte[] byte_arr = Core.callNative(30053,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Same role lookup as userChannelRole but for a given uid. The three role getters
            // differ only in payload: nothing, a uid, or a uid followed by a sid.
            ret = TypeInfo.ChannelRole.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:应用层得到用户的房间角色信息<br>
     */
    public static TypeInfo.ChannelRole userChannelRoleByUidAndSid(long uid,long sid){
        TypeInfo.ChannelRole ret = null;
        PackHelper helper = new PackHelper();
        helper.push((int)uid);
        helper.push((int)sid);
        byte[] byte_arr = Core.callNative(30054,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // uid is pushed before sid, the reverse of most channel wrappers, where the channel id
            // comes first.
            ret = TypeInfo.ChannelRole.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:应用层得到频道信息<br>
     */
    public static TypeInfo.ChannelInfo getChannelInfo(){
        TypeInfo.ChannelInfo ret = null;
        byte[] byte_arr = Core.callNative(30055,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Unpacks one structured ChannelInfo through popPackable. This is the data counterpart
            // of queryChannelInfo, which returns only an outcome code.
            ret = upack.popPackable(TypeInfo.ChannelInfo.class);
        }
        return ret;
    }

    /**
     * 功能:应用层得到频道文字状态<br>
     */
    public static TypeInfo.ChannelTextStatus getChannelTextStatus(){
        TypeInfo.ChannelTextStatus ret = null;
        byte[] byte_arr = Core.callNative(30056,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // The chat status is an int code mapped through ChannelTextStatus. setEnableChat,
            // disbaleChannelChat and enableChannelChat change it through separate ids.
            ret = TypeInfo.ChannelTextStatus.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:应用层获得当前子频道的信息<br>
     */
    public static TypeInfo.SubChannelInfo currentChannelInfo(){
        TypeInfo.SubChannelInfo ret = null;
        byte[] byte_arr = Core.callNative(30057,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Reads one SubChannelInfo for the current sub-channel. subChannelInfoBySid returns
            // the same type for any sid given.
            ret = upack.popPackable(TypeInfo.SubChannelInfo.class);
        }
        return ret;
    }

    /**
     * 功能:应用层得到频道的vip用户列表<br>
     */
    public static List<TypeInfo.ChannelVipUser> channelVipList(){
        List<TypeInfo.ChannelVipUser> ret = null;
        byte[] byte_arr = Core.callNative(30058,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Returns a ChannelVipUser list, or null when there is no reply. The list is rebuilt
            // from the reply on every call and is never shared between calls.
            ret = upack.popList(TypeInfo.ChannelVipUser.class);
        }
        return ret;
    }

    /**
     * 功能:应用层得到用户vip等级<br>
     */
    public static long userVipGrade(long uid){
        long ret = 0;
        PackHelper helper = new PackHelper();
        helper.push((int) uid);
        byte[] byte_arr = Core.callNative(30059,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // A grade of 0 is also the fallback when there is no reply, so 0 cannot by itself show
            // that the user has no grade.
            ret = upack.popUint();
        }
        return ret;
    }

    /**
     * 功能:应用层得到用户vip类型<br>
     */
    public static long userVipType(long uid){
        long ret = 0;
        PackHelper helper = new PackHelper();
        helper.push((int) uid);
        byte[] byte_arr = Core.callNative(30060,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Same payload and parsing as userVipGrade; the two differ only in their native id.
            ret = upack.popUint();
        }
        return ret;
    }

    /**
     * 功能:应用层得到子频道在线用户<br>
     */
    public static List<TypeInfo.ChannelUserInformation> subChannelOnlineUserList(long sid){
        List<TypeInfo.ChannelUserInformation> ret = null;
        PackHelper helper = new PackHelper();
        helper.push((int)sid);
        byte[] byte_arr = Core.callNative(30061,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Unlike subChannelUserList, this sends a sid, so the caller chooses which
            // sub-channel's online users are listed.
            ret = upack.popList(TypeInfo.ChannelUserInformation.class);
        }
        return ret;
    }

    /**
     * 功能:应用层得到子频道在线人数<br>
     */
    public static long subChannelOnlineCount(long sid){
        long ret = 0;
        PackHelper helper = new PackHelper();
        helper.push((int) sid);
        byte[] byte_arr = Core.callNative(30062,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // The count is read with popUint into a long. A sid above the int range is altered by
            // the narrowing before it is sent, so the count would be for a different sid.
            ret = upack.popUint();
        }
        return ret;
    }

    /**
     * 功能:频道树 应用通过sid请求到所有子频道信息<br>
     */
    public static List<TypeInfo.SubChannelInfo> subChannelChildrenBySid(long sid){
        List<TypeInfo.SubChannelInfo> ret = null;
        PackHelper helper = new PackHelper();
        helper.push((int) sid);
        byte[] byte_arr = Core.callNative(30063,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Returns the child channels of sid as SubChannelInfo objects.
            // getSubChannelChildrenSidsBySid returns only their ids, and
            // getSubChannelChildrenCountBySid only their number.
            ret = upack.popList(TypeInfo.SubChannelInfo.class);
        }
        return ret;
    }

    /**
     * 功能:频道树 应用通过sid从频道树得到频道信息<br>
     */
    public static TypeInfo.SubChannelInfo subChannelInfoBySid(long sid){
        TypeInfo.SubChannelInfo ret = null;
        PackHelper helper = new PackHelper();
        helper.push((int) sid);
        byte[] byte_arr = Core.callNative(30064,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Returns null when there is no reply. The same null results when native code sends
            // back an array that popPackable turns into null.
            ret = upack.popPackable(TypeInfo.SubChannelInfo.class);
        }
        return ret;
    }

    /**
     * 功能:频道树 应用通过sid查找子树的孩子数目<br>
     */
    public static long getSubChannelChildrenCountBySid(long sid){
        long ret = 0;
        PackHelper helper = new PackHelper();
        helper.push((int) sid);
        byte[] byte_arr = Core.callNative(30065,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // The count comes from its own native call, so it can differ from the size of a list
            // fetched separately if the tree changes in between.
            ret = upack.popUint();
        }
        return ret;
    }

    /**
     * 功能:频道树 应用通过sid获得子频道Sids<br>
     */
    public static List<Long> getSubChannelChildrenSidsBySid(long sid){
        List<Long> ret = null;
        PackHelper helper = new PackHelper();
        helper.push((int) sid);
        byte[] byte_arr = Core.callNative(30066,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // popUintList returns the child ids as a List of Long, or the method returns null
            // without a reply. Each element can be passed straight back into these BySid wrappers.
            ret = upack.popUintList();
        }
        return ret;
    }

    /**
     * 功能:频道树 应用通过sid得到频道在树中的层级<br>
     */
    public static long channelItemLevelInTree(long sid){
        long ret = 0;
        PackHelper helper = new PackHelper();
        helper.push((int) sid);
        byte[] byte_arr = Core.callNative(30067,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // A level of 0 is also what a missing reply yields, so a real level of 0 cannot be
            // told apart by the value alone.
            ret = upack.popUint();
        }
        return ret;
    }

    /**
     * 功能:麦序 应用得到麦序用户集合<br>
     */
    public static List<Long> micQueueUids(){
        List<Long> ret = null;
        byte[] byte_arr = Core.callNative(30068,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Returns the uids on the mic queue as Longs through popUintList. micQueueTopUid comes
            // from its own call, so it may reflect a different moment.
            ret = upack.popUintList();
        }
        return ret;
    }

    /**
     * 功能:麦序 应用得到合唱的麦序集合<br>
     */
    public static List<Long> micQueueChorusMultis(){
        List<Long> ret = null;
        byte[] byte_arr = Core.callNative(30069,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Same parsing as micQueueUids, with a different id; the two lists are not merged or
            // cross-checked here.
            ret = upack.popUintList();
        }
        return ret;
    }

    /**
     * 功能:麦序 是否禁麦<br>
     */
    public static boolean micQueueIsMute(){
        boolean ret = false;
        byte[] byte_arr = Core.callNative(30070,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // false is both the default and a possible answer, so a missing reply reads the same
            // as 'not muted'.
            ret = upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:麦序 是否接管麦序<br>
     */
    public static boolean micQueueIsDisable(){
        boolean ret = false;
        byte[] byte_arr = Core.callNative(30071,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Reads the flag that disableMicQueue sets. Like every getter here it asks native code
            // each time instead of remembering what was last sent.
            ret = upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:麦序 主麦的倒计时<br>
     */
    public static long micQueueTopCountDown(){
        long ret = 0;
        byte[] byte_arr = Core.callNative(30072,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Each mic-queue time value is fetched by a separate native call. Reading countdown,
            // elapsed, total and remaining one after another therefore combines values taken at
            // different moments.
            ret = upack.popUint();
        }
        return ret;
    }

    /**
     * 功能:麦序 已用时间<br>
     */
    public static long micQueueellapsedTime(){
        long ret = 0;
        byte[] byte_arr = Core.callNative(30073,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Read with popUint like the other time getters; 0 also stands for 'no reply'.
            ret = upack.popUint();
        }
        return ret;
    }

    /**
     * 功能:麦序 总时间<br>
     */
    public static long micQueuetotalTime(){
        long ret = 0;
        byte[] byte_arr = Core.callNative(30074,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Uses the same shape as micQueueellapsedTime. The total is read from native code, not
            // computed from other values in this class.
            ret = upack.popUint();
        }
        return ret;
    }

    /**
     * 功能:麦序 剩余时间<br>
     */
    public static long micQueueremainTime(){
        long ret = 0;
        byte[] byte_arr = Core.callNative(30075,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Read directly from native code. Nothing here derives it from micQueuetotalTime or
            // micQueueellapsedTime.
            ret = upack.popUint();
        }
        return ret;
    }

    /**
     * 功能:麦序 主麦uid<br>
     */
    public static long micQueueTopUid(){
        long ret = 0;
        byte[] byte_arr = Core.callNative(30076,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Returns 0 when there is no reply, so a 0 top uid may mean either that no reply came
            // or that native code reported 0.
            ret = upack.popUint();
        }
        return ret;
    }

    /**
     * 功能:麦序 判断当前用户是否在麦序上<br>
     */
    public static boolean micQueueIsJoin(){
        boolean ret = false;
        byte[] byte_arr = Core.callNative(30077,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // This no-argument overload asks about the current user. The overload below takes
            // sub_uid and uses a different native id.
            ret = upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:麦序 判断当前用户是否在合唱队列<br>
     */
    public static boolean micQueueIsInChorusMultis(){
        boolean ret = false;
        byte[] byte_arr = Core.callNative(30078,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Asks about the current user; the sub_uid overload below asks about any given user
            // under another id.
            ret = upack.popBool();
        }
        return ret;
    }
    /**
     * 功能:麦序 判断指定用户是否在麦序上<br>
     */
    public static boolean micQueueIsJoin(long sub_uid){
        boolean ret = false;
        PackHelper helper = new PackHelper();
        // The user is narrowed to an int before being sent. A sub_uid above 2147483647 is altered
        // in transit, so the answer then concerns a different user.
        helper.push((int) sub_uid);
        byte[] byte_arr = Core.callNative(30079,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret = upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:麦序 判断指定用户是否在合唱队列<br>
     */
    public static boolean micQueueIsInChorusMultis(long sub_uid){
        boolean ret = false;
        PackHelper helper = new PackHelper();
        // Same payload as the sub_uid overload of micQueueIsJoin, but with a different id, so it
        // asks about the chorus list instead.
        helper.push((int) sub_uid);
        byte[] byte_arr = Core.callNative(30080,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret = upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:设置频道发言人<br>
     */
    public static void channelSpeaker(long sub_uid,boolean flag){
        PackHelper helper = new PackHelper();
        helper.push((int) sub_uid);
        // The uid is pushed before the flag, and the reply is ignored. isChannelSpeaker reads the
        // resulting state back.
        helper.push(flag);
        Core.callNative(30081,helper.array());
    }

    /**
     * 功能:是否为频道发言人<br>
     */
    public static boolean isChannelSpeaker(long sub_uid){
        boolean ret = false;
        PackHelper helper = new PackHelper();
        helper.push((int) sub_uid);
        byte[] byte_arr = Core.callNative(30082,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // false doubles as the fallback for a missing reply, so callers cannot rely on it
            // alone to deny speaker status.
            ret = upack.popBool();
        }
        return ret;
    }

    /********************************Flower Data********************/
    /**
     * 功能:芒果花数量<br>
     */
    public static long flowerCount(){
        long ret = 0;
        byte[] byte_arr = Core.callNative(30083,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // The flower count and the three flower getters that follow each make their own native
            // call, so their values are not read atomically.
            ret = upack.popUint();
        }
        return ret;
    }

    /**
     * 功能:芒果花生长倒计时<br>
     */
    public static long flowerGrownCountDown(){
        long ret = 0;
        byte[] byte_arr = Core.callNative(30084,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Read through popUint; no unit is applied or converted on the Java side.
            ret = upack.popUint();
        }
        return ret;
    }
    /**
     * 功能:芒果花生长周期<br>
     */
    public static long flowerGrownPeriod(){
        long ret = 0;
        byte[] byte_arr = Core.callNative(30085,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Returned exactly as native code supplies it. Nothing here combines it with
            // flowerGrownCountDown.
            ret = upack.popUint();
        }
        return ret;
    }

    /**
     * 功能:芒果花最大数量<br>
     */
    public static long flowerMaxCount(){
        long ret = 0;
        byte[] byte_arr = Core.callNative(30086,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // The maximum is read from native code, and flowerCount is not clamped against it
            // here.
            ret = upack.popUint();
        }
        return ret;
    }

    /**
     * 功能:是否允许送芒果花<br>
     */
    public static boolean isAllowFlower(){
        boolean ret = false;
        byte[] byte_arr = Core.callNative(30087,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // false is also returned when there is no reply, so sendFlowers may still be attempted
            // and its SendFlowerResult checked.
            ret = upack.popBool();
        }
        return ret;
    }

    /********************************Permission and Disable********************************/
    /**
     * 功能:用户是否被禁言<br>
     */
    public static boolean isDisableText(long sub_uid){
        boolean ret = false;
        PackHelper helper = new PackHelper();
        helper.push((int) sub_uid);
        byte[] byte_arr = Core.callNative(30088,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Each permission check narrows sub_uid to int and reads one boolean; false also
            // covers a missing reply.
            ret = upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:用户是否被禁麦<br>
     */
    public static boolean isDisableVoice(long sub_uid){
        boolean ret = false;
        PackHelper helper = new PackHelper();
        helper.push((int) sub_uid);
        byte[] byte_arr = Core.callNative(30089,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Same shape as isDisableText but with its own id. setDisableVoice changes the state
            // that this method reads.
            ret = upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:用户是否为可发言用户<br>
     */
    public static boolean isInSpeakableSet(long sub_uid){
        boolean ret = false;
        PackHelper helper = new PackHelper();
        helper.push((int) sub_uid);
        byte[] byte_arr = Core.callNative(30090,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Reads one boolean for the given narrowed sub_uid; false is returned both for 'not in
            // the set' and for no reply.
            ret = upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:禁，解禁对应用户<br>
     * 参数:bdisable–是否禁止<br>
     * sub_uid–用户id<br>
     * text–文字原因<br>
     */
    public static void setDisableVoice(boolean bdisable,long sub_uid,String text){
        PackHelper helper = new PackHelper();
        // The flag comes first, then the narrowed sub_uid, then the reason text. The reply is
        // discarded, so the change is not confirmed to the caller.
        helper.push(bdisable);
        helper.push((int) sub_uid);
        helper.push(text);
        Core.callNative(30091,helper.array());
    }

    /**
     * 功能:初始化媒体<br>
     */
    public static void initMedia(){
        // Sends no payload and ignores the reply, so whether the media layer started cannot be
        // seen from this call.
        Core.callNative(30092,null);
    }

    /**
     * 功能:暂停频道<br>
     */
    public static void pauseChannel(){
        // Pausing and resuming use two separate ids rather than one call with a flag.
        // isHangupChannel reads the resulting state.
        Core.callNative(30093,null);
    }

    /**
     * 功能:恢复频道<br>
     */
    public static void resumeChannel(){
        Core.callNative(30094,null);
    }

    /**
     * 功能:频道是否被挂起<br>
     */
    public static boolean isHangupChannel(){
        boolean ret = false;
        byte[] byte_arr = Core.callNative(30095,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // false is returned both for a channel that is not hung up and when native code gives
            // no reply.
            ret = upack.popBool();

        }
        return ret;
    }

    /**
     * 功能:暂停音频<br>
     */
    public static void pauseAudio(){
        // Pause and resume for audio use separate argument-free ids and return nothing; no audio
        // state is kept in this class.
        Core.callNative(30096,null);
    }

    /**
     * 功能:恢复音频<br>
     */
    public static void resumeAudio(){
        Core.callNative(30097,null);
    }

    /**
     * 功能:频道视频流<br>
     */
    public static List<TypeInfo.VideoStream> videoStreams(){
        List<TypeInfo.VideoStream> ret = null;
        byte[] byte_arr = Core.callNative(30098,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Returns a fresh VideoStream list each call, or null when there is no reply. The
            // stream objects can be passed back into openVideo and closeVideo.
            ret = upack.popList(TypeInfo.VideoStream.class);
        }
        return ret;
    }

    /**
     * 功能:频道视频流数目<br>
     */
    public static int videoStreamsCount(){
        int ret = 0;
        byte[] byte_arr = Core.callNative(30099,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Read with popInt, so the count is an int, unlike the long counts elsewhere. It comes
            // from its own call and may differ from the size of a videoStreams list fetched
            // separately.
            ret = upack.popInt();
        }
        return ret;

    }
    /**
     * 功能:视频流是否已打开<br>
     */
    public static boolean isVideoStreamOpened(TypeInfo.VideoStream stream){
        boolean ret = false;
        PackHelper helper = new PackHelper();
        // The VideoStream object is pushed whole, so its packing is decided by PackHelper.
        // isVideoStreamOpened, openVideo and closeVideo all send it this way.
        helper.push(stream);
        byte[] byte_arr = Core.callNative(30100,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret = upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:打开视频流<br>
     */
    public static boolean openVideo(TypeInfo.VideoStream stream){
        boolean ret = false;
        PackHelper helper = new PackHelper();
        helper.push(stream);
        // true reports success as read from the reply; false covers both failure and a missing
        // reply.
        byte[] byte_arr = Core.callNative(30101,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret = upack.popBool();
        }
        return ret;
    }
    /**
     * 功能:关闭视频流<br>
     */
    public static void closeVideo(TypeInfo.VideoStream stream){
        PackHelper helper = new PackHelper();
        helper.push(stream);
        // Sends the stream and ignores the reply, so closing never reports a failure to the
        // caller.
        Core.callNative(30102,helper.array());
    }

    /**
     * 功能:暂停视频<br>
     */
    public static void pauseVideo(){
        // pauseVideo and resumeVideo carry no stream, so they act on whatever video native code
        // currently handles rather than on one VideoStream.
        Core.callNative(30103,null);
    }

    /**
     * 功能:恢复视频<br>
     */
    public static void resumeVideo(){
        Core.callNative(30104,null);
    }

    /**
     * 功能:当前用户可以说话<br>
     */
    public static boolean canSpeak(){
        boolean ret = false;
        byte[] byte_arr = Core.callNative(30105,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // false is also what a missing reply yields, so a false answer does not by itself
            // prove the user is barred from speaking.
            ret = upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:开麦<br>
     */
    public static boolean openMic(){
        boolean ret = false;
        byte[] byte_arr = Core.callNative(30106,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Takes no arguments and reads a boolean result. forceOpenMic has the identical shape
            // and differs only in its id.
            ret = upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:强制开麦<br>
     */
    public static boolean forceOpenMic(){
        boolean ret = false;
        byte[] byte_arr = Core.callNative(30107,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret = upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:关麦<br>
     */
    public static boolean closeMic(){
        boolean ret = false;
        byte[] byte_arr = Core.callNative(30108,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // The returned boolean reports the native outcome; isMicOpened reads the microphone
            // state separately afterwards.
            ret = upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:麦克风是否已打开<br>
     */
    public static boolean isMicOpened(){
        boolean ret = false;
        byte[] byte_arr = Core.callNative(30109,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret = upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:设置免提<br>
     */
    public static boolean handsfree(boolean flag){
        boolean ret = false;
        PackHelper helper=new PackHelper();
        helper.push(flag);
        // Returns the native outcome of switching. isHandsfree reads the current setting back
        // through another id.
        byte[] byte_arr = Core.callNative(30110,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret = upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:是否免提<br>
     */
    public static boolean isHandsfree(){
        boolean ret = false;
        byte[] byte_arr = Core.callNative(30111,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret = upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:音频输出 mute，unmute<br>
     */
    public static void switchMediaVoice(boolean flag){
        PackHelper helper=new PackHelper();
        helper.push(flag);
        // Sends only the flag and discards the reply, so callers cannot confirm that the audio
        // output switched.
        Core.callNative(30112,helper.array());
    }

    /**
     * 功能:视频流是否活跃<br>
     */
    public static boolean isActiveVideoStream(long uid,long fid){
        boolean ret = false;
        PackHelper helper=new PackHelper();
        // uid is pushed without the (int) narrowing used for fid and in most other wrappers, so
        // the full long value is handed to PackHelper.
        helper.push(uid);
        helper.push((int)fid);
        byte[] byte_arr = Core.callNative(30113,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret = upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:更新音频输出最小缓冲<br>
     */
    public static void updateAudioMinBuffer(long uid){
        PackHelper helper=new PackHelper();
        // uid is narrowed to an int before it is sent; the reply is ignored.
        helper.push((int)uid);
        Core.callNative(30114,helper.array());
    }

    /**
     * 功能:用户组id<br>
     */
    public static long userGroupId(int index){
        long ret=0;
        PackHelper helper=new PackHelper();
        // index is already an int and is pushed unchanged. The answer is read with popLong, not
        // popUint, unlike the uid getters above.
        helper.push(index);
        byte[] byte_arr = Core.callNative(30115,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret = upack.popLong();
        }
        return ret;
    }

    /**
     * 功能:流id<br>
     */
    public static long streamId(int index){
        long ret=0;
        PackHelper helper=new PackHelper();
        helper.push(index);
        byte[] byte_arr = Core.callNative(30116,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Like userGroupId, this reads popLong for a given int index, and it returns 0 when no
            // reply is available.
            ret = upack.popLong();
        }
        return ret;
    }

    /**
     * 功能:测试打开视频<br>
     */
    public static boolean openVideoForTest(int stream_id){
        boolean ret=false;
        PackHelper helper=new PackHelper();
        // stream_id is already an int, so the cast leaves it unchanged, unlike the long ids
        // elsewhere that lose their high bits.
        helper.push((int)stream_id);
        byte[] byte_arr = Core.callNative(30117,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret = upack.popBool();
        }
        return ret;
    }

    // 频道 管理
    /**
     * 功能:查询子频道角色权限<br>
     */
    public static TypeInfo.SubChannelPermission subChannelPermission(long sid){
        TypeInfo.SubChannelPermission ret=null;
        PackHelper helper=new PackHelper();
        helper.push((int)sid);
        byte[] byte_arr = Core.callNative(30118,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // The permission arrives as an int code mapped through SubChannelPermission; null
            // means there was no reply.
            ret = TypeInfo.SubChannelPermission.valueOf(upack.popInt());
        }
        return ret;
    }

    // 频道历史纪录
    /**
     * 功能:频道历史纪录<br>
     */
    public static List<TypeInfo.HistoryChannelInfo> historyChannels(){
        List<TypeInfo.HistoryChannelInfo> ret=null;
        byte[] byte_arr = Core.callNative(30119,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            // Returns HistoryChannelInfo entries, or null without a reply. delHistoryChannel
            // removes an entry by its asid.
            ret = upack.popList(TypeInfo.HistoryChannelInfo.class);
        }
        return ret;
    }

    /**
     * 功能:删除历史纪录<br>
     */
    public static void delHistoryChannel(long asid){
        PackHelper helper=new PackHelper();
        helper.push((int)asid);
        // asid is narrowed to an int, so an asid beyond the int range refers to a different entry
        // by the time it is sent.
        Core.callNative(30120,helper.array());
    }

    /**
     * 功能:加入频道,带附加信息<br>
     * 参数:asid–应用频道号<br>
     * sid–子频道号<br>
     * auto–是否为竞聘用户<br>
     * extra–附加信息<br>
     * pwd–子频道密码<br>
     */
    public static TypeInfo.ModelCallResult joinChannel(long asid,long sid,boolean auto,String extra,String pwd){
        TypeInfo.ModelCallResult ret=null;
        PackHelper helper=new PackHelper();
        helper.push((int)asid);
        helper.push((int)sid);
        helper.push(auto);
        // pwd is pushed before extra even though extra comes first in the parameter list, so the
        // payload matches the four-argument joinChannel up to pwd and then appends extra.
        helper.push(pwd);
        helper.push(extra);
        // This overload uses its own id instead of the four-argument joinChannel's id, so the two
        // joins reach native code as distinct calls.
        byte[] byte_arr=Core.callNative(30121,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=TypeInfo.ModelCallResult.valueOf(upack.popInt());
        }
        return ret;
    }

    /**
     * 功能:设置要推送的mp3文件,解码为pcm<br>
     * 参数:path–文件路径 sampleRate–采样率 channels–声道数<br>
     */
    public static boolean setMp3FilePath(String path,long sampleRate,long channels){
        boolean ret=false;
        PackHelper helper=new PackHelper();
        // The path comes first, then the sample rate and the channel count, each narrowed to int.
        // Typical values such as 44100L and 2L fit and arrive unchanged.
        helper.push(path);
        helper.push((int)sampleRate);
        helper.push((int)channels);
        byte[] byte_arr=Core.callNative(30122,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:mp3文件下载进度更新<br>
     */
    public static boolean updateMp3FileProcess(String path){
        boolean ret=false;
        PackHelper helper=new PackHelper();
        helper.push(path);
        // Sends only the path string and reads back a boolean; false covers both a failed update
        // and a missing reply.
        byte[] byte_arr=Core.callNative(30123,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:解码指定帧数的mp3数据到缓冲,0为成功<br>
     */
    public static int loadMp3FileToBuffer(int frames){
        // Delegates to mp3Load with this method's own id, sending frames as the count.
        return mp3Load(30124,frames);
    }

    /**
     * 功能:解码指定字节数的mp3数据到缓冲,0为成功<br>
     */
    public static int loadMp3FileToBufferByBytes(int bytes){
        // Same as loadMp3FileToBuffer, but the count is a number of bytes and a different id is
        // passed to mp3Load.
        return mp3Load(30125,bytes);
    }

    /**
     * Shared by both mp3 loaders: it packs count as one int, calls native code with the caller's
     * id and returns the reply's first int. The -1 default keeps 'no reply' apart from the 0
     * success code: a null array returns -1, while a reply holding 0 returns 0.
     */
    private static int mp3Load(int id,int count){
        int ret=-1;
        PackHelper helper=new PackHelper();
        helper.push(count);
        byte[] byte_arr=Core.callNative(id,helper.array());
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=upack.popInt();
        }
        return ret;
    }

    /**
     * 功能:mp3文件是否已下载完成<br>
     */
    public static boolean haveComleteDownLoad(){
        boolean ret=false;
        // false is returned both while the download is unfinished and when no reply comes back.
        byte[] byte_arr=Core.callNative(30126,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=upack.popBool();
        }
        return ret;
    }

    /**
     * 功能:暂停mp3推送,0为成功<br>
     */
    public static int pauseMp3File(){
        // Starts at -1 for the same reason as mp3Load: 0 means success, so the fallback for a
        // missing reply must differ from it.
        int ret=-1;
        byte[] byte_arr=Core.callNative(30127,null);
        if(byte_arr!=null){
            ByteBuffer buffer=ByteBuffer.wrap(byte_arr);
            UnPackHelper upack=new UnPackHelper(buffer);
            ret=upack.popInt();
        }
        return ret;
    }

    /**
     * 功能:设置mp3耳返音量<br>
     */
    public static void setMp3EarVolume(int volume){
        PackHelper helper=new PackHelper();
        // volume is sent as given. No range check is made on the Java side, so out-of-range values
        // are passed to native code unchanged.
        helper.push(volume);
        Core.callNative(30128,helper.array());
    }

    /**
     * 功能:设置mp3文件音量<br>
     */
    public static void setMp3FileVolume(int volume,boolean push){
        PackHelper helper=new PackHelper();
        // volume comes first, then the push flag. Like setMp3EarVolume, the reply is ignored and
        // the volume is not range-checked.
        helper.push(volume);
        helper.push(push);
        Core.callNative(30129,helper.array());
    }

    /**
     * 功能:通知信令层麦克风状态变化<br>
     */
    public static void channelMicStateInfoEvent(){
        // Carries no payload and returns nothing; it only triggers the native notification.
        Core.callNative(30130,null);
    }

    /**
     * 功能:渲染视频<br>
     */
    protected static void onVideoRender(long stream_id) {
        // Does not go through Core.callNative; it forwards the stream id as a full long to the
        // YYMediaOutput singleton's render. Being protected static, it can be reached from this
        // package and from subclasses.
        YYMediaOutput yyMediaOutput = YYMediaOutput.getInstance();
        yyMediaOutput.render(stream_id);
    }

    /**
     * 功能:初始化<br>
     */
    public static native void init();

    /**
     * A direct native method rather than a packed wrapper. It takes uid as a full long and shortId
     * as an int, and it returns a SendTextResultInfo object without any PackHelper or UnPackHelper
     * step.
     */
    public static native TypeInfo.SendTextResultInfo sendText(long uid, String text, int shortId);

    /**
     * 功能:UnInit<br>
     */
    public static native void uninit();
}
