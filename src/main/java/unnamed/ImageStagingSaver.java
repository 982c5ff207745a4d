/*
 * Saves an image project's staging output as the resolver of a CallbackToFutureAdapter future.
 * When attached, it gathers effect descriptors, either from the project's composition or from the
 * view model's current effect. It then picks one of several save pipelines based on the project's
 * state, two experiment flags and the allow flags it was given. The completer is settled only by
 * the two callbacks registered through FutureCallbacks against the owning fragment.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import kotlin.collections.builders.ListBuilder;
import android.graphics.Bitmap;
import android.util.Size;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.util.Optional;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.FluentFuture;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class ImageStagingSaver implements CallbackToFutureAdapter.Resolver {
    public final ImageEditorFragmentPeer owner;
    public final ImageProject project;
    public final EdgeInsets stagingHandler;
    /**
     * Passed only to ThumbnailTransformFunction in the player-thumbnail pipeline.
     */
    public final boolean allowFirstFrame;
    /**
     * When false, a project with hasAlpha set takes the warning pipeline instead of the flag-based
     * ones.
     */
    public final boolean allowAnimatedFirstFrame;

    public ImageStagingSaver(ImageEditorFragmentPeer owner, ImageProject project, EdgeInsets stagingHandler, boolean allowFirstFrame, boolean allowAnimatedFirstFrame) {
        this.owner = owner;
        this.project = project;
        this.stagingHandler = stagingHandler;
        this.allowFirstFrame = allowFirstFrame;
        this.allowAnimatedFirstFrame = allowAnimatedFirstFrame;
    }

    /**
     * The returned string only labels the future for debugging; the result arrives through the
     * completer.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ImmutableList effects;
        ListenableFuture innerFuture;
        ImageProject project = this.project;
        ImageEditorFragmentPeer owner = this.owner;
        ImageEditorFragment fragment = owner.fragment4;
        EditorSelectionPolicy editorSelectionPolicy = owner.editorConfigHolder;
        ShortsEditViewModel editViewModel = owner.mediaPicker;
        PlaybackFacade playbackFacade = editViewModel.playbackFacade;
        // Effects come from the composition entries when isFlowEnabled holds, otherwise from the
        // time source's current effect, or none. The list is consumed only by StagingOutputSaver
        // in the player-thumbnail pipeline.
        if (ImageEditorFragmentPeer.isFlowEnabled(fragment, editorSelectionPolicy)) {
            Optional projectData = project.getAudio();
            // Project data without a stored composition falls back to
            // ProjectComposition.DEFAULT_INSTANCE, so composition is null only when getAudio is
            // empty.
            if (projectData.isPresent()) {
                ProjectComposition storedComposition = ((ProjectData) projectData.get()).composition;
                projectData = Optional.ofNullable(storedComposition == null ? ProjectComposition.DEFAULT_INSTANCE : storedComposition);
            }
            ProjectComposition composition = (ProjectComposition) projectData.orElse(null);
            List descriptors;
            // Missing data or an empty effect list yields the empty list, without building a
            // range.
            if (composition != null && composition.effects.size() != 0) {
                // fullRange gets rangeType 1, start airz.a_2 and a duration equal to the
                // composition's total. Bits 1, 2 and 4 of bitField0_ mark those three fields as
                // set. It is the range for entries that carry none of their own.
                Duration duration = CompositionDraftUtils.getTotalDuration(composition);
                duration.getClass();
                EffectTimeRange defaultRange = EffectTimeRange.DEFAULT_INSTANCE;
                GeneratedMessageLite.Builder createBuilder = defaultRange.newBuilderForType();
                createBuilder.getClass();
                // copyOnWrite comes before each write so that the builder mutates its own
                // instance.
                BuilderAccess.copyOnWrite(createBuilder);
                EffectTimeRange typedRange = (EffectTimeRange) BuilderAccess.instance(createBuilder);
                typedRange.rangeType = 1;
                typedRange.bitField0_ |= 1;
                com.google.protobuf.Duration zero = airz.a_2;
                zero.getClass();
                BuilderAccess.copyOnWrite(createBuilder);
                EffectTimeRange startedRange = (EffectTimeRange) BuilderAccess.instance(createBuilder);
                startedRange.startTime = zero;
                startedRange.bitField0_ |= 2;
                com.google.protobuf.Duration protoDuration = CommandFieldNumbers.toProtoDuration(duration);
                BuilderAccess.copyOnWrite(createBuilder);
                EffectTimeRange timedRange = (EffectTimeRange) BuilderAccess.instance(createBuilder);
                timedRange.duration = protoDuration;
                timedRange.bitField0_ |= 4;
                GeneratedMessageLite built = createBuilder.build();
                built.getClass();
                EffectTimeRange fullRange = (EffectTimeRange) built;
                // 10 is only the starting capacity; the list grows as needed.
                ListBuilder descriptorList = new ListBuilder(10);
                for (EffectEntry entry : (Iterable<EffectEntry>) composition.effects) {
                    int contentCase = entry.contentCase;
                    // Only entries whose content case is 1000 are read, so the repeated check
                    // inside is always true.
                    if (contentCase == 1000) {
                        GeneratedMessageLite.ExtendableMessage payload = (contentCase == 1000 ? (EffectPayload) entry.content : EffectPayload.DEFAULT_INSTANCE).data;
                        // A missing payload falls back to ExtensionContainer.DEFAULT_INSTANCE, so
                        // the extension lookup below never sees null.
                        if (payload == null) {
                            payload = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        payload.getClass();
                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(GroupProto.groupExtension);
                        ExtensionAccess.verifyExtensionContainingType(payload, extension);
                        // Entries without the group extension add nothing.
                        if (ExtensionAccess.hasField(payload, extension)) {
                            GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(GroupProto.groupExtension);
                            ExtensionAccess.verifyExtensionContainingType(payload, extension2);
                            Object k = ExtensionAccess.getField(payload, extension2);
                            Object value = k == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, k);
                            value.getClass();
                            GroupProto groupProto = (GroupProto) value;
                            EffectTimeRange range;
                            // Bit 2 marks an explicit timeRange; if the bit is set but the field
                            // is null, the default EffectTimeRange is used. Without the bit, the
                            // entry spans fullRange: a 10 s composition gives each such item a
                            // duration of 10 s.
                            if ((entry.bitField0_ & 2) != 0) {
                                range = entry.timeRange;
                                if (range == null) {
                                    range = defaultRange;
                                }
                            } else {
                                range = fullRange;
                            }
                            range.getClass();
                            // Each primary item of the group becomes one descriptor with its key,
                            // name and the entry's range, so a group of three items adds three
                            // descriptors.
                            for (AssetItemProto assetItemProto : (Iterable<AssetItemProto>) groupProto.primaryItems) {
                                descriptorList.add(new EffectDescriptor(assetItemProto.key, "", assetItemProto.name, EffectSubpackageId.EFFECT_SUBPACKAGE_ID_UNSPECIFIED, awte.a_2, range));
                            }
                        }
                    }
                }
                descriptors = descriptorList.build();
            } else {
                descriptors = kotlin.collections.EmptyList.INSTANCE;
            }
            effects = ImmutableList.copyOf(descriptors);
        } else {
            EffectDescriptor g = editViewModel.timeSource.getCurrentEffect();
            effects = g != null ? ImmutableList.of(g) : ImmutableList.of();
        }
        ListeningScheduledExecutorService ahmeVar = owner.executorHandle;
        EdgeInsets stagingHandler = this.stagingHandler;
        // Three routes. hasAlpha without allowAnimatedFirstFrame logs a warning and saves from the
        // editable video or the preview bitmap. Otherwise, a flag-gated route works from the image
        // source. Failing that, a thumbnail is rendered from the player.
        if (project.hasAlpha && !this.allowAnimatedFirstFrame) {
            project.logStateError(ErrorLevel.ERROR_LEVEL_WARNING, "ImageProjectState: saveStagingOutput called for animated image without allowExportAnimatedImageFirstFrame. May still save repositioned image.", null);
            if (project.usesNewPipeline()) {
                EditPayload payload = project.editableVideo;
                // A missing editable video completes at once with Boolean.FALSE rather than
                // failing. Otherwise the payload is processed on the executor and then passed
                // through two more steps.
                innerFuture = payload == null ? Futures.immediateFuture(Boolean.FALSE) : FluentFuture.from(((ListeningExecutorService) ahmeVar).submit(agdk.j(new DispatchingCallable(project, payload, 0)))).transformAsync(new AsyncStepFunction2(project, ahmeVar, 8, null), ahmeVar).transform(new DispatchFunction6(project, stagingHandler, 6, null), ahmeVar);
            } else {
                Bitmap bitmap = project.previewBitmap;
                // Without a preview bitmap the result is Boolean.FALSE. Otherwise project.e works
                // on the bitmap and the staging file before the handler step.
                innerFuture = bitmap == null ? Futures.immediateFuture(Boolean.FALSE) : FluentFuture.from(project.e(bitmap, ahmeVar, project.getStagingFile())).transform(new DispatchFunction6(project, stagingHandler, 7, null), ahmeVar);
            }
        } else {
            ExperimentFlags experimentFlags = project.flags;
            // z is true only when flag 57 is on and the project has edits. It then forces the
            // player route even when the image-source route is enabled.
            boolean z = experimentFlags.getBooleanFlag(57, 45750808L, false) && project.hasEdits();
            if (experimentFlags.getBooleanFlag(55, 45735895L, false) && project.hasImageSource() && !z) {
                // Any Exception in this route is replaced by MediaFunctionAdapter's result, so it
                // reaches the callbacks as a value rather than a failure.
                innerFuture = FluentFuture.from(Futures.submit(agdk.j(new CleanupTask(project, 13)), ahmeVar)).transform(new DispatchFunction6(project, stagingHandler, 5, null), ahmeVar).catching(Exception.class, new MediaFunctionAdapter(project, 6), ahmeVar);
            } else {
                EditorPlayer player = ((MediaEnginePlaybackController) playbackFacade.asPlaybackController()).player;
                ListenableFuture thumbnailFuture;
                // A null player, or resources that fail to initialize, yields an already-failed
                // IllegalStateException future. That failure passes through the chain below to the
                // callbacks.
                if (player == null) {
                    thumbnailFuture = Futures.immediateFailedFuture(new IllegalStateException("Trying to generate the thumbnail when the player is null."));
                } else {
                    // The player must be an EditorPlayerImpl, or this cast throws
                    // ClassCastException.
                    EditorPlayerImpl playerImpl = (EditorPlayerImpl) player;
                    playerImpl.checkState();
                    // Order: clear the pending frame, post a renderer task, pause, seek to
                    // ahiy.b(0L), then initialize resources. The capture task is submitted only
                    // after resources are ready and the frame tracker has been reset.
                    playerImpl.pendingFrame = null;
                    FrameRenderer renderer = playerImpl.renderer;
                    if (renderer != null) {
                        Size outputSize = playerImpl.outputSize;
                        renderer.post(new RendererTask(renderer, outputSize, 19));
                    }
                    player.pause();
                    player.seekTo(ahiy.b(0L));
                    playerImpl.checkState();
                    playerImpl.initializeResources();
                    if (!playerImpl.resourcesInitialized) {
                        thumbnailFuture = Futures.immediateFailedFuture(new IllegalStateException("Unable to initialize resource for creating thumbnail."));
                    } else {
                        playerImpl.frameTracker.reset();
                        // ThumbnailFunction runs on the direct executor, on whichever thread
                        // completes the player task.
                        thumbnailFuture = Futures.transformAsync(playerImpl.taskRunner.submit(TaskType.GENERIC, new PlayerTask(player, 9)), new ThumbnailFunction(4), MoreExecutors.directExecutor());
                    }
                }
                boolean z2 = this.allowFirstFrame;
                // allowFirstFrame and the effect list enter the chain here; every step of this
                // chain runs on owner.executorHandle.
                innerFuture = FluentFuture.from(thumbnailFuture).transformAsync(new ThumbnailTransformFunction(project, z2, ahmeVar, stagingHandler, 2), ahmeVar).transformAsync(new AsyncStepFunction2(project, ahmeVar, 9, null), ahmeVar).transform(new StagingOutputSaver(project, effects, stagingHandler), ahmeVar);
            }
        }
        // The two CallbackDispatcher7 instances, built with 14 and 13, are the only place the
        // completer is handed over, and they are tied to the fragment.
        FutureCallbacks.addCallback(fragment, innerFuture, new CallbackDispatcher7(owner, completer, 14), new CallbackDispatcher7(owner, completer, 13));
        return "ImageEditorFragmentPeer.saveStagingEdits";
    }
}
