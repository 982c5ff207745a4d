/*
 * Value that pairs a result ErrorCode with a count of undeleted items; its equality, hashing and
 * text form cover both.
 */
package unnamed;

import java.util.Objects;

final class OperationResult extends AbstractValue {
    public final int undeletedItemCount;
    public final ErrorCode result;

    final boolean isSuccess() {
        return result == ErrorCode.SUCCESS;
    }

    public OperationResult(int undeletedItemCount, ErrorCode result) {
        this.undeletedItemCount = undeletedItemCount;
        this.result = result;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal when the counts match and the results are the same constant; a null result equals
        // only another null result.
        return (o instanceof OperationResult)
                && (undeletedItemCount == ((OperationResult) o).undeletedItemCount)
                && Objects.equals(result, ((OperationResult) o).result);
    }

    @Override
    public final int hashCode() {
        // For a count of 2 and a null result this gives 62, since Objects.hashCode(null) is 0.
        return (31 * undeletedItemCount) + Objects.hashCode(result);
    }

    @Override
    public final String toString() {
        Object[] values = new Object[]{undeletedItemCount, result};
        String[] names = "countUndeletedItems;result".split(";");
        // Produces text such as ttt[countUndeletedItems=3, result=SUCCESS].
        StringBuilder builder = new StringBuilder("ttt[");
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
