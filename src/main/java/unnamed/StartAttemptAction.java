/*
 * Starts the holder's stream with a new StreamAttempt tied to the call state and to that same
 * holder.
 */
package unnamed;

final class StartAttemptAction implements ChannelAction {
    final CallState callState;

    public StartAttemptAction(CallState callState) {
        this.callState = callState;
    }

    @Override // unnamed.ChannelAction
    public final void apply(StreamHolder streamHolder) {
        streamHolder.stream.startWith(new StreamAttempt(this.callState, streamHolder));
    }
}
