package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens a database whose schema is built by a list of migrations: the database version is the
 * number of migrations, and opening runs, in order, every migration the stored version has not
 * run yet (all of them for a new database).
 */
public abstract class MigratingDatabaseHelper extends SQLiteOpenHelper {
    private final int migrationCount;

    public MigratingDatabaseHelper(Context context, String name, int migrationCount) {
        super(context, name, null, migrationCount);
        this.migrationCount = migrationCount;
    }

    /** The migration that takes the schema from version index to index + 1. */
    protected abstract DatabaseCallback getMigration(int index);

    @Override
    public void onCreate(SQLiteDatabase db) {
        onUpgrade(db, 0, migrationCount);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (int i = oldVersion; i < newVersion; i++) {
            getMigration(i).onCreate(db);
        }
    }
}
