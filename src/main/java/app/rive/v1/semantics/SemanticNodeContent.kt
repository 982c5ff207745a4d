package app.rive.v1.semantics

/** Immutable content projection for one semantic node. */
data class SemanticNodeContent(
    val kind: SemanticNodeContentKind,
    val label: String?,
    val value: String?,
    val hint: String?,
    val isReadOnly: Boolean,
    val isObscured: Boolean,
    val isMultiline: Boolean,
)
