package unnamed;

public interface ElementInfo {
    /**
     * May return null; LoggableElement's implementation always does.
     */
    ClientData getLoggingData();
    NestedSettingsMessage getVisualElement();
}
