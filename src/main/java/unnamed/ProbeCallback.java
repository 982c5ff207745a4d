/*
 * Error listener whose response handling is selected by an int kind fixed at construction; the
 * handler branches on kind 1 only.
 */
package unnamed;

public final class ProbeCallback implements ErrorListener2 {
    private final int kind;

    public ProbeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(ChunkError error) {
        if (this.kind == 1) {
            int stateIdle = HeartbeatClient.STATE_IDLE;
        }
    }
}
