/*
 * Merges the frames of the composition's segment renderers and transition renderers into one
 * output frame stream, flattening them on a GL thread. createSegment takes a frame from the
 * TimedFrameQueue and calls scheduleFlatten. When the source adapter's backpressure semaphore has
 * permits, scheduleFlatten submits a single flatten task to the single-thread executor.
 * flattenNextFrame then spends a permit, asks every graph node in sorted order for a step at the
 * frame scheduler's current time, and passes the flattened frame to the adapter's listener.
 * updateComposition2 swaps in a new composition, diffs segment ids against the two renderer maps,
 * and seeks when anything changed. Graph and map state is guarded by the instance monitor, while
 * the scheduling flags are guarded by lock.
 */
package unnamed;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.google.common.collect.ImmutableList;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaMetadataRetriever;
import android.util.Size;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;

public final class CompositionRenderer implements PlaybackTimingControl {
    public static final ClassLogger LOG;
    /**
     * Subtracted from the end of the composition so that clamped positions fall just before the
     * end instead of on it.
     */
    public static final Duration MIN_DURATION;
    /**
     * Guards only flattenScheduled and closed, so scheduleFlatten can check them without taking
     * the instance monitor that flattening and updates hold.
     */
    public final Object lock;
    /**
     * A single thread, so flatten tasks and lazy metadata logging run one at a time, in the order
     * they were submitted.
     */
    public final ExecutorService executor;
    /**
     * Maps a primary item's UUID to its LiveRendererBase. Keys are kept in step with the
     * composition's item list by updateRenderers.
     */
    public final HashMap activeRenderers;
    /**
     * Maps a secondary item's UUID to its ScheduledRenderer. Keys are kept in step with
     * getSecondaryItems by updateTimedRenderers.
     */
    public final HashMap pendingRenderers;
    /**
     * Counts the permits taken from the backpressure semaphore when the end was signalled.
     * setPlaybackDuration releases this many and then resets the count to zero.
     */
    private int drainedPermits;
    /**
     * While true, scheduleFlatten submits no further flatten task.
     */
    public boolean flattenScheduled;
    /**
     * Set once by close. After that, scheduleFlatten submits nothing more to the executor.
     */
    boolean closed;
    public CompositeTrack composition;
    public final PlaybackHost renderContext;
    /**
     * Render duration seen at the previous update. In frame-synced mode, a change from this value
     * forces a seek.
     */
    private Duration lastRenderDuration;
    public final LiveRenderHook listener;
    /**
     * Its current duration is the timestamp of the next output frame. It is advanced after each
     * frame produced or timestamp skipped, and capped by setMaxDuration.
     */
    public final Expirable frameScheduler;
    public final TimedFrameQueue frameGraph;
    /**
     * Holds the backpressure semaphore, which the check message says the processor chain sets, and
     * the downstream listener that receives flattened frames.
     */
    private final SourceAdapter sourceAdapter;
    /**
     * Holds the store of linked renderer nodes, the shared source node and the nodes in sorted
     * order used for flattening and closing.
     */
    public final SharedStateHolder rendererGraph;
    private final FrameFetcher flattener;
    public ProtoHelper renderQueue;

    static {
        LOG = new ClassLogger("qyo");
        MIN_DURATION = Duration.of(1, ChronoUnit.MICROS);
    }

