package unnamed;

/**
 * Opens an app database by file name with the schema it is created and upgraded to.
 */
public interface FileSystem2 {
    DatabaseWrapper open(String databaseName, ExecutorPair schema);
}
