/*
 * Mirrors a TextState into the public labelView, which may be null, in which case view updates are
 * skipped. Text and visibility are pushed only when either differs from the state in key, and the
 * placeholder "<NONE>" is replaced by a resource string. The final visibility is recomputed on
 * every call from the visible argument and shouldShow, using the public allowed field.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class TextVisibilityPresenter extends BaseSimplePresenter {
    public LabelView labelView;
    private final Context context;
    public boolean enabled;
    public PlaybackHelper helper;
    private final int defaultTextRes;
    private final CachedEntityStore experiments;
    public boolean allowed;

    public TextVisibilityPresenter(
        final Context context,
        final CachedEntityStore experiments) {
        super(TextState.getDefaultBuilder().build());
        // Throws NullPointerException for a null context before it is stored.
        context.getClass();
        this.context = context;
        this.defaultTextRes = 2132017431;
        this.experiments = experiments;
    }

    @Override
    public final void onChanged(Object value, boolean visible) {
        TextState state = (TextState)value;
        CharSequence text = state.text;
        boolean shown = state.visible;

        boolean sameText = TextUtils.equals(((TextState)this.key).text, text);

        if(!sameText || ((TextState)this.key).visible != shown) {
            if(!shown) {
                LabelView labelView = this.labelView;
                if(labelView != null) {
                    labelView.setVisibility(8);
                }
            } else {
                boolean isPlaceholder = TextUtils.equals(text, "<NONE>");
                if(isPlaceholder) {
                    Context context = this.context;
                    int textRes = this.defaultTextRes;
                    text = context.getResources().getString(textRes);
                }

                LabelView labelView = this.labelView;
                if(labelView != null) {
                    labelView.textView.setText(text);
                }
            }
        }

        LabelView labelView = this.labelView;
        if(labelView != null) {
            int visibility;
            // Shown only when the caller passes visible and shouldShow agrees; otherwise 8
            // (View.GONE).
            if(visible && this.shouldShow(shown, this.allowed)) {
                visibility = 0;
            } else {
                visibility = 8;
            }

            labelView.setVisibility(visibility);
        }
    }

    /**
     * disableAdLabel hides the label outright; otherwise showing needs shown to be true and the
     * second argument false, and onChanged passes allowed as that argument.
     */
    public final boolean shouldShow(boolean shown, boolean suppressed) {
        AdsExperimentConfig config = CommonUtils.getConfigOrDefault(this.experiments);
        if(config != null && config.disableAdLabel) {
            return false;
        } else {
            return shown && !suppressed;
        }
    }
}
