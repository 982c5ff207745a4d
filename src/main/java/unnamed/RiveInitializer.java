/*
 * Setup hook that RiveComponentFactory calls before it builds each Rive component.
 */
package unnamed;

public interface RiveInitializer {
    void initialize();
}
