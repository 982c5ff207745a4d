/*
 * Single-method factory that builds a GraphNode for a given CompositeTrack.
 */
package unnamed;

public interface NodeFactory {
    GraphNode create(final CompositeTrack compositeTrack);
}
