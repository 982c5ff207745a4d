package unnamed;

/**
 * A visibility (intersection) subscription handed back by subscribe; dispose ends it.
 */
public interface VisibilitySubscription {
    void dispose();
}
