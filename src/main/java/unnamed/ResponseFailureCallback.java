/*
 * Passes a failed future's Throwable to a PlaylistLoadListener, together with the request's
 * command when one is marked present and the stored notify flag.
 */
package unnamed;

public final class ResponseFailureCallback implements FutureCallback2 {
    public final PlaylistLoadListener handler;
    public final ShareTarget request;
    public final boolean notifyOnFailure;

    public ResponseFailureCallback(final PlaylistLoadListener handler,
                                   final ShareTarget request,
                                   final boolean notifyOnFailure) {
        this.handler = handler;
        this.request = request;
        this.notifyOnFailure = notifyOnFailure;
    }
    @Override
    public final void accept(Object o) {
        // Casts any input to Throwable, so a value of another type throws ClassCastException.
        onFailure((Throwable) o);
    }

    @Override
    public final void onFailure(final Throwable t) {
        CommandProto commandProto;
        // If bit 0x8 of request.c is set, the handler gets g, or the default instance when g is
        // null. If the bit is clear, the handler gets null.
        if ((this.request.c & 8) != 0) {
            commandProto = this.request.g;
            if (commandProto == null) {
                commandProto = CommandProto.DEFAULT_INSTANCE;
            }
        } else {
            commandProto = null;
        }
        handler.onLoadFailed(commandProto, notifyOnFailure, t);
    }
}
