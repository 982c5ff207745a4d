package unnamed;

/**
 * Single-method contract for objects that reload their content on request.
 */
public interface Refreshable {
    void refresh();
}
