/*
 * Builds a GraphController over an Environment2 for the given registry and attaches itself to it.
 */
package unnamed;

public final class GraphSource extends GraphBase {

   final EventRegistry source;
   public final GraphController graph;

   @Override
   protected final void setup() {
   }

   public GraphSource(EventRegistry registry) {
      this.source = registry;
      GraphController graph = new GraphController(new Environment2(registry, null));
      // attach runs before graph is assigned, so the graph field is still null while it runs;
      // source is already set.
      graph.attach(this);
      this.graph = graph;
   }

}
