/*
 * Supplies a Key2 result when asked.
 */
package unnamed;

public interface ResultProvider2 {
  Key2 getResult();
}
