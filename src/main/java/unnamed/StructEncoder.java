/*
 * Extends BaseEncoder without adding any members of its own.
 */
package unnamed;

public interface StructEncoder extends BaseEncoder {
}
