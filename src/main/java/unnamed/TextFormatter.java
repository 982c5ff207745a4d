package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Iterator;

/**
 * Turns FormattedText messages into styled text and plain strings into FormattedText.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /**
     * Builds the runs' text in order. A run with a color (presence bit 0x100) gets that color; a run
     * with a command (bit 0x800) gets the span the provider makes for it, when there is a provider.
     * A null text gives empty text; a text without runs gives its plain text. The context and the
     * last flag change nothing here: callers pass null and false on the common path.
     */
    public static Spanned format(Context context, FormattedText text, SpanProvider spanProvider, boolean flag) {
        if (text == null) {
            return new SpannedString("");
        }
        if (text.items.isEmpty()) {
            return new SpannedString(text.text);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Iterator iterator = text.items.iterator();
        while (iterator.hasNext()) {
            TextRun run = (TextRun) iterator.next();
            int start = builder.length();
            builder.append(run.name);
            int end = builder.length();
            if (end == start) {
                continue;
            }
            if ((run.bitField & 0x100) != 0) {
                builder.setSpan(new ForegroundColorSpan(run.sortOrder), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanProvider != null && (run.bitField & 0x800) != 0 && run.navigationCommand != null) {
                ClickableSpan span = spanProvider.createSpan(run.navigationCommand);
                if (span != null) {
                    builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return new SpannedString(builder);
    }

    /** The text of the request with its links made clickable by the request's span provider. */
    public static Spanned format(LinkedText linkedText) {
        return format(linkedText.context, linkedText.text, linkedText.spanProvider, false);
    }

    /** Whether any run of the text carries a command (presence bit 0x800), i.e. is a link. */
    public static boolean hasLinks(FormattedText text) {
        Iterator iterator = text.items.iterator();
        while (iterator.hasNext()) {
            if ((((TextRun) iterator.next()).bitField & 0x800) != 0) {
                return true;
            }
        }
        return false;
    }

    /** One run for each string, in order (a null string gives an empty run). */
    public static FormattedText format(String... texts) {
        GeneratedMessageLite.Builder builder = FormattedText.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        FormattedText instance = (FormattedText) BuilderAccess.instance(builder);
        instance.ensureRunsIsMutable();
        for (String text : texts) {
            instance.items.add(toTextRun(text));
        }
        return (FormattedText) builder.build();
    }

    /** A run holding the string (a null string gives an empty run). */
    private static TextRun toTextRun(String text) {
        GeneratedMessageLite.Builder runBuilder = TextRun.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(runBuilder);
        TextRun run = (TextRun) BuilderAccess.instance(runBuilder);
        run.bitField |= 1;
        run.name = text == null ? "" : text;
        return (TextRun) runBuilder.build();
    }

    /**
     * The parts in order with the delimiter between each two, keeping their spans. No parts (or
     * null) gives empty text.
     */
    public static CharSequence join(CharSequence delimiter, CharSequence... parts) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (parts == null) {
            return builder;
        }
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                builder.append(delimiter);
            }
            builder.append(parts[i]);
        }
        return builder;
    }

    /** As join(delimiter, parts...), over the parts in iteration order. */
    public static CharSequence join(CharSequence delimiter, Iterable parts) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (!first) {
                builder.append(delimiter);
            }
            builder.append((CharSequence) part);
            first = false;
        }
        return builder;
    }
}
