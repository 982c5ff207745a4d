package unnamed;

import android.content.Context;

/**
 * Text to be shown with clickable links: the context it is shown in, the text, and the provider
 * of the spans for its runs' commands. TextFormatter.format(LinkedText) builds it.
 */
public final class LinkedText {
    public final Context context;
    public final FormattedText text;
    public final SpanProvider spanProvider;

    public LinkedText(Context context, FormattedText text, SpanProvider spanProvider) {
        this.context = context;
        this.text = text;
        this.spanProvider = spanProvider;
    }
}
