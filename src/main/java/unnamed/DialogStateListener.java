package unnamed;

/** Registered with the dialog listener registry under a key; told when the dialog's action runs. */
public interface DialogStateListener {
    void onAction();
}
