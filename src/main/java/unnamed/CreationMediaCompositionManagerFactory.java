/*
 * Builds and caches one EditSessionRepository from a composition draft. The constructor takes the
 * asset root, segment validator and load steps from the inflation config.
 * initializeManagerFromDraft creates the repository, applies an initial mutation, then runs each
 * configured load step against it and the draft. Later calls return the cached repository whatever
 * draft is passed.
 */
package unnamed;

import android.content.Context;


import java.io.File;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

public final class CreationMediaCompositionManagerFactory {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/editor/mediaengineintegration/mediacomposition/CreationMediaCompositionManagerFactory");
    /**
     * Null until the first initializeManagerFromDraft call; after that, every call returns this
     * same instance.
     */
    public EditSessionRepository manager;
    private final Context context;
    private final File cacheFile;
    private final CompositeTrack draftCache;
    private final ClientErrorListener mediaStore;
    private final ImmutableList loadSteps;
    public final Executor backgroundExecutor;
    public final ExperimentFlags2 draftLoader;
    public final Executor mainExecutor;
    private final CloseConfirmationHost logger;
    private final ItemFilter timelineStore;

    public CreationMediaCompositionManagerFactory(Context context, ClientErrorListener mediaStore, ExperimentFlags2 draftLoader, Executor backgroundExecutor, Executor mainExecutor, CompositionInflationConfig config, CompositeTrack draftCache, CloseConfirmationHost editorDestroyer) {
        this.context = context;
        this.mediaStore = mediaStore;
        this.draftLoader = draftLoader;
        this.backgroundExecutor = backgroundExecutor;
        this.mainExecutor = mainExecutor;
        this.cacheFile = config.assetRoot;
        this.draftCache = draftCache;
        this.timelineStore = config.graphicalSegmentValidator;
        this.logger = editorDestroyer;
        this.loadSteps = config.compositionLoadSteps;
    }

    public final EditSessionRepository initializeManagerFromDraft(final Composition draft) {
        // Once a repository exists, the new draft is ignored entirely: its config is not checked
        // and no load step runs on it.
        if (this.manager != null) {
            EditSessionRepository creationMediaCompositionManager = this.manager;
            return creationMediaCompositionManager;
        }
        CompositionDraftConfig config = draft.config;
        // A draft without a config is checked against the default config instance instead.
        CompositionDraftUtils.checkConfig(config == null ? CompositionDraftConfig.DEFAULT_INSTANCE : config);
        ImmutableSet tracks = CompositionDraftUtils.extractTracks(draft);
        Context context = this.context;
        ClientErrorListener clientErrorListener = this.mediaStore;
        File file = this.cacheFile;
        CompositeTrack compositeTrack = this.draftCache;
        ItemFilter itemFilter = this.timelineStore;
        EditSessionRepository creationMediaCompositionManager2 = new EditSessionRepository(context, clientErrorListener, file, compositeTrack, itemFilter, this.draftLoader, tracks);
        creationMediaCompositionManager2.editorPresenter = this.logger;
        // Stored before the load steps run, since each step reads this.manager rather than the
        // local variable.
        this.manager = creationMediaCompositionManager2;
        // Bit 8 of draft.flags marks whether initialized is present; when it is clear, null is
        // passed instead of false, so an unset value stays distinct from an explicit false.
        creationMediaCompositionManager2.applyMutation(new SegmentModifier((draft.flags & 8) != 0 ? Boolean.valueOf(draft.initialized) : null, 1));
        ImmutableList steps = this.loadSteps;
        for (Object step : steps) {
            CompositionValidator compositionValidator = (CompositionValidator) step;
            // A failing step is only logged at severe level; the remaining steps still run and the
            // repository is still returned.
            if (!compositionValidator.validate(this.manager, draft)) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/mediaengineintegration/mediacomposition/CreationMediaCompositionManagerFactory", "initializeManagerFromDraft", 326, "CreationMediaCompositionManagerFactory.java")).log("CompositionLoadStep %s completely or partially failed.", compositionValidator);
            }
        }
        EditSessionRepository creationMediaCompositionManager3 = this.manager;
        return creationMediaCompositionManager3;
    }

    public static final void addItemsToManager(final EditSessionRepository manager, ImmutableList segments) {
        // An empty list applies no mutation at all; otherwise all segments are converted and
        // wrapped together in a single ItemsMutation.
        if (!segments.isEmpty()) {
            manager.applyMutationFactory(new ItemsMutation((ImmutableList) segments.stream().map(new MapperFunction(12)).collect(ImmutableList.toImmutableList()), 0));
        }
    }
}
