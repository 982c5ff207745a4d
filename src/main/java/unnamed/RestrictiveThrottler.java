/*
 * Fixed throttler whose limit is Integer.MAX_VALUE and which never reports itself exhausted.
 */
package unnamed;

final class RestrictiveThrottler implements Throttler {
    @Override // unnamed.Throttler
    public final int getLimit() {
        return Integer.MAX_VALUE;
    }

    @Override // unnamed.Throttler
    public final boolean isExhausted() {
        return false;
    }

    public RestrictiveThrottler() {}
}
