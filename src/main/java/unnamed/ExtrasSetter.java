/*
 * Write side of an extras collection, adding one value under one key per call.
 */
package unnamed;

public interface ExtrasSetter {
    void put(ExtraKey<?> extraKey, Object obj);
}
