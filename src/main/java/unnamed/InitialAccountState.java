/*
 * Singleton initial state with type code 1; its bundle holds only the type entry, written as 0.
 */
package unnamed;

import android.os.Bundle;

public final class InitialAccountState extends AccountState {
    public static final InitialAccountState INSTANCE;

    static {
        InitialAccountState initialAccountState = new InitialAccountState();
        INSTANCE = initialAccountState;
    }

    private InitialAccountState() {
        super(1);
    }

    @Override
    public final Bundle toBundle() {
        return baseBundle();
    }
}
