/*
 * Builds the command records the media layer receives as MediaInvokeEvent objects, each an integer
 * event code plus, when the command has arguments, a marshalled byte payload. A factory with
 * arguments wraps them in a small MarshalBase subclass whose marshall() pushes the event code
 * first and then each field in a fixed order. The factory hands a fresh PacketBuffer to
 * HPmarshall, stores the returned bytes as the event data and frees the buffer. Commands without
 * arguments skip marshalling and keep the default one-byte data array. If marshalling throws, the
 * factory logs the code and returns null, so every caller has to test the result for null.
 */
package com.duowan.mobile.mediaproxy;

import java.util.Map;

import unnamed.Logger2;
import unnamed.MarshalBase;
import unnamed.PacketBuffer;
import unnamed.BufferAllocator;

/**
 * Holds only static factories and nested types and has no fields, so nothing is shared between
 * calls; each factory call builds a new event and, where needed, a new payload object.
 */
public class MediaInvoke
{
    /**
     * Code-only event: no payload object is built, so data keeps the one-element default array
     * from MediaInvokeEvent, and this factory has no catch path and always returns a non-null
     * event.
     */
    static public MediaInvokeEvent createInfo()
    {
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_CREATE;
        return item;
    }

    /**
     * Like createInfo, carries only the code MIET_RELEASE (2) with no marshalled arguments, so it
     * never returns null.
     */
    static public MediaInvokeEvent releaseInfo()
    {
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_RELEASE;
        return item;
    }

