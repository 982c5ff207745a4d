/*
 * Room-backed ExperimentDao that holds the database and an insert statement for gnp_experiments
 * rows.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class GnpExperimentDao implements ExperimentDao {
    public final RoomDatabase database;
    public final IdInsertionAdapter insertStatement = new GnpExperimentInsertStatement();

    public GnpExperimentDao(RoomDatabase database) {
        this.database = database;
    }
}
