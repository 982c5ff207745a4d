/*
 * Immutable pair of a DispatchOutcome and optional EventBatchHandlers, with value equality and a
 * toString that lists each field by name.
 */
package unnamed;

import java.util.Objects;

public final class DeleteResult extends AbstractValue {
    public final DispatchOutcome status;
    public final EventBatchHandlers whyDelete;

    public DeleteResult(DispatchOutcome dispatchOutcome, EventBatchHandlers eventBatchHandlers) {
        this.status = dispatchOutcome;
        this.whyDelete = eventBatchHandlers;
    }

    @Override
    public final boolean equals(Object obj) {
        // Objects.equals accepts null fields, and dispatchEvents does pass a null whyDelete.
        return (obj instanceof DeleteResult)
            && Objects.equals(this.status, ((DeleteResult) obj).status)
            && Objects.equals(this.whyDelete, ((DeleteResult) obj).whyDelete);
    }

    @Override
    public final int hashCode() {
        // Passes exactly the fields that equals compares to SharedHelpers.hashCode2.
        return SharedHelpers.hashCode2(this.status,
                                       this.whyDelete);
    }

    @Override
    public final String toString() {
        Object[] values = {this.status, this.whyDelete};
        // For status SUCCESS_DONE_WITH_DISPATCH and a null whyDelete, the text after the prefix
        // reads status=SUCCESS_DONE_WITH_DISPATCH, whyDelete=null].
        String[] names = "status;whyDelete".split(";");
        StringBuilder builder = new StringBuilder("ztm[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            // The comma separator is skipped after the last field.
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
