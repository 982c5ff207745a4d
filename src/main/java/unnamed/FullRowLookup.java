/*
 * Subtype of RowLookup that adds no methods of its own.
 */
package unnamed;

public interface FullRowLookup extends RowLookup {
}
