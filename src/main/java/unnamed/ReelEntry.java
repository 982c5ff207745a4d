/*
 * Holds one reel page's command, cache metadata, child entries and bound view objects, and derives
 * its flags from the command's page and promo endpoint extensions. The constructor and
 * updateConfig both require the command to carry one of those two extensions, then set inline and
 * inlineDefault from bits of the page endpoint's inline options when the controller supports
 * inline prefetch. Models are published through a serialized BehaviorSubject, read raw or with
 * duplicate suppression depending on a controller setting. Commands go through a second subject
 * seeded with the first command. reset releases bound state, can recurse into children and may
 * replace the model subject.
 */
package unnamed;

import io.reactivex.subjects.Subject;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;
import com.google.protobuf.ExtensionAccess;

public final class ReelEntry {
    public final long sizeBytes;
    /**
     * Volatile so that readers on other threads see updates; resolveId uses this value when the
     * counter-assigned id is zero.
     */
    public volatile long timestamp;
    public volatile long expiry;
    public CommandProto pageConfig;
    public final ByteString pageSpec;
    private final AutoOfflineController flags;
    public CreateSequenceItemResult dataSource;
    public PageViewHolder renderer;
    /**
     * Set from bit 0x1 at construction; updateConfig can raise it but never lowers it, so it stays
     * true once set.
     */
    public volatile boolean inline;
    /**
     * Set from bit 0x2 at construction and, like inline, only ever raised by updateConfig;
     * describeKind reports INLINE whenever it is set.
     */
    public volatile boolean inlineDefault;
    public volatile boolean inFlight;
    public volatile boolean prefetching;
    public volatile boolean evicted;
    /**
     * Serialized BehaviorSubject carrying page models; reset may complete it and swap in a new
     * one, after which holders of the old reference receive nothing more.
     */
    private Subject ownedRegistry;
    /**
     * Duplicate-suppressing view over ownedRegistry, rebuilt together with it in reset.
     */
    private Observable ownedView;
    /**
     * Computed once in the constructor; later config updates leave it unchanged.
     */
    public final boolean preferred;
    /**
     * Latest model: setModel writes it, while clearListener and reset set it back to null.
     */
    public PageModel pageModel;
    /**
     * Builds the model subjects first, then checks that pageConfig has a page or promo endpoint
     * extension, throwing IllegalStateException otherwise. It then copies the arguments, takes an
     * id from the scheduler's shared counter and derives inline, inlineDefault and preferred.
     */
    public ReelEntry(long timestamp, long expiry, CommandProto pageConfig,
                ByteString pageSpec, long sizeBytes, boolean fromCache,
                AutoOfflineController flags, AdSlotScheduler scheduler) {
        this.ownedRegistry = BehaviorSubject.create().toSerialized();
        this.ownedView = this.ownedRegistry.distinctUntilChanged();
        // Starts at Long.MIN_VALUE, so any real access time compares greater.
        this.lastAccessTime = Long.MIN_VALUE;
        this.sequence = new AtomicLong(0);
        new AtomicBoolean(false);
        this.hasLoaded = false;
        Optional.empty();
        this.isCached = false;
        this.children = new ArrayList<>();
        this.currentChildIndex = 0;
        // The promo endpoint is checked only when the page endpoint is absent, so either extension
        // alone satisfies the state check below.
        GeneratedMessageLite.GeneratedExtension pageDesc = (GeneratedMessageLite.GeneratedExtension) ExtensionAccess
                .checkIsLite(PageEndpoint.extension);
        ExtensionAccess.verifyExtensionContainingType(pageConfig, pageDesc);
        boolean hasPageConfig = ExtensionAccess.hasField(pageConfig, pageDesc);
        if (!hasPageConfig) {
            GeneratedMessageLite.GeneratedExtension promoDesc = (GeneratedMessageLite.GeneratedExtension) ExtensionAccess
                    .checkIsLite(PromoEndpoint.extension);
            ExtensionAccess.verifyExtensionContainingType(pageConfig, promoDesc);
            boolean hasPromoConfig = ExtensionAccess.hasField(pageConfig, promoDesc);
            if (!hasPromoConfig) {
                hasPageConfig = false;
            } else {
                hasPageConfig = true;
            }
        }
        Preconditions.checkState(hasPageConfig);
        this.timestamp = timestamp;
        this.expiry = expiry;
        if (pageConfig == null) {
            throw new NullPointerException();
        }
        this.pageConfig = pageConfig;
        this.pageSpec = pageSpec;
        this.sizeBytes = sizeBytes;
        this.fromCache = fromCache;
        // getAndIncrement gives each entry that shares the scheduler's counter a distinct id; if
        // the counter starts at zero, the first entry gets 0, which resolveId treats as unset.
        this.uniqueId = ((AtomicLong) scheduler.store).getAndIncrement();
        this.flags = flags;
        CommandProto config = this.pageConfig;
        // Seeded with the initial command, so a new subscriber immediately receives the current
        // config.
        this.listeners = BehaviorSubject.createDefault(config).toSerialized();
        this.inline = isInlineEnabled(flags, this.pageConfig);
        this.inlineDefault = isPrefetchEnabled(flags, this.pageConfig);
        boolean isPreferred = false;
        // With this flag on, preferred comes from the page endpoint's own preferred field. With it
        // off, preferred is true exactly for state codes 3, 4 and 5.
        if (((ExperimentFlags) flags.appContext)
                .getBooleanFlagSafe(135, 45877241L, false)) {
            GeneratedMessageLite.GeneratedExtension settingsDesc = (GeneratedMessageLite.GeneratedExtension) ExtensionAccess
                    .checkIsLite(PageEndpoint.extension);
            ExtensionAccess.verifyExtensionContainingType(pageConfig, settingsDesc);
            boolean hasSettings = ExtensionAccess.hasField(pageConfig, settingsDesc);
            if (hasSettings) {
                GeneratedMessageLite.GeneratedExtension flagDesc = (GeneratedMessageLite.GeneratedExtension) ExtensionAccess
                        .checkIsLite(PageEndpoint.extension);
                ExtensionAccess.verifyExtensionContainingType(pageConfig, flagDesc);
                Object ext = ExtensionAccess.getField(pageConfig, flagDesc);
                // A missing extension yields the default PageEndpoint instance, so preferred then
                // takes that instance's value.
                PageEndpoint descriptor = (PageEndpoint) (ext == null ? flagDesc.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(flagDesc, ext));
                isPreferred = descriptor.preferred;
            }
        } else {
            int stateCode = ElementsUtil2.getStateCode(pageConfig);
            isPreferred = stateCode == 4 || stateCode == 3 || stateCode == 5;
        }
        this.preferred = isPreferred;
    }

