/*
 * Bundles root and active node id lists, an optional active modal with a disjoint flag, and
 * mutable maps from node id to parent and children.
 */
package app.rive.v1.semantics

private data class ProjectedSemanticHierarchyData(
    val roots: MutableList<Int>,
    val activeNodeIds: MutableList<Int>,
    val activeModalNodeId: Int?,
    val hasDisjointActiveModals: Boolean,
    val parentByNodeId: MutableMap<Int, Int>,
    val childrenByNodeId: MutableMap<Int, MutableList<Int>>,
)
