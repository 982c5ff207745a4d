/*
 * Decides what to do with a menu request and, in most cases, shows a bottom sheet for it. A pinned
 * menu model with flag bit 131072 set is not shown; its owner command goes straight to the command
 * router. Otherwise, when a lifecycle gate is configured and the host activity is not yet resumed,
 * the call logs, reports and stops. Else the model may be rebuilt with resolved items, a logging
 * request is built from an optional entry-point command, and a new MenuSheetDialogFragment gets
 * the constructor-injected collaborators, the model in its arguments and a MenuState before being
 * shown on the activity's fragment manager.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import android.os.Bundle;

import java.util.Map;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.MessageAccess;

public final class MenuBottomSheetController {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/ui/bottomsheet/MenuBottomSheetController");
    private final FragmentActivity fragment;
    private final CommandRouter2 commandRouter;
    private final SpanSizeProvider iconResolver;
    /**
     * May be null; showMenuBottomSheet then uses a ConstantSupplier(0) in its place.
     */
    private final LayersInteractionLoggerProvider sheetBinder;
    private final TypographyStyler dialogCreator;
    private final DownloadStatusHolder interactionLogger;
    private final Lazy elementsTransformer;
    /**
     * May be null, in which case the entry-point command is never put into the logging source map.
     */
    private final ExperimentFlags experimentFlags;
    private final ExperimentFlags menuSettings;
    /**
     * Only whether this is null matters here: when non-null, the host lifecycle is checked before
     * showing; no flag value is read from it in this class.
     */
    private final ExperimentFlags fragmentStateGate;
    private final FeatureFlags featureChecker;
    private final MediaKeys itemClickLogger;
    private final TransferService bottomSheetStyler;
    private final ContainerViewHelper sheetController;
    private final Provider stateProvider;
    private final Provider loggingProvider;
    private final AdapterFactory trackingHelper;
    /**
     * Handed to the fragment twice, as both themeFlags and flagAccessor.
     */
    private final ExperimentFlags themeFlags;

    /**
     * Stores each collaborator as given without checks; sheetBinder, experimentFlags and
     * fragmentStateGate are the ones whose null is handled later, while iconResolver must be
     * non-null.
     */
    public MenuBottomSheetController(FragmentActivity fragment, CommandRouter2 commandRouter, SpanSizeProvider iconResolver, LayersInteractionLoggerProvider sheetBinder, TypographyStyler dialogCreator, DownloadStatusHolder interactionLogger, Lazy elementsTransformer, ExperimentFlags experimentFlags, ExperimentFlags menuSettings, ExperimentFlags fragmentStateGate, FeatureFlags featureChecker, MediaKeys itemClickLogger, TransferService bottomSheetStyler, ContainerViewHelper sheetController, Provider stateProvider, Provider loggingProvider, AdapterFactory trackingHelper, ExperimentFlags themeFlags) {
        this.fragment = fragment;
        this.commandRouter = commandRouter;
        this.iconResolver = iconResolver;
        this.sheetBinder = sheetBinder;
        this.dialogCreator = dialogCreator;
        this.interactionLogger = interactionLogger;
        this.elementsTransformer = elementsTransformer;
        this.experimentFlags = experimentFlags;
        this.menuSettings = menuSettings;
        this.fragmentStateGate = fragmentStateGate;
        this.featureChecker = featureChecker;
        this.itemClickLogger = itemClickLogger;
        this.bottomSheetStyler = bottomSheetStyler;
        this.sheetController = sheetController;
        this.stateProvider = stateProvider;
        this.loggingProvider = loggingProvider;
        this.trackingHelper = trackingHelper;
        this.themeFlags = themeFlags;
    }

    /**
     * menuModel must be non-null because its pinned field is read before anything else. Each call
     * builds and shows a fresh fragment; nothing is kept on the controller between calls.
     */
    public final void showMenuBottomSheet(ShowMenuBottomSheetArgs showMenuBottomSheetArgs) {
        boolean isEnabled = this.featureChecker.isEnabled();
        // Obtained on every call, including calls that return early without showing a sheet.
        PresenterFactory presenterFactory = (PresenterFactory) this.stateProvider.get();
        CommandRouter2 commandRouter2 = this.commandRouter;
        RequestEnvelope2 requestEnvelope2 = showMenuBottomSheetArgs.menuModel;
        if (requestEnvelope2.pinned) {
            // Both pinned and this flag bit are required for the shortcut; a pinned model without
            // the bit still gets a sheet.
            if ((requestEnvelope2.flags & 131072) != 0) {
                CommandProto commandProto = requestEnvelope2.ownerRef;
                // A missing owner command falls back to the default instance, so dispatch never
                // receives null.
                if (commandProto == null) {
                    commandProto = CommandProto.DEFAULT_INSTANCE;
                }
                commandRouter2.dispatch(commandProto);
                // No fragment is created on this path; the router alone handles the request.
                return;
            }
        }
        ExperimentFlags featureFlagAccessor = this.fragmentStateGate;
        FragmentActivity hostActivity = this.fragment;
        // Showing the sheet is only safe once the host has reached the resumed state
        if (featureFlagAccessor != null && !hostActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/rendering/ui/bottomsheet/MenuBottomSheetController", "showMenuBottomSheet", 322, "MenuBottomSheetController.java")).log("Bottom Sheet show called before fragment is in resume state");
            // Besides the local warning, the same condition is sent as a WARNING system_health
            // report before returning.
            ErrorReportConfig.report(Severity.WARNING, LogCategory2.system_health, "Bottom Sheet show called before Fragment is in resume state");
            return;
        }
        LayersInteractionLoggerProvider layersInteractionLoggerProvider = this.sheetBinder;
        if (layersInteractionLoggerProvider == null) {
            layersInteractionLoggerProvider = new ConstantSupplier(0);
        }
        Map map = showMenuBottomSheetArgs.endpointArgs;
        MediaKeys mediaKeys = this.itemClickLogger;
        DownloadStatusHolder downloadStatusHolder = this.interactionLogger;
        // MenuState keeps the router, endpoint args and interaction-logger provider; it is
        // attached to the fragment just before showing.
        MenuState menuState = new MenuState(commandRouter2, map, layersInteractionLoggerProvider);
        // Both UiHelpers calls get null as their second argument; the model is rebuilt only when
        // hasAnyResolved is true, otherwise the original envelope passes through unchanged.
        if (UiHelpers.hasAnyResolved(requestEnvelope2, null, mediaKeys, downloadStatusHolder)) {
            RequestEnvelope2Builder builder = requestEnvelope2.toBuilder();
            ItemList itemList = UiHelpers.resolveAll(requestEnvelope2, null, mediaKeys, downloadStatusHolder);
            // copyOnWrite must precede the direct write to BuilderAccess.instance(builder), so the clear does not
            // reach the envelope the builder was made from.
            BuilderAccess.copyOnWrite(builder);
            RequestEnvelope2 requestEnvelope22 = (RequestEnvelope2) BuilderAccess.instance(builder);
            // Emptying the list first makes addAllItems replace the items: with 3 original items
            // and 2 resolved ones the result holds those 2, not 5.
            requestEnvelope22.items = MessageAccess.emptyProtobufList();
            builder.addAllItems(itemList);
            // From here on this rebuilt envelope, not the argument's menuModel, is what reaches
            // the fragment.
            requestEnvelope2 = (RequestEnvelope2) builder.build();
        }
        CommandProto commandProto2 = showMenuBottomSheetArgs.menuEntryPointCommand;
        SourceMapBuilder sourceMapBuilder = new SourceMapBuilder(null, null);
        if (commandProto2 != null) {
            ExperimentFlags featureFlagAccessor2 = this.experimentFlags;
            // The flag lookup defaults to false, so unless the flag is on the entry-point command
            // is left out of logging.
            if (featureFlagAccessor2 != null && featureFlagAccessor2.getBooleanFlagSafe(33, 45414861L, false)) {
                sourceMapBuilder.setCommand(commandProto2);
            }
        }
        boolean z = showMenuBottomSheetArgs.shouldResolveOfflineMenuItemAsync;
        ExperimentFlags featureFlagAccessor3 = this.themeFlags;
        AdapterFactory adapterFactory = this.trackingHelper;
        Provider provider3 = this.loggingProvider;
        ContainerViewHelper containerViewHelper = this.sheetController;
        ExperimentFlags featureFlagAccessor4 = this.menuSettings;
        TransferService transferService = this.bottomSheetStyler;
        Lazy provider2 = this.elementsTransformer;
        TypographyStyler typographyStyler = this.dialogCreator;
        SpanSizeProvider spanSizeProvider = this.iconResolver;
        // The same LoggingCallback feeds the DelegatingSupplier, which yields the fragment's
        // interactionLogger, and attachLogging below.
        LoggingCallback create = typographyStyler.createRequest(sourceMapBuilder.build());
        DelegatingSupplier delegatingSupplier = new DelegatingSupplier(create, 0);
        MenuSheetDialogFragment menuSheetDialogFragment = new MenuSheetDialogFragment();
        menuSheetDialogFragment.statusHolder = downloadStatusHolder;
        menuSheetDialogFragment.shouldResolveAsync = z;
        menuSheetDialogFragment.elementsTransformer = provider2;
        menuSheetDialogFragment.transferService = transferService;
        menuSheetDialogFragment.menuSettings = featureFlagAccessor4;
        menuSheetDialogFragment.themeFlags = featureFlagAccessor3;
        menuSheetDialogFragment.presenterFactory = presenterFactory;
        menuSheetDialogFragment.loggingProvider = provider3;
        menuSheetDialogFragment.adapterFactory = adapterFactory;
        menuSheetDialogFragment.containerViewHelper = containerViewHelper;
        menuSheetDialogFragment.featureEnabled = isEnabled;
        if (requestEnvelope2 != null) {
            Bundle bundle = new Bundle();
            // The model travels in the arguments bundle under this key rather than a field, so it
            // comes back with the fragment's saved arguments.
            CommonUtils.putMessage(bundle, "MENU_BOTTOM_SHEET_FRAGMENT_KEY", requestEnvelope2);
            menuSheetDialogFragment.setArguments(bundle);
        }
        // getClass() throws NullPointerException when iconResolver is null, before any fragment is
        // shown.
        spanSizeProvider.getClass();
        menuSheetDialogFragment.spanSizeProvider = spanSizeProvider;
        // Retaining the instance keeps the directly assigned fields, which the arguments bundle
        // does not hold, across configuration changes.
        menuSheetDialogFragment.setRetainInstance(true);
        menuSheetDialogFragment.interactionLogger = delegatingSupplier.getLayersInteractionLogger();
        menuSheetDialogFragment.attachLogging(create);
        if (map != null && map.containsKey("VIDEO_QUALITY_DETAIL_TEXT")) {
            Bundle arguments = menuSheetDialogFragment.getArguments();
            // A bundle is created here only when the envelope was null and no arguments were set
            // earlier.
            if (arguments == null) {
                arguments = new Bundle();
                menuSheetDialogFragment.setArguments(arguments);
            }
            Object obj = map.get("VIDEO_QUALITY_DETAIL_TEXT");
            // Only a non-null value is copied, stored as its toString() text.
            if (obj != null) {
                arguments.putString("VIDEO_QUALITY_DETAIL_TEXT", obj.toString());
            }
        }
        menuSheetDialogFragment.flagAccessor = featureFlagAccessor3;
        menuSheetDialogFragment.menuState = menuState;
        // Shown under this tag only after every field is set, so the fragment has them all when it
        // is created.
        menuSheetDialogFragment.show(hostActivity.getSupportFragmentManager(), "MenuSheetDialogFragment");
    }
}
