/*
 * Type-1 OnesieObjects that wrap an OnesieResponseSelector. Equality and hashing go only through
 * the wrapped selector's equals and hashCode.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnesieResponseSelector;

public final class OnesieResponseSelectorObjects extends BaseOnesieObjects {
    private final OnesieResponseSelector responseSelector;

    public OnesieResponseSelectorObjects(OnesieResponseSelector responseSelector) {
        super();
        this.responseSelector = responseSelector;
    }

    @Override
    public final OnesieResponseSelector getResponseSelector() {
        return this.responseSelector;
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final boolean equals(Object object) {
        boolean isEqual;
        // The type is compared first, so getResponseSelector is never called on a video-data
        // object, whose base accessor would throw.
        if (object instanceof OnesieObjects && ((OnesieObjects)object).getType() == 1 && this.responseSelector.equals(((OnesieObjects)object).getResponseSelector())) {
            isEqual = true;
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Hashing the selector alone matches equals, which compares only the selector.
        return this.responseSelector.hashCode();
    }

    @Override
    public final String toString() {
        return "PlatypusOnesieObjects{onesieResponseSelector=" + this.responseSelector.toString() + "}";
    }
}
