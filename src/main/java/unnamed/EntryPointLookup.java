package unnamed;

import android.content.Context;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The account-scoped form of Hilt's EntryPoints.get: the entry point is read from the graph of one
 * account, which the application's graph holds.
 */
public final class EntryPointLookup {
    private EntryPointLookup() {}

    /**
     * Returns the graph of the given account as the given entry point type. Throws
     * ClassCastException when the account graph does not implement it.
     */
    public static <T> T get(Context context, Class<T> entryPoint, AccountId accountId) {
        AppComponent appComponent =
                (AppComponent) ((GeneratedComponentManager) Contexts.getApplication(context)).generatedComponent();
        return entryPoint.cast(appComponent.accountComponent(accountId));
    }
}
