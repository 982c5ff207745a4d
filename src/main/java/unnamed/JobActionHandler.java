/*
 * Runs one of several bundle-driven background actions, picked by the mode given at construction,
 * and returns 0 on success or a nonzero code on failure.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import javax.inject.Provider;

public final class JobActionHandler implements TaskRunner5
{
    private final int mode;
    private final Object target;

    public JobActionHandler(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final int execute(final Bundle bundle) {
        // Mode 1 runs an export to completion, and mode 2 blocks until a transfer finishes. Mode 0
        // and every other value forward the bundle's "intentAction" string to the target's
        // handleActionMessage.
        final int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                final Object target = this.target;
                if (mode == 2) {
                    final CountDownLatch g = ((Transfer)((ValueHolder7)target).value).getCompletionLatch();
                    try {
                        g.await();
                        return 0;
                    }
                    catch (final InterruptedException ex) {
                        // An interrupted wait reports 1 instead of 0.
                        return 1;
                    }
                }
                ((ValueHolder7)target).handleActionMessage(bundle.getString("intentAction"), bundle);
            }
            else {
                try {
                    ((SideloadedPlaylistExporter)((Provider)this.target).get()).startExport().get();
                }
                catch (final Throwable t) {
                    // Restores the interrupt flag that the blocking get consumed before reporting
                    // failure.
                    if (t instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                    }
                    // Any failure of the export, including an interrupt, maps to code 2.
                    return 2;
                }
            }
        }
        else {
            final Object target2 = this.target;
            final String string = bundle.getString("intentAction");
            ((ValueHolder7)target2).handleActionMessage(string, bundle);
        }
        return 0;
    }
}
