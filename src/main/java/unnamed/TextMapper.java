/*
 * Fills a Wrapper2 builder from an InputBatch whose code is 3 and whose d holds a TextPayload. One
 * step copies the text into label; the other maps the TextFormat into a Quad stored in detail.
 * Both fall back to default messages when the batch has another code or a message is missing, and
 * each sets its own bit in count.
 */
package unnamed;
import com.google.common.base.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class TextMapper extends AbstractTextMapper {
  static final Function textFormatMapper;

  static {
    textFormatMapper = new ProtoConverterSwitch(2);
  }

  @Override
    public final void applyText(InputBatch batch, GeneratedMessageLite.Builder builder) {
    // Extract TextContent from input payload
    TextPayload textPayload = batch.c == 3
            ? (TextPayload) batch.d : TextPayload.DEFAULT_INSTANCE;
    // A missing content falls back to the default TextContent, so only a null text string can fail
    // below.
    TextContent content = textPayload.content;
    if (content == null) {
      content = TextContent.DEFAULT_INSTANCE;
    }
    String textValue = content.text;

    // Modify the builder instance
    BuilderAccess.copyOnWrite(builder);
    Wrapper2 textWrapper = (Wrapper2) BuilderAccess.instance(builder);
    Wrapper2 wrapperDefault = Wrapper2.DEFAULT_INSTANCE;
    // A null text throws NullPointerException after the copy, leaving label unset.
    textValue.getClass();
    textWrapper.count |= 1;
    textWrapper.label = textValue;
  }

  @Override
    public final void applyTextFormat(InputBatch batch, GeneratedMessageLite.Builder builder) {
    // Inline extraction of TextContent from batch
    Function textFormatMapper = TextMapper.textFormatMapper;
    TextPayload textPayload = 
        batch.c == 3 ? (TextPayload) batch.d : TextPayload.DEFAULT_INSTANCE;
    TextContent textContent = textPayload.content;
    if (textContent == null) {
      textContent = TextContent.DEFAULT_INSTANCE;
    }
    // A missing format falls back to the default TextFormat before mapping, so textFormatMapper
    // never receives null.
    TextFormat textFormat = textContent.format;
    if (textFormat == null) {
      textFormat = TextFormat.DEFAULT_INSTANCE;
    }
    Object object = textFormatMapper.apply(textFormat);

    // Modify the message builder
    BuilderAccess.copyOnWrite(builder);
    Wrapper2 wrapper2 = (Wrapper2) BuilderAccess.instance(builder);
    Wrapper2 defaultInstance = Wrapper2.DEFAULT_INSTANCE;
    object.getClass();
    wrapper2.detail = (Quad) object;
    // Bit 2 goes with detail, as bit 1 goes with label in applyText.
    wrapper2.count |= 2;
  }

  public TextMapper() {}
}
