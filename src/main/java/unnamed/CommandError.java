/*
 * Value object recording a failed command: the cpn string, the chunk error and the command it came
 * from. The error field is private but still takes part in equality, hashing and toString.
 */
package unnamed;

import java.util.Objects;

public final class CommandError extends AbstractValue implements CaptionAction {
    public final CommandProto command;
    public final String cpn;
    private final ChunkError volleyError;

    public CommandError(String str, ChunkError volleyError, CommandProto commandProto) {
        this.cpn = str;
        this.volleyError = volleyError;
        this.command = commandProto;
    }

    @Override
    public final boolean equals(Object o) {
        boolean isEqual = false;
        if (o instanceof CommandError) {
            CommandError commandError = (CommandError) o;
            // All three fields are compared with Objects.equals, so null matches null in each
            // position.
            if (Objects.equals(this.cpn, commandError.cpn) && Objects.equals(this.volleyError, commandError.volleyError) && Objects.equals(this.command, commandError.command)) {
                isEqual = true;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        String str = this.cpn;
        ChunkError volleyError = this.volleyError;
        CommandProto command = this.command;
        // The hashing order is cpn, error, command, which matches the constructor's argument order
        // rather than the field declaration order.
        return SharedHelpers.hashCode3(str, volleyError, command);
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[3];
        objArr[0] = this.cpn;
        objArr[1] = this.volleyError;
        objArr[2] = this.command;
        String[] names = "cpn;volleyError;command".split(";");
        StringBuilder sb = new StringBuilder("acwr[");
        // Names pair with values by index, so the output reads acwr[cpn=..., volleyError=...,
        // command=...].
        for (int x = 0; names.length > x; x++) {
            sb.append(names[x]);
            sb.append('=');
            sb.append(objArr[x]);
            if (x != names.length - 1) {
                sb.append(", ");
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
