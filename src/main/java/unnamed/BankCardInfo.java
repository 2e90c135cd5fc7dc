package unnamed;

import org.json.JSONObject;

/**
 * The bank account registered for the stock match rewards.
 */
public class BankCardInfo {
    public String holderName = "";
    public String bankName = "";
    public String branchName = "";
    public String cardNumber = "";
    public String idCardNumber = "";

    public BankCardInfo() {
    }

    public BankCardInfo(JSONObject json) {
        holderName = json.optString("userName", "");
        bankName = json.optString("bankName", "");
        branchName = json.optString("bankInitAccountName", "");
        cardNumber = json.optString("bankAccountNumber", "");
        idCardNumber = json.optString("idCardNumber", "");
    }
}
