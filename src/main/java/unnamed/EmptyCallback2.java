/*
 * Permission callback whose click does nothing, for callers that need a non-null callback.
 */
package unnamed;

public final class EmptyCallback2 implements PermissionCallback2 {
    @Override
    public final void onClick() {
    }
}
