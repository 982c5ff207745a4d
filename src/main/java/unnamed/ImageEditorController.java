/*
 * Builds and owns the Shorts editor controller used for a single image, and relays overlay panel
 * callbacks to it. The constructor finds the player, player container and crop views in the given
 * root view. It picks a player view configuration and a filters configuration by creation flow,
 * adjusts the player configuration from the image editor config, and assembles a
 * ShortsEditorController from dependencies drawn from adLayoutBuilder's providers. After that,
 * panel state, entry removal, visibility and focus events reach that controller only while
 * isActive is true. Focus loss, and overlay updates behind a flag, also call updateProjectState on
 * the edit view model.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;
import com.google.android.libraries.youtube.creation.editor.ShortsPlayerViewContainer;

import java.util.Optional;

import java.util.Map;
import java.util.concurrent.Executor;
import androidx.fragment.app.Fragment;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.flogger.GoogleLogger;

public final class ImageEditorController implements OverlayListener2 {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/editor/image/ImageEditorController");
    public ImageEditorFragmentPeer presenter;
    public final ShortsVideoEffectsPresenter listener;
    public final EditorStateFacade toolbarRegistry;
    public final ShortsEditViewModel editViewModel;
    public final View rootView;
    public final ManualCropButtonController toolbarController;
    public final ShortsPlayerView playerView;
    public final ShortsPlayerViewContainer playerViewContainer;
    public final View cropToolView;
    public final MediaComponentWrapper zoomController;
    public final Fragment fragment;
    public final CreationOverlayPanel sharedState;
    public final ShortsEffectsManager effectsManager;
    public final ImageEditorHost uiHost;
    public final ProjectStateHolder projectStore;
    public final ViewLogger scheduler;
    public final Executor executor;
    public final ListeningScheduledExecutorService executorHolder;
    public final TooltipController eventQueue;
    public final VisibilityToggle editor;
    public final ExperimentFlags featureFlags;
    public final StickerEditHost editHost;
    public final StickerEditLayerController networkState;
    final ShortsEditorController shortsEditorController;
    public final Context appContext;
    public final MediaComponentWrapper secondaryController;
    public final AccountWriter imageLoader;
    public final ResultProvider2 stateStore;
    public final ShortsPlayerViewConfig uiState;
    /**
     * Sets the controls wrapper margin from the player's layout. The task removes itself from the
     * player view's tree observer, so registering it on another observer would leave it running.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ImageEditorLayoutTask(this, getClass().getSimpleName());
    public final ImageEditorConfig creationConfig;
    public final SessionHolder2 sessionComponent;
    /**
     * Gate for the forwarding callbacks below. It starts true; while it is false, panel state,
     * entry removal, visibility and focus events are dropped.
     */
    public boolean isActive = true;

    /**
     * creationConfig must be stored before getCreationFlow is used for the map lookups. Otherwise
     * the lookups would always use CREATION_FLOW_UNKNOWN.
     */
    public ImageEditorController(AdLayoutBuilder adLayoutBuilder, ShortsEffectsManager shortsEffectsManager, ShortsEditViewModel shortsEditViewModel, Provider editorProvider, Fragment fragment, CreationOverlayPanel creationOverlayPanel, ImageEditorHost host, ProjectStateHolder projectStateHolder, TooltipController tooltipController, ViewLogger viewLogger, ListeningScheduledExecutorService backgroundExecutor, Executor executor, ShortsVideoEffectsPresenter shortsVideoEffectsPresenter, VisibilityToggle visibilityToggle, MediaComponentWrapper mediaComponentWrapper, Map map, ExperimentFlags experimentFlags, StickerEditHost stickerEditHost, StickerEditLayerController stickerEditLayerController, ManualCropButtonController manualCropButtonController, Context context, Map map2, AccountWriter accountWriter, ResultProvider2 resultProvider2, EditorStateFacade editorStateFacade, View view, MediaComponentWrapper mediaComponentWrapper2, ImageEditorConfig imageEditorConfig) {
        this.listener = shortsVideoEffectsPresenter;
        this.toolbarRegistry = editorStateFacade;
        this.rootView = view;
        this.toolbarController = manualCropButtonController;
        // The root view must contain shorts_player_view, player_view_container and autocropview. A
        // missing player view makes the guideline setup below throw, and a view of the wrong type
        // fails the cast.
        ShortsPlayerView shortsPlayerView = (ShortsPlayerView) view.findViewById(R.id.shorts_player_view);
        this.playerView = shortsPlayerView;
        this.playerViewContainer = (ShortsPlayerViewContainer) view.findViewById(R.id.player_view_container);
        this.cropToolView = view.findViewById(R.id.autocropview);
        this.zoomController = mediaComponentWrapper;
        // Guidelines draw over the player's image view in the light and dark guideline colours.
        // The zoom controller's target must be a ZoomState, or the cast fails.
        final GuidelineController guidelineController = new GuidelineController(shortsPlayerView.imageView, Optional.empty(), fragment.getResources().getColor(R.color.image_crop_guideline_color_light), fragment.getResources().getColor(R.color.image_crop_guideline_color_dark), (ZoomState) mediaComponentWrapper.target);
        this.fragment = fragment;
        this.sharedState = creationOverlayPanel;
        this.effectsManager = shortsEffectsManager;
        this.editViewModel = shortsEditViewModel;
        this.uiHost = host;
        this.projectStore = projectStateHolder;
        this.scheduler = viewLogger;
        this.eventQueue = tooltipController;
        this.executorHolder = backgroundExecutor;
        this.executor = executor;
        this.editor = visibilityToggle;
        this.featureFlags = experimentFlags;
        this.editHost = stickerEditHost;
        this.networkState = stickerEditLayerController;
        this.appContext = context;
        this.secondaryController = mediaComponentWrapper2;
        this.imageLoader = accountWriter;
        this.stateStore = resultProvider2;
        this.creationConfig = imageEditorConfig;
        // Both config maps are keyed by creation flow, including CREATION_FLOW_UNKNOWN when no
        // editor config was given. getClass() throws NullPointerException if the flow has no
        // entry.
        ShortsPlayerViewConfig shortsPlayerViewConfig = (ShortsPlayerViewConfig) map.get(getCreationFlow());
        shortsPlayerViewConfig.getClass();
        ShortsPlayerViewConfig adjustedConfig;
        if (imageEditorConfig != null) {
            // When the flag is on and the image is not fullscreen, the base config is copied with
            // previewAspectRatio as the container ratio, e.g. 0.75 stays 0.75. A fullscreen image
            // skips this branch even with the flag on. When neither branch applies, the base
            // config is used unchanged.
            if (experimentFlags.getBooleanFlagFromProvider(29, 45637389L) && !imageEditorConfig.isFullscreenImage) {
                ShortsPlayerViewConfigBuilder builder = new ShortsPlayerViewConfigBuilder(shortsPlayerViewConfig);
                builder.setContainerAspectRatio(imageEditorConfig.previewAspectRatio);
                adjustedConfig = builder.build();
            } else if (imageEditorConfig.isFullscreenImage) {
                // Fullscreen images fill the container without scrolling.
                ShortsPlayerViewConfigBuilder builder = new ShortsPlayerViewConfigBuilder(shortsPlayerViewConfig);
                // Fullscreen: no scrolling, contentScale 1 and container ratio -1.0f, ignoring
                // previewAspectRatio.
                builder.setIsScrollingView(false);
                builder.contentScale = 1;
                builder.setContainerAspectRatio(-1.0f);
                adjustedConfig = builder.build();
            } else {
                adjustedConfig = shortsPlayerViewConfig;
            }
        } else {
            adjustedConfig = shortsPlayerViewConfig;
        }
        // uiState holds the adjusted config, while EditorViewConfig below receives the unadjusted
        // base config.
        this.uiState = adjustedConfig;
        final EditorDefaults editorDefaults = new EditorDefaults(0);
        Optional empty = Optional.empty();
        FiltersViewControllerConfig filtersViewControllerConfig = (FiltersViewControllerConfig) map2.get(getCreationFlow());
        filtersViewControllerConfig.getClass();
        CreationFlow creationFlow = getCreationFlow();
        // Each editor dependency comes from one of adLayoutBuilder's fields cast to Provider.
        // getClass() fails early on a null executor, state facade or effects presenter; the other
        // results are passed on unchecked.
        Executor editorExecutor = (Executor) ((Provider) adLayoutBuilder.activityLauncher).get();
        editorExecutor.getClass();
        OverlayBinder overlayBinder = (OverlayBinder) ((Provider) adLayoutBuilder.adapter).get();
        EditorStateFacade stateFacade = (EditorStateFacade) ((Provider) adLayoutBuilder.layoutFactory).get();
        stateFacade.getClass();
        ShortsVideoEffectsPresenter effectsPresenter = (ShortsVideoEffectsPresenter) ((Provider) adLayoutBuilder.host).get();
        effectsPresenter.getClass();
        ServiceHelper serviceHelper = (ServiceHelper) ((Provider) adLayoutBuilder.renderer).get();
        ActionDispatcher actionDispatcher = (ActionDispatcher) ((Provider) adLayoutBuilder.dialog).get();
        ImageUploadHelper imageUploadHelper = (ImageUploadHelper) ((Provider) adLayoutBuilder.helper).get();
        ((PlaybackFacade) ((Provider) adLayoutBuilder.playbackFacade).get()).getClass();
        Context editorContext = (Context) ((Provider) adLayoutBuilder.flags).get();
        Optional emptyOverride = Optional.empty();
        final EditorViewConfig editorViewConfig = new EditorViewConfig(visibilityToggle, shortsEditViewModel, guidelineController, editorProvider, view, editorDefaults, shortsPlayerViewConfig, empty, emptyOverride, filtersViewControllerConfig, creationFlow);
        // The panel callbacks below forward to this controller.
        this.shortsEditorController = new ShortsEditorController(editorExecutor, overlayBinder, stateFacade, effectsPresenter, serviceHelper, actionDispatcher, imageUploadHelper, editorContext, editorViewConfig);
        this.sessionComponent = new SessionHolder2((Object) shortsPlayerView.videoView, (Object) shortsPlayerView, (char[]) null);
    }

    /**
     * The overlay state argument is ignored; a flag alone decides whether the project state is
     * updated.
     */
    @Override
    public final void onOverlayUpdate(InsetsAnimationState insetsAnimationState) {
        if (this.featureFlags.getBooleanFlag(64, 45758187L, false)) {
            this.editViewModel.updateProjectState();
        }
    }

    /**
     * A null config maps to CREATION_FLOW_UNKNOWN, so the constructor's map lookups still have a
     * key.
     */
    public final CreationFlow getCreationFlow() {
        ImageEditorConfig imageEditorConfig = this.creationConfig;
        return imageEditorConfig != null ? imageEditorConfig.creationFlow : CreationFlow.CREATION_FLOW_UNKNOWN;
    }

    /**
     * Entries added, panel events and dismissals are ignored. Only the overrides that check
     * isActive reach the editor controller.
     */
    @Override
    public final void onPanelEntry(EffectsSource effectsSource) {
    }

    @Override
    public final void onPanelEvent(PanelEvent panelEvent) {
    }

    @Override
    public final void onPanelState(PanelState panelState) {
        if (this.isActive) {
            this.shortsEditorController.onPanelState(panelState);
        }
    }

    @Override
    public final void onPanelEntryRemoved(EffectsSource effectsSource) {
        if (this.isActive) {
            this.shortsEditorController.onPanelEntryRemoved(effectsSource);
        }
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        if (this.isActive) {
            this.shortsEditorController.onVisibilityChanged(z);
        }
    }

    /**
     * On focus loss (z false), the project state is updated before the editor controller is told.
     * On focus gain, only the forward runs.
     */
    @Override
    public final void onFocusChanged(boolean z, boolean z2) {
        if (this.isActive) {
            if (!z) {
                this.editViewModel.updateProjectState();
            }
            this.shortsEditorController.onFocusChanged(z, z2);
        }
    }
}
