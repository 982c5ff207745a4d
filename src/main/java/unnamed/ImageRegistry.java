/*
 * Holds three ComponentFactory instances created at class initialization, including a
 * ViewRegistry.
 */
package unnamed;

final class ImageRegistry extends ImageRegistryBase {
    static final ComponentFactory imageFactoryA = new ViewRegistry();
    static final ComponentFactory imageFactoryB = new ImageConverter();
    static final ComponentFactory imageFactoryC = new IntPairConverter();

    public ImageRegistry() {}
}
