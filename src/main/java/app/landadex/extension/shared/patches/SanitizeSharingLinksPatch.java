package app.landadex.extension.shared.patches;

import android.net.Uri;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.settings.SharedSettings;

/**
 * Takes the tracking parameters out of the links the app shares.
 */
@SuppressWarnings("unused")
public final class SanitizeSharingLinksPatch {
    /** Query parameters that only track who shared a link. */
    private static final Set<String> TRACKING_PARAMETERS = Set.of("si", "feature", "pp", "utm_source",
            "utm_medium", "utm_campaign", "utm_term", "utm_content");

    private static final Pattern LINK = Pattern.compile("https?://\\S+");

    private SanitizeSharingLinksPatch() {
    }

    /**
     * Injection point: the text that is shared.
     *
     * @return The text with every link in it sanitized; the text as it is when the setting is off.
     */
    public static String sanitize(CharSequence text) {
        if (text == null) return null;
        final String original = text.toString();
        if (!SharedSettings.SANITIZE_SHARING_LINKS.get()) return original;
        try {
            final Matcher matcher = LINK.matcher(original);
            final StringBuilder result = new StringBuilder(original.length());
            while (matcher.find()) {
                matcher.appendReplacement(result, Matcher.quoteReplacement(sanitizeLink(matcher.group())));
            }
            matcher.appendTail(result);
            return result.toString();
        } catch (Exception ex) {
            Logger.printException(() -> "sanitize failure: " + original, ex);
            return original;
        }
    }

    private static String sanitizeLink(String link) {
        final Uri uri = Uri.parse(link);
        if (uri.isOpaque() || uri.getQuery() == null) return link;
        final Uri.Builder builder = uri.buildUpon().clearQuery();
        boolean removed = false;
        for (String name : uri.getQueryParameterNames()) {
            if (TRACKING_PARAMETERS.contains(name)) {
                removed = true;
                continue;
            }
            for (String value : uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value);
            }
        }
        return removed ? builder.build().toString() : link;
    }
}
