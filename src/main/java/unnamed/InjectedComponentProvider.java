/*
 * Supplies an InjectedComponent to code that only holds this interface.
 */
package unnamed;

public interface InjectedComponentProvider {

	InjectedComponent getInjectedComponent();
}
