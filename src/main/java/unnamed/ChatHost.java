package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * The fragment manager the channel and tab pagers work through: a support FragmentManager whose transactions are
 * ChannelSlotSets over PanelFragments.
 */
public class ChatHost {
	private final FragmentManager fragmentManager;

	public ChatHost(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	public FragmentManager getFragmentManager() {
		return fragmentManager;
	}

	public ChannelSlotSet beginTransaction() {
		return new Transaction(fragmentManager.beginTransaction());
	}

	public boolean executePendingTransactions() {
		return fragmentManager.executePendingTransactions();
	}

	public PanelFragment findFragmentByTag(String tag) {
		Fragment fragment = fragmentManager.findFragmentByTag(tag);
		return fragment instanceof PanelFragment ? (PanelFragment) fragment : null;
	}

	public PanelFragment findFragmentById(int id) {
		Fragment fragment = fragmentManager.findFragmentById(id);
		return fragment instanceof PanelFragment ? (PanelFragment) fragment : null;
	}

	public PanelFragment.SavedState saveFragmentState(PanelFragment fragment) {
		return fragmentManager.saveFragmentInstanceState(fragment);
	}

	public void putFragment(Bundle bundle, String key, PanelFragment fragment) {
		fragmentManager.putFragment(bundle, key, fragment);
	}

	public PanelFragment getFragment(Bundle bundle, String key) {
		Fragment fragment = fragmentManager.getFragment(bundle, key);
		return fragment instanceof PanelFragment ? (PanelFragment) fragment : null;
	}

	static class Transaction extends ChannelSlotSet {
		private final FragmentTransaction transaction;

		Transaction(FragmentTransaction transaction) {
			this.transaction = transaction;
		}

		@Override
		public ChannelSlotSet setSlot(int slotIndex, PanelFragment fragment) {
			transaction.add(slotIndex, fragment);
			return this;
		}

		@Override
		public ChannelSlotSet setSlotWithLabel(int slotIndex, PanelFragment fragment, String label) {
			transaction.add(slotIndex, fragment, label);
			return this;
		}

		@Override
		public ChannelSlotSet addItem(PanelFragment fragment) {
			transaction.remove(fragment);
			return this;
		}

		@Override
		public ChannelSlotSet addItemWithLabel(PanelFragment fragment, String label) {
			transaction.add(fragment, label);
			return this;
		}

		@Override
		public ChannelSlotSet removeSlot(int slotIndex, PanelFragment fragment) {
			transaction.replace(slotIndex, fragment);
			return this;
		}

		@Override
		public ChannelSlotSet removeItem(PanelFragment fragment) {
			transaction.hide(fragment);
			return this;
		}

		@Override
		public ChannelSlotSet clearItem(PanelFragment fragment) {
			transaction.show(fragment);
			return this;
		}

		@Override
		public ChannelSlotSet add(int containerId, PanelFragment fragment, String tag) {
			transaction.add(containerId, fragment, tag);
			return this;
		}

		@Override
		public ChannelSlotSet attach(PanelFragment fragment) {
			transaction.attach(fragment);
			return this;
		}

		@Override
		public ChannelSlotSet detach(PanelFragment fragment) {
			transaction.detach(fragment);
			return this;
		}

		@Override
		public int getCount() {
			return transaction.commitAllowingStateLoss();
		}

		@Override
		public int getTotal() {
			return transaction.commit();
		}
	}
}
