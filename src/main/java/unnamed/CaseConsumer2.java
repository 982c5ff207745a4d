/*
 * Maps one Consumer class onto many unrelated callbacks: the int passed to the constructor picks a
 * branch in accept() (cases 0 to 19 plus a default), and target holds whatever that branch acts
 * on, such as a view peer, a protobuf builder, a repository, an editor or a ComponentContext. Each
 * branch casts both the accepted value and target to the types it expects, so a mismatched pairing
 * fails with ClassCastException. Branches that edit a builder call copyOnWrite, then read
 * instance(), set a presence bit and store the value.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.common.util.concurrent.Futures;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import kotlin.jvm.functions.Function1;
import com.google.protos.youtube.api.innertube.AssetDetail;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;

public final class CaseConsumer2 implements Consumer {
    // Selects which of the merged lambda bodies runs in accept().
    private final int switching_field;
    /**
     * Its required type depends on switching_field, for example a MediaGenInputViewPeer for 0 and
     * 2 and a builder of SizeMessage for 3 and 4.
     */
    public final Object target;

    public CaseConsumer2(Object obj, int i) {
	this.switching_field = i;
	this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
	ValueMessage value;
	Integer num;
	switch (this.switching_field) {
	    case 0:
		num = (Integer) obj;
		// The accepted Integer becomes the soft input mode of the peer's fragment; case 2 runs the
		// same step.
		MediaGenInputViewPeer.setSoftInputMode(((MediaGenInputViewPeer) this.target).fragment, num);
		break;
	    case 1:
		ImageEditSnapshot imageEditSnapshot = (ImageEditSnapshot) obj;
		MediaGenImageEditorPeer mediaGenImageEditorPeer = (MediaGenImageEditorPeer) this.target;
		// Wraps the snapshot's generation result in an already-completed future with a flag that
		// starts false, and stores it as pendingLoad before handleCommand so the call receives the
		// same request the peer now holds.
		EditingRequest editingRequest = new EditingRequest(new AtomicBoolean(false), Futures.immediateFuture(imageEditSnapshot.generationResult));
		mediaGenImageEditorPeer.pendingLoad = editingRequest;
		mediaGenImageEditorPeer.handleCommand(imageEditSnapshot.imageEditQuery, imageEditSnapshot.generationResult, mediaGenImageEditorPeer.pendingLoad, Optional.of(imageEditSnapshot.ttlCacheImageFile), false);
		break;
	    case 2:
		num = (Integer) obj;
		MediaGenInputViewPeer.setSoftInputMode(((MediaGenInputViewPeer) this.target).fragment, num);
		break;
	    case 3:
		float floatValue = ((Float) obj).floatValue();
		Object obj2 = this.target;
		Builder messageBuilder = (Builder) obj2;
		// copyOnWrite comes before instance() so the write lands on the builder's own message; bit
		// 1 marks width as present, and case 4 marks height with bit 2.
		BuilderAccess.copyOnWrite(messageBuilder);
		SizeMessage sizeMessage = (SizeMessage) BuilderAccess.instance(messageBuilder);
		SizeMessage sizeMessage2 = SizeMessage.defaultInstance;
		sizeMessage.bitField0_ |= 1;
		sizeMessage.width_ = floatValue;
		break;
	    case 4:
		float floatValue2 = ((Float) obj).floatValue();
		Object obj3 = this.target;
		Builder messageBuilder2 = (Builder) obj3;
		BuilderAccess.copyOnWrite(messageBuilder2);
		SizeMessage sizeMessage3 = (SizeMessage) BuilderAccess.instance(messageBuilder2);
		SizeMessage sizeMessage4 = SizeMessage.defaultInstance;
		sizeMessage3.bitField0_ |= 2;
		sizeMessage3.height_ = floatValue2;
		break;
	    case 5:
		StateMessage stateMessage = (StateMessage) obj;
		((FragmentFiltersBuilder) this.target).apply(stateMessage);
		return;
	    case 6:
		ConfigMessage configMessage = (ConfigMessage) obj;
		// Nothing is built unless the config has bit 2 set; otherwise the branch falls to break
		// and the target is untouched. Example: a value_ whose b has bits 1 and 2 set yields
		// ValueSettings with intValue under bit 1 and floatValue under bit 2.
		if ((configMessage.bitField0_ & 2) != 0) {
		    Builder createBuilder = ValueSettings.DEFAULT_INSTANCE.newBuilderForType();
		    // A null value_ is read through ValueMessage.defaultInstance, so neither check
		    // dereferences null.
		    if (((configMessage.value_ == null ? ValueMessage.defaultInstance : configMessage.value_).b & 2) != 0) {
			if (configMessage.value_ == null) {
			    value = ValueMessage.defaultInstance;
			} else {
			    value = configMessage.value_;
			}
			int intValue = value.intValue_;
			BuilderAccess.copyOnWrite(createBuilder);
			ValueSettings valueSettings = (ValueSettings) BuilderAccess.instance(createBuilder);
			valueSettings.bitField0_ |= 1;
			valueSettings.intValue_ = intValue;
		    }
		    ValueMessage configValue = configMessage.value_;
		    if (((configValue == null ? ValueMessage.defaultInstance : configValue).b & 1) != 0) {
			if (configValue == null) {
			    value = ValueMessage.defaultInstance;
			} else {
			    value = configValue;
			}
			float f = value.floatValue_;
			BuilderAccess.copyOnWrite(createBuilder);
			ValueSettings valueSettings2 = (ValueSettings) BuilderAccess.instance(createBuilder);
			valueSettings2.bitField0_ |= 2;
			valueSettings2.floatValue_ = f;
		    }
		    Object obj4 = this.target;
		    Builder messageBuilder3 = (Builder) obj4;
		    BuilderAccess.copyOnWrite(messageBuilder3);
		    StateMessage stateMessage2 = (StateMessage) BuilderAccess.instance(messageBuilder3);
		    // The settings are built only after both optional copies, then stored on the target's
		    // StateMessage with bit 32 marking them present.
		    ValueSettings valueSettings3 = (ValueSettings) createBuilder.build();
		    StateMessage stateMessage3 = StateMessage.DEFAULT_INSTANCE;
		    valueSettings3.getClass();
		    stateMessage2.settings_ = valueSettings3;
		    stateMessage2.b |= 32;
		    return;
		}
		break;
	    case 7:
		TranslationGuidelineState translationGuidelineState = (TranslationGuidelineState) obj;
		((GuidelineHandler) this.target).handle(translationGuidelineState);
		return;
	    case 8:
		ResolvedCreationEffect resolvedCreationEffect = (ResolvedCreationEffect) obj;
		((EditSessionRepository) this.target).applyMutationRequest(new MutationRequest(EffectList.of(new EffectPair(resolvedCreationEffect.proto, resolvedCreationEffect.effect)), 0));
		return;
	    case 9:
		long longValue = ((Long) obj).longValue();
		Object obj5 = this.target;
		Builder messageBuilder4 = (Builder) obj5;
		BuilderAccess.copyOnWrite(messageBuilder4);
		TimeRange timeRange = (TimeRange) BuilderAccess.instance(messageBuilder4);
		TimeRange timeRange2 = TimeRange.DEFAULT_INSTANCE;
		timeRange.b |= 2;
		timeRange.endTime_ = longValue;
		return;
	    case 10:
		Dimensions dimensions = (Dimensions) obj;
		Object obj6 = this.target;
		BuilderAccess.copyOnWrite(((Builder) obj6));
		InsetsAnimationState insetsAnimationState = (InsetsAnimationState) BuilderAccess.instance(((GeneratedMessageLite.Builder) obj6));
		InsetsAnimationState insetsAnimationState2 = InsetsAnimationState.DEFAULT_INSTANCE;
		// getClass() throws NullPointerException on a null Dimensions before the field is written;
		// flag 128 marks rectB_ present, and case 11 marks duration with 1024.
		dimensions.getClass();
		insetsAnimationState.rectB_ = dimensions;
		insetsAnimationState.flags |= 128;
		return;
	    case 11:
		double doubleValue = ((Double) obj).doubleValue();
		Object obj7 = this.target;
		BuilderAccess.copyOnWrite(((Builder) obj7));
		InsetsAnimationState insetsAnimationState3 = (InsetsAnimationState) BuilderAccess.instance(((GeneratedMessageLite.Builder) obj7));
		InsetsAnimationState insetsAnimationState4 = InsetsAnimationState.DEFAULT_INSTANCE;
		insetsAnimationState3.flags |= 1024;
		insetsAnimationState3.duration_ = doubleValue;
		return;
	    case 12:
		ByteString byteString = (ByteString) obj;
		Builder messageBuilder7 = (Builder) this.target;
		BuilderAccess.copyOnWrite(messageBuilder7);
		AssetDetail assetDetail = (AssetDetail) BuilderAccess.instance(messageBuilder7);
		AssetDetail assetDetail2 = AssetDetail.DEFAULT_INSTANCE;
		// Same null check through getClass(); bit 32 marks bytesValue_ present, and case 16 runs
		// identical steps.
		byteString.getClass();
		assetDetail.bitField0_ |= 32;
		assetDetail.bytesValue_ = byteString;
		break;
	    case 13:
		Identity identity = (Identity) obj;
		((SegmentBuilder) this.target).setIdentity(identity);
		return;
	    case 14:
		Identity identity2 = (Identity) obj;
		// An Identity without a page id leaves the query builder as it was.
		if (identity2.hasPageId()) {
		    ((UriQueryBuilder) this.target).replaceParam("pageId", identity2.getPageId());
		    return;
		}
		break;
	    case 15:
		((Function1) this.target).invoke(obj);
		return;
	    case 16:
		ByteString byteString2 = (ByteString) obj;
		Builder messageBuilder8 = (Builder) this.target;
		BuilderAccess.copyOnWrite(messageBuilder8);
		AssetDetail assetDetail3 = (AssetDetail) BuilderAccess.instance(messageBuilder8);
		AssetDetail assetDetail4 = AssetDetail.DEFAULT_INSTANCE;
		byteString2.getClass();
		assetDetail3.bitField0_ |= 32;
		assetDetail3.bytesValue_ = byteString2;
		break;
	    case 17:
		float floatValue3 = ((Float) obj).floatValue();
		((DraftEditor) this.target).volumeMixer.setVolume(floatValue3, VolumeType.VOLUME_TYPE_ADDED_MUSIC);
		return;
	    case 18:
		float floatValue4 = ((Float) obj).floatValue();
		((DraftEditor) this.target).volumeMixer.setVolume(floatValue4, VolumeType.VOLUME_TYPE_ADDED_MUSIC);
		return;
	    case 19:
		RecordProto recordProto = (RecordProto) obj;
		Object obj8 = this.target;
		Builder messageBuilder9 = (Builder) obj8;
		BuilderAccess.copyOnWrite(messageBuilder9);
		LayoutProto layoutProto = (LayoutProto) BuilderAccess.instance(messageBuilder9);
		LayoutProto layoutProto2 = LayoutProto.DEFAULT_INSTANCE;
		recordProto.getClass();
		ProtobufList protobufList = layoutProto.spacing_;
		// ProtobufList.add throws on a list that is not modifiable, so spacing_ is swapped for a
		// mutable copy first.
		if (!protobufList.isModifiable()) {
		    layoutProto.spacing_ = MessageAccess.mutableCopy(protobufList);
		}
		layoutProto.spacing_.add(recordProto);
		return;
	    default:
		// Any other switching_field value treats target as a ComponentContext and hands it the
		// accepted BitmapBuffer.
		BitmapBuffer bitmapBuffer = (BitmapBuffer) obj;
		RollingNumberSpec.emitBitmap((ComponentContext) this.target, bitmapBuffer);
		return;
	}
    }

    public final Consumer andThen(Consumer consumer) {
	// Uses the interface default, so the given consumer runs after this one's branch.
	return Consumer.super.andThen(consumer);
    }
}
