/*
 * Holds two ComponentFactory instances, a VideoMimeTypeConverter and an AudioMimeTypeConverter,
 * created at class initialization.
 */
package unnamed;

public final class CommandRegistry extends CommandRegistryBase {
    static final ComponentFactory commandFactoryA = new VideoMimeTypeConverter();
    static final ComponentFactory commandFactoryB = new AudioMimeTypeConverter();
}
