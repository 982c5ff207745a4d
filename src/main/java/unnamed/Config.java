/*
 * Mutable settings holder: index starts at -1, strings null and the flag false.
 */
package unnamed;

final class Config {
    public int index = -1;

    public String url;

    public String tag;

    public String token;

    public String label;

    public boolean enabledFlag;

    public String mimeType;

    public Config() {}
}
