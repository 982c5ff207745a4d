/*
 * Lists operating-system kinds, each with a fixed integer code exposed as its tag.
 */
package unnamed;

public enum OsKind implements Tagged {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    private final int code;

    private OsKind(int code) {
        // The code is returned unchanged by getTag.
        this.code = code;
    }

    @Override
    public final int getTag() {
        return this.code;
    }
}
