/*
 * Holds either a service config object or a non-OK gRPC Status, with the other field left null.
 * equals and hashCode compare both fields, and toString shows the config when one is present and
 * the error otherwise.
 */
package unnamed;

import io.grpc.Status;

import java.util.Objects;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

public final class ConfigOrError {
    public final Object config;
    public final Status error;

    /**
     * Both fields are assigned before the check, so a null status fails with a
     * NullPointerException from isOk rather than with the argument check.
     */
    public ConfigOrError(Status status) {
        this.config = null;
        this.error = status;
        // Fails when status.isOk() is true; the message calls that an OK status, which is not allowed
        // as an error.
        Preconditions.checkArgument(!status.isOk(), "cannot use OK status: %s", status);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConfigOrError configOrError = (ConfigOrError) obj;
        return Objects.equals(this.error, configOrError.error) && Objects.equals(this.config, configOrError.config);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.error, this.config);
    }

    @Override
    public final String toString() {
        // A config of null falls through to the error branch, so an instance built with a null
        // config prints as error=null.
        Object obj = this.config;
        if (obj != null) {
            MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
            helper.add("config", obj);
            return helper.toString();
        }
        MoreObjects.ToStringHelper helper2 = MoreObjects.toStringHelper(this);
        helper2.add("error", this.error);
        return helper2.toString();
    }

    /**
     * The config is not checked, so passing null yields an instance whose config and error are
     * both null.
     */
    public ConfigOrError(Object obj) {
        this.config = obj;
        this.error = null;
    }
}
