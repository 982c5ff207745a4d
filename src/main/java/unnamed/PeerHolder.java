/*
 * Base type that carries a public reference to a MusicPickerActivity.
 */
package unnamed;

import com.google.android.apps.youtube.music.activities.MusicPickerActivity;

public class PeerHolder
{
	public MusicPickerActivity activity;
}
