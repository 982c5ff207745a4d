/*
 * Single-method source of an optional container entity, with the element type left raw.
 */
package unnamed;

import java.util.Optional;

public interface ContainerStateSource
{
    Optional findContainerEntity();
}
