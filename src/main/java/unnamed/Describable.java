/*
 * Contract for objects that can produce a Message2 describing themselves.
 */
package unnamed;

public interface Describable {
    Message2 describe();
}
