package unnamed;

/**
 * The component of one player. The active one travels with each player setting event
 * (ActiveSettingChangedEvent, DynamicSettingChangedEvent,
 * PlayerSettingControlEventWithActiveComponent).
 */
public interface PlayerComponent {
    /**
     * The player response this component plays; null while none is loaded.
     */
    PlayerResponse getUser();
}
