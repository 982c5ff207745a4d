/*
 * Supplies a HeldComponent through a single get method.
 */
package unnamed;

public interface Holder3 {

  HeldComponent get();
}