    /**
     * Reads the frame rate, composition, host and listener from the builder, then builds the frame
     * queue and renderer graph. Next it sets up the flattener on a GL thread: the engine presenter
     * thread when useEngineThreadForFlattening is set, otherwise a new dedicated thread. A
     * non-positive frame rate throws IllegalArgumentException, and a GlException from thread
     * creation is rethrown as RenderException with that cause.
     */
    public CompositionRenderer(ToolbeltRenderersBuilder builder) {
        this.lock = new Object();
        ThreadFactoryBuilder threadFactoryBuilder = new ThreadFactoryBuilder();
        threadFactoryBuilder.setNameFormat("composition-renderer-thread-%d");
        this.executor = Executors.newSingleThreadExecutor(threadFactoryBuilder.build());
        this.activeRenderers = new HashMap();
        this.pendingRenderers = new HashMap();
        this.drainedPermits = 0;
        this.flattenScheduled = false;
        this.closed = false;
        int frameRate = ((GraphHost) builder.editorToolbeltButtonRenderers).frameRate;
        Preconditions.checkArgument(frameRate > 0, "Output frame rate must be positive, but was %s", frameRate);
        this.composition = (CompositeTrack) builder.cameraToolbeltButtonRenderers;
        this.renderContext = (PlaybackHost) builder.editorToolbeltButtonRenderers;
        // Seeds the previous duration so the first update compares against the starting
        // composition.
        this.lastRenderDuration = this.getRenderDuration();
        this.listener = (LiveRenderHook) builder.cameraSwipeAssetActionsRenderer;
        PlayerConfiguration playerConfiguration = ((GraphHost) builder.editorToolbeltButtonRenderers).playerConfiguration;
        this.frameScheduler = new FrameRateController(TimingRegistry.getInstance().getClock(), this.getRenderDuration(), 1);
        int unset = TimedFrameQueue.UNSET;
        TimedFrameQueueBuilder queueBuilder = new TimedFrameQueueBuilder();
        // The queue's limit on queued textures comes from the player's global forward buffer size.
        queueBuilder.maxQueuedTextures = ((GraphHost) builder.editorToolbeltButtonRenderers).playerConfiguration.globalForwardBufferSize;
        queueBuilder.config = ((GraphHost) this.renderContext).playerConfiguration.experimentalFlags;
        this.frameGraph = queueBuilder.build();
        this.sourceAdapter = new SourceAdapter();
        // The queue draws frames through the adapter, whose semaphore and listener
        // flattenNextFrame later uses.
        this.frameGraph.setFrameSource(this.sourceAdapter);
        this.rendererGraph = new SharedStateHolder(this);
        this.checkComposition();
        RenderConfig renderConfig = new RenderConfig();
        GraphHost host = (GraphHost) this.renderContext;
        renderConfig.context = host.context;
        renderConfig.textureFactory = host.textureFactory;
        renderConfig.clearColor = this.composition.color;
        renderConfig.outputSize = host.outputSize;
        // A null presenter here falls through to creating a dedicated thread below.
        renderConfig.glThread = ((FeatureFlagsSnapshot) host.playerConfiguration.experimentalFlags).useEngineThreadForFlattening
                ? this.renderContext.getPresenter()
                : null;
        renderConfig.logger = ((GraphHost) this.renderContext).playerConfiguration.experimentalFlags;
        // Each getClass call throws NullPointerException at once if a required config value is
        // null, before any GL resource is created.
        renderConfig.context.getClass();
        renderConfig.outputSize.getClass();
        FrameInput textureFactory = renderConfig.textureFactory;
        textureFactory.getClass();
        renderConfig.logger.getClass();
        if (renderConfig.glThread == null) {
            try {
                // Keeps the GlException handler valid for the compiler.
                if (false) {
                    throw (GlException) null;
                }
                renderConfig.glThread = textureFactory.createThread("TextureFrameFlattener");
            } catch (GlException e) {
                RenderException renderException = new RenderException("Failed to create a dedicated GL thread");
                renderException.initCause(e);
                throw renderException;
            }
        }

        if (renderConfig.textureRenderer == null) {
            int width = renderConfig.outputSize.getWidth();
            int height = renderConfig.outputSize.getHeight();
            // The texture renderer is created with the GL thread's context and the output size, so
            // the GL thread must be chosen first.
            renderConfig.textureRenderer = renderConfig.textureFactory.createTextureRenderer(renderConfig.glThread.getThread().context, width, height);
        }

        renderConfig.renderer = new TextureTransformer(renderConfig.context, renderConfig.logger, true);
        renderConfig.glThread.postTask(new GlTask(renderConfig, 2));
        this.flattener = new FrameFetcher(renderConfig);
        this.renderQueue = new ProtoHelper();
    }

    /**
     * Returns the latest position a seek may land on, one microsecond before the end. In
     * frame-synced mode the end is the render duration, clamped at zero. Otherwise it is start
     * plus span. Example: start 2 s and span 10 s in the non-synced mode give 11.999999 s.
     */
    private final Duration getAdjustedPosition() {
        Duration adjustedPosition;
        if (this.isFrameSynced()) {
            // A zero render duration would give minus one microsecond, so max pins it to zero.
            adjustedPosition = (Duration) CommonUtils.max(Duration.ZERO, this.getRenderDuration().minus(MIN_DURATION));
        } else {
            CompositeTrack composition = this.composition;
            adjustedPosition = composition.startPosition.plus(composition.getSpanDuration()).minus(MIN_DURATION);
        }

        return adjustedPosition;
    }

    /**
     * Frame-synced mode measures length by the composition's snap duration, the other mode by its
     * span duration.
     */
    private final Duration getRenderDuration() {
        return this.isFrameSynced() ? this.composition.getSnapDuration() : this.composition.getSpanDuration();
    }

    /**
     * Read from the configuration on every call. The rest of the class uses it to switch between
     * the two modes.
     */
    private final boolean isFrameSynced() {
        return ((FeatureFlagsSnapshot) ((GraphHost) this.renderContext).playerConfiguration.experimentalFlags).enableAndroidRenderBackgroundColorInVisualGaps;
    }

