/*
 * Turns a ResultProto response into a result object.
 */
package unnamed;

public interface ResultConverter {
    Object convert(ResultProto response);
}
