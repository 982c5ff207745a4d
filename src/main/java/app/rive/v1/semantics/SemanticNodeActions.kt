package app.rive.v1.semantics

/** Immutable set of actions available on one semantic node. */
data class SemanticNodeActions(
    val semanticActions: Set<Int>,
    val canRequestFocus: Boolean,
)
