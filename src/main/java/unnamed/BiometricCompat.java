/*
 * Static helpers for biometric authenticator masks and the BiometricPrompt builder, for building a
 * NotificationAction from remote inputs, and for a null-tolerant app-op check.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.List;

public final class BiometricCompat {
  static void setAuthenticators(BiometricPrompt.Builder builder, int allowedAuthenticators) {
    builder.setAllowedAuthenticators(allowedAuthenticators);
  }

  /**
   * Tests bit 15 (32768) alone, the bit that isValidAuthenticatorMask strips before comparing.
   */
  public static boolean isBiometricFlagSet(int i) {
    return (i & 32768) != 0;
  }

  public static boolean isValidAuthenticatorMask(int i) {
    // Bit 15 (32768) is ignored, then only 15, 255 or 0 pass. For example, 0x800F passes and
    // 0x8007 fails.
    i &= ~32768;
    if (i != 15 && i != 255 && i != 0) {
      return false;
    }

    return true;
  }

  /**
   * True only when all eight low bits are set, and higher bits are ignored. For example, 0x1FF
   * passes and 0x7F fails.
   */
  public static boolean isAllFlagsSet(int i) {
    return (i & 255) == 255;
  }

  public static final NotificationAction newAction(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, ArrayList remoteInputs) {
    List list = new ArrayList();
    List list2 = new ArrayList();
    ActionInput input;

    // A null or empty remoteInputs leaves inputs null rather than making a zero-length array.
    if (remoteInputs != null) for (int i = 0, N = remoteInputs.size(); i < N; i++) {
      input = (ActionInput) remoteInputs.get(i);
      boolean b = input.mainThreadOnly;
      list2.add(input);
    }
    ActionInput[] otherInputs = null;
    ActionInput[] inputs = null;
    if (!list.isEmpty()) {
      otherInputs = new ActionInput[list.size()];
      otherInputs = (ActionInput[]) list.toArray(otherInputs);
    }
    if (!list2.isEmpty()) {
      inputs = new ActionInput[list2.size()];
      inputs = (ActionInput[]) list2.toArray(inputs);
    }
    return new NotificationAction(icon, title, intent, extras, inputs);
  }

  public static int checkOpSafely(AppOpsManager appOpsManager, String opstr, int uid, String packageName) {
    // With no manager, the op reads as ignored instead of failing. checkOpNoThrow likewise returns
    // a mode rather than throwing a SecurityException.
    if (appOpsManager == null) {
      return AppOpsManager.MODE_IGNORED;
    }
    return appOpsManager.checkOpNoThrow(opstr, uid, packageName);
  }
}
