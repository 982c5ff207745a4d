package unnamed;

/**
 * Supplies the OpenHelper a database is built on.
 */
public interface OpenHelperProvider {
    public OpenHelper openHelper();
}
