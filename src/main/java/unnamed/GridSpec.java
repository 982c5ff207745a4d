/*
 * Abstract grid description: column count, minimum width, an optional override and a spacing
 * configuration.
 */
package unnamed;

import java.util.Optional;

public abstract class GridSpec {
   public abstract int getColumns();
   public abstract int getMinWidth();
   public abstract Optional getOverride();
   public abstract ContainerSpacingConfiguration getStyle();
}
