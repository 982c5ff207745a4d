/*
 * Value object pairing a list of saved commands with a set of trimmed command ids. Both fields are
 * public and final. Equality, hashing and the printed form all use exactly these two fields, so
 * two instances holding equal lists and equal id sets are interchangeable as map keys.
 */
package unnamed;

import java.util.Objects;

import java.util.List;

public final class CommandBatchState extends AbstractValue {
    public final List savedCommands;
    public final CommandIdSet trimmedCommandIds;

    public CommandBatchState(List savedCommands, CommandIdSet trimmedCommandIds) {
        this.savedCommands = savedCommands;
        this.trimmedCommandIds = trimmedCommandIds;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other type, including null, fails the instanceof check and compares unequal;
        // Objects.equals lets two null fields match.
        if (obj instanceof CommandBatchState) {
            CommandBatchState other = (CommandBatchState) obj;
            if (!Objects.equals(this.savedCommands, other.savedCommands)) return false;
            if (!Objects.equals(this.trimmedCommandIds, other.trimmedCommandIds)) return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, in the same order.
        return SharedHelpers.hashCode2(this.savedCommands, this.trimmedCommandIds);
    }

    @Override
    public final String toString() {
        Object savedCommands = this.savedCommands;
        Object trimmedCommandIds = this.trimmedCommandIds;
        String args = "savedCommands;trimmedCommandIds";
        Object[] objArr = new Object[]{savedCommands, trimmedCommandIds};
        // Labels come from splitting the semicolon list and must stay in the same order as objArr,
        // giving output like acup[savedCommands=[...], trimmedCommandIds=...].
        String[] label = args.split(";");
        StringBuilder stack = new StringBuilder("acup").append('[');
        for (int i = 0; i < label.length; i++) {
            stack.append(label[i]).append('=').append(objArr[i]);
            if (i != label.length - 1) {
                stack.append(", ");
            }
        }
        return stack.append(']').toString();
    }
}
