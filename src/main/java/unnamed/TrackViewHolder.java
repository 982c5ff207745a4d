/*
 * View holder that caches one track row's text views and radio button and keeps the owning
 * adapter, so binding can read its cursor and selection. Each row's click listener is a
 * ClickDispatcher2 built with this holder and the code 10.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

public final class TrackViewHolder extends RecyclerView.ViewHolder
{
	final TextView titleView;
	final TextView artistView;
	final TextView albumView;
	final TextView durationView;
	final RadioButton radioButton;

	public final TrackAdapter owner;

	public TrackViewHolder(TrackAdapter owner, View itemView)
	{
		super(itemView);
		this.owner = owner;
		// The click listener is attached before the child views are looked up.
		itemView.setOnClickListener(new ClickDispatcher2(this, 10));

		this.titleView = (TextView) itemView.findViewById(R.id.title);
		this.artistView = (TextView) itemView.findViewById(R.id.artist);
		this.albumView = (TextView) itemView.findViewById(R.id.album);
		this.durationView = (TextView) itemView.findViewById(R.id.duration);
		this.radioButton = (RadioButton) itemView.findViewById(R.id.selected);
	} // TrackViewHolder
}
