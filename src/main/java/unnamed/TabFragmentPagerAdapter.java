/*
 * Pages PanelFragments through a ChatHost, attaching, adding and detaching them in one batched
 * transaction per pager update. instantiateItem and destroyItem start the transaction lazily and
 * queue work in it. setPrimaryItem moves menu and visibility hints to the current page.
 * finishUpdate calls getTotal on the pending transaction, drops it, then runs pending
 * transactions. Each fragment is tagged from the container id and item id so it can be found and
 * reattached later.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class TabFragmentPagerAdapter extends BasePagerAdapter {

    /**
     * Non-null only between the first queued change and finishUpdate.
     */
    private ChannelSlotSet mCurTransaction = null;
    /**
     * The page whose menu and user-visible hint are on; null before the first setPrimaryItem.
     */
    private PanelFragment mCurrentPrimaryItem = null;
    private final ChatHost fragmentManager;

    public TabFragmentPagerAdapter(ChatHost chathost) {
        fragmentManager = chathost;
    }

    @Override
    public void startUpdate(ViewGroup viewgroup) {
    }

    @Override
    public Object instantiateItem(ViewGroup viewgroup, int i) {
        PanelFragment fragment;
        // The first change in an update starts the transaction, and later ones reuse it.
        if (mCurTransaction == null) {
            mCurTransaction = fragmentManager.beginTransaction();
        }
        long l = getItemId(i);
        String s = makeFragmentName(viewgroup.getId(), l);
        fragment = fragmentManager.findFragmentByTag(s);
        // A fragment already in the host under this tag is reattached rather than recreated, which
        // keeps its state and avoids duplicates.
        if (fragment != null) {
            mCurTransaction.attach(fragment);
        } else {
            fragment = getItem(i);
            mCurTransaction.add(viewgroup.getId(), fragment, makeFragmentName(viewgroup.getId(), l));
        }
        // Pages other than the primary one start with menu and visibility hints off.
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup viewgroup, int i, Object obj) {
        if (mCurTransaction == null) {
            mCurTransaction = fragmentManager.beginTransaction();
        }
        PanelFragment fragment = (PanelFragment) obj;
        // Detach, not remove, keeps the fragment in the host so findFragmentByTag can reattach it.
        mCurTransaction.detach(fragment);
    }

    @Override
    public void setPrimaryItem(ViewGroup viewgroup, int i, Object obj) {
        PanelFragment fragment = (PanelFragment) obj;
        if (fragment != mCurrentPrimaryItem) {
            // Hints move from the old primary page to the new one; a null page only clears the old
            // one.
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup viewgroup) {
        if (mCurTransaction != null) {
            mCurTransaction.getTotal();
            mCurTransaction = null;
            // Pending transactions run now so the pages exist before the pager asks
            // isViewFromObject.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return ((PanelFragment) obj).getView() == view;
    }

    /**
     * The adapter keeps no state of its own; restoreState ignores what it is given.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classloader) {
    }

    /**
     * Tags come from this id, so subclasses that override it must keep ids stable for each page.
     */
    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * Container 5 and item id 2 give "android:switcher:5:2".
     */
    private static String makeFragmentName(int i, long l) {
        return "android:switcher:" + i + ":" + l;
    }

    public abstract PanelFragment getItem(int i);

}
