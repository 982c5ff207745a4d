/*
 * Lists ad skip kinds, each holding a fixed string code.
 */
package unnamed;

public enum AdSkipType {
    NONE("0"),
    SKIPPABLE("1"),
    SURVEY("3");
    
    public final String value;

    private AdSkipType(String value) {
        this.value = value;
    }
}
