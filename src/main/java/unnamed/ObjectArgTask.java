/*
 * Sends one object on a stream according to kind: 0 sends it as headers, 1 as trailers, and any
 * other value as a message. The cast happens inside apply, so a value of the wrong type fails only
 * at that point.
 */
package unnamed;

final class ObjectArgTask implements ChannelAction {
    final Object value;
    private final int kind;

    public ObjectArgTask(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // unnamed.ChannelAction
    public final void apply(StreamHolder streamHolder) {
        int i = this.kind;
        if (i == 0) {
            streamHolder.stream.sendHeaders((HeaderBlock) this.value);
        } else if (i == 1) {
            streamHolder.stream.sendTrailers((Trailers) this.value);
        } else {
            streamHolder.stream.sendMessage((Payload) this.value);
        }
    }
}
