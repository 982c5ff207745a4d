/*
 * Holds an optional chosen node id plus a flag for disjoint candidates.
 */
package app.rive.v1.semantics

private data class ModalSelection(
    val nodeId: Int?,
    val hasDisjointCandidates: Boolean,
)
