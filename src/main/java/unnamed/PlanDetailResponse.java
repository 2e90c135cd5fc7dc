package unnamed;

import org.json.JSONObject;

/**
 * TA计划详情（plan/getPlanDetail）；用户已买的计划另有购买时间与实付金额。
 */
public class PlanDetailResponse extends PlanData {
    public long buyTime;
    public int payPrice;

    public PlanDetailResponse(JSONObject json) {
        super(json);
        buyTime = json.optLong("buyTime");
        payPrice = json.optInt("payPrice");
    }
}
