/*
 * Contract for a container layout policy; NO_OP is one shared NoOpLayoutPolicy instance.
 */
package unnamed;

import java.util.Optional;

public interface ResponsiveContainerLayoutPolicy {

  ResponsiveContainerLayoutPolicy NO_OP = new NoOpLayoutPolicy();

  boolean accepts(Object obj);

  int getWidth();

  Optional getStateFlow();

  void release();
}
