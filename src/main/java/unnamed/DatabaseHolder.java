/*
 * Builds and holds the open helper and the connection pool for a database described by a
 * RoomConfig. The helper comes either from a caller-supplied factory or from a RoomOpenDelegate.
 * Both constructors wrap the helper in a SupportDatabasePool and then apply the write-ahead
 * logging setting. createMasterTable writes the delegate's identity hash into a single-row master
 * table.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class DatabaseHolder {
    public final List callbacks;
    public final RoomConfig config;
    /**
     * Assigned by the SwitchFunction2 case 2 function that the first constructor wires into the
     * callback list; it stays null until that function runs.
     */
    public SupportSQLiteDatabase connection;
    public final RoomOpenDelegate delegate;
    public final OpenHelper openHelper;
    public final SupportDatabasePool sqliteSupport;

    public DatabaseHolder(RoomConfig config, Function1 openHelperFactory, Function2 fontLoadJob) {
        this.config = config;
        this.delegate = new NopDelegate();
        this.callbacks = config.callbacks;
        SwitchFunction2 switchFunction2 = new SwitchFunction2(this, 2);
        // Each configured callback is mapped through an ObserverAdapter that shares one
        // SwitchFunction2. That function stores the opened SupportSQLiteDatabase into the
        // connection field.
        List mappedCallbacks = CollectionUtils.map(config.callbacks, new ObserverAdapter(switchFunction2));
        Context context = config.context;
        String name = config.name;
        DatabaseConfig helperConfig = config.helperConfig;
        ExtensionHolder9 extensions = config.extensions;
        boolean allowMainThreadQueries = config.allowMainThreadQueries;
        int journalMode = config.journalMode;
        Executor queryExecutor = config.queryExecutor;
        Executor transactionExecutor = config.transactionExecutor;
        boolean requireMigration = config.requireMigration;
        boolean allowDowngradeReset = config.allowDowngradeReset;
        Set skippedVersions = config.skippedVersions;
        List typeConverters = config.typeConverters;
        List autoMigrationSpecs = config.autoMigrationSpecs;
        boolean dropAllTables = config.dropAllTables;
        ExecutionContext executionContext = config.executionContext;
        // The helper factory receives a copy of the config in which only the callback list is
        // swapped for the mapped one. Every other field, plus initialData and initialDataCallback,
        // is carried over from the original.
        RoomConfig copy = new RoomConfig(context, name, helperConfig, extensions, mappedCallbacks, allowMainThreadQueries, journalMode, queryExecutor, transactionExecutor, requireMigration, allowDowngradeReset, skippedVersions, typeConverters, autoMigrationSpecs, dropAllTables, executionContext);
        copy.initialData = config.initialData;
        copy.initialDataCallback = config.initialDataCallback;
        this.openHelper = (OpenHelper)openHelperFactory.invoke(copy);
        String databaseName;
        // A null database name falls back to SQLite's ":memory:" name, so an unnamed database is
        // held in memory.
        this.sqliteSupport = new SupportDatabasePool(new SideloadedPlaylistHelper(this.openHelper), (databaseName = config.name) == null ? ":memory:" : databaseName, fontLoadJob);
        this.configureWal();
    }

    public DatabaseHolder(RoomConfig config, RoomOpenDelegate roomOpenDelegate, Function2 fontLoadJob) {
        this.config = config;
        this.delegate = roomOpenDelegate;
        this.callbacks = config.callbacks;
        // The open-helper callback receives the delegate's schema version; the helper config then
        // builds the helper from that factory.
        OpenHelperFactory helperFactory = ViewInsetsUtil.createDatabase(config.context, config.name, new OpenHelperCallback(this, roomOpenDelegate.version), false, false);
        this.openHelper = config.helperConfig.create(helperFactory);
        String databaseName;
        this.sqliteSupport = new SupportDatabasePool(new SideloadedPlaylistHelper(this.openHelper), (databaseName = config.name) == null ? ":memory:" : databaseName, fontLoadJob);
        this.configureWal();
    }

    private final void configureWal() {
        OpenHelper openHelper = this.openHelper;
        if (openHelper != null) {
            // Write-ahead logging is turned on only when journalMode equals 3; any other mode
            // turns it off explicitly. A null helper is skipped.
            openHelper.setWriteAheadLoggingEnabled(this.config.journalMode == 3);
        }
    }

    public final void createMasterTable(SQLiteConnection database) {
        // IF NOT EXISTS lets this run safely on a database that already has the table.
        ViewInsetsUtil.executeStatement(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE means repeated calls overwrite the same
        // row instead of adding new ones.
        ViewInsetsUtil.executeStatement(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + this.delegate.identityHash + "')");
    }
}
