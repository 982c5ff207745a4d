package app.rive.v1.semantics

/** Immutable transition of accessibility focus from one semantic node to another. */
data class SemanticAccessibilityFocusTransition(
    val previousNodeId: Int?,
    val currentNodeId: Int?,
)
