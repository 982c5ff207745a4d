package unnamed;

/**
 * Receives the index of the newly selected page.
 */
public interface IndexListener {
    void onPageSelected(int index);
}
