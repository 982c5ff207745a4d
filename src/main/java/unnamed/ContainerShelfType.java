/*
 * Where a container is shown; ContainerDetailRendererGenerator keeps the container unconverted
 * only for HEADER.
 */
package unnamed;

public enum ContainerShelfType {
    HEADER,
    SHELF,
    LIBRARY_SHELF,
}
