package unnamed;

/**
 * A window sidecar API version as CompatHelper.parseApiVersion reads it: major.minor.patch and the
 * text after an optional dash, empty when there is none.
 */
public final class ParsedVersion {
    public final int major;
    public final int minor;
    public final int patch;
    public final String description;

    public ParsedVersion(int major, int minor, int patch, String description) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.description = description;
    }

    @Override
    public final String toString() {
        String suffix = description.isEmpty() ? "" : "-".concat(description);
        return major + "." + minor + "." + patch + suffix;
    }
}
