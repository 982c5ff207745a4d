/*
 * Turns biometric prompt outcomes into numbered events on the owner's session sink, cast to
 * AdSlotScheduler. Errors and failures also show a toast. A cancel completes the challenge flow
 * with result 1. On API 29 and later this happens at once; on older releases a ChallengeRunnable
 * is posted after 100 ms.
 */
package unnamed;

import android.os.Build;
import android.widget.Toast;

final class BiometricCallback extends DeviceSecurityUtils {
	final ChallengeContainer prompt;
	final BiometricPromptOwner owner;
    
    @Override
    public final void onAuthenticationError(int error, CharSequence errString) {
    	// Error code 10 logs event 9, code 5 logs event 10, and any other code logs event 8 with
    	// the code attached.
    	if (error == 10) {
    		((AdSlotScheduler)owner.session.eventSink).logBiometricEvent(9, null);
    	}
    	else if (error == 5) {
    		((AdSlotScheduler)owner.session.eventSink).logBiometricEvent(10, null);
    	}
    	else {
    		((AdSlotScheduler)owner.session.eventSink).logBiometricEvent(8, error);
    	}
    	Toast.makeText(prompt.context, errString, Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public final void onAuthenticationFailed() {
    	((AdSlotScheduler)owner.session.eventSink).logBiometricEvent(7, null);
        Toast.makeText(prompt.context, "Authentication Failed", Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public final void onAuthenticationCancel() {
    	((AdSlotScheduler)owner.session.eventSink).logBiometricEvent(6, null);
        if (Build.VERSION.SDK_INT >= 29) {
            prompt.flowController.complete(1);
        }
        else {
            // Older releases need a short delay before the flow can continue.
            prompt.handler.postDelayed((Runnable)new ChallengeRunnable(prompt, 1), 100L);
        }
    }
    
    public BiometricCallback(final BiometricPromptOwner owner, final ChallengeContainer prompt) {
        super();
        this.prompt = prompt;
        this.owner = owner;
    }
}
