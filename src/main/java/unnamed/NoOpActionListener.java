/*
 * An ActionListener whose onAction ignores every call and needs no constructor arguments.
 */
package unnamed;

final class NoOpActionListener implements ActionListener {
    @Override
    public final void onAction(int overlayState, ViewVisibilityController2 directTransition) {
    }

    public NoOpActionListener() {
    }
}
