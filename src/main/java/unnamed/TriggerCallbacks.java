package unnamed;

/** Callbacks implemented by ChallengeOptionView.
 */
public interface TriggerCallbacks {

    /**
     * ChallengeOptionView emits 2 on dismiss, posts a retry, and emits 1 on continue.
     */
    void onDismiss();

    void onRetry();
    void onContinue();
}
