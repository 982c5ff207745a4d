/*
 * Pairs a message with an optional exception as an immutable value, with equality over both
 * fields, a matching hash and a Failure(...) string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Failure3 {


    public Failure3(String message, Exception exception) {
        this.message = message;
        this.exception = exception;
    }



    @Override
    public boolean equals(Object other) {
        // Any other Failure3 is equal when both message and exception match by
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this != other) {
            if (other instanceof Failure3) {
                final Failure3 that = (Failure3)other;
                if (Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.exception, that.exception)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }



    @Override
    public int hashCode() {
        // A null exception adds 0, so message "x" with no exception hashes to 120 * 31 = 3720.
        final int result = this.message.hashCode() * 31;
        final Exception exception = this.exception;
        return result + (exception != null ? exception.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "Failure(message=" + this.message + ", exception=" + this.exception + ')';
    }

    public final String message;

    public final Exception exception;
}
