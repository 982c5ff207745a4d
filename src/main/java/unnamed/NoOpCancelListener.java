/*
 * Cancel listener whose handler does nothing, so cancelling triggers no extra work.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
 @Override
 public final void onCancel(DialogInterface dialogInterface) {}
}
