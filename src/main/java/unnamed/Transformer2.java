/*
 * Single-method function from one Object to another, passed in when a transport is created.
 */
package unnamed;

public interface Transformer2 {
    Object apply(Object obj);
}
