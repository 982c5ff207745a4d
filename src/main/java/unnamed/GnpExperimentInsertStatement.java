/*
 * Binds a GnpExperimentEntity to an insert into gnp_experiments, with one placeholder per column
 * in declared order.
 */
package unnamed;
import androidx.sqlite.SQLiteStatement;

final class GnpExperimentInsertStatement extends IdInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif stores an id of 0 as NULL, and OR IGNORE skips a row that breaks a constraint
        // instead of failing the insert.
        return "INSERT OR IGNORE INTO `gnp_experiments` (`id`,`account_name`,`experiment_id`,`experiment_type`,`insertion_time`,`experiment_source`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        GnpExperimentEntity experiment = (GnpExperimentEntity) obj;
        statement.bindLong(1, experiment.id);
        statement.bindText(2, experiment.accountName);
        statement.bindLong(3, experiment.experimentId);
        statement.bindLong(4, AndroidUtils.getPngDepth(experiment.experimentType));
        statement.bindLong(5, experiment.insertionTime.toEpochMilli());
        statement.bindLong(6, AndroidUtils.toZeroBased(experiment.experimentSource));
    }
}
