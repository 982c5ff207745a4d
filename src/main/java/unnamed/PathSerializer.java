/*
 * Collects key/value pairs through put and renders them as one string through serialize.
 */
package unnamed;

public interface PathSerializer {

    void put(String key, String value);

    String serialize();
}
