/*
 * Pairs a node id with its depth and its set of ancestor node ids.
 */
package app.rive.v1.semantics

private data class ModalCandidate(
    val nodeId: Int,
    val depth: Int,
    val ancestorNodeIds: Set<Int>,
)
