/*
 * Shows paired devices as one header row followed by one row per device, taken from the public
 * items field. Positions shift by one to skip the header. Each bound device row logs an impression
 * and tags its remove button with its device, so the shared click listener can find which device
 * was clicked. Callers that replace items must notify the adapter themselves.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.Adapter;

public final class DeviceListAdapter extends Adapter {
   private final View.OnClickListener clickListener;

   private final LayoutInflater inflater;

   /**
    * List of CloudPairedDevice objects. When it is null or empty, no rows show at all, not even
    * the header.
    */
   public List items;

   private final LayersInteractionLogger interactionLogger;

   public DeviceListAdapter(Context context, View.OnClickListener clickListener, LayersInteractionLogger interactionLogger) {
      LayoutInflater layoutInflater = LayoutInflater.from(context);
      this.inflater = layoutInflater;
      this.clickListener = clickListener;
      this.interactionLogger = interactionLogger;
   }

   // One header row plus one row per device; nothing when the list is empty.
   @Override
   public final int getItemCount() {
      List list = this.items;
      int count;
      // With three devices this returns 4: the header at position 0 and the devices at positions 1
      // to 3.
      if (list != null && !list.isEmpty()) {
         count = this.items.size() + 1;
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public final int getItemViewType(int position) {
      int viewType;
      // Position 0 is the header type, and every other position is a device row.
      if (position == 0) {
         viewType = 0;
      } else {
         viewType = 1;
      }

      return viewType;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater layoutInflater = this.inflater;
      RecyclerView.ViewHolder holder;
      if (viewType == 1) {
         View view = layoutInflater.inflate(2131624482, parent, false);
         View.OnClickListener listener = this.clickListener;
         holder = new ActionViewHolder(view, listener);
      } else {
         View view = layoutInflater.inflate(2131624481, parent, false);
         // The header row needs no binding, so an anonymous holder around the inflated view is
         // enough.
         holder = new RecyclerView.ViewHolder(view) {};
      }

      return holder;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof ActionViewHolder) {
         ActionViewHolder actionHolder = (ActionViewHolder)holder;
         // Subtracting one skips the header, so position 1 maps to items index 0.
         CloudPairedDevice device = (CloudPairedDevice)this.items.get(position - 1);
         LayersInteractionLogger logger = this.interactionLogger;
         actionHolder.titleView.setText(device.getScreenName());
         LoggableElement element = VeTypeRegistry.createVeType(27858);
         VisualElementWrapper wrapper = new VisualElementWrapper(element);
         // An impression is logged on every bind, so a row scrolled back into view logs again.
         logger.logImpression(wrapper);
         actionHolder.removeButton.setTag(device);
      }

   }
}
