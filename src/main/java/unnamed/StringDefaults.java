/*
 * Keeps one StringValue, built with the string table, shared from class load.
 */
package unnamed;

public final class StringDefaults {

    public static final StringValue defaultInstance;

    static {
        defaultInstance = new StringValue();
    }
}
