/*
 * Turns many single-argument callbacks into one Kotlin Function1 type. Each instance holds a bound
 * receiver and a caseId, and invoke casts the argument and the receiver to the types of that case
 * and runs its body. The constructor chosen only sets the reference's reported owner, name and
 * signature; invoke's behaviour comes from caseId alone, so the two must be picked together. Cases
 * map a video change to its playback client manager, apply stored player settings, drive auto-crop
 * and reel PiP overlays, route reel page events, and forward to Rx processors, disposable sets and
 * callable wrappers. Cases with no value return Unit.INSTANCE.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;
import java.util.Optional;

import java.util.Set;
import java.util.concurrent.Callable;
import com.google.protobuf.GeneratedMessageLite;
import dagger.Lazy;
import com.google.protobuf.ExtensionAccess;

// Function reference shared by several bound targets; the array parameters only tell the constructors apart.
public final class BoundFunctionReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction and used as the switch key in invoke. Any value outside 0 to 17 falls
     * to the default coroutine branch, whose casts of receiver and argument throw
     * ClassCastException for other types.
     */
    private final int caseId;

    public BoundFunctionReference(Object receiver, int caseId) {
        // Declares getPlaybackClientManager, the target that case 0 implements;
        // PlaybackClientHeartbeatClient.reset builds this reference with caseId 0 and itself as
        // receiver.
        super(1, receiver, PlaybackClientHeartbeatClient.class, "getPlaybackClientManager",
                "getPlaybackClientManager(Lcom/google/android/libraries/youtube/player/event/global/SingleVideoChangedEvent;)Ljava/util/Optional;",
                0);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object arg) {
        int id = caseId;
        // Starts true and is cleared only by case 3 when the new state is not IN_REEL_PIP.
        boolean inPip = true;
        // Shared by cases 4 and 8: a null value means no overlay renderer was found, and case 8
        // reuses message for the current item's page config.
        OverlayRenderer overlayRenderer = null;
        GeneratedMessageLite.ExtendableMessage message = null;
        // Assigned only by case 0, case 1 and the default branch; every other case returns
        // directly.
        Object result;
        switch (id) {
            case 0:
                {
                    SingleVideoChangedEvent event = (SingleVideoChangedEvent) arg;
                    // getClass() is called only for the NullPointerException it throws on a null
                    // argument; the same idiom recurs in later cases.
                    event.getClass();
                    PlaybackClientHeartbeatClient receiver = (PlaybackClientHeartbeatClient) this.receiver;
                    // The EMPTY sentinel maps to Optional.empty(). Any other event must yield a
                    // non-null manager, because Optional.of throws on null.
                    result = Intrinsics.areEqual(event, SingleVideoChangedEvent.EMPTY)
                            ? Optional.empty()
                            : Optional.of(event.video.getPlaybackClientManager());
                    break;
                }
            case 1:
                {
                    SingleVideoComponent component = (SingleVideoComponent) arg;
                    component.getClass();
                    PlayerSettingsEventHandler receiver = (PlayerSettingsEventHandler) this.receiver;
                    LogUtil.log(4, "PlayerSettingsEventHandler:handleActiveSingleVideoChangedEvent(activeComponent="
                            + component + ")", null);
                    // The applier is resolved from the provider on each event rather than kept,
                    // and a null result throws at the next line.
                    Object applierObject = ((Provider) receiver.settingsApplierLazy).get();
                    applierObject.getClass();
                    PlayerSettingsApplier applier = (PlayerSettingsApplier) applierObject;
                    String cpn = component.getCpn();
                    cpn.getClass();
                    PlayerSettingsStore store = applier.settingsStore;
                    VideoTarget target = component.getVideoTarget();
                    // Settings are looked up by the component's CPN; a CPN with nothing stored is
                    // only logged, and nothing is applied or published.
                    PlayerSettings settings = store.getSettings(cpn);
                    if (settings == null) {
                        LogUtil.logWithTag(PlayerSettingsApplier.TAG, 4, "No settings for active CPN, returning.", null);
                    } else {
                        // Only the SETTING_FIELDS keys that collectPresentKeys reports for these
                        // settings are passed to applySettings.
                        Set set = SettingsKeys.collectPresentKeys(settings, PlayerSettings.SETTING_FIELDS.keySet());
                        LogUtil.logWithTag(PlayerSettingsApplier.TAG, 4, "Applying settings to active CPN " + cpn + ": " + set, null);
                        // applySettings returns before the AppliedSettingsEvent is published, so
                        // subscribers of appliedSettingsSubject see the event after the target was
                        // handed the settings.
                        applier.settingsTargetProvider.get().applySettings(cpn, target, set);
                        applier.appliedSettingsSubject.onNext(new AppliedSettingsEvent(cpn, settings));
                    }
                    result = Unit.INSTANCE;
                    break;
                }
            case 2:
                {
                    AutoCropData data = (AutoCropData) arg;
                    data.getClass();
                    AutoCropListener receiver = (AutoCropListener) this.receiver;
                    CropTarget cropTarget = receiver.cropTarget;
                    // Nothing happens without a crop target or while the data is suppressed; a
                    // null region clears the crop.
                    if (cropTarget != null && !data.suppressed) {
                        CropRegion region = data.region;
                        if (region == null) {
                            receiver.resetCrop();
                        } else {
                            float frameWidth = region.getFrameWidth();
                            float frameHeight = region.getFrameHeight();
                            float width = region.getWidth();
                            float height = region.getHeight();
                            // Pixel values become fractions of the frame: a 960x540 region at
                            // (160, 90) in a 1280x720 frame gives setCrop(0.125, 0.125, 0.75,
                            // 0.75). A zero frame side would make the float division yield
                            // infinity or NaN, so the crop is reset instead.
                            if (frameWidth != 0.0F && frameHeight != 0.0F) {
                                cropTarget.setCrop(region.getLeft() / frameWidth, region.getTop() / frameHeight,
                                        width / frameWidth, height / frameHeight);
                            } else {
                                receiver.resetCrop();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    PipState state = (PipState) arg;
                    state.getClass();
                    ReelPipOverlayController receiver = (ReelPipOverlayController) this.receiver;
                    PipState inReelPipState = PipState.IN_REEL_PIP;
                    boolean wasInPip = receiver.inReelPip;
                    // Every state other than IN_REEL_PIP counts as out of PiP.
                    if (state != inReelPipState) {
                        inPip = false;
                    }
                    // updateVisibility runs only on a transition, so repeated IN_REEL_PIP events
                    // do not trigger it again.
                    if (wasInPip != inPip) {
                        receiver.inReelPip = inPip;
                        receiver.updateVisibility();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ReelItemWatchResponse response = (ReelItemWatchResponse) arg;
                    ReelPipOverlayController receiver = (ReelPipOverlayController) this.receiver;
                    // A null response, a missing container or a disabled controller leaves the
                    // overlay exactly as it is, shown or hidden.
                    if (response != null && receiver.container != null && receiver.enabled) {
                        // overlayCommand is examined only when this bit of bitField0 is set;
                        // otherwise message stays null and the overlay is hidden below.
                        if ((response.bitField0 & 0x1000000) != 0) {
                            GeneratedMessageLite.ExtendableMessage command = response.overlayCommand;
                            if (command == null) {
                                // An unset command falls back to CommandProto.DEFAULT_INSTANCE, so
                                // the extension checks never receive null.
                                command = CommandProto.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ReelOverlayExtensions.overlayRenderer);
                            ExtensionAccess.verifyExtensionContainingType(command, extension);
                            if (ExtensionAccess.hasField(command, extension)) {
                                // The command is read again and the extension resolved again
                                // before extraction; a null raw value yields the extension's
                                // default renderer.
                                GeneratedMessageLite.ExtendableMessage rendererCommand = response.overlayCommand;
                                if (rendererCommand == null) {
                                    rendererCommand = CommandProto.DEFAULT_INSTANCE;
                                }
                                GeneratedMessageLite.GeneratedExtension rendererExtension = ExtensionAccess.checkIsLite(ReelOverlayExtensions.overlayRenderer);
                                ExtensionAccess.verifyExtensionContainingType(rendererCommand, rendererExtension);
                                Object value = ExtensionAccess.getField(rendererCommand, rendererExtension);
                                overlayRenderer = (OverlayRenderer) (value == null ? rendererExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(rendererExtension, value));
                                message = overlayRenderer;
                            }
                        }
                        // A found renderer is shown in the container; without one, any current
                        // overlay is hidden.
                        if (message != null) {
                            ReelConfig config = receiver.config;
                            // With this flag on, the existing overlay is hidden before show is
                            // called.
                            if (((FeatureFlags) config.flags).getBoolean(209, 45783235L, false)) {
                                receiver.overlayPresenter.hide();
                            }
                            receiver.overlayPresenter.show(receiver.container, overlayRenderer, receiver.presenterOptions, true);
                            // Fade-in needs both the config switch and the controller's fadeIn
                            // field; the container is made visible at alpha 0 and animated to
                            // fully opaque.
                            if (config.isFadeInEnabled() && receiver.fadeIn) {
                                ViewGroup container = receiver.container;
                                if (container != null) {
                                    container.setVisibility(0);
                                    container.setAlpha(0.0F);
                                    container.animate().alpha(1.0F).start();
                                }
                            }
                        } else {
                            receiver.overlayPresenter.hide();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // A null argument throws NullPointerException when unboxed.
                    int intValue = ((Number) arg).intValue();
                    ((ReelPipOverlayController) this.receiver).setMarginEnd(intValue);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Cases 6 and 12 are identical: the Boolean is emitted to the bound
                    // BehaviorProcessor.
                    Boolean value = (Boolean) arg;
                    ((BehaviorProcessor) this.receiver).onNext(value);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ReelPlayerCsiOverlaySetter setter = (ReelPlayerCsiOverlaySetter) arg;
                    ((ReelPlayerCsiOverlayHost) this.receiver).setReelPlayerCsiOverlaySetter(setter);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ReelPageControllerEvent event = (ReelPageControllerEvent) arg;
                    event.getClass();
                    // Only page requests and skips are handled; other events, a pager without the
                    // sequencer, or a null or empty data list return Unit with no effect.
                    boolean isRequest = event instanceof ReelPageRequest;
                    ReelPageEventHandler receiver = (ReelPageEventHandler) this.receiver;
                    if (isRequest || event instanceof ReelPageSkip) {
                        ReelPageController pager = (ReelPageController) receiver.pager;
                        if (pager.useSequencer) {
                            ReelPageAdapter reelDataList = pager.reelDataList;
                            if (reelDataList != null && reelDataList.getRawSize() != 0) {
                                // If the first item is not reel-watch eligible, resources are
                                // released and neither the current item nor later items are
                                // examined.
                                if (!ReelItemUtil.isReelWatchEligible(reelDataList.getItem(0))) {
                                    receiver.releaseResources();
                                } else {
                                    int position = pager.adapterPosition;
                                    // A position of -1 means the pager has no adapter position, so
                                    // nothing further happens.
                                    if (position != -1) {
                                        ReelItem current = reelDataList.getItem(position);
                                        if ((current != null ? current.pageConfig : null) != null) {
                                            GeneratedMessageLite.ExtendableMessage pageConfig = current.pageConfig;
                                            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ReelOverlay.overlayRenderer);
                                            ExtensionAccess.verifyExtensionContainingType(pageConfig, extension);
                                            // A current item that carries an overlay renderer but
                                            // is not itself eligible releases resources and ends
                                            // handling early, skipping the scan below.
                                            if (ExtensionAccess.hasField(pageConfig, extension) && !ReelItemUtil.isReelWatchEligible(current)) {
                                                if (((ReelConfig) receiver.config).isEnabled()) {
                                                    ReelEventLogger logger = (ReelEventLogger) ((Lazy) receiver.loggerProvider).get();
                                                }
                                                receiver.releaseResources();
                                                return Unit.INSTANCE;
                                            }
                                        }
                                        // With the config enabled, the current item's page config
                                        // is checked for an overlay extension with non-empty text.
                                        if (((ReelConfig) receiver.config).isEnabled()) {
                                            if (current != null) {
                                                message = current.pageConfig;
                                            }
                                            if (message != null) {
                                                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ReelOverlay.overlayRenderer);
                                                ExtensionAccess.verifyExtensionContainingType(message, extension);
                                                if (ExtensionAccess.hasField(message, extension)) {
                                                    GeneratedMessageLite.GeneratedExtension overlayExtension = ExtensionAccess.checkIsLite(ReelOverlay.overlayRenderer);
                                                    ExtensionAccess.verifyExtensionContainingType(message, overlayExtension);
                                                    Object value = ExtensionAccess.getField(message, overlayExtension);
                                                    Object overlayObject;
                                                    // An unset extension value falls back to the
                                                    // extension's default value; the getClass call below
                                                    // then rejects a null result.
                                                    if (value == null) {
                                                        overlayObject = overlayExtension.getDefaultValue();
                                                    } else {
                                                        overlayObject = ExtensionAccess.fromFieldSetType(overlayExtension, value);
                                                    }
                                                    overlayObject.getClass();
                                                    ReelOverlay overlay = (ReelOverlay) overlayObject;
                                                    CharSequence text = overlay.text;
                                                    text.getClass();
                                                    if (text.length() > 0) {
                                                        ReelEventLogger logger = (ReelEventLogger) ((Lazy) receiver.loggerProvider).get();
                                                        overlay.text.getClass();
                                                    }
                                                }
                                            }
                                        }
                                        int size = reelDataList.getRawSize();
                                        // Scans the items after the current one: position 1 in a
                                        // list of 5 checks items 2, 3 and 4. Ineligible items are
                                        // skipped, and the loop stops at the first eligible item
                                        // whose overlay text is non-empty.
                                        for (int next = position + 1; next < size; next++) {
                                            ReelItem item = reelDataList.getItem(next);
                                            if (ReelItemUtil.isReelWatchEligible(item)) {
                                                item.getClass();
                                                GeneratedMessageLite.ExtendableMessage pageConfig = item.pageConfig;
                                                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ReelOverlay.overlayRenderer);
                                                ExtensionAccess.verifyExtensionContainingType(pageConfig, extension);
                                                // Unlike the checks above, getField is called
                                                // without hasField, so an item lacking the extension
                                                // is read as the default value.
                                                Object value = ExtensionAccess.getField(pageConfig, extension);
                                                Object overlayObject;
                                                if (value == null) {
                                                    overlayObject = extension.getDefaultValue();
                                                } else {
                                                    overlayObject = ExtensionAccess.fromFieldSetType(extension, value);
                                                }
                                                overlayObject.getClass();
                                                CharSequence text = ((ReelOverlay) overlayObject).text;
                                                text.getClass();
                                                if (text.length() > 0) {
                                                    ReelEventLogger logger = (ReelEventLogger) ((Lazy) receiver.loggerProvider).get();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Cases 9, 10 and 11 are identical: the disposable joins the bound
                    // CompositeDisposable, and add's boolean result is dropped in favour of Unit.
                    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) arg;
                    disposable.getClass();
                    ((CompositeDisposable) this.receiver).add(disposable);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) arg;
                    disposable.getClass();
                    ((CompositeDisposable) this.receiver).add(disposable);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) arg;
                    disposable.getClass();
                    ((CompositeDisposable) this.receiver).add(disposable);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Boolean value = (Boolean) arg;
                    ((BehaviorProcessor) this.receiver).onNext(value);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Terminates the bound processor with the given error.
                    Throwable error = (Throwable) arg;
                    ((BehaviorProcessor) this.receiver).onError(error);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Cases 14, 15 and 16 are identical and, unlike the Unit cases, return the
                    // Callable produced by the receiver's asErrorPropagatingCallable.
                    Callable callable = (Callable) arg;
                    callable.getClass();
                    ErrorPropagatingCallables receiver = (ErrorPropagatingCallables) this.receiver;
                    int mode = ErrorPropagatingCallables.MODE;
                    return receiver.asErrorPropagatingCallable(callable);
                }
            case 15:
                {
                    Callable callable = (Callable) arg;
                    callable.getClass();
                    ErrorPropagatingCallables receiver = (ErrorPropagatingCallables) this.receiver;
                    int mode = ErrorPropagatingCallables.MODE;
                    return receiver.asErrorPropagatingCallable(callable);
                }
            case 16:
                {
                    Callable callable = (Callable) arg;
                    callable.getClass();
                    ErrorPropagatingCallables receiver = (ErrorPropagatingCallables) this.receiver;
                    int mode = ErrorPropagatingCallables.MODE;
                    return receiver.asErrorPropagatingCallable(callable);
                }
            case 17:
                {
                    // Hands the throwable to the bound receiver and returns Unit.
                    Throwable error = (Throwable) arg;
                    ((axbr) this.receiver).a(error);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Object receiver = this.receiver;
                    Continuation continuation = (Continuation) arg;
                    // Follows Kotlin's suspend convention: COROUTINE_SUSPENDED is passed back
                    // unchanged so the caller suspends, and any other result completes the call
                    // with Unit.
                    Object value = ((axjt) receiver).S(continuation);
                    if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return value;
                    }
                    result = Unit.INSTANCE;
                    break;
                }
        }
        return result;
    }

    /**
     * Declares handleActiveSingleVideoChangedEvent, the target implemented by case 1.
     */
    public BoundFunctionReference(Object receiver, int caseId, byte[] marker) {
        super(1, receiver, PlayerSettingsEventHandler.class, "handleActiveSingleVideoChangedEvent",
                "handleActiveSingleVideoChangedEvent(Lcom/google/android/libraries/youtube/player/video/playbackstate/SingleVideoComponent;)V",
                0);
        this.caseId = caseId;
    }

    /**
     * Declares onAutoCropDataUpdated, the target implemented by case 2.
     */
    public BoundFunctionReference(Object receiver, int caseId, char[] marker) {
        super(1, receiver, AutoCropListener.class, "onAutoCropDataUpdated",
                "onAutoCropDataUpdated(Lcom/google/android/libraries/youtube/player/features/autocrop/AutoCropController$AutoCropData;)V",
                0);
        this.caseId = caseId;
    }

    /**
     * Declares BehaviorProcessor.onNext, the target implemented by cases 6 and 12.
     */
    public BoundFunctionReference(Object receiver, int caseId, float[] marker) {
        super(1, receiver, BehaviorProcessor.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
        this.caseId = caseId;
    }

    /**
     * Declares onResponse, the target implemented by case 4.
     */
    public BoundFunctionReference(Object receiver, int caseId, int[] marker) {
        super(1, receiver, ReelPipOverlayController.class, "onResponse",
                "onResponse(Lcom/google/protos/youtube/api/innertube/InnertubeGetReelItemWatchService$ReelItemWatchResponse;)V",
                0);
        this.caseId = caseId;
    }

    /**
     * Declares onPipStateChanged, the target implemented by case 3.
     */
    public BoundFunctionReference(Object receiver, int caseId, short[] marker) {
        super(1, receiver, ReelPipOverlayController.class, "onPipStateChanged",
                "onPipStateChanged(Lcom/google/android/libraries/youtube/reel/pip/PipPlayerObserver$PipState;)V", 0);
        this.caseId = caseId;
    }

    /**
     * Declares setMarginEnd, the target implemented by case 5.
     */
    public BoundFunctionReference(Object receiver, int caseId, boolean[] marker) {
        super(1, receiver, ReelPipOverlayController.class, "setMarginEnd", "setMarginEnd(I)V", 0);
        this.caseId = caseId;
    }

    /**
     * Declares setReelPlayerCsiOverlaySetter, the target implemented by case 7.
     */
    public BoundFunctionReference(Object receiver, int caseId, byte[][] marker) {
        super(1, receiver, ReelPlayerCsiOverlayHost.class, "setReelPlayerCsiOverlaySetter",
                "setReelPlayerCsiOverlaySetter(Lcom/google/android/libraries/youtube/reel/internal/overlay/ReelPlayerCsiOverlaySetter;)V",
                0);
        this.caseId = caseId;
    }

    /**
     * Declares onReelPageControllerEvent, the target implemented by case 8.
     */
    public BoundFunctionReference(Object receiver, int caseId, char[][] marker) {
        super(1, receiver, ReelPageEventHandler.class, "onReelPageControllerEvent",
                "onReelPageControllerEvent(Lcom/google/android/libraries/youtube/reel/pager/ReelPageControllerEvent;)V",
                0);
        this.caseId = caseId;
    }

    /**
     * Declares CompositeDisposable.add, the target implemented by cases 9 to 11.
     */
    public BoundFunctionReference(Object receiver, int caseId, int[][] marker) {
        super(1, receiver, CompositeDisposable.class, "add", "add(Lio/reactivex/disposables/Disposable;)Z", 0);
        this.caseId = caseId;
    }

    /**
     * Declares BehaviorProcessor.onError, the target implemented by case 13.
     */
    public BoundFunctionReference(Object receiver, int caseId, byte[][][] marker) {
        super(1, receiver, BehaviorProcessor.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
        this.caseId = caseId;
    }

    /**
     * Declares asErrorPropagatingCallable, the target implemented by cases 14 to 16.
     */
    public BoundFunctionReference(Object receiver, int caseId, char[][][] marker) {
        super(1, receiver, ErrorPropagatingCallables.class, "asErrorPropagatingCallable",
                "asErrorPropagatingCallable(Ljava/util/concurrent/Callable;)Ljava/util/concurrent/Callable;", 0);
        this.caseId = caseId;
    }

    /**
     * Declares a target that takes a Continuation, implemented by the default branch.
     */
    public BoundFunctionReference(Object receiver, int caseId, float[][][] marker) {
        super(1, receiver, axjt.class, "flowProcessing", "flowProcessing(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0);
        this.caseId = caseId;
    }

    /**
     * Declares an invoke taking a Throwable, implemented by case 17.
     */
    public BoundFunctionReference(Object receiver, int caseId, boolean[][][] marker) {
        super(1, receiver, axbr.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
        this.caseId = caseId;
    }
}
