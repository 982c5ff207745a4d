/*
 * Binds renderer data to views and, when a view is on screen, builds a popup through the
 * PopupController and shows it. bind records a ViewRegistration in registry, keyed by the
 * renderer's targetKey. bindWhenShown instead shows at once, or posts a DeferredShowRunnable to
 * the view when it is not yet shown or attached. Each bindInternal call first drains
 * referenceQueue, dropping registry entries whose references were enqueued. showSnackbar maps the
 * renderer's placement, duration and content onto the builder, using buildParams to copy action
 * parameters into LargeRendererRequest messages.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;

public final class ViewLoggerImpl implements ViewLogger {
    private final PopupController builderFactory;
    /**
     * Set once in the constructor; false when configSource is null or the config's enabled flag is
     * off. It travels as the enabled argument through bindInternal to showSnackbar, where it
     * changes some position values.
     */
    public final boolean isEnabled;
    public final Set seenImpressions;
    /**
     * Maps a renderer's targetKey to its latest ViewRegistration; a second bind with the same key
     * replaces the first entry.
     */
    public final Map registry;
    /**
     * References polled from here are cast to KeyedReference and their keys removed from registry;
     * the queue also serves as the lock during that removal.
     */
    public final ReferenceQueue referenceQueue;

    /**
     * commandRouter is only null-checked here; a null configSource leaves isEnabled false.
     */
    public ViewLoggerImpl(PopupController builderFactory, CommandRouter2 commandRouter, ConfigSource4 configSource) {
        commandRouter.getClass();
        builderFactory.getClass();
        this.builderFactory = builderFactory;
        boolean enabled = false;
        if (configSource != null) {
            InteractionConfig config = configSource.getSettings().interactionConfig;
            // A missing interactionConfig falls back to InteractionConfig.DEFAULT_INSTANCE, whose
            // enabled value then decides isEnabled.
            if ((config == null ? InteractionConfig.DEFAULT_INSTANCE : config).enabled) {
                enabled = true;
            }
        }
        this.isEnabled = enabled;
        this.seenImpressions = new HashSet();
        this.registry = new HashMap();
        this.referenceQueue = new ReferenceQueue();
    }

    /**
     * Returns null for null params; otherwise copies params into a new request. Every field write
     * is preceded by copyOnWrite and a fresh read of BuilderAccess.instance(builder), and new fields must keep
     * that pairing.
     */
    private static LargeRendererRequest buildParams(LargeRendererParams params) {
        LargeRendererRequest request = null;
        RendererSection footer = null;
        if (params != null) {
            // Starts from a fresh LargeRendererRequest builder; each optional message field read
            // from params falls back to its DEFAULT_INSTANCE when null.
            LargeRendererRequestBuilder builder =
                    (LargeRendererRequestBuilder) LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
            TextProto config = params.config;
            if (config == null) {
                config = TextProto.DEFAULT_INSTANCE;
            }
            BuilderAccess.copyOnWrite(builder);
            LargeRendererRequest instance = (LargeRendererRequest) BuilderAccess.instance(builder);
            config.getClass();
            instance.requestConfig = config;
            // Each field set also sets its presence bit in requestFlags: 0x40 for config, 8 for
            // active, 0x800 for header, 0x1000 for footer, 0x40000 for animation and 0x200000 for
            // metadata.
            instance.requestFlags |= 0x40;
            boolean active = params.active;
            BuilderAccess.copyOnWrite(builder);
            instance = (LargeRendererRequest) BuilderAccess.instance(builder);
            instance.requestFlags |= 8;
            instance.isRequestActive = active;
            Dimensions3 extra = params.extra;
            if (extra == null) {
                extra = Dimensions3.defaultInstance;
            }
            BuilderAccess.copyOnWrite(builder);
            instance = (LargeRendererRequest) BuilderAccess.instance(builder);
            extra.getClass();
            instance.requestExtra = extra;
            instance.requestMode = 8;
            int presenceBits = params.presenceBits;
            int payload = 16;
            RendererSection header;
            // The header is copied only when params marks it present with bit 0x10, and the footer
            // only with bit 0x20; a marked but null section becomes the default instance.
            if ((presenceBits & 0x10) != 0) {
                header = params.header;
                if (header == null) {
                    header = RendererSection.DEFAULT_INSTANCE;
                }
            } else {
                header = null;
            }
            if (header != null) {
                BuilderAccess.copyOnWrite(builder);
                instance = (LargeRendererRequest) BuilderAccess.instance(builder);
                instance.requestHeader = header;
                instance.requestFlags |= 0x800;
            }
            if ((params.presenceBits & 0x20) != 0) {
                footer = params.footer;
                if (footer == null) {
                    footer = RendererSection.DEFAULT_INSTANCE;
                }
            }
            if (footer != null) {
                BuilderAccess.copyOnWrite(builder);
                instance = (LargeRendererRequest) BuilderAccess.instance(builder);
                instance.requestFooter = footer;
                instance.requestFlags |= 0x1000;
            }
            AnimationConfig animation = params.animation;
            if (animation == null) {
                animation = AnimationConfig.DEFAULT_INSTANCE;
            }
            BuilderAccess.copyOnWrite(builder);
            instance = (LargeRendererRequest) BuilderAccess.instance(builder);
            animation.getClass();
            instance.requestAnimation = animation;
            instance.requestFlags |= 0x40000;
            ByteString metadata = params.metadata;
            BuilderAccess.copyOnWrite(builder);
            instance = (LargeRendererRequest) BuilderAccess.instance(builder);
            // metadata has no default fallback, so a null params.metadata makes getClass() throw
            // NullPointerException.
            metadata.getClass();
            instance.requestFlags |= 0x200000;
            instance.requestMetadata = metadata;
            // payload starts at 16 and becomes 14 only when payload info is present (bit 1) and
            // its mapped kind is 2; after the decrement, requestPayload is 15 or 13.
            if ((params.presenceBits & 1) != 0) {
                PayloadInfo payloadInfo = params.payloadInfo;
                int kind = EnumNumberHelpers.mapInt9((payloadInfo == null ? PayloadInfo.DEFAULT_INSTANCE : payloadInfo).kind);
                if (kind != 0 && kind == 2) {
                    payload = 14;
                }
            }
            BuilderAccess.copyOnWrite(builder);
            instance = (LargeRendererRequest) BuilderAccess.instance(builder);
            payload--;
            instance.requestPayload = payload;
            instance.requestCode = 1;
            request = (LargeRendererRequest) builder.build();
        }
        return request;
    }

    // Removes registrations whose references were enqueued by the garbage collector.
    public final void cleanUpReferences() {
        // Polls without blocking until the queue is empty; each polled reference must be a
        // KeyedReference, and its key is removed from registry while holding the queue's lock.
        while (true) {
            ReferenceQueue referenceQueue = this.referenceQueue;
            Reference reference = referenceQueue.poll();
            if (reference == null) {
                return;
            }
            synchronized (referenceQueue) {
                KeyedReference keyedReference = (KeyedReference) reference;
                this.registry.remove(keyedReference.key);
            }
        }
    }

    @Override
    public final void bind(AnchoredRenderer renderer, View view, Object object, LayersInteractionLogger layersInteractionLogger) {
        // showNow is false, so bind only registers the view and never shows a popup from this
        // call.
        this.bindInternal(renderer, view, object, layersInteractionLogger, this.isEnabled, false, null);
    }

    /**
     * Shared path for bind and bindWhenShown: showNow false only registers, while showNow true
     * shows at once or defers. A null view or renderer returns right after reference cleanup.
     */
    public final void bindInternal(AnchoredRenderer renderer, View view, Object object, LayersInteractionLogger layersInteractionLogger, boolean enabled, boolean showNow, ReelRenderer2 reelRenderer) {
        this.cleanUpReferences();
        if (view == null || renderer == null) {
            return;
        }
        if (!showNow) {
            ViewRegistration registration = new ViewRegistration(this, renderer, view, layersInteractionLogger, reelRenderer);
            // Registration happens before the display-policy check, so a renderer whose mode maps
            // to 3 is still stored in registry.
            this.registry.put(renderer.targetKey, registration);
            if ((renderer.presenceBits & 0x40) != 0) {
                DisplayPolicy displayPolicy = renderer.displayPolicy;
                int mode = EnumNumberHelpers.mapInt1((displayPolicy == null ? DisplayPolicy.DEFAULT_INSTANCE : displayPolicy).mode);
                if (mode != 0 && mode == 3) {
                    return;
                }
            }
            this.seenImpressions.contains(new Pair(renderer, object));
            return;
        }
        // Showing now needs both isShown and isAttachedToWindow; otherwise every argument is
        // captured in DeferredShowRunnable.
        if (!view.isShown() || !view.isAttachedToWindow()) {
            // Not on screen yet; hand off to the view's message queue.
            view.post(new DeferredShowRunnable(this, view, renderer, object, layersInteractionLogger, enabled, reelRenderer));
            return;
        }
        this.showSnackbar(renderer, view, layersInteractionLogger, enabled, reelRenderer);
    }

    @Override
    public final void bindWhenShown(AnchoredRenderer renderer, View view, LayersInteractionLogger layersInteractionLogger) {
        // Passes a null object and showNow true, so this path never adds to registry.
        this.bindInternal(renderer, view, null, layersInteractionLogger, this.isEnabled, true, null);
    }

    /**
     * Fills a PopupBuilder from the renderer and shows it on the injected controller, with a
     * listener built from reelRenderer, renderer and the interaction logger.
     */
    public final void showSnackbar(AnchoredRenderer renderer, View view, LayersInteractionLogger layersInteractionLogger, boolean enabled, ReelRenderer2 reelRenderer) {
        PopupEventListener listener = new PopupEventListener(reelRenderer, renderer, layersInteractionLogger);
        PopupController controller = this.builderFactory;
        PopupBuilder builder = controller.newBuilder();
        builder.anchorView = view;
        Placement placement = renderer.placement;
        if (placement == null) {
            placement = Placement.DEFAULT_INSTANCE;
        }
        int n;
        if (placement != null) {
            // The mapped number drops by one to choose a case, and 0 is first treated as 1.
            // Position: 3 gives 2; 4 gives 3 when enabled, else 2; 5 gives 4 when enabled, else 2;
            // 6 and 7 give 2; any other value gives 1. For example, 5 with isEnabled true sets
            // position 4.
            int value = SharedHelpers.mapPlacementNumber(placement.position);
            if (value == 0) {
                value = 1;
            }
            switch (value - 1) {
                default: {
                    n = 1;
                    break;
                }
                case 4: {
                    if (enabled) {
                        n = 4;
                        break;
                    }
                    n = 2;
                    break;
                }
                case 3: {
                    if (enabled) {
                        n = 3;
                        break;
                    }
                    n = 2;
                    break;
                }
                case 5:
                case 6: {
                    n = 2;
                    break;
                }
                case 2: {
                    n = 2;
                }
            }
        } else {
            n = 1;
        }
        builder.setPosition(n);
        Placement alignmentPlacement = renderer.placement;
        if (alignmentPlacement == null) {
            alignmentPlacement = Placement.DEFAULT_INSTANCE;
        }
        if (alignmentPlacement != null) {
            // Alignment: mapped 6 and 8 give 1, 7 and 9 give 3, and any other value, including 0,
            // gives 2.
            int value = SharedHelpers.mapPlacementNumber(alignmentPlacement.position);
            if (value == 0) {
                value = 1;
            }
            switch (value - 1) {
                default: {
                    n = 2;
                    break;
                }
                case 5: {
                    n = 1;
                    break;
                }
                case 6: {
                    n = 3;
                    break;
                }
                case 7: {
                    n = 1;
                    break;
                }
                case 8: {
                    n = 3;
                }
            }
        } else {
            n = 2;
        }
        builder.setAlignment(n);
        builder.listener = listener;
        int durationMode;
        // Without bit 4 the mode is 2, which sets duration -2; with the bit set, an unmapped 0
        // counts as 1. Mode 3 sets visibility mode 0 and the others set 1. For example, mode 1
        // with durationMs 5000 gives visibility 1 and duration 5000.
        if ((renderer.presenceBits & 4) != 0) {
            DurationConfig durationConfig = renderer.durationConfig;
            durationMode = EnumNumberHelpers.mapInt1((durationConfig == null ? DurationConfig.DEFAULT_INSTANCE : durationConfig).mode);
            if (durationMode == 0) {
                durationMode = 1;
            }
        } else {
            durationMode = 2;
        }
        builder.setVisibilityMode(durationMode == 3 ? 0 : 1);
        builder.setDurationMs(durationMode == 2 ? -2 : (int) renderer.durationMs);
        LargeRendererParams secondaryParams = null;
        ContentRenderer content;
        // Content is read only when bit 2 is set; a wrapper whose case b is not 106514900 yields
        // the default ContentRenderer rather than null.
        if ((renderer.presenceBits & 2) != 0) {
            ContentWrapper wrapper = renderer.contentWrapper;
            if (wrapper == null) {
                wrapper = ContentWrapper.DEFAULT_INSTANCE;
            }
            content = wrapper.b == 106514900 ? (ContentRenderer) wrapper.content : ContentRenderer.DEFAULT_INSTANCE;
        } else {
            content = null;
        }
        if (content != null) {
            builder.setInteractive(!content.suppressed);
            TextProto title = (content.presenceBits & 2) != 0
                    ? (content.title == null ? TextProto.DEFAULT_INSTANCE : content.title)
                    : null;
            // Title and subtitle are taken only when their presence bits 2 and 4 are set;
            // otherwise null is passed to TextFormatter.format.
            builder.primaryText = TextFormatter.format(null, title, null, false);
            TextProto subtitle = (content.presenceBits & 4) != 0
                    ? (content.subtitle == null ? TextProto.DEFAULT_INSTANCE : content.subtitle)
                    : null;
            builder.secondaryText = TextFormatter.format(null, subtitle, null, false);
            LargeRendererParams primaryParams;
            if ((content.presenceBits & 0x400) != 0) {
                ActionWrapper primaryAction = content.primaryAction;
                if (primaryAction == null) {
                    primaryAction = ActionWrapper.DEFAULT_INSTANCE;
                }
                // An action is read only if present (bit 0x400 for primary, 0x200 for secondary);
                // a present action whose case is not 47244396 yields default params, and an absent
                // one stays null, which buildParams returns as a null request.
                primaryParams = primaryAction.actionCase == 47244396 ? (LargeRendererParams) primaryAction.action : LargeRendererParams.DEFAULT_INSTANCE;
            } else {
                primaryParams = null;
            }
            PopupBuilder primaryBuilder = builder.setPrimaryRequest(buildParams(primaryParams));
            if ((content.presenceBits & 0x200) != 0) {
                ActionWrapper secondaryAction = content.secondaryAction;
                if (secondaryAction == null) {
                    secondaryAction = ActionWrapper.DEFAULT_INSTANCE;
                }
                secondaryParams = secondaryAction.actionCase == 47244396 ? (LargeRendererParams) secondaryAction.action : LargeRendererParams.DEFAULT_INSTANCE;
            }
            PopupBuilder secondaryBuilder = primaryBuilder.setSecondaryRequest(buildParams(secondaryParams));
            float scale = content.sizeFactor;
            // A zero, negative or NaN sizeFactor becomes 1.0, since !(scale > 0) is also true for
            // NaN.
            secondaryBuilder.setScale(!(scale > 0.0F) ? 1.0F : scale);
            // A color is set only when the style case is 13 and that ThemeStyle has presence bit
            // 4; an unknown attribute number resolves as THEME_ATTRIBUTE_UNKNOWN.
            if (((content.styleCase == 13 ? (ThemeStyle) content.style : ThemeStyle.DEFAULT_INSTANCE).presenceBits & 4) != 0) {
                Context context = view.getContext();
                ThemeAttribute themeAttribute = ThemeAttribute.forNumber(
                        (content.styleCase == 13 ? (ThemeStyle) content.style : ThemeStyle.DEFAULT_INSTANCE).themeAttribute);
                builder.setColor(ThemeAttributeResolver.findThemeColor(context,
                        themeAttribute == null ? ThemeAttribute.THEME_ATTRIBUTE_UNKNOWN : themeAttribute));
            }
        }
        // The popup is shown even without content, in which case only anchor, placement, listener
        // and duration were set on it.
        controller.show(builder.build());
    }
}
