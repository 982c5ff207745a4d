/*
 * Runs the editing screen for short videos and images. The constructor only gathers collaborators
 * from providers: it builds the filter picker presenter, the overlay icon holder and the player
 * touch components. setUpViews must then run on the editor root view. It writes a snap
 * configuration into the editor state, hands that state to the effects presenter, builds the
 * toolbar buttons, wires touch and accessibility handling, binds the text sticker editor and
 * stores two subscriptions in disposables. Overlay taps, horizontal swipes and visibility
 * callbacks then arrive separately, and the visible flag that hide and show maintain also gates
 * swipe handling.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import com.google.common.collect.ImmutableList;
import io.reactivex.Observable;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.flogger.GoogleLogger;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.landadex.extension.music.settings.MusicActivityHook;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;
import com.google.android.libraries.youtube.creation.common.ui.CreationFeatureDescriptionView;
import com.google.android.libraries.youtube.creation.common.ui.RoundedCornersEditText;
import com.google.android.libraries.youtube.creation.common.ui.ShortsEditTooltipButtonView;
import com.google.android.libraries.youtube.creation.common.ui.toolbelt.ToolbarView;
import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

/**
 * Receives overlay callbacks through OverlayListener2. onPanelEntry, onOverlayUpdate, onDismissed
 * and onPanelEvent have empty bodies, so those events are ignored here.
 */
public final class ShortsEditorController implements OverlayListener2 {
    /**
     * Pixel offset read once from resources in the constructor; setUpViews stores it as the snap
     * threshold in the editor state.
     */
    private final int edgeInset;
    /**
     * Runs the traced controls-state runnable built in onControlsStateChanged.
     */
    private final Executor executor;
    /**
     * Receives overlay taps that no tooltip consumed; setUpViews also binds its overlay button and
     * text sticker editor.
     */
    public final OverlayBinder listener;
    /**
     * Stored from the constructor argument and not read elsewhere in this class.
     */
    public final EditorStateFacade layoutHelper;

    /**
     * Hidden and shown together with the overlay container; when it is a ServerFilterPicker,
     * setUpViews builds its toolbar buttons.
     */
    private final VisibilityToggle toolbar;
    /**
     * Presenter whose filterPickerController handleSwipe steps through; it can be null, in which
     * case swipes do nothing.
     */
    private final FilterPickerPresenter editorLayoutManager;
    private final ShortsVideoEffectsPresenter effectsPresenter;
    /**
     * Edit view model shared with the filter picker presenter built in the constructor.
     */
    public final ShortsEditViewModel overlay;
    /**
     * Public and may stay null; hide and show touch the green-screen overlay only when this and
     * each object reached through it are non-null.
     */
    public ImageEditorController imageEditorController;
    /**
     * Starts as the default instance and is replaced in setUpViews by a copy that carries the snap
     * configuration and the cleared flag.
     */
    private EditorState editorState;
    /**
     * onPanelState posts guideline updates to this controller's postTarget instead of applying
     * them inline.
     */
    private final GuidelineController viewPoster;
    /**
     * Keeps the last visibility value so that onVisibilityChanged posts an update only when the
     * value changes.
     */
    private final OverlayIconHolder visibilityController;
    /**
     * The overlay_main_container view, set GONE or VISIBLE by hide and show and also passed to the
     * toolbar controller in setUpViews.
     */
    private final View contentView;
    private final Optional optionalListener;
    private final Optional optionalCallback;

    /**
     * Collects the visibility-event and edit-event subscriptions that setUpViews creates.
     */
    public final CompositeDisposable disposables;
    /**
     * Its isScrollingView value blocks swipe handling and is copied into the text sticker editor.
     */
    private final ShortsPlayerViewConfig editorFlags;

    /**
     * Built in the constructor but inert until setUpViews installs its touch listener and, when
     * the flag allows, its accessibility delegate.
     */
    private final ShortsPlayerComponents touchBinder;
    private final ShortsPlayerView playerView;
    /**
     * True by default; hide clears it and show sets it, and handleSwipe ignores swipes while it is
     * false.
     */
    public boolean visible;

    /**
     * Each get() result is cast to PlaybackController7; the constructor passes one result to the
     * touch components and onPanelEntryRemoved reads its tooltip state.
     */
    public final Provider tooltipStateProvider;
    private final CreationFlow creationFlow;

    /**
     * Resolves every collaborator eagerly through provider get() calls and attaches no listeners,
     * so nothing reacts to input until setUpViews runs. The root view in viewConfig must contain
     * overlay_main_container and surface, because hide, show and the tooltip code dereference
     * those lookups.
     */
    public ShortsEditorController(Executor executor, OverlayBinder listener,
                                  EditorStateFacade layoutHelper,
                                  ShortsVideoEffectsPresenter presenter,
                                  ServiceHelper componentProviders, ActionDispatcher actionDispatcher,
                                  ImageUploadHelper uploadHelper, Context context,
                                  EditorViewConfig viewConfig) {
        // Defaults
        this.visible = true;
        // Holds the default instance until setUpViews builds the real state from it.
        this.editorState = EditorState.DEFAULT_INSTANCE;

        this.executor = executor;
        this.listener = listener;
        this.layoutHelper = layoutHelper;
        this.effectsPresenter = presenter;
        this.toolbar = viewConfig.editorToolbar;
        this.tooltipStateProvider = viewConfig.shortsTooltipControllerProvider;
        this.overlay = viewConfig.editViewModel;
        this.viewPoster = viewConfig.guidelineController;

        View editorRoot = viewConfig.editorFragmentRootView;

        // The three providers on componentProviders feed the overlay icon holder, which keeps the
        // root view so it can post visibility changes later.
        MediaComponentWrapper mediaComponentWrapper =
                (MediaComponentWrapper) ((Provider) componentProviders.mediaComponentProvider).get();
        ExperimentFlags2 flags =
                (ExperimentFlags2) ((Provider) componentProviders.flagsProvider).get();
        IconStyleResolver iconStyleResolver =
                (IconStyleResolver) ((Provider) componentProviders.iconResolverProvider).get();

        this.visibilityController =
                new OverlayIconHolder(mediaComponentWrapper, flags, iconStyleResolver, editorRoot);

        View pickerRoot = viewConfig.editorFragmentRootView;
        FilterPickerHost filterPickerHost = viewConfig.filterPickerHost;
        // The activity holder is read directly as an InstanceProvider value; the other
        // collaborators here come from provider get() calls.
        HostComponent host = (HostComponent) ((InstanceProvider) actionDispatcher.activityHolder).value;
        EffectsDispatcher effectsDispatcher =
                (EffectsDispatcher) ((Provider) actionDispatcher.dispatcherProvider).get();
        FilterPickerStore filterPickerStore =
                (FilterPickerStore) ((Provider) actionDispatcher.iconResolver).get();
        VideoEffectsLoader effectsLoader =
                (VideoEffectsLoader) ((Provider) actionDispatcher.resources).get();
        EffectsLogger effectsLogger =
                (EffectsLogger) ((Provider) actionDispatcher.context).get();
        // The filter picker presenter receives the edit view model and the root view, so the
        // picker it exposes is what handleSwipe later drives.
        this.editorLayoutManager =
                new FilterPickerPresenter(host, effectsDispatcher,
                        (Provider) actionDispatcher.stateProvider, (Provider) actionDispatcher.flags,
                        filterPickerStore, effectsLoader, effectsLogger, this.overlay, pickerRoot,
                        filterPickerHost);
        this.editorFlags = viewConfig.shortsPlayerViewConfig;
        this.optionalListener = viewConfig.bottomBarContentViewProviderOptional;
        this.optionalCallback = viewConfig.aboveBottomBarControllerOptional;
        this.creationFlow = viewConfig.creationFlow;
        // The overlay container found here is toggled by hide and show and is the first view
        // handed to the toolbar controller.
        this.contentView = viewConfig.editorFragmentRootView
                .findViewById(R.id.overlay_main_container);
        // The surface view is the anchor whose size, position and aspect value drive tooltip
        // placement, and it is also the player view for the text editor.
        this.playerView = (ShortsPlayerView) viewConfig.editorFragmentRootView
                .findViewById(R.id.surface);

        View playerRoot = viewConfig.editorFragmentRootView;
        // Passed to the touch components, so touch handling and onPanelEntryRemoved both work
        // through a tooltip controller from the same provider.
        PlaybackController7 tooltipController = (PlaybackController7) this.tooltipStateProvider.get();
        ExperimentFlags2 playerFlags = (ExperimentFlags2) ((Provider) uploadHelper.flagsProvider).get();
        TooltipTracker tooltipTracker =
                (TooltipTracker) ((Provider) uploadHelper.tooltipTrackerProvider).get();
        InteractionTracker interactionTracker =
                (InteractionTracker) ((Provider) uploadHelper.interactionTrackerProvider).get();
        PlayerTouchConfig touchConfig =
                (PlayerTouchConfig) ((Provider) uploadHelper.touchConfigProvider).get();
        Context playerContext = (Context) ((Provider) uploadHelper.contextProvider).get();
        ShortsVideoEffectsPresenter playerPresenter =
                (ShortsVideoEffectsPresenter) ((Provider) uploadHelper.presenterProvider).get();
        this.touchBinder =
                new ShortsPlayerComponents(playerFlags, touchConfig, playerContext, playerPresenter,
                        playerRoot, tooltipController);
        // Created here so that setUpViews can add subscriptions to it.
        this.disposables = new CompositeDisposable();
        // getDimensionPixelOffset truncates the dimension to whole pixels; the value is later used
        // as the snap threshold.
        this.edgeInset = context.getResources().getDimensionPixelOffset(2131169111);
    }

