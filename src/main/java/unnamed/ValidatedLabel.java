/*
 * Stores name after passing it to TextUtils2.checkNotBlank.
 */
package unnamed;

public class ValidatedLabel {
    public final String name;

    public ValidatedLabel(String name) {
        TextUtils2.checkNotBlank(name);
        this.name = name;
    }
}
