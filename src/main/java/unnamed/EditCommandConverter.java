/*
 * Turns one edit item, an InsetsAnimationState whose field c says which message its field d holds,
 * into a result inside an ElementPayload builder. Each apply method checks c (and, for case 107,
 * the InputWrapper's kindCase and the InputBatch's own code), runs one of the static Function
 * instances on the selected sub-message, then writes the result into payload with a bits number
 * naming its kind. A method whose case does not match leaves the builder untouched. The cases
 * checked are all distinct, so a given state fills the builder in at most one method.
 */
package unnamed;

import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class EditCommandConverter extends AbstractEditCommandConverter {
  /**
   * Static Function instances shared by every converter; the apply methods pick one per case, and
   * applyMediaTrim and applyAudio each choose between two.
   */
  static final Function mediaMapper = new ColorSpecHolder();
  static final Function overlayMapper = new TextStyleWriter();
  static final Function transformMapper = new ParamSpecHolder();
  static final Function stickerMapper = new StickerMapper();
  static final Function audioMapper = new IndexedFunction(12);
  static final Function cropMapper = new IndexedFunction(4);
  static final Function rotateMapper = new IndexedFunction(7);
  static final Function titleMapper = new IndexedFunction(2);
  static final Function effectMapper = new IndexedFunction(10);
  static final Function filterMapper = new IndexedFunction(3);
  static final Function speedMapper = new IndexedFunction(9);
  static final Function colorMapper = new IndexedFunction(5);
  static final Function textMapper = new TextMapper();
  static final Function animationMapper = new FontStyleWriter();

  @Override
    public final void applyStickerOverlay(InsetsAnimationState state, GeneratedMessageLite.Builder builder) {
    // Case 103 holds a MediaItemMetadata; any other case leaves the builder as it was.
    if (state.c == 103) {
      MediaItemMetadata sample;
      Function function = stickerMapper;
      sample = state.c == 103
              ? (MediaItemMetadata) state.d : MediaItemMetadata.defaultInstance;
      Settings3 apply = (Settings3) function.apply(sample);
      // The builder's message is copied before its fields are written directly, so a message
      // already built from this builder does not change.
      BuilderAccess.copyOnWrite(builder);
      ElementPayload payload = (ElementPayload) BuilderAccess.instance(builder);
      // Throws NullPointerException if the mapper returned null, before the payload is set.
      apply.getClass();
      payload.payload = apply;
      // bits records which kind of message payload now holds: 7 for the sticker result.
      payload.bits = 7;
    }
  }

  @Override
    public final void applyTitleOverlay(InsetsAnimationState state, GeneratedMessageLite.Builder builder) {
    // Outside case 107 the default InputWrapper and InputBatch are used instead, so the code test
    // below runs without a null check.
    InputWrapper batch = state.c == 107
            ? (InputWrapper) state.d : InputWrapper.DEFAULT_INSTANCE;
    // Only kindCase 2 carries an InputBatch, and its code picks the mapper, 10 here. Example: c
    // 107, kindCase 2, batch code 10 gives titleMapper's BytesRecord stored with bits 12.
    if ((batch.kindCase == 2
            ? (InputBatch) batch.payload : InputBatch.DEFAULT_INSTANCE).c == 10) {
      // state.d's payload is cast straight to InputBatch here; the test above already required
      // case 107 and kindCase 2, so the cast holds.
      BytesRecord apply = (BytesRecord) titleMapper.apply(state.c == 107
              ? (InputBatch) ((InputWrapper) state.d).payload : InputBatch.DEFAULT_INSTANCE);
      BuilderAccess.copyOnWrite(builder);
      ElementPayload payload = (ElementPayload) BuilderAccess.instance(builder);
      apply.getClass();
      payload.payload = apply;
      payload.bits = 12;
    }
  }

  @Override
    public final void applyFilter(InsetsAnimationState state, GeneratedMessageLite.Builder builder) {
    // Case 105 carries a ResourceRef; filterMapper's TextValue is stored with bits 2.
    if (state.c == 105) {
      TextValue apply = (TextValue) filterMapper.apply(
              state.c == 105 ? (ResourceRef) state.d : ResourceRef.defaultInstance);
      BuilderAccess.copyOnWrite(builder);
      ElementPayload payload = (ElementPayload) BuilderAccess.instance(builder);
      apply.getClass();
      payload.payload = apply;
      payload.bits = 2;
    }
  }

  @Override
    public final void applyEffect(InsetsAnimationState state, GeneratedMessageLite.Builder builder) {
    InputWrapper batch = state.c == 107
            ? (InputWrapper) state.d : InputWrapper.DEFAULT_INSTANCE;
    // Batch code 4 is handled here with cropMapper, and its ItemList9 result is stored with bits
    // 10.
    if ((batch.kindCase == 2
            ? (InputBatch) batch.payload : InputBatch.DEFAULT_INSTANCE).c == 4) {
      ItemList9 apply = (ItemList9) cropMapper.apply(state.c == 107
              ? (InputBatch) ((InputWrapper) state.d).payload : InputBatch.DEFAULT_INSTANCE);
      BuilderAccess.copyOnWrite(builder);
      ElementPayload payload = (ElementPayload) BuilderAccess.instance(builder);
      apply.getClass();
      payload.payload = apply;
      payload.bits = 10;
    }
  }

  @Override
    public final void applyTransition(InsetsAnimationState state, GeneratedMessageLite.Builder builder) {
    InputWrapper batch = state.c == 107
            ? (InputWrapper) state.d : InputWrapper.DEFAULT_INSTANCE;
    // Batch code 8 uses colorMapper; the Flagged result goes in with bits 13.
    if ((batch.kindCase == 2
            ? (InputBatch) batch.payload : InputBatch.DEFAULT_INSTANCE).c == 8) {
      Flagged apply = (Flagged) colorMapper.apply(state.c == 107
              ? (InputBatch) ((InputWrapper) state.d).payload : InputBatch.DEFAULT_INSTANCE);
      BuilderAccess.copyOnWrite(builder);
      ElementPayload payload = (ElementPayload) BuilderAccess.instance(builder);
      apply.getClass();
      payload.payload = apply;
      payload.bits = 13;
    }
  }

  @Override
    public final void applyMediaTrim(InsetsAnimationState state, GeneratedMessageLite.Builder builder) {
    Wrapper2 wrapper;
    // Two inputs reach the same bits 8 slot: case 102 passes its AssetReference to
    // transformMapper, while case 107 with batch code 3 passes the InputBatch to textMapper.
    int kindCase = state.c;
    if (kindCase != 102) {
      InputWrapper batch = state.c == 107
              ? (InputWrapper) state.d : InputWrapper.DEFAULT_INSTANCE;
      if ((batch.kindCase == 2
              ? (InputBatch) batch.payload : InputBatch.DEFAULT_INSTANCE).c == 3) {
        Function function = textMapper;
        InputBatch payloadInput = state.c == 107
                ? (InputBatch) ((InputWrapper) state.d).payload
                : InputBatch.DEFAULT_INSTANCE;
        wrapper = (Wrapper2) function.apply(payloadInput);
      } else {
        // Any other state returns before copyOnWrite, so the builder is not touched.
        return;
      }
    } else {
      // Case 102 is already known here, so state.d is cast directly with no default fallback.
      AssetReference asset = (AssetReference) state.d;
      Function function = transformMapper;
      wrapper = (Wrapper2) function.apply(asset);
    }
    BuilderAccess.copyOnWrite(builder);
    ElementPayload payload = (ElementPayload) BuilderAccess.instance(builder);
    // A null Wrapper2 throws here, after the copy but before any field is set.
    wrapper.getClass();
    payload.payload = wrapper;
    payload.bits = 8;
  }

  @Override
    public final void applyRotation(InsetsAnimationState state, GeneratedMessageLite.Builder builder) {
    InputWrapper batch = state.c == 107
            ? (InputWrapper) state.d : InputWrapper.DEFAULT_INSTANCE;
    // Batch code 5 routes to rotateMapper, and its Collection2 is stored with bits 11.
    if ((batch.kindCase == 2
            ? (InputBatch) batch.payload : InputBatch.DEFAULT_INSTANCE).c == 5) {
      Collection2 apply = (Collection2) rotateMapper.apply(state.c == 107
              ? (InputBatch) ((InputWrapper) state.d).payload : InputBatch.DEFAULT_INSTANCE);
      BuilderAccess.copyOnWrite(builder);
      ElementPayload payload = (ElementPayload) BuilderAccess.instance(builder);
      apply.getClass();
      payload.payload = apply;
      payload.bits = 11;
    }
  }

  @Override
    public final void applyAnimation(InsetsAnimationState state, GeneratedMessageLite.Builder builder) {
    // Case 112 carries a ColorEntry; animationMapper's Record is stored with bits 14.
    if (state.c == 112) {
      Record apply = (Record) animationMapper.apply(
              state.c == 112 ? (ColorEntry) state.d : ColorEntry.DEFAULT_INSTANCE);
      BuilderAccess.copyOnWrite(builder);
      ElementPayload payload = (ElementPayload) BuilderAccess.instance(builder);
      apply.getClass();
      payload.payload = apply;
      payload.bits = 14;
    }
  }

  @Override
    public final void applyAudio(InsetsAnimationState state, GeneratedMessageLite.Builder builder) {
    // Cases 101 and 110 both yield a Statistics stored with bits 1: 101 through mediaMapper from a
    // StatisticsPayload, 110 through overlayMapper from a ProtoTextElementData.
    int kindCase = state.c;
    if (kindCase != 101) {
      if (kindCase == 110) {
        Statistics apply = (Statistics) overlayMapper.apply((ProtoTextElementData) state.d);
        BuilderAccess.copyOnWrite(builder);
        ElementPayload payload = (ElementPayload) BuilderAccess.instance(builder);
        apply.getClass();
        payload.payload = apply;
        payload.bits = 1;
      }
      // Every case other than 101 returns here, whether or not case 110 wrote the payload.
      return;
    }
    Statistics apply = (Statistics) mediaMapper.apply(
            (StatisticsPayload) state.d);
    BuilderAccess.copyOnWrite(builder);
    ElementPayload payload = (ElementPayload) BuilderAccess.instance(builder);
    apply.getClass();
    payload.payload = apply;
    payload.bits = 1;
  }

  @Override
    public final void applySpeed(InsetsAnimationState state, GeneratedMessageLite.Builder builder) {
    // Case 106 carries a CounterPayload; speedMapper's NamedPair2 goes in with bits 5.
    if (state.c == 106) {
      NamedPair2 apply = (NamedPair2) speedMapper.apply(
              state.c == 106 ? (CounterPayload) state.d : CounterPayload.DEFAULT_INSTANCE);
      BuilderAccess.copyOnWrite(builder);
      ElementPayload payload = (ElementPayload) BuilderAccess.instance(builder);
      apply.getClass();
      payload.payload = apply;
      payload.bits = 5;
    }
  }

  @Override
    public final void applyCaption(InsetsAnimationState state, GeneratedMessageLite.Builder builder) {
    InputWrapper batch = state.c == 107
            ? (InputWrapper) state.d : InputWrapper.DEFAULT_INSTANCE;
    // Batch code 9 uses effectMapper, and its Entry2 is stored with bits 15.
    if ((batch.kindCase == 2
            ? (InputBatch) batch.payload : InputBatch.DEFAULT_INSTANCE).c == 9) {
      Entry2 apply = (Entry2) effectMapper.apply(state.c == 107
              ? (InputBatch) ((InputWrapper) state.d).payload : InputBatch.DEFAULT_INSTANCE);
      BuilderAccess.copyOnWrite(builder);
      ElementPayload payload = (ElementPayload) BuilderAccess.instance(builder);
      apply.getClass();
      payload.payload = apply;
      payload.bits = 15;
    }
  }

  @Override
    public final void applyColor(InsetsAnimationState state, GeneratedMessageLite.Builder builder) {
    InputWrapper batch = state.c == 107
            ? (InputWrapper) state.d : InputWrapper.DEFAULT_INSTANCE;
    // Batch code 1 uses audioMapper, and its LabelProto is stored with bits 9.
    if ((batch.kindCase == 2
            ? (InputBatch) batch.payload : InputBatch.DEFAULT_INSTANCE).c == 1) {
      LabelProto apply = (LabelProto) audioMapper.apply(state.c == 107
              ? (InputBatch) ((InputWrapper) state.d).payload : InputBatch.DEFAULT_INSTANCE);
      BuilderAccess.copyOnWrite(builder);
      ElementPayload payload = (ElementPayload) BuilderAccess.instance(builder);
      apply.getClass();
      payload.payload = apply;
      payload.bits = 9;
    }
  }

  public EditCommandConverter() {}
}
