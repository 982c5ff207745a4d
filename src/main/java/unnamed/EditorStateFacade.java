/*
 * Thin facade over one EditorStateStore. It exposes the current project state, manager and
 * composition, read-only observables of state and composition changes, and a reset that clears the
 * project state.
 */
package unnamed;
import io.reactivex.Observable;

import java.util.Optional;

public final class EditorStateFacade {
    public final EditorStateStore store;

    // Touches EditorStateStore so its static state is initialised with this class.
    static {
        Optional empty = EditorStateStore.emptyOptional;
    }

    public EditorStateFacade(EditorStateStore editorStateStore) {
        this.store = editorStateStore;
    }

    public final EditorProjectState getProjectState() {
        return this.store.getProjectState();
    }

    public final EditSessionRepository getMediaCompositionManager() {
        return this.store.getMediaCompositionManager();
    }

    public final Composition getComposition() {
        return this.store.getComposition();
    }

    public final Observable observeProjectState() {
        // hide() lets callers subscribe but not push values or cast back to the subject.
        return this.store.editorStateSubject.hide();
    }

    public final Observable observeComposition() {
        return this.store.observeComposition();
    }

    public final void reset() {
        CompositionChangeListener compositionChangeListener;
        EditorStateStore editorStateStore = this.store;
        EditorProjectState projectState = editorStateStore.getProjectState();
        // Runs only when both a project state and a saved listener exist; the listener is re-added
        // to that project's composition manager and the slot is cleared.
        if (!(projectState == null || (compositionChangeListener = editorStateStore.listener) == null)) {
            projectState.mediaCompositionManager.addCompositionListener(compositionChangeListener);
            editorStateStore.listener = null;
        }
        // Must come after the listener step, because afterwards getProjectState returns null;
        // subscribers receive the empty Optional.
        editorStateStore.editorStateSubject.onNext(EditorStateStore.emptyOptional);
    }
}
