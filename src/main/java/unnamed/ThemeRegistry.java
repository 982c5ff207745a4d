/*
 * Holds two ComponentFactory instances, a ThemeConverter and a ConverterSingleG, created at class
 * initialization.
 */
package unnamed;

final class ThemeRegistry extends ThemeRegistryBase {
    static final ComponentFactory themeFactoryA = new ThemeConverter();
    static final ComponentFactory themeFactoryB = new ConverterSingleG();

    public ThemeRegistry() {}
}
