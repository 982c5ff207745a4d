/*
 * Bundles several unrelated deferred computations behind one Supplier: each constructor packs its
 * four arguments into the untyped slots first through fourth and records a caseId, and get
 * switches on that caseId to cast the slots back and run the matching work. The work is one of
 * these: a flag-gated future transform, finding the hosting view for a ripple drawable, an expiry
 * time in milliseconds, a playback fetch or its fallback, an interaction logger built from
 * injected providers, or a content query. Nothing runs at construction, and each call to get
 * repeats the work. The slot order differs per constructor, so each branch's casts only hold for
 * the constructor used with that caseId.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Supplier;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

public final class DeferredTaskSupplier implements Supplier {
    /**
     * Untyped slots whose meaning depends on the constructor: each constructor writes its
     * arguments into them in its own order, so a slot read in one branch of get may hold an
     * unrelated type in another.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Chooses the branch in get; no constructor checks it, so a caseId paired with the wrong
     * constructor shows up as a ClassCastException when get runs.
     */
    private final int caseId;

    public DeferredTaskSupplier(ActionDispatcher first, ExpiryConfig request, FeatureGate featureGate, Clock5 clock, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = request;
        this.third = featureGate;
        this.fourth = clock;
    }

    public DeferredTaskSupplier(DocumentResolver resolver, Provider dependenciesProvider, String documentId, DetailContainer container, int caseId) {
        this.caseId = caseId;
        this.fourth = resolver;
        this.second = dependenciesProvider;
        this.third = documentId;
        this.first = container;
    }

    public DeferredTaskSupplier(RippleFactory rippleFactory, PaintUnit paintUnit, ResolvedRippleProperties properties, ElementsServices services, int caseId) {
        this.caseId = caseId;
        this.second = rippleFactory;
        this.first = paintUnit;
        this.third = properties;
        this.fourth = services;
    }

    public DeferredTaskSupplier(ExperimentFlags flags, ConfigSource request, ListenableFuture timeoutFuture, ScheduledExecutorService fallback, int caseId) {
        this.caseId = caseId;
        this.fourth = flags;
        this.first = request;
        this.third = timeoutFuture;
        this.second = fallback;
    }

    public DeferredTaskSupplier(FetchCoordinator coordinator, PlaybackStartDescriptor descriptor, ListenableFuture pending, PlaybackStartParameters parameters, int caseId) {
        this.caseId = caseId;
        this.third = coordinator;
        this.fourth = descriptor;
        this.second = pending;
        this.first = parameters;
    }

    public DeferredTaskSupplier(FetchCoordinator coordinator, PlaybackStartDescriptor descriptor, PlaybackStartParameters parameters, String key, int caseId) {
        this.caseId = caseId;
        this.third = coordinator;
        this.fourth = descriptor;
        this.first = parameters;
        this.second = key;
    }

    public DeferredTaskSupplier(String[] projection, Uri uri, String selection, String sortOrder, int caseId) {
        this.caseId = caseId;
        this.second = projection;
        this.fourth = uri;
        this.first = selection;
        this.third = sortOrder;
    }

    @Override
    public final Object get() {
        // The nesting handles case 0 last at the bottom and cases 1 to 5 in the inner bodies; any
        // other value falls through to the content query.
        int caseId = this.caseId;
        if (caseId != 0) {
            if (caseId != 1) {
                if (caseId != 2) {
                    if (caseId != 3) {
                        if (caseId != 4) {
                            if (caseId != 5) {
                                // Any caseId outside 0 to 5 lands here and reads the slots as the
                                // String[]/Uri constructor fills them: projection in second, uri
                                // in fourth, selection in first, sort order in third.
                                return ContentQueries.query((String[]) this.second, (Uri) this.fourth, (String) this.first, (String) this.third);
                            }
                            // Case 5 uses the resolver constructor: the provider in second yields
                            // the dependency bundle, and the document id in third is resolved
                            // before any dependency is fetched.
                            SectionListDependencies primeAccountsProvider = (SectionListDependencies) ((Provider) this.second).get();
                            ResolvedDocument account = ((DocumentResolver) this.fourth).resolveDocument((String) this.third);
                            Context context = (Context) ((Provider) primeAccountsProvider.contextProvider).get();
                            // getClass throws NullPointerException on null, so a missing context,
                            // optional, document or other dependency checked this way fails here
                            // instead of inside the logger.
                            context.getClass();
                            Optional optional = (Optional) ((Provider) primeAccountsProvider.optionalProvider).get();
                            optional.getClass();
                            account.getClass();
                            ExperimentFlags homeProvider = (ExperimentFlags) ((Provider) primeAccountsProvider.homeProvider).get();
                            homeProvider.getClass();
                            ExperimentFlags mutationProvider = (ExperimentFlags) ((Provider) primeAccountsProvider.mutationProvider).get();
                            mutationProvider.getClass();
                            ExperimentFlags feedProvider = (ExperimentFlags) ((Provider) primeAccountsProvider.feedProvider).get();
                            feedProvider.getClass();
                            ExperimentFlags experimentsProvider = (ExperimentFlags) ((Provider) primeAccountsProvider.experimentsProvider).get();
                            ExperimentFlags elementsProvider = (ExperimentFlags) ((Provider) primeAccountsProvider.elementsProvider).get();
                            SectionListDependencies mergeServiceProvider = (SectionListDependencies) ((Provider) primeAccountsProvider.rendererProvider).get();
                            mergeServiceProvider.getClass();
                            // The container stored in first is passed through unchanged, after
                            // every provider has been read.
                            DetailContainer currentAccountProvider = (DetailContainer) this.first;
                            return new RenderNextInteractionLogger(context, optional, homeProvider, mutationProvider, feedProvider, experimentsProvider, elementsProvider, mergeServiceProvider, account, currentAccountProvider);
                        }
                        // Case 4 uses the constructor with a pending future: withFuture combines
                        // the descriptor in fourth with the future in second, and its result goes
                        // to the fallback fetcher along with the parameters in first.
                        FetchCoordinator coordinator = (FetchCoordinator) this.third;
                        PlaybackStartDescriptor fallbackValue = coordinator.withFuture((PlaybackStartDescriptor) this.fourth, (ListenableFuture) this.second);
                        PlaybackStartParameters request1 = (PlaybackStartParameters) this.first;
                        return coordinator.fallbackFetcher.fetchFallback(fallbackValue, request1);
                    }
                    // Case 3 uses the constructor with a String key; the key sits in second and is
                    // passed both to the player request and to the fetch.
                    FetchCoordinator mutationFactory = (FetchCoordinator) this.third;
                    CloseConfirmationHost lockManager = mutationFactory.dataStore;
                    Object configProvider = this.second;
                    Object homeProvider = this.first;
                    PlayerRequestFactory request1 = mutationFactory.playerStore;
                    Object descriptor = this.fourth;
                    // Two requests go out in one list: first the player request, created with -1
                    // and null as its last arguments, then the data-store request. The last
                    // argument is 3 when settings.isEnabled() is true and 1 otherwise.
                    return mutationFactory.onesieClient.fetch(ImmutableList.of(request1.create((PlaybackStartDescriptor) descriptor, (PlaybackStartParameters) homeProvider, (String) configProvider, -1, null), lockManager.buildRequest((PlaybackStartDescriptor) descriptor, (PlaybackStartParameters) homeProvider)), (PlaybackStartDescriptor) descriptor, (PlaybackStartParameters) homeProvider, (String) configProvider, true, !mutationFactory.settings.isEnabled() ? 1 : 3);
                }
                // Case 2 returns a long millisecond value, using the ExpiryConfig constructor's
                // slot layout.
                ExpiryConfig config = (ExpiryConfig) this.second;
                // Bit 2 of bitField0_ marks the amount as set; when it is, the amount alone
                // decides the result and the gate is not consulted, and a null amount is read as
                // Amount.DEFAULT_INSTANCE.
                if ((config.bitField0_ & 2) != 0) {
                    Amount amount = config.amount;
                    return AmountConversions.toMillis(amount == null ? Amount.DEFAULT_INSTANCE : amount);
                }
                // With no explicit amount, an offset from now is used only when the gate is
                // enabled and the supplier behind the dispatcher's executor yields a present
                // ExpirySettings with bit 0x80 set.
                if (((FeatureGate) this.third).enabled) {
                    Object vscForFastCacheValue = ((ActionDispatcher) this.first).executor;
                    // Example: with the clock at 1000 ms and offsetMs 500, the result is 1500.
                    if (((Optional) ((Supplier) vscForFastCacheValue).get()).isPresent()
                            && (((ExpirySettings) ((Optional) ((Supplier) vscForFastCacheValue).get()).get()).bitField0_ & 0x80) != 0) {
                        return ((Clock5) this.fourth).getInstant().toEpochMilli() + ((ExpirySettings) ((Optional) ((Supplier) vscForFastCacheValue).get()).get()).offsetMs;
                    }
                }
                // Reached when there is neither an explicit amount nor an enabled offset.
                return 0L;
            }

            // Walk up the owner chain until the hosting view is found.
            ElementsView view = null;
            // Case 1 uses the ripple constructor; the search starts from the owner of the
            // PaintUnit in first, not from the unit itself.
            PaintUnitOwner owner = ((PaintUnit) this.first).y();
            while (owner != null) {
                if (owner instanceof ElementsView) {
                    view = (ElementsView) owner;
                    break;
                }
                
                // Only PaintUnit owners let the walk go further up; any other owner that is not an
                // ElementsView ends the search without a view.
                if (owner instanceof PaintUnit) {
                    owner = ((PaintUnit) owner).y();
                } else {
                    break;
                }
            }
            
            // With no ElementsView found, null is returned and createRipple is never called, e.g.
            // for a chain of PaintUnit, PaintUnit, then a plain owner.
            if (view == null) {
                return null;
            }
            
            // The ripple is built from the properties in third and the services in fourth, and it
            // is wrapped together with the found view.
            return new RippleHostDrawable(
                view, 
                ((RippleFactory) this.second).createRipple((ResolvedRippleProperties) this.third, (ElementsServices) this.fourth)
            );
        }
        
        int flagsBase = FeatureFlags6.baseValue;
        // Case 0 uses the ExperimentFlags constructor and casts the flags in fourth to
        // FlagBufferStore. When the flag is on, the future in third is transformed by a
        // BottomSheetController over the request in first, on the executor in second.
        if (((FlagBufferStore) this.fourth).getBoolean(1073840072)) {
            return FutureChains.transform((ListenableFuture) this.third, new BottomSheetController(this.first, 13), null, (ScheduledExecutorService) this.second);
        }
        // With the flag off, an already completed future holding null is returned, so callers
        // always get a future.
        return CommonUtils.immediateFuture(null);
    }
}
