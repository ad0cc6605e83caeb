/*
 * Parcelable holder of a name and a list of strings. writeToParcel and the private constructor
 * must use the same order, the string and then the list, or fields will be read from the wrong
 * positions.
 */
package com.bz365.bzutils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FileTraversal implements Parcelable {
    public String filename;

    public List<String> filecontent = new ArrayList<String>();

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(filename);
        out.writeList(filecontent);
    }

    public static final Parcelable.Creator<FileTraversal> CREATOR
            = new Parcelable.Creator<FileTraversal>() {
        public FileTraversal createFromParcel(Parcel in) {
            return new FileTraversal(in);
        }

        public FileTraversal[] newArray(int size) {
            return null;
        }
    };

    private FileTraversal(Parcel in) {
        filename = in.readString();
        // Replaces the list created at field initialisation with the one read from the parcel.
        filecontent = in.readArrayList(FileTraversal.class.getClassLoader());
    }

    public FileTraversal() {
    }

    public int describeContents() {
        return 0;
    }
}
