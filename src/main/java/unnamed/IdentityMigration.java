/*
 * Applies one schema step to the identity database when onCreate is called, chosen by the number
 * passed to the constructor. Step 2 creates an identity table keyed by account and gaia_id, steps
 * 3 and 4 add columns to it, and step 5 splits it into a slim identity table and a profile table.
 * Steps 6, 7, 8, 10 and 1 then add columns to identity, and steps 9 and 0 add them to profile.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class IdentityMigration implements DatabaseCallback {
    /**
     * The step number is fixed at construction, so one instance always runs the same statements.
     */
    private final int version;

    public IdentityMigration(int version) {
        this.version = version;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        switch (version) {
            case 0:
                db.execSQL("ALTER TABLE profile ADD COLUMN is_channel_hidden INTEGER DEFAULT 0");
                break;
            case 1:
                db.execSQL("ALTER TABLE identity ADD COLUMN delegation_type TEXT");
                break;
            case 10:
                db.execSQL("ALTER TABLE identity ADD COLUMN delegation_context TEXT");
                break;
            case 2:
                // The primary key is (account, gaia_id) with ON CONFLICT REPLACE, so inserting an
                // existing pair replaces the old row.
                db.execSQL("CREATE TABLE identity (account TEXT,gaia_id TEXT,profile_display_name TEXT,profile_display_email TEXT,profile_thumbnail_uri TEXT, PRIMARY KEY (account,gaia_id) ON CONFLICT REPLACE)");
                break;
            case 3:
                db.execSQL("ALTER TABLE identity ADD COLUMN id TEXT");
                break;
            case 4:
                db.execSQL("ALTER TABLE identity ADD COLUMN profile_account_name_proto BLOB");
                db.execSQL("ALTER TABLE identity ADD COLUMN profile_account_photo_thumbnails_proto BLOB");
                db.execSQL("ALTER TABLE identity ADD COLUMN profile_mobile_banner_thumbnails_proto BLOB");
                break;
            case 5:
                // The rebuild keys identity by id, and the copy below reads the id column from
                // step 3 and the proto columns from step 4.
                db.execSQL("CREATE TABLE identity_temp(id TEXT PRIMARY KEY,account TEXT,page_id TEXT)");
                db.execSQL("CREATE TABLE profile(id TEXT PRIMARY KEY,profile_display_name TEXT,profile_display_email TEXT,profile_thumbnail_uri TEXT,profile_account_name_proto BLOB,profile_account_photo_thumbnails_proto BLOB,profile_mobile_banner_thumbnails_proto BLOB,FOREIGN KEY(id) REFERENCES identity(id));");
                // gaia_id is carried over as page_id, and with INSERT OR IGNORE only the first row
                // for each id is kept while later rows with the same id are dropped.
                db.execSQL("INSERT OR IGNORE INTO identity_temp(id, account, page_id) SELECT id, account, gaia_id FROM identity");
                db.execSQL("INSERT OR IGNORE INTO profile(id, profile_display_name, profile_display_email, profile_thumbnail_uri, profile_account_name_proto, profile_account_photo_thumbnails_proto, profile_mobile_banner_thumbnails_proto) SELECT id, profile_display_name, profile_display_email, profile_thumbnail_uri, profile_account_name_proto, profile_account_photo_thumbnails_proto, profile_mobile_banner_thumbnails_proto FROM identity");
                // The old table is dropped before the rename to free its name, and profile's
                // foreign key names identity, which after the rename is the rebuilt table.
                db.execSQL("DROP TABLE identity");
                db.execSQL("ALTER TABLE identity_temp RENAME TO identity");
                break;
            case 6:
                db.execSQL("ALTER TABLE identity ADD COLUMN is_persona INTEGER DEFAULT 0");
                break;
            case 7:
                db.execSQL("ALTER TABLE identity ADD COLUMN datasync_id TEXT");
                break;
            case 8:
                db.execSQL("ALTER TABLE identity ADD COLUMN is_unicorn INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE identity ADD COLUMN is_griffin INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE identity ADD COLUMN is_teenacorn INTEGER DEFAULT 0");
                return;
            case 9:
                db.execSQL("ALTER TABLE profile ADD COLUMN channel_role_text TEXT");
                return;
            // A number with no case changes nothing.
            default:
                return;
        }
    }
}
