/*
 * Sub-interface of BaseEncoder that declares no members.
 */
package unnamed;

public interface ScalarEncoder extends BaseEncoder {
}
