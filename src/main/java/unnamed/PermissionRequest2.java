/*
 * Immutable key pairing a permission string with a request code; PermissionHelper uses it to match
 * results to stored callbacks, so equals and hashCode must agree.
 */
package unnamed;

public final class PermissionRequest2 {
    private final String permission;

    private final int requestCode;

    public PermissionRequest2(String permission, int requestCode) {
        // Rejecting null here lets equals and hashCode dereference permission without checks.
        if (permission == null) {
            throw new NullPointerException("Null permission");
        }
        this.permission = permission;
        this.requestCode = requestCode;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof PermissionRequest2) {
            PermissionRequest2 that = (PermissionRequest2) o;
            if (!this.permission.equals(that.permission) || this.requestCode != that.requestCode) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the permission hash, then XORs in the code; equal pairs always hash alike.
        return ((this.permission.hashCode() ^ 1000003) * 1000003) ^ this.requestCode;
    }

    @Override
    public final String toString() {
        String permission = this.permission;
        int requestCode = this.requestCode;
        // The nested builder only estimates capacity; the text itself is appended below.
        StringBuilder sb = new StringBuilder(new StringBuilder(permission.length() + 67).append("PermissionRequest{permission=").append(permission).toString().length() + 29);
        sb.append("PermissionRequest{permission=");
        sb.append(permission);
        sb.append(", requestCode=");
        sb.append(requestCode);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Always throws NullPointerException, so instances come only from the two-argument
     * constructor.
     */
    public PermissionRequest2() {
        throw null;
    }
}
