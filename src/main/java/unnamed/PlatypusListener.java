/*
 * Subtype of BaseListener that declares no members of its own.
 */
package unnamed;

public interface PlatypusListener extends BaseListener {
}
