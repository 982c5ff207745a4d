/*
 * Holds editor state in two RxJava BehaviorSubjects: one carries an Optional project state, and
 * the other an Optional composition pushed by listeners. The getters read the latest project state
 * and walk down to its manager and composition, returning null at the first missing link.
 * setComposition converts the history commits to proto form and hands the undo and redo lists,
 * together with the new composition, to the project-state editor.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;
import io.reactivex.subjects.BehaviorSubject;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

public final class EditorStateStore implements CompositionHost {
    /**
     * Shared empty value, also published by EditorStateFacade.reset.
     */
    public static final Optional emptyOptional = Optional.empty();
    public final BehaviorSubject compositionFlowSubject;
    public final BehaviorSubject editorStateSubject;
    /**
     * Listener slot that EditorStateFacade.reset re-registers on the manager and then clears.
     */
    public CompositionChangeListener listener;

    public EditorStateStore() {
        Optional optional = emptyOptional;
        // Both subjects start with an empty Optional, so a new subscriber immediately learns that
        // there is no project and no composition.
        this.editorStateSubject = BehaviorSubject.createDefault(optional);
        this.compositionFlowSubject = BehaviorSubject.createDefault(Optional.empty());
    }

    public final EditorProjectState getProjectState() {
        Optional optional = (Optional) this.editorStateSubject.getValue();
        // A null subject value and an empty Optional both give null.
        return optional != null ? (EditorProjectState) OptionalUtils.getOrNull(optional) : null;
    }

    @Override
    public final EditSessionRepository getMediaCompositionManager() {
        EditorProjectState projectState = getProjectState();
        if (projectState != null) {
            return projectState.mediaCompositionManager;
        }
        return null;
    }

    @Override
    public final Composition getComposition() {
        EditSessionRepository creationMediaCompositionManager = getMediaCompositionManager();
        if (creationMediaCompositionManager != null) {
            return creationMediaCompositionManager.getComposition();
        }
        return null;
    }

    @Override
    public final Observable observeComposition() {
        return this.compositionFlowSubject.hide();
    }

    @Override
    public final void setComposition(Composition composition) {
        EditorProjectState projectState = getProjectState();
        // Without a project state the call does nothing.
        if (projectState != null) {
            SessionController2 shortsCompositionHistory = projectState.compositionHistory;
            CommitMessage baseComposition = ((Commit) shortsCompositionHistory.state).toProto();
            Iterable undoCommits = (Iterable) shortsCompositionHistory.undoCommits;
            // Sized to the history length, or 10 when the size is not known.
            List<CommitMessage> undoEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(undoCommits, 10));
            for (Object item : undoCommits) {
                undoEntries.add(((Commit) item).toProto());
            }
            // The field named guard supplies the redo commits.
            Iterable redoCommits = (Iterable) shortsCompositionHistory.guard;
            List<CommitMessage> redoEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(redoCommits, 10));
            for (Object item2 : redoCommits) {
                redoEntries.add(((Commit) item2).toProto());
            }
            HistoryDelta delta = new HistoryDelta(baseComposition, undoEntries, redoEntries);
            // applyChanges receives the new composition with immutable copies of the lists; for
            // example, 2 undo commits and no redo commits pass lists of sizes 2 and 0.
            projectState.shortsEditorProjectState.applyChanges(composition, ImmutableList.copyOf(delta.undoEntries), ImmutableList.copyOf(delta.redoEntries));
        }
    }

    @Override
    public final SessionController2 getCompositionHistory() {
        EditorProjectState projectState = getProjectState();
        return projectState != null ? projectState.compositionHistory : null;
    }
}
