/*
 * Bundles the collaborators that the draft-loading steps share. CompositionMigrator reads the
 * activity, the ExperimentFlags2 held in renderer and the ServiceHelper held in progressListener.
 * CompositionLoader2 reads the FilteredListProcessor held in effectsRegistry and the EffectEditor
 * held in editorSession. Every field except initializedState is final and set once by the
 * constructor.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public final class CompositionDependencies {
    public final Executor executor;
    public final TaskRunner taskRunner;
    public final ExperimentFlags2 renderer;
    public final ClientErrorListener mediaStore;
    public final EffectEditor editorSession;
    public final FilteredListProcessor effectsRegistry;
    public final Logger7 localStore;
    public final FragmentActivity context;
    public final Logger7 remoteStore;
    public final AssetPrefetcher versionInfo;
    public final ShortsVideoEffectsPresenter assetLoader;
    public final CompositionHistoryController exportSettings;
    public final ServiceHelper progressListener;
    /**
     * This is the only mutable field, and the constructor leaves it null, so any reader must run
     * after something has assigned it.
     */
    public InitializedState initializedState;

    /**
     * Takes the activity first even though it is stored in context. Each argument goes to exactly
     * one field, and none is checked for null.
     */
    public CompositionDependencies(FragmentActivity hostActivity, Executor executor, TaskRunner taskRunner, ExperimentFlags2 experimentFlags2, ClientErrorListener clientErrorListener, EffectEditor effectEditor, FilteredListProcessor filteredListProcessor, Logger7 logger7, Logger7 logger72, AssetPrefetcher assetPrefetcher, ShortsVideoEffectsPresenter shortsVideoEffectsPresenter, CompositionHistoryController compositionHistoryController, ServiceHelper serviceHelper) {
        this.executor = executor;
        this.taskRunner = taskRunner;
        this.renderer = experimentFlags2;
        this.mediaStore = clientErrorListener;
        this.editorSession = effectEditor;
        this.effectsRegistry = filteredListProcessor;
        this.localStore = logger7;
        this.context = hostActivity;
        this.remoteStore = logger72;
        this.versionInfo = assetPrefetcher;
        this.assetLoader = shortsVideoEffectsPresenter;
        this.exportSettings = compositionHistoryController;
        this.progressListener = serviceHelper;
    }
}
