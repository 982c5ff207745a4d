/*
 * SimpleCallback whose run does nothing, used as SimpleCallback.NO_OP.
 */
package unnamed;

final class NoOpCallback implements SimpleCallback {

    @Override
    public final void run() {
    }

    public NoOpCallback() {
    }

}
