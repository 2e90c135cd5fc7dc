/*
 * Plain data holders for gift and currency data: static nested classes with fields and two enums,
 * whose only logic is CurrencyType.fromOrdinal. GiftSnapshot groups currency Accounts with held
 * PropsItems, and GiftCatalog groups GiftPrices with CurrencyAmounts.
 */
package com.yy.a.sdk_module.model.gift;

import java.util.List;
import java.util.Map;

import unnamed.CurrencyPrice;

public class GiftDatas {
    public static class PropsItem {
        public long propsId;
        // 礼物的数量
        public long count;
    }

    public static class GiftSnapshot {
        public List<Account> accounts;
        public List<PropsItem> props;
    }

    /**
     * fromOrdinal decodes by declaration position, so reordering or inserting constants changes
     * what a stored integer maps to.
     */
    public enum CurrencyType {CT_Unknow, Virtual, Real, Activity, Yb , Time;
        // 按序号查找, 找不到时返回 CT_Unknow
        public static CurrencyType fromOrdinal(int ordinal) {
            // A linear scan avoids the exception that indexing values() would throw for bad input:
            // for example, 2 yields Real, while -1 or 6 fall through to CT_Unknow.
            for (CurrencyType type : CurrencyType.values()) {
                if (type.ordinal() == ordinal) {
                    return type;
                }
            }
            return CT_Unknow;
        }
    }

    public static class Account {
        // 货币类型
        public CurrencyType currencyType;
        // 余额
        public long balance;
        // 冻结数量
        public long frozenAmount;
        // 账户标识
        public long accountId;
    }

    public static class GiftConfig {
        public long giftId;
        public String name;
        public long price;
        public String icon;
        // key为货币类型
        Map<CurrencyType, CurrencyPrice> pricesByCurrency;
    }

    public enum GiftType {PT_Unknow, Free, Premium}

    public static class GiftUser {
        public long uid;
        public long imid;
        public String nickname;
    }
    public static class Balance {
        /**
         * These two fields are package-private, unlike ownerId and amount, so only code in this
         * package can read them.
         */
        CurrencyType currencyType;
        double value;

        public long ownerId;
        // 余额
        public long amount;
    }

    /** the user's gifts and the prices of what he may buy */
    public static class GiftCatalog {
        public List<GiftPrice> prices;
        public List<CurrencyAmount> bundles;
    }

    public static class GiftPrice {
        public long price;
        public CurrencyType currency;
        public long balance;
    }

    public static class CurrencyAmount {
        public long id;
        public long amount;
    }

    /** a user a gift goes from or to: uid (itemId), imid (value), nick (title) */
    public static class GiftItem {
        public long itemId;
        public long value;
        public String title;
    }
}
