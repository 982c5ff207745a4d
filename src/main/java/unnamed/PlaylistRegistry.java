/*
 * Holds one ComponentFactory, a PlaylistConverter created at class initialization.
 */
package unnamed;

public final class PlaylistRegistry extends PlaylistRegistryBase {
    static final ComponentFactory playlistFactory = new PlaylistConverter();
}
