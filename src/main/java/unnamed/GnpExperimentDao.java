package unnamed;

public final class GnpExperimentDao implements ExperimentDao {
    public final ddk database;
    /**
     * Created once per DAO and reused for every insert.
     */
    public final dcv insertStatement = new GnpExperimentInsertStatement();

    public GnpExperimentDao(ddk database) {
        this.database = database;
    }
}
