/*
 * Adds nothing to ReleaseCallback; the int constructor ignores n and passes 0 up.
 */
package unnamed;

public final class DefaultCreationPage extends ReleaseCallback {
    public DefaultCreationPage(final int n) {
        super(0);
    }

    public DefaultCreationPage() {
    }
}
