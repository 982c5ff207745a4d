package unnamed;

/**
 * Represents an action to perform.
 */
public interface Action2 {

    /**
     * Performs the action.
     */
    void perform();
}