    // Bit 0x1 of the inline options of the page endpoint.
    private static boolean isInlineEnabled(AutoOfflineController flags, CommandProto config) {
        // Returns false when flags is null, when the controller lacks inline prefetch support or
        // when the page endpoint is missing; an options case other than 44 is read as the default
        // InlineOptions.
        boolean enabled = false;
        if (flags != null) {
            boolean ownerFlag = flags.supportsInlinePrefetch();
            if (ownerFlag) {
                GeneratedMessageLite.GeneratedExtension pageDesc = (GeneratedMessageLite.GeneratedExtension) ExtensionAccess
                        .checkIsLite(PageEndpoint.extension);
                ExtensionAccess.verifyExtensionContainingType(config, pageDesc);
                boolean hasPage = ExtensionAccess.hasField(config, pageDesc);
                if (hasPage) {
                    GeneratedMessageLite.GeneratedExtension displayDesc = (GeneratedMessageLite.GeneratedExtension) ExtensionAccess
                            .checkIsLite(PageEndpoint.extension);
                    ExtensionAccess.verifyExtensionContainingType(config, displayDesc);
                    Object ext = ExtensionAccess.getField(config, displayDesc);
                    PageEndpoint descriptor = (PageEndpoint) (ext == null ? displayDesc.getDefaultValue()
                            : ExtensionAccess.fromFieldSetType(displayDesc, ext));
                    InlineOptions inline = (descriptor.optionsCase == 44 ? (InlineOptions) descriptor.options
                            : InlineOptions.DEFAULT_INSTANCE);
                    int bit = inline.bitField0 & 1;
                    boolean flagSet;
                    if (bit != 0) {
                        flagSet = true;
                    } else {
                        flagSet = false;
                    }
                    enabled = flagSet;
                }
            }
        }
        return enabled;
    }

