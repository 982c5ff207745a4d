/*
 * Combines two booleans, one int, two doubles and three nullable objects into one int hash by
 * multiplying by 31 and adding, in argument order.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import java.util.Objects;

public abstract class WordTimestampHash {
    private WordTimestampHash() {
    }

    public static int hash(boolean field1, boolean field2, int field3, double field4, double field5, Object field6, Object field7, Object field8) {
        // Double.hashCode XORs the two halves of the double's bit pattern, so 0.0 and -0.0 hash
        // differently.
        return ((((((Boolean.hashCode(field1) * 31 + Boolean.hashCode(field2)) * 31 + field3) * 31 + Double.hashCode(field4)) * 31 + Double.hashCode(field5)) * 31 + Objects.hashCode(field6)) * 31 + Objects.hashCode(field7)) * 31 + Objects.hashCode(field8);
    }
}
