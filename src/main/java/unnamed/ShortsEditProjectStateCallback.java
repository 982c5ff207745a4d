/*
 * Takes the loaded video metadata for a Shorts edit project and records its size, URI and duration
 * on the view model. It then sizes the playback surface and its cap, and starts an asynchronous
 * composition load with a five-second scheduled timeout and lifecycle-bound result callbacks. An
 * empty result only logs a warning and a client error, and leaves the view model untouched. A null
 * project state, editor project state or video URI throws NullPointerException after the video
 * size, surface cap, URI and duration have already been written.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import android.net.Uri;
import android.util.Size;

import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.concurrent.TimeUnit;

public final class ShortsEditProjectStateCallback
implements BitmapCallback {
    /**
     * May be null. A null state gets no resolution cap and skips the music check, but then throws
     * before any loading starts.
     */
    public final DraftProjectBase projectState;
    public final ShortsEditViewModel viewModel;

    public ShortsEditProjectStateCallback(ShortsEditViewModel shortsEditViewModel, DraftProjectBase remoteProjectState) {
        this.viewModel = shortsEditViewModel;
        this.projectState = remoteProjectState;
    }

    @Override
    public final void onResult(Object object) {
        Optional optional = (Optional) object;
        boolean empty = optional.isEmpty();
        ShortsEditViewModel viewModel = this.viewModel;
        // Returns early, so no size, surface or composition work happens for a project without
        // metadata.
        if (empty) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) ShortsEditViewModel.LOG.atWarning())
                    .withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/ShortsEditViewModel", "updateProjectState",
                    978, "ShortsEditViewModel.java")).log("Project unexpectedly missing ComposedVideo.");
            EventLogger eventLogger = viewModel.eventLogger;
            ClientErrorLoggableBuilder builder = ClientErrorLoggable.builder();
            builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            builder.category = 16;
            builder.setMessage("[ShortsCreation][Android][Edit] Null ComposedVideo on prepare video");
            eventLogger.onLoggable(builder.build());
            return;
        }
        ShortsVideoMetadata shortsVideoMetadata = (ShortsVideoMetadata) optional.get();
        ShortsPlayerView playerView = viewModel.playerView;
        Size viewSize;
        if (playerView == null) {
            // Without a player view the size is 0x0, so the scale below is 0 and the surface comes
            // out 0x0.
            viewSize = new Size(0, 0);
        } else {
            viewSize = new Size(playerView.getMeasuredWidth(), playerView.getMeasuredHeight());
        }
        DraftProjectBase projectState = this.projectState;
        viewModel.videoSize = new Size(shortsVideoMetadata.width, shortsVideoMetadata.height);
        EditPlaybackController playbackFacade = viewModel.playbackFacade;
        Size videoSize = viewModel.videoSize;
        int resolution;
        Optional maxResolution;
        // Editable projects are capped at 1280, or at their preview resolution with the flag on.
        // Trim projects are capped at the video's longest side. Any other state, including null,
        // gets no cap.
        if (DraftProjectBase.isEditable(projectState)) {
            DraftProjectBase editableState = (EditableProjectState) projectState;
            boolean useProjectResolution = viewModel.experimentConfig.flags.isFlagEnabled(56, 45401570L);
            // 1280 is the default cap; with the flag on, the project's preview resolution replaces
            // it.
            resolution = 1280;
            if (useProjectResolution) {
                int projectResolution = editableState.previewResolution;
                resolution = projectResolution;
            }
            maxResolution = Optional.of(resolution);
        } else if (projectState == null || !"TrimProjectState".equals(projectState.getStateType())) {
            maxResolution = Optional.empty();
        } else {
            EditableProjectState trimState = (EditableProjectState) projectState;
            // The cap is the video's longest side; for example, a 720x1280 video is capped at
            // 1280.
            resolution = Math.max(videoSize.getWidth(), videoSize.getHeight());
            maxResolution = Optional.of(resolution);
        }
        // Fit the video into the player view.
        float scale = Math.min((float) viewSize.getWidth() / videoSize.getWidth(), (float) viewSize.getHeight() / videoSize.getHeight());
        Size surfaceSize = new Size((int) (videoSize.getWidth() * scale), (int) (videoSize.getHeight() * scale));
        BoundValue boundSize = new BoundValue(surfaceSize, 6);
        // Scale the surface down so that neither side exceeds the maximum resolution.
        if (true == maxResolution.isPresent()) {
            Object limit = maxResolution.get();
            Object limitedSize = boundSize.value;
            long maxDimension = ((Integer) limit).intValue();
            // A cap of 0 leaves the size unchanged.
            if (maxDimension != 0L) {
                Size size = (Size) limitedSize;
                if (size.getWidth() > maxDimension || size.getHeight() > maxDimension) {
                    float width = size.getWidth();
                    float height = size.getHeight();
                    float max = maxDimension;
                    // Continuing the example, a cap of 1280 on 1080x1920 gives min(1.185, 0.667) =
                    // 0.667, which yields 720x1280; the int cast truncates any fraction.
                    float downscale = Math.min(max / width, max / height);
                    limitedSize = new Size((int) (size.getWidth() * downscale), (int) (size.getHeight() * downscale));
                }
            }
            // From here maxResolution holds a Size rather than an Integer, and it is stored as the
            // controller's max surface size.
            maxResolution = Optional.ofNullable(limitedSize);
        }
        MediaEnginePlaybackController mediaEnginePlaybackController = (MediaEnginePlaybackController) playbackFacade.asPlaybackController();
        mediaEnginePlaybackController.maxSurfaceSize = maxResolution;
        SurfaceController surfaceController = mediaEnginePlaybackController.surfaceController;
        // If the surface controller does not exist yet, the max size is still kept on the playback
        // controller.
        if (surfaceController != null) {
            surfaceController.updateMaxSurfaceSize(mediaEnginePlaybackController.maxSurfaceSize);
        }
        // The viewport is set only the first time, and size listeners are notified once with the
        // uncapped surface size.
        if (mediaEnginePlaybackController.viewportSize == null) {
            mediaEnginePlaybackController.viewportSize = surfaceSize;
            mediaEnginePlaybackController.sizeListeners.forEach(new SizeListenerDispatcher(surfaceSize, 12));
        }
        viewModel.videoUri = shortsVideoMetadata.path;
        viewModel.lastUpdateTimeMs = shortsVideoMetadata.durationMs;
        if (projectState != null) {
            projectState.getMusicInfo().isPresent();
        }
        LifecycleOwnerRef lifecycleOwner = viewModel.lifecycleOwner;
        ShortsEditorProjectState editorProjectState = viewModel.getEditorProjectState();
        if (projectState == null) {
            throw new NullPointerException("Null shortsProjectState");
        }
        if (editorProjectState == null) {
            throw new NullPointerException("Null shortsEditorProjectState");
        }
        EffectsManager effectsManager = viewModel.effectsManager;
        Uri videoUri = viewModel.videoUri;
        if (videoUri == null) {
            throw new NullPointerException("Null sourceVideoUri");
        }
        Long lastUpdateTimeMs = viewModel.lastUpdateTimeMs;
        ProjectOptions editorSession = viewModel.editorSession;
        // A missing editor session falls back to ProjectOptions(0).
        ProjectOptions projectOptions = editorSession == null ? new ProjectOptions(0) : editorSession;
        EditSessionState editSessionState = viewModel.editSessionState;
        CompositionLoader compositionLoader = viewModel.compositionLoader;
        CompositionRequest request = new CompositionRequest(projectState, editorProjectState, effectsManager, videoUri, lastUpdateTimeMs, viewSize, projectOptions, editSessionState, viewModel);
        ActionRunnable5 timeoutTask = new ActionRunnable5(compositionLoader, 8);
        TimeUnit unit = TimeUnit.SECONDS;
        ListeningScheduledExecutorService scheduledExecutor = compositionLoader.scheduledExecutor;
        // The timeout is scheduled before the project is initialized, so its five seconds include
        // initialization and the whole composition chain.
        ListenableScheduledFuture timeout = scheduledExecutor.schedule(timeoutTask, 5L, unit);
        ResultHolder resultHolder = new ResultHolder(4);
        DraftProjectBase requestState = request.projectState;
        // Runs before getCompositionFuture is read.
        requestState.initialize();
        // The preparer and then the builder run in order on whichever thread completes the
        // previous step, since both use the direct executor.
        FluentFuture compositionChain = FluentFuture.from(requestState.getCompositionFuture()).transformAsync(new CompositionPreparer(compositionLoader, request), MoreExecutors.directExecutor())
                .transformAsync(new CompositionBuilder(compositionLoader, request), MoreExecutors.directExecutor());
        // whenAllComplete runs the result callable on the scheduled executor once the chain
        // finishes, whether it succeeded or failed; the final transform runs on the loader's
        // callback executor.
        ListenableFuture listenableFuture = FluentFuture.from(FutureUtil.whenAllComplete(compositionChain).callAsync(new CompositionResultCallable(compositionLoader, compositionChain, request, resultHolder, 14), scheduledExecutor))
                .transform(new CompositionResultFunction(compositionLoader, request, 2), compositionLoader.callbackExecutor);
        // When the result future completes, a task holding the timeout future runs on the
        // scheduled executor.
        listenableFuture.addListener(new ActionRunnable5(timeout, 9), scheduledExecutor);
        // Results reach the view model through two callbacks bound to its lifecycle owner.
        FutureCallbacks.addCallback(lifecycleOwner, listenableFuture, new ResultCallback21(viewModel, 13), new ResultCallback21(viewModel, 14));
        ProjectCallbacks projectCallbacks = viewModel.projectCallbacks;
        if (projectCallbacks != null) {
            // Only states that are not EditableProjectState continue to the endpoint set below.
            if (projectState instanceof EditableProjectState) {
                EditableProjectState editableState = (EditableProjectState) projectState;
                throw null;
            }
            ImmutableList emptyList = ImmutableList.of();
            // Four endpoint sets, each derived from an empty list, are merged through the builder,
            // and the result is emitted to the project callbacks' observer.
            ImmutableSet flattenedEndpoints = (ImmutableSet) emptyList.stream().flatMap(new EndpointFlattener(5)).collect(ImmutableSet.toImmutableSet());
            ImmutableSet firstEndpoints = ProjectCallbacks.toEndpointSet(emptyList);
            EmptyImmutableSet emptySet = EmptyImmutableSet.EMPTY;
            ImmutableSet secondEndpoints = ProjectCallbacks.toEndpointSet(emptyList);
            ImmutableSetBuilder builder = new ImmutableSetBuilder();
            builder.addAll(flattenedEndpoints);
            builder.addAll(firstEndpoints);
            builder.addAll(emptySet);
            builder.addAll(secondEndpoints);
            ImmutableSet endpoints = builder.build();
            ((SetObserver) projectCallbacks.observer).onNext(endpoints);
        }
    }
}
