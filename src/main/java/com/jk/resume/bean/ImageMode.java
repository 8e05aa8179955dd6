/*
 * Parcelable holder for one path string, so the photo can be passed in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must write and read fields in the same order; here
 * there is only the one string.
 */
package com.jk.resume.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The ID photo handed from the scan screen to the editing screen: the path of the processed photo.
 */
public class ImageMode implements Parcelable {
    private String path;

    public ImageMode() {
    }

    protected ImageMode(Parcel in) {
        path = in.readString();
    }

    /**
     * The static CREATOR field is what the Parcelable mechanism looks up to rebuild an ImageMode
     * from a Parcel.
     */
    public static final Creator<ImageMode> CREATOR = new Creator<ImageMode>() {
        @Override
        public ImageMode createFromParcel(Parcel in) {
            return new ImageMode(in);
        }

        @Override
        public ImageMode[] newArray(int size) {
            return new ImageMode[size];
        }
    };

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }
}
