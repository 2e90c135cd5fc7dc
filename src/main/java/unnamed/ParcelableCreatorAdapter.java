/*
 * Adapts a ParcelableCreatorCallbacks delegate to Parcelable.ClassLoaderCreator. Both forms of
 * createFromParcel reach the delegate's two-argument method; the one-argument form passes a null
 * class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

class ParcelableCreatorAdapter<T> implements Parcelable.ClassLoaderCreator<T> {

    private final ParcelableCreatorCallbacks<T> delegate;

    public ParcelableCreatorAdapter(ParcelableCreatorCallbacks<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T createFromParcel(Parcel in) {
        return delegate.createFromParcel(in, null);
    }

    @Override
    public T createFromParcel(Parcel in, ClassLoader loader) {
        return delegate.createFromParcel(in, loader);
    }

    @Override
    public T[] newArray(int size) {
        return delegate.newArray(size);
    }

}
