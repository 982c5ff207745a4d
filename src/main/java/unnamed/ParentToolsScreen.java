/*
 * Names three screens: an unknown fallback, modular onboarding and parent settings.
 */
package unnamed;

public enum ParentToolsScreen {
    UNKNOWN,
    MODULAR_ONBOARDING,
    PARENT_SETTINGS
}
