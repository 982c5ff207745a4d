package unnamed;

// Enum representing the state of overriding behavior
public enum OverrideState {

    /**
     * shouldShowStatusBar switches on ordinal(), so the constant order must stay.
     */
    DISABLED,

    ENABLED_FROM_PROFILE,

    OVERRIDDEN_HIDDEN,

    OVERRIDDEN_RESTORED
}
