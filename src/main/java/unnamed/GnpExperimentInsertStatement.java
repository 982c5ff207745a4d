package unnamed;

final class GnpExperimentInsertStatement extends dcv {
    @Override
    public final String a() {
        // With nullif, an id of 0 is inserted as NULL so SQLite assigns the key; OR IGNORE drops
        // conflicting rows without error.
        return "INSERT OR IGNORE INTO `gnp_experiments` (`id`,`account_name`,`experiment_id`,`experiment_type`,`insertion_time`,`experiment_source`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void b(dgd statement, Object obj) {
        GnpExperimentEntity experiment = (GnpExperimentEntity) obj;
        // Bind indices are 1-based and follow the column order in the statement above.
        statement.g(1, experiment.id);
        statement.i(2, experiment.accountName);
        statement.g(3, experiment.experimentId);
        statement.g(4, AndroidUtils.getPngDepth(experiment.experimentType));
        statement.g(5, experiment.insertionTime.toEpochMilli());
        statement.g(6, AndroidUtils.toZeroBased(experiment.experimentSource));
    }
}
