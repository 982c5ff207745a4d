/*
 * Encodes value with the call state's contextStack encoder, writes it to the holder's stream and
 * flushes straight after, so each message is pushed out on its own.
 */
package unnamed;

final class ValueTask implements ChannelAction {
    final CallState callState;
    final Object value;

    public ValueTask(CallState callState, Object value) {
        this.value = value;
        this.callState = callState;
    }

    @Override // unnamed.ChannelAction
    public final void apply(StreamHolder streamHolder) {
        MessageEncoder encoder = this.callState.contextStack;
        streamHolder.stream.writeMessage(encoder.encode(this.value));
        streamHolder.stream.flush();
    }
}
