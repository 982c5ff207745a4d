/*
 * Listener that forwards each changed composition into the store's composition subject, wrapped in
 * an Optional, where subscribers of EditorStateStore.observeComposition receive it.
 */
package unnamed;

import java.util.Optional;

public final class CompositionSetter implements CompositionChangeListener {
    public final EditorStateStore store;

    public CompositionSetter(EditorStateStore editorStateStore) {
        this.store = editorStateStore;
    }

    public final void onCompositionChanged(Composition composition) {
        // Fails fast with a NullPointerException on a null composition before anything is
        // published.
        composition.getClass();
        this.store.compositionFlowSubject.onNext(Optional.of(composition));
    }
}
