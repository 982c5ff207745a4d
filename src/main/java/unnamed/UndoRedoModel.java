/*
 * An immutable pair of undo and redo availability, with equals, hashCode and toString based on its
 * values.
 */
package unnamed;

public final class UndoRedoModel {
    private final boolean canUndo;
    private final boolean canRedo;

    public UndoRedoModel(boolean undoAvailable, boolean redoAvailable) {
        canUndo = undoAvailable;
        canRedo = redoAvailable;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to itself, or to another UndoRedoModel whose two flags both match. Null and other
        // types give false.
        boolean result = true;
        if (this != other) {
            if (other instanceof UndoRedoModel) {
                UndoRedoModel otherModel = (UndoRedoModel) other;
                if (this.canUndo == otherModel.canUndo) {
                    if (this.canRedo == otherModel.canRedo) {
                        return result;
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int undoHash = SharedHelpers.hashBoolean(canUndo);
        int redoHash = SharedHelpers.hashBoolean(canRedo);
        // Combines the two hashes as undo * 31 + redo. This stays consistent with equals because
        // both use the same two fields.
        return undoHash * 31 + redoHash;
    }

    @Override
    public final String toString() {
        // Example: "UndoRedoModel(canUndo=true, canRedo=false)".
        return "UndoRedoModel(canUndo=" + canUndo + ", canRedo=" + canRedo + ")";
    }
}
