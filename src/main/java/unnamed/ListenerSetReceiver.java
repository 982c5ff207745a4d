/*
 * Keeps a set of PlayerEventHandler listeners that are added and removed through ItemListener. On
 * any broadcast it applies an ItemConsumer(8) to each listener and ignores the intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


import java.util.HashSet;
import java.util.Set;

public final class ListenerSetReceiver extends BroadcastReceiver implements ItemListener {
   private final Set listeners = new HashSet();

   public ListenerSetReceiver(ExperimentFlags experimentFlags) {
      experimentFlags.getLongFlag(54, 45660547L, 0L);
   }

   @Override
   public final synchronized void onAdded(PlayerEventHandler playerEventHandler) {
      this.listeners.add(playerEventHandler);
   }

   @Override
   public final synchronized void onRemoved(PlayerEventHandler playerEventHandler) {
      this.listeners.remove(playerEventHandler);
   }

   @Override
   public final synchronized void onReceive(Context context, Intent intent) {
      ItemConsumer consumer = new ItemConsumer(8);
      this.listeners.forEach(consumer);
   }
}
