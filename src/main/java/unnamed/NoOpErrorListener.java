/*
 * ErrorListener3 that ignores every code; it is the instance behind ErrorListener3.NO_OP.
 */
package unnamed;

public final class NoOpErrorListener implements ErrorListener3 {
    @Override
    public final void onError(ErrorCode ec) {
        // do nothing
    }
}
