/*
 * Deprecated source that looks up a Key2 by key, supplies an empty Identity and reports whether it
 * is available.
 */
package unnamed;

@Deprecated
public interface ResultSource3 {
    Key2 lookup(String resourceKey);

    Identity getEmpty();

    boolean isAvailable();
}
