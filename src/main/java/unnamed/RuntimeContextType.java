/*
 * Runtime context kinds named in context-change notifications.
 */
package unnamed;

public enum RuntimeContextType {
   CREATION_CONTEXT,
   KIMONO_CONTEXT,
   COMPOSITION_RUNTIME_CONTEXT;

   private RuntimeContextType() {
   }
}
