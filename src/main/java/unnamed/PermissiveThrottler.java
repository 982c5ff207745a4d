/*
 * Fixed throttler that always reports a limit of 10000 and always reports itself exhausted.
 */
package unnamed;

final class PermissiveThrottler implements Throttler {
    @Override // unnamed.Throttler
    public final int getLimit() {
        return 10000;
    }

    @Override // unnamed.Throttler
    public final boolean isExhausted() {
        return true;
    }

    public PermissiveThrottler() {}
}
