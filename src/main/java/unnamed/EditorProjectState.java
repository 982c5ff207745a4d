/*
 * Value that bundles the composition manager, the project-state editor and the composition history
 * of one loaded editor project. Equality compares all three fields with Objects.equals.
 * applyComposition pushes the manager's current composition into the editor's volume handling.
 */
package unnamed;

import java.util.Objects;

public final class EditorProjectState extends AbstractValue{
    public final SessionController2 compositionHistory;
    public final EditSessionRepository mediaCompositionManager;
    public final DraftEditor shortsEditorProjectState;

    public EditorProjectState(EditSessionRepository mediaCompositionManager, DraftEditor shortsEditorProjectState, SessionController2 compositionHistory) {
        this.mediaCompositionManager = mediaCompositionManager;
        this.shortsEditorProjectState = shortsEditorProjectState;
        this.compositionHistory = compositionHistory;
    }

    public final boolean equals(Object obj) {
        // Delegates to isSameState, so equals and isSameState always agree.
        return isSameState(obj);
    }

    public final int hashCode() {
        // The hash is derived by a helper from the same three fields that equals compares.
        return Callbacks.getAllEditorViews(this.mediaCompositionManager, this.shortsEditorProjectState, this.compositionHistory);
    }

    public final void applyComposition() {
        EditSessionRepository creationMediaCompositionManager = this.mediaCompositionManager;
        // Reads the composition at call time, so the editor gets whatever the manager holds at
        // that moment.
        this.shortsEditorProjectState.applyVolumes(creationMediaCompositionManager.getComposition());
    }

    public final boolean isSameState(Object obj) {
        // Null and objects of other types compare unequal.
        if (obj instanceof EditorProjectState) {
            EditorProjectState other = (EditorProjectState) obj;
            return Objects.equals(this.mediaCompositionManager, other.mediaCompositionManager) && Objects.equals(this.shortsEditorProjectState, other.shortsEditorProjectState) && Objects.equals(this.compositionHistory, other.compositionHistory);
        }
        return false;
    }

    public final String toString() {
        Object[] values = {this.mediaCompositionManager, this.shortsEditorProjectState, this.compositionHistory};
        String[] names = "mediaCompositionManager;shortsEditorProjectState;compositionHistory".split(";");
        // Produces text such as uhr[mediaCompositionManager=..., shortsEditorProjectState=...,
        // compositionHistory=...].
        StringBuilder builder = new StringBuilder("uhr[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            // Skips the separator after the last pair.
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
