package app.rive.v1.semantics;

/** The check state of a tri-state checkable node, as SemanticState.checkState reads it. */
public enum SemanticCheckState {
    Unchecked,
    Checked,
    Mixed
}