    /**
     * Builds a runnable that carries the new panel state and posts it, so the guideline update
     * runs later on postTarget's message queue rather than inside this callback.
     */
    @Override
    public void onPanelState(PanelState state) {
        GuidelineController viewPoster = this.viewPoster;
        GuidelineUpdateRunnable update = new GuidelineUpdateRunnable(viewPoster, state);
        viewPoster.postTarget.post(update);
    }

    @Override
    public void onPanelEntry(EffectsSource effect) {
    }

    @Override
    public void onOverlayUpdate(OverlayUpdate update) {
    }

    /**
     * Tap handling for an overlay ends in one of three ways: a single matching handler runs
     * directly, several matches schedule a tooltip with one button each, or the tap goes to
     * listener.onOverlayTap. A tap that only closes an open tooltip returns without forwarding.
     */
    @Override
    public void onPanelEntryRemoved(EffectsSource effect) {
        // If tooltips are registered, show them for the tapped overlay instead of
        // forwarding the tap directly.
        PlaybackController7 controller = (PlaybackController7) this.tooltipStateProvider.get();
        // All reads and writes of the controller's tooltip state below happen on the main thread.
        ThreadUtil.checkMainThread();
        SortedMap tooltipHandlers = controller.tooltipHandlers;
        Optional optionalItem;
        // The short-circuit means the TextStickerEffect cast runs only when handlers exist; an
        // effect without an asset item falls to the else branch.
        if (!tooltipHandlers.isEmpty()
                && !(optionalItem = ((TextStickerEffect) effect).assetItem).isEmpty()) {
            AssetItemsHolder assetItemsHolder = (AssetItemsHolder) optionalItem.get();
            // Tapping the overlay whose tooltip is already open dismisses it and stops there. A
            // tap on a different overlay dismisses the old tooltip and builds a new one.
            if (controller.tooltip != null) {
                Long targetId = controller.targetId;
                if (targetId != null && targetId.longValue() == effect.getId()) {
                    controller.dismissTooltip();
                    return;
                }
                controller.dismissTooltip();
            }
            ShortsPlayerView tooltipAnchor = this.playerView;
            Context context = controller.context;
            // Inflated without a parent; one button per matching handler is added to it below.
            ViewGroup tooltipView =
                    (ViewGroup) LayoutInflater.from(context)
                            .inflate(R.layout.shorts_edit_tooltip, null);

            // Scale the anchor view dimension based on the Shorts frame aspect ratio
            int width = tooltipAnchor.getMeasuredWidth();
            int height = tooltipAnchor.getMeasuredHeight();
            Size anchorSize = new Size(width, height);
            // The anchor's position in its parent is added after the matrix is applied, so the
            // touch target lines up with the player rather than with the parent's origin.
            float frameX = tooltipAnchor.getX();
            float frameY = tooltipAnchor.getY();
            PointF anchorOffset = new PointF(frameX, frameY);
            float videoAspectRatio = tooltipAnchor.j;
            List matrixList = assetItemsHolder.matrixValues;
            View touchTarget = new View(context);
            // The stored values must form a 3x3 matrix; any other count fails checkArgument with
            // IllegalArgumentException.
            Preconditions.checkArgument(matrixList.size() == 9);
            float[] values = FloatLists.toArray(matrixList);
            int frameWidth = anchorSize.getWidth();
            int frameHeight = anchorSize.getHeight();
            float widthF = frameWidth;
            float heightF = frameHeight;
            Point scaledSize;
            // The frame is covered at the video aspect value, and the dimension that overflows
            // grows. For a 1080x1920 frame (ratio 0.5625) and a value of 0.5, the width stays 1080
            // and the height becomes 1080/0.5 = 2160.
            if (widthF / heightF > videoAspectRatio) {
                scaledSize = new Point(frameWidth, (int) (widthF / videoAspectRatio));
            } else {
                scaledSize = new Point((int) (heightF * videoAspectRatio), frameHeight);
            }
            Matrix matrix = new Matrix();
            matrix.setValues(values);
            Matrix scale = new Matrix();
            Matrix translate = new Matrix();
            scale.setScale(scaledSize.x, scaledSize.y);
            // The overflow is centered. With the 1080x2160 example the translation is
            // ((1080-1080)/2, (1920-2160)/2) = (0, -120).
            translate.setTranslate(((float) frameWidth - scaledSize.x) / 2.0F,
                    ((float) frameHeight - scaledSize.y) / 2.0F);
            // postConcat applies each matrix after the ones already present, so the asset matrix
            // acts first, then the scale to the covered size, then the centering shift.
            matrix.postConcat(scale);
            matrix.postConcat(translate);
            float[] mappedValues = new float[9];
            matrix.getValues(mappedValues);
            // The mapped values position and transform a bare View that is never drawn as content;
            // it only serves as the tooltip's target.
            ViewMatrices.applyMatrix(touchTarget, mappedValues);
            touchTarget.setX(touchTarget.getX() + anchorOffset.x);
            touchTarget.setY(touchTarget.getY() + anchorOffset.y);
            Optional.of(controller.anchorHost);
            // The tooltip is created before matching because the loop below adds buttons only
            // while controller.tooltip is non-null.
            controller.tooltip = new ShortsTooltip(tooltipView, touchTarget, 2, 2, 2, 2132083683);
            controller.tooltip.setOutsideTouchable(false);

            // Iterating the SortedMap entry set visits handlers in key order, which fixes the
            // order of the buttons.
            List matchedTooltips = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) tooltipHandlers.entrySet()) {
                Pair2 tooltipAssetItem = (Pair2) entry.getValue();
                if (tooltipAssetItem.canHandle(effect) && controller.tooltip != null) {
                    Pair2 pair4 = (Pair2) entry.getValue();
                    View tooltipButton =
                            LayoutInflater.from(tooltipView.getContext())
                                    .inflate(
                                            R.layout.shorts_edit_tooltip_button,
                                            tooltipView, false);
                    if (tooltipButton instanceof ShortsEditTooltipButtonView) {
                        Context buttonContext = tooltipView.getContext();
                        Drawable tooltipIcon;
                        // The tinted icon is applied only when icon styles are enabled; otherwise
                        // the inflated button keeps the drawable from its layout.
                        if (((ExperimentFlags2) pair4.flags).useIconStyles()) {
                            IconStyleResolver resolver = (IconStyleResolver) pair4.iconResolver;
                            tooltipIcon =
                                    UiHelpers.getTintedDrawable(buttonContext, IconStyle.TOOLTIP_BUTTON,
                                            R.attr.ytThemedGrey, resolver);
                        } else {
                            tooltipIcon = null;
                        }
                        if (tooltipIcon != null) {
                            ((ShortsEditTooltipButtonView) tooltipButton).a.setImageDrawable(tooltipIcon);
                        }
                    }

                    // Each button's click listener carries its own handler and the tapped effect.
                    tooltipButton.setOnClickListener(
                            new TooltipActionClickListener(pair4, effect, 19));

                    tooltipView.addView(tooltipButton);
                    matchedTooltips.add((Pair2) entry.getValue());
                }
            }

