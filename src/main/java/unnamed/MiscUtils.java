/*
 * Static helpers: building a query string from per-key providers, creating a PlayerFlags builder
 * holding a session id, and turning clickable command spans into rounded label spans.
 */
package unnamed;

import android.text.Spannable;


import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class MiscUtils {
    public MiscUtils() {
        java.util.Collections.synchronizedMap(new WeakHashMap());
        java.util.Collections.synchronizedMap(new WeakHashMap());
        java.util.Collections.synchronizedMap(new WeakHashMap());
    }

    /**
     * Each key of prefixToProvider becomes a parameter whose value its provider resolves from
     * mapToString; providers returning null are skipped. Example: a→"1", b→null, c→"3" yields
     * "a=1&c=3", ordered by the map's key iteration. An empty result stays "".
     */
    public static String buildQueryString(Map mapToString, Map prefixToProvider) {
        StringBuilder builder = new StringBuilder();
        for (String key : (Set<String>) prefixToProvider.keySet()) {
            String resolve = ((QueryParamProvider) prefixToProvider.get(key)).resolve(mapToString);
            if (resolve != null) {
                builder.append(key);
                builder.append('=');
                builder.append(resolve);
                builder.append('&');
            }
        }
        if (builder.length() > 0) {
            // Removes the '&' left after the last appended pair.
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    public static final GeneratedMessageLite.Builder newPlayerFlags(ByteString sessionId) {
        GeneratedMessageLite.Builder createBuilder = PlayerFlags.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite runs before the message is touched, so the writes below land on the
        // builder's own instance.
        BuilderAccess.copyOnWrite(createBuilder);
        PlayerFlags playerFlags = (PlayerFlags) BuilderAccess.instance(createBuilder);
        // Marks sessionId as set alongside assigning it.
        playerFlags.bitField |= 1;
        playerFlags.sessionId = sessionId;
        return createBuilder;
    }

    /**
     * Adds a RoundedLabelSpan over the range of each CommandClickableSpan whose command carries a
     * non-empty caption extension text, then removes every CommandClickableSpan, labelled or not.
     * The four numeric arguments go unchanged to each RoundedLabelSpan.
     */
    public static void applyRoundedLabels(Spannable spannable, float f, float f2, float f3, int i) {
        if (spannable.length() != 0) {
            for (CommandClickableSpan commandClickableSpan : (CommandClickableSpan[]) spannable.getSpans(0, spannable.length(), CommandClickableSpan.class)) {
                GeneratedMessageLite.ExtendableMessage command = commandClickableSpan.command;
                if (command != null) {
                    GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, checkIsLite);
                    if (ExtensionAccess.hasField(command, checkIsLite)) {
                        GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                        ExtensionAccess.verifyExtensionContainingType(command, checkIsLite2);
                        // A null stored value falls back to the extension's default value.
                        Object value = ExtensionAccess.getField(command, checkIsLite2);
                        String str = ((CaptionText) (value == null ? checkIsLite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite2, value))).text;
                        if (!str.isEmpty()) {
                            int spanStart = spannable.getSpanStart(commandClickableSpan);
                            int spanEnd = spannable.getSpanEnd(commandClickableSpan);
                            // Skips spans that are no longer attached or that cover an empty
                            // range.
                            if (spanStart != -1 && spanEnd != -1 && spanStart < spanEnd) {
                                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
                                // either edge does not extend the label.
                                spannable.setSpan(new RoundedLabelSpan(str, f, f2, f3, i, false), spanStart, spanEnd, 33);
                            }
                        }
                    }
                }
            }
            // Runs as a separate pass after labelling, so the first loop iterates over an
            // unchanged set of spans.
            for (CommandClickableSpan commandClickableSpan2 : (CommandClickableSpan[]) spannable.getSpans(0, spannable.length(), CommandClickableSpan.class)) {
                spannable.removeSpan(commandClickableSpan2);
            }
        }
    }

    public MiscUtils(byte[] bArr) {
        new WeakHashMap();
    }
}