    private final void checkComposition() {
        PlayerConfig4 experimentalFlags = ((GraphHost) this.renderContext).playerConfiguration.experimentalFlags;
    }

    /**
     * Sets closed under lock first, so no new flatten task is submitted, and shuts the executor
     * down outside the instance monitor that flatten tasks take. Under the monitor it then clears
     * both maps, releases each graph node according to its type, empties the store, closes the
     * frame queue and ends the flattener's GL thread.
     */
    @Override
    public final void close() throws Exception {
        synchronized (this.lock) {
            this.closed = true;
        }

        ExecutorUtils.shutdown(this.executor, "media composition renderer");
        synchronized (this) {
            this.pendingRenderers.clear();
            this.activeRenderers.clear();
            SharedStateHolder holder = this.rendererGraph;
            List sortedValues = holder.getSortedValues();
            int size = ((ImmutableList) sortedValues).size();
            int index = 0;
            while (index < size) {
                PlaybackTimingControl o = (PlaybackTimingControl) sortedValues.get(index);
                // Each node is released by the first matching type. A node of none of these types
                // throws IllegalArgumentException, which stops the loop before the later nodes are
                // released.
                if (o instanceof AutoCloseable) {
                    ((AutoCloseable) o).close();
                } else if (o instanceof ExecutorService) {
                    SharedHelpers.shutdownAndAwait((ExecutorService) o);
                } else if (o instanceof TypedArray) {
                    ((TypedArray) o).recycle();
                } else if (o instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) o).release();
                } else if (o instanceof DrmManagerClient) {
                    ((DrmManagerClient) o).release();
                } else {
                    if (!(o instanceof ContentProviderClient)) {
                        throw new IllegalArgumentException();
                    }

                    ((ContentProviderClient) o).release();
                }

                index++;
            }

            Object store = holder.store;
            // Iterates over a copy, so each remove does not change the collection being read.
            Iterator iterator = ImmutableSet.copyOf(((RendererStore) store).getAll()).iterator();
            while (iterator.hasNext()) {
                PlaybackTimingControl node = (PlaybackTimingControl) iterator.next();
                ((RendererStore) store).remove(node);
            }

