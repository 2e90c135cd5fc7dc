/*
 * Parcelable creator that rebuilds FragmentTabHost saved state from a parcel, passing a null class
 * loader, and builds typed arrays of that state. The two interface methods delegate to the typed
 * helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentTabHost;

public final class SavedStateCreator implements Parcelable.Creator {


    @Override
    public Object[] newArray(int size) {
        return createStateArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createState(parcel);
    }

    public FragmentTabHost.SavedState createState(Parcel stateIn) {
        return new FragmentTabHost.SavedState(stateIn, null);
    }

    public FragmentTabHost.SavedState[] createStateArray(int size) {
        return new FragmentTabHost.SavedState[size];
    }
}
