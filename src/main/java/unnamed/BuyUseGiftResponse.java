package unnamed;

/** The answer to "buy and use a gift" (cmd 2009). */
public class BuyUseGiftResponse {
	public long cmd;
	public long uid;
	public int result;
	public int propsId;
	public int count;
	public int buyCount;
	public int currencyType;
	public String amount;
	public int appId;
	public long senderUid;
	public long senderImid;
	public String senderNickname;
	public long recverUid;
	public long recverImid;
	public String recverNickname;
	public String confirmUrl;
	public String expand;
}
