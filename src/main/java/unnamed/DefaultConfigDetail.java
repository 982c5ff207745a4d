/*
 * Holds one shared wrapper built on ConfigDetailTable.table at class load.
 */
package unnamed;

public final class DefaultConfigDetail {
    public static final UpbMessageWrapper defaultParser = new UpbMessageWrapper(ConfigDetailTable.table);
}
