package unnamed;

/** The gift-used broadcast of a channel (the layout of GiftUsedNotify), imids as numbers. */
public class GiftUsedNotifyMessage implements Marshallable {
	public Uint64 senderUid = new Uint64(0);
	public long senderImid;
	public String senderNickname = "";
	public Uint64 recverUid = new Uint64(0);
	public long recverImid;
	public String recverNickname = "";
	public Uint64 giftId = new Uint64(0);
	public Uint64 giftCount = new Uint64(0);
	public String expand = "";

	@Override
	public void marshall(Pack p) {
		p.push(senderUid).push(String.valueOf(senderImid)).push(senderNickname)
				.push(recverUid).push(String.valueOf(recverImid)).push(recverNickname)
				.push(giftId).push(giftCount).push(expand);
	}

	@Override
	public void unmarshall(Unpack u) {
		senderUid = u.popUint64Value();
		senderImid = toLong(u.popString());
		senderNickname = u.popString();
		recverUid = u.popUint64Value();
		recverImid = toLong(u.popString());
		recverNickname = u.popString();
		giftId = u.popUint64Value();
		giftCount = u.popUint64Value();
		expand = u.popString();
	}

	private static long toLong(String s) {
		try {
			return Long.parseLong(s);
		} catch (Exception e) {
			return 0;
		}
	}
}
