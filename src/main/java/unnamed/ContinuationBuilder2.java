/*
 * Builder whose one slot holds either a list set by setItems or a continuation token. build casts
 * the slot to ContinuationTokenProto and wraps it.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContinuationBuilder2 {
    public Object builderValue;

    public ContinuationBuilder2() {
        this.builderValue = Collections.EMPTY_LIST;
    }

    public final void setItems(List items) {
        // Stores an unmodifiable copy, so later changes to the caller's list are not seen.
        this.builderValue = java.util.Collections.unmodifiableList(new ArrayList(items));
    }

    public final DownloadsLibraryReloadToken build() {
        // Only the byte[] constructor leaves the slot null. A null token is already rejected by
        // setContinuationToken.
        if (this.builderValue == null) {
            throw new IllegalStateException("Missing required properties: continuationToken");
        }
        return new DownloadsLibraryReloadToken((ContinuationTokenProto) this.builderValue);
    }

    public final void setContinuationToken(ContinuationTokenProto continuationToken) {
        if (continuationToken == null) {
            throw new NullPointerException("Null continuationToken");
        }
        this.builderValue = continuationToken;
    }

    public ContinuationBuilder2(byte[] unused) {
    }
}
