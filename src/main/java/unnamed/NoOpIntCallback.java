/*
 * An IntCallback whose accept ignores its value; it backs IntCallback.NO_OP_CALLBACK.
 */
package unnamed;

final class NoOpIntCallback implements IntCallback {
    @Override
    public final void accept(int value) {
       // nothing
    }

    public NoOpIntCallback() {}
}
