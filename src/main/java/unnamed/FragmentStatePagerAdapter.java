/*
 * Supplies pages to a view pager as PanelFragment objects that are created on demand and, when a
 * page is removed, reduced to a saved state that seeds its replacement. Two position-indexed lists
 * hold the live fragment and the saved state for each page, padded with nulls so any position can
 * be set. instantiateItem and destroyItem queue their work on one ChannelSlotSet that is opened
 * lazily and closed in finishUpdate, so each batch of calls must be bracketed by startUpdate and
 * finishUpdate. saveState and restoreState carry both lists across recreation in a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Implementation of {@link PagerAdapter} that
 * represents each page as a {@link PanelFragment}. When a page is destroyed,
 * only the saved state of its fragment is kept.
 *
 * <p>Subclasses implement {@link #createFragment(int)} to supply the
 * fragment for a page.
 */
public abstract class FragmentStatePagerAdapter extends PagerAdapter {
    private final ChatHost mFragmentManager;
    /**
     * Shared by every call in the current batch; null between batches, set by the first call that
     * needs it and cleared in finishUpdate.
     */
    private ChannelSlotSet mCurTransaction = null;

    /**
     * Index i holds page i's state from its last destroyItem, or null if it was never destroyed or
     * is only padding.
     */
    private ArrayList<PanelFragment.SavedState> mSavedState = new ArrayList<PanelFragment.SavedState>();
    /**
     * Null at positions that are destroyed or not yet created.
     */
    private ArrayList<PanelFragment> mFragments = new ArrayList<PanelFragment>();
    /**
     * Remembered so its menu and hint can be switched off when another page becomes primary.
     */
    private PanelFragment mCurrentPrimaryItem = null;

    public FragmentStatePagerAdapter(ChatHost fm) {
        mFragmentManager = fm;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    public abstract PanelFragment createFragment(int position);

    /**
     * Nothing to prepare; the transaction is opened by whichever of instantiateItem or destroyItem
     * runs first.
     */
    @Override
    public void startUpdate(ViewGroup container) {
    }

    /**
     * A live fragment is returned as is; otherwise a new one gets any saved state for its
     * position, starts hidden until setPrimaryItem picks it, and is queued into the container's
     * slot.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // If we already have this item instantiated, there is nothing
        // to do.  This can happen when we are restoring the entire pager
        // from its saved state.
        if (mFragments.size() > position) {
            PanelFragment f = mFragments.get(position);
            if (f != null) {
                return f;
            }
        }

        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        PanelFragment fragment = createFragment(position);

        // Positions past the last destroyed page have no state: position 5 with three saved
        // entries restores nothing.
        if (mSavedState.size() > position) {
            PanelFragment.SavedState fss = mSavedState.get(position);
            if (fss != null) {
                fragment.setInitialSavedState(fss);
            }
        }

        // With size 2 and position 4, three nulls are added, giving size 5, so set(position) is in
        // range.
        while (mFragments.size() <= position) {
            mFragments.add(null);
        }

        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        mFragments.set(position, fragment);
        mCurTransaction.setSlot(container.getId(), fragment);

        return fragment;
    }

    /**
     * Stores the fragment's state at its position so a later instantiateItem for that position
     * restores it, then clears the live entry and queues the fragment on the batch transaction.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        PanelFragment fragment = (PanelFragment) object;

        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        while (mSavedState.size() <= position) {
            mSavedState.add(null);
        }

        mSavedState.set(position, mFragmentManager.saveFragmentState(fragment));
        // Assumes instantiateItem already created this position, so the list reaches it.
        mFragments.set(position, null);

        mCurTransaction.addItem(fragment);
    }

    /**
     * Repeat calls with the same object do nothing; a null object only hides the old primary.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position,
            Object object) {
        PanelFragment fragment = (PanelFragment) object;
        if (fragment != mCurrentPrimaryItem) {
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

    /**
     * Only acts when a call in this batch opened a transaction; the reference is dropped so the
     * next batch opens a fresh one.
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            mCurTransaction.getTotal();
            mCurTransaction = null;
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((PanelFragment) object).getView() == view;
    }

    /**
     * States go under "states" and each live fragment under "f" plus its position, such as "f3";
     * null is returned when neither list has anything to store.
     */
    @Override
    public Parcelable saveState() {
        Bundle state = null;
        if (mSavedState.size() > 0) {
            state = new Bundle();
            PanelFragment.SavedState[] fss = new PanelFragment.SavedState[mSavedState.size()];
            mSavedState.toArray(fss);
            state.putParcelableArray("states", fss);
        }
        for (int i=0; i<mFragments.size(); i++) {
            PanelFragment f = mFragments.get(i);
            if (f != null) {
                if (state == null) {
                    state = new Bundle();
                }
                String key = "f" + i;
                mFragmentManager.putFragment(state, key, f);
            }
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle)state;
            // Needed before reading so the SavedState parcelables can be unmarshalled.
            bundle.setClassLoader(loader);
            Parcelable[] fss = bundle.getParcelableArray("states");
            mSavedState.clear();
            mFragments.clear();
            if (fss != null) {
                for (int i=0; i<fss.length; i++) {
                    mSavedState.add((PanelFragment.SavedState)fss[i]);
                }
            }
            Iterable<String> keys = bundle.keySet();
            for (String key: keys) {
                if (key.startsWith("f")) {
                    // "f12" restores position 12, padding the list as needed; a key the host can't
                    // resolve is logged and skipped.
                    int index = Integer.parseInt(key.substring(1));
                    PanelFragment f = mFragmentManager.getFragment(bundle, key);
                    if (f != null) {
                        while (mFragments.size() <= index) {
                            mFragments.add(null);
                        }
                        f.setMenuVisibility(false);
                        mFragments.set(index, f);
                    } else {
                        Log.w("FragmentStatePagerAdapter", "Bad fragment at key " + key);
                    }
                }
            }
        }
    }
}
