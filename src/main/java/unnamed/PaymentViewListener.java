/*
 * UI surface that PaymentController reports to: messages, prompts and sheet dismissal.
 */
package unnamed;

public interface PaymentViewListener {
    void showMessage(CharSequence charSequence);

    void showPrompt(PaymentPrompt prompt);

    void onDismiss();
}
