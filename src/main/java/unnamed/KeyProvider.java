/*
 * Supplies a string key; BlockClientManager implements it using its store.
 */
package unnamed;

public interface KeyProvider {
    String getKey();
}
