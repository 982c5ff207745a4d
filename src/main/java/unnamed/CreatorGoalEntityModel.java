/*
 * Wraps one parsed creator-goal protobuf as an immutable entity that the entity store can key,
 * serialize and rebuild. The key and stored bytes come straight from the wrapped message.
 * toBuilder hands a copy-on-write builder to CreatorGoalEntityMutation, whose resolveSpec builds a
 * new model, so edits leave this instance's message as it is. The shared SERIALIZER, also exposed
 * as TYPE, parses stored bytes back into a mutation. Getters read the message fields directly:
 * unset nested messages fall back to their default instance, and an unknown goal state reads as
 * inactive.
 */
package unnamed;

import java.util.List;

public final class CreatorGoalEntityModel implements Entity2
{
    /**
     * One serializer shared by every instance; TYPE is this same object, and entityType and
     * getType return it.
     */
    static final CreatorGoalEntitySerializer SERIALIZER = new CreatorGoalEntitySerializer();
    public static final BuilderTypeDescriptor TYPE = CreatorGoalEntityModel.SERIALIZER;
    /**
     * The wrapped message; every getter, equals, hashCode and toString read it, and nothing in
     * this class reassigns or changes it.
     */
    private final CreatorGoalEntityProto entity;
    
    @Override
    public final EntityOptions options() {
        return AssetDetailTypes.defaultOptions();
    }
    
    @Override
    public final String getKey() {
        // Field c holds the key; for models built through the serializer, it equals the key the
        // bytes were stored under, because a missing key is filled in and a different one is
        // rejected there.
        return this.entity.c;
    }
    
    @Override
    public final byte[] getValue3() {
        // Serializes the whole message, key field included, so the serializer can compare the
        // embedded key on reload.
        return this.entity.toByteArray();
    }
    
    @Override
    public final EntityModelBuilder toBuilder() {
        // The builder starts as a copy of this message; only the model built later through
        // resolveSpec reflects its changes.
        return new CreatorGoalEntityMutation(this.entity.toBuilder());
    }
    
    public RepeatedItemsMessage2 getAuthorPhoto() {
        final RepeatedItemsMessage2 authorPhoto_ = this.entity.n;
        // Unset nested message fields are null in the message, so this and the other message
        // getters substitute the type's default instance and never return null.
        return (authorPhoto_ == null) ? RepeatedItemsMessage2.defaultInstance : authorPhoto_;
    }
    
    public CreatorGoalState getCreatorGoalState() {
        final CreatorGoalState forNumber = CreatorGoalState.forNumber(this.entity.d);
        // forNumber gives null for numbers outside 0 to 6, so for example 7 reads as
        // CREATOR_GOAL_STATE_INACTIVE, which is also the value the message constructor sets.
        return (forNumber == null) ? CreatorGoalState.CREATOR_GOAL_STATE_INACTIVE : forNumber;
    }
    
    /**
     * Boxes a primitive field, so an unset count reads as 0, never null; the other Long, Boolean,
     * Integer and Float getters behave the same way.
     */
    public Long getCurrentGoalCount() {
        return this.entity.e;
    }
    
    public List getEmoteRewards() {
        // Returns the message's own list object, not a copy.
        return this.entity.A;
    }
    
    public Long getEndTimestampMs() {
        return this.entity.k;
    }
    
    public List getGoalBannerTexts() {
        return this.entity.r;
    }
    
    public TextProto getGoalDescription() {
        final TextProto goalDescription = this.entity.p;
        return (goalDescription == null) ? TextProto.DEFAULT_INSTANCE : goalDescription;
    }
    
    public RepeatedItemsMessage2 getGoalHeaderBackgroundImage() {
        final RepeatedItemsMessage2 goalHeaderBackgroundImage_ = this.entity.v;
        return (goalHeaderBackgroundImage_ == null) ? RepeatedItemsMessage2.defaultInstance : goalHeaderBackgroundImage_;
    }
    
    public TextProto getGoalHeadlineText() {
        final TextProto goalHeadlineText = this.entity.t;
        return (goalHeadlineText == null) ? TextProto.DEFAULT_INSTANCE : goalHeadlineText;
    }
    
    public RepeatedItemsMessage2 getGoalIcon() {
        final RepeatedItemsMessage2 goalIcon_ = this.entity.q;
        return (goalIcon_ == null) ? RepeatedItemsMessage2.defaultInstance : goalIcon_;
    }
    
    public String getGoalId() {
        return this.entity.B;
    }
    
    public Long getGoalLevel() {
        return this.entity.i;
    }
    
    public TextProto getGoalLevelProgressText() {
        final TextProto goalLevelProgressText = this.entity.h;
        return (goalLevelProgressText == null) ? TextProto.DEFAULT_INSTANCE : goalLevelProgressText;
    }
    
    public TextProto getGoalLevelText() {
        final TextProto goalLevelText = this.entity.j;
        return (goalLevelText == null) ? TextProto.DEFAULT_INSTANCE : goalLevelText;
    }
    
    public TextProto getGoalSubheaderText() {
        final TextProto goalSubheaderText = this.entity.u;
        return (goalSubheaderText == null) ? TextProto.DEFAULT_INSTANCE : goalSubheaderText;
    }
    
    public TextProto getGoalTargetText() {
        final TextProto goalTargetText = this.entity.s;
        return (goalTargetText == null) ? TextProto.DEFAULT_INSTANCE : goalTargetText;
    }
    
    public Boolean getIsCreator() {
        return this.entity.w;
    }
    
    public Boolean getIsXpGoal() {
        return this.entity.C;
    }
    
    public Integer getProgressBarColor() {
        return this.entity.y;
    }
    
    public ElementProto getProgressFlowButton() {
        final ElementProto progressFlowButton = this.entity.x;
        return (progressFlowButton == null) ? ElementProto.DEFAULT_INSTANCE : progressFlowButton;
    }
    
    public Float getProgressFraction() {
        return this.entity.g;
    }
    
    public Long getServerTimestampMs() {
        return this.entity.m;
    }
    
    public Boolean getShouldShowCountdown() {
        return this.entity.l;
    }
    
    public RepeatedItemsMessage2 getSuperChatTierImage() {
        final RepeatedItemsMessage2 superChatTierImage_ = this.entity.o;
        return (superChatTierImage_ == null) ? RepeatedItemsMessage2.defaultInstance : superChatTierImage_;
    }
    
    public ElementProto getThemedTargetImage() {
        final ElementProto themedTargetImage = this.entity.z;
        return (themedTargetImage == null) ? ElementProto.DEFAULT_INSTANCE : themedTargetImage;
    }
    
    public Long getTotalGoalCount() {
        return this.entity.f;
    }
    
    public TypeDescriptor getType() {
        return this.entityType();
    }
    
    @Override
    public final int hashCode() {
        // Mixes the message hash with a fixed constant; equal messages still give equal hashes,
        // which keeps this consistent with equals.
        return this.entity.hashCode() ^ 0xf6181;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        // Equal only to another CreatorGoalEntityModel with an equal message; a model of another
        // class never matches, even with the same hash.
        return obj instanceof CreatorGoalEntityModel && this.entity.equals(((CreatorGoalEntityModel)obj).entity);
    }
    
    @Override
    public final String toString() {
        return "CreatorGoalEntityModel{" + this.entity + "}";
    }
    
    /**
     * Takes the message as given and does not check that its key field is set.
     */
    public CreatorGoalEntityModel(final CreatorGoalEntityProto entity) {
        this.entity = entity;
    }
    
    public BuilderTypeDescriptor entityType() {
        return TYPE;
    }
}
