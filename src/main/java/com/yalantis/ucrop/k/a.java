package com.yalantis.ucrop.k;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Title with a width and height, written to and read from a Parcel.
 */
public class a implements Parcelable {

    private final String b;
    private final float f;
    private final float g;

    public a(String title, float width, float height) {
        this.b = title;
        this.f = width;
        this.g = height;
    }

    /**
     * Required by Parcelable; rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<a> CREATOR = new Creator<a>() {
        @Override
        public a createFromParcel(Parcel in) {
            return new a(in);
        }

        @Override
        public a[] newArray(int size) {
            return new a[size];
        }
    };

    public String a() {
        return b;
    }

    public float c() {
        return f;
    }

    public float d() {
        return g;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order (title, width, height) must match the read order in a(Parcel) or the values
        // swap.
        dest.writeString(b);
        dest.writeFloat(f);
        dest.writeFloat(g);
    }

    protected a(Parcel in) {
        // The title may come back null if null was written.
        b = in.readString();
        f = in.readFloat();
        g = in.readFloat();
    }
}
