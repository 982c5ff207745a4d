/*
 * Deprecated, empty class with no fields, no methods and no declared supertype.
 */
package unnamed;

@Deprecated
public class LegacyAdConfig {
}
