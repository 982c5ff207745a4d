/*
 * Reacts to focus changes on the media-gen input by toggling a disclaimer and switching the
 * window's soft input mode while focused. On focus gain it saves the current mode from the dialog
 * window or the activity window into the peer's sessionInfo and applies a mode chosen by API
 * level; on focus loss it restores and clears that saved mode and hides the input view if a
 * keyboard request was pending. Every call ends by refreshing the send button.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.libraries.youtube.creation.editor.image.mediagen.MediaGenInputView;

import java.util.Optional;

public final class MediaGenFocusListener implements View.OnFocusChangeListener {
    public final MediaGenInputViewPeer peer;
    public final Clock3 helper;
    public final MediaGenInputView inputView;

    public MediaGenFocusListener(MediaGenInputViewPeer mediaGenInputViewPeer, Clock3 helper, MediaGenInputView mediaGenInputView) {
	this.peer = mediaGenInputViewPeer;
	this.helper = helper;
	this.inputView = mediaGenInputView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
	Optional optional;
	MediaGenInputViewPeer mediaGenInputViewPeer = this.peer;
	TextView textView = mediaGenInputViewPeer.disclaimerText;
	// A null or empty disclaimer keeps its current visibility.
	if (textView != null && textView.getText() != null) {
	    boolean z = true;
	    if (textView.getText().length() == 0) {
		z = false;
	    }
	    if (z) {
		// The disclaimer is only shown on the first focus gain.
		if (!hasFocus || mediaGenInputViewPeer.layoutPending.get()) {
		    z = false;
		}
		// 0 shows the view and 8 hides it, so any focus loss hides a non-empty disclaimer.
		textView.setVisibility((!z) ? 8 : 0);
		if (z) {
		    mediaGenInputViewPeer.layoutPending.set(true);
		    Fragment fragment2 = mediaGenInputViewPeer.fragment;
		    // The callback is registered only when the peer has a fragment, but layoutPending is
		    // set either way.
		    if (fragment2 != null) {
			FragmentFutures.addCallback(fragment2, this.helper.getOptions(MediaGenInputViewPeer.DEFAULT_OPTIONS), new ActionRunnable4(13), new ActionRunnable4(14));
		    }
		}
	    }
	}
	if (hasFocus) {
	    // Remember the current soft input mode so it can be restored on focus loss.
	    Fragment fragment22 = mediaGenInputViewPeer.fragment;
	    if (fragment22 instanceof DialogFragment) {
		Window dialogWindow = MediaGenInputViewPeer.getDialogWindow((DialogFragment) fragment22);
		if (dialogWindow == null) {
		    Log.w("MediaGenInputViewPeer", "Invalid State: windows is null");
		    optional = Optional.empty();
		} else {
		    optional = Optional.of(Integer.valueOf(dialogWindow.getAttributes().softInputMode));
		}
	    } else if (fragment22 != null && fragment22.getActivity() != null) {
		Window activityWindow = MediaGenInputViewPeer.getActivityWindow(fragment22);
		if (activityWindow == null) {
		    Log.w("MediaGenInputViewPeer", "Invalid State: windows is null");
		    optional = Optional.empty();
		} else {
		    optional = Optional.of(Integer.valueOf(activityWindow.getAttributes().softInputMode));
		}
	    } else {
		optional = Optional.empty();
	    }
	    mediaGenInputViewPeer.sessionInfo = optional;
	    // Mode 32 is applied below API 31 and 48 from API 31 on.
	    if (Build.VERSION.SDK_INT < 31) {
		MediaGenInputViewPeer.setSoftInputMode(mediaGenInputViewPeer.fragment, 32);
	    } else {
		MediaGenInputViewPeer.setSoftInputMode(mediaGenInputViewPeer.fragment, 48);
	    }
	} else {
	    Optional optional2 = mediaGenInputViewPeer.sessionInfo;
	    // The saved Integer goes to setSoftInputMode for the fragment reached through this
	    // consumer's target, only when a mode was saved.
	    CaseConsumer2 restoreMode = new CaseConsumer2(mediaGenInputViewPeer, 2);
	    if (optional2.isPresent()) {
		Object savedMode = optional2.get();
		MediaGenInputViewPeer.setSoftInputMode(((MediaGenInputViewPeer) restoreMode.target).fragment, (Integer) savedMode);
	    }
	    // Cleared so a later focus loss without a fresh gain restores nothing.
	    mediaGenInputViewPeer.sessionInfo = Optional.empty();
	    if (mediaGenInputViewPeer.keyboardRequested) {
		MediaGenInputView inputView2 = this.inputView;
		mediaGenInputViewPeer.keyboardRequested = false;
		inputView2.setVisibility(8);
	    }
	}
	mediaGenInputViewPeer.updateSendButton();
    }
}
