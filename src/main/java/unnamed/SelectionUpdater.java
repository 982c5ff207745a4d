/*
 * Logs the start of a migration and passes the Boolean input through unchanged. The selector
 * decides where the MigrationLogger comes from. Mode 0 reads it from a DefaultSideloadedStore
 * field, and any other mode fetches it from an AsyncSideloadedStore's lazy provider. Both modes
 * log the stored position, whether the input equals TRUE, the stored list's size and the stored
 * count.
 */
package unnamed;
import com.google.common.base.Function;

import java.util.Objects;

import java.util.List;
import dagger.Lazy;

public final class SelectionUpdater implements Function {
    public final Object SelectionUpdater$ar$p$ar$other;
    public final int SelectionUpdater$ar$position;
    public final List SelectionUpdater$ar$selectedItems;
    public final int SelectionUpdater$ar$selectionCount;
    private final int switching_field;

    public SelectionUpdater(Object obj, int i, List list, int i2, int i3) {
        this.switching_field = i3;
        this.SelectionUpdater$ar$p$ar$other = obj;
        this.SelectionUpdater$ar$position = i;
        this.SelectionUpdater$ar$selectedItems = list;
        this.SelectionUpdater$ar$selectionCount = i2;
    }

    @Override // unnamed.ValueFunction
    public final Object apply(Object obj) {
        if (this.switching_field != 0) {
            // The logger is fetched through the lazy provider on each apply.
            Lazy provider2 = ((AsyncSideloadedStore) this.SelectionUpdater$ar$p$ar$other).externalStoreProvider;
            Boolean bool = (Boolean) obj;
            MigrationLogger migrationLogger = (MigrationLogger) provider2.get();
            // A null input logs as false, since it is compared to TRUE with Objects.equals. The
            // list size is read at apply time, not at construction.
            migrationLogger.logMigrationStart(this.SelectionUpdater$ar$position, Objects.equals(bool, Boolean.TRUE), this.SelectionUpdater$ar$selectedItems.size(), this.SelectionUpdater$ar$selectionCount);
            return bool;
        }
        Boolean bool2 = (Boolean) obj;
        boolean equals = Objects.equals(bool2, Boolean.TRUE);
        List list = this.SelectionUpdater$ar$selectedItems;
        Object obj2 = this.SelectionUpdater$ar$p$ar$other;
        int size = list.size();
        // In mode 0 the logger is read directly from the store's field.
        MigrationLogger migrationLogger2 = ((DefaultSideloadedStore) obj2).migrationLogger;
        migrationLogger2.logMigrationStart(this.SelectionUpdater$ar$position, equals, size, this.SelectionUpdater$ar$selectionCount);
        return bool2;
    }
}
