/*
 * Decides the ask button's placement in the search bar. resolve returns 1 by default and returns 2
 * or 3, chosen by a long experiment flag, only when every gate passes. The gates check a boolean
 * flag, that there is no suggestion button, the catalog search source, a landing search page
 * carried as an extension on the destination command, the identity, an optional page-state flag,
 * and last the button state fetched through AskButtonEntryPoint for the resolved account. The
 * identity manager is lazy, so it is only obtained once the earlier gates pass.
 */
package unnamed;

import android.content.Context;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SearchBarAskButtonPlacementResolver {
    private static final GoogleLogger logger;
    private final Context context;
    private final ExperimentFlags experiments;
    private final ResultSource3 identityProvider;
    private final RequestHelper searchPageProvider;
    private final Lazy identityManagerProvider;

    public SearchBarAskButtonPlacementResolver(Context appContext,
                                               ExperimentFlags flagAccessor, ResultSource3 identity,
                                               RequestHelper searchPageState, Lazy identityManager) {
        // getClass() throws NullPointerException on null, so these four arguments must be
        // non-null; the flag accessor is not checked.
        appContext.getClass();
        identity.getClass();
        searchPageState.getClass();
        identityManager.getClass();
        this.context = appContext;
        this.experiments = flagAccessor;
        this.identityProvider = identity;
        this.searchPageProvider = searchPageState;
        this.identityManagerProvider = identityManager;
    }

    public final int resolve(CommandProto destination,
                             MusicSearchSource musicSearchSource, boolean hasSuggestionButton) {
        ExperimentFlags flags = this.experiments;
        // Example: a flag value of 1 maps to 2, 2 maps to 3, and anything else, including the
        // default 0, maps to 1, which returns at once without reading other flags.
        long variant = flags.getLongFlag(0, 45866322L, 0L);
        int branch;
        if (variant == 1L) {
            branch = 2;
        } else if (variant == 2L) {
            branch = 3;
        } else {
            branch = 1;
        }
        if (branch == 1) return 1;
        if (!flags.getBooleanFlagSafe(9, 45780438L, false)) return 1;
        if (hasSuggestionButton) return 1;
        if (musicSearchSource != MusicSearchSource.MUSIC_SEARCH_CATALOG) return 1;
        if (destination == null) return 1;
        // The extension is checked for presence first; a command without it resolves to 1.
        GeneratedMessageLite.GeneratedExtension handle = ExtensionAccess.checkIsLite(ExtensionHolder8.commandExtension);
        ExtensionAccess.verifyExtensionContainingType(destination, handle);
        if (!ExtensionAccess.hasField(destination, handle)) return 1;
        GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(ExtensionHolder8.commandExtension);
        ExtensionAccess.verifyExtensionContainingType(destination, ext);
        Object raw = ExtensionAccess.getField(destination, ext);
        // An unset value falls back to the extension's default value.
        Object cmd = raw == null ? ext.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext, raw);
        cmd.getClass();
        SearchPage page = (SearchPage) cmd;
        SearchPageType pt = SearchPageType.forNumber(page.pageTypeNumber);
        // Unknown page type numbers become UNKNOWN and so fail the landing check.
        if (pt == null) pt = SearchPageType.SEARCH_PAGE_TYPE_UNKNOWN;
        if (pt != SearchPageType.SEARCH_PAGE_TYPE_LANDING) return 1;
        // The request type is only checked when its presence bit is set; unknown numbers count as
        // UNSPECIFIED and pass.
        if ((page.presenceBits & 0x1000000) != 0) {
            MusicSearchRequestType rt = MusicSearchRequestType.forNumber(page.requestTypeNumber);
            if (rt == null) rt = MusicSearchRequestType.MUSIC_SEARCH_REQUEST_TYPE_UNSPECIFIED;
            if (rt != MusicSearchRequestType.MUSIC_SEARCH_REQUEST_TYPE_UNSPECIFIED
                && rt != MusicSearchRequestType.MUSIC_SEARCH_REQUEST_TYPE_CATALOG) return 1;
        }
        ResultSource3 identity = this.identityProvider;
        if (!identity.isAvailable()) return 1;
        if (flags.getBooleanFlagSafe(12, 45876251L, false)
            && !searchPageProvider.isTrue()) return 1;
        AccountId accountId;
        try {
            // An IllegalStateException from account resolution is logged as a warning and yields 1
            // instead of being thrown on.
            accountId = ((BackgroundTaskScheduler) identityManagerProvider.get())
                .resolveAccountId(identity.getEmpty());
            accountId.getClass();
        } catch (IllegalStateException ex) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning())
                .withCause(ex)
                .withInjectedLogSite(
                    "com/google/android/apps/youtube/music/search/ui/SearchBarAskButtonPlacementResolver",
                    "resolve", 0x57, "SearchBarAskButtonPlacementResolver.kt"))
                .log("Failed to resolve AccountId for identity.");
            return 1;
        }
        AskButtonEntryPoint entry = CommonStatics.fromContext(this.context,
            AskButtonEntryPoint.class, accountId);
        DisposableValueHolder holder = entry.getAskButtonDependencies();
        ButtonState btn = holder.getValue();
        // A missing or hidden button state yields 1; only a visible button lets the flag's branch
        // through.
        if (btn == null) return 1;
        if (!btn.visible) return 1;
        return branch;
    }

    static {
        logger = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/youtube/music/search/ui/SearchBarAskButtonPlacementResolver");
    }
}
