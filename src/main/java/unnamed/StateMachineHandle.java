/*
 * Value wrapper around a long handle. Equality and hashing use only the handle, and toString
 * prints it, for example StateMachineHandle(42) for 42.
 */
package unnamed;

public final class StateMachineHandle {
    public final long handle;

    public StateMachineHandle(long j) {
        this.handle = j;
    }

    public static String formatHandle(long j) {
        return "StateMachineHandle(" + j + ")";
    }

    public final boolean equals(Object obj) {
        return (obj instanceof StateMachineHandle) && this.handle == ((StateMachineHandle) obj).handle;
    }

    public final int hashCode() {
        return SharedHelpers.hashLong(this.handle);
    }

    public final String toString() {
        return formatHandle(this.handle);
    }
}
