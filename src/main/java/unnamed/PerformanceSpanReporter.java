/*
 * Drains performance spans from the native logger and records them as one trace. Under the lock on
 * PerformanceLoggerImpl.a, run checks for spans and fetches an array of native pointers. It wraps
 * each span in a LabeledMessageView that shares one UpbArena. Each span is then sent to the
 * SpanRecorder from logger.c.a under a new trace id, with its type name, start, end and an
 * optional label.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.multiplatform.elements.runtime.logging.PerformanceLoggerImpl;

import libcore.io.Memory;

public final class PerformanceSpanReporter implements Runnable {
    public final PerformanceLoggerImpl logger;

    public PerformanceSpanReporter(PerformanceLoggerImpl logger) {
        this.logger = logger;
    }

    @Override
    public final void run() {
        synchronized (PerformanceLoggerImpl.a) {
            // Returns early when the native side reports no spans or returns null; nothing is
            // recorded in either case.
            if (!PerformanceLoggerImpl.jniHasPerformanceSpans()) return;
            long[] v2Spans = PerformanceLoggerImpl.jniLogPerformanceSpans();
            if (v2Spans == null) return;
            // The first entry is the arena, the rest are span messages.
            int spanCount = v2Spans.length - 1;
            // An array that holds only the arena gives spanCount 0, so a trace is begun with no
            // spans in it.
            LabeledMessageView[] spans = new LabeledMessageView[spanCount];
            UpbArena arena = new UpbArena(v2Spans[0]);
            UpbMessage message;
            for (int i = 1; i < v2Spans.length; i++) {
                message = new UpbMessage(v2Spans[i], PerformanceSpanTable.miniTable, arena);
                spans[i - 1] = new LabeledMessageView(message);
            }
            SpanRecorder builder = (SpanRecorder) this.logger.c.a;
            // Every span from this run shares this trace id, and the trace is begun before any
            // span is recorded.
            String messageId = builder.newTraceId();
            builder.beginTrace(messageId);
            LabeledMessageView span;
            for (int i = 0; i < spanCount; i++) {
                span = spans[i];
                String type;
                // The int at offset 12 is the span type; any value outside 1 to 13 maps to the
                // unspecified name.
                switch (Memory.peekInt(span.address + 12, false)) {
                    case 1:
                        type = "MODEL_SYNTHESIS";
                        break;
                    case 2:
                        type = "TEMPLATE_RESOLUTION";
                        break;
                    case 3:
                        type = "TEMPLATE_FETCHING";
                        break;
                    case 4:
                        type = "COMPONENT_MATERIALIZATION";
                        break;
                    case 5:
                        type = "LAYOUT";
                        break;
                    case 6:
                        type = "FLATTEN";
                        break;
                    case 7:
                        type = "MEASURE";
                        break;
                    case 8:
                        type = "SNAPSHOT";
                        break;
                    case 9:
                        type = "APPLY";
                        break;
                    case 10:
                        type = "GENERATE_AND_PREPARE";
                        break;
                    case 11:
                        type = "MUTATE";
                        break;
                    case 12:
                        type = "STYLING";
                        break;
                    case 13:
                        type = "TEMPLATE_PROCESSING";
                        break;
                    default:
                        type = "PERFORMANCE_SPAN_TYPE_UNSPECIFIED";
                }
                SpanBuilder spanValue = new SpanBuilder(0);
                spanValue.setName(type);
                // Start and end are read 8 bytes further on when hasExtendedLayout is set.
                // Example: start moves from offset 24 to 32.
                spanValue.start = Memory.peekLong(span.address + 24 + (LabeledMessageView.hasExtendedLayout ? 8 : 0), false);
                spanValue.end = Memory.peekLong(span.address + 32 + (LabeledMessageView.hasExtendedLayout ? 8 : 0), false);
                // Bit 8 of the byte at offset 8 marks a label as present; an empty label adds no
                // metadata.
                if ((Memory.peekByte(span.address + 8) & 8) != 0) {
                    String label = span.getLabel();
                    if (!label.isEmpty()) {
                        SpanMetadataBuilder action = SpanMetadata.newBuilder();
                        // Only the text before the first '|' is kept. Example: "feed|v2" becomes
                        // "feed".
                        if (label.contains("|")) label = label.substring(0, label.indexOf('|'));
                        action.add(new ActionMessage(label));
                        spanValue.metadata = action.build();
                    }
                }
                builder.recordSpan(messageId, spanValue.build());
            }
        }
    }
}
