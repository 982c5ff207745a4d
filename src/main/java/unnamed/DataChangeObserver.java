/*
 * Keeps the AdLayoutBuilder's dialog in step with its SelectionAdapter: on each data change it
 * resolves the selected track, resets the builder when there is none, and otherwise replays the
 * track's tag commands and logs a generic click for it.
 */
package unnamed;

import android.database.DataSetObserver;

import java.util.Iterator;

public final class DataChangeObserver extends DataSetObserver {
  final AdLayoutBuilder holder;

  public DataChangeObserver(AdLayoutBuilder holder) {
    this.holder = holder;
  }

  @Override public final void onChanged() {
    AdLayoutBuilder holder = this.holder;
    ProfileList selectedTrack = ((SelectionAdapter) holder.adapter).resolveSelectedTrack();

    if (selectedTrack == null) {
      holder.reset();
    } else {
      Iterator cmdIter = selectedTrack.tags.iterator();

      while (cmdIter.hasNext()) {
        CommandProto cmd = (CommandProto) cmdIter.next();
        SelectionDialogController.handleCommand(cmd, holder);
      }

      Object logger = holder.host;
      // The positive button is enabled only when the selected track is not already enabled.
      holder.setPositiveEnabled(!selectedTrack.enabled);

      InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
      VisualElementWrapper wrapper = new VisualElementWrapper(selectedTrack.payload, null);
      ((SelectionDialogController) ((ValueHolder) logger).delegate).navigator.logInteraction(
          gestureType, wrapper, null);
    }
  }
}