    /**
     * Builds a join or leave request. For joinInfo(true, 100, 200, 300) the event code is 15 and
     * the payload follows MIEJoinChannel.marshall(): int 15, bool true, int 100, int 200, int 300.
     * Returns null if marshalling throws.
     */
    static public MediaInvokeEvent joinInfo(boolean bJoin, int uid, int top, int sub)
    {
        MIEJoinChannel mie = new MIEJoinChannel(bJoin, uid, top, sub);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_JOIN_CHANNEL;
        try 
        {
			// The 4096 passed to PacketBuffer is the size argument used by most factories here;
			// the buffer only lives for this call and is freed once HPmarshall has produced the
			// array kept in item.data.
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();	        
		} catch (Exception e) 
		{
			// Any exception while marshalling discards the whole event: the code is logged and
			// null replaces the item, so a caller never receives an event whose data was left at
			// the default.
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_JOIN_CHANNEL. The push order in marshall() is the byte layout, so a reader
     * must take the fields in this order: code, join flag, uid, top id, sub id.
     */
    static public class MIEJoinChannel extends MarshalBase
    {
    	public MIEJoinChannel(boolean bJoin, int uid, int top, int sub)
        {
    		this.bJoin = bJoin; 
    		this.uid = uid;
    		this.topSid = top;
    		this.subSid = sub;
        }
    	@Override
        public byte[] marshall()
        {
            // Every payload class in this file pushes its own event code ahead of its arguments,
            // so the bytes start with the same number that the factory sets on
            // MediaInvokeEvent.evtType.
            pushInt(evtType);
            // The flag goes out through pushBool, not as an int, so its width in the payload is
            // whatever MarshalBase uses for booleans.
            pushBool(bJoin);
            pushInt(uid);
            pushInt(topSid);
            pushInt(subSid);
            return super.marshall();
        }
    	
    	/**
    	 * Final and fixed at MIET_JOIN_CHANNEL (15), which is the same constant joinInfo assigns
    	 * to the event, keeping the two codes equal.
    	 */
    	public final int evtType = MediaInvokeEventType.MIET_JOIN_CHANNEL;
    	private boolean bJoin = false; 
    	private int uid  = 0;
    	private int topSid = 0;
    	private int subSid = 0;
    }
    
    /**
     * isp is stored as mIsp and NetworkType as networkType. The cookie is the sixth constructor
     * argument but is pushed last, so the payload holds seven ints (code included) followed by the
     * cookie bytes.
     */
    static public MediaInvokeEvent prepareInfo(int uid, int topSid, int subSid, int wanIp, int isp, byte[] cookie, int NetworkType)
    {
    	MIEPrepare mie = new MIEPrepare(uid, topSid, subSid, wanIp, isp, cookie, NetworkType);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_PREPARE;
		try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();	        
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    /**
     * Payload for MIET_PREPARE (3): code, uid, topSid, subSid, wanIp, mIsp, networkType, then the
     * cookie written with pushBytes32.
     */
    static public class MIEPrepare extends MarshalBase
    {
    	public MIEPrepare(int uid, int topSid, int subSid, int wanIp, int mIsp, byte[] cookie, int NetworkType)
    	{
    		this.uid = uid;
    		this.topSid = topSid;
    		this.subSid = subSid;
    		this.wanIp = wanIp;
    		this.mIsp = mIsp;
    		// Keeps the caller's array reference rather than a copy; prepareInfo marshals it
    		// within the same call, so later changes to the array by the caller do not reach the
    		// event.
    		this.cookie = cookie;
    		this.networkType = NetworkType;
    	}

    	@Override
        public byte[] marshall()
        {
            pushInt(evtType);
    		pushInt(uid);
    		pushInt(topSid);
    		pushInt(subSid);
    		pushInt(wanIp);
    		pushInt(mIsp);
    		pushInt(networkType);
    		// The cookie comes after all fixed-size ints, so a reader can take the seven ints at
    		// known positions before handling the variable-length cookie.
    		pushBytes32(cookie);
            return super.marshall();
        }
    	
    	public final int evtType = MediaInvokeEventType.MIET_PREPARE;;
    	private int uid  = 0;
    	private int topSid = 0;
    	private int subSid = 0;
    	private int wanIp = 0;
    	private int mIsp = 0;
    	private int networkType = 0;
    	private byte[] cookie = null;
    }
    
    /**
     * Code-only event MIET_UN_PREPARE (4) that pairs with prepareInfo; no payload is built and the
     * result is never null.
     */
    static public MediaInvokeEvent unPrepareInfo()
    {
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_UN_PREPARE;
        return item;
    }
    
    /**
     * Takes the sub id first and the top id second, the reverse of joinInfo's (top, sub) order.
     * For changeSubChannelInfo(300, 200) the payload ints are 5, 300, 200.
     */
    static public MediaInvokeEvent changeSubChannelInfo(int subSid, int top)
    {
    	MIEChangeSubChannel mie = new MIEChangeSubChannel(subSid, top);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_CHANGE_SUB_CHANNEL;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();	        
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_CHANGE_SUB_CHANNEL; the top id given to the constructor is stored and
     * pushed as parentSid, after subSid.
     */
    static public class MIEChangeSubChannel extends MarshalBase
    {
    	public MIEChangeSubChannel(int subSid, int top)
    	{
    		this.subSid = subSid;
    		this.parentSid = top;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushInt(subSid);
    		pushInt(parentSid);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_CHANGE_SUB_CHANNEL;;
    	private int subSid = 0;
    	private int parentSid = 0;
    }
    /**
     * For switchChannelVoiceInfo(false) the payload is int 6 followed by bool false; returns null
     * only if marshalling throws.
     */
    static public MediaInvokeEvent switchChannelVoiceInfo(boolean enable)
    {
    	MIESwitchVoice mie = new MIESwitchVoice(enable);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_SWITCH_VOICE;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();	        
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_SWITCH_VOICE: the code then the single enable flag.
     */
    static public class MIESwitchVoice extends MarshalBase
    {
    	public MIESwitchVoice(boolean enable)
    	{
    		this.enable = enable;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushBool(enable);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_SWITCH_VOICE;
    	private boolean enable = false;
    }
    
    /**
     * Unlike the other query-style factories such as isMicphoneOpenedInfo, this one marshals a
     * payload holding only its code (7), so data is replaced by the HPmarshall result instead of
     * keeping the one-byte default, and it can return null.
     */
    static public MediaInvokeEvent isChannelVoiceEnabledInfo()
    {
    	MIEIsVoiceEnabled mie = new MIEIsVoiceEnabled();
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_IS_VOICE_ENABLED;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();	        
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Has no fields; it exists so the voice query goes through the same marshalling path as
     * commands with arguments.
     */
    static public class MIEIsVoiceEnabled extends MarshalBase
    {
    	public MIEIsVoiceEnabled()
    	{
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
            return super.marshall();
        }
    	public final int evtType = MediaInvokeEventType.MIET_IS_VOICE_ENABLED;
    }
    
    /**
     * Code-only event MIET_OPEN_MIC (8); data stays the default one-element array and the result
     * is never null.
     */
    static public MediaInvokeEvent openMicInfo()
    {
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_OPEN_MIC;
        return item;
    }
    
    /**
     * Code-only event MIET_CLOSE_MIC (9), built the same way as openMicInfo.
     */
    static public MediaInvokeEvent closeMicphoneInfo()
    {
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_CLOSE_MIC;
        return item;
    }
    
    /**
     * Code-only event MIET_IS_MIC_OPENED (10); compare isChannelVoiceEnabledInfo, which marshals
     * its code into the data instead.
     */
    static public MediaInvokeEvent isMicphoneOpenedInfo()
    {
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_IS_MIC_OPENED;
        return item;
    }
    
    /**
     * Forwards an opaque message: type becomes msgId and the bytes follow it. For
     * signal2MediaInfo(7, buf) the payload is int 208, int 7, then buf via pushBytes32.
     */
    static public MediaInvokeEvent signal2MediaInfo(int type, byte[] data)
    {
    	MIESignal2Media mie = new MIESignal2Media(type, data);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_SIGNAL_2_MEDIA;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();	        
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_SIGNAL_2_MEDIA. The data array is held by reference and written as-is; this
     * class neither inspects nor copies it.
     */
    static public class MIESignal2Media extends MarshalBase
    {
    	public MIESignal2Media(int type, byte[] data)
    	{
    		this.msgId = type;
    		this.data = data;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushInt(msgId);
    		pushBytes32(data);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_SIGNAL_2_MEDIA;
    	private int msgId = 0;
    	private byte[] data = null;
    }

    /**
     * Payload is int 308 followed by the single wanip int; returns null if marshalling throws.
     */
    static public MediaInvokeEvent onProtoLinkConnectedInfo(int wanip)
    {
    	MIEOnProtoLinkConnected mie = new MIEOnProtoLinkConnected(wanip);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_ON_PROTO_LINK_CONNECTED;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();	        
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    /**
     * Payload for MIET_ON_PROTO_LINK_CONNECTED: code then wanIp.
     */
    static public class MIEOnProtoLinkConnected extends MarshalBase
    {
    	public MIEOnProtoLinkConnected(int wanIp)
    	{
    		this.wanIp = wanIp;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushInt(wanIp);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_ON_PROTO_LINK_CONNECTED;
    	private int wanIp = 0;
    }
    /**
     * Code-only event MIET_ON_SERVICE_LINK_CONNECTED (310); no payload is built, so it has no
     * failure path and is never null.
     */
    static public MediaInvokeEvent onServiceLinkConnectedInfo()
    {
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_ON_SERVICE_LINK_CONNECTED;
        return item;
    }
    
    /**
     * The view handle is a long and is written with pushInt64, so the full 64-bit value reaches
     * the payload: int 101 then the long.
     */
    static public MediaInvokeEvent addVideoViewInfo(long videoViewAddress)
    {
    	MIEAddView mie = new MIEAddView(videoViewAddress);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_ADD_VIEW;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();	        
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_ADD_VIEW; the constructor stores videoViewAddress as viewCtx.
     */
    static public class MIEAddView extends MarshalBase
    {
    	public MIEAddView(long videoViewAddress)
    	{
    		this.viewCtx = videoViewAddress;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushInt64(viewCtx);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_ADD_VIEW;
    	private long viewCtx = 0;
    }
    
    /**
     * Same layout as addVideoViewInfo, int code then int64 handle, differing only in the code, 102
     * instead of 101.
     */
    static public MediaInvokeEvent removeVideoViewInfo(long videoViewAddress)
    {
    	MIERemoveView mie = new MIERemoveView(videoViewAddress);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_REMOVE_VIEW;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();	        
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_REMOVE_VIEW; identical fields and push order to MIEAddView.
     */
    static public class MIERemoveView extends MarshalBase
    {
    	public MIERemoveView(long videoViewAddress)
    	{
    		this.viewCtx = videoViewAddress;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushInt64(viewCtx);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_REMOVE_VIEW;
    	private long viewCtx = 0;
    }
    
    /**
     * Payload is int 103, then ugid and streamid as two int64 values in that order; swapping the
     * arguments would swap them on the wire with no check.
     */
    static public MediaInvokeEvent openVideoStreamInfo(long ugid, long streamid)
    {
    	MIEOpenStream mie = new MIEOpenStream(ugid, streamid);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_OPEN_STREAM;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();	        
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_OPEN_STREAM; the constructor stores ugid as userGroupId and streamid as
     * streamId.
     */
    static public class MIEOpenStream extends MarshalBase
    {
    	public MIEOpenStream(long ugid, long streamid)
    	{
    		this.userGroupId = ugid;
    		this.streamId = streamid;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushInt64(userGroupId);
    		pushInt64(streamId);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_OPEN_STREAM;
    	private long userGroupId = 0;
    	private long streamId = 0;
    }
    
    /**
     * Same layout as openVideoStreamInfo with code 104: int code, int64 ugid, int64 streamid.
     */
    static public MediaInvokeEvent closeVideoStreamInfo(long ugid, long streamid)
    {
    	MIECloseStream mie = new MIECloseStream(ugid, streamid);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_CLOSE_STREAM;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();	        
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_CLOSE_STREAM, field for field the same as MIEOpenStream.
     */
    static public class MIECloseStream extends MarshalBase
    {
    	public MIECloseStream(long ugid, long streamid)
    	{
    		this.userGroupId = ugid;
    		this.streamId = streamid;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushInt64(userGroupId);
    		pushInt64(streamId);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_CLOSE_STREAM;
    	private long userGroupId = 0;
    	private long streamId = 0;
    }
    
    /**
     * code is stored as codeRate. For changeCodeRateInfo(3, 10) the payload ints are 209, 3, 10.
     */
    static public MediaInvokeEvent changeCodeRateInfo(int code, int appid)
    {
    	MIEChangeCodeRate mie = new MIEChangeCodeRate(code, appid);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_CHANGE_CODE_RATE;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();	        
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_CHANGE_CODE_RATE: code, codeRate, appid.
     */
    static public class MIEChangeCodeRate extends MarshalBase
    {
    	public MIEChangeCodeRate(int code, int appid)
    	{
    		this.codeRate = code;
    		this.appid = appid;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushInt(codeRate);
    		pushInt(appid);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_CHANGE_CODE_RATE;
    	private int codeRate = 0;
    	private int appid = 0;
    }
    
    /**
     * Payload is int 307 followed by netState, passed through unchanged.
     */
    static public MediaInvokeEvent onNetworkStateChangeInfo(int netState)
    {
    	MIEOnNetworkStateChange mie = new MIEOnNetworkStateChange(netState);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_ON_NETWORK_STATE_CHANGE;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();	        
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_ON_NETWORK_STATE_CHANGE: code then netState.
     */
    static public class MIEOnNetworkStateChange extends MarshalBase
    {
    	public MIEOnNetworkStateChange(int netState)
    	{
    		this.netState = netState;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushInt(netState);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_ON_NETWORK_STATE_CHANGE;
    	private int netState = 0;
    }
    
    
    /**
     * Payload is int 309 followed by the type value unchanged.
     */
    static public MediaInvokeEvent onServiceTypeInfo(int type)
    {
    	MIEOnServiceType mie = new MIEOnServiceType(type);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_ON_SERVICE_TYPE;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_ON_SERVICE_TYPE: code then type.
     */
    static public class MIEOnServiceType extends MarshalBase
    {
    	public MIEOnServiceType(int type)
    	{
    		this.type = type;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushInt(type);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_ON_SERVICE_TYPE;
    	private int type = 0;
    }
    
    /**
     * The third argument is named type here but stored as status. For notifyPlayStatusInfo(g, s,
     * 1) the payload is int 311, int64 g, int64 s, int 1.
     */
    static public MediaInvokeEvent notifyPlayStatusInfo(long g, long sid, int type)
    {
    	MIENotifyPlayStatus mie = new MIENotifyPlayStatus(g, sid, type);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_NOTIFY_PLAY_STATUS;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_NOTIFY_PLAY_STATUS: two int64 ids, then the int status after them.
     */
    static public class MIENotifyPlayStatus extends MarshalBase
    {
    	public MIENotifyPlayStatus(long g, long sid, int status)
    	{
    		this.groupId = g;
    		this.streamId = sid;
    		this.status = status;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushInt64(groupId);
    		pushInt64(streamId);
    		pushInt(status);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_NOTIFY_PLAY_STATUS;
    	private long groupId = 0;
    	private long streamId = 0;
    	private int status = 0;
    }
    
    /**
     * Payload ints are 312, ip, isp, in that order.
     */
    static public MediaInvokeEvent updateLbsWanIpInfo(int ip, int isp)
    {
    	MIEUpdateLbsWanIp mie = new MIEUpdateLbsWanIp(ip, isp);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_UPDATE_LBS_WANIP;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_UPDATE_LBS_WANIP; ip is stored as wanIp and isp as wanIsp.
     */
    static public class MIEUpdateLbsWanIp extends MarshalBase
    {
    	public MIEUpdateLbsWanIp(int ip, int isp)
    	{
    		this.wanIp = ip;
    		this.wanIsp = isp;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushInt(wanIp);
    		pushInt(wanIsp);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_UPDATE_LBS_WANIP;
    	private int wanIp = 0;
    	private int wanIsp = 0;
    }
    
    /**
     * Payload ints are 314 and rssi; the value is passed through without range checks.
     */
    static public MediaInvokeEvent updateWifiInfo(int rssi)
    {
    	MIEUpdateWifiInfo mie = new MIEUpdateWifiInfo(rssi);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_UPDATE_WIFI_INFO;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_UPDATE_WIFI_INFO: code then rssi.
     */
    static public class MIEUpdateWifiInfo extends MarshalBase
    {
    	public MIEUpdateWifiInfo(int rssi)
    	{
    		this.rssi = rssi;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushInt(rssi);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_UPDATE_WIFI_INFO;
    	private int rssi = 0;
    }
    
    /**
     * Integer choices 0 to 3 for the origType argument of setVideoWaterMarkInfo; nothing here
     * checks that the value passed is one of them.
     */
    static public class WaterMarkOrig
    {
    	public static final int OrigLeftTop = 0;
    	public static final int OrigLeftBottom = 1;
    	public static final int OrigRightTop = 2;
    	public static final int OrigRightBottom = 3;
    }

    /**
     * Payload for MIET_START_VIDEO_RECORD: code, appId, businessId via pushBytes32, mode, then
     * recordUidSet via pushIntArray. Both arrays are held by reference until marshalled.
     */
    static public class MIEStartVideoRecord extends MarshalBase
	{
		public MIEStartVideoRecord(int appId, byte[] businessId, int mode, int[] recordUidSet)
		{
			this.appId = appId;
			this.businessId = businessId;
			this.mode = mode;
			this.recordUidSet = recordUidSet;
		}
		
		@Override
		public byte[] marshall()
		{
			pushInt(evtType);
			pushInt(appId);
			pushBytes32(businessId);
			pushInt(mode);
			pushIntArray(recordUidSet);
			return super.marshall();
		}
		
		public final int evtType = MediaInvokeEventType.MIET_START_VIDEO_RECORD;
		private int appId = 0;
		private byte[] businessId = null;
		private int mode = 0;
		private int[] recordUidSet = null;
	}
    
    /**
     * For startVideoRecordInfo(5, id, 1, uids) the payload is int 105, int 5, the id bytes, int 1,
     * then the uids array; returns null if marshalling throws.
     */
    static public MediaInvokeEvent startVideoRecordInfo(int appId, byte[] businessId, int mode, int[] recordUidSet)
    {
    	MIEStartVideoRecord mie = new MIEStartVideoRecord(appId, businessId, mode, recordUidSet);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_START_VIDEO_RECORD;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }

    /**
     * Payload for MIET_STOP_VIDEO_RECORD: code then appId.
     */
    static public class MIEStopVideoRecord extends MarshalBase
	{
		public MIEStopVideoRecord(int appId)
		{
			this.appId = appId;
		}
		
		@Override
		public byte[] marshall()
		{
			pushInt(evtType);
			pushInt(appId);
			return super.marshall();
		}
		
		public final int evtType = MediaInvokeEventType.MIET_STOP_VIDEO_RECORD;
		private int appId = 0;
	}
    
    /**
     * Payload ints are 106 and appId; returns null if marshalling throws.
     */
    static public MediaInvokeEvent stopVideoRecordInfo(int appId)
    {
    	MIEStopVideoRecord mie = new MIEStopVideoRecord(appId);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_STOP_VIDEO_RECORD;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_SET_WATER_MARK. The image bytes come right after the code, before the five
     * geometry ints, so a reader must take the variable-length bytes first.
     */
    static public class MIESetWaterMark extends MarshalBase
    {
    	public MIESetWaterMark(byte[] data, int width, int height, int nOffsetX, int nOffsetY, int origType)
    	{
    		this.data = data;
    		this.width = width;
    		this.height = height;
    		this.nOffsetX = nOffsetX;
    		this.nOffsetY = nOffsetY;
    		this.OrigType = origType;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushBytes32(data);
    		pushInt(width);
    		pushInt(height);
    		pushInt(nOffsetX);
    		pushInt(nOffsetY);
    		pushInt(OrigType);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_SET_WATER_MARK;
    	private byte[] data = null;
		private int width = 0;
		private int height = 0;
		private int nOffsetX = 0;
		private int nOffsetY = 0;
		/**
		 * Starts at 3, the value of WaterMarkOrig.OrigRightBottom, but the only constructor always
		 * replaces it with origType.
		 */
		private int OrigType = 3;
    }
    
    /**
     * For setVideoWaterMarkInfo(img, 64, 32, 10, 10, 0) the payload is int 201, the img bytes,
     * then ints 64, 32, 10, 10, 0.
     */
    static public MediaInvokeEvent setVideoWaterMarkInfo(byte[] data, int width, int height, int nOffsetX, int nOffsetY, int origType)
    {
    	MIESetWaterMark mie = new MIESetWaterMark(data, width, height, nOffsetX, nOffsetY, origType);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_SET_WATER_MARK;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
	    
    /**
     * Payload for MIET_VIDEO_LIVE_OPEN. Both constructors feed the same marshall(), so the layout
     * never changes: code, quality, int64 view, then seven ints for size, rate, bitrate, preset,
     * orientation and camera.
     */
    static public class MIEVideoLiveOpen extends MarshalBase
	{
		/**
		 * Sets only quality and view; the seven capture fields keep the defaults declared below:
		 * 640x480, 15 fps, bitrate 800, preset 0, orientation 1, camera 1.
		 */
		public MIEVideoLiveOpen(int recordQuality, long viewCtx)
		{
			this.recordQuality = recordQuality;
			this.viewCtx = viewCtx;
		}

		/**
		 * Sets every capture field and forces recordQuality to RECORD_HD_CUSTOM (4), so a custom
		 * size or rate is always sent together with quality 4.
		 */
		public MIEVideoLiveOpen(long viewCtx, int videoWidth, int videoHeight, int frameRate, int videoBitrate, int videoEncodePreset,
				int captureVideoOrientation, int cameraType) {
			this.viewCtx = viewCtx;
			this.videoWidth = videoWidth;
			this.videoHeight = videoHeight;
			this.frameRate = frameRate;
			this.bitrate = videoBitrate;
			this.encodePreset = videoEncodePreset;
			this.captureVideoOrientation = captureVideoOrientation;
			this.cameraType = cameraType;
			this.recordQuality = RECORD_HD_CUSTOM;
		}

		@Override
		public byte[] marshall() {
			// Field initializers run before either constructor body, so the values pushed here are
			// the constructor's where it set them and the declared defaults otherwise.
			pushInt(evtType);
			pushInt(recordQuality);
			pushInt64(viewCtx);
			pushInt(videoWidth);
			pushInt(videoHeight);
			pushInt(frameRate);
			pushInt(bitrate);
			pushInt(encodePreset);
			pushInt(captureVideoOrientation);
			pushInt(cameraType);
			return super.marshall();
		}

		public final int evtType = MediaInvokeEventType.MIET_VIDEO_LIVE_OPEN;
		private int recordQuality = RECORD_SD_LIVE;
		private long viewCtx = 0;
		/**
		 * Defaults used only by the two-argument constructor, which does not touch these fields.
		 */
		private int videoWidth = 640;
		private int videoHeight = 480;
		private int frameRate = 15;
		private int bitrate = 800;
		private int encodePreset=0;
		private int captureVideoOrientation = 1;
		private int cameraType = 1;
		
		final static private int RECORD_SD_LIVE = 1;
		final static private int RECORD_HD_CUSTOM = 4;
	}
    
    /**
     * The caller picks the quality and the capture fields stay at their defaults. For
     * videoLiveOpenInfo(2, v) the payload is 202, 2, v, 640, 480, 15, 800, 0, 1, 1.
     */
    static public MediaInvokeEvent videoLiveOpenInfo(int recordQuality, long viewCtx)
    {
    	MIEVideoLiveOpen mie = new MIEVideoLiveOpen(recordQuality, viewCtx);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_VIDEO_LIVE_OPEN;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }

	/**
	 * Always sends quality 4. For videoLiveOpenCustomInfo(v, 1280, 720, 30, 1500, 0, 1, 0) the
	 * payload is 202, 4, v, 1280, 720, 30, 1500, 0, 1, 0.
	 */
	static public MediaInvokeEvent videoLiveOpenCustomInfo(long viewCtx, int videoWidth, int videoHeight, int frameRate,
			int videoBitrate, int videoEncodePreset, int captureVideoOrientation, int cameraType) {

		MIEVideoLiveOpen mie = new MIEVideoLiveOpen(viewCtx, videoWidth, videoHeight, frameRate, videoBitrate,
				videoEncodePreset, captureVideoOrientation, cameraType);
		MediaInvokeEvent item = new MediaInvokeEvent();
		item.evtType = MediaInvokeEventType.MIET_VIDEO_LIVE_OPEN;

		try {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
			item.data = mie.HPmarshall(buffer);
			buffer.freeBuffer();
		} catch (Exception e) {
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}

		return item;
	}

    /**
     * Code-only event MIET_VIDEO_LIVE_CLOSE (203); no payload, no failure path, never null.
     */
    static public MediaInvokeEvent videoLiveCloseInfo()
    {
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_VIDEO_LIVE_CLOSE;
        return item;
    }
    
    /**
     * Payload for MIET_VIDEO_LIVE_START: code then appId.
     */
    static public class MIEVideoLiveStart extends MarshalBase
	{
		public MIEVideoLiveStart(int appId)
		{
			this.appId = appId;
		}
		
		@Override
		public byte[] marshall()
		{
			pushInt(evtType);
			pushInt(appId);
			return super.marshall();
		}
		
		public final int evtType = MediaInvokeEventType.MIET_VIDEO_LIVE_START;
		private int appId = 0;
	}

    /**
     * Payload ints are 204 and appId; returns null if marshalling throws.
     */
    static public MediaInvokeEvent videoLiveStartInfo(int appId)
    {
    	MIEVideoLiveStart mie = new MIEVideoLiveStart(appId);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_VIDEO_LIVE_START;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_VIDEO_LIVE_STOP: code then appId, the same shape as the start payload.
     */
    static public class MIEVideoLiveStop extends MarshalBase
	{
		public MIEVideoLiveStop(int appId)
		{
			this.appId = appId;
		}
		
		@Override
		public byte[] marshall()
		{
			pushInt(evtType);
			pushInt(appId);
			return super.marshall();
		}
		
		public final int evtType = MediaInvokeEventType.MIET_VIDEO_LIVE_STOP;
		private int appId = 0;
	}

    /**
     * Payload ints are 205 and appId; returns null if marshalling throws.
     */
    static public MediaInvokeEvent videoLiveStopInfo(int appId)
    {
    	MIEVideoLiveStop mie = new MIEVideoLiveStop(appId);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_VIDEO_LIVE_STOP;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_SWITCH_CAMERA: code then a single bool.
     */
    static public class MIESwitchCamera extends MarshalBase
	{
		public MIESwitchCamera(boolean frontCamera)
		{
			this.frontCamera = frontCamera;
		}
		
		@Override
		public byte[] marshall()
		{
			pushInt(evtType);
			pushBool(frontCamera);
			return super.marshall();
		}
		
		public final int evtType = MediaInvokeEventType.MIET_SWITCH_CAMERA;
		private boolean frontCamera = false;
	}

    /**
     * For switchCameraInfo(true) the payload is int 206 then bool true.
     */
    static public MediaInvokeEvent switchCameraInfo(boolean frontCamera)
    {
    	MIESwitchCamera mie = new MIESwitchCamera(frontCamera);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_SWITCH_CAMERA;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_SET_CAMERA_TOUCH_MODE: code then touchMode.
     */
    static public class MIESetCameraTouchMode extends MarshalBase
	{
		public MIESetCameraTouchMode(int touchMode)
		{
			this.touchMode = touchMode;
		}
		
		@Override
		public byte[] marshall()
		{
			pushInt(evtType);
			pushInt(touchMode);
			return super.marshall();
		}
		
		public final int evtType = MediaInvokeEventType.MIET_SET_CAMERA_TOUCH_MODE;
		private int touchMode = 0;
	}

    /**
     * Payload ints are 207 and touchMode, passed through unchecked.
     */
    static public MediaInvokeEvent setCameraTouchModeInfo(int touchMode)
    {
    	MIESetCameraTouchMode mie = new MIESetCameraTouchMode(touchMode);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_SET_CAMERA_TOUCH_MODE;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_ADD_RENDER_FRAME_BUFFER; the constructor argument is named videoViewAddress
     * but is stored as renderFrameBufferCtx and written as int64.
     */
    static public class MIEAddRenderFrameBuffer extends MarshalBase
    {
    	public MIEAddRenderFrameBuffer(long videoViewAddress)
    	{
    		this.renderFrameBufferCtx = videoViewAddress;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushInt64(renderFrameBufferCtx);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_ADD_RENDER_FRAME_BUFFER;
    	private long renderFrameBufferCtx = 0;
    }
    
    /**
     * Payload is int 301 then the int64 context; same shape as addVideoViewInfo apart from the
     * code.
     */
    static public MediaInvokeEvent addRenderFrameBufferInfo(long renderFrameBufferCtx)
    {
    	MIEAddRenderFrameBuffer mie = new MIEAddRenderFrameBuffer(renderFrameBufferCtx);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_ADD_RENDER_FRAME_BUFFER;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_REMOVE_RENDER_FRAME_BUFFER, identical in layout to the add payload.
     */
    static public class MIERemoveRenderFrameBuffer extends MarshalBase
    {
    	public MIERemoveRenderFrameBuffer(long videoViewAddress)
    	{
    		this.renderFrameBufferCtx = videoViewAddress;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushInt64(renderFrameBufferCtx);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_REMOVE_RENDER_FRAME_BUFFER;
    	private long renderFrameBufferCtx = 0;
    }
    
    /**
     * Payload is int 302 then the int64 context; returns null if marshalling throws.
     */
    static public MediaInvokeEvent removeRenderFrameBufferInfo(long renderFrameBufferCtx)
    {
    	MIERemoveRenderFrameBuffer mie = new MIERemoveRenderFrameBuffer(renderFrameBufferCtx);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_REMOVE_RENDER_FRAME_BUFFER;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_SET_VIDEO_CONFIG: code, appId, key, value. The audio and common config
     * payloads below drop the appId.
     */
    static public class MIESetVideoConfig extends MarshalBase
	{
		public MIESetVideoConfig(int appId, int configKey, int configVal)
		{
			this.appId = appId;
			this.configKey = configKey;
			this.configVal = configVal;
		}
		
		@Override
		public byte[] marshall()
		{
			pushInt(evtType);
			pushInt(appId);
			pushInt(configKey);
			pushInt(configVal);
			return super.marshall();
		}
		
		public final int evtType = MediaInvokeEventType.MIET_SET_VIDEO_CONFIG;
		private int appId = 0;
		private int configKey = 0;
		private int configVal = 0;
	}
    
    /**
     * For setVideoConfigInfo(1, 7, 30) the payload ints are 303, 1, 7, 30.
     */
    static public MediaInvokeEvent setVideoConfigInfo(int appId, int configKey, int configVal)
    {
    	MIESetVideoConfig mie = new MIESetVideoConfig(appId, configKey, configVal);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_SET_VIDEO_CONFIG;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_SET_AUDIO_CONFIG: code, key, value, with no appId unlike the video config
     * payload.
     */
    static public class MIESetAudioConfig extends MarshalBase
	{
		public MIESetAudioConfig(int configKey, int configVal)
		{
			this.configKey = configKey;
			this.configVal = configVal;
		}
		
		@Override
		public byte[] marshall()
		{
			pushInt(evtType);
			pushInt(configKey);
			pushInt(configVal);
			return super.marshall();
		}
		
		public final int evtType = MediaInvokeEventType.MIET_SET_AUDIO_CONFIG;
		private int configKey = 0;
		private int configVal = 0;
	}
    
    /**
     * For setAudioConfigInfo(7, 30) the payload ints are 304, 7, 30.
     */
    static public MediaInvokeEvent setAudioConfigInfo(int configKey, int configVal)
    {
    	MIESetAudioConfig mie = new MIESetAudioConfig(configKey, configVal);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_SET_AUDIO_CONFIG;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_SET_COMMON_CONFIG, same shape as the audio config payload with a different
     * code.
     */
    static public class MIESetCommonConfig extends MarshalBase
	{
		public MIESetCommonConfig(int configKey, int configVal)
		{
			this.configKey = configKey;
			this.configVal = configVal;
		}
		
		@Override
		public byte[] marshall()
		{
			pushInt(evtType);
			pushInt(configKey);
			pushInt(configVal);
			return super.marshall();
		}
		
		public final int evtType = MediaInvokeEventType.MIET_SET_COMMON_CONFIG;
		private int configKey = 0;
		private int configVal = 0;
	}
    
    /**
     * Payload ints are 305, configKey, configVal.
     */
    static public MediaInvokeEvent setCommonConfigInfo(int configKey, int configVal)
    {
    	MIESetCommonConfig mie = new MIESetCommonConfig(configKey, configVal);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_SET_COMMON_CONFIG;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_GET_COMMON_CONFIG: code, key, then the default value. This class only
     * builds the request and reads no result.
     */
    static public class MIEGetCommonConfig extends MarshalBase
	{
		public MIEGetCommonConfig(int configKey, int defaultVal)
		{
			this.configKey = configKey;
			this.defaultVal = defaultVal;
		}
		
		@Override
		public byte[] marshall()
		{
			pushInt(evtType);
			pushInt(configKey);
			pushInt(defaultVal);
			return super.marshall();
		}
		
		public final int evtType = MediaInvokeEventType.MIET_GET_COMMON_CONFIG;
		private int configKey = 0;
		private int defaultVal = 0;
	}
    
    /**
     * For getCommonConfigInfo(9, -1) the payload ints are 306, 9, -1.
     */
    static public MediaInvokeEvent getCommonConfigInfo(int configKey, int defaultVal)
    {
    	MIEGetCommonConfig mie = new MIEGetCommonConfig(configKey, defaultVal);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_GET_COMMON_CONFIG;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_GET_RUNNING_DATA: code then configKey.
     */
    static public class MIEGetRunningData extends MarshalBase
	{
		public MIEGetRunningData(int configKey)
		{
			this.configKey = configKey;
		}
		
		@Override
		public byte[] marshall()
		{
			pushInt(evtType);
			pushInt(configKey);
			return super.marshall();
		}
		
		public final int evtType = MediaInvokeEventType.MIET_GET_RUNNING_DATA;
		private int configKey = 0;
	}
    
    /**
     * Built the same way as the ...Info factories despite the name; payload ints are 327 and
     * configKey.
     */
    static public MediaInvokeEvent getRunningData(int configKey)
    {
    	MIEGetRunningData mie = new MIEGetRunningData(configKey);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_GET_RUNNING_DATA;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_VIEW_PLAY_EVENT_NOTIFY: code, int64 group id, int64 stream id, int event
     * type.
     */
    static public class MIEViewPlayEvent extends MarshalBase
    {
    	public MIEViewPlayEvent(long ugid, long streamid, int playEventType)
    	{
    		this.mUserGroupId = ugid;
    		this.mStreamId = streamid;
    		this.mPlayEventType = playEventType;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushInt64(mUserGroupId);
    		pushInt64(mStreamId);
    		pushInt(mPlayEventType);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_VIEW_PLAY_EVENT_NOTIFY;
    	private long mUserGroupId = 0;
    	private long mStreamId = 0;
    	private int mPlayEventType = 0;
    }
    
    /**
     * For viewPlayEvent(g, s, 2) the payload is int 423, int64 g, int64 s, int 2.
     */
    static public MediaInvokeEvent viewPlayEvent(long ugid, long streamid, int playEventType)
    {
    	MIEViewPlayEvent mie = new MIEViewPlayEvent(ugid, streamid, playEventType);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_VIEW_PLAY_EVENT_NOTIFY;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_MEDIA_SIGNAL_PING_RES: one int stamp followed by four int64 timestamps in
     * constructor order.
     */
    static public class MIEMedia2SignalPingRes extends MarshalBase
    {
    	public MIEMedia2SignalPingRes(int stamp, long signalJavaRecvReqStamp,long signalCppRecvSReqtamp, long signalJavaRecvRspStamp, long mediaJavaRecvRspStamp)
    	{
    		this.mStamp = stamp;
    		this.mSignalJavaRecvReqStamp = signalJavaRecvReqStamp;
    		this.mSignalCppRecvSReqtamp = signalCppRecvSReqtamp;
    		this.mSignalJavaRecvRspStamp = signalJavaRecvRspStamp;
    		this.mMediaJavaRecvRspStamp = mediaJavaRecvRspStamp;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		// The int stamp comes before the four longs; a reader that expects a long first would
    		// misalign every later field.
    		pushInt(mStamp);
    		pushInt64(mSignalJavaRecvReqStamp);
    		pushInt64(mSignalCppRecvSReqtamp);
    		pushInt64(mSignalJavaRecvRspStamp);
    		pushInt64(mMediaJavaRecvRspStamp);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_MEDIA_SIGNAL_PING_RES;
    	private int mStamp = 0;
    	private long mSignalJavaRecvReqStamp = 0;
    	private long mSignalCppRecvSReqtamp = 0;
    	private long mSignalJavaRecvRspStamp = 0;
    	private long mMediaJavaRecvRspStamp = 0;
    }
    
    /**
     * Copies the five values unchanged into the payload; returns null if marshalling throws.
     */
    static public MediaInvokeEvent media2SignalPingRes(int stamp, long signalJavaRecvReqStamp, long signalCppRecvSReqtamp, long signalJavaRecvRspStamp, long mediaJavaRecvRspStamp)
    {
    	MIEMedia2SignalPingRes mie = new MIEMedia2SignalPingRes(stamp,
    			signalJavaRecvReqStamp, 
    			signalCppRecvSReqtamp, 
    			signalJavaRecvRspStamp,
    			mediaJavaRecvRspStamp);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_MEDIA_SIGNAL_PING_RES;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }

    /**
     * Payload for MIET_SET_EXTRA_ANCHOR_BROADCAST_DATA: code, then the int-valued map, then the
     * string-valued map, each written by pushMap with its value class. Both maps are held by
     * reference.
     */
    static public class MIESetExtraAnchorBroadcastData extends MarshalBase
    {
    	public MIESetExtraAnchorBroadcastData(Map<Integer, Integer> intDatas, Map<Integer, String> stringDatas)
    	{
    		this.intDatas = intDatas;
    		this.stringDatas = stringDatas;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushMap(intDatas, Integer.class);
    		pushMap(stringDatas, String.class);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_SET_EXTRA_ANCHOR_BROADCAST_DATA;
    	public Map<Integer, Integer> intDatas = null;
    	public Map<Integer, String> stringDatas = null;
    }
    /**
     * Payload starts with int 325; the two maps follow in argument order.
     */
    static public MediaInvokeEvent setExtraAnchorBroadcastData(Map<Integer, Integer> intDatas, Map<Integer, String> stringDatas)
    {
    	MIESetExtraAnchorBroadcastData mie = new MIESetExtraAnchorBroadcastData(intDatas, stringDatas);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_SET_EXTRA_ANCHOR_BROADCAST_DATA;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_SET_EXTRA_META_DATA: code then a map with Byte keys and Integer values,
     * written by pushMap with Integer.class as the value type.
     */
    static public class MIESetExtraMetaData extends MarshalBase
    {
    	public MIESetExtraMetaData(Map<Byte, Integer> metaDatas)
    	{
    		this.metaDatas = metaDatas;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushMap(metaDatas, Integer.class);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_SET_EXTRA_META_DATA;
    	public Map<Byte, Integer> metaDatas = null;
    }
    /**
     * Payload starts with int 324 followed by the map; returns null if marshalling throws.
     */
    static public MediaInvokeEvent SetExtraMetaData(Map<Byte, Integer> metaDatas)
    {
    	MIESetExtraMetaData mie = new MIESetExtraMetaData(metaDatas);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_SET_EXTRA_META_DATA;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_SET_FLV_PARAM. The url is written with pushBytes rather than the
     * pushBytes32 used for other byte arrays in this file, so a reader must use the matching pop
     * for it.
     */
    static public class MIESetFlvParam extends MarshalBase
    {
    	public MIESetFlvParam(int appid, int uid, int publishId, int flvId, byte[] url, int coderate, int proxyType)
    	{
    		this.appid = appid;
    		this.uid = uid;
    		this.publishId = publishId;
    		this.flvId = flvId;
    		this.url = url;
    		this.coderate = coderate;
    		this.proxyType = proxyType;
    	}

    	@Override
        public byte[] marshall()
        {
    		pushInt(evtType);
    		pushInt(appid);
    		pushInt(uid);
    		pushInt(publishId);
    		pushInt(flvId);
    		// The url bytes sit between flvId and coderate, so the two trailing ints come after a
    		// variable-length field.
    		pushBytes(url);
    		pushInt(coderate);
    		pushInt(proxyType);
            return super.marshall();
        }

    	public final int evtType = MediaInvokeEventType.MIET_SET_FLV_PARAM;
    	private int appid = 0;
    	private int uid = 0;
    	private int publishId = 0;
    	private int flvId = 0;
    	private byte[] url = null;
    	private int coderate = 0;
    	private int proxyType = 0;
    }
    /**
     * For setFlvParam(1, 2, 3, 4, u, 500, 0) the payload is ints 323, 1, 2, 3, 4, the u bytes,
     * then ints 500, 0.
     */
    static public MediaInvokeEvent setFlvParam(int appid, int uid, int publishId, int flvId, byte[] url, int coderate, int proxyType)
    {
    	MIESetFlvParam mie = new MIESetFlvParam(appid, uid, publishId, flvId, url, coderate, proxyType);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = MediaInvokeEventType.MIET_SET_FLV_PARAM;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_START_ENCODED_VIDEO_LIVE: code then seven ints in constructor order;
     * videoBitrate is stored as bitrate.
     */
    static public class MIEStartEncodedVideoLive extends MarshalBase
	{
		public MIEStartEncodedVideoLive(int appid, int encodeType, int roomType, int videoWidth, int videoHeight, int frameRate, int videoBitrate)
		{
			this.appid = appid;
			this.encodeType = encodeType;
			this.roomType = roomType;
			this.videoWidth = videoWidth;
			this.videoHeight = videoHeight;
			this.frameRate = frameRate;
			this.bitrate = videoBitrate;
		}

		@Override
		public byte[] marshall() {
			pushInt(evtType);
			pushInt(appid);
			pushInt(encodeType);
			pushInt(roomType);
			pushInt(videoWidth);
			pushInt(videoHeight);
			pushInt(frameRate);
			pushInt(bitrate);
			return super.marshall();
		}

		public final int evtType = MediaInvokeEventType.MIET_START_ENCODED_VIDEO_LIVE;
		private int appid = 0;
		private int encodeType = 0;
		private int roomType = 0;
		private int videoWidth = 0;
		private int videoHeight = 0;
		private int frameRate = 0;
		private int bitrate = 0;
		
	}
    
    static public MediaInvokeEvent startEncodedVideoLive(int appid, int encodeType, int roomType, int videoWidth, int videoHeight, int frameRate, int videoBitrate)
    {
    	MIEStartEncodedVideoLive mie = new MIEStartEncodedVideoLive(appid, encodeType, roomType, videoWidth, videoHeight, frameRate, videoBitrate);
        MediaInvokeEvent item = new MediaInvokeEvent();
        // From here on the factories copy the code from the payload object instead of naming the
        // constant again, so the event code and the first payload int cannot differ.
        item.evtType = mie.evtType;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_STOP_ENCODED_VIDEO_LIVE: code then appid.
     */
    static public class MIEStopEncodedVideoLive extends MarshalBase
	{
		public MIEStopEncodedVideoLive(int appid)
		{
			this.appid = appid;
		}

		@Override
		public byte[] marshall() {
			pushInt(evtType);
			pushInt(appid);
			return super.marshall();
		}

		public final int evtType = MediaInvokeEventType.MIET_STOP_ENCODED_VIDEO_LIVE;
		private int appid = 0;
	}
    
    /**
     * Payload ints are 402 and appid; returns null if marshalling throws.
     */
    static public MediaInvokeEvent stopEncodedVideoLive(int appid)
    {
    	MIEStopEncodedVideoLive mie = new MIEStopEncodedVideoLive(appid);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = mie.evtType;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_PUSH_ENCODED_VIDEO_DATA: code, frame type, encode type, pts, dts, then the
     * frame bytes via pushBytes32.
     */
    static public class MIEPushEncodedVideoData extends MarshalBase
	{
		public MIEPushEncodedVideoData(int iFrameType, int iEncodeType, int iPts, int iDts, byte[] iData)
		{
			this.iFrameType = iFrameType;
			this.iEncodeType = iEncodeType;
			this.iPts = iPts;
			this.iDts = iDts;
			this.iData = iData;
		}

		@Override
		public byte[] marshall() {
			pushInt(evtType);
			pushInt(iFrameType);
			pushInt(iEncodeType);
			pushInt(iPts);
			pushInt(iDts);
			pushBytes32(iData);
			return super.marshall();
		}

		public final int evtType = MediaInvokeEventType.MIET_PUSH_ENCODED_VIDEO_DATA;
		private int iFrameType = 0;
		private int iEncodeType = 0;
		private int iPts = 0;
		private int iDts = 0;
		private byte[] iData = null;
	}
    
    /**
     * Called per encoded frame; each call marshals the frame bytes into a new array, so the
     * caller's array is not referenced by the returned event.
     */
    static public MediaInvokeEvent pushEncodedVideoData(int iFrameType, int iEncodeType, int iPts, int iDts, byte[] iData)
    {
    	MIEPushEncodedVideoData mie = new MIEPushEncodedVideoData(iFrameType, iEncodeType, iPts, iDts, iData);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = mie.evtType;
        try 
        {
			// Uses 1024*16 = 16384 as the buffer size, four times the 4096 other factories pass,
			// as this payload carries whole encoded frames.
			PacketBuffer buffer = new PacketBuffer(1024*16, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_START_ENCODED_AUDIO_LIVE: code, channels, sampleRate.
     */
    static public class MIEStartEncodedAudioLive extends MarshalBase
	{
		public MIEStartEncodedAudioLive(int channels, int sampleRate)
		{
			this.channels = channels;
			this.sampleRate = sampleRate;
		}

		@Override
		public byte[] marshall() {
			pushInt(evtType);
			pushInt(channels);
			pushInt(sampleRate);
			return super.marshall();
		}

		public final int evtType = MediaInvokeEventType.MIET_START_ENCODED_AUDIO_LIVE;
		private int channels = 0;
		private int sampleRate = 0;
	}
    
    /**
     * For startEncodedAudioLive(2, 44100) the payload ints are 404, 2, 44100.
     */
    static public MediaInvokeEvent startEncodedAudioLive(int channels, int sampleRate)
    {
    	MIEStartEncodedAudioLive mie = new MIEStartEncodedAudioLive(channels, sampleRate);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = mie.evtType;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Has no fields; the payload is just the code 405, so unlike the code-only events above the
     * data is marshalled and the factory can return null.
     */
    static public class MIEStopEncodedAudioLive extends MarshalBase
	{
		public MIEStopEncodedAudioLive()
		{
		}

		@Override
		public byte[] marshall() {
			pushInt(evtType);
			return super.marshall();
		}

		public final int evtType = MediaInvokeEventType.MIET_STOP_ENCODED_AUDIO_LIVE;
	}
    
    /**
     * Payload is the single int 405; returns null if marshalling throws.
     */
    static public MediaInvokeEvent stopEncodedAudioLive()
    {
    	MIEStopEncodedAudioLive mie = new MIEStopEncodedAudioLive();
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = mie.evtType;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_PUSH_ENCODED_AUDIO_DATA: code, codec id, timestamp, then the audio bytes
     * via pushBytes32.
     */
    static public class MIEPushEncodedAudioData extends MarshalBase
	{
		public MIEPushEncodedAudioData(int iRawCodecId, int ts, byte[] iData)
		{
			this.iRawCodecId = iRawCodecId;
			this.ts = ts;
			this.data = iData;
		}

		@Override
		public byte[] marshall() {
			pushInt(evtType);
			pushInt(iRawCodecId);
			pushInt(ts);
			pushBytes32(data);
			return super.marshall();
		}

		public final int evtType = MediaInvokeEventType.MIET_PUSH_ENCODED_AUDIO_DATA;
		private int iRawCodecId = 0;
		private int ts = 0;
		private byte[] data = null;
	}
    
    /**
     * For pushEncodedAudioData(7, 1000, a) the payload is ints 406, 7, 1000, then the a bytes.
     */
    static public MediaInvokeEvent pushEncodedAudioData(int iRawCodecId, int ts, byte[] iData)
    {
    	MIEPushEncodedAudioData mie = new MIEPushEncodedAudioData(iRawCodecId, ts, iData);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = mie.evtType;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * Payload for MIET_PUSH_PCM_AUDIO_DATA. The constructor takes the samples third but marshall()
     * writes them last, after the denoise flag, so the wire order differs from argument order.
     */
    static public class MIEPushPcmAudioData extends MarshalBase
	{
		public MIEPushPcmAudioData(int timeStamp, int mPathNum, byte[] iData , int mDenoiseEnable)
		{
			this.timeStamp = timeStamp;
			this.data = iData;
			this.mPathNum = mPathNum;
			this.mDenoiseEnable = mDenoiseEnable;
		}

		@Override
		public byte[] marshall() {
			pushInt(evtType);
			pushInt(timeStamp);
			pushInt(mPathNum);
			pushInt(mDenoiseEnable);
			pushBytes32(data);
			return super.marshall();
		}

		public final int evtType = MediaInvokeEventType.MIET_PUSH_PCM_AUDIO_DATA;
		private int timeStamp = 0;
		private byte[] data = null;
		/**
		 * Defaults to 1 but the only constructor always overwrites it with mPathNum.
		 */
		private int mPathNum = 1;
		private int mDenoiseEnable = 0;
	}
    
    /**
     * For pushPcmAudioData(1000, 2, pcm, 1) the payload is ints 407, 1000, 2, 1, then the pcm
     * bytes.
     */
    static public MediaInvokeEvent pushPcmAudioData(int timeStamp, int mPathNum , byte[] iData, int mDenoiseEnable)
    {
    	MIEPushPcmAudioData mie = new MIEPushPcmAudioData(timeStamp, mPathNum, iData, mDenoiseEnable);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = mie.evtType;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    
    /**
     * The factory comes before its payload class; Java allows this for nested types. Payload is
     * the single int 408.
     */
    static public MediaInvokeEvent getTickCount()
    {
    	MIEGetTickCount mie = new MIEGetTickCount();
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = mie.evtType;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    /**
     * Field-less payload for MIET_GET_TICK_COUNT; only the code is pushed.
     */
    static public class MIEGetTickCount extends MarshalBase
	{
		public MIEGetTickCount()
		{
		}

		@Override
		public byte[] marshall() {
			pushInt(evtType);
			return super.marshall();
		}

		public final int evtType = MediaInvokeEventType.MIET_GET_TICK_COUNT;
	}
    
    /**
     * Payload is the single int 409; the measured value is not part of this event.
     */
    static public MediaInvokeEvent getActuallyBitrate()
    {
    	MIEGetActuallyBitrate mie = new MIEGetActuallyBitrate();
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = mie.evtType;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    /**
     * Field-less payload for MIET_GET_ACTUALLY_BITRATE.
     */
    static public class MIEGetActuallyBitrate extends MarshalBase
	{
		public MIEGetActuallyBitrate()
		{
		}

		@Override
		public byte[] marshall() {
			pushInt(evtType);
			return super.marshall();
		}

		public final int evtType = MediaInvokeEventType.MIET_GET_ACTUALLY_BITRATE;
	}
    
    /**
     * Payload is the single int 410; returns null if marshalling throws.
     */
    static public MediaInvokeEvent getActuallyFps()
    {
    	MIEGetActuallyFps mie = new MIEGetActuallyFps();
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = mie.evtType;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    /**
     * Field-less payload for MIET_GET_ACTUALLY_FPS.
     */
    static public class MIEGetActuallyFps extends MarshalBase
	{
		public MIEGetActuallyFps()
		{
		}

		@Override
		public byte[] marshall() {
			pushInt(evtType);
			return super.marshall();
		}

		public final int evtType = MediaInvokeEventType.MIET_GET_ACTUALLY_FPS;
	}
    
    /**
     * For pushBitrate(800) the payload ints are 413, 800; the value is passed through unchanged.
     */
    static public MediaInvokeEvent pushBitrate(int mBitRateInKbps)
    {
    	MIEPushBitrate mie = new MIEPushBitrate(mBitRateInKbps);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = mie.evtType;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    /**
     * Payload for MIET_PUSH_BITRATE: code then the rate, held in a field named in kbps.
     */
    static public class MIEPushBitrate extends MarshalBase
	{
		public MIEPushBitrate(int bitrate)
		{
			this.mBitRateInKbps = bitrate;
		}

		@Override
		public byte[] marshall() {
			pushInt(evtType);
			pushInt(mBitRateInKbps);
			return super.marshall();
		}

		public final int evtType = MediaInvokeEventType.MIET_PUSH_BITRATE;
		private int mBitRateInKbps = 0;
	}
    
    /**
     * The data comes first in the arguments but last in the payload. For PushOuterAudioData(d, 1,
     * 48000, 2) the payload is ints 412, 1, 48000, 2, then the d bytes.
     */
    static public MediaInvokeEvent PushOuterAudioData(byte[] data, int mixType, int sampleRate, int channel)
    {
    	MIEPushOuterAudioData mie = new MIEPushOuterAudioData(data, mixType, sampleRate, channel);
        MediaInvokeEvent item = new MediaInvokeEvent();
        item.evtType = mie.evtType;
        try 
        {
			PacketBuffer buffer = new PacketBuffer(4096, BufferAllocator.create());
	        item.data = mie.HPmarshall(buffer);
	        buffer.freeBuffer();
		} catch (Exception e) 
		{
			Logger2.error("MeidaSdk", "[InvokeEvent] exception, evtType:" + item.evtType);
			item = null;
		}
        return item;
    }
    /**
     * Payload for MIET_PUSH_OUTER_AUDIO_DATA: code, mixType, sampleRate, channel, then the bytes
     * via pushBytes32.
     */
    static public class MIEPushOuterAudioData extends MarshalBase
	{
		public MIEPushOuterAudioData(byte[] data, int mixType, int sampleRate, int channel)
		{
			this.data = data;
			this.mixType = mixType;
			this.sampleRate = sampleRate;
			this.channel = channel;
		}

		@Override
		public byte[] marshall() {
			pushInt(evtType);
			pushInt(mixType);
			pushInt(sampleRate);
			pushInt(channel);
			pushBytes32(data);
			return super.marshall();
		}

		public final int evtType = MediaInvokeEventType.MIET_PUSH_OUTER_AUDIO_DATA;
		private byte[] data = null;
		private int mixType = 0;
		private int sampleRate = 0;
		private int channel = 0;
	}
    
    /**
     * Carrier returned by every factory here: the numeric command code plus its bytes. Both fields
     * are public and mutable, so whoever receives an event can change it.
     */
    static public class MediaInvokeEvent
    {
        /**
         * MIET_INVALID (0) is what an event reports if nobody sets the code; each factory here
         * sets it right after construction.
         */
        public int evtType = MediaInvokeEventType.MIET_INVALID;
        /**
         * A one-element array rather than null, so the code-only events (createInfo, releaseInfo,
         * unPrepareInfo, openMicInfo, closeMicphoneInfo, isMicphoneOpenedInfo,
         * onServiceLinkConnectedInfo, videoLiveCloseInfo) still carry a non-null array of length
         * 1.
         */
        public byte[] data = new byte[1];
    }
    
    /**
     * Command codes shared by the events and the payload classes. The values are grouped in bands
     * (1-15, 101-106, 201-210, 301-330, 401-424) but not declared in numeric order, so check the
     * whole list before adding a code to keep every value distinct.
     */
    static public class MediaInvokeEventType 
    {
    	/**
    	 * Zero is kept as the unset marker used by MediaInvokeEvent's default.
    	 */
    	public static final int MIET_INVALID = 0;
    	public static final int MIET_CREATE = 1;
    	public static final int MIET_RELEASE = 2;
    	public static final int MIET_PREPARE = 3;
    	public static final int MIET_UN_PREPARE = 4;
    	public static final int MIET_CHANGE_SUB_CHANNEL = 5;
    	public static final int MIET_SWITCH_VOICE = 6;
    	public static final int MIET_IS_VOICE_ENABLED = 7;
    	public static final int MIET_OPEN_MIC = 8;
    	public static final int MIET_CLOSE_MIC = 9;
    	public static final int MIET_IS_MIC_OPENED = 10;
    	public static final int MIET_IS_PREPARED = 11;
    	public static final int MIET_LOGIN = 12;
    	public static final int MIET_START_SERVER_RECORD = 13;
    	public static final int MIET_STOP_SERVER_RECORD = 14;
    	/**
    	 * Join is 15 even though it is declared after the lower codes, which run 1 to 14 without
    	 * gaps.
    	 */
    	public static final int MIET_JOIN_CHANNEL = 15;
    	
    	/**
    	 * View and stream commands use 101 to 106; view add and remove are 101 and 102.
    	 */
    	public static final int MIET_ADD_VIEW = 101;
    	public static final int MIET_REMOVE_VIEW = 102;
    	public static final int MIET_OPEN_STREAM = 103;
    	
        public static final int MIET_CLOSE_STREAM = 104;
        public static final int MIET_START_VIDEO_RECORD = 105;
        public static final int MIET_STOP_VIDEO_RECORD = 106;
        /**
         * 208 and 210 are declared here among the 10x codes, but numerically belong to the 20x
         * band below, which holds 201 to 207 and 209.
         */
        public static final int MIET_SIGNAL_2_MEDIA = 208;
        public static final int MIET_SIGNAL_BROADCAST = 210;
        
        public static final int MIET_SET_WATER_MARK = 201;
        public static final int MIET_VIDEO_LIVE_OPEN = 202;
        public static final int MIET_VIDEO_LIVE_CLOSE = 203;
        public static final int MIET_VIDEO_LIVE_START = 204;
        public static final int MIET_VIDEO_LIVE_STOP = 205;
        public static final int MIET_SWITCH_CAMERA = 206;
        public static final int MIET_SET_CAMERA_TOUCH_MODE = 207;
        public static final int MIET_CHANGE_CODE_RATE = 209;
        
        /**
         * Render buffer and config codes start at 301; the network and service notifications
         * continue the same band from 307.
         */
        public static final int MIET_ADD_RENDER_FRAME_BUFFER = 301;
        public static final int MIET_REMOVE_RENDER_FRAME_BUFFER = 302;
        public static final int MIET_SET_VIDEO_CONFIG = 303;
        public static final int MIET_SET_AUDIO_CONFIG = 304;
        public static final int MIET_SET_COMMON_CONFIG = 305;
        public static final int MIET_GET_COMMON_CONFIG = 306;

        public static final int MIET_ON_NETWORK_STATE_CHANGE = 307;
        public static final int MIET_ON_PROTO_LINK_CONNECTED = 308;
        public static final int MIET_ON_SERVICE_TYPE = 309;
        public static final int MIET_ON_SERVICE_LINK_CONNECTED = 310;
        public static final int MIET_NOTIFY_PLAY_STATUS = 311;
        public static final int MIET_UPDATE_LBS_WANIP = 312;
        public static final int MIET_SET_AUDIO_MODE = 313;
        public static final int MIET_UPDATE_WIFI_INFO = 314;
        public static final int MIET_NOTIFY_PIC_ADD_TO_RENDER = 315;
        public static final int MIET_NOTIFY_VIDEO_DRAWN = 316;
        public static final int MIET_ON_APP_BACKGROUND = 317;
        public static final int MIET_SWITCH_SUBSID = 318;
        /**
         * The band jumps from 318 to 323 here.
         */
        public static final int MIET_SET_FLV_PARAM = 323;
    	public static final int MIET_SET_EXTRA_META_DATA = 324;
    	public static final int MIET_SET_EXTRA_ANCHOR_BROADCAST_DATA = 325;
    	
    	public static final int MIET_GET_AUDIO_MODE = 326;
    	public static final int MIET_GET_RUNNING_DATA = 327;
    	public static final int MIET_SEND_CHAT_TEXT = 329;
    	/**
    	 * Declared after 329 but numerically 328; order in the source does not reflect value.
    	 */
    	public static final int MIET_SET_CONFIGS = 328;
    	public static final int MIET_UPDATE_TOKEN = 330;

    	/**
    	 * Zoom codes are declared as 422 then 421, and the 40x codes below also run in descending
    	 * order, so numeric order cannot be read from position.
    	 */
    	public static final int MIET_SET_VIDEO_ZOOM_FACTOR = 422;
    	public static final int MIET_GET_VIDEO_ZOOM_FACTOR = 421;
    	
    	/**
    	 * Encoded and raw media push codes occupy 401 to 413; 412 and 413 are declared out of
    	 * order.
    	 */
    	public static final int MIET_PUSH_PCM_AUDIO_DATA = 407;
        public static final int MIET_PUSH_ENCODED_AUDIO_DATA = 406;
        public static final int MIET_STOP_ENCODED_AUDIO_LIVE = 405;
        public static final int MIET_START_ENCODED_AUDIO_LIVE = 404;
        public static final int MIET_PUSH_ENCODED_VIDEO_DATA = 403;
        public static final int MIET_STOP_ENCODED_VIDEO_LIVE = 402;
        public static final int MIET_START_ENCODED_VIDEO_LIVE = 401;
        public static final int MIET_GET_TICK_COUNT = 408;
        public static final int MIET_GET_ACTUALLY_BITRATE = 409;
        public static final int MIET_GET_ACTUALLY_FPS = 410;
        public static final int MIET_PUSH_BITRATE = 413;
        public static final int MIET_PUSH_OUTER_AUDIO_DATA = 412;
        
    	/**
    	 * Play-event notify and the signal ping reply take 423 and 424, right after the zoom codes
    	 * 421 and 422.
    	 */
    	public static final int MIET_VIEW_PLAY_EVENT_NOTIFY = 423;
        public static final int MIET_MEDIA_SIGNAL_PING_RES = 424;
    	
        /**
         * 414 to 417 fill the gap between 413 and 421 and are declared last.
         */
        public static final int MIET_PAUSE_GPU_CAMERA = 414;
    	public static final int MIET_RESUME_GPU_CAMERA = 415;
    	public static final int MIET_SET_GPU_ORIENT = 416;
    	public static final int MIET_SET_DEFAULT_AUDIO_PROXY_ADDR = 417;
        
    }
}
