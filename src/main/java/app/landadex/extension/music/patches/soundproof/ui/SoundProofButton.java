package app.landadex.extension.music.patches.soundproof.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import app.landadex.extension.music.patches.soundproof.SoundProofManager;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.ResourceUtils;
import app.landadex.extension.shared.StringRef;

/**
 * Button in the Now Playing action row showing the current artist's status. Tapping it opens the
 * {@link SoundProofSheet}. The icon is dimmed while skipping AI artists is off.
 */
@SuppressWarnings("unused")
public final class SoundProofButton extends ImageView implements SoundProofManager.StateListener {

    /**
     * Spacer view that takes the button's place while the button is hidden.
     */
    private static final String REPLACED_SPACER_ID = "landadex_soundproof_spacer";

    /**
     * Fully opaque while skipping is on. 102 of 255 is about 40% opacity while it is off.
     */
    private static final int SKIP_ON_ICON_ALPHA = 255;
    private static final int SKIP_OFF_ICON_ALPHA = 102;

    public SoundProofButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        setContentDescription(StringRef.str("landadex_music_soundproof_button_description"));
        setOnClickListener(view -> SoundProofSheet.show(getContext()));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        try {
            // The setting is read once per attach. While it is off, no listener is registered and
            // the spacer stays visible instead.
            boolean shown = Settings.SOUNDPROOF_SHOW_BUTTON.get();
            setShown(shown);
            if (shown) {
                // setShown runs first. If the spacer lookup throws, the catch below logs it and
                // the listener is never added.
                SoundProofManager.getInstance().addListener(this);
                // This syncs the icon and alpha right away, so they don't wait for the next state
                // change.
                onStateChanged();
            }
        } catch (Exception ex) {
            Logger.printException(() -> "SoundProof button attach failure", ex);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // This mirrors the condition in onAttachedToWindow, because the listener is only
        // registered when the setting is on.
        if (Settings.SOUNDPROOF_SHOW_BUTTON.get()) {
            SoundProofManager.getInstance().removeListener(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onStateChanged() {
        SoundProofManager manager = SoundProofManager.getInstance();
        setImageDrawable(StatusAppearance.iconOf(manager.getCurrentAssessment().status()));
        setImageAlpha(manager.isSkipEnabled() ? SKIP_ON_ICON_ALPHA : SKIP_OFF_ICON_ALPHA);
    }

    /**
     * Shows the button and hides the spacer beside it, or the reverse.
     */
    private void setShown(boolean shown) {
        // The parent must contain a view with the spacer id. The two views always get opposite
        // visibilities, so exactly one occupies the slot.
        setVisibility(shown ? View.VISIBLE : View.GONE);
        ((View) getParent())
                .findViewById(ResourceUtils.getIdIdentifier(REPLACED_SPACER_ID))
                .setVisibility(shown ? View.GONE : View.VISIBLE);
    }
}
