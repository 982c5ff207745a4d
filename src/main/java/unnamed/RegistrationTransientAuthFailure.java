/*
 * Immutable value describing a registration failure that reports itself as failed and transient
 * but not terminal. It carries the exception, a failure type and whether the registration is
 * stored in the backend. Error info, payload, message and cause are all derived from this object
 * by ResultDefaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationTransientAuthFailure implements TransientFailure, BackendStorageStatus {
    private final Throwable exception;
    private final boolean storedInBackend;
    private final FailureType failureType;

    public RegistrationTransientAuthFailure(Throwable exception, boolean storedInBackend, FailureType failureType) {
        this.exception = exception;
        this.storedInBackend = storedInBackend;
        this.failureType = failureType;
    }

    @Override
    public final FailureType getFailureType() {
        return failureType;
    }

    @Override
    public final Throwable getException() {
        return exception;
    }

    @Override
    public final FailureType getErrorInfo() {
        return ResultDefaults.errorInfo(this);
    }

    @Override
    public final Object getPayload() {
        return ResultDefaults.payload(this);
    }

    @Override
    public final String getMessage() {
        return ResultDefaults.message(this);
    }

    /**
     * Equal only to another instance of this class with an equal exception (compared null-safely),
     * the same stored flag and the same failure-type reference; a permanent failure never compares
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        boolean isEqual = true;
        if (this != other) {
            if (other instanceof RegistrationTransientAuthFailure) {
                RegistrationTransientAuthFailure failure = (RegistrationTransientAuthFailure) other;
                if (!Intrinsics.areEqual(exception, failure.exception)) {
                    isEqual = false;
                } else if (storedInBackend != failure.storedInBackend) {
                    isEqual = false;
                } else if (failureType != failure.failureType) {
                    isEqual = false;
                }
            } else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public final Throwable getCause() {
        return ResultDefaults.cause(this);
    }

    @Override
    public final boolean isFailure() {
        return true;
    }

    /**
     * Not terminal but transient, the reverse of the permanent failure class.
     */
    @Override
    public final boolean isTerminal() {
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals uses, with multiplier 31, keeping the two
        // consistent.
        int result = exception.hashCode();
        int hash = SharedHelpers.hashBoolean(storedInBackend);
        return (result * 31 + hash) * 31 + failureType.hashCode();
    }

    @Override
    public final boolean isSuccess() {
        return false;
    }

    @Override
    public final boolean isTransient() {
        return true;
    }

    @Override
    public final boolean isStoredInBackend() {
        return storedInBackend;
    }

    @Override
    public final String toString() {
        // The text labels the stored flag isRegistrationStoredInBackend.
        return "RegistrationTransientAuthFailure(exception=" + exception + ", isRegistrationStoredInBackend=" + storedInBackend + ", failureType=" + failureType + ")";
    }
}
