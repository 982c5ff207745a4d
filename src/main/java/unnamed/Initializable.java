/*
 * Two-phase contract: set up with initialize, undo with teardown.
 */
package unnamed;

public interface Initializable {
    void initialize();

    void teardown();

}
