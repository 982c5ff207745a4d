/*
 * Exposes an element's logging data and its visual-element message.
 */
package unnamed;

public interface ElementInfo {
    LoggingDirectable getLoggingData();
    NestedSettingsMessage getVisualElement();
}
