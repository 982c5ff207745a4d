/*
 * Runnable that hands an element, its dimensions and an ElementsRetainedState to a
 * NodeTreeProcessorImpl. With caseId 0 it passes everything to processor.Y. Otherwise it takes a
 * use of the processor through the atomic counter d and picks one of jniSetDimensions,
 * jniSetElementAndDimensions or jniSetElement. To see whether the input is unchanged, it swaps the
 * new element into the processor's h, the retained state into j and the timestamp into i. Any
 * throwable is logged with native diagnostics, reported and rethrown, and the use is released in
 * every case.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.multiplatform.elements.runtime.RenderNextCrashReporter;

import java.util.concurrent.atomic.AtomicLong;

import libcore.io.Memory;

public final class ElementRenderTask implements Runnable {
    /**
     * Selects the branch in run: 0 delegates to Y, and any other value runs the inline native
     * path.
     */
    private final int caseId;
    public ElementRenderTask(NodeTreeProcessorImpl processor, Object element, int width, int height, ElementsRetainedState retainedState, long renderRequestTimestamp, boolean shouldRerenderCachedElementRoots, int case_id) {
        this.caseId = case_id;
        this.processor = processor;
        this.element = element;
        this.width = width;
        this.height = height;
        this.retainedState = retainedState;
        this.timestamp = renderRequestTimestamp;
        this.forceUpdate = shouldRerenderCachedElementRoots;
    }

    @Override
    public final void run() {
        if (this.caseId == 0) {
            boolean forceUpdate = this.forceUpdate;
            long timestamp = this.timestamp;
            ElementsRetainedState retainedState = this.retainedState;
            int height = this.height;
            int width = this.width;
            Object object = this.element;
            // In this branch element must be an ElementProto, while the other branch casts it to
            // byte[].
            this.processor.Y((ElementProto)object, width, height, retainedState, timestamp, forceUpdate);
            return;
        }
        NodeTreeProcessorImpl processor = this.processor;
        long timestamp = this.timestamp;
        ElementsRetainedState retainedState = this.retainedState;
        int height = this.height;
        int width = this.width;
        // Bit 62 marks the processor as released; the lower bits count active users.
        AtomicLong activeUsers = processor.d;
        long state = activeUsers.get();
        while ((0x4000000000000000L & state) == 0L && state > 0L) {
            if (activeUsers.compareAndSet(state, state + 1L)) {
                try {
                    boolean flagEnabled = NodeTreeProcessorImpl.R();
                    Object object = this.element;
                    Object previousElement = null;
                    if (flagEnabled) {
                        // With R false, h is left untouched and previousElement stays null.
                        previousElement = processor.h.getAndSet(object);
                    }
                    ElementsRetainedState previousState = (ElementsRetainedState) processor.j.getAndSet(retainedState);
                    // When a different retained state replaces the old one, the old one is passed
                    // to P.
                    if (previousState != retainedState) {
                        processor.P(previousState);
                    }
                    // The state is kept only when the flag byte at offset 130 of FlagServices.b()
                    // is set and the retained state did not change. In every other case the native
                    // call is told to reset it.
                    boolean keepState = Memory.peekByte(FlagServices.b().address + 130) != 0 && previousState == retainedState;
                    boolean resetState = !keepState;
                    long nativeHandle = retainedState.a();
                    // True only when R holds and both the element and the retained state are the
                    // same objects as before, compared by reference, so at most the dimensions
                    // need sending.
                    boolean unchanged = NodeTreeProcessorImpl.R() && previousElement == object && previousState == retainedState;
                    if (processor.U(width, height, timestamp)) {
                        if (NodeTreeProcessorImpl.R()) {
                            processor.N();
                        }
                        boolean forceUpdate = this.forceUpdate;
                        // Example: same element and state with timestamp 7 while i holds 5 sends
                        // only the dimensions. If i already holds 7, nothing is sent, but M still
                        // runs.
                        if (unchanged) {
                            if (processor.i.getAndSet(timestamp) != timestamp) {
                                NodeTreeProcessorImpl.jniSetDimensions(processor.c, width, height, forceUpdate);
                            }
                        } else {
                            if (NodeTreeProcessorImpl.R()) {
                                processor.i.set(timestamp);
                            }
                            // The inline path casts element to byte[], so callers with a non-zero
                            // caseId must pass a byte array.
                            NodeTreeProcessorImpl.jniSetElementAndDimensions(processor.c, (byte[])object, nativeHandle, resetState, width, height, forceUpdate);
                        }
                        processor.M(timestamp);
                        break;
                    }
                    // When U is false, only the element is sent, and only if it changed. Setting i
                    // to 0 makes a later unchanged call with a non-zero timestamp send its
                    // dimensions.
                    if (!unchanged) {
                        if (NodeTreeProcessorImpl.R()) {
                            processor.i.set(0L);
                        }
                        NodeTreeProcessorImpl.jniSetElement(processor.c, (byte[])object, nativeHandle, resetState);
                    }
                    break;
                } catch (Throwable throwable) {
                    // The error is logged with jniGetRichDiagnostics output and passed to
                    // interceptFatalCrash before being rethrown; the finally block still releases
                    // the use.
                    processor.a.n().c(LogType.LOG_TYPE_INTERNAL_ERROR, NodeTreeProcessorImpl.jniGetRichDiagnostics(), throwable);
                    RenderNextCrashReporter.interceptFatalCrash(throwable);
                    throw throwable;
                } finally {
                    // Same release rule as in the acquire loop: a count that leaves only bit 62
                    // set queues DispatchingRunnable3 with code 10.
                    if (processor.d.decrementAndGet() == 0x4000000000000000L) {
                        processor.a.z().execute(new DispatchingRunnable3(processor, 10));
                    }
                }
            }
            state = activeUsers.get();
        }
        return;
    }

    public final NodeTreeProcessorImpl processor;
    public final Object element;
    public final int width;
    public final int height;
    public final ElementsRetainedState retainedState;
    public final long timestamp;
    public final boolean forceUpdate;
}
