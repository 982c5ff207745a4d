/*
 * Marks DependencyProvider implementations such as InstanceProvider and SetFactory, adding no
 * methods.
 */
package unnamed;

public interface SingletonProvider extends DependencyProvider {
}
