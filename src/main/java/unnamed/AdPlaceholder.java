/*
 * Plain class with no fields, no methods and no declared supertype.
 */
package unnamed;

public class AdPlaceholder {
}
