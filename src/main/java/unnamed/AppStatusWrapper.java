/*
 * Holds one non-null AppStatus as a value whose equality follows the wrapped status. The
 * no-argument constructor always throws, and every instance hashes to 0.
 */
package unnamed;

final class AppStatusWrapper {
    public final AppStatus appStatus;

    public AppStatusWrapper(AppStatus appStatus) {
        if (appStatus == null) {
            throw new NullPointerException("Null appStatus");
        }
        this.appStatus = appStatus;
    }

    public AppStatusWrapper() {
        throw null;
    }

    public final String toString() {
        return "AppStatusWrapper{appStatus=" + String.valueOf(this.appStatus) + "}";
    }

    public final boolean equals(Object o) {
        if (o instanceof AppStatusWrapper) {
            return this.appStatus.equals(((AppStatusWrapper) o).appStatus);
        }
        return false;
    }

    public final int hashCode() {
        // A constant hash stays consistent with equals, but every instance lands in the same hash
        // bucket.
        return 0;
    }
}