            // With no matches, control falls through to listener.onOverlayTap. One match runs
            // directly and several matches schedule the tooltip.
            if (!matchedTooltips.isEmpty()) {
                if (matchedTooltips.size() == 1) {
                    // A single match is handled directly without showing the tooltip.
                    Pair2 pair = (Pair2) matchedTooltips.get(0);
                    // canHandle is checked again before handle; if it fails, the tap is still
                    // consumed because the method returns.
                    if (pair.canHandle(effect)) {
                        pair.handle(effect);
                    }
                    return;
                }

                // Recording the overlay id lets a later tap on the same overlay take the
                // toggle-off path above.
                controller.targetId = effect.getId();
                // Showing is deferred through the scheduler, and the runnable is kept in
                // pendingShow on the controller.
                controller.pendingShow = new TooltipRunnable(controller, touchTarget, tooltipAnchor);
                controller.tooltipScheduler.schedule(controller.pendingShow);
                return;
            }
        } else {
            // With no handlers or no asset item, an open tooltip is only dismissed and the tap is
            // not forwarded. A tooltip that exists but is not showing is logged as a warning, and
            // the tap is then forwarded.
            ShortsTooltip pShortsTooltip = controller.tooltip;
            if (pShortsTooltip != null) {
                if (pShortsTooltip.isShowing()) {
                    controller.dismissTooltip();
                    return;
                }
                ((GoogleLogger.Api) ((GoogleLogger.Api) PlaybackController7.LOGGER.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/tooltip/DefaultShortsTooltipController",
                                "showTooltip",
                                104,
                                "DefaultShortsTooltipController.java"))
                        .log("STooltipCntr: Unexpected - Tooltip is not null but it's not showing");
            }
        }
        // Reached only when no tooltip button, direct handler or dismissal consumed the tap.
        listener.onOverlayTap(effect);
    }

    @Override
    public void onDismissed() { }

    /**
     * Only swipe values 1 and 3 are handled, only while the editor is visible and not in scrolling
     * mode, and only when the picker exists, is expanded and has entries. Value 3 selects the
     * previous entry and value 1 the next, with wrap-around at both ends.
     */
    public void handleSwipe(int swipeDir) {
        // 1 and 3 are the two horizontal swipe directions.
        if ((swipeDir == 1 || swipeDir == 3) && visible && !editorFlags.isScrollingView) {
            FilterPickerDialog keyframePicker = editorLayoutManager.filterPickerController;
            if (keyframePicker != null) {
                int direction;
                if (swipeDir != 1) {
                    if (swipeDir != 3) {
                        return;
                    }
                    direction = 3;
                } else {
                    direction = 1;
                }
                if (!keyframePicker.selectedEntityKeys.isEmpty() && keyframePicker.expanded) {
                    String currAssetKey = keyframePicker.selectedFilterName;
                    // An empty selected name means nothing was chosen yet, so the first entry is
                    // treated as current.
                    if (currAssetKey.isEmpty()) {
                        currAssetKey = ((FilterEntry2) keyframePicker.selectedEntityKeys.get(0)).key;
                    }

                    // The current displayed asset key can be different from the default key if
                    // user is swiping from non default key position.
                    int currAssetKeyPosition = -1;
                    for (int i = 0; i < keyframePicker.selectedEntityKeys.size(); i++) {
                        if (((FilterEntry2) keyframePicker.selectedEntityKeys.get(i)).key
                                .equals(currAssetKey)) {
                            currAssetKeyPosition = i;
                            break;
                        }
                    }
                    // If the current key is not in the list, no index is known and the swipe is
                    // ignored.
                    if (currAssetKeyPosition != -1) {
                        int newPos;
                        if (direction == 3) {
                            newPos = currAssetKeyPosition - 1;
                        } else {
                            newPos = currAssetKeyPosition + 1;
                        }
                        ImmutableList entries = keyframePicker.selectedEntityKeys;
                        int listSize = entries.size();

                        // Cycle newPos to achieve circular behaviour.
                        int wrappedPos = newPos % listSize;
                        if (wrappedPos == 0) {
                            wrappedPos = 0;
                        } else if (((newPos ^ listSize) >> 31 | 1) <= 0) {
                            wrappedPos += listSize;
                        }

                        CommandProto nextSelectedCommand =
                                ((FilterEntry2) entries.get(wrappedPos)).command;
                        // A missing command becomes the default instance, so execute and the
                        // extension checks below never receive null.
                        if (nextSelectedCommand == null) {
                            nextSelectedCommand = CommandProto.DEFAULT_INSTANCE;
                        }
                        // The selection changes even when the description views are missing; only
                        // the logging and animation below depend on them.
                        keyframePicker.commandHandler.execute(nextSelectedCommand);
                        if (keyframePicker.viewStore != null && keyframePicker.containerLayout != null) {
                            GeneratedMessageLite.GeneratedExtension settingsExtension =
                                    ExtensionAccess.checkIsLite(ApplicationCommandSettings.extension);
                            ExtensionAccess.verifyExtensionContainingType(nextSelectedCommand, settingsExtension);
                            String description;
                            String filterName;
                            // Commands carrying the settings extension take both the description
                            // and the logged name from their first primary item, so at least one
                            // primary item is expected.
                            if (ExtensionAccess.hasField(nextSelectedCommand, settingsExtension)) {
                                GeneratedMessageLite.GeneratedExtension settingsExtension2 =
                                        ExtensionAccess.checkIsLite(ApplicationCommandSettings.extension);
                                ExtensionAccess.verifyExtensionContainingType(nextSelectedCommand, settingsExtension2);
                                Object extension =
                                        ExtensionAccess.getField(nextSelectedCommand, settingsExtension2);
                                AssetItemProto assetItem = (AssetItemProto)
                                        ((ApplicationCommandSettings) (extension == null
                                                ? settingsExtension2.getDefaultValue()
                                                : ExtensionAccess.fromFieldSetType(settingsExtension2, extension))).primaryItems.get(0);
                                description = assetItem.description;
                                filterName = assetItem.name;
                            } else {
                                GeneratedMessageLite.GeneratedExtension assetExtension =
                                        ExtensionAccess.checkIsLite(AssetRef.extension);
                                ExtensionAccess.verifyExtensionContainingType(nextSelectedCommand, assetExtension);
                                // Commands with only an asset reference show the asset name and
                                // are logged as no_filter.
                                if (ExtensionAccess.hasField(nextSelectedCommand, assetExtension)) {
                                    GeneratedMessageLite.GeneratedExtension extensionHolder =
                                            ExtensionAccess.checkIsLite(AssetRef.extension);
                                    ExtensionAccess.verifyExtensionContainingType(nextSelectedCommand, extensionHolder);
                                    Object object2 =
                                            ExtensionAccess.getField(nextSelectedCommand, extensionHolder);
                                    description = ((AssetRef) (object2 == null
                                            ? extensionHolder.getDefaultValue()
                                            : ExtensionAccess.fromFieldSetType(extensionHolder, object2))).assetName;
                                    filterName = "no_filter";
                                } else {
                                    // A command with neither extension is reported as a client
                                    // error, logged as unknown, and given a null description,
                                    // which skips the animation below.
                                    ClientErrorListener errorReporter = keyframePicker.errorReporter;
                                    ErrorBuilder2 errorBuilder = ClientErrorLoggable.builder();
                                    errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                                    errorBuilder.category = 40;
                                    errorBuilder.type = 258;
                                    errorBuilder.setMessage(
                                            "[Creation][Android][Effects] Swipe command did "
                                                    + "not contain a recognized extension.");
                                    errorReporter.onLoggable(errorBuilder.build());
                                    filterName = "unknown";
                                    description = null;
                                }
                            }

                            // Visibility and the swipe gesture are logged only when a picker host
                            // VE type is set; the gesture event also needs a layers logger on the
                            // media component.
                            VeType pickerHost = keyframePicker.pickerHost;
                            if (pickerHost != null) {
                                MediaComponentWrapper mediaComponent = keyframePicker.clickHandler;
                                VisibilityLogger visibilityLogger =
                                        mediaComponent.createSubscription(pickerHost);
                                visibilityLogger.setVisible(true);
                                visibilityLogger.logVisibilityChange();

                                Object layersVisualElementsLogger = mediaComponent.target;
                                VeType veType = keyframePicker.pickerHost;
                                if (layersVisualElementsLogger != null && veType != null) {
                                    VisualElementWrapper visualElementWrapper1 =
                                            new VisualElementWrapper(veType);
                                    InteractionLoggingGestureType swipe =
                                            InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_SWIPE;
                                    // bitField bit 1 marks the gesture name as set and bit 8 marks
                                    // the session state's gesture as set, so the logged state
                                    // carries the filter name.
                                    GeneratedMessageLite.Builder builder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
                                    GeneratedMessageLite.Builder gestureInfoBuilder =
                                            GestureInfo.DEFAULT_INSTANCE.newBuilderForType();
                                    BuilderAccess.copyOnWrite(gestureInfoBuilder);
                                    GestureInfo gestureInfoInstance =
                                            (GestureInfo) BuilderAccess.instance(gestureInfoBuilder);
                                    gestureInfoInstance.bitField |= 1;
                                    gestureInfoInstance.name = filterName;
                                    BuilderAccess.copyOnWrite(builder);
                                    SessionState sessionState1 = (SessionState) BuilderAccess.instance(builder);
                                    GestureInfo builtGestureInfo = (GestureInfo) gestureInfoBuilder.build();
                                    sessionState1.gesture = builtGestureInfo;
                                    sessionState1.bitField |= 8;
                                    ((LayersInteractionLogger) layersVisualElementsLogger)
                                            .logEvent(swipe, visualElementWrapper1, (SessionState) builder.build());
                                }
                            }
                            // TextUtils.isEmpty covers both the null and the empty description, so
                            // unknown commands and blank descriptions get no animation.
                            if (!TextUtils.isEmpty(description)) {
                                float moveX;

                                // The sign of the start offset matches the swipe: direction 3
                                // slides the text in from the left by one container width,
                                // direction 1 from the right.
                                if (direction == 3) {
                                    moveX = -keyframePicker.containerLayout.getWidth();
                                } else {
                                    moveX = keyframePicker.containerLayout.getWidth();
                                }

                                Object descriptionHolder = keyframePicker.viewStore.view;
                                if (descriptionHolder != null) {
                                    int visibility = description.isEmpty() ? View.GONE : View.VISIBLE;
                                    CreationFeatureDescriptionView descriptionView =
                                            (CreationFeatureDescriptionView) descriptionHolder;
                                    YouTubeTextView titleView = descriptionView.a;
                                    // Only the title carries the description; the other two text
                                    // views are hidden and cleared.
                                    titleView.setVisibility(visibility);
                                    YouTubeTextView bodyView = descriptionView.b;
                                    bodyView.setVisibility(View.GONE);
                                    YouTubeTextView actionView = descriptionView.c;
                                    actionView.setVisibility(View.GONE);
                                    Animation runningAnimation = descriptionView.d;
                                    // Any running animation is cancelled before the text changes,
                                    // so an earlier swipe's animation does not play over the new
                                    // name.
                                    if (runningAnimation != null) {
                                        runningAnimation.cancel();
                                    }

                                    titleView.setText(description);
                                    bodyView.setText("");
                                    actionView.setText("");

                                    // AnimationSet(true) shares one interpolator across its
                                    // children. The slide takes 300 ms, and because the set's
                                    // duration at that point is the 300 ms slide, the fade from
                                    // opaque to transparent starts at 550 ms and ends at 850 ms.
                                    AnimationSet animationSet = new AnimationSet(true);

                                    Animation outAnimation = new TranslateAnimation(moveX, 0.0f, 0.0f, 0.0f);
                                    outAnimation.setDuration(300L);
                                    animationSet.addAnimation(outAnimation);

                                    Animation inAnimation = new AlphaAnimation(1.0f, 0.0f);
                                    inAnimation.setStartOffset(animationSet.getDuration() + 250L);
                                    inAnimation.setDuration(300L);
                                    animationSet.addAnimation(inAnimation);

                                    descriptionView.a(animationSet);
                                    descriptionView.startAnimation(animationSet);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPanelEvent(PanelEvent event) {
    }

    /**
     * The cached value is updated immediately and a post is made only on change, so repeated calls
     * with the same value before the post runs do not queue duplicates.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        OverlayIconHolder visibilityController = this.visibilityController;
        if (visibilityController.visible != visible) {
            visibilityController.visible = visible;
            visibilityController.postTarget.post(new StateRunnable(visibilityController, visible, 8));
        }
    }

    /**
     * The first update runs on the injected executor and the second is posted to the icon holder's
     * target. The two are queued separately, so their relative order is not fixed.
     */
    @Override
    public void onControlsStateChanged(boolean controlsHidden, boolean overlayVisible) {
        Runnable runnable = Tracing.wrap(new StateRunnable(this, controlsHidden, 6));
        executor.execute(runnable);
        OverlayIconHolder visibilityController = this.visibilityController;
        StateRunnable overlayUpdate = new StateRunnable(visibilityController, overlayVisible, 7);
        visibilityController.postTarget.post(overlayUpdate);
    }

    /**
     * The flag is cleared first, so swipes are ignored from this point on. The green-screen
     * overlay is hidden only when the whole chain of image editor objects is non-null.
     */
    public void hide() {
        this.visible = false;
        toolbar.hide();
        contentView.setVisibility(View.GONE);
        optionalListener.isPresent();
        optionalCallback.isPresent();

        ImageEditorController imageEditorController = this.imageEditorController;
        if (imageEditorController != null) {
            ImageEditorFragmentPeer imagePresenterPeer =
                    imageEditorController.presenter;
            if (imagePresenterPeer != null) {
                ImageEditorController2 localController =
                        imagePresenterPeer.fragmentPeer;
                if (localController != null) {
                    Optional optionalView =
                            localController.greenScreenOverlay;
                    // Both the optional TransitionGate and the controller's own green-screen flag
                    // are set, keeping the two consistent.
                    if (true == optionalView.isPresent()) {
                        ((TransitionGate) optionalView.get()).setVisible(false);
                    }
                    localController.setGreenScreenVisible(false);
                }
            }
        }
    }

    /**
     * Mirrors hide: sets the flag, shows the toolbar and container, and restores the green-screen
     * overlay through the same null-checked chain.
     */
    public void show() {
        this.visible = true;
        this.toolbar.show();
        this.contentView.setVisibility(View.VISIBLE);
        optionalListener.isPresent();
        optionalCallback.isPresent();

        ImageEditorController imageEditorController = this.imageEditorController;
        if (imageEditorController != null) {
            ImageEditorFragmentPeer imagePresenterPeer =
                    imageEditorController.presenter;
            if (imagePresenterPeer != null) {
                ImageEditorController2 localController =
                        imagePresenterPeer.fragmentPeer;
                if (localController != null) {
                    Optional optionalView1 =
                            localController.greenScreenOverlay;
                    if (true == optionalView1.isPresent()) {
                        ((TransitionGate) optionalView1.get()).setVisible(true);
                    }
                    localController.setGreenScreenVisible(true);
                }
            }
        }
    }

    // Hides the editor controls when the argument is true, shows them otherwise.
    public void setVisible(boolean hide) {
        if (hide) {
            this.hide();
        } else {
            this.show();
        }
    }

    /**
     * Wires the editor views. Call it once with the editor root after construction, because it
     * inflates a ViewStub, adds buttons to rows, and adds a layout-change listener and two
     * subscriptions on every call.
     */
    public void setUpViews(final View view) {
        // The builder starts from the current editor state, so fields that are already set are
        // kept.
        GeneratedMessageLite.Builder initialState = this.editorState.toBuilder();

        GeneratedMessageLite.Builder snapConfigBuilder = SnapConfig.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(snapConfigBuilder);
        SnapConfig initSnapConfig =
                (SnapConfig) BuilderAccess.instance(snapConfigBuilder);
        // Each presence bit accompanies its value: bit 1 for enabled and bit 2 for the threshold
        // inside the snap config, and bit 1 for the snap config and bit 4 for the flag on the
        // editor state.
        initSnapConfig.bitField |= 1;
        initSnapConfig.enabled = true;
        BuilderAccess.copyOnWrite(snapConfigBuilder);
        SnapConfig initEdgeInset =
                (SnapConfig) BuilderAccess.instance(snapConfigBuilder);
        initEdgeInset.bitField |= 2;
        initEdgeInset.threshold = this.edgeInset;
        // copyOnWrite must precede each direct instance mutation so the change lands in the
        // builder's private copy rather than in a message that is already built.
        BuilderAccess.copyOnWrite(initialState);
        EditorState updateState =
                (EditorState) BuilderAccess.instance(initialState);
        SnapConfig setSnapConfig = (SnapConfig) snapConfigBuilder.build();
        updateState.snapConfig = setSnapConfig;
        updateState.bitField |= 1;
        BuilderAccess.copyOnWrite(initialState);
        EditorState updateFlag =
                (EditorState) BuilderAccess.instance(initialState);
        updateFlag.bitField |= 4;
        updateFlag.flag = false;
        EditorState initializedEditorState = (EditorState) initialState.build();
        // The new state is stored here before the presenter sees it, so both hold the same
        // instance.
        this.editorState = initializedEditorState;

        ShortsVideoEffectsPresenter effectsPresenter = this.effectsPresenter;
        // The presenter's previous options supply every optional except the feature state, which
        // is replaced by the new editor state.
        ShortsEditorOptions onCreated =
                effectsPresenter.state;
        Optional.empty();
        Optional.empty();
        Optional.empty();
        Optional.empty();
        Optional.empty();
        Optional.empty();

        Optional dimensions1 = onCreated.playerDimensions;
        Optional config =
                onCreated.gestureConfig;
        Optional panelCallback =
                onCreated.timelinePanelCallback;
        Optional gestureFacade =
                onCreated.mediaCompositionManager;
        Optional optional1 =
                onCreated.activeStickerController;
        Optional featureState = Optional.of(initializedEditorState);
        effectsPresenter.state = new ShortsEditorOptions(featureState, dimensions1, config,
                panelCallback, gestureFacade, optional1);

        // Reads back the options just written; when a sticker controller is present, it receives
        // the new gesture settings immediately.
        Optional optional = effectsPresenter.state.activeStickerController;
        DispatchConsumer5 function = new DispatchConsumer5(initializedEditorState, 13);
        if (true == optional.isPresent()) {
            Object effectsController = optional.get();
            EditorState flags = (EditorState) function.captured;
            ((MediaEngineEffectsController) effectsController).applyGestureSettings(flags);
        }

        VisibilityToggle toolbar = this.toolbar;
        // Toolbar buttons are built only for a ServerFilterPicker toolbar; any other toolbar skips
        // straight to the touch wiring.
        if (toolbar instanceof ServerFilterPicker) {
            ServerFilterPicker remover = (ServerFilterPicker) toolbar;
            // The overlay main container and overlay_container are the views handed to the toolbar
            // controller together with the buttons.
            List toolbarTemplate = new ArrayList<>();
            toolbarTemplate.add(this.contentView);
            toolbarTemplate.add(view.findViewById(R.id.overlay_container));
            View doneButton = view.findViewById(R.id.overlay_done_button);
            CreationFlow creationFlow = this.creationFlow;
            remover.doneButton = doneButton;
            // The done button is stored on the picker and made visible before the buttons are
            // assembled.
            doneButton.setVisibility(View.VISIBLE);
            ValueHolder componentHolder = remover.componentHolder;
            Provider hostProvider = remover.hostProvider;
            Provider mediaComponentProvider = remover.mediaComponentProvider;
            EditorHost host = (EditorHost) ((InstanceProvider) hostProvider).value;
            MediaComponentWrapper mediaComponent = (MediaComponentWrapper) mediaComponentProvider.get();
            View[] views = (View[]) toolbarTemplate.toArray(new View[0]);
            ImmutableList buttons;
            // Image posts and custom playlist thumbnails get the image button set; every other
            // flow gets the video set.
            if (creationFlow != CreationFlow.CREATION_FLOW_IMAGE_POSTS
                    && creationFlow != CreationFlow.CREATION_FLOW_CUSTOM_PLAYLIST_THUMBNAIL) {
                // Video order: auto edit (hidden), edit, effects (flag-gated, hidden), text,
                // sticker add, captions, voiceover, save to device (flag-gated), report
                // (flag-gated, hidden).
                List list = new ArrayList<>();
                ActionDispatcher buttonFactory = remover.buttonFactory;
                Context themedContext = (Context) buttonFactory.context;
                Resources.Theme theme = themedContext.getTheme();
                Resources resources = (Resources) buttonFactory.resources;
                Drawable fabDrawable = resources.getDrawable(2131233091, theme);
                buttonFactory.tintDrawable(fabDrawable);
                CreationButtonView autoEditButton =
                        buttonFactory.createButtonView(2131430324, fabDrawable, null, "Temp", "auto_edit");
                autoEditButton.setVisibility(View.GONE);
                list.add(autoEditButton);
                list.add(buttonFactory.createEditButton());
                ExperimentFlags2 editorFlags = remover.flags;
                if (editorFlags.isEffectsPickerEnabled()) {
                    VeType effectsVeType = VeTypeRegistry.createVeType(271192);
                    CreationButtonView effectsButton = buttonFactory.createButtonView(2131430328,
                            resources.getDrawable(2131233683, themedContext.getTheme()), effectsVeType,
                            resources.getString(2132019580), "effect_picker_in_editor");
                    effectsButton.setVisibility(View.GONE);
                    // When the bold-icon hook returns true, the effects button is given its own
                    // current drawable through e.
                    if (MusicActivityHook.useBoldIcons(remover.featureFlags.isEnabled(88, 45685201L, false))) {
                        effectsButton.e(effectsButton.b.getDrawable());
                    }
                    list.add(effectsButton);
                    remover.effectsButton = effectsButton;
                }
                list.add(remover.createTextButton());
                list.add(buttonFactory.createAddButton(VeTypeRegistry.createVeType(211668), "sticker_picker"));
                ExperimentFlags2 iconFlags = (ExperimentFlags2) buttonFactory.flags;
                VeType captionsVeType = VeTypeRegistry.createVeType(213905);
                Drawable captionsDrawable;
                if (iconFlags.useIconStyles()) {
                    captionsDrawable = ((IconStyleResolver) buttonFactory.iconResolver)
                            .getIconDrawable(themedContext, IconStyle.CAPTIONS);
                } else {
                    captionsDrawable = null;
                }
                // A styled captions icon is tinted, but the fallback resource is used untinted.
                // Voiceover, by contrast, is tinted in both cases.
                if (captionsDrawable != null) {
                    buttonFactory.tintDrawable(captionsDrawable);
                } else {
                    captionsDrawable = resources.getDrawable(2131233693);
                }
                CreationButtonView captionsButton = buttonFactory.createButtonView(2131430325,
                        captionsDrawable, captionsVeType, resources.getString(2132019563), "captions");
                captionsButton.setOnClickListener(new MultiActionClickListener(buttonFactory, 20));
                list.add(captionsButton);
                Drawable voiceoverDrawable;
                if (iconFlags.useIconStyles()) {
                    voiceoverDrawable = ((IconStyleResolver) buttonFactory.iconResolver)
                            .getIconDrawable(themedContext, IconStyle.VOICEOVER);
                } else {
                    voiceoverDrawable = null;
                }
                if (voiceoverDrawable == null) {
                    voiceoverDrawable = resources.getDrawable(2131231653);
                }
                buttonFactory.tintDrawable(voiceoverDrawable);
                list.add(buttonFactory.createButtonView(2131430354, voiceoverDrawable, null,
                        resources.getString(2132019613), "voiceover"));
                ExperimentFlags flagAccessor = editorFlags.flagAccessor;
                if (flagAccessor.getBooleanFlagSafe(334, 45724859L, false)) {
                    Object iconResolver = buttonFactory.iconResolver;
                    VeType saveVeType = VeTypeRegistry.createVeType(311190);
                    Drawable saveDrawable = themedContext.getDrawable(
                            ((IconStyleResolver) iconResolver).getIconResource(IconStyle.SAVE_TO_DEVICE));
                    // The themed save icon is tinted, while the fallback resource is left
                    // untinted.
                    if (saveDrawable == null) {
                        saveDrawable = resources.getDrawable(2131233303);
                    } else {
                        buttonFactory.tintDrawable(saveDrawable);
                    }
                    list.add(buttonFactory.createButtonView(2131430335, saveDrawable, saveVeType,
                            resources.getString(2132019603), "save_to_device"));
                }
                if (flagAccessor.getBooleanFlagSafe(396, 45765997L, false)) {
                    Drawable reportDrawable = resources.getDrawable(2131233322);
                    buttonFactory.tintDrawable(reportDrawable);
                    CreationButtonView reportButton = buttonFactory.createButtonView(2131430329,
                            reportDrawable, null, resources.getString(2132019593), "gen_ai_report");
                    reportButton.setVisibility(View.GONE);
                    list.add(reportButton);
                }
                buttons = ImmutableList.copyOf(list);
            } else {
                // Image order: AI image editor (flag-gated), edit, text, crop (hidden), add; the
                // crop icon falls back to a themed resource.
                List list = new ArrayList<>();
                if (remover.imageEditorFlags.isEnabled(60, 45751991L, false)) {
                    ActionDispatcher buttonFactory = remover.buttonFactory;
                    VeType aiEditorVeType = VeTypeRegistry.createVeType(301099);
                    IconStyle aiEditorStyle = IconStyle.AI_IMAGE_EDITOR;
                    Object buttonContext = buttonFactory.context;
                    Drawable aiEditorDrawable = ((IconStyleResolver) buttonFactory.iconResolver)
                            .getIconDrawable((Context) buttonContext, aiEditorStyle);
                    if (aiEditorDrawable == null) {
                        aiEditorDrawable = ((Resources) buttonFactory.resources).getDrawable(2131233633);
                    }
                    buttonFactory.tintDrawable(aiEditorDrawable);
                    list.add(buttonFactory.createButtonView(2131427563, aiEditorDrawable, aiEditorVeType,
                            ((Resources) buttonFactory.resources).getString(2132017466), "ai_image_editor"));
                }
                ActionDispatcher buttonFactory = remover.buttonFactory;
                list.add(buttonFactory.createEditButton());
                list.add(remover.createTextButton());
                VeType cropVeType = VeTypeRegistry.createVeType(350435);
                IconStyle cropStyle = IconStyle.CROP;
                Context buttonContext = (Context) buttonFactory.context;
                Drawable cropDrawable = ((IconStyleResolver) buttonFactory.iconResolver)
                        .getIconDrawable(buttonContext, cropStyle);
                if (cropDrawable == null) {
                    Resources.Theme theme = buttonContext.getTheme();
                    cropDrawable = ((Resources) buttonFactory.resources).getDrawable(2131233381, theme);
                }
                buttonFactory.tintDrawable(cropDrawable);
                CreationButtonView cropButton = buttonFactory.createButtonView(2131428167, cropDrawable,
                        cropVeType, ((Resources) buttonFactory.resources).getString(2132017809),
                        "crop_image_editor");
                cropButton.setVisibility(View.GONE);
                list.add(cropButton);
                list.add(buttonFactory.createAddButton(VeTypeRegistry.createVeType(157567), null));
                buttons = ImmutableList.copyOf(list);
            }
            // The scheduled executor, fragment provider and flags for the toolbar controller come
            // from the fragment's component graph.
            EditorFragmentComponent fragmentComponent = (EditorFragmentComponent) componentHolder.value;
            ApplicationComponent applicationComponent = fragmentComponent.applicationComponent;
            ListeningScheduledExecutorService scheduledExecutor =
                    (ListeningScheduledExecutorService) applicationComponent.scheduledExecutorProvider.get();
            ActivityComponent activityComponent = fragmentComponent.activityComponent;
            ApplicationComponentImpl componentImpl = applicationComponent.componentImpl;
            Lazy fragmentProvider = activityComponent.fragmentProvider;
            ExperimentFlags2 toolbarFlags = (ExperimentFlags2) componentImpl.experimentFlagsProvider.get();
            ToolbarButtonsController toolbarButtonsController =
                    new ToolbarButtonsController(scheduledExecutor, fragmentProvider, toolbarFlags, host,
                            mediaComponent, doneButton, view, views, buttons);
            // With icon styles enabled, the expand and collapse buttons get replacement icons
            // before the layout is built.
            if (toolbarButtonsController.flags.useIconStyles()) {
                toolbarButtonsController.expandButton.setIcon(2131231122);
                toolbarButtonsController.collapseButton.setIcon(2131231120);
            }
            // The layout is set up before listeners and buttons are attached, because the rows
            // used below belong to it.
            toolbarButtonsController.setUpLayout();
            toolbarButtonsController.rootView.addOnLayoutChangeListener(
                    new LayoutChangeDispatcher(toolbarButtonsController, 8));
            ToolbarView toolbarView = toolbarButtonsController.toolbarView;
            toolbarView.a = new ValueHolder(toolbarButtonsController);
            toolbarView.addOnAttachStateChangeListener(toolbarButtonsController);
            // distinct drops repeated buttons by equals and keeps the first occurrence, so the
            // order above is preserved.
            toolbarButtonsController.buttons = (List) toolbarButtonsController.buttons.stream()
                    .distinct()
                    .collect(Collectors.toCollection(new ObjectFactory(16)));
            // Buttons that fit go into the main row, the rest into the overflow column.
            for (int i = 0; i < toolbarButtonsController.buttons.size(); i++) {
                // Buttons go to the primary row up to visibleButtonCount. With 5 allowed and 8
                // buttons, indices 0-4 fill the row and 5-7 are inserted before the overflow
                // column's last child, which stays at the end.
                if (i < toolbarButtonsController.visibleButtonCount) {
                    toolbarButtonsController.primaryRow.addView(
                            (View) toolbarButtonsController.buttons.get(i),
                            toolbarButtonsController.createButtonLayoutParams());
                } else {
                    LinearLayout overflowColumn = toolbarButtonsController.overflowColumn;
                    overflowColumn.addView((View) toolbarButtonsController.buttons.get(i),
                            overflowColumn.getChildCount() - 1);
                }
            }
            // Button states are refreshed only after every button has been placed.
            toolbarButtonsController.refreshButtons();
            toolbarButtonsController.expandButton.setOnClickListener(
                    new MultiActionClickListener(toolbarButtonsController, 5));
            toolbarButtonsController.collapseButton.setOnClickListener(
                    new MultiActionClickListener(toolbarButtonsController, 6));
            toolbarButtonsController.dismissButton.setOnClickListener(
                    new MultiActionClickListener(toolbarButtonsController, 7));
            toolbarButtonsController.mediaComponent
                    .createSubscription(ToolbarButtonsController.TOOLBAR_VE_TYPE)
                    .logVisibilityChange();
            toolbarButtonsController.attachRow(toolbarButtonsController.primaryRow);
            toolbarButtonsController.setContentAlpha(1.0F);
            remover.toolbarController = toolbarButtonsController;
            ToolbarButtonsController controller = remover.toolbarController;
            Duration highlightDelay = ServerFilterPicker.HIGHLIGHT_DELAY;
            // Every button visible at this moment is highlighted, so the hidden auto edit,
            // effects, crop and report buttons are skipped. A ToolbarRunnable is then scheduled
            // after HIGHLIGHT_DELAY, and its future is kept in pendingHighlight.
            controller.highlighting = true;
            List buttonViews = controller.getButtonViews();
            for (int i = 0; i < buttonViews.size(); i++) {
                CreationButtonView buttonView = (CreationButtonView) buttonViews.get(i);
                if (buttonView.getVisibility() == View.VISIBLE) {
                    controller.highlightButton(buttonView);
                }
            }
            controller.pendingHighlight = controller.scheduler.schedule(new ToolbarRunnable(controller, 7),
                    highlightDelay.toMillis(), TimeUnit.MILLISECONDS);
            remover.updateButtonStates();
        }

        // The touch listener receives this controller and the tooltip controller and is installed
        // on the touch surface.
        ShortsPlayerComponents touchBinder = this.touchBinder;
        View overlayContainer = touchBinder.overlayContainer;
        touchBinder.touchListener =
                new OverlayTouchListener(touchBinder, overlayContainer, touchBinder.tooltipController, this);
        touchBinder.touchSurface.setOnTouchListener(touchBinder.touchListener);
        // The accessibility delegate is created only when the flag is on. It is set on the player
        // view, stored in its field q, and kept current through a presenter listener.
        if (touchBinder.flags.isPlayerAccessibilityEnabled()) {
            ShortsPlayerView touchPlayerView = touchBinder.playerView;
            ShortsVideoEffectsPresenter presenter = touchBinder.effectsPresenter;
            touchBinder.accessibilityDelegate = new PlayerAccessibilityDelegate(touchPlayerView, presenter);
            ViewAccessibility.setDelegate(touchPlayerView, touchBinder.accessibilityDelegate);
            touchPlayerView.q = touchBinder.accessibilityDelegate;
            presenter.addListener(new EffectsStateListener(touchBinder));
        }

        CompositeDisposable disposables = this.disposables;
        OverlayBinder listener = this.listener;
        ShortsPlayerViewConfig editorFlags = this.editorFlags;
        ShortsPlayerView playerView = this.playerView;
        ViewPair playerViewPair = new ViewPair((Object) playerView.b, (Object) playerView, (char[]) null);
        // The overlay button is looked up, made visible, handed to the text editor as its open
        // button, and toggled later by visibility events.
        listener.overlayButton = view.findViewById(2131430338);
        listener.overlayButton.setVisibility(View.VISIBLE);
        View editorView = view.findViewById(2131430694);
        View anchorView = view.findViewById(2131428393);
        TextStickerEditor textEditor = listener.textStickerEditor;
        View overlayButton = listener.overlayButton;
        textEditor.editorView = editorView;
        textEditor.anchorView = anchorView;
        MediaComponentWrapper mediaComponent = listener.mediaComponent;
        // hasInteractionLogger is true only when the media component's target is non-null; that
        // target is also stored as the logger.
        textEditor.hasInteractionLogger =
                (textEditor.interactionLogger = (LayersInteractionLogger) mediaComponent.target) != null;
        textEditor.editText = (RoundedCornersEditText) editorView.findViewById(2131427510);
        RoundedCornersEditText editText = textEditor.editText;
        // The block runs only while editText.a is false and sets it to true. It widens the edit
        // text to MATCH_PARENT (-1) when layout params exist and then invalidates it.
        if (!editText.a) {
            editText.a = true;
            ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = -1;
            }
            editText.invalidate();
        }
        boolean scrollingView = editorFlags.isScrollingView;
        editorView.setOnClickListener(textEditor);
        textEditor.toolbarRow = (LinearLayout) editorView.findViewById(2131430701);
        textEditor.coordinatorLayout = (CoordinatorLayout) editorView.findViewById(2131429952);
        textEditor.scrollingView = scrollingView;
        textEditor.playerViewPair = playerViewPair;
        textEditor.textChanged = false;
        // A null config leaves stickerSetting unchanged; a config without a text sticker entry
        // uses the default instance's setting.
        EditorConfig editorConfig = textEditor.configSource.getConfig();
        if (editorConfig != null) {
            TextStickerConfig stickerConfig = editorConfig.textStickerConfig;
            textEditor.stickerSetting =
                    (stickerConfig == null ? TextStickerConfig.DEFAULT_INSTANCE : stickerConfig).setting;
        }
        // Fonts load asynchronously; the result goes only to a logging callback.
        FutureCallbacks.addCallback(((FontLoader) textEditor.fontLoaderProvider.get()).loadFonts(),
                new LoggingCallback(8));
        ((ViewStub) editorView.findViewById(2131428228)).inflate();
        View styleControls = editorView.findViewById(2131427531);
        textEditor.fontButton = editorView.findViewById(2131427527);
        textEditor.fontIcon = (ImageView) editorView.findViewById(2131427528);
        textEditor.colorButton = editorView.findViewById(2131427525);
        textEditor.colorIcon = (ImageView) editorView.findViewById(2131427526);
        // 4 is View.INVISIBLE, so the style controls start hidden while still taking up layout
        // space.
        textEditor.setStyleControlsVisibility(4);
        textEditor.styleLabel = (TextView) editorView.findViewById(2131427530);
        styleControls.setVisibility(View.VISIBLE);
        textEditor.styleButton = editorView.findViewById(2131427529);
        textEditor.styleButton.setOnClickListener(textEditor);
        textEditor.colorButton.setOnClickListener(textEditor);
        textEditor.styleLabel.setOnClickListener(textEditor);
        textEditor.sizeSeekBar = (SeekBar) editorView.findViewById(2131430230);
        textEditor.sizeSeekBar.setVisibility(View.VISIBLE);
        LinearLayout toolbarRow = textEditor.toolbarRow;
        Activity activity = textEditor.activity;
        // Only end padding is set, taken from an activity dimension.
        toolbarRow.setPaddingRelative(0, 0, (int) activity.getResources().getDimension(2131165362), 0);
        textEditor.sizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(textEditor, 2));
        textEditor.styleModel = (StyleModel) textEditor.styleModelProvider.get();
        // The style model loads asynchronously with its callback on the editor's executor, while
        // applyStyle runs at once with the model's current style.
        FutureCallbacks.addCallback(textEditor.executor, textEditor.styleModel.loadFuture,
                new IgnoreCallback(17), new EditorCallback(textEditor, 12));
        textEditor.selectedStyle = textEditor.styleModel.currentStyle;
        textEditor.applyStyle();
        StylePicker stylePicker = textEditor.stylePicker;
        ViewGroup editorGroup = (ViewGroup) editorView;
        RoundedCornersEditText pickerEditText = textEditor.editText;
        StyleSelectionListener selectionListener = new StyleSelectionListener(textEditor, null);
        stylePicker.activity = activity;
        stylePicker.editText = pickerEditText;
        stylePicker.selectionListener = selectionListener;
        ExperimentFlags2 pickerFlags = stylePicker.flags;
        LayoutConfigFactory layoutConfigFactory = stylePicker.layoutConfigFactory;
        boolean alternateLayout = pickerFlags.useAlternateLayout();
        // The layout mode and the second argument both follow the alternate-layout flag.
        stylePicker.layoutConfig = layoutConfigFactory.create(
                alternateLayout ? LayoutMode.ALTERNATE : LayoutMode.STANDARD, alternateLayout);
        stylePicker.pickerContainer = (ViewGroup) editorGroup.findViewById(2131430692);
        stylePicker.pickerList = (ViewGroup) editorGroup.findViewById(2131430693);
        RecyclerView recyclerView;
        // The picker list must be a RecyclerView, since the adapter and the configuration cast it.
        stylePicker.adapter = new StylePickerAdapter(stylePicker, recyclerView = (RecyclerView) stylePicker.pickerList);
        StylePickerAdapter.configureRecyclerView(recyclerView, activity);
        stylePicker.adapter.refresh();
        textEditor.pickerView = stylePicker.pickerList;
        textEditor.fontButton.setOnClickListener(textEditor);
        textEditor.openButton = overlayButton;
        overlayButton.setOnClickListener(textEditor);
        ViewRegistry viewRegistry = textEditor.viewRegistry;
        RoundedCornersEditText registeredEditText = textEditor.editText;
        LinearLayout registeredToolbarRow = textEditor.toolbarRow;
        View registeredPickerView = textEditor.pickerView;
        // The registry holds the same edit text, toolbar row, root and picker views that the
        // editor uses.
        viewRegistry.editText = registeredEditText;
        viewRegistry.toolbarRow = registeredToolbarRow;
        viewRegistry.rootView = editorView;
        viewRegistry.pickerView = registeredPickerView;
        // The keyboard controller is attached to the anchor view found earlier in this method.
        textEditor.keyboardController.attach(anchorView, false);
        // The text editor VE is logged as visible, and its id is stored on the editor so that both
        // use the same value.
        VisibilityLogger visibilityLogger = mediaComponent.createSubscription(VeTypeRegistry.createVeType(157565));
        visibilityLogger.setVisible(true);
        visibilityLogger.logVisibilityChange();
        textEditor.veId = 157565;
        // Visibility events are observed on the main scheduler before they toggle the overlay
        // button.
        Observable visibilityEvents =
                listener.stateSource.visibilityEvents.asStream().observeOn(listener.mainScheduler);
        View subscribedButton = listener.overlayButton;
        disposables.add(visibilityEvents.subscribe(new VisibilityConsumer(subscribedButton, 0)));
        // Edit events go back to this controller; both subscriptions stay in disposables until it
        // is disposed or cleared.
        disposables.add(textEditor.editEvents.asStream().subscribe(new ControllerConsumer(this, 14)));
    }
}
