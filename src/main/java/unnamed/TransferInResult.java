package unnamed;

import org.json.JSONObject;

/**
 * Whether the user's securities account got enough money transferred in to withdraw rewards; amount (yuan) is what
 * is still missing.
 */
public class TransferInResult {
    public boolean enough;
    public double amount;

    public TransferInResult() {
    }

    public TransferInResult(JSONObject data) {
        enough = data.optBoolean("enough");
        amount = data.optDouble("amount", 0);
    }
}
