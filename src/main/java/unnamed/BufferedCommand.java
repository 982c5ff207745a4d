/*
 * Pairs one command proto with its argument map and gives the pair value semantics: two instances
 * are equal and hash alike when their commands are equal and their maps are equal or both null.
 */
package unnamed;

import java.util.Map;

public final class BufferedCommand {
    public final CommandProto command;
    /**
     * May be null. equals treats a null map as equal only to another null map, and hashCode maps
     * it to 0.
     */
    public final Map args;

    public BufferedCommand(CommandProto commandProto, Map map) {
        this.command = commandProto;
        this.args = map;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (object == this) return bl;
        if (!(object instanceof BufferedCommand)) return false;
        BufferedCommand other = (BufferedCommand)object;
        // The command is compared by calling equals on this side, so a null command here throws
        // NullPointerException.
        if (this.command.equals(other.command)) {
            Map map = this.args;
            Map otherArgs = other.args;
            if (map == null) {
                if (otherArgs != null) return false;
                return bl;
            }
            if (map.equals(otherArgs)) return bl;
        }
        bl = false;
        return bl;
    }

    @Override
    public final int hashCode() {
        int n = this.command.hashCode();
        int n2 = n ^ 1000003;
        Map map = this.args;
        n = map == null ? 0 : map.hashCode();
        // By operator precedence this is ((commandHash ^ 1000003) * 1000003) ^ argsHash, and the
        // multiplication wraps on int overflow.
        return n2 * 1000003 ^ n;
    }

    @Override
    public final String toString() {
        Map map = this.args;
        String string = this.command.toString();
        return "BufferedCommand{command=" + string + ", args=" + map + "}";
    }

    public BufferedCommand() {
        throw null;
    }
}
