/*
 * Forwards startup callbacks to an EventLoggerRegistry, filing events, timestamps and named values
 * under key 107; start and stop are ignored.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

final class StartupLogAdapter implements StartupObserver {
    private final EventLoggerRegistry sink;
    public final String tag;

    public StartupLogAdapter(EventLoggerRegistry sink) {
        this.sink = sink;
        this.tag = "";
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onEvent(ClientConfig2 event) {
        // Works on a builder copy so the caller's event is left unchanged; copyOnWrite must come
        // before the direct field writes below.
        GeneratedMessageLite.Builder clientEventBuilder = event.toBuilder();
        BuilderAccess.copyOnWrite(clientEventBuilder);
        ClientConfig2 clientEvent = (ClientConfig2)BuilderAccess.instance(clientEventBuilder);
        // Sets field f to 106 and ORs 4 into bitField0, then stores the rebuilt message.
        clientEvent.f = 106;
        clientEvent.bitField0 |= 4;
        ClientConfig2 builtEvent = (ClientConfig2) clientEventBuilder.build();
        this.sink.putEntry(107, builtEvent);
    }

    @Override
    public final void onVideoEvent(ProgressInfo videoEvent) {
        this.sink.handleMessage(videoEvent);
    }

    @Override
    public final void onTimestamp(long timestamp) {
        this.sink.setTimestamp(107, timestamp);
    }

    @Override
    public final void onNamedValue(String name, long value) {
        this.sink.recordEvent(name, 107, value);
    }
}
