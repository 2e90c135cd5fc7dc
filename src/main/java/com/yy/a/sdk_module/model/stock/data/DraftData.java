/*
 * Carries a draft's type, title and content across Android Parcels; writeToParcel and the Parcel
 * constructor must read and write the fields in the same order.
 */
package com.yy.a.sdk_module.model.stock.data;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DraftDataCreator;

public class DraftData implements Parcelable {

    public enum Type {
        DISCUSS, COMMENT, REPLY
    }

    public Type type;
    public String title;
    public String content;

    public DraftData(Type type, String title, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DraftData> CREATOR = new DraftDataCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is written as its ordinal, with -1 marking null, so reordering the Type
        // constants changes what each written number means.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    public DraftData(Parcel in) {
        int tmpType = in.readInt();
        // -1 maps back to null, and any other value indexes Type.values(), so 1 gives COMMENT.
        this.type = tmpType == -1 ? null : Type.values()[tmpType];
        this.title = in.readString();
        this.content = in.readString();
    }
}
