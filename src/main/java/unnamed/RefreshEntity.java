package unnamed;

/**
 * An entity of the local store that records when it was last refreshed (the refresh_time column).
 */
public interface RefreshEntity extends Entity2 {
    Long getRefreshTime();
}
