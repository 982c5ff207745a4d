/*
 * Three callbacks: start, cancel, and a selection carrying an `AccountListItem`.
 */
package unnamed;

public interface OnboardingCallbacks {
    void onCancel();

    void onSelectionMade(AccountListItem accountListItem);

    void onStart();
}
