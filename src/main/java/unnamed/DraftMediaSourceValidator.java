/*
 * Decides which composition to use for a restored draft once the set of missing media URIs is
 * known. With no missing URIs it returns the original composition untouched. If any required URI
 * is missing, it shows an error dialog and rebuilds the composition by replacing the affected
 * segments, falling back to a prebuilt composition if that fails. If any optional URI is missing,
 * it strips those sources from the old and new segment histories, applies them to the project
 * state and logs a client warning.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DraftMediaSourceValidator implements Function1 {
    public final Composition composition;
    public final LoadDraftArguments editorController;
    public final Composition fallbackComposition;
    public final ServiceHelper contextHolder;
    public final List newSegments;
    public final List oldSegments;
    public final UriCollection requiredUris;
    public final Set optionalUris;

    public DraftMediaSourceValidator(Composition composition, UriCollection requiredUris, Set optionalUris, LoadDraftArguments editorController, ServiceHelper contextHolder, Composition fallbackComposition, List oldSegments, List newSegments) {
        this.composition = composition;
        this.requiredUris = requiredUris;
        this.optionalUris = optionalUris;
        this.editorController = editorController;
        this.contextHolder = contextHolder;
        this.fallbackComposition = fallbackComposition;
        this.oldSegments = oldSegments;
        this.newSegments = newSegments;
    }

    /**
     * The argument is the collection of URIs found missing, and the return value is the
     * composition the caller should continue with.
     */
    public final Object invoke(Object obj) {
        UriCollection missingUris = (UriCollection) obj;
        boolean isEmpty = missingUris.isEmpty();
        Composition result = this.composition;
        // Empty input short-circuits: no dialog, logging or state change, and the original
        // composition is returned.
        if (!isEmpty) {
            boolean requiredFound = false;
            boolean optionalFound = false;
            // Stops at the first required URI contained in missingUris; an empty required set
            // leaves requiredFound false.
            if (!this.requiredUris.isEmpty()) {
                Iterator it = this.requiredUris.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (missingUris.contains((Uri) it.next())) {
                        requiredFound = true;
                        break;
                    }
                }
            }
            boolean hasMissingRequired = requiredFound;
            // Same scan for the optional set, run independently, so both flags can be true at
            // once.
            if (!this.optionalUris.isEmpty()) {
                Iterator it2 = this.optionalUris.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    } else if (missingUris.contains((Uri) it2.next())) {
                        optionalFound = true;
                        break;
                    }
                }
            }
            boolean hasMissingOptional = optionalFound;
            LoadDraftArguments loadDraftArguments = this.editorController;
            if (hasMissingRequired || hasMissingOptional) {
                ShortsEditViewModel shortsEditViewModel = loadDraftArguments.draftRestoreErrorHandler;
                if (hasMissingRequired) {
                    shortsEditViewModel.showErrorDialog();
                }
            }
            ServiceHelper serviceHelper = this.contextHolder;
            if (hasMissingRequired) {
                // Collects the original composition's segments whose sources are in missingUris
                // and hands them to replaceSegments, starting from result, which is still the
                // original composition at this point.
                ImmutableList filterSegmentsByUris = PrimaryContentMixins.filterSegmentsByUris(this.composition, missingUris);
                try {
                    result = PrimaryContentMixins.replaceSegments((Context) serviceHelper.tertiary, result, filterSegmentsByUris);
                } catch (MutationException e) {
                    // On a MutationException the prebuilt fallback composition becomes the result
                    // instead.
                    result = this.fallbackComposition;
                    ShortsEditViewModel shortsEditViewModel2 = loadDraftArguments.draftRestoreErrorHandler;
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ShortsEditViewModel.LOG.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/ShortsEditViewModel", "onReplaceInvalidSourcesFailed", 1261, "ShortsEditViewModel.java")).log("Failed on replacing invalid sources for restored composition");
                    shortsEditViewModel2.showErrorDialog();
                }
            }
            if (hasMissingOptional) {
                // Both history lists are cleaned against the same missing set and then applied
                // with result. When a required URI was also missing, result is the replaced or
                // fallback composition.
                ImmutableList sanitizedOldSegments = serviceHelper.sanitizeCompositions(this.oldSegments, missingUris);
                ImmutableList sanitizedNewSegments = serviceHelper.sanitizeCompositions(this.newSegments, missingUris);
                loadDraftArguments.shortsEditorProjectState.applyChanges(result, sanitizedOldSegments, sanitizedNewSegments);
                ErrorBuilder2 builder = ClientErrorLoggable.builder();
                builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                builder.category = 40;
                builder.setMessage("DraftMediaSourceValidator: Sanitized missing media segment from composition history");
                ((ClientErrorListener) serviceHelper.secondary).onLoggable(builder.build());
            }
        }
        // Example: required {a}, optional {b}, missing {b}: no dialog is shown and the composition
        // is unchanged, but the history is sanitized and a warning is logged.
        return result;
    }
}
