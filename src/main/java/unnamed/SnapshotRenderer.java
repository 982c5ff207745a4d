/*
 * Frame producer for PreviewRenderer. It owns the snapshot producer and the sink, ignores seeks
 * and never reports a clip change, so the preview keeps the frame posted when it was created.
 */
package unnamed;

import java.time.Duration;

import java.io.IOException;

/**
 * The {@link FrameProducer} used by {@link PreviewRenderer}.
 */
final class SnapshotRenderer extends FrameProducer {

    private final FrameProducer2 producer;


    public SnapshotRenderer(PreviewRenderer parent, FrameProducer2 producer, FrameSink sink) {
        super(parent);
        this.producer = producer;
        attachSink(sink);
    }

    @Override
    protected void seekTo(Duration position) {}

    @Override
    protected boolean onEvent(ClipDiff diff) {
        return false;
    }

    @Override
    public void close() throws IOException {
        // The producer's event sink is detached before the sink and then the producer are closed.
        producer.setEventSink(null);
        frameSink.close();
        producer.close();
    }
}
