/*
 * Value object pairing a command with two flags saying whether the player response and the reel
 * item watch response should be cleared. Equality, hashing and the bracketed toString all cover
 * the same three fields.
 */
package unnamed;

import java.util.Objects;

public final class ClearingCommand extends AbstractValue implements CaptionAction {
    public final CommandProto command;
    public final boolean shouldClearPlayerResponse;
    public final boolean shouldClearReelItemWatchResponse;

    public ClearingCommand(CommandProto command, boolean shouldClearPlayerResponse, boolean shouldClearReelItemWatchResponse) {
        this.command = command;
        this.shouldClearPlayerResponse = shouldClearPlayerResponse;
        this.shouldClearReelItemWatchResponse = shouldClearReelItemWatchResponse;
    }

    @Override
    public final boolean equals(Object o) {
        boolean isEqual = false;
        if (o instanceof ClearingCommand) {
            ClearingCommand clearingCommand = (ClearingCommand) o;
            // The boolean fields are compared first; command goes through Objects.equals, so two
            // null commands count as equal.
            if (this.shouldClearPlayerResponse == clearingCommand.shouldClearPlayerResponse && this.shouldClearReelItemWatchResponse == clearingCommand.shouldClearReelItemWatchResponse && Objects.equals(this.command, clearingCommand.command)) {
                isEqual = true;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // The hash is ((h(playerFlag) * 31) + h(reelFlag)) * 31 + hash(command), and a null
        // command adds 0.
        int i = ((SharedHelpers.hashBoolean(this.shouldClearPlayerResponse) * 31) + SharedHelpers.hashBoolean(this.shouldClearReelItemWatchResponse)) * 31;
        int commandHash = Objects.hashCode(this.command);
        return i + commandHash;
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[3];
        int i = 0;
        objArr[0] = this.command;
        Boolean shouldClearPlayerResponse = this.shouldClearPlayerResponse;
        objArr[1] = shouldClearPlayerResponse;
        Boolean shouldClearReelItemWatchResponse = this.shouldClearReelItemWatchResponse;
        objArr[2] = shouldClearReelItemWatchResponse;
        // The names split from this string line up by index with objArr, so the two must keep the
        // same order and length.
        String[] split = "command;shouldClearPlayerResponse;shouldClearReelItemWatchResponse".split(";");
        StringBuilder sb = new StringBuilder("acwl[");
        while (true) {
            int length = split.length;
            if (i >= length) {
                sb.append(']');
                return sb.toString();
            }
            sb.append(split[i]);
            sb.append('=');
            sb.append(objArr[i]);
            // The separator goes between entries only, so the output reads acwl[command=C,
            // shouldClearPlayerResponse=true, shouldClearReelItemWatchResponse=false].
            if (i != length - 1) {
                sb.append(", ");
            }
            i++;
        }
    }
}
