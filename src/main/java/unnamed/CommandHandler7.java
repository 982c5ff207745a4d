/*
 * A single-method sink for commands, implemented here by the conditional and delayed handlers.
 */
package unnamed;

public interface CommandHandler7 {
    void handleCommand(CommandProto command);
}
