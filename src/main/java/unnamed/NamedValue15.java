/*
 * Holds one string, stored unchanged in value.
 */
package unnamed;

public class NamedValue15 {
    public final String value;

    public NamedValue15(String name) {
        this.value = name;
    }
}
