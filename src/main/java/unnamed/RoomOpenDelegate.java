/*
 * An abstract base for opening a database that holds its schema version and two identity hashes.
 * Subclasses supply hooks to create and drop all tables, the create and open callbacks, schema
 * validation, and steps before and after migration.
 */
package unnamed;
import androidx.sqlite.SQLiteConnection;

public abstract  class RoomOpenDelegate implements OpenDelegateCallbacks{

    public final int version;

    public final String identityHash;

    public final String legacyIdentityHash;


    public RoomOpenDelegate(int version,String str,String str2)
    {
        this.version = version;
        this.identityHash = str;
        this.legacyIdentityHash = str2;
    }

    public abstract  void  createAllTables(SQLiteConnection db);
    public abstract void dropAllTables(SQLiteConnection db);
    public abstract void onCreate(SQLiteConnection db);
    public abstract void onOpen(SQLiteConnection db);
    public abstract androidx.room.RoomOpenDelegate.ValidationResult validateSchema(SQLiteConnection db);
    public abstract void onPreMigrate();
    public abstract void onPostMigrate();
}
