package app.rive.v1.semantics

/**
 * Immutable state projection for one semantic node, beside [SemanticNodeContent] and
 * [SemanticNodeActions]. No code in the tree reads or builds one, so it carries no fields here.
 */
class SemanticNodeState
