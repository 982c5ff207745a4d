/*
 * Takes two objects and returns a single combined object.
 */
package unnamed;

public interface Combiner {
    Object combine(Object o, Object o2);
}
