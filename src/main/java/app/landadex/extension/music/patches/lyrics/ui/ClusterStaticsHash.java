/*
 * Folds eleven object fields into one int with the usual multiply-by-31-and-add scheme, in
 * argument order, so swapping two arguments usually changes the result.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import java.util.Objects;

public abstract class ClusterStaticsHash {
    private ClusterStaticsHash() {
    }

    public static int hash(Object field1, Object field2, Object field3, Object field4, Object field5, Object field6, Object field7, Object field8, Object field9, Object field10, Object field11) {
        // Objects.hashCode turns a null field into 0, and the int arithmetic wraps on overflow
        // rather than failing.
        return (((((((((Objects.hashCode(field1) * 31 + Objects.hashCode(field2)) * 31 + Objects.hashCode(field3)) * 31 + Objects.hashCode(field4)) * 31 + Objects.hashCode(field5)) * 31 + Objects.hashCode(field6)) * 31 + Objects.hashCode(field7)) * 31 + Objects.hashCode(field8)) * 31 + Objects.hashCode(field9)) * 31 + Objects.hashCode(field10)) * 31 + Objects.hashCode(field11);
    }
}
