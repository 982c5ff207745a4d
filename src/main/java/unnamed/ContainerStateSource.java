package unnamed;

import j$.util.Optional;

public interface ContainerStateSource
{
    Optional findContainerEntity();
}
