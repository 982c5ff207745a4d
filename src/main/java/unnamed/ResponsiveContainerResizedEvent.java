package unnamed;

import java.util.Optional;

/**
 * Event sent when a responsive container changes size. AutoValueResponsiveContainerResizedEvent
 * holds the values.
 */
public abstract class ResponsiveContainerResizedEvent {
    public abstract int getColumns();

    public abstract int getMinWidth();

    public abstract ContainerSpacingConfiguration getStyle();

    public abstract Optional getOverride();
}
