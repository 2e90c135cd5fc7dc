/*
 * A plain holder for a gift type with its text and count. The no-argument constructor leaves count
 * at zero and the references null.
 */
package unnamed;

import com.yy.a.fe.activity.gift.GiftType;

public class GiftMessage {
    public GiftType giftType ;
    public String text;
    public int count;

    public GiftMessage() {
    }

    public GiftMessage(GiftType giftType, String text) {
        this.giftType = giftType;
        this.text = text;
    }
}
