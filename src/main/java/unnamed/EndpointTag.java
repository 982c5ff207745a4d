/*
 * Declares a paired begin() and end() callback with no arguments or results.
 */
package unnamed;

public interface EndpointTag {
   void begin();

   void end();
}
