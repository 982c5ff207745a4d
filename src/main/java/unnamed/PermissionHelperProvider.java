/*
 * Supplies a PermissionHelper to code that only holds this interface.
 */
package unnamed;

public interface PermissionHelperProvider {

	PermissionHelper getPermissionHelper();
}
