/*
 * Holds a titled aspect ratio, a title plus an x and a y value, and lets it travel through a
 * Parcel, for example inside an Intent or Bundle, by writing its three fields in turn and reading
 * them back through the protected constructor.
 */
package com.yalantis.ucrop.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AspectRatio implements Parcelable {

    private final String mAspectRatioTitle;
    private final float mAspectRatioX;
    private final float mAspectRatioY;

    public AspectRatio(String title, float width, float height) {
        this.mAspectRatioTitle = title;
        this.mAspectRatioX = width;
        this.mAspectRatioY = height;
    }

    /**
     * Android finds this static field by its name, CREATOR, when it rebuilds the object; it hands
     * the Parcel to the protected constructor.
     */
    public static final Creator<AspectRatio> CREATOR = new Creator<AspectRatio>() {
        @Override
        public AspectRatio createFromParcel(Parcel in) {
            return new AspectRatio(in);
        }

        @Override
        public AspectRatio[] newArray(int size) {
            // Only allocates the array; its slots stay null until filled.
            return new AspectRatio[size];
        }
    };

    public String getAspectRatioTitle() {
        return mAspectRatioTitle;
    }

    public float getAspectRatioX() {
        return mAspectRatioX;
    }

    public float getAspectRatioY() {
        return mAspectRatioY;
    }

    @Override
    public int describeContents() {
        // Zero, because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order (title, width, height) must match the read order in AspectRatio(Parcel) or the values
        // swap.
        dest.writeString(mAspectRatioTitle);
        dest.writeFloat(mAspectRatioX);
        dest.writeFloat(mAspectRatioY);
    }

    protected AspectRatio(Parcel in) {
        // A title written as null is read back as null, so getAspectRatioTitle can return null.
        mAspectRatioTitle = in.readString();
        mAspectRatioX = in.readFloat();
        mAspectRatioY = in.readFloat();
    }
}
