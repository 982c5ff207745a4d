/*
 * RecyclerView adapter that shows track rows from a media cursor for the music picker. swapCursor
 * stores the cursor, resolves column indices by name and notifies the list, and on the peer's
 * first swap it fades out the loading view and fades in the content. onBindViewHolder moves the
 * cursor to the row and fills the title, album, artist and duration views. The row's radio button
 * is checked when its id equals selectedId.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioButton;

import java.time.Duration;
import android.support.v7.widget.RecyclerView.Adapter;

public final class TrackAdapter extends Adapter
{
	/**
	 * Null until the first swap; getItemCount then reports 0.
	 */
	public Cursor cursor;
	public final MusicPickerPeer activityRef;
	private final MusicPickerPeer fallbackRef;
	/**
	 * -1 means no selection, so a row is checked only if its _id equals -1.
	 */
	public long selectedId;
	/**
	 * The indices come from getColumnIndex in swapCursor, which returns -1 for a column the cursor
	 * lacks.
	 */
	public int idColumn;
	public int titleColumn;
	public int artistColumn;
	public int albumColumn;
	public int durationColumn;

	@Override
	public final int getItemCount()
	{
		Cursor cursor = this.cursor;
		if (cursor == null)
		{
			return 0;
		}
		return cursor.getCount();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater inf = LayoutInflater.from(parent.getContext());
		View view = inf.inflate(R.layout.music_picker_list_item, parent, false);
		return new TrackViewHolder(this, view);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		TrackViewHolder trackHolder = (TrackViewHolder) holder;
		// A null cursor or a position the cursor cannot reach leaves the holder's views as they
		// were.
		if (this.cursor == null || !this.cursor.moveToPosition(position)) {
			return;
		}
		Context context = trackHolder.itemView.getContext();
		TrackAdapter adapter = trackHolder.owner;
		Cursor cursor = adapter.cursor;
		if (cursor == null) {
			return;
		}
		int duration = cursor.getInt(adapter.durationColumn);
		// A zero duration shows blank text. Otherwise the milliseconds are truncated to whole
		// seconds: 185900 ms becomes 185 before formatting.
		if (duration == 0)
		{
			trackHolder.durationView.setText("");
		}
		else
		{
			long totalSeconds = Duration.ofMillis(duration).toSeconds(); // convert milliseconds to integer seconds
			trackHolder.durationView.setText(AudioDeviceUtils.formatDuration(totalSeconds));
		}
		trackHolder.titleView.setText(cursor.getString(adapter.titleColumn));
		String album = cursor.getString(adapter.albumColumn);
		// A null album or the literal "<unknown>" is replaced by the localized unknown-album text;
		// the artist below gets the same handling.
		if (album == null || album.equals("<unknown>"))
		{
			album = context.getString(R.string.unknown_album_name);
		}
		trackHolder.albumView.setText(album);
		String artist = cursor.getString(adapter.artistColumn);
		if (artist == null || artist.equals("<unknown>"))
		{
			artist = context.getString(R.string.unknown_artist_name);
		}
		trackHolder.artistView.setText(artist);

		RadioButton selected = trackHolder.radioButton;
		long id = cursor.getLong(adapter.idColumn);
		selected.setChecked(id == adapter.selectedId);
	}

	/**
	 * With a null cursor, the column indices keep their old values and no change is announced, but
	 * the content is still revealed.
	 */
	public final void swapCursor(Cursor cursor)
	{
		this.cursor = cursor;
		if (cursor != null)
		{
			this.idColumn = cursor.getColumnIndex("_id");
			this.titleColumn = this.cursor.getColumnIndex("title");
			this.artistColumn = this.cursor.getColumnIndex("artist");
			this.albumColumn = this.cursor.getColumnIndex("album");
			this.durationColumn = this.cursor.getColumnIndex("duration");
			this.j(0, this.getItemCount());
		}
		MusicPickerPeer peer = fallbackRef;
		// The reveal happens once while contentShown is false; setUpViews resets the flag.
		if (!peer.contentShown)
		{
			peer.contentShown = true;

			if (peer.loadingView != null)
			{
				Animation loadOut = AnimationUtils.loadAnimation(peer.activity2, android.R.anim.fade_out);
				peer.loadingView.startAnimation(loadOut);
				// 8 is View.GONE and 0 is View.VISIBLE; each view is hidden or shown right after
				// its fade starts.
				peer.loadingView.setVisibility(8);
			}

			if (peer.contentView != null)
			{
				Animation contentIn = AnimationUtils.loadAnimation(peer.activity2, android.R.anim.fade_in);
				peer.contentView.startAnimation(contentIn);
				peer.contentView.setVisibility(0);
			}
		}
	} // swapCursor

	/**
	 * selectedId starts at -1. The second peer is the one swapCursor reads for the loading and
	 * content views.
	 */
	public TrackAdapter(MusicPickerPeer trackPickedCallback, MusicPickerPeer audioPreviewCallback)
	{
		this.selectedId = -1;
		this.activityRef = trackPickedCallback;
		this.fallbackRef = audioPreviewCallback;
	}
}
