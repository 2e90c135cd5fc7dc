/*
 * Carries a PanelFragment's identity and flags through a Parcel and rebuilds a fragment from them.
 * One constructor snapshots a live fragment, the other reads a parcel. writeToParcel writes in the
 * same order the parcel constructor reads. instantiate creates the fragment once, copies every
 * saved field onto it, and caches it in instance.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

final class FragmentState implements Parcelable {

    /**
     * Fields are read in exactly the order writeToParcel writes them; adding or moving a field on
     * one side only would shift and corrupt every later read.
     */
    public FragmentState(Parcel parcel) {
        className = parcel.readString();
        index = parcel.readInt();
        // Booleans arrive as ints, so any nonzero value means true.
        retainInstance = parcel.readInt() != 0;
        containerId = parcel.readInt();
        fragmentId = parcel.readInt();
        tag = parcel.readString();
        hidden = parcel.readInt() != 0;
        detached = parcel.readInt() != 0;
        arguments = parcel.readBundle();
        savedFragmentState = parcel.readBundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(className);
        parcel.writeInt(index);
        byte byte0;
        byte byte1;
        // True is written as 1, which the parcel constructor reads back as true because 1 != 0.
        if (retainInstance) {
            byte0 = 1;
        } else {
            byte0 = 0;
        }
        parcel.writeInt(byte0);
        parcel.writeInt(containerId);
        parcel.writeInt(fragmentId);
        parcel.writeString(tag);
        if (hidden) {
            byte1 = 1;
        } else {
            byte1 = 0;
        }
        parcel.writeInt(byte1);
        parcel.writeInt(!detached ? 0 : 1);
        parcel.writeBundle(arguments);
        parcel.writeBundle(savedFragmentState);
    }

    /**
     * Builds a snapshot from a live fragment; savedFragmentState and instance stay null here.
     */
    public FragmentState(PanelFragment fragment) {
        className = fragment.getClass().getName();
        index = fragment.index;
        retainInstance = fragment.retainInstance;
        containerId = fragment.containerId;
        fragmentId = fragment.fragmentId;
        tag = fragment.tag;
        hidden = fragment.hidden;
        detached = fragment.detached;
        arguments = fragment.arguments;
    }

    public PanelFragment instantiate(FragmentActivity fragmentactivity, PanelFragment fragment) {
        // Later calls return the fragment built by the first one and ignore the arguments passed
        // this time.
        if (instance != null) {
            return instance;
        }
        // Both bundles get the activity's class loader so the Parcelable values inside them can be
        // unmarshalled.
        if (arguments != null) {
            arguments.setClassLoader(fragmentactivity.getClassLoader());
        }
        instance = PanelFragment.instantiate(fragmentactivity, className, arguments);
        if (savedFragmentState != null) {
            savedFragmentState.setClassLoader(fragmentactivity.getClassLoader());
            instance.savedFragmentState = savedFragmentState;
        }
        instance.setIndex(index, fragment);
        instance.retainInstance = retainInstance;
        // Marks the new fragment as set up from saved state.
        instance.initialized = true;
        instance.containerId = containerId;
        instance.fragmentId = fragmentId;
        instance.tag = tag;
        instance.hidden = hidden;
        instance.detached = detached;
        // Ties the rebuilt fragment to the activity's fragment manager.
        instance.fragmentManager = fragmentactivity.mFragments;
        if (FragmentManagerImpl.DEBUG) {
            Log.v("FragmentManager", (new StringBuilder()).append("Instantiated fragment ").append(instance).toString());
        }
        return instance;
    }

    /**
     * Rebuilds instances from parcels for the platform.
     */
    public static final Creator<FragmentState> CREATOR = new FragmentStateCreator();
    final String className;
    final int containerId;
    final boolean detached;
    final int fragmentId;
    final boolean hidden;
    final int index;
    final boolean retainInstance;
    final String tag;
    final Bundle arguments;
    /**
     * Not final: it is filled only by the parcel constructor and stays null for snapshots.
     */
    Bundle savedFragmentState;
    /**
     * Cache set by instantiate.
     */
    PanelFragment instance;

}
