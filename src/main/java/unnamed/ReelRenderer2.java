package unnamed;

/**
 * Callback of a transient UI such as a snackbar or tooltip: told when it is dismissed and when one
 * of its actions is taken, with the model it showed.
 */
public interface ReelRenderer2 {
    void onDismiss(Object model);

    void onAction(Object model, int action);
}
