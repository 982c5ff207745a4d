package unnamed;

import android.hardware.biometrics.BiometricPrompt;

/**
 * Wrapper class that holds the fields to be used when authenticating through biometric prompt
 * API.
 */
public final class BiometricPromptHolder {
  /**
   * authCallback and authSession are mutable and start null; only authListener is set at
   * construction.
   */
  public BiometricPrompt.AuthenticationCallback authCallback;
  public TextEditor authSession;
  public final DependencyProvider authListener;

  public BiometricPromptHolder(DependencyProvider authListenerRef) {
    authListener = authListenerRef;
  }
}
