/*
 * Immutable value holding the command, back-action flag and default tab used to start a search,
 * with value-based equals, hashCode and toString.
 */
package unnamed;

public final class StartSearchDetails {
    public final CommandProto command;
    public final boolean hideBackAction;
    public final String defaultSearchTab;

    public StartSearchDetails(CommandProto cmd,
                               boolean hidden,
                               String tab) {
        this.command = cmd;
        this.hideBackAction = hidden;
        this.defaultSearchTab = tab;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        // The same reference returns true at once; otherwise all three fields must match, and a
        // null command or tab in this object throws NullPointerException.
        if (other != this) {
            if (other instanceof StartSearchDetails) {
                StartSearchDetails details = (StartSearchDetails) other;
                if (this.command.equals(details.command)
                    && this.hideBackAction == details.hideBackAction
                    && this.defaultSearchTab.equals(details.defaultSearchTab)) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the 1000003 multiplier; the boolean adds 1231 for true and 1237
        // for false, the same values Boolean.hashCode uses.
        int commandHash = this.command.hashCode();
        return (1000003 *
            ((1000003 * ((commandHash ^ 1000003)) ^ (true != this.hideBackAction ? 1237 : 1231)))) ^ this.defaultSearchTab.hashCode();
    }

    @Override
    public final String toString() {
        return "StartSearchDetails{command=" + this.command + ", hideBackAction=" + this.hideBackAction + ", defaultSearchTab=" + this.defaultSearchTab + "}";
    }

    public StartSearchDetails() {
        // Always throws NullPointerException, so instances come only from the three-argument
        // constructor.
        throw null;
    }
}
