/*
 * A reusable builder with two slots, primary and secondary, whose build methods cast the slots to
 * their own types. The same class builds guideline states, sticker parameters and cache configs.
 * WebmTrackParser also uses it to hold two strings, and it serves as a listener set whose primary
 * slot is replaced by a new ImmutableSet on every add or remove. Setters reject null with
 * NullPointerException, build methods throw IllegalStateException naming a missing slot, and
 * calling a method whose casts don't match the slot contents throws ClassCastException.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

public final class StickerBuilder {
    public Object secondary;
    public Object primary;

    public StickerBuilder() {
    }

    public StickerBuilder(byte[] b, byte[] c) {
        // The byte-array constructors put an empty Optional in secondary, so builds that need only
        // primary can succeed.
        this.secondary = java.util.Optional.empty();
    }

    public StickerBuilder(byte[] b, char[] c) {
        // Both slots start as EmptyCodecs.EMPTY.
        this.secondary = this.primary = EmptyCodecs.EMPTY;
    }

    public StickerBuilder(byte[] b, byte[] c, byte[] c2) {
        this.secondary = java.util.Optional.empty();
    }

    public StickerBuilder(int i) {
    }

    public final TranslationGuidelineState2 buildGuidelines() {
        // Both slots are required, and the message lists every missing one; with neither set it
        // ends in " horizontalGuidelineStates verticalGuidelineStates".
        if (this.primary != null && this.secondary != null) {
            return new TranslationGuidelineState2((GuidelineStates) this.primary, (GuidelineStates) this.secondary);
        }
        StringBuilder sb = new StringBuilder();
        if (this.primary == null) {
            sb.append(" horizontalGuidelineStates");
        }
        if (this.secondary == null) {
            sb.append(" verticalGuidelineStates");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    public final void setHorizontalGuidelines(GuidelineStates states) {
        if (states != null) {
            this.primary = states;
        } else {
            throw new NullPointerException("Null horizontalGuidelineStates");
        }
    }

    public final void setVerticalGuidelines(GuidelineStates states) {
        if (states != null) {
            this.secondary = states;
        } else {
            throw new NullPointerException("Null verticalGuidelineStates");
        }
    }

    public final void addGuideline(SectionResponseListener sectionResponseListener) {
        // Copies the current set plus the listener into a new immutable set; adding a listener
        // already present leaves the contents unchanged.
        ImmutableSet.Builder listBuilder = new ImmutableSet.Builder();
        listBuilder.addAll(((GuidelineCollection) this.primary).iterator());
        listBuilder.add(sectionResponseListener);
        this.primary = listBuilder.build();
    }

    /**
     * Iterates the collection currently in primary; an add or remove during dispatch swaps in a
     * new set and affects only later calls.
     */
    public final void applyToGuidelines(RenderMessage renderMessage) {
        Iterator<SectionResponseListener> it = ((GuidelineCollection) this.primary).iterator();
        while (it.hasNext()) {
            it.next().onResponse(renderMessage);
        }
    }

    public final void applyToElements(ClientBundle clientBundle) {
        Iterator<CommentEntityHolder> it = ((GuidelineCollection) this.secondary).iterator();
        while (it.hasNext()) {
            it.next().apply(clientBundle);
        }
    }

    public final void removeGuideline(SectionResponseListener sectionResponseListener) {
        ImmutableSet.Builder listBuilder = new ImmutableSet.Builder();
        Iterator<SectionResponseListener> it = ((GuidelineCollection) this.primary).iterator();
        while (it.hasNext()) {
            SectionResponseListener next = it.next();
            // Removal compares identity, not equals, so only the exact instance passed is dropped.
            if (next != sectionResponseListener) {
                listBuilder.add(next);
            }
        }
        this.primary = listBuilder.build();
    }

    public final void setMetadata(EntityMetadata entityMetadata) {
        if (entityMetadata != null) {
            this.secondary = entityMetadata;
            return;
        }
        throw new NullPointerException("Null metadata");
    }

    public final StickerModelParams buildSticker() {
        // Only primary is required; secondary is passed through as the optional threshold.
        if (this.primary != null) {
            return new StickerModelParams((StickerAsset) this.primary, (java.util.Optional) this.secondary);
        }
        throw new IllegalStateException("Missing required properties: stickerAsset");
    }

    public final void setStickerAsset(StickerAsset stickerAsset) {
        if (stickerAsset != null) {
            this.primary = stickerAsset;
            return;
        }
        throw new NullPointerException("Null stickerAsset");
    }

    public final void setThreshold(Float f) {
        // Optional.of rejects null, so a null threshold throws NullPointerException.
        this.secondary = java.util.Optional.of(f);
    }

    public final RemoteCacheConfig buildCache() {
        if (this.primary != null) {
            return new RemoteCacheConfig((SimpleCache) this.primary, (java.util.Optional) this.secondary);
        }
        throw new IllegalStateException("Missing required properties: cache");
    }
}
