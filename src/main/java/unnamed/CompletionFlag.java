/*
 * Records, in a public flag, that onAction has been called.
 */
package unnamed;

final class CompletionFlag implements DialogStateListener {
    public boolean done;

    @Override
    public final void onAction() {
        this.done = true;
    }

    public CompletionFlag() {}
}
