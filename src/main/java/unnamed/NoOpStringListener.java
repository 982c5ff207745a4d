/*
 * A StringListener whose onMessage ignores every string it receives.
 */
package unnamed;

public final class NoOpStringListener implements StringListener {
    @Override
    public final void onMessage(final String str) {
    }
}
