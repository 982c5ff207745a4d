/*
 * Resolves a string id to a Key2.
 */
package unnamed;

public interface Resolver3 {
  Key2 resolve(String id);
}
