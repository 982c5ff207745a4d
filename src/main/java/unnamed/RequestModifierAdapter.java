/*
 * Writes handler state into an outgoing request through protobuf-lite builders. With kind 0 it
 * copies a SimpleHeartbeatHandler's retry count and latest playback times into the request's sized
 * message. Any other kind attaches a PendingEntryHolder's entry once the holder reaches state 3 or
 * 4. applyTo reads the target's fields when it is called, so each request gets the target's
 * current state.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

final class RequestModifierAdapter implements RequestModifier {
    private final int kind;               // 0 == simple, !0 == PendingEntryHolder
    final /* (SimpleHeartbeatHandler | PendingEntryHolder) */ Object target;

    public RequestModifierAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void applyTo(RequestContext3 requestContext, GeneratedMessageLite.Builder requestBuilder) {
        final Object target = this.target;
        switch (kind) {
        case 0: {
            final SimpleHeartbeatHandler handler = (SimpleHeartbeatHandler) target;
            // A retry count of 0 leaves the request unchanged here. Otherwise, a fresh
            // SizedMessage holding only the mapped state minus one replaces any sized message
            // already on the request.
            if (handler.retryCount != 0) {
                final GeneratedMessageLite.Builder sizedBuilder = SizedMessage.DEFAULT_INSTANCE.newBuilderForType();
                final int k = PlayerStateMapper.mapPlayerState(handler.retryCount);
                // copyOnWrite comes before each direct field write, so the write lands on the
                // builder's own message copy.
                BuilderAccess.copyOnWrite(sizedBuilder);
                ((SizedMessage) BuilderAccess.instance(sizedBuilder)).stateValue = k - 1;
                ((SizedMessage) BuilderAccess.instance(sizedBuilder)).b |= 1;
                final SizedMessage sized = (SizedMessage) sizedBuilder.build();
                BuilderAccess.copyOnWrite(requestBuilder);
                final RequestMessage requestMessage = (RequestMessage) BuilderAccess.instance(requestBuilder);
                final RequestMessage defaultInstance = RequestMessage.DEFAULT_INSTANCE;
                sized.getClass();
                requestMessage.sizedMessage = sized;
                requestMessage.b |= 0x80;
            }
            // Starts from the request's current sized message, so the state written above is kept
            // and only the times are added. Running this before the state step would lose the
            // times, because that step builds a new message.
            if (handler.endpoint != null) {
                final GeneratedMessageLite.Builder sizedBuilder2 = (((RequestMessage) BuilderAccess.instance(requestBuilder)).sizedMessage == null
                        ? SizedMessage.DEFAULT_INSTANCE
                        : ((RequestMessage) BuilderAccess.instance(requestBuilder)).sizedMessage).toBuilder();
                final GeneratedMessageLite.Builder rangeBuilder = PlaybackTimes.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(rangeBuilder);
                final PlaybackTimes range = (PlaybackTimes) BuilderAccess.instance(rangeBuilder);
                range.bitField0 |= 1;
                range.currentTimeMs = handler.endpoint.currentTimeMs;
                BuilderAccess.copyOnWrite(rangeBuilder);
                final PlaybackTimes range2 = (PlaybackTimes) BuilderAccess.instance(rangeBuilder);
                range2.bitField0 |= 2;
                range2.mediaTimeMs = handler.endpoint.mediaTimeMs;
                final PlaybackTimes rangeMessage = (PlaybackTimes) rangeBuilder.build();
                BuilderAccess.copyOnWrite(sizedBuilder2);
                final SizedMessage sizedInstance = (SizedMessage) BuilderAccess.instance(sizedBuilder2);
                rangeMessage.getClass();
                sizedInstance.times = rangeMessage;
                sizedInstance.b |= 2;
                BuilderAccess.copyOnWrite(requestBuilder);
                ((RequestMessage) BuilderAccess.instance(requestBuilder)).sizedMessage = (SizedMessage) sizedBuilder2.build();
                ((RequestMessage) BuilderAccess.instance(requestBuilder)).b |= 0x80;
            }
            return;
        }
        default: {
            final PendingEntryHolder requestFactory = (PendingEntryHolder) target;
            // The state check, entry read and switch to state 4 run under the holder's monitor, so
            // code synchronized on the same holder sees them as one step. After the first attach,
            // state 3 becomes 4, and state 4 keeps attaching the entry to every later request.
            synchronized (requestFactory) {
                final int state = requestFactory.state;
                if ((state == 3 || state == 4) && requestFactory.entry.isPresent()) {
                    final EntryMessage entry = (EntryMessage) ((PendingEntryHolder) target).entry.get();
                    BuilderAccess.copyOnWrite(requestBuilder);
                    final RequestMessage requestMessage2 = (RequestMessage) BuilderAccess.instance(requestBuilder);
                    final RequestMessage defaultInstance2 = RequestMessage.DEFAULT_INSTANCE;
                    requestMessage2.entry = entry;
                    requestMessage2.b |= 0x100;
                    ((PendingEntryHolder) target).state = 4;
                }
            }
            return;
        }
        }
    }
}
