/*
 * Adds embargoed=1 to a navigation stack only when the public embargoed flag is set; otherwise it
 * adds nothing.
 */
package unnamed;

final class EmbargoFlagReporter implements CallbackSource {
    public boolean embargoed;

    @Override
    public final void addListener(NavigationStack navigationStack) {
        if (this.embargoed) {
            navigationStack.addValue("embargoed", "1");
        }
    }

    @Override
    public final int getProgress() {
        return 12;
    }

    public EmbargoFlagReporter() {}
}
