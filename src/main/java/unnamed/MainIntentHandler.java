/*
 * Holds injected suppliers for two separate roles, chosen by which constructor is used. The
 * Provider constructor sets up connectivity plumbing that ConnectivityReceiver and
 * NetworkStateMonitor read directly: serialized processors in stateSupplier and sessionSupplier,
 * and an event bus provider in settingsSupplier. The Lazy constructor backs handleIntent, which
 * decides whether a MAIN launch should open the configured start browse page. If it should,
 * handleIntent builds that page's model and hands it to the section selector.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class MainIntentHandler
{
    /**
     * Mutable slot: NetworkStateMonitor stores the last posted MeteredState here, while
     * handleIntent stores the BrowseModel it builds.
     */
    public Object pendingLogEvent;
    /**
     * The fields are typed Object because each constructor fills them with different kinds of
     * objects, and readers cast them to whatever their constructor supplied.
     */
    public final Object settingsSupplier;
    public final Object loggerSupplier;
    public final Object stateSupplier;
    public final Object dataSupplier;
    public final Object featureFlagsSupplier;
    public final Object sessionSupplier;
    
    public MainIntentHandler(final Provider settingsSupplier, final Cellular5gDetector cellular5gDetector) {
        this.settingsSupplier = settingsSupplier;
        // serialized() wraps the processor so that onNext calls arriving from several threads are
        // delivered one at a time.
        this.stateSupplier = new StateProcessor().serialized();
        this.sessionSupplier = new StateProcessor().serialized();
        this.loggerSupplier = LazyUtils.memoize(new BiDispatchSupplier(this, cellular5gDetector, 8, null));
        this.featureFlagsSupplier = LazyUtils.memoize(new DispatchSupplier(this, 6));
        this.dataSupplier = LazyUtils.memoize(new DispatchSupplier(this, 7));
        LazyUtils.memoize(new DispatchSupplier(this, 8));
    }
    
    public final boolean handleIntent(final boolean b, final Intent intent) {
        // A null intent throws NullPointerException here; when b is false or the action is not
        // MAIN, the method returns false without looking further.
        intent.getClass();
        if (!b) {
            return false;
        }
        if (!Intrinsics.areEqual("android.intent.action.MAIN", intent.getAction())) {
            return false;
        }
        // A MAIN intent that already carries a navigation endpoint is declined when its
        // CaptionText extension names the browse id string compared below and has non-empty
        // params; the same id with empty params continues.
        final ExtendableProto navigationEndpoint = StreamingUtils.getNavigationEndpoint(intent);
        if (navigationEndpoint != null) {
            final GeneratedMessageLite.GeneratedExtension extension = CaptionTextExtensions.extension;
            extension.getClass();
            final GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(navigationEndpoint, checkedExtension);
            final Object fieldValue = ExtensionAccess.getField(navigationEndpoint, checkedExtension);
            Object value;
            // When the extension field is absent, the extension's default value is used instead.
            if (fieldValue == null) {
                value = checkedExtension.getDefaultValue();
            }
            else {
                value = ExtensionAccess.fromFieldSetType(checkedExtension, fieldValue);
            }
            value.getClass();
            final CaptionText captionText = (CaptionText)value;
            if (Intrinsics.areEqual(captionText.browseId, "FEmusic_home")) {
                final CharSequence params = captionText.params;
                params.getClass();
                if (params.length() > 0) {
                    return false;
                }
            }
        }
        // A page is built, and true returned, only when the availability check passes and the
        // configured start browse id equals the string compared above; in every other case the
        // method returns false.
        if (((AvailabilityState)((Lazy)this.stateSupplier).get()).isAvailable()) {
            final String startBrowseId = ((BrowseSettings)((Lazy)this.sessionSupplier).get()).getStartBrowseId();
            startBrowseId.getClass();
            if (Intrinsics.areEqual("FEmusic_home", startBrowseId)) {
                final BrowseModel pendingLogEvent = new BrowseModel();
                pendingLogEvent.updateLastUpdated();
                pendingLogEvent.setEndpoint(CommandBuilder.createEndpoint(startBrowseId));
                pendingLogEvent.browseId = startBrowseId;
                final Object featureFlagsSupplier = this.featureFlagsSupplier;
                final int baseValue = FeatureFlags6.baseValue;
                // When this feature flag is on, the model also gets a navigation built from a
                // fresh SelectionState fed by dataSupplier.
                if (((FeatureFlagReader)featureFlagsSupplier).isEnabled(1073807732)) {
                    final BrowseParameters defaultParameters = BrowseParameters.DEFAULT;
                    final SelectionState selectionState = new SelectionState((byte[])null);
                    selectionState.setOptionalSource((SelectionSource)((Lazy)this.dataSupplier).get());
                    pendingLogEvent.setNavigation(selectionState.toNavigation());
                }
                // Any data URI on the intent is kept as deeplinkUrl text.
                if (intent.getData() != null) {
                    pendingLogEvent.deeplinkUrl = String.valueOf(intent.getData());
                }
                // The model is stored before the tag tracker is updated, and the start browse id
                // then becomes both a root tag and the current tag before selectSection receives
                // the model.
                this.pendingLogEvent = pendingLogEvent;
                final Object settingsSupplier = this.settingsSupplier;
                ((TagTracker)((Lazy)settingsSupplier).get()).addRootTag(startBrowseId);
                ((TagTracker)((Lazy)settingsSupplier).get()).currentTag = startBrowseId;
                final Object pendingLogEvent2 = this.pendingLogEvent;
                if (pendingLogEvent2 != null) {
                    ((SectionSelector)((Lazy)this.loggerSupplier).get()).selectSection((BrowseModel)pendingLogEvent2, 7);
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Each getClass() rejects a null dependency with NullPointerException before any field is
     * assigned.
     */
    public MainIntentHandler(final Lazy settingsSupplier, final Lazy loggerSupplier, final Lazy stateSupplier, final Lazy dataSupplier, final FeatureFlagReader featureFlagsSupplier, final Lazy sessionSupplier) {
        settingsSupplier.getClass();
        loggerSupplier.getClass();
        stateSupplier.getClass();
        dataSupplier.getClass();
        featureFlagsSupplier.getClass();
        sessionSupplier.getClass();
        this.settingsSupplier = settingsSupplier;
        this.loggerSupplier = loggerSupplier;
        this.stateSupplier = stateSupplier;
        this.dataSupplier = dataSupplier;
        this.featureFlagsSupplier = featureFlagsSupplier;
        this.sessionSupplier = sessionSupplier;
    }
}
