package unnamed;

/**
 * Supplies the keys that identify a request.
 */
public interface RequestKeys {
    /**
     * KeysAdapter returns the service name of its request here.
     */
    String getPrimaryKey();

    String getSecondaryKey();
}
