/*
 * Singleton loading state with type code 2; its bundle holds only the type entry, written as 1.
 */
package unnamed;

import android.os.Bundle;

public final class LoadingAccountState extends AccountState {
    public static final LoadingAccountState INSTANCE;

    static {
        LoadingAccountState loadingAccountState = new LoadingAccountState();
        INSTANCE = loadingAccountState;
    }

    private LoadingAccountState() {
        super(2);
    }

    @Override
    public final Bundle toBundle() {
        return baseBundle();
    }
}
