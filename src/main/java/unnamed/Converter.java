/*
 * Declares one operation that turns a given object into a result object.
 */
package unnamed;

public interface Converter {

  Object apply(Object message);
}
