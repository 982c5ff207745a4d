/*
 * Yes/no query; ModuleProviders falls back to DefaultEnabledCheck2 when no implementation is
 * supplied.
 */
package unnamed;

public interface EnabledCheck {
    boolean isEnabled();
}
