/*
 * Creates an entity store for the Amount value given as identity.
 */
package unnamed;

public interface StoreFactory2 {
	EntityStore6 createStore(Amount identity);
}
