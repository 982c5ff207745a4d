/*
 * Holds one node of a semantic tree as an immutable value, with each node nesting its children so
 * that a whole subtree is a single value.
 */
package app.rive.v1.semantics.compose

import app.rive.v1.semantics.SemanticNodeActions
import app.rive.v1.semantics.SemanticNodeContent
import app.rive.v1.semantics.SemanticNodeState
import app.rive.v1.semantics.SemanticRole
import unnamed.FloatRect

/**
 * As a data class, equality and copy cover every field, children included.
 */
internal data class RenderSemanticNode(
  val id: Int,
  val role: SemanticRole,
  val container: ComposeSemanticNodeContainer,
  val siblingIndex: Int,
  val content: SemanticNodeContent,
  val state: SemanticNodeState,
  val actions: SemanticNodeActions,
  val headingLevel: Int,
  val rect: FloatRect,
  val children: List<RenderSemanticNode>,
)
