/*
 * Maps one object to another object.
 */
package unnamed;

public interface Mapper {
    Object map(Object o);
}