    // Bit 0x2 of the inline options of the page endpoint.
    private static boolean isPrefetchEnabled(AutoOfflineController flags, CommandProto config) {
        // Runs the same checks as isInlineEnabled but tests bit 0x2 and returns early. For
        // example, bitField0 of 3 makes both methods true, while 2 makes only this one true.
        if (flags != null) {
            boolean ownerFlag = flags.supportsInlinePrefetch();
            if (ownerFlag) {
                GeneratedMessageLite.GeneratedExtension pageDesc = (GeneratedMessageLite.GeneratedExtension) ExtensionAccess
                        .checkIsLite(PageEndpoint.extension);
                ExtensionAccess.verifyExtensionContainingType(config, pageDesc);
                boolean hasPage = ExtensionAccess.hasField(config, pageDesc);
                if (hasPage) {
                    GeneratedMessageLite.GeneratedExtension displayDesc = (GeneratedMessageLite.GeneratedExtension) ExtensionAccess
                            .checkIsLite(PageEndpoint.extension);
                    ExtensionAccess.verifyExtensionContainingType(config, displayDesc);
                    Object ext = ExtensionAccess.getField(config, displayDesc);
                    PageEndpoint descriptor = (PageEndpoint) (ext == null ? displayDesc.getDefaultValue()
                            : ExtensionAccess.fromFieldSetType(displayDesc, ext));
                    InlineOptions newFlags = (descriptor.optionsCase == 44 ? (InlineOptions) descriptor.options
                            : InlineOptions.DEFAULT_INSTANCE);
                    int currentFlags = newFlags.bitField0;
                    int bit = currentFlags & 2;
                    if (bit != 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * Uses the counter-assigned id unless it is zero, in which case the timestamp is returned
     * instead; for example, uniqueId 0 with timestamp 500 gives 500, and uniqueId 7 gives 7.
     */
    public final long resolveId() {
        long id = this.uniqueId;
        if (id == 0) {
            id = this.timestamp;
        }
        return id;
    }

    public final AtomicLong sequence;
    /**
     * Emits pageConfig on construction and again after every updateConfig.
     */
    public final Subject listeners;
    private final long uniqueId;
    public final boolean fromCache;
    public long lastAccessTime;

    public boolean hasLoaded;
    public boolean isCached;
    /**
     * Untyped list of child ReelEntry objects; reset walks it when the controller requests child
     * resets, and currentChild indexes into it.
     */
    public final List children;
    /**
     * Kept as a long and range-checked in currentChild before the int cast, so out-of-range values
     * yield null rather than an exception.
     */
    public long currentChildIndex;
    /**
     * Returns null for an empty list or an index outside 0..size-1. With 3 children, index 3 or -1
     * gives null and index 2 gives the last child.
     */
    public final ReelEntry currentChild() {
        boolean hasChildren = !this.children.isEmpty();
        if (hasChildren) {
            long idx = this.currentChildIndex;
            boolean inRange = idx >= 0;
            if (inRange) {
                inRange = idx < this.children.size();
                if (inRange) {
                    return (ReelEntry) this.children.get((int) this.currentChildIndex);
                }
            }
        }
        return null;
    }
    /**
     * Never returns null: an absent promo extension yields the default PromoEndpoint, so
     * hasPrefetchConfig is the way to test whether the extension is present.
     */
    public final PromoEndpoint getPrefetchConfig() {
        GeneratedMessageLite.ExtendableMessage config = this.pageConfig;
        GeneratedMessageLite.GeneratedExtension promoDesc = (GeneratedMessageLite.GeneratedExtension) ExtensionAccess
                .checkIsLite(PromoEndpoint.extension);
        ExtensionAccess.verifyExtensionContainingType(config, promoDesc);
        Object ext = ExtensionAccess.getField(config, promoDesc);
        return (PromoEndpoint) (ext == null ? promoDesc.getDefaultValue() : ExtensionAccess.fromFieldSetType(promoDesc, ext));
    }
    /**
     * Returns the default PageEndpoint when the extension is missing; isUsable tests for presence.
     */
    public final PageEndpoint getPreviewConfig() {
        GeneratedMessageLite.ExtendableMessage config = this.pageConfig;
        GeneratedMessageLite.GeneratedExtension pageDesc = (GeneratedMessageLite.GeneratedExtension) ExtensionAccess
                .checkIsLite(PageEndpoint.extension);
        ExtensionAccess.verifyExtensionContainingType(config, pageDesc);
        Object ext = ExtensionAccess.getField(config, pageDesc);
        return (PageEndpoint) (ext == null ? pageDesc.getDefaultValue() : ExtensionAccess.fromFieldSetType(pageDesc, ext));
    }
    /**
     * When the controller emits explicit model updates, setModel pushes without an identity check,
     * so the duplicate-suppressing view is returned. Otherwise setModel already filters repeated
     * references and the raw subject is returned. Because reset may replace both, the stream
     * returned is the one current at call time.
     */
    public final Observable getRegistryView() {
        boolean ownerFlag = flags.emitsExplicitModelUpdates();
        if (ownerFlag) {
            return ownedView;
        }
        return ownedRegistry;
    }
    /**
     * Precedence is inlineDefault, then evicted or a non-null model, then NONE; for example, an
     * evicted entry with inlineDefault clear reports PREF.
     */
    public final String describeKind() {
        if (inlineDefault) {
            return "INLINE";
        }
        boolean hasListener;
        if (evicted) {
            hasListener = true;
        } else {
            if (pageModel != null) {
                hasListener = true;
            } else {
                hasListener = false;
            }
        }
        if (hasListener) {
            return "PREF";
        }
        return "NONE";
    }

    /**
     * Checks inline, prefetching and inFlight in that order, so an entry that is both inline and
     * in flight reports INLINE.
     */
    public final String describeState() {
        if (inline) {
            return "INLINE";
        }
        if (prefetching) {
            return "PREF";
        }
        if (inFlight) {
            return "INFLIGHT";
        }
        return "NONE";
    }

    public final String getTypeName() {
        return ElementsUtil2.getIdentifierString(pageConfig);
    }

    public final void clearListener() {
        pageModel = null;
    }

    /**
     * Clears the model and data source, has the renderer clear its item before dropping it, and
     * resets every child recursively when the controller asks. Behind an experiment flag it also
     * completes the model subject and replaces it along with its view.
     */
    public final void reset() {
        pageModel = null;
        dataSource = null;
        if (renderer != null) {
            renderer.clearItem();
            renderer = null;
        }
        AutoOfflineController ownerRef = flags;
        boolean ownerFlag = ownerRef.resetsChildren();
        if (ownerFlag) {
            // Each child applies the same controller checks to its own children, so the whole
            // subtree is reset.
            Iterator<ReelEntry> it = children.iterator();
            while (true) {
                boolean hasMore = it.hasNext();
                if (hasMore == false) {
                    break;
                }
                ReelEntry child = it.next();
                child.reset();
            }
        }
        ExperimentFlags experimentFlags = (ExperimentFlags) ownerRef.experimentFlags;
        boolean experimentEnabled = experimentFlags.getBooleanFlagSafe(181, 45761219L, false);
        if (experimentEnabled) {
            // Completing first ends existing subscriptions; the view is then rebuilt from the new
            // subject because the old view still wraps the completed one.
            ownedRegistry.onComplete();
            ownedRegistry = BehaviorSubject.create().toSerialized();
            ownedView = this.ownedRegistry.distinctUntilChanged();
        }
    }

    /**
     * Applies the same extension check as the constructor, then replaces the command, drops the
     * data source, raises inline and inlineDefault if the new options set them, and publishes the
     * new command.
     */
    public final void updateConfig(CommandProto config) {
        GeneratedMessageLite.GeneratedExtension pageDesc = (GeneratedMessageLite.GeneratedExtension) ExtensionAccess
                .checkIsLite(PageEndpoint.extension);
        ExtensionAccess.verifyExtensionContainingType(config, pageDesc);
        boolean hasPage = ExtensionAccess.hasField(config, pageDesc);
        if (!hasPage) {
            GeneratedMessageLite.GeneratedExtension promoDesc = (GeneratedMessageLite.GeneratedExtension) ExtensionAccess
                    .checkIsLite(PromoEndpoint.extension);
            ExtensionAccess.verifyExtensionContainingType(config, promoDesc);
            boolean hasPromo = ExtensionAccess.hasField(config, promoDesc);
            if (!hasPromo) {
                hasPage = false;
            } else {
                hasPage = true;
            }
        }
        Preconditions.checkState(hasPage);
        if (config == null) {
            throw new NullPointerException();
        }
        this.pageConfig = config;
        // Cleared on every config change, even when the new command equals the old one.
        this.dataSource = null;
        AutoOfflineController ownerRef = this.flags;
        boolean inline = isInlineEnabled(ownerRef, config);
        if (inline) {
            this.inline = true;
        }
        // this.pageConfig already holds config here, so both checks read the new command.
        boolean prefetchEnabled = isPrefetchEnabled(ownerRef, this.pageConfig);
        if (prefetchEnabled) {
            this.inlineDefault = true;
        }
        // Emitted after all fields are updated, so subscribers that read the entry see the new
        // state.
        this.listeners.onNext(this.pageConfig);
    }
    /**
     * With explicit model updates, the model is always stored but emitted only when flag is true.
     * Otherwise it is stored and emitted only when it differs by reference from the current model,
     * so setting the same model twice emits once.
     */
    public final void setModel(PageModel model, boolean flag) {
        boolean ownerFlag = flags.emitsExplicitModelUpdates();
        if (ownerFlag) {
            this.pageModel = model;
            if (flag) {
                ownedRegistry.onNext(model);
                return;
            }
            return;
        }
        if (this.pageModel != model) {
            this.pageModel = model;
            ownedRegistry.onNext(model);
        }
    }
    public final boolean isPlaceholder() {
        return UiHelpers.isLiveStream(pageConfig);
    }
    public final boolean hasPrefetchConfig() {
        GeneratedMessageLite.ExtendableMessage config = this.pageConfig;
        GeneratedMessageLite.GeneratedExtension promoDesc = (GeneratedMessageLite.GeneratedExtension) ExtensionAccess
                .checkIsLite(PromoEndpoint.extension);
        ExtensionAccess.verifyExtensionContainingType(config, promoDesc);
        return ExtensionAccess.hasField(config, promoDesc);
    }

    public final boolean hasChildren() {
        return !this.children.isEmpty();
    }

    /**
     * True only for a page endpoint that is not a live stream; a command with only a promo
     * extension is never usable.
     */
    public final boolean isUsable() {
        GeneratedMessageLite.ExtendableMessage config = this.pageConfig;
        GeneratedMessageLite.GeneratedExtension pageDesc = (GeneratedMessageLite.GeneratedExtension) ExtensionAccess
                .checkIsLite(PageEndpoint.extension);
        ExtensionAccess.verifyExtensionContainingType(config, pageDesc);
        boolean hasPage = ExtensionAccess.hasField(config, pageDesc);
        return hasPage && !isPlaceholder();
    }

    /**
     * Nothing here clears this flag again; once set, describeKind reports at least PREF unless
     * inlineDefault is set.
     */
    public final void markEvicted() {
        this.evicted = true;
    }
}
