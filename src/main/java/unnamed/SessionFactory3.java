/*
 * Creates a Session5 for a given Key2 context.
 */
package unnamed;

public interface SessionFactory3 {
  Session5 create(Key2 context);
}
