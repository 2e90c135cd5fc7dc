package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.a.sdk_module.model.stock.data.DraftData;

public class DraftDataCreator implements Parcelable.Creator<DraftData> {
    @Override
    public DraftData createFromParcel(Parcel source) {
        return new DraftData(source);
    }

    @Override
    public DraftData[] newArray(int size) {
        return new DraftData[size];
    }
}
