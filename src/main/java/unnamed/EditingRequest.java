/*
 * Value pairing an edit request's shared cancellation flag with the future for its work. The
 * download and update callbacks read this flag and drop late results once it is set.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EditingRequest extends AbstractValue {
    /**
     * Shared mutable flag. Once it is true, ImageDownloadCallback2, ImageFileCallback and
     * ImageUpdateTask skip their work for this request.
     */
    public final AtomicBoolean isCancelled;
    public final ListenableFuture editingRequestFuture;

    public EditingRequest(AtomicBoolean isCancelled, ListenableFuture editingRequestFuture) {
        this.isCancelled = isCancelled;
        this.editingRequestFuture = editingRequestFuture;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EditingRequest)) {
            return false;
        }
        EditingRequest other = (EditingRequest) obj;

        // AtomicBoolean does not override equals, so two requests match only when they share the
        // same flag instance and equal futures.
        return Objects.equals(this.isCancelled, other.isCancelled) &&
                Objects.equals(this.editingRequestFuture, other.editingRequestFuture);
    }

    @Override
    public final int hashCode() {
        return SharedHelpers.hashCode2(this.isCancelled, this.editingRequestFuture);
    }

    @Override
    public final String toString() {
        Object[] values = {this.isCancelled, this.editingRequestFuture};
        // Names and values are paired by index, and the separator is left out after the last pair,
        // giving "umd[isCancelled=false, editingRequestFuture=...]".
        String[] names = "isCancelled;editingRequestFuture".split(";");
        StringBuilder builder = new StringBuilder("umd[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }

}
