package unnamed;

/**
 * A component of the reel watch page; told when the page it belongs to is dismissed.
 */
public interface ReelComponent {
    void onDismiss();
}
