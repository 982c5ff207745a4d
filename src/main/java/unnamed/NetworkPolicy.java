/*
 * Declares three constants with a private constructor and no other state.
 */
package unnamed;

public enum NetworkPolicy
{
    WIFI_ONLY,
    WIFI_OR_CELLULAR,
    NONE;

    private NetworkPolicy() {
    }
}
