/*
 * Builds a configurable component from a model, saved state and environment.
 */
package unnamed;

public interface ComponentFactory {
    ConfigurableComponent create(Object model, ComponentState state, ComponentEnvironment environment);
}
