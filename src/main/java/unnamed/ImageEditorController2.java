/*
 * Coordinates a multi-image editor hosted by ImageEditorFragment2: it keeps per-image settings,
 * switches images, and shows or hides the media-generation input and green-screen picker. The
 * constructor turns presence bits in MediaGenConfig into an immutable editor config and reads two
 * flags once. Switching images and starting generation both first run prepareImageEditorFuture on
 * the child ImageEditorFragment found by tag, then finish in callbacks. Boolean latches make
 * repeat calls return early while set. An optional InputTransitionGate is shared by the visibility
 * and fade methods to decide whether the input may show and to track its running fade.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import com.google.common.util.concurrent.Futures;

import android.animation.AnimatorSet;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.view.View;
import android.view.ViewStub;

import com.google.android.libraries.youtube.creation.editor.image.mediagen.MediaGenInputView;
import com.google.android.libraries.youtube.creation.mediapicker.greenscreen.GreenScreenMediaPickerView;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ImageEditorController2 {
    /**
     * Set when onImageSelected begins a switch; while true, further selections are ignored.
     */
    public boolean uploadStarted = false;
    /**
     * Latch for initCurrentEditor so the child editor's listener is installed only on the first
     * call.
     */
    public boolean prepareStarted = false;
    /**
     * While set, startGeneration returns at once instead of preparing the editor again.
     */
    public boolean generationStarted = false;
    /**
     * Maps each input image Uri to its TextStickerSettings; onImageSelected drops a Uri missing
     * here, and resolveImageUri reads the entry's imageUri override.
     */
    public UriToSettingsMap imageUriMap = UriToSettingsMaps.EMPTY;
    EditorStateSnapshot editState;
    /**
     * Image now in the editor; null before the first selection, which onImageSelected treats as a
     * first switch with no outgoing image.
     */
    public Uri currentImageUri;
    public BackPressHandler creationSession;
    /**
     * Holds an InputTransitionGate when present; empty skips every gate check and fade reset.
     */
    public Optional transitionGate = Optional.empty();
    public MediaThumbnailStrip overlayController;
    final ActivityVisibilityTracker visibilityTracker;
    public final ImageLoader imageLoader;
    public final Executor executor;
    public final Executor backgroundExecutor;
    public final Context context;
    public final AdSlotCoordinator adSlotCoordinator;
    public final ClientErrorListener errorReporter;
    public final MediaGenConfig editorArgs;
    public final ImageEditorFragment2 fragment;
    public final AccountId backgroundScope;
    public final ProjectResolver projectResolver;
    public final CloseConfirmationHost closeHost;
    public final CloseConfirmationHost closeHost2;
    public final MediaComponentWrapper mediaComponent;
    public final MediaUtil2 mediaUtil;
    public final ExperimentFlags experimentFlags;
    public final AccountWriter accountWriter;
    public final ResultProvider2 resultProvider;
    public final Optional optionalCallback;
    public final ProjectStateHolder projectStateHolder;
    public final ImageEditorConfig editorConfig;
    public final ThemeProvider themeProvider;
    /**
     * Mutable copy of editorArgs.items, so changes to this list leave the config's list alone.
     */
    public final List pendingItems;
    public final SnackbarController snackbarController;
    public int lastRequestId;
    /**
     * Both flags are read once at construction with false as default, so later flag changes do not
     * reach this instance.
     */
    public final boolean overlayEnabled;
    public final boolean uploadOnlyEnabled;
    public final Map editorStateMap;
    public final Map pendingUploads;
    public ImageEditorController2(final Context context, final Executor executor, final CloseConfirmationHost closeHost, final AdSlotCoordinator adSlotCoordinator, final ImageEditorFragment2 imageEditorFragment, final AccountId backgroundScope, final ProjectResolver projectResolver, final CloseConfirmationHost closeHost2, final Executor backgroundExecutor, final ClientErrorListener errorReporter, final MediaComponentWrapper mediaComponent, final MediaGenConfig editorArgs, final ServiceHelper services, final MediaUtil2 mediaUtil, final ActivityVisibilityTracker visibilityTracker, final AccountWriter accountWriter, final ResultProvider2 resultProvider, final ProjectStateHolder projectStateHolder, final ExperimentFlags experimentFlags, final ExperimentFlags2 primaryFlags, final ThemeProvider themeProvider, final ImageLoader imageLoader, final Optional optionalCallback, final SnackbarController snackbarController) {
        this.pendingUploads = new HashMap();
        this.editorStateMap = new HashMap();
        this.lastRequestId = -1;
        this.fragment = imageEditorFragment;
        this.adSlotCoordinator = adSlotCoordinator;
        this.closeHost = closeHost;
        this.context = context;
        this.executor = executor;
        this.backgroundScope = backgroundScope;
        this.projectResolver = projectResolver;
        this.closeHost2 = closeHost2;
        this.backgroundExecutor = backgroundExecutor;
        this.errorReporter = errorReporter;
        this.mediaComponent = mediaComponent;
        this.editorArgs = editorArgs;
        this.pendingItems = new ArrayList((Collection)editorArgs.items);
        // Every field first gets a default, then each set presence bit in editorArgs.b overrides
        // one field; an unset bit keeps the default.
        final EditorStateBuilder mediaGenBuilder = new EditorStateBuilder();
        mediaGenBuilder.setProductAvailable(false);
        mediaGenBuilder.setUseIconForDoneButton(false);
        mediaGenBuilder.setPreviewAspectRatio(1.0f);
        mediaGenBuilder.setShouldCropImage(false);
        mediaGenBuilder.setAllowEditingAnimatedImageAsStaticImage(false);
        mediaGenBuilder.setShowThumbnailList(true);
        mediaGenBuilder.setAiEditingEnabled(false);
        mediaGenBuilder.setFullscreenImage(false);
        mediaGenBuilder.creationFlow = CreationFlow.CREATION_FLOW_UNKNOWN;
        mediaGenBuilder.setOriginalImageAiGenerated(false);
        // E.g. b = 0xC0 sets bits 0x40 and 0x80, so only productAvailable and previewAspectRatio
        // come from the args.
        if ((editorArgs.b & 0x40) != 0x0) {
            mediaGenBuilder.setProductAvailable(editorArgs.productAvailable);
        }
        if ((editorArgs.b & 0x80) != 0x0) {
            mediaGenBuilder.setPreviewAspectRatio(editorArgs.previewAspectRatio);
        }
        if ((editorArgs.b & 0x100) != 0x0) {
            mediaGenBuilder.setShouldCropImage(editorArgs.shouldCropImage);
        }
        if ((editorArgs.b & 0x200) != 0x0) {
            mediaGenBuilder.setAllowEditingAnimatedImageAsStaticImage(editorArgs.allowEditingAnimatedImageAsStaticImage);
        }
        if ((editorArgs.b & 0x400) != 0x0) {
            mediaGenBuilder.setShowThumbnailList(editorArgs.showThumbnailList);
        }
        if ((editorArgs.b & 0x1000) != 0x0) {
            mediaGenBuilder.setUseIconForDoneButton(editorArgs.useIconForDoneButton);
        }
        // This bit forces AI editing to true instead of copying a field; isCaptionEnabled tests
        // the same bit.
        if ((editorArgs.b & 0x10) != 0x0) {
            mediaGenBuilder.setAiEditingEnabled(true);
        }
        // Maps the numeric flow type to a CreationFlow; 2 and any number without a case hit
        // default, giving null and then UNRECOGNIZED. E.g. 3 gives IMAGE_POSTS, 2 gives
        // UNRECOGNIZED.
        if ((editorArgs.b & 0x2000) != 0x0) {
            CreationFlow creationFlow = null;
            switch (editorArgs.creationFlowType) {
                default: {
                    creationFlow = null;
                    break;
                }
                case 1: {
                    creationFlow = CreationFlow.CREATION_FLOW_SHORTS;
                    break;
                }
                case 3: {
                    creationFlow = CreationFlow.CREATION_FLOW_IMAGE_POSTS;
                    break;
                }
                case 4: {
                    creationFlow = CreationFlow.CREATION_FLOW_VIDEO_THUMBNAIL;
                    break;
                }
                case 5: {
                    creationFlow = CreationFlow.CREATION_FLOW_IMMERSIVE_LIVE;
                    break;
                }
                case 6: {
                    creationFlow = CreationFlow.CREATION_FLOW_PRODUCT_STICKER;
                    break;
                }
                case 7: {
                    creationFlow = CreationFlow.CREATION_FLOW_CUSTOM_PLAYLIST_THUMBNAIL;
                    break;
                }
                case 8: {
                    creationFlow = CreationFlow.CREATION_FLOW_COMMON;
                    break;
                }
                case 9: {
                    creationFlow = CreationFlow.CREATION_FLOW_RECOMPOSITION;
                    break;
                }
                case 0: {
                    creationFlow = CreationFlow.CREATION_FLOW_UNKNOWN;
                    break;
                }
            }
            if (creationFlow == null) {
                creationFlow = CreationFlow.UNRECOGNIZED;
            }
            mediaGenBuilder.creationFlow = creationFlow;
        }
        if ((editorArgs.b & 0x4000) != 0x0) {
            mediaGenBuilder.setFullscreenImage(editorArgs.fullscreenImage);
        }
        if ((editorArgs.b & 0x8000) != 0x0) {
            // A set bit with a null point falls back to DEFAULT_INSTANCE, so the builder never
            // gets null here.
            final NormalizedPoint normalizedPoint = editorArgs.normalizedPoint;
            mediaGenBuilder.normalizedPoint = (normalizedPoint == null) ? NormalizedPoint.DEFAULT_INSTANCE : normalizedPoint;
        }
        this.editorConfig = mediaGenBuilder.build();
        this.mediaUtil = mediaUtil;
        this.visibilityTracker = visibilityTracker;
        this.accountWriter = accountWriter;
        this.resultProvider = resultProvider;
        this.projectStateHolder = projectStateHolder;
        this.experimentFlags = experimentFlags;
        this.themeProvider = themeProvider;
        this.overlayEnabled = primaryFlags.primaryFlags.getBooleanFlagSafe(343, 45732837L, false);
        this.uploadOnlyEnabled = primaryFlags.primaryFlags.getBooleanFlagSafe(492, 45838201L, false);
        this.imageLoader = imageLoader;
        this.optionalCallback = optionalCallback;
        this.snackbarController = snackbarController;
        // Builds a feature config from the same args and passes it, through a map step and a
        // consumer, to each entry of the service helper's stickerProcessorSet.
        final MultiImageEditorFeatureConfig multiImageEditorFeatureConfig = new MultiImageEditorFeatureConfig(editorArgs);
        ((Collection)services.stickerProcessorSet).stream().map(new CaseFunction6(services, 20)).forEach(new CallbackConsumer3(services, multiImageEditorFeatureConfig, 9));
    }
    
    /**
     * Chains three steps: a callback future from the child editor, an async step on executor, then
     * a value extraction tied to this.fragment. With no child editor it fails at once with
     * IllegalStateException, which then reaches the callers' handlers.
     */
    private ListenableFuture prepareImageEditorFuture() {
        final ImageEditorFragment currentImageEditorFragment2 = this.getCurrentImageEditorFragment2();
        if (currentImageEditorFragment2 == null) {
            return Futures.immediateFailedFuture((Throwable)new IllegalStateException("getCurrentImageEditorFragment() is null"));
        }
        final ListenableFuture listenableFuture = CallbackFutures.toListenableFuture(new FutureResultCallback(currentImageEditorFragment2, 6));
        return FutureCallbacks.transform(this.fragment, FutureTransforms.transformAsync(listenableFuture, new AsyncDispatchFunction(currentImageEditorFragment2, 19), this.executor), new ValueExtractor2(19));
    }
    
    /**
     * Picks the Uri for an image in three steps: a FileProvider Uri for the resolved project's
     * snapshot file when one exists, else a non-empty imageUri from imageUriMap, else the input
     * unchanged. E.g. with no project and a map entry whose imageUri is empty, the input comes
     * back as given.
     */
    public final Uri resolveImageUri(final Uri uri) {
        final ImageProject resolve;
        File snapshotFile;
        if ((resolve = this.projectResolver.resolve(uri)) != null) {
            snapshotFile = resolve.getSnapshotFile();
        }
        else {
            snapshotFile = null;
        }
        if (snapshotFile == null) {
            if (this.imageUriMap.containsKey(uri) && !((TextStickerSettings)this.imageUriMap.get(uri)).imageUri.isEmpty()) {
                return Uri.parse(((TextStickerSettings)this.imageUriMap.get(uri)).imageUri);
            }
            return uri;
        }
        else {
            // Needs the fragment attached: requireActivity throws IllegalStateException otherwise.
            final Fragment fragment = (Fragment)this.fragment;
            final Context requireContext = fragment.requireActivity();
            return FileProviderHelper.getUriForFile(requireContext, ViewUtils.getFileProviderAuthority(fragment.requireActivity()), snapshotFile);
        }
    }
    
    /**
     * Can return null, either because no child has the tag or, with the experiment flag on,
     * because this fragment is not added or is detached; the flag check runs before the lookup.
     */
    public final ImageEditorFragment getCurrentImageEditorFragment2() {
        if (this.experimentFlags.getBooleanFlagFromProvider(70, 45834183L)) {
            final Fragment fragment = (Fragment)this.fragment;
            if (!fragment.isAdded() || fragment.isDetached()) {
                return null;
            }
        }
        return (ImageEditorFragment)this.fragment.getChildFragmentManager().findFragmentByTag("single_image_editor_fragment");
    }
    
    /**
     * With a gate present, forwards b to setMediaGenInputVisible, but only as true when the gate
     * allows showing. The green-screen picker is then VISIBLE (0) only when b and the config's
     * showThumbnailList both hold, else GONE (8).
     */
    public final void setGreenScreenVisible(final boolean b) {
        if (this.transitionGate.isPresent()) {
            this.setMediaGenInputVisible(b && ((InputTransitionGate)this.transitionGate.get()).canShow());
        }
        if (this.isShortsFlow() && this.optionalCallback.isPresent()) {}
        final GreenScreenMediaPickerView viewGroup = (GreenScreenMediaPickerView)this.fragment.requireView().findViewById(2131428746);
        if (viewGroup != null) {
            int visibility;
            if (b && this.editorConfig.showThumbnailList) {
                visibility = 0;
            }
            else {
                visibility = 8;
            }
            viewGroup.setVisibility(visibility);
        }
    }
    
    /**
     * Without editable video, the outcome is an immediate false and no snapshot is stored.
     * Otherwise a SnapshotState2 is stored on the project. Then it is either an immediate false
     * for a project with alpha, or a CleanupTask submitted to backgroundExecutor. ResultCallback21
     * and ActionRunnable4 receive the outcome.
     */
    public final void prepareMediaUpload(final ImageProject project) {
        final EditPayload editableVideo = project.editableVideo;
        ListenableFuture listenableFuture;
        if (editableVideo == null) {
            listenableFuture = Futures.immediateFuture(false);
        }
        else {
            // Deep-copies the track through a parcel so the snapshot does not share state with the live project.
            final MediaTrack2 track = editableVideo.track;
            final Parcel obtain = Parcel.obtain();
            track.writeToParcel(obtain, 0);
            // Rewind before reading: after writing, the position sits at the end and
            // createFromParcel would read nothing.
            obtain.setDataPosition(0);
            final MediaTrack2 mediaTrack = (MediaTrack2)MediaTrack2.CREATOR.createFromParcel(obtain);
            // The parcel goes back to the pool once the copy exists and must not be touched
            // afterwards.
            obtain.recycle();
            final MediaSource2 source = editableVideo.source;
            final EditPayload payloadCopy = new EditPayload(mediaTrack, source);
            final LayoutSnapshot project2 = project.project;
            final ImageEditResult imageSource = project.imageSource;
            final EditState editState = project.editState;
            final boolean hasAudio = project.hasAudio;
            final OutputSpec outputSpec = project.outputSpec;
            project.snapshotState = new SnapshotState2(payloadCopy, project2, imageSource, hasAudio, outputSpec);
            if (project.hasAlpha) {
                listenableFuture = Futures.immediateFuture(false);
            }
            else {
                final Executor backgroundExecutor = this.backgroundExecutor;
                listenableFuture = Futures.submitAsync(RunnableWrapper.wrap(new CleanupTask(project, 14)), backgroundExecutor);
            }
        }
        FutureCallbacks.addCallback((Fragment)this.fragment, listenableFuture, new ResultCallback21(this, 18), new ActionRunnable4(11));
    }
    
    /**
     * Returns early when the fragment has no view. The input is inflated from its ViewStub only on
     * the first request to show it, and is then wired with the chips view model, callbacks,
     * disclaimer and chips. Any running fade is cancelled before the new visibility is applied.
     */
    public final void setMediaGenInputVisible(final boolean b) {
        final View view = this.fragment.getView();
        if (view == null) {
            return;
        }
        // With this flag on, the child editor's button is toggled to b instead, and further down
        // the input is always set GONE.
        if (this.experimentFlags.getBooleanFlagSafe(60, 45751991L, false)) {
            final Fragment currentImageEditorFragment2 = this.getCurrentImageEditorFragment2();
            if (currentImageEditorFragment2 != null) {
                final View view2 = currentImageEditorFragment2.getView();
                if (view2 != null) {
                    final View viewById = view2.findViewById(2131427563);
                    if (viewById != null) {
                        viewById.setOnClickListener((View.OnClickListener)new ClickHandler5(this, 10));
                        int visibility;
                        if (true == b) {
                            visibility = 0;
                        }
                        else {
                            visibility = 8;
                        }
                        viewById.setVisibility(visibility);
                    }
                }
            }
        }
        MediaGenInputView mediaGenInputView = (MediaGenInputView)view.findViewById(2131429235);
        // A hide request before inflation has nothing to hide.
        if (mediaGenInputView == null && !b) {
            return;
        }
        if (mediaGenInputView == null) {
            // Inflation puts the input view in the stub's place; the wiring below runs only on
            // this freshly inflated view.
            mediaGenInputView = (MediaGenInputView)((ViewStub)view.findViewById(2131429236)).inflate();
            if (mediaGenInputView != null) {
                final ImageEditorFragment currentImageEditorFragment3 = this.getCurrentImageEditorFragment2();
                if (currentImageEditorFragment3 != null) {
                    mediaGenInputView.peer().setViewModel(currentImageEditorFragment3.peer().chipsList);
                }
                mediaGenInputView.peer().visibilityCallback = new ActionConsumer5(this, 16);
                mediaGenInputView.peer().setListener(new EditorLaunchCallback(this, 1));
                final MediaGenConfig editorArgs = this.editorArgs;
                ExtrasProto extrasProto;
                // Missing extras or inner protos fall back to default instances, so the peer never
                // receives null disclaimer text or chips.
                if ((extrasProto = editorArgs.appExtras) == null) {
                    extrasProto = ExtrasProto.defaultInstance;
                }
                TextProto textProto2;
                if ((textProto2 = extrasProto.primary) == null) {
                    textProto2 = TextProto.DEFAULT_INSTANCE;
                }
                mediaGenInputView.peer().setDisclaimerText(textProto2);
                final MediaGenConfig editorArgs2 = this.editorArgs;
                ExtrasProto extrasProto2;
                if ((extrasProto2 = editorArgs2.appExtras) == null) {
                    extrasProto2 = ExtrasProto.defaultInstance;
                }
                ChipsProto chipsProto2;
                if ((chipsProto2 = extrasProto2.extra) == null) {
                    chipsProto2 = ChipsProto.defaultInstance;
                }
                mediaGenInputView.peer().setChips(chipsProto2);
            }
        }
        // Stop any running fade and restore full opacity before changing visibility.
        if (this.transitionGate.isPresent()) {
            final InputTransitionGate gate = (InputTransitionGate)this.transitionGate.get();
            final AnimatorSet animator = gate.animator;
            if (animator != null) {
                animator.cancel();
                gate.animator = null;
            }
            final View animatedView = gate.animatedView;
            if (animatedView != null) {
                animatedView.setAlpha(1.0f);
                gate.animatedView = null;
            }
        }
        // Visible only when b is true and the button flag is off; every other case hides the
        // input.
        if (b && !this.experimentFlags.getBooleanFlagSafe(60, 45751991L, false)) {
            mediaGenInputView.setVisibility(0);
        }
        else {
            mediaGenInputView.setVisibility(8);
        }
        // Fullscreen images always get compact mode; the field is set before applyCompactMode
        // runs.
        if (this.editorConfig.isFullscreenImage) {
            final MediaGenInputViewPeer peer = mediaGenInputView.peer();
            peer.compactMode = true;
            peer.applyCompactMode(true);
        }
    }
    
    /**
     * Expects a child editor to be present. With its flag on, every call attaches a new VE-typed
     * view model to the editor's chips list. Only the first call, guarded by prepareStarted,
     * installs a CallbackDispatcher7 listener that wraps ResultCallback21.
     */
    public final void initCurrentEditor() {
        if (this.experimentFlags.getBooleanFlagSafe(52, 45726969L, false)) {
            this.getCurrentImageEditorFragment2().peer().chipsList.setViewModel(VeTypeRegistry.createVeType(22156)).attach();
        }
        if (!this.prepareStarted) {
            this.prepareStarted = true;
            final ResultCallback21 resultCallback = new ResultCallback21(this, 19);
            this.getCurrentImageEditorFragment2().peer().setListener(new CallbackDispatcher7(this, resultCallback, 15));
        }
    }

    /**
     * b true requests a hide and fades a visible input out. b false fades it in only when the gate
     * allows showing and showBlocked is clear. Without a view, a gate or the input view, nothing
     * animates, though a present gate still records the request.
     */
    public final void updateOverlayAnimation(final boolean b) {
        final View view = this.fragment.getView();
        if (view != null) {
            if (this.transitionGate.isPresent()) {
                final InputTransitionGate gate = (InputTransitionGate)this.transitionGate.get();
                final View inputView = view.findViewById(2131429235);
                boolean canShow;
                // hideRequested is written and canShow read in one locked block, so both see the
                // same request state.
                synchronized (gate.lock) {
                    gate.hideRequested = b;
                    canShow = gate.canShow();
                }
                if (inputView != null) {
                    // Fade out only a visible input; fade in only when showing is allowed.
                    if (b) {
                        if (inputView.getVisibility() != 0) {
                            return;
                        }
                    }
                    else {
                        if (!canShow || gate.showBlocked) {
                            return;
                        }
                        if (inputView.getVisibility() != 0) {
                            // A hidden input starts at alpha 0 so the fade-in begins from
                            // transparent instead of full opacity.
                            inputView.setAlpha(0.0f);
                        }
                    }
                    gate.animatedView = inputView;
                    // fade receives the previous animator. The gate keeps the new animator and the
                    // view so setMediaGenInputVisible can cancel the fade and restore alpha.
                    gate.animator = ViewAnimations.fade(new AlphaTarget(inputView, 1), !b, gate.animator);
                }
            }
        }
    }

    /**
     * Ignored while a switch is running or when the Uri is already current. A Uri absent from
     * imageUriMap is logged as an error-level client error and dropped. Otherwise it latches
     * uploadStarted, resolves the outgoing image's Uri, and prepares the child editor, or uses an
     * immediate true when there is none. ResultDispatcher3 and SaveEditsCallback receive the
     * result, the latter built with the new Uri, its settings, the first-selection flag and the
     * resolved outgoing Uri.
     */
    public final void onImageSelected(final Uri imageUri) {
        if (this.uploadStarted) {
            return;
        }
        if (this.currentImageUri != null && this.currentImageUri.equals(imageUri)) {
            return;
        }
        final TextStickerSettings textStickerSettings = (TextStickerSettings)this.imageUriMap.get(imageUri);
        if (textStickerSettings == null) {
            final ClientErrorListener errorReporter = this.errorReporter;
            final ErrorBuilder2 builder = ClientErrorLoggable.builder();
            builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            builder.category = 70;
            builder.type = 278;
            builder.setMessage("Error: Image URI not found in input map: " + String.valueOf(String.valueOf(imageUri)));
            errorReporter.onLoggable(builder.build());
            return;
        }
        this.uploadStarted = true;
        final Uri currentImageUri = this.currentImageUri;
        // True on the first selection: there is no outgoing image, so the resolved previous Uri
        // stays null.
        final boolean b = currentImageUri == null;
        Uri resolveImageUri;
        if (b) {
            resolveImageUri = null;
        }
        else {
            currentImageUri.getClass();
            resolveImageUri = this.resolveImageUri(currentImageUri);
        }
        ListenableFuture listenableFuture;
        if (this.getCurrentImageEditorFragment2() == null) {
            listenableFuture = Futures.immediateFuture(true);
        }
        else {
            listenableFuture = this.prepareImageEditorFuture();
        }
        FutureCallbacks.addCallback(this.fragment, listenableFuture, new ResultDispatcher3(this, 1), new SaveEditsCallback(this, imageUri, textStickerSettings, b, resolveImageUri));
    }

    /**
     * Same presence bit (0x10) that forces AI editing on in the constructor.
     */
    public final boolean isCaptionEnabled() {
        return (this.editorArgs.b & 0x10) != 0x0;
    }

    /**
     * Tests bit 0x2 of the same presence field; setGreenScreenVisible consults it.
     */
    public final boolean isShortsFlow() {
        return (this.editorArgs.b & 0x2) != 0x0;
    }

    /**
     * Once generationStarted is set, later calls return early. The first call prepares the child
     * editor and hands the outcome to ResultCallback21 and CommitOutputsCallback. A missing child
     * editor arrives there as a failed future.
     */
    public final void startGeneration() {
        if (this.generationStarted) {
            return;
        }
        this.generationStarted = true;
        FutureCallbacks.addCallback((Fragment)this.fragment, this.prepareImageEditorFuture(), new ResultCallback21(this, 17), new CommitOutputsCallback(this));
    }
}
