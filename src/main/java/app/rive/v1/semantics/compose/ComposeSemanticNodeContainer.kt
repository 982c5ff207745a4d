package app.rive.v1.semantics.compose

/**
 * How a [RenderSemanticNode] is held in the Compose semantics tree. No code in the tree reads or
 * builds one, so it carries no members here.
 */
internal class ComposeSemanticNodeContainer
