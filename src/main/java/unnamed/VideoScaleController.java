/*
 * Holds the current video scale mode and scale ratio in behavior processors and exposes the mode
 * as a Flowable. setScaleMode changes the mode and updates the visual elements for the old and new
 * modes. Fit/fill switching is enabled only when two experiment flags are both true. The initial
 * mode is FIT when that holds and the player settings flag is set, and FILL otherwise.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;

public final class VideoScaleController {
    private final LayersInteractionLogger eventLogger;
    public final ValueHolder7 lifecycleOwner;
    private final ExperimentFlags flags;
    public final Scheduler stageEvents;
    private final ValueHolder7 lifecycle;
    public final RequestHelper playerSettings;
    public final BehaviorProcessor scaleRatioState;
    private final BehaviorProcessor scaleModeState;
    public final Flowable scaleModeEvents;
    public final boolean fitFillEnabled;
    public VideoScale currentScaleMode;
    public VideoScale fillMode;
    public Disposable scaleSubscription;

    /**
     * Every argument is null-checked with getClass, so a null dependency fails at construction.
     */
    public VideoScaleController(LayersInteractionLogger eventLogger2, RequestHelper playerSettings2, ValueHolder7 lifecycleOwner2, ExperimentFlags flags2, ValueHolder7 lifecycle2, Scheduler stageEvents2) {
        eventLogger2.getClass();
        this.eventLogger = eventLogger2;
        playerSettings2.getClass();
        this.playerSettings = playerSettings2;
        lifecycleOwner2.getClass();
        this.lifecycleOwner = lifecycleOwner2;
        flags2.getClass();
        this.flags = flags2;
        lifecycle2.getClass();
        this.lifecycle = lifecycle2;
        stageEvents2.getClass();
        this.stageEvents = stageEvents2;
        boolean enabled = false;
        if (flags2.getBooleanFlagSafe(91, 45762151L, false) && flags2.getBooleanFlagSafe(136, 45873529L, false)) {
            enabled = true;
        }
        this.fitFillEnabled = enabled;
        this.currentScaleMode = VideoScale.FIT;
        this.fillMode = VideoScale.FILL;
        this.scaleSubscription = EmptyDisposable.INSTANCE;
        this.scaleModeState = BehaviorProcessor.createDefault(enabled && playerSettings2.getFlag() ? this.currentScaleMode : this.fillMode);
        // The ratio default is read from the mode processor, so scaleModeState must be created
        // first. Reversing these lines would make getScaleMode dereference a null processor.
        this.scaleRatioState = BehaviorProcessor.createDefault(getScaleMode().ratio);
        this.scaleModeEvents = this.scaleModeState.Q();
        this.scaleRatioState.Q();
        // The lifecycle callback is registered only when fit/fill is enabled.
        if (enabled) {
            lifecycle2.runWhenCreated(new DispatchCallable(this, 4));
        }
    }

    private static final VisualElementWrapper buildScaleParams(VideoScale scale) {
        int veType = scale.veType;
        return new VisualElementWrapper(VeTypeRegistry.createVeType(veType));
    }

    /**
     * Both getters throw IllegalStateException if their processor holds no value. The constructor
     * seeds each processor with a default.
     */
    public final float getScaleRatio() {
        Object value = this.scaleRatioState.getValue();
        if (value != null) {
            return ((Number) value).floatValue();
        }
        throw new IllegalStateException("Required value was null.");
    }

    public final VideoScale getScaleMode() {
        Object value = this.scaleModeState.getValue();
        if (value != null) {
            return (VideoScale) value;
        }
        throw new IllegalStateException("Required value was null.");
    }

    /**
     * Does nothing when the mode is unchanged. Otherwise, it optionally logs a click on the
     * previous mode's visual element and emits the new mode. It then unbinds that element and adds
     * one for the new mode.
     */
    public final void setScaleMode(VideoScale videoScale, boolean logClick) {
        VideoScale previousMode = getScaleMode();
        if (videoScale != previousMode) {
            VisualElementWrapper buildScaleParams = buildScaleParams(previousMode);
            if (logClick) {
                this.eventLogger.logEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, buildScaleParams, null);
            }
            this.scaleModeState.onNext(videoScale);
            LayersInteractionLogger logger = this.eventLogger;
            logger.unbindVisualElement(buildScaleParams, null);
            logger.addVisualElementContainer(buildScaleParams(videoScale));
        }
    }
}
