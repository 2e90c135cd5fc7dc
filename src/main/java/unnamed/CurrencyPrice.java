package unnamed;

import com.yy.a.sdk_module.model.gift.GiftDatas;

/** A gift's price in one currency */
public class CurrencyPrice {
	public GiftDatas.CurrencyType currencyType;
	public long price;
}
