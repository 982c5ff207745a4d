/*
 * Single-method contract that maps one Object to another, with no narrower types on the input or
 * the output.
 */
package unnamed;

public interface Transformer4 {
    Object transform(Object object);
}
