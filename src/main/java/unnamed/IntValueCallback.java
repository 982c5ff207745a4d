/*
 * Applies an int position and a target object when a result arrives, with the action chosen by
 * caseId. Case 0 ignores the result and restores a seek bar preference's saved progress. Case 1
 * shows a voice search response, but only for the fragment's current request while the fragment is
 * still live. Any other caseId treats the result as a TextSlotReceiver and hands it the position
 * and the target cast to String. The two constructors differ only in argument order and the
 * declared type of target.
 */
package unnamed;

import com.google.android.apps.youtube.music.voice.views.NestedScrollListeningFrameLayout;
import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStoreSeekBarPreference;

public final class IntValueCallback implements BitmapCallback
{
    /**
     * Takes the position first and a String target; the other constructor accepts any object as
     * target, with position second.
     */
    public IntValueCallback(final int position, final String target, final int caseId) {
        this.caseId = caseId;
        this.position = position;
        this.target = target;
    }
    
    @Override
    public final void onResult(final Object o) {
        switch (this.caseId) {
            // Here the result itself is the receiver, and target must be a String or null for the
            // cast to succeed.
            default: {
                ((TextSlotReceiver)o).onTextAt(this.position, (String)this.target);
                break;
            }
            case 1: {
                final SearchResponse response = (SearchResponse)o;
                // A null response is ignored without any further checks.
                if (response != null) {
                    final int position = this.position;
                    final VoiceSearchFragment voiceSearchFragment = (VoiceSearchFragment)this.target;
                    // The position acts as a request id: a response built for request 3 is dropped
                    // if the fragment has since moved to request 4, or has been destroyed or
                    // detached.
                    if (voiceSearchFragment.requestId == position && !voiceSearchFragment.isDestroyed && !UiHelpers.isNotAttached((BaseFragment)this.target)) {
                        final NestedScrollListeningFrameLayout layout = voiceSearchFragment.listeningLayout;
                        // With no listening layout, the response is dropped even though it matched
                        // the current request.
                        if (layout != null) {
                            UiHelpers.applyLayoutConfig(layout, voiceSearchFragment.layoutConfig.value);
                            voiceSearchFragment.listeningLayout.setVisibility(0);
                            voiceSearchFragment.showResult(voiceSearchFragment.resultRenderer.render(response), voiceSearchFragment.listeningLayout);
                        }
                    }
                }
                break;
            }
            // The result is ignored; only the stored position and target are used.
            case 0: {
                ((ProtoDataStoreSeekBarPreference)this.target).setSavedProgress(this.position);
                break;
            }
        }
    }
    
    private final int caseId;
    public final int position;
    public final Object target;
    
    public IntValueCallback(final Object target, final int position, final int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.position = position;
    }
}
