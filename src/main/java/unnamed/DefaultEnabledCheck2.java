/*
 * EnabledCheck fallback that reports false on every call.
 */
package unnamed;

public final class DefaultEnabledCheck2 implements EnabledCheck {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
