/*
 * Merges two objects into a single returned object.
 */
package unnamed;

public interface Merger {
    Object merge(Object o, Object o2);
}
