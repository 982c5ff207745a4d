/*
 * Builds coarse, path-free labels for media URIs, reports events, and counts element kinds in a
 * composition proto. redactUri picks a label from the lowercased scheme, or else from the
 * canonical file path's prefix; it uses stripFileScheme and the app's data directory from the
 * Context. reportEvent sends each message to the injected ErrorReporter3 and also writes it to the
 * class's GoogleLogger. The three static counters each walk the composition's element list once
 * and keep no state, so they can be called in any order.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;

import com.google.protos.youtube.api.innertube.CompositionProto$Composition;

import java.util.Optional;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ExtensionAccess;

public final class ShortsC2paLogger {
    private final Context context;
    public final Clock3 provenanceHelper;
    public final Optional providedMetadataHook;
    private final ErrorReporter3 eventLogger;
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/common/provenance/ShortsC2paLogger");

    public ShortsC2paLogger(Context context, Clock3 provenanceHelper, ErrorReporter3 errorReporter, Optional providedMetadataHook) {
        // getClass() throws NullPointerException on a null argument, so these two dependencies
        // fail fast here; context and providedMetadataHook are not checked.
        provenanceHelper.getClass();
        errorReporter.getClass();
        this.context = context;
        this.provenanceHelper = provenanceHelper;
        this.eventLogger = errorReporter;
        this.providedMetadataHook = providedMetadataHook;
    }

    public static final String stripFileScheme(String path) {
        if (!StringsKt.startsWith(path, "file://", true)) {
            return path;
        }
        String substring = path.substring(7);
        substring.getClass();
        return substring;
    }

    /** Reduces a URI to a coarse description of where it points, without the full path. */
    public final String redactUri(String uriString) {
        if (StringsKt.isBlank(uriString)) {
            return "empty";
        }
        Uri uri = null;
        // A parse failure is swallowed, which leaves uri null so the scheme falls back to
        // "unknown" and the string is then treated as a file path.
        try {
            uri = Uri.parse(uriString);
            uri.getClass();
        } catch (Exception unused) {
        }
        String scheme = "unknown";
        if (uri != null) {
            scheme = uri.getScheme();
            if (scheme == null) {
                scheme = "unknown";
            } else {
                scheme.getClass();
                // Lowercasing with Locale.ROOT makes "CONTENT" match the "content" check below
                // regardless of the device locale.
                String lowerCase = scheme.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                scheme = lowerCase;
            }
        }
        if (Intrinsics.areEqual(scheme, "content")) {
            CharSequence authority = "unknown";
            if (uri != null) {
                String parsedAuthority = uri.getAuthority();
                if (parsedAuthority != null) {
                    authority = parsedAuthority;
                }
            }
            // Content URIs keep only the authority and never reach the file-path logic below.
            return "content://" + authority;
        }
        String path = stripFileScheme(uriString);
        File file = new File(path);
        String name = file.getName();
        name.getClass();
        // The extension comes from the last dot of the file name, or is empty if there is none;
        // for "clip.c2pa_tmp_42" the raw extension "c2pa_tmp_42" is folded to ".c2pa_tmp".
        String rawExtension = StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
        rawExtension.getClass();
        String extension = "";
        if (rawExtension.length() != 0) {
            if (StringsKt.startsWith(rawExtension, "c2pa_tmp_", false)) {
                extension = ".c2pa_tmp";
            } else {
                extension = ".".concat(rawExtension);
            }
        }
        String canonicalPath = null;
        try {
            // getCanonicalPath resolves "." and ".." segments, so prefix checks run on the
            // resolved location rather than the literal string; an I/O failure yields the
            // invalid-path label.
            canonicalPath = file.getCanonicalPath();
        } catch (Exception e) {
        }
        if (canonicalPath == null) {
            return "file://<invalid_path>".concat(extension);
        }
        String dataDir = this.context.getApplicationInfo().dataDir;
        // Order matters: the system prefixes are tested first, and the app data directory is
        // tested before the generic "/data/" prefix, so a path under both gets the more specific
        // app_data label.
        if (StringsKt.startsWith(canonicalPath, "/system/", false)) {
            return "file://<system>/*" + extension;
        }
        if (StringsKt.startsWith(canonicalPath, "/sys/", false)) {
            return "file://<sys>/*" + extension;
        }
        // dataDir is only null-checked once the system branches have been passed, so a null value
        // throws only for paths that reach this point.
        dataDir.getClass();
        if (StringsKt.startsWith(canonicalPath, dataDir, false)) {
            // The parent name comes from the unresolved File, not from the canonical path.
            File parentFile = file.getParentFile();
            CharSequence parentName = null;
            if (parentFile != null) {
                parentName = parentFile.getName();
            }
            if (parentName == null) {
                parentName = "";
            }
            return "file://<app_data>/" + ((Object) parentName) + "/*" + extension;
        }
        if (StringsKt.startsWith(canonicalPath, "/data/", false)) {
            return "file://<data>/*" + extension;
        }
        if (!StringsKt.startsWith(canonicalPath, "/storage/", false) && !StringsKt.startsWith(canonicalPath, "/sdcard/", false)) {
            return "file://<other>/*" + extension;
        }
        List parts = StringsKt.split(canonicalPath, new String[]{"/"}, false, 0);
        if (parts.size() > 5) {
            return "file://<storage>/" + parts.get(4) + "/*" + extension;
        }
        return "file://<storage>/*" + extension;
    }

    /**
     * Builds one error record with a fixed category and sends it to the event logger, then mirrors
     * the message locally.
     */
    public final void reportEvent(String msg, ErrorLevel level, Throwable cause) {
        ErrorBuilder2 builder = ClientErrorLoggable.builder();
        builder.setMessage(msg);
        builder.setLevel(level);
        builder.category = 40;
        builder.setThrowableException(cause);
        this.eventLogger.log(builder.build());
        // Only the warning level is logged at warning; every other level, including informational
        // ones, goes out as severe.
        if (level == ErrorLevel.ERROR_LEVEL_WARNING) {
            LOGGER.atWarning().withCause(cause).withInjectedLogSite("com/google/android/libraries/youtube/creation/common/provenance/ShortsC2paLogger", "logCel", 226, "ShortsC2paLogger.kt").log("%s", msg);
        } else {
            LOGGER.atSevere().withCause(cause).withInjectedLogSite("com/google/android/libraries/youtube/creation/common/provenance/ShortsC2paLogger", "logCel", 232, "ShortsC2paLogger.kt").log("%s", msg);
        }
    }

    /**
     * Counts elements whose kind is SpecialEntry (case 6) or AlternateSpecialEntry (case 4) with
     * the lowest bit of bitField0_ set. An element has one kindCase, so it adds at most one.
     */
    public static final int countSpecialEntries(CompositionProto$Composition composition) {
        Iterator it = composition.elements.iterator();
        int i = 0;
        while (it.hasNext()) {
            CompositionElement element = (CompositionElement) it.next();
            int kindCase = element.kindCase;
            if (kindCase == 6) {
                if ((((kindCase == 6 ? (SpecialEntry) element.kind : SpecialEntry.DEFAULT_INSTANCE).bitField0_ & 1) != 0)) {
                    i++;
                }
            }
            int otherKindCase = element.kindCase;
            if (otherKindCase == 4) {
                if ((((otherKindCase == 4 ? (AlternateSpecialEntry) element.kind : AlternateSpecialEntry.DEFAULT_INSTANCE).bitField0_ & 1) != 0)) {
                    i++;
                }
            }
        }
        return i;
    }

    /**
     * Counts elements whose kind is FlaggedSegment (case 3) and whose bitField0_ has its lowest
     * bit set.
     */
    public static final int countFlaggedSegments(CompositionProto$Composition composition) {
        Iterator it = composition.elements.iterator();
        int i = 0;
        while (it.hasNext()) {
            CompositionElement element = (CompositionElement) it.next();
            int kindCase = element.kindCase;
            if (kindCase == 3 && (((kindCase == 3 ? (FlaggedSegment) element.kind : FlaggedSegment.DEFAULT_INSTANCE).bitField0_ & 1) != 0)) {
                i++;
            }
        }
        return i;
    }

    /**
     * Sums the entry counts of the ListMessage2 extension across all elements. For example,
     * elements holding 2 and 3 entries plus one without the extension give 5.
     */
    public static final int countEffects(CompositionProto$Composition composition) {
        Iterator it = composition.elements.iterator();
        int i = 0;
        while (it.hasNext()) {
            CompositionElement element = (CompositionElement) it.next();
            GeneratedMessageLite.ExtendableMessage metadata = element.metadata;
            // A missing metadata message is replaced by the default instance, so hasField is false
            // and the element adds nothing.
            if (metadata == null) {
                metadata = ElementMetadata.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extension = ListMessage2.extension;
            GeneratedMessageLite.GeneratedExtension liteExtension = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(metadata, liteExtension);
            if (ExtensionAccess.hasField(metadata, liteExtension)) {
                GeneratedMessageLite.ExtendableMessage metadataForRead = element.metadata;
                if (metadataForRead == null) {
                    metadataForRead = ElementMetadata.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension readExtension = ExtensionAccess.checkIsLite(extension);
                ExtensionAccess.verifyExtensionContainingType(metadataForRead, readExtension);
                Object rawValue = ExtensionAccess.getField(metadataForRead, readExtension);
                Object value;
                // A null stored value falls back to the extension's default before the cast, so
                // the size read below always has a message to work on.
                if (rawValue == null) {
                    value = readExtension.getDefaultValue();
                } else {
                    value = ExtensionAccess.fromFieldSetType(readExtension, rawValue);
                }
                value.getClass();
                ListMessage2 listMessage = (ListMessage2) value;
                i += listMessage.entries.size();
            }
        }
        return i;
    }
}
