/*
 * Lets callers obtain a CommandHistoryStore without knowing how it is built.
 */
package unnamed;

public interface CommandHistoryStoreProvider {
    CommandHistoryStore getCommandHistoryStore();
}
