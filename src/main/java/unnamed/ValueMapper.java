/*
 * Single-method contract mapping one untyped value to another.
 */
package unnamed;

public interface ValueMapper {
    Object apply(Object value);
}
