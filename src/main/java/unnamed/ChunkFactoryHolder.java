/*
 * Holds a PanelRequestHandler as a ChunkHandler, exposing it through one public final field.
 */
package unnamed;

public final class ChunkFactoryHolder implements ChunkHandler {
   public final PanelRequestHandler handler;

   public ChunkFactoryHolder(PanelRequestHandler handler) {
      this.handler = handler;
   }
}
