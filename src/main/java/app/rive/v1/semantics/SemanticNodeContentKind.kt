package app.rive.v1.semantics

/**
 * What kind of content a [SemanticNodeContent] projects. No code in the tree names one of its
 * values, so none is written here.
 */
enum class SemanticNodeContentKind
