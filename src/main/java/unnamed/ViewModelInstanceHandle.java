/*
 * Value wrapper around a long handle, equal only to another ViewModelInstanceHandle with the same
 * value, so a StateMachineHandle holding that number never matches it. toString gives
 * ViewModelInstanceHandle(7) for 7.
 */
package unnamed;

public final class ViewModelInstanceHandle {
    public final long handle;

    public ViewModelInstanceHandle(long j) {
        this.handle = j;
    }

    public static String formatHandle(long j) {
        return "ViewModelInstanceHandle(" + j + ")";
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ViewModelInstanceHandle) && this.handle == ((ViewModelInstanceHandle) obj).handle;
    }

    public final int hashCode() {
        return SharedHelpers.hashLong(this.handle);
    }

    public final String toString() {
        return formatHandle(this.handle);
    }
}
