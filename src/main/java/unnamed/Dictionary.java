/*
 * Pairs a hash byte array with a ByteBuffer of contents in two final fields, and gives the pair
 * value-style equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class Dictionary {

    public final byte[] hash;

    public final ByteBuffer contents;

    public Dictionary(byte[] hash, ByteBuffer contents) {
        this.hash = hash;
        this.contents = contents;
    }

    @Override
    public final boolean equals(Object o) {
        byte[] h1;
        byte[] h2;

        boolean z = true;
        // Same reference is equal; null or any non-Dictionary is not; otherwise hash and then
        // contents must both pass Intrinsics.areEqual.
        if (this != o) {
            if (!(o instanceof Dictionary)) {
                z = false;
            } else {
                Dictionary dictionary = (Dictionary) o;

                h1 = hash;
                h2 = dictionary.hash;
                if (!Intrinsics.areEqual(h1, h2)) {
                    z = false;
                } else if (!Intrinsics.areEqual(contents, dictionary.contents)) {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Yields 31 * Arrays.hashCode(hash) + contents.hashCode(); ByteBuffer hashes only its
        // remaining bytes, so moving its position changes the result.
        return Arrays.hashCode(hash) * 31 + contents.hashCode();
    }

    @Override
    public final String toString() {
        String str0 = Arrays.toString(hash);
        return "Dictionary(hash=" + str0 + ", contents=" + contents + ")";
    }
}
