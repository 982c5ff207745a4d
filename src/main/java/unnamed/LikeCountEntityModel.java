/*
 * Adapts a parsed LikeCountEntity message to the Entity2 interface. The key is the message's
 * string field c, the stored value is its serialized bytes, and equality and hashing follow the
 * message. Typed getters read the message fields; message-typed getters return the type's
 * DEFAULT_INSTANCE in place of null, and numeric and boolean fields are boxed. Changes go through
 * toBuilder, which wraps a protobuf builder in a LikeCountEntityMutation whose resolveSpec builds
 * a fresh model. LikeCountEntityTypeDescriptor, shared by every instance through type, rebuilds
 * builders from stored bytes.
 */
package unnamed;

public final class LikeCountEntityModel implements Entity2 {
    /**
     * One descriptor instance serves the whole class, and type exposes that same object under its
     * base type, so getType and getTypeDescriptor always return it.
     */
    static final LikeCountEntityTypeDescriptor serializer = new LikeCountEntityTypeDescriptor();

    public static final BuilderTypeDescriptor type = serializer;

    /**
     * The wrapped message is never reassigned, and every getter reads straight from it.
     */
    private final LikeCountEntity entity;

    public LikeCountEntityModel(LikeCountEntity entity) {
        this.entity = entity;
    }

    public TypeDescriptor getType() {
        return getTypeDescriptor();
    }

    public BuilderTypeDescriptor getTypeDescriptor() {
        return type;
    }

    @Override
    public final String getKey() {
        // Returns c even when its presence bit is unset; it is then the empty string set by
        // LikeCountEntity's constructor. Models built through the descriptor always have c filled
        // from the storage key.
        return entity.c;
    }

    @Override
    public final byte[] getValue3() {
        // These bytes are what LikeCountEntityTypeDescriptor.createBuilder parses back, together
        // with the key from getKey.
        return entity.toByteArray();
    }

    @Override
    public final AssetDetailTypes getSchema() {
        return AssetDetailTypeFactory.create();
    }

    @Override
    public final EntityModelBuilder toBuilder() {
        // Edits happen on a builder made from the message rather than on this model; resolveSpec
        // on the result yields a new model.
        return new LikeCountEntityMutation(entity.toBuilder());
    }

    @Override
    public final boolean equals(Object obj) {
        // Two models are equal only when their messages are equal field for field, which keeps
        // this consistent with hashCode.
        return obj instanceof LikeCountEntityModel
                && entity.equals(((LikeCountEntityModel) obj).entity);
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps the hash a function of the message alone, so equal
        // models hash alike.
        return entity.hashCode() ^ 0xf6181;
    }

    @Override
    public final String toString() {
        return "LikeCountEntityModel{" + entity + "}";
    }

    public FormattedText getLikeCountIfLiked() {
        // An unset message field reads as null here, so FormattedText.DEFAULT_INSTANCE is returned
        // instead. Every FormattedText, RollDetails and SuggestEditableTextCursorProto getter
        // below follows the same pattern, so callers never receive null.
        FormattedText formattedText = entity.d;
        if (formattedText == null) {
            formattedText = FormattedText.DEFAULT_INSTANCE;
        }

        return formattedText;
    }

    public FormattedText getLikeCountIfDisliked() {
        FormattedText formattedText = entity.e;
        if (formattedText == null) {
            formattedText = FormattedText.DEFAULT_INSTANCE;
        }

        return formattedText;
    }

    public FormattedText getLikeCountIfIndifferent() {
        FormattedText formattedText = entity.f;
        if (formattedText == null) {
            formattedText = FormattedText.DEFAULT_INSTANCE;
        }

        return formattedText;
    }

    public FormattedText getExpandedLikeCountIfLiked() {
        FormattedText formattedText = entity.g;
        if (formattedText == null) {
            formattedText = FormattedText.DEFAULT_INSTANCE;
        }

        return formattedText;
    }

    public FormattedText getExpandedLikeCountIfDisliked() {
        FormattedText formattedText = entity.h;
        if (formattedText == null) {
            formattedText = FormattedText.DEFAULT_INSTANCE;
        }

        return formattedText;
    }

    public FormattedText getExpandedLikeCountIfIndifferent() {
        FormattedText formattedText = entity.i;
        if (formattedText == null) {
            formattedText = FormattedText.DEFAULT_INSTANCE;
        }

        return formattedText;
    }

