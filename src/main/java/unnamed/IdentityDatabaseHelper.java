/*
 * Opens identity.db through WalDatabaseHelper with a fixed list of IdentityMigration steps.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

final class IdentityDatabaseHelper extends WalDatabaseHelper {
    /**
     * The list holds versions 2 through 10 and then 1 and 0, and steps 1 and 0 add columns to
     * tables that steps 2 and 5 create.
     */
    static final List MIGRATIONS = Arrays.asList(new DatabaseCallback[]{new IdentityMigration(2), new IdentityMigration(3), new IdentityMigration(4), new IdentityMigration(5), new IdentityMigration(6), new IdentityMigration(7), new IdentityMigration(8), new IdentityMigration(9), new IdentityMigration(10), new IdentityMigration(1), new IdentityMigration(0)});

    public IdentityDatabaseHelper(Context context) {
        super(context, "identity.db", MIGRATIONS, false);
    }
}
