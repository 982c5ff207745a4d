package unnamed;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Collects the arguments for one ItemComponent. The variant picks which implementation build()
 * creates, and arg is cast to the type that implementation needs.
 */
final class ItemBuilder2 implements ItemComponentBuilder {
    /**
     * Not checked on construction. It must be a ServiceComponent when variant is 0 and a
     * MediaComponent for any other variant, or build() throws ClassCastException.
     */
    private final Object arg;
    // Selects which component implementation build() creates.
    private final int variant;
    private final AppComponent componentScope;
    private String videoId;
    private PlaybackStartDescriptor source;
    private PlaybackStartParameters mode;
    /**
     * Boxed so that an unset value stays null and is not mistaken for 0. setIndex takes an int, so
     * once set it can never be null again. The same holds for isMuted.
     */
    private Integer index;
    private ItemFilter filter;
    private ItemStyle style;
    private Boolean isMuted;
    private ActionLoggerInstance layout;
    private PoToken holder;
    private ItemKind kind;
    private List entities;
    private List visibleEntities;
    private ItemPolicy policy;

    public ItemBuilder2(AppComponent componentScope, Object arg, int variant) {
        this.variant = variant;
        this.componentScope = componentScope;
        this.arg = arg;
    }

    /**
     * Only variant 0 yields ServiceItemComponent; every other value, including 1, falls to default
     * and yields ModuleComponent. Source, mode, layout, holder and policy are never checked and
     * may reach the component as null.
     */
    @Override
    public final ItemComponent build() {
        switch (variant) {
            default:
                // Both paths require the same eight fields, so the variant changes only the
                // created type and the cast of arg.
                Preconditions.checkBuilderRequirement(videoId, String.class);
                Preconditions.checkBuilderRequirement(index, Integer.class);
                Preconditions.checkBuilderRequirement(filter, ItemFilter.class);
                Preconditions.checkBuilderRequirement(style, ItemStyle.class);
                Preconditions.checkBuilderRequirement(isMuted, Boolean.class);
                Preconditions.checkBuilderRequirement(kind, ItemKind.class);
                Preconditions.checkBuilderRequirement(entities, List.class);
                Preconditions.checkBuilderRequirement(visibleEntities, List.class);
                return new ModuleComponent(componentScope, (MediaComponent) arg, videoId, source, mode, index, filter, style, isMuted, layout, holder, kind, policy, entities, visibleEntities);
            case 0:
                Preconditions.checkBuilderRequirement(videoId, String.class);
                Preconditions.checkBuilderRequirement(index, Integer.class);
                Preconditions.checkBuilderRequirement(filter, ItemFilter.class);
                Preconditions.checkBuilderRequirement(style, ItemStyle.class);
                Preconditions.checkBuilderRequirement(isMuted, Boolean.class);
                Preconditions.checkBuilderRequirement(kind, ItemKind.class);
                Preconditions.checkBuilderRequirement(entities, List.class);
                Preconditions.checkBuilderRequirement(visibleEntities, List.class);
                return new ServiceItemComponent(componentScope, (ServiceComponent) arg, videoId, source, mode, index, filter, style, isMuted, layout, holder, kind, policy, entities, visibleEntities);
        }
    }

    @Override
    public final void setEntities(List entities) {
        // Both branches store the value the same way, so no setter behaves differently by variant.
        switch (variant) {
            default:
                this.entities = entities;
                break;
            case 1:
                this.entities = entities;
                break;
        }
    }

    @Override
    public final void setVisibleEntities(List visibleEntities) {
        switch (variant) {
            default:
                this.visibleEntities = visibleEntities;
                break;
            case 1:
                this.visibleEntities = visibleEntities;
                break;
        }
    }

    @Override
    public final void setVideoId(String videoId) {
        switch (variant) {
            case 1:
                // getClass() throws NullPointerException on null, so a null id fails at this call
                // rather than later in build().
                videoId.getClass();
                this.videoId = videoId;
                break;
            default:
                videoId.getClass();
                this.videoId = videoId;
                break;
        }
    }

    @Override
    public final void setFilter(ItemFilter filter) {
        switch (variant) {
            default:
                this.filter = filter;
                break;
            case 1:
                this.filter = filter;
                break;
        }
    }

    @Override
    public final void setMuted(boolean isMuted) {
        switch (variant) {
            case 1:
                this.isMuted = isMuted;
                break;
            default:
                this.isMuted = isMuted;
                break;
        }
    }

    @Override
    public final void setLayout(ActionLoggerInstance layout) {
        switch (variant) {
            default:
                this.layout = layout;
                break;
            case 1:
                this.layout = layout;
                break;
        }
    }

    @Override
    public final void setKind(ItemKind kind) {
        switch (variant) {
            default:
                this.kind = kind;
                break;
            case 1:
                this.kind = kind;
                break;
        }
    }

    @Override
    public final void setSource(PlaybackStartDescriptor source) {
        switch (variant) {
            default:
                this.source = source;
                break;
            case 1:
                this.source = source;
                break;
        }
    }

    @Override
    public final void setMode(PlaybackStartParameters mode) {
        switch (variant) {
            default:
                this.mode = mode;
                break;
            case 1:
                this.mode = mode;
                break;
        }
    }

    @Override
    public final void setStyle(ItemStyle style) {
        switch (variant) {
            case 1:
                // Fails fast on null, like setVideoId. Other setters store null without complaint.
                style.getClass();
                this.style = style;
                break;
            default:
                style.getClass();
                this.style = style;
                break;
        }
    }

    @Override
    public final void setHolder(PoToken holder) {
        switch (variant) {
            default:
                this.holder = holder;
                break;
            case 1:
                this.holder = holder;
                break;
        }
    }

    @Override
    public final void setIndex(int index) {
        switch (variant) {
            case 1:
                this.index = index;
                break;
            default:
                this.index = index;
                break;
        }
    }

    @Override
    public final void setPolicy(ItemPolicy policy) {
        switch (variant) {
            default:
                this.policy = policy;
                break;
            case 1:
                this.policy = policy;
                break;
        }
    }
}
