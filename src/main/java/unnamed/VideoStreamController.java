/*
 * Frame source that decides, for each frame time, which render input to return. It bases the
 * choice on the requested size, the current player mode, the screen orientation and readiness.
 * With preview enabled in the session flags it works through RegionLayout objects from an optional
 * LayoutProvider; otherwise it picks a RenderStyle directly. When the chosen mode or style differs
 * from the last one dispatched, or a refresh is forced, it posts a DeferredPlayerCall with the
 * resulting size to the executor. subscribe connects observable streams to handlers that receive
 * this instance, and reset disposes them and restores the defaults.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observable;

public final class VideoStreamController implements FrameSource {
    private final Observable futures;
    private final TelemetryReporter reporter;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Requested frame size; 0 after reset, and a height outside the standard values yields
     * passthrough output.
     */
    final AtomicInteger widthRequest = new AtomicInteger();
    final AtomicInteger heightRequest = new AtomicInteger();
    /**
     * Latch for the style path: set once a style has been stored in lastStyleCopy, and cleared
     * when the height is invalid or the frame is not ready.
     */
    final AtomicBoolean pipEnabled = new AtomicBoolean();
    /**
     * The same latch for the region path, paired with lastRegionModeCopy.
     */
    final AtomicBoolean modeChanged = new AtomicBoolean();
    /**
     * Forces the next getOutput to post a DeferredPlayerCall even when nothing changed; cleared
     * once that post happens.
     */
    final AtomicBoolean forceRefresh = new AtomicBoolean();

    /**
     * Holds a PlayerMode whose ordinal picks the branch in getOutput.
     */
    final AtomicReference qualityLevel = new AtomicReference(PlayerMode.DEFAULT);
    public volatile PlayerSession playbackSession;
    /**
     * lastStyle is the style last dispatched, used for change detection; lastStyleCopy is the
     * style latched by pipEnabled.
     */
    final AtomicReference lastStyle = new AtomicReference(RenderStyle.PASSTHROUGH);
    final AtomicReference lastStyleCopy = new AtomicReference(RenderStyle.PASSTHROUGH);
    public final PlayerFlags sessionRequest;
    /**
     * Region-path counterparts: the mode last dispatched and the mode latched by modeChanged.
     */
    final AtomicReference lastRegionMode = new AtomicReference(RecompositionMode.PASSTHROUGH);
    final AtomicReference lastRegionModeCopy = new AtomicReference(RecompositionMode.PASSTHROUGH);
    /**
     * A 1x1 passthrough layout with no regions, used whenever no provider layout applies.
     */
    public final RegionLayout defaultLayout = new RegionLayout(1, 1, RecompositionMode.PASSTHROUGH, null, null);
    /**
     * Milliseconds of the last frame returned in LIFA or LIFA_PIP mode; -1 means none since the
     * last clear.
     */
    public final AtomicLong lastTimestamp = new AtomicLong(-1L);
    public volatile LayoutProvider layoutProvider;
    private final Executor executor;
    private final AppConfig2 config;
    private final SectionListDependencies dependencies;
    private final Context context;

    public VideoStreamController(Context context, Executor executor, Observable futures, SectionListDependencies dependencies, TelemetryReporter reporter, AppConfig2 config, PlayerFlags sessionRequest) {
        this.context = context;
        this.executor = executor;
        this.futures = futures;
        this.dependencies = dependencies;
        this.config = config;
        this.sessionRequest = sessionRequest;
        this.reporter = reporter;
    }

    /**
     * Maps a base style by its ordinal: ordinals 1 and 2 give the LIFA family, 3 and 4 the PIP
     * family, any other passthrough. Within a family, a height of exactly 480 picks the 480p
     * variant, so ordinal 3 with height 720 gives LIFA_PIP.
     */
    public static RenderStyle pickStyle(RenderStyle baseStyle, int height) {
        RenderStyle outputStyle = RenderStyle.PASSTHROUGH;

        switch (baseStyle.ordinal()) {
            case 1:
            case 2:
                if (height == 480) {
                    return RenderStyle.LIFA_480P;
                }
                return RenderStyle.LIFA;
            case 3:
            case 4:
                if (height == 480) {
                    return RenderStyle.LIFA_480P_PIP;
                }
                return RenderStyle.LIFA_PIP;
            default:
                return outputStyle;
        }
    }

    /**
     * Only these heights count; e.g. 540 returns false, which sends both paths to their
     * passthrough fallback.
     */
    private static boolean isValidHeight(int height) {
        switch (height) {
            case 360:
            case 480:
            case 720:
            case 1080:
            case 1440:
            case 2160:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final RenderInput getOutput(long timestamp) {
        RenderInput matrix;
        PlayerFlags request = this.sessionRequest;
        // The flag is read on every frame; reset and subscribe consult the same flag.
        if (request.isPreviewEnabled()) {
            RecompositionMode mode;
            int regionWidth;
            int regionHeight;
            RegionLayout activeLayout;
            if (!isValidHeight(heightRequest.get())) {
                modeChanged.set(false);
                activeLayout = defaultLayout;
            } else {
                // Read once so the null check and the call use the same provider.
                LayoutProvider calculator = this.layoutProvider;
                if (calculator == null) {
                    activeLayout = null;
                } else {
                    activeLayout = calculator.computeLayout(timestamp, widthRequest.get(), heightRequest.get());
                }
                // A provider that returns no layout is treated like an invalid height.
                if (activeLayout == null) {
                    modeChanged.set(false);
                    activeLayout = defaultLayout;
                } else if (!modeChanged.get() || lastRegionModeCopy.get() != RecompositionMode.LIFA_PIP) {
                    // Branches on PlayerMode ordinals, so the enum order must stay fixed.
                    int mappedMode = ((PlayerMode) qualityLevel.get()).ordinal();
                    // The switch runs unless the latch already holds LIFA_PIP, so that mode sticks
                    // until the latch clears.
                    switch (mappedMode) {
                        case 1:
                        case 6:
                            // LIFA_PIP is applied to the layout only as the first decision after
                            // the latch clears; if the latch already holds another mode, the
                            // layout keeps its current one.
                            if (!modeChanged.getAndSet(true)) {
                                lastRegionModeCopy.set(RecompositionMode.LIFA_PIP);
                                activeLayout.setMode(RecompositionMode.LIFA_PIP);
                            }
                            break;
                        case 2:
                            // Orientation 2 is landscape.
                            if (context.getResources().getConfiguration().orientation == 2) {
                                if (!modeChanged.getAndSet(true)) {
                                    lastRegionModeCopy.set(RecompositionMode.PASSTHROUGH);
                                }
                                // The provider's layout is set to passthrough, but the default
                                // layout is the one rendered.
                                activeLayout.setMode(RecompositionMode.PASSTHROUGH);
                                activeLayout = defaultLayout;
                                break;
                            }
                            // Portrait uses the full layout like the default case.
                        default:
                            if (!modeChanged.getAndSet(true)) {
                                lastRegionModeCopy.set(RecompositionMode.LIFA);
                            }
                            // Unlike the PIP case, LIFA is applied on every frame, while the latch
                            // records it only once.
                            activeLayout.setMode(RecompositionMode.LIFA);
                            break;
                    }
                }
            }
            // Locking the layout keeps a setter from landing between the reads, so the mode and
            // the three outputs match; refresh recomputes only on the first call, and only when
            // dirty.
            synchronized (activeLayout) {
                RecompositionMode recompositionMode = activeLayout.mode;
                activeLayout.refresh();
                regionWidth = activeLayout.computedWidth;
                activeLayout.refresh();
                regionHeight = activeLayout.computedHeight;
                activeLayout.refresh();
                matrix = activeLayout.computedStyle;
                mode = recompositionMode;
            }
            // Posts the computed region size only when the mode differs from the last dispatched
            // one or a refresh is forced.
            if (mode != this.lastRegionMode.get() || this.forceRefresh.get()) {
                this.forceRefresh.set(false);
                this.lastRegionMode.set(mode);
                this.executor.execute(RunnableWrapper.wrap(new DeferredPlayerCall(this, regionWidth, regionHeight, 3)));
            }
            // Other modes fall through to the common return with the same matrix, without
            // recording a time.
            if (mode == RecompositionMode.LIFA || mode == RecompositionMode.LIFA_PIP) {
                AtomicLong frameCounter = this.lastTimestamp;
                // The frame time arrives in microseconds; e.g. 2,500,000 is stored as 2500 ms.
                frameCounter.set(TimeUnit.MICROSECONDS.toMillis(timestamp));
                return matrix;
            }
        } else {
            RenderStyle textureStyle;
            style:
            {
                if (!isValidHeight(heightRequest.get())) {
                    pipEnabled.set(false);
                    textureStyle = RenderStyle.PASSTHROUGH;
                } else {
                    // The reporter's source must be a ReadinessChecker; a frame it reports as not
                    // ready gets passthrough.
                    ReadinessChecker task = (ReadinessChecker) reporter.source;
                    if (!task.isReady(timestamp)) {
                        pipEnabled.set(false);
                        textureStyle = RenderStyle.PASSTHROUGH;
                    } else {
                        // A latched PIP style is reused as is, skipping the mode switch.
                        if (pipEnabled.get()) {
                            textureStyle = (RenderStyle) lastStyleCopy.get();
                            if (textureStyle == RenderStyle.LIFA_PIP || textureStyle == RenderStyle.LIFA_480P_PIP) {
                                break style;
                            }
                        }
                        int mappedMode = ((PlayerMode) qualityLevel.get()).ordinal();
                        switch (mappedMode) {
                            case 1:
                            case 6:
                                // The PIP style is computed only on the first decision; later
                                // frames reuse whatever the latch holds.
                                if (!pipEnabled.getAndSet(true)) {
                                    textureStyle = pickStyle(RenderStyle.LIFA_PIP, heightRequest.get());
                                    lastStyleCopy.set(textureStyle);
                                } else {
                                    textureStyle = (RenderStyle) lastStyleCopy.get();
                                }
                                break;
                            case 2:
                                // Orientation 2 is landscape.
                                if (context.getResources().getConfiguration().orientation == 2) {
                                    if (!pipEnabled.getAndSet(true)) {
                                        lastStyleCopy.set(RenderStyle.PASSTHROUGH);
                                    }
                                    textureStyle = RenderStyle.PASSTHROUGH;
                                    break;
                                }
                                // Portrait uses the full style like the default case.
                            default:
                                // Recomputed on every frame from the current height, but latched
                                // only once.
                                textureStyle = pickStyle(RenderStyle.LIFA, heightRequest.get());
                                if (!pipEnabled.getAndSet(true)) {
                                    lastStyleCopy.set(textureStyle);
                                }
                                break;
                        }
                    }
                }
            }
            // Sizes the deferred call by the style's scale factors, truncated to int; width 1280
            // with a widthScale of 0.333 posts 426.
            if (textureStyle != lastStyle.get() || this.forceRefresh.get()) {
                this.forceRefresh.set(false);
                this.lastStyle.set(textureStyle);
                float scaledWidth = widthRequest.get() * textureStyle.widthScale;
                float scaledHeight = heightRequest.get() * textureStyle.heightScale;
                this.executor.execute(RunnableWrapper.wrap(new DeferredPlayerCall(this, (int) scaledWidth, (int) scaledHeight, 4)));
            }
            // Returns the chosen style's output even when nothing was posted.
            matrix = textureStyle.output;
        }
        return matrix;
    }

    @Override
    public final void reset() {
        // Disposes every subscription added by subscribe before restoring the defaults.
        disposables.clear();
        widthRequest.set(0);
        heightRequest.set(0);
        pipEnabled.set(false);
        forceRefresh.set(false);
        qualityLevel.set(PlayerMode.DEFAULT);
        lastStyle.set(RenderStyle.PASSTHROUGH);
        lastStyleCopy.set(RenderStyle.PASSTHROUGH);
        playbackSession = null;
        // Region-path state is reset only with preview enabled; clearTimestamp runs before the
        // provider is dropped, so the current provider is reset too.
        if (sessionRequest.isPreviewEnabled()) {
            clearTimestamp();
            layoutProvider = null;
            modeChanged.set(false);
            lastRegionMode.set(RecompositionMode.PASSTHROUGH);
            lastRegionModeCopy.set(RecompositionMode.PASSTHROUGH);
        }
    }

    @Override
    public final void subscribe() {
        Observable observable = this.futures;
        // Each call adds a fresh set of subscriptions, all held in disposables so reset disposes
        // them; two filtered streams below feed the same kind of consumer.
        Disposable qualityEvents = observable.map(new ValueFilter(1)).subscribe(new EventHandler(this, 20));
        CompositeDisposable lifecycleObservers = this.disposables;
        lifecycleObservers.add(qualityEvents);
        lifecycleObservers.add(dependencies.getElementsClient().map(new ValueFilter(1)).subscribeWith(new SwitchingConsumer(this, 0)));

        lifecycleObservers.add(ErrorCodes.filtered(observable, new IdMappingFunction(13)).map(new ValueFilter(1)).subscribeWith(new SwitchingConsumer(this, 2)));

        lifecycleObservers.add(ErrorCodes.filtered(observable, new IdMappingFunction(14)).map(new ValueFilter(1)).subscribeWith(new SwitchingConsumer(this, 2)));

        PlayerFlags flags = this.sessionRequest;
        // Three more streams are wired only with preview enabled, matching the region path in
        // getOutput.
        if (flags.isPreviewEnabled()) {
            lifecycleObservers.add(ErrorCodes.filtered(observable, new IdMappingFunction(15)).map(new ValueFilter(1)).subscribeWith(new SwitchingConsumer(this, 3)));

            lifecycleObservers.add(ErrorCodes.filtered(observable, new IdMappingFunction(11)).map(new ValueFilter(1)).subscribeWith(new EventHandler(this, 19)));

            lifecycleObservers.add(ErrorCodes.filtered(observable, new IdMappingFunction(12)).map(new ValueFilter(1)).subscribeWith(new SwitchingConsumer(this, 1)));
        }
    }

    public final void clearTimestamp() {
        LayoutProvider calculator;
        // Read once so the field cannot change between the null check and the call.
        calculator = this.layoutProvider;
        if (calculator != null) {
            calculator.reset();
        }
        this.lastTimestamp.set(-1L);
    }

    public final void onSizeChanged(int width, int height) {
        // The config always receives the size; the event is dispatched only while a session is
        // set.
        config.setSize(width, height);
        PlayerSession session = this.playbackSession;
        if (session != null) {
            session.getDispatcher().dispatch(new SizeChangeEvent(width, height));
        }
    }
}
