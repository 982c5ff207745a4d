/*
 * Builds nested message values with GeneratedMessageLite builders: element references carrying
 * optional serialized data and an error code, client error events wrapping such a reference, and
 * blob chunks. It also joins text items with spaces. Each field is written by copying on write,
 * taking the builder's instance and setting the value with its presence bit.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * A collection of helper constructors for building up nested values.
 */
public class ElementBuilders {

  /**
   * Converts a client error enumeration value and detail information to an {@link
   * ClientErrorEvent}.
   */
  public static final ClientErrorEvent clientError(BlobData serializedElementProto, int clientError) {
    ClientErrorBuilder clientErrorBuilder =
        (ClientErrorBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
    ElementRefProto elementRefProto =
        (ElementRefProto) elementRef(serializedElementProto, clientError).build();

    BuilderAccess.copyOnWrite(clientErrorBuilder);
    ClientErrorEvent messageImpl = (ClientErrorEvent) BuilderAccess.instance(clientErrorBuilder);
    elementRefProto.getClass();
    messageImpl.d = elementRefProto;
    // Stores the reference in field d and the fixed value 368 in field c.
    messageImpl.c = 368;

    return (ClientErrorEvent) clientErrorBuilder.build();
  }

  public static GeneratedMessageLite.Builder elementRef(BlobData serializedElementProto, int errorCode) {
    GeneratedMessageLite.Builder elementRefProtoBuilder = ElementRefProto.DEFAULT_INSTANCE.newBuilderForType();
    // Without data, presence bit 1 stays clear and only the error code is set.
    if (serializedElementProto != null) {

      // Set the serialized element proto payload.
      BuilderAccess.copyOnWrite(elementRefProtoBuilder);
      ElementRefProto messageImpl = (ElementRefProto) BuilderAccess.instance(elementRefProtoBuilder);
      messageImpl.bitField0 |= 1;
      messageImpl.data = serializedElementProto;
    }

    // Set the error code as enum value.
    BuilderAccess.copyOnWrite(elementRefProtoBuilder);
    ElementRefProto messageImpl = (ElementRefProto) BuilderAccess.instance(elementRefProtoBuilder);
    // Stored as one less than the given code, so error code 3 is written as 2.
    messageImpl.errorCode = errorCode - 1;
    messageImpl.bitField0 |= 4;

    return elementRefProtoBuilder;
  }

  public static GeneratedMessageLite.Builder blobChunk(BlobData blobData) {
    GeneratedMessageLite.Builder blobChunkProtoBuilder = BlobChunk.DEFAULT_INSTANCE.newBuilderForType();
    // A null blob leaves an empty builder with no presence bits set.
    if (blobData != null) {
      BuilderAccess.copyOnWrite(blobChunkProtoBuilder);
      BlobChunk messageImpl = (BlobChunk) BuilderAccess.instance(blobChunkProtoBuilder);
      messageImpl.bitField0 |= 1;
      messageImpl.data = blobData;
    }
    return blobChunkProtoBuilder;
  }

  public final static CharSequence joinItems(ItemList itemList) {
    String delimiter = " ";

    // An empty list passes null to join instead of an empty span array.
    ItemMessage[] newArray =
        itemList.items.size() != 0
            ? (ItemMessage[]) itemList.items.toArray(new ItemMessage[0])
            : null;

    return TextFormatter.join(delimiter, newArray != null ? TextFormatter.toSpans(newArray) : null);
  }

  public void onEvent(ElementEvent2 event) {

  }

  public void onValue(double item) {
  }
}
