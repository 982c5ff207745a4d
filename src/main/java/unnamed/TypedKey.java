/*
 * Pairs a numeric kind with a content id, comparing and hashing on both fields so equal keys
 * collide in hash-based collections.
 */
package unnamed;

import java.util.Objects;

public final class TypedKey {
    private final int kind;
    private final String payload;

    public TypedKey(int kind, String contentId) {

        // The id passes through TextUtils2.checkNotBlank before it is stored.
        TextUtils2.checkNotBlank(contentId);

        this.payload = contentId;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object object) {

        boolean result = false;

        if (object instanceof TypedKey) {
            TypedKey key = (TypedKey) object;
            if (Objects.equals(this.payload, key.payload))
                if (this.kind == key.kind) result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.payload, this.kind);
    }

    @Override
    public final String toString() {

        // Only kind 2 prints as PLAYLIST. Any other kind, for example 7, prints as VIDEO, giving
        // VIDEO:<id>.
        String category =
                (this.kind != 2) ?
                "VIDEO" :
                "PLAYLIST";

        StringBuilder stringBuilder = new StringBuilder(category);
        stringBuilder.append(':');
        stringBuilder.append(this.payload);

        return stringBuilder.toString();
    }
}
