/*
 * Gives the int weight of a key and value pair.
 */
package unnamed;

public interface Weigher {
    int weigh(Object o, Object o2);
}
