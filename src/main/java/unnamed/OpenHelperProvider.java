/*
 * Single-method source of a SupportSQLiteOpenHelper.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelperProvider {
    public SupportSQLiteOpenHelper openHelper();
}
