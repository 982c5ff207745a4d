/*
 * Holds one ComponentFactory, a PlayerConverter created at class initialization.
 */
package unnamed;

public final class PlayerRegistry extends PlayerRegistryBase {
    static final ComponentFactory playerFactory = new PlayerConverter();
}
