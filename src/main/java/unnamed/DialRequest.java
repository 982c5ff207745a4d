/*
 * Wraps a device finder listener as a value object, so two requests with the same callback are
 * equal and collapse to one entry in a set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DialRequest {
    public final DeviceFinderListener callback;
    private final boolean reportCached = true;

    public DialRequest (final DeviceFinderListener callback) {
        this.callback = callback;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DialRequest) {
                if (!Intrinsics.areEqual(this.callback, ((DialRequest) obj).callback)) {
                    return false;
                } else if (!((DialRequest) obj).reportCached) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), the hash of the constant reportCached flag, so equal
        // callbacks always give equal hashes.
        return this.callback.hashCode() * 31 + 1231;
    }

    public final String toString() {
        return "DialRequest(callback=" + this.callback + ", reportCached=true)";
    }
}
