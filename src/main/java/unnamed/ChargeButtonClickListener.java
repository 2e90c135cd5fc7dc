/*
 * Logs the click, then opens the money screen from the owning adapter's activity; GiftPagerAdapter
 * attaches it only to the charge cell's icon.
 */
package unnamed;

import android.view.View;

class ChargeButtonClickListener implements View.OnClickListener {
    final GiftPagerAdapter owner;

    ChargeButtonClickListener(GiftPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Logger2.error(this, "------chargeBt-----");
        Navigator.openMoney(owner.activity);
    }
}
