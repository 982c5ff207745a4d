package unnamed;

import com.google.android.apps.youtube.music.player.widget.base.PendingIntentReceiver;

/**
 * Injection hook that supplies a PendingIntentReceiver instance with its dependencies.
 */
public interface PendingIntentReceiverInjector {
    void injectReceiver(PendingIntentReceiver pendingIntentReceiver);
}
