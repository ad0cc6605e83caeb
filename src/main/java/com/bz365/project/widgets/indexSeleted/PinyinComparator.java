/*
 * Orders SortModel rows by sortLetters: "@" ranks before every other value, "#" after every other
 * value, and all other values follow String.compareTo.
 */
package com.bz365.project.widgets.indexSeleted;

import java.util.Comparator;

/**
 * 比较排序
 */
public class PinyinComparator implements Comparator<SortModel> {
    @Override
    public int compare(SortModel o1, SortModel o2) {
        // Both sortLetters must be non-null; equal values tie here before the special cases are
        // tested.
        if (o1.sortLetters.equals(o2.sortLetters)) {
            return 0;
        } else if (o1.sortLetters.equals("@")
                || o2.sortLetters.equals("#")) {
            return -1;
        } else if (o1.sortLetters.equals("#")
                || o2.sortLetters.equals("@")) {
            return 1;
        } else {
            return o1.sortLetters.compareTo(o2.sortLetters);
        }
    }

}
