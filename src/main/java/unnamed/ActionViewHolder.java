/*
 * Holds the title text and remove button of one device row. The button gets the passed listener,
 * which reads the row's device from the button's tag.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

final class ActionViewHolder extends RecyclerView.ViewHolder {
   public final TextView titleView;

   public final View removeButton;

   public ActionViewHolder(View view, View.OnClickListener listener) {
      super(view);
      TextView title = (TextView)view.findViewById(2131429431);
      this.titleView = title;
      View button = view.findViewById(2131428229);
      this.removeButton = button;
      button.setOnClickListener(listener);
   }
}
