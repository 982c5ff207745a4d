/*
 * Controls a screen that lists local audio tracks and returns the chosen one to its caller. The
 * constructor starts an account visit whose continuation gets this peer. setUpViews inflates the
 * layout, attaches a TrackAdapter that points back to this peer, and starts loader 1 with this
 * peer as its callbacks. onCreateLoader builds a MediaCursorLoader, and onLoadFinished hands the
 * cursor to the adapter and toggles the empty view. The OK and cancel buttons end the activity,
 * and mediaPlayer and playingId are always cleared together when playback stops.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.youtube.music.activities.MusicPickerActivity;

public final class MusicPickerPeer extends PeerHolder implements View.OnClickListener, MediaPlayer.OnCompletionListener, LoaderCallbacks
{
	public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/activities/MusicPickerActivityPeer");
	public View contentView;
	public final ClockworkEventLogger musicPrefs;
	public final AccountVisitor subscriber;
	public final BackgroundTaskScheduler accountPrefs;
	public TrackAdapter adapter;
	public View loadingView;
	public RecyclerView recyclerView;
	/**
	 * The URI returned to the caller on OK; while it is null, OK leaves the screen open.
	 */
	public Uri resultUri;
	/**
	 * When null, the loader is built with only the activity; otherwise the loader queries this URI
	 * with PROJECTION.
	 */
	public Uri selectedUri;
	/**
	 * -1 means no track is playing; it is reset whenever the player is released or completes.
	 */
	public long playingId;
	public MediaPlayer mediaPlayer;
	/**
	 * False until the first cursor swap; TrackAdapter.swapCursor sets it and swaps the loading
	 * view for the content view only once.
	 */
	public boolean contentShown;
	private View emptyView;
	public final MusicPickerActivity activity2;
	/**
	 * TrackAdapter looks up _id, title, artist, album and duration in these columns by name.
	 */
	private static final String[] PROJECTION = new String[] {"_id", "title", "title_key", "album", "artist", "artist_id", "duration", "track"};

	public MusicPickerPeer(MusicPickerActivity activity2, AccountVisitor subscriber, ClockworkEventLogger musicPrefs, BackgroundTaskScheduler accountPrefs)
	{
		this.playingId = -1;
		this.activity2 = activity2;
		this.subscriber = subscriber;
		this.musicPrefs = musicPrefs;
		this.accountPrefs = accountPrefs;

		VisitorOptionsBuilder options = VisitorOptions.builder(activity2);
		options.require(RequiredFeature.class);

		// The visit requires RequiredFeature, and its result goes to a CreationActivityCallbacks
		// built with this peer and the code 1.
		subscriber.visit(options.build()).then(new CreationActivityCallbacks(this, 1));
	}

	@Override
	public final DataLoader onCreateLoader()
	{
		if (this.selectedUri == null)
		{
			return new MediaCursorLoader(this.activity2);
		}
		Uri selectedUri = this.selectedUri;
		return new MediaCursorLoader(this.activity2, selectedUri, PROJECTION);
	} // onCreateLoader

	@Override
	public final void onLoadFinished(Object data)
	{
		MusicPickerActivity activity2 = this.activity2;
		Cursor cursorData = (Cursor) data;

		// Results that arrive after the activity is no longer alive are dropped, so no view is
		// touched.
		if (MusicUtils2.isActivityAlive(activity2))
		{
			TrackAdapter adapter = this.adapter;
			// Results that arrive before setUpViews has created the adapter are ignored.
			if (adapter != null)
			{
				adapter.swapCursor(cursorData);
				if (this.emptyView != null)
				{
					TrackAdapter adapter2 = this.adapter;
					int count = adapter2.getItemCount();
					View emptyView = this.emptyView;
					// 0 is View.VISIBLE and 8 is View.GONE: the empty view shows only when the
					// adapter reports zero rows.
					if (count == 0)
					{
						emptyView.setVisibility(0);
					}
					else
					{
						emptyView.setVisibility(8);
					}
				}
			}
		}
	} // onLoadFinished

	@Override
	public final void onLoaderReset()
	{
		if (MusicUtils2.isActivityAlive(this.activity2))
		{
			RecyclerView recyclerView = this.recyclerView;
			if (recyclerView != null)
			{
				// Detaches the adapter so the list stops drawing rows from a cursor that is being
				// reset.
				recyclerView.setAdapter(null);
			}
		}
	} // onLoaderReset

	public final void setUpViews()
	{
		MusicPickerActivity activity2 = this.activity2;

		// ColorDrawable(0) is a fully transparent colour, so the window background is cleared.
		activity2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		activity2.setContentView(R.layout.music_picker_activity);

		RecyclerView list = (RecyclerView) this.activity2.findViewById(android.R.id.list);
		this.recyclerView = list;
		list.setLayoutManager(new LinearLayoutManager(this.activity2));

		MusicPickerPeer trackRef = this;
		MusicPickerPeer audioRef = this;

		// This peer fills both adapter roles; swapCursor uses the second one to reveal the
		// content.
		TrackAdapter adapter = new TrackAdapter(trackRef, audioRef);
		this.adapter = adapter;
		this.recyclerView.setAdapter(adapter);

		ListItemDecoration decoration = new ListItemDecoration(this.activity2);
		this.recyclerView.aI(decoration);
		this.recyclerView.setSaveEnabled(true);

		this.loadingView = this.activity2.findViewById(R.id.loading);
		this.contentView = this.activity2.findViewById(R.id.content);
		this.emptyView = this.activity2.findViewById(android.R.id.empty);

		this.activity2.findViewById(R.id.ok_button).setOnClickListener((View.OnClickListener) this);
		this.activity2.findViewById(R.id.cancel_button).setOnClickListener((View.OnClickListener) this);
		this.contentShown = false;
		// The loader is started last, after the adapter and the loading, content and empty views
		// have been assigned, because onLoadFinished and swapCursor read them.
		LoaderRegistry.forOwner(this.activity2).initLoader(1, (LoaderCallbacks) this);
	} // setUpViews

	/**
	 * Does nothing when no player exists. Otherwise it stops, releases and drops the player, and
	 * resets playingId so that no row counts as playing.
	 */
	public final void releasePlayer()
	{
		MediaPlayer mediaPlayer = this.mediaPlayer;
		if (mediaPlayer != null)
		{
			mediaPlayer.stop();
			this.mediaPlayer.release();
			this.mediaPlayer = null;
			this.playingId = -1;
		}
	} // releasePlayer

	@Override
	public final void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id.ok_button)
		{
			Uri resultUri = this.resultUri;
			if (resultUri != null)
			{
				MusicPickerActivity activity2 = this.activity2;
				// -1 is Activity.RESULT_OK; the chosen URI is sent back as the intent data.
				activity2.setResult(-1, new Intent().setData(resultUri));
				activity2.finish();
				return;
			}
			return;
		}
		if (id == R.id.cancel_button)
		{
			this.activity2.finish();
		}
	}

	@Override
	public final void onCompletion(MediaPlayer mp)
	{
		// The identity check ignores completion from a player that is no longer the current one.
		// Invalidating the list redraws it so the rows can reflect the cleared playingId.
		if (this.mediaPlayer == mp)
		{
			mp.stop();
			mp.release();
			this.mediaPlayer = null;
			this.playingId = -1;
			RecyclerView rv = this.recyclerView;
			if (rv != null)
			{
				rv.invalidate();
			}
		}
	} // onCompletion
}