    public FormattedText getLikeCountLabel() {
        FormattedText formattedText = entity.j;
        if (formattedText == null) {
            formattedText = FormattedText.DEFAULT_INSTANCE;
        }

        return formattedText;
    }

    public FormattedText getLikeButtonA11YText() {
        FormattedText formattedText = entity.k;
        if (formattedText == null) {
            formattedText = FormattedText.DEFAULT_INSTANCE;
        }

        return formattedText;
    }

    public Long getLikeCountIfLikedNumber() {
        // Autoboxed from a primitive long, so an unset field gives 0 rather than null. The same
        // holds for the other two number getters and for the boolean getter, where an unset field
        // gives false.
        return entity.l;
    }

    public Long getLikeCountIfDislikedNumber() {
        return entity.m;
    }

    public Long getLikeCountIfIndifferentNumber() {
        return entity.n;
    }

    public Boolean getShouldExpandLikeCount() {
        return entity.o;
    }

    public FormattedText getSentimentFactoidA11YTextIfLiked() {
        FormattedText formattedText = entity.p;
        if (formattedText == null) {
            formattedText = FormattedText.DEFAULT_INSTANCE;
        }

        return formattedText;
    }

    public FormattedText getSentimentFactoidA11YTextIfDisliked() {
        FormattedText formattedText = entity.q;
        if (formattedText == null) {
            formattedText = FormattedText.DEFAULT_INSTANCE;
        }

        return formattedText;
    }

    public RollDetails getRollFromNumber() {
        // The RollDetails getters use RollDetails.DEFAULT_INSTANCE as the fallback when the field
        // is null.
        RollDetails rollDetails = entity.r;
        if (rollDetails == null) {
            rollDetails = RollDetails.DEFAULT_INSTANCE;
        }

        return rollDetails;
    }

    public RollDetails getExpandedRollFromNumber() {
        RollDetails rollDetails = entity.s;
        if (rollDetails == null) {
            rollDetails = RollDetails.DEFAULT_INSTANCE;
        }

        return rollDetails;
    }

    public RollDetails getRollFromNumberIfLiked() {
        RollDetails rollDetails = entity.t;
        if (rollDetails == null) {
            rollDetails = RollDetails.DEFAULT_INSTANCE;
        }

        return rollDetails;
    }

    public RollDetails getRollFromNumberIfDisliked() {
        RollDetails rollDetails = entity.u;
        if (rollDetails == null) {
            rollDetails = RollDetails.DEFAULT_INSTANCE;
        }

        return rollDetails;
    }

    public RollDetails getExpandedRollFromNumberIfLiked() {
        RollDetails rollDetails = entity.v;
        if (rollDetails == null) {
            rollDetails = RollDetails.DEFAULT_INSTANCE;
        }

        return rollDetails;
    }

    public RollDetails getExpandedRollFromNumberIfDisliked() {
        RollDetails rollDetails = entity.w;
        if (rollDetails == null) {
            rollDetails = RollDetails.DEFAULT_INSTANCE;
        }

        return rollDetails;
    }

    public SuggestEditableTextCursorProto getSubtitleLikeCountIfLiked() {
        // The subtitle variants apply the same null-to-default rule with
        // SuggestEditableTextCursorProto.DEFAULT_INSTANCE.
        SuggestEditableTextCursorProto suggestEditableTextCursorProto =
                entity.x;
        if (suggestEditableTextCursorProto == null) {
            suggestEditableTextCursorProto = SuggestEditableTextCursorProto.DEFAULT_INSTANCE;
        }

        return suggestEditableTextCursorProto;
    }

    public SuggestEditableTextCursorProto getSubtitleLikeCountIfDisliked() {
        SuggestEditableTextCursorProto suggestEditableTextCursorProto =
                entity.y;
        if (suggestEditableTextCursorProto == null) {
            suggestEditableTextCursorProto = SuggestEditableTextCursorProto.DEFAULT_INSTANCE;
        }

        return suggestEditableTextCursorProto;
    }

    public SuggestEditableTextCursorProto getSubtitleLikeCountIfIndifferent() {
        SuggestEditableTextCursorProto suggestEditableTextCursorProto =
                entity.z;
        if (suggestEditableTextCursorProto == null) {
            suggestEditableTextCursorProto = SuggestEditableTextCursorProto.DEFAULT_INSTANCE;
        }

        return suggestEditableTextCursorProto;
    }
}
