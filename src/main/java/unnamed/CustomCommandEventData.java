/*
 * Value holder pairing a tag, logging session state, interaction logger and command. equals and
 * hashCode both cover all four fields, null-safely, so equal objects hash alike. toString prints
 * the four fields plus a customConverters entry that is always null.
 */
package unnamed;

public final class CustomCommandEventData {
    public final Object tag;
    public final SessionState interactionLoggingClientData;
    public final InteractionLogger2 interactionLogger;
    public final CommandProto command;

    public CustomCommandEventData(Object tag, SessionState interactionLoggingClientData, InteractionLogger2 interactionLogger, CommandProto command) {
        this.tag = tag;
        this.interactionLoggingClientData = interactionLoggingClientData;
        this.interactionLogger = interactionLogger;
        this.command = command;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof CustomCommandEventData) {
                CustomCommandEventData that = (CustomCommandEventData) o;
                Object localTag = this.tag;
                // Each field matches when both sides are null or equals returns true; the chain
                // stops at the first mismatch.
                boolean z = (localTag == null ? that.tag == null : localTag.equals(that.tag)) && ((this.interactionLoggingClientData == null ? that.interactionLoggingClientData == null : this.interactionLoggingClientData.equals(that.interactionLoggingClientData)) && ((this.interactionLogger == null ? that.interactionLogger == null : this.interactionLogger.equals(that.interactionLogger)) && (this.command == null ? that.command == null : this.command.equals(that.command))));
                return z;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object localTag = this.tag;
        // Starts from the tag hash (0 for null) XOR 1000003, then for each later field multiplies
        // by 1000003 and XORs in its hash; int overflow simply wraps.
        int hashCode = ((((localTag == null ? 0 : localTag.hashCode()) ^ 1000003) * 1000003 ^ (this.interactionLoggingClientData == null ? 0 : this.interactionLoggingClientData.hashCode())) * 1000003 ^ (this.interactionLogger == null ? 0 : this.interactionLogger.hashCode())) * 1000003;
        CommandProto commandProto = this.command;
        return (hashCode ^ (commandProto == null ? 0 : commandProto.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        return "YouTubeCustomCommandEventDataImpl{tag=" + this.tag + ", interactionLoggingClientData=" + this.interactionLoggingClientData + ", interactionLogger=" + this.interactionLogger + ", command=" + this.command + ", customConverters=" + ((Object) null) + "}";
    }

    /**
     * Throws a NullPointerException, so usable instances come only from the four-argument
     * constructor.
     */
    public CustomCommandEventData() {
        throw null;
    }
}
