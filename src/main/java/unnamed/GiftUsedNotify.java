package unnamed;

/** Broadcast to a channel when a gift is used: sender, receiver, gift, count and the sender's words. */
public class GiftUsedNotify implements Marshallable {
	public Uint64 senderUid = new Uint64(0);
	public String senderImid = "0";
	public String senderNickname = "";
	public Uint64 recverUid = new Uint64(0);
	public String recverImid = "0";
	public String recverNickname = "";
	public Uint64 propsId = new Uint64(0);
	public Uint64 count = new Uint64(0);
	public String expand = "";

	@Override
	public void marshall(Pack p) {
		p.push(senderUid).push(senderImid).push(senderNickname)
				.push(recverUid).push(recverImid).push(recverNickname)
				.push(propsId).push(count).push(expand);
	}

	@Override
	public void unmarshall(Unpack u) {
		senderUid = u.popUint64Value();
		senderImid = u.popString();
		senderNickname = u.popString();
		recverUid = u.popUint64Value();
		recverImid = u.popString();
		recverNickname = u.popString();
		propsId = u.popUint64Value();
		count = u.popUint64Value();
		expand = u.popString();
	}
}