            this.frameGraph.close();
            FrameFetcher flattener = this.flattener;
            if (flattener != null) {
                ThreadHandle glThread = flattener.glThread;
                // The GlTask is queued before quit, so it runs on that GL thread before the thread
                // stops.
                glThread.runOnThread(new GlTask(flattener, 0));
                glThread.quit();
            }
        }
    }

    /**
     * Puts a transition renderer into the store's chain, in which each renderer links to exactly
     * one successor. On the incoming side, the transition is placed after the incoming renderer,
     * or after a transition already following it, and it links on to the source. On the outgoing
     * side, the transition takes the outgoing renderer's old successor as its target. Example:
     * with A linked to T1 and T1 linked to the source, adding T2 with incoming A gives T1 linked
     * to T2, T2 linked to the source, and T2.leftRenderer set to T1.
     */
    public final void linkRenderer(ScheduledRenderer scheduledRenderer) {
        Transition4 request = scheduledRenderer.request;
        Segment2 incomingSegment = request.incomingSegment;
        Object target = null;
        PlaybackTimingControl incomingRenderer;
        if (incomingSegment != null) {
            incomingRenderer = (PlaybackTimingControl) this.activeRenderers.get(incomingSegment.id);
        } else {
            incomingRenderer = null;
        }

        Segment2 outgoingSegment = request.outgoingSegment;
        PlaybackTimingControl outgoingRenderer;
        if (outgoingSegment != null) {
            outgoingRenderer = (PlaybackTimingControl) this.activeRenderers.get(outgoingSegment.id);
        } else {
            outgoingRenderer = null;
        }

        SharedStateHolder rendererGraph = this.rendererGraph;
        // At least one side must have an active renderer, which also ensures that target is set
        // before the final link.
        Preconditions.checkArgument(incomingRenderer != null || outgoingRenderer != null);
        RendererStore store = (RendererStore) rendererGraph.store;
        store.add(scheduledRenderer);
        if (incomingRenderer != null) {
            // getOnlyElement throws unless the incoming renderer has exactly one successor.
            PlaybackTimingControl linked = (PlaybackTimingControl) Iterables.getOnlyElement(ImmutableSet.copyOf(store.getLinked(incomingRenderer)));
            if (linked instanceof ScheduledRenderer) {
                scheduledRenderer.leftRenderer = linked;
                // The earlier transition stops feeding the source and feeds the new one, which
                // keeps one chain into the source.
                store.unlink(linked, rendererGraph.source);
                store.link(linked, scheduledRenderer);
            } else {
                scheduledRenderer.leftRenderer = incomingRenderer;
                store.unlink(incomingRenderer, rendererGraph.source);
                store.link(incomingRenderer, scheduledRenderer);
            }

            target = rendererGraph.source;
        }

        if (outgoingRenderer != null) {
            ImmutableSet outgoingLinks = ImmutableSet.copyOf(store.getLinked(outgoingRenderer));
            scheduledRenderer.rightRenderer = outgoingRenderer;
            store.link(outgoingRenderer, scheduledRenderer);
            // Overrides the source target from the incoming side, so with both sides present the
            // transition links to the outgoing renderer's former successor.
            target = (PlaybackTimingControl) Iterables.getOnlyElement(outgoingLinks);
            if (target instanceof ScheduledRenderer) {
                ((ScheduledRenderer) target).leftRenderer = scheduledRenderer;
            }

            // Removing the old link leaves the outgoing renderer with the new transition as its
            // only successor.
            store.unlink(outgoingRenderer, target);
        }

        target.getClass();
        store.link(scheduledRenderer, target);
    }

    /**
     * Produces at most one output frame per call, under the instance monitor. Without a free
     * backpressure permit it returns at once. Otherwise it asks each node for a step at the
     * scheduler's time and collects flattenable frames and instructions. A node that waits, or
     * that returns an unflattenable frame, holds back the whole frame and the permit is returned.
     * When every node has ended, the permits are drained and the end is signalled. Otherwise the
     * result is flattened and delivered, and the next call is scheduled.
     */
    public final void flattenNextFrame() {
        synchronized (this) {
            SourceAdapter adapter = this.sourceAdapter;
            Preconditions.checkState(adapter.backpressureSemaphore != null, "The sourceAdapter should have a backpressureSemaphore set by the processor chain.");
            // tryAcquire does not block, so a call without a permit does nothing.
            if (adapter.backpressureSemaphore.tryAcquire()) {
                List framesToFlatten = new ArrayList();
                List instructions = new ArrayList();
                EffectEvent result = null;

                try {
                    Expirable frameScheduler = this.frameScheduler;
                    Optional autoizeTime = Optional.of(((FrameRateController) frameScheduler).getCurrentDuration());
                    if (autoizeTime.isEmpty()) {
                        if (this.isFrameSynced() && frameScheduler.isPastDue()) {
                            this.drainedPermits += adapter.backpressureSemaphore.drainPermits() + 1;
                            adapter.signal(true);
                            return;
                        }
                        adapter.backpressureSemaphore.release();
                        return;
                    }

                    SharedStateHolder rendererGraph = this.rendererGraph;
                    Iterator iterator = rendererGraph.getSortedValues().listIterator(0);
                    boolean disableFlattening = false;
                    int endCount = 0;
                    while (iterator.hasNext()) {
                        RenderStep step = (RenderStep) ((PlaybackTimingControl) iterator.next()).createTrimmedSegment((Duration) autoizeTime.get());
                        // An OK step with a flattenable frame is collected, while an unflattenable
                        // frame drops to the hold-back code below, as WAIT does. INSTRUCTION steps
                        // are collected and END steps are counted. SKIP and any other type are
                        // ignored.
                        switch (step.type) {
                            case OK:
                                EffectEvent frame = step.getFrame();
                                if (frame.isFlattenable()) {
                                    framesToFlatten.add(frame);
                                    continue;
                                }
                                break;
                            case INSTRUCTION:
                                Instruction instruction = step.instruction;
                                // A null instruction throws NullPointerException here instead of
                                // later, during flattening.
                                instruction.getClass();
                                instructions.add(instruction);
                                continue;
                            case WAIT:
                                break;
                            case END:
                                endCount++;
                                continue;
                            default:
                                continue;
                        }

                        // A renderer that is waiting or has an unflattenable frame holds back this frame.
                        if (!((FeatureFlagsSnapshot) ((GraphHost) this.renderContext).playerConfiguration.experimentalFlags).accelerateStartingMultipleLiveRenderers) {
                            // With accelerateStartingMultipleLiveRenderers off, the first holding
                            // node ends the pass and returns the permit. With it on, the remaining
                            // nodes still get their request at this timestamp before the permit is
                            // returned.
                            adapter.backpressureSemaphore.release();
                            return;
                        }
                        disableFlattening = true;
                    }

                    if (disableFlattening) {
                        adapter.backpressureSemaphore.release();
                        return;
                    }

                    if (framesToFlatten.isEmpty() && instructions.isEmpty()) {
                        Object duration = autoizeTime.get();
                        // reachedEnd is false only in frame-synced mode with a non-zero duration,
                        // when the scheduler is not past due and isAtOrAfter does not hold for the
                        // render duration and timestamp. isAtOrAfter is the same test
                        // createSegment uses to return END.
                        boolean reachedEnd = !(this.isFrameSynced() && !this.getRenderDuration().isZero() && !frameScheduler.isPastDue()
                                && !AssetDetailTypes.isAtOrAfter(this.getRenderDuration(), (Comparable) duration));
                        // Also true for an empty graph, where zero ended nodes equals zero nodes.
                        if (endCount == ((ImmutableList) rendererGraph.getSortedValues()).size() && reachedEnd) {
                            // drainPermits takes all remaining permits, and the one extra is the
                            // permit acquired at the start of this call. Example: two permits left
                            // means drainedPermits grows by three, all returned on the next seek.
                            this.drainedPermits += adapter.backpressureSemaphore.drainPermits() + 1;
                            adapter.signal(true);
                            return;
                        }

                        // In the non-synced mode an empty timestamp is skipped: the permit goes
                        // back, the scheduler advances and another try is scheduled. In
                        // frame-synced mode execution falls through, so the gap still produces a
                        // frame.
                        if (!this.isFrameSynced()) {
                            adapter.backpressureSemaphore.release();
                            ((FrameRateController) frameScheduler).advance();
                            this.scheduleFlatten();
                            return;
                        }
                    }

                    Object duration = autoizeTime.get();
                    if (framesToFlatten.isEmpty() && instructions.isEmpty()) {
                        FrameFetcher flattener = this.flattener;
                        flattener.getClass();
                        List emptyFrames = ImmutableList.of();
                        // Only reached in frame-synced mode. Empty lists are flattened so the gap
                        // yields a frame at this timestamp.
                        result = flattener.fetchFrame(emptyFrames, emptyFrames, (Duration) duration);
                    } else {
                        FrameFetcher flattener = this.flattener;
                        if (flattener != null) {
                            this.checkComposition();
                            result = flattener.fetchFrame(framesToFlatten, instructions, (Duration) duration);
                        } else {
                            if (framesToFlatten.size() > 1) {
                                MediaEngineLogger logger3 = new MediaEngineLogger(CompositionRenderer.LOG, LogLevel.WARNING);
                                logger3.attach();
                                logger3.log("Texture frame flattening is bypassed but framesToFlatten.size() > 1");
                            }

                            if (framesToFlatten.isEmpty()) {
                                MediaEngineLogger logger2 = new MediaEngineLogger(CompositionRenderer.LOG, LogLevel.WARNING);
                                logger2.log("framesToFlatten is empty");
                                result = null;
                            } else {
                                // The first collected frame is passed on as is and removed from
                                // the list.
                                result = (EffectEvent) framesToFlatten.remove(0);
                            }
                        }
                    }

                    if (result == null) {
                        return;
                    }

                    ((FrameRateController) frameScheduler).advance();
                } catch (RejectedExecutionException ex) {
                    MediaEngineLogger logger = new MediaEngineLogger(CompositionRenderer.LOG, LogLevel.WARNING);
                    logger.exception = ex;
                    logger.attach();
                    logger.log("MCR Rejected execution exception.");
                } catch (GlException ex) {
                    GlException error = ex;
                    MediaEngineLogger logger1 = new MediaEngineLogger(CompositionRenderer.LOG, LogLevel.SEVERE);
                    logger1.exception = error;
                    logger1.attach();
                    logger1.log("Gl Error while trying to flatten the next frame.");
                    this.sourceAdapter.backpressureSemaphore.release();
                    PlaybackHost context = this.renderContext;
                    Request3 errorBuilder = MediaEngineError.newBuilder();
                    errorBuilder.cause = error;
                    errorBuilder.mdeErrorEvent = new GenericErrorContext(4);
                    MediaEngineError engineError = errorBuilder.build();
                    ((GraphHost) context).reportError(engineError);
                } catch (RenderException ex) {
                    // Handled the same way as GlException: the permit is returned and the error is
                    // reported to the host.
                    RenderException error = ex;
                    MediaEngineLogger logger1 = new MediaEngineLogger(CompositionRenderer.LOG, LogLevel.SEVERE);
                    logger1.exception = error;
                    logger1.attach();
                    logger1.log("Gl Error while trying to flatten the next frame.");
                    this.sourceAdapter.backpressureSemaphore.release();
                    PlaybackHost context = this.renderContext;
                    Request3 errorBuilder = MediaEngineError.newBuilder();
                    errorBuilder.cause = error;
                    errorBuilder.mdeErrorEvent = new GenericErrorContext(4);
                    MediaEngineError engineError = errorBuilder.build();
                    ((GraphHost) context).reportError(engineError);
                } catch (Exception ex) {
                    // Any other failure is logged and its permit is returned, but nothing is
                    // reported to the host.
                    Exception error = ex;
                    MediaEngineLogger logger1 = new MediaEngineLogger(CompositionRenderer.LOG, LogLevel.SEVERE);
                    logger1.exception = error;
                    logger1.attach();
                    logger1.log("Error trying to flatten the next frame.");
                    this.sourceAdapter.backpressureSemaphore.release();
                } finally {
                    ((Iterable<EffectEvent>) framesToFlatten).forEach(new ActionConsumer2(16));
                }

                // Delivery happens after the try block, once the scheduler has advanced. Without a
                // listener the frame is released here. scheduleFlatten then chains the next frame
                // while permits remain.
                if (result != null) {
                    FrameConsumer consumer = this.sourceAdapter.listener;
                    if (consumer != null) {
                        consumer.onFrame(result);
                    } else {
                        result.release();
                    }

                    this.scheduleFlatten();
                }
            }
            return;
        }
    }

    @Override
    public final RenderFrame createSegment(Duration duration) {
        duration.getClass();
        RenderStep segment;
        if (AssetDetailTypes.isAtOrAfter(this.getRenderDuration(), duration)) {
            segment = RenderStep.END;
        } else {
            segment = this.frameGraph.acquireFrameAt(duration);
            this.scheduleFlatten();
        }

        return segment;
    }

    /**
     * The permit check without the lock is only a quick filter, and a null semaphore means the
     * chain is not ready, so nothing is scheduled. Under lock, at most one task is queued, and
     * none after close.
     */
    public final void scheduleFlatten() {
        Semaphore semaphore = this.sourceAdapter.backpressureSemaphore;
        if (semaphore != null && semaphore.availablePermits() != 0) {
            synchronized (this.lock) {
                if (!this.flattenScheduled && !this.closed) {
                    this.flattenScheduled = true;
                    this.executor.submit(new CaseRunnable2(this, 18));
                }
            }
        }
    }

    /**
     * Swaps in the new composition and clamps the position to its end. It then diffs both renderer
     * maps, updates the scheduler and GL state, and seeks when something changed or isApplied is
     * set. Returns whether a seek was needed. Example: in the non-synced mode, a request for 30 s
     * with a new composition starting at 0 and spanning 20 s is adjusted to 19.999999 s.
     */
    public final boolean updateComposition2(CompositeTrack newComposition, Duration newPlaybackPosition, boolean isApplied) {
        boolean needsSeeking;
        synchronized (this) {
            CompositeTrack oldComposition = this.composition;
            this.composition = newComposition;
            // getAdjustedPosition reads the composition field, so the assignment above makes the
            // clamp use the new composition's end.
            Duration adjustedPosition = (Duration) CommonUtils.min(newPlaybackPosition, this.getAdjustedPosition());
            MediaEngineLogger logger = new MediaEngineLogger(CompositionRenderer.LOG, LogLevel.INFO);
            logger.log("updateComposition() called for playback position: %s, adjusted to: %s", newPlaybackPosition, adjustedPosition);
            PlaybackHost renderContext = this.renderContext;
            if (((FeatureFlagsSnapshot) ((GraphHost) renderContext).playerConfiguration.experimentalFlags).enableLazyMetadataLoadInMcr) {
                this.executor.submit(new CaseRunnable2(this, 17));
            } else {
                CompositionRenderer.LOG.verbose(SegmentConverter2.convertTimelineRoot(this.composition, ((GraphHost) renderContext).context));
            }

            boolean segmentsUpdated = this.updateRenderers(adjustedPosition);
            // updateTimedRenderers sits left of the operator, so it runs even when the segment
            // renderers already changed.
            needsSeeking = this.updateTimedRenderers(adjustedPosition) || segmentsUpdated;
            Duration newDuration = this.getRenderDuration();
            // In frame-synced mode a change of length forces a seek, even when no renderer
            // reported a change.
            if (this.isFrameSynced() && !newDuration.equals(this.lastRenderDuration)) {
                needsSeeking = true;
            }

            this.lastRenderDuration = newDuration;
            ((FrameRateController) this.frameScheduler).setMaxDuration(newDuration);
            FrameFetcher flattener = this.flattener;
            if (flattener != null) {
                Size outputSize = ((GraphHost) renderContext).outputSize;
                flattener.glThread.runOnThread(new RenderTask(flattener, outputSize, 3));
            }

            int oldColor = oldComposition.color;
            int newColor = newComposition.color;
            // A new color is applied on the GL thread and forces a seek, except when the new
            // composition has no items and fixBlockingMcrUpdateWhenNoSegmentsArePresent is set.
            if (oldColor != newColor) {
                if (flattener != null) {
                    flattener.glThread.runOnThread(new CaseRunnable(flattener, newColor, 1));
                }

                if (newComposition.getItemList().isEmpty() && ((FeatureFlagsSnapshot) ((GraphHost) renderContext).playerConfiguration.experimentalFlags).fixBlockingMcrUpdateWhenNoSegmentsArePresent) {
                    needsSeeking = false;
                } else {
                    needsSeeking = true;
                }
            }

            if (needsSeeking || isApplied) {
                this.setPlaybackDuration(adjustedPosition);
            }
        }
        return needsSeeking;
    }

    @Override
    public final RenderFrame createTrimmedSegment(Duration duration) {
        return this.createSegment(duration);
    }

    @Override
    public final Duration getBufferDuration() {
        synchronized (this) {
            Duration res;
            if (this.isFrameSynced()) {
                res = this.getRenderDuration();
            } else {
                CompositeTrack composition = this.composition;
                res = composition.startPosition.plus(composition.getSpanDuration());
            }

            return res;
        }
    }

    @Override
    public final synchronized Duration getPlaybackDuration() {
        // Returns the composition's start position, not the timestamp of the frame being produced.
        return this.composition.startPosition;
    }

    @Override
    public final synchronized void setPlaybackDuration(Duration newPosition) {
        Duration newPos = (Duration) CommonUtils.min(newPosition, this.getAdjustedPosition());
        MediaEngineLogger logger = new MediaEngineLogger(CompositionRenderer.LOG, LogLevel.INFO);
        logger.log("seekTo() called for playback position: %s, adjusted to: %s", newPosition, newPos);
        this.frameGraph.flush();
        SourceAdapter sourceAdapter = this.sourceAdapter;
        sourceAdapter.backpressureSemaphore.release(this.drainedPermits);
        sourceAdapter.signal(false);
        this.drainedPermits = 0;
        Duration offset = ((FrameRateController) this.frameScheduler).updateOffset(newPos);
        this.rendererGraph.getSortedValues().forEach(new SwitchConsumer9(offset, 12));
        this.flattenNextFrame();
    }

    /**
     * Rebuilds the segment renderers from the composition's item list, keyed by UUID. Renderers
     * whose ids are gone are detached and closed. Those still present are updated with their
     * converted segment, and new ids are added. Returns true if any renderer reported a change or
     * any was removed or added.
     */
    public final boolean updateRenderers(Duration playbackPosition) {
        synchronized (this) {
            ImmutableMap newRenderers = (ImmutableMap) this.composition.getItemList().stream().filter(new FilterPredicate8(6)).map(new CaseFunction5(3))
                    .collect(AssetDetailTypes.toImmutableMap(new CaseFunction5(4)));
            HashMap activeRenderers = this.activeRenderers;
            // immutableCopy fixes the set of ids now, so removing entries from the map does not
            // change what is iterated.
            ImmutableSet oldSegmentIds = Sets.difference(activeRenderers.keySet(), newRenderers.keySet()).immutableCopy();
            Iterator iterator = ImmutableSet.copyOf(oldSegmentIds).iterator();
            while (iterator.hasNext()) {
                LiveRendererBase renderer = (LiveRendererBase) activeRenderers.remove((UUID) iterator.next());
                if (renderer != null) {
                    Object store = this.rendererGraph.store;
                    // getOnlyElement throws unless the renderer has exactly one successor in the
                    // store.
                    PlaybackTimingControl linkedRenderer = (PlaybackTimingControl) Iterables.getOnlyElement(ImmutableSet.copyOf(((RendererStore) store).getLinked(renderer)));
                    if (linkedRenderer instanceof ScheduledRenderer) {
                        ScheduledRenderer transition = (ScheduledRenderer) linkedRenderer;
                        // A transition that has this renderer as its left neighbor loses its left
                        // side, and any other transition loses its right side.
                        if (Objects.equals(transition.leftRenderer, renderer)) {
                            transition.leftRenderer = null;
                        } else {
                            transition.rightRenderer = null;
                        }
                    }

                    ((RendererStore) store).remove(renderer);

                    try {
                        // A close failure is logged, and the remaining removals still run.
                        renderer.close();
                    } catch (Exception e) {
                        MediaEngineLogger logger = new MediaEngineLogger(CompositionRenderer.LOG, LogLevel.WARNING);
                        logger.exception = e;
                        logger.attach();
                        logger.log("Error closing renderer.");
                    }
                }
            }

            boolean renderersUpdated = false;
            for (Map.Entry entry : (Set<Map.Entry>) activeRenderers.entrySet()) {
                // Every key left in the map after removal is in newRenderers, so get returns that
                // segment's new value.
                if (((LiveRendererBase) entry.getValue()).update(this.renderQueue.convertSegment((GraphicalSegment) newRenderers.get(entry.getKey())), playbackPosition)) {
                    renderersUpdated = true;
                }
            }

            // Computed after removals and before additions, so it holds exactly the ids the
            // composition added.
            ImmutableSet segmentsAdded = Sets.difference(newRenderers.keySet(), activeRenderers.keySet()).immutableCopy();
            segmentsAdded.forEach(new DispatchConsumer2(this, newRenderers, 20));
            return renderersUpdated || !oldSegmentIds.isEmpty() || !segmentsAdded.isEmpty();
        }
    }

    /**
     * Matches the transition renderers to the composition's secondary items by UUID. Stale ones
     * are removed from the graph and closed. Each remaining one gets its new request, position,
     * size and color, and its session is stopped when timing, position or color changed. Renderers
     * whose incoming or outgoing segment changed are taken out of the graph and re-added after the
     * loop. Returns whether links were modified or any renderer was removed or added.
     */
    public final boolean updateTimedRenderers(Duration playbackPosition) {
        ImmutableMap newRenderers = (ImmutableMap) this.composition.getSecondaryItems().stream().filter(new FilterPredicate8(7))
                .collect(CollectorUtils.toImmutableMap(new CaseFunction5(5), java.util.function.Function.identity()));
        HashMap pendingRenderers = this.pendingRenderers;
        ImmutableSet oldSegmentIds = Sets.difference(pendingRenderers.keySet(), newRenderers.keySet()).immutableCopy();
        Iterator iterator = oldSegmentIds.iterator();

        while (iterator.hasNext()) {
            ScheduledRenderer renderer = (ScheduledRenderer) pendingRenderers.remove((UUID) iterator.next());
            if (renderer != null) {
                this.rendererGraph.removeNode(renderer);

                try {
                    renderer.close();
                } catch (Exception e) {
                    MediaEngineLogger logger = new MediaEngineLogger(CompositionRenderer.LOG, LogLevel.WARNING);
                    logger.exception = e;
                    logger.attach();
                    logger.log("Error closing renderer.");
                }
            }
        }

        List relinkedRenderers = new ArrayList();
        boolean linksModified = false;
        for (Map.Entry entry : (Set<Map.Entry>) pendingRenderers.entrySet()) {
            ScheduledRenderer renderer = (ScheduledRenderer) entry.getValue();
            Transition4 newSegment = (Transition4) newRenderers.get(entry.getKey());
            int newColor = this.composition.color;
            Transition4 currentSegment = renderer.request;
            Duration currentDuration = renderer.position;
            Size currentSize = renderer.size;
            int currentLayer = renderer.layer;
            renderer.request = newSegment;
            // The new position is computed from the new request and compared with the old one
            // below to decide on a restart.
            renderer.position = renderer.request.computeDuration();
            GraphHost context = (GraphHost) renderer.context;
            renderer.size = context.outputSize;
            renderer.layer = newColor;
            AdSlotScheduler changes = SegmentComparator.INSTANCE.compare(currentSegment, newSegment);
            boolean segmentsChanged = changes.hasInvalidation(SegmentChangeKind.INCOMING_SEGMENT) || changes.hasInvalidation(SegmentChangeKind.OUTGOING_SEGMENT);
            boolean hadSession = renderer.session != null;
            boolean shouldRestartSession = changes.hasInvalidation(SegmentChangeKind.TIMING) || !currentDuration.equals(renderer.position) || currentLayer != newColor;
            // When the live state update returns true and a session already existed, the restart
            // decision is replaced. It becomes the session's configure result, a size change or a
            // change of incoming or outgoing segment.
            if (renderer.updateLiveState(playbackPosition) && hadSession) {
                shouldRestartSession = renderer.session.configure(renderer.request, renderer.layer, context.outputSize)
                        || !currentSize.equals(renderer.size) || segmentsChanged;
            }

            if (shouldRestartSession && renderer.session != null) {
                renderer.session.stopIfStarted();
            }

            // Removing the node here and relinking after the loop lets every renderer take its new
            // request before any links are rebuilt.
            if (segmentsChanged) {
                this.rendererGraph.removeNode((ScheduledRenderer) entry.getValue());
                relinkedRenderers.add((ScheduledRenderer) entry.getValue());
            }

            // A stopped or restarted session counts as a change, so the caller seeks.
            linksModified |= shouldRestartSession;
        }

        if (!relinkedRenderers.isEmpty()) {
            relinkedRenderers.forEach(new SwitchConsumer9(this, 13));
            linksModified = true;
        }

        // Computed against the current keys, so only ids new to the composition are added.
        ImmutableSet segmentsAdded = Sets.difference(newRenderers.keySet(), pendingRenderers.keySet()).immutableCopy();
        segmentsAdded.forEach(new CallbackConsumer3(this, newRenderers, 1, null));
        return linksModified || !oldSegmentIds.isEmpty() || !segmentsAdded.isEmpty();
    }
}
