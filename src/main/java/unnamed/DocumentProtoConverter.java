/*
 * Converts documents to DocumentProto messages and back. documentToProto writes the identity
 * fields, then one PropertyProto per property in sorted name order, choosing the value list from
 * the Java array type, recursing for nested documents and calling blobToProto for embeddings.
 * protoToDocument reverses this: it strips the wrapper prefix from schema type and namespace,
 * rejects a negative score or ttl, and rebuilds each property from its first non-empty value list.
 * A property written from an empty array carries no values, so the reverse path gives it an empty
 * array of the type its schema declares, looked up through the SchemaProvider.
 */
package unnamed;
import androidx.core.util.Preconditions;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal.BooleanList;
import com.google.protobuf.Internal.DoubleList;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.Internal.ProtobufList;

/** Converts documents to and from their proto form. */
public final class DocumentProtoConverter {

  /**
   * The eight EMPTY_ arrays here are handed to the document builder for value-less properties, one
   * for each type code the schema switch in protoToDocument handles.
   */
  private static final String[] EMPTY_STRING_ARRAY = new String[0];

  private static final long[] EMPTY_LONG_ARRAY = new long[0];

  private static final double[] EMPTY_DOUBLE_ARRAY = new double[0];

  private static final boolean[] EMPTY_BOOLEAN_ARRAY = new boolean[0];

  private static final byte[][] EMPTY_BYTE_ARRAY_2D = new byte[0][];

  private static final so[] EMPTY_DOCUMENT_ARRAY = new so[0];

  private static final EmbeddingVector2[] EMPTY_MODEL_ARRAY = new EmbeddingVector2[0];

  private static final rs[] EMPTY_BLOB_HANDLE_ARRAY = new rs[0];

  /** Converts a document to its proto, with the properties sorted by name. */
  public static DocumentProto documentToProto(so document) {
    Preconditions.checkNotNull(document);
    // Each write below calls BuilderAccess.copyOnWrite and then re-reads the builder's instance
    // before touching fields, so a field is never set on an instance obtained before the latest
    // copyOnWrite.
    GeneratedMessageLite.Builder builder = DocumentProto.DEFAULT_INSTANCE.s();
    String uri = document.e();
    BuilderAccess.copyOnWrite(builder);
    DocumentProto proto = (DocumentProto) BuilderAccess.instance(builder);
    // Each field is stored together with its bit in bitField0_, which records that the field is
    // present.
    proto.bitField0_ |= 2;
    proto.uri_ = uri;
    proto.bitField0_ |= 4;
    proto.schema_ = document.h();
    proto.bitField0_ |= 1;
    proto.namespace_ = document.f();
    int score = document.a();
    BuilderAccess.copyOnWrite(builder);
    proto = (DocumentProto) BuilderAccess.instance(builder);
    proto.bitField0_ |= 0x10;
    proto.score_ = score;
    long ttlMs = document.c();
    BuilderAccess.copyOnWrite(builder);
    proto = (DocumentProto) BuilderAccess.instance(builder);
    proto.bitField0_ |= 0x20;
    proto.ttlMs_ = ttlMs;
    long creationTimestampMs = document.b();
    BuilderAccess.copyOnWrite(builder);
    proto = (DocumentProto) BuilderAccess.instance(builder);
    proto.bitField0_ |= 8;
    proto.creationTimestampMs_ = creationTimestampMs;

    // Set properties
    Set<String> properties = document.i();
    // Sorting a copy of the name set makes the proto's property order independent of the set's
    // iteration order; names {"title", "body"} come out as body, then title.
    ArrayList<String> sortedProperties = new ArrayList<>(properties);
    Collections.sort(sortedProperties);
    for (int i = 0; i < sortedProperties.size(); i++) {
      String name = sortedProperties.get(i);
      GeneratedMessageLite.Builder propertyProtoBuilder = PropertyProto.DEFAULT_INSTANCE.s();
      BuilderAccess.copyOnWrite(propertyProtoBuilder);
      PropertyProto property = (PropertyProto) BuilderAccess.instance(propertyProtoBuilder);
      property.bitField0_ |= 1;
      property.name_ = name;
      Object values = document.d(name);
      // The value array's runtime class picks the proto list to fill. A zero-length array of any
      // listed type adds no values and leaves a PropertyProto holding only its name, which
      // protoToDocument later resolves through the schema.
      if (values instanceof String[]) {
        for (String value : (String[]) values) {
          BuilderAccess.copyOnWrite(propertyProtoBuilder);
          property = (PropertyProto) BuilderAccess.instance(propertyProtoBuilder);
          ProtobufList stringValues = property.stringValues_;
          if (!stringValues.isModifiable()) {
            property.stringValues_ = MessageAccess.mutableCopy(stringValues);
          }
          property.stringValues_.add(value);
        }
      } else if (values instanceof long[]) {
        for (long value : (long[]) values) {
          BuilderAccess.copyOnWrite(propertyProtoBuilder);
          property = (PropertyProto) BuilderAccess.instance(propertyProtoBuilder);
          LongList int64Values = property.int64Values_;
          if (!int64Values.isModifiable()) {
            // An unmodifiable list is replaced by a mutable copy with twice its size as capacity
            // before the add, so 3 existing longs give room for 6; every other value list here
            // gets the same step.
            property.int64Values_ = int64Values.mutableCopyWithCapacity(int64Values.size() << 1);
          }
          property.int64Values_.addLong(value);
        }
      } else if (values instanceof double[]) {
        for (double value : (double[]) values) {
          BuilderAccess.copyOnWrite(propertyProtoBuilder);
          property = (PropertyProto) BuilderAccess.instance(propertyProtoBuilder);
          DoubleList doubleValues = property.doubleValues_;
          if (!doubleValues.isModifiable()) {
            property.doubleValues_ = doubleValues.mutableCopyWithCapacity(doubleValues.size() << 1);
          }
          property.doubleValues_.addDouble(value);
        }
      } else if (values instanceof boolean[]) {
        for (boolean value : (boolean[]) values) {
          BuilderAccess.copyOnWrite(propertyProtoBuilder);
          property = (PropertyProto) BuilderAccess.instance(propertyProtoBuilder);
          BooleanList booleanValues = property.booleanValues_;
          if (!booleanValues.isModifiable()) {
            property.booleanValues_ = booleanValues.mutableCopyWithCapacity(booleanValues.size() << 1);
          }
          property.booleanValues_.addBoolean(value);
        }
      } else if (values instanceof byte[][]) {
        for (byte[] value : (byte[][]) values) {
          // ByteString.copyFrom copies each byte array, so later changes to the caller's array
          // don't reach the proto.
          ByteString bytes = ByteString.copyFrom(value);
          BuilderAccess.copyOnWrite(propertyProtoBuilder);
          property = (PropertyProto) BuilderAccess.instance(propertyProtoBuilder);
          ProtobufList bytesValues = property.bytesValues_;
          if (!bytesValues.isModifiable()) {
            property.bytesValues_ = MessageAccess.mutableCopy(bytesValues);
          }
          property.bytesValues_.add(bytes);
        }
      } else if (values instanceof so[]) {
        for (so value : (so[]) values) {
          // Nested documents are converted recursively before being added, so a tree of documents
          // becomes a tree of DocumentProto messages with the same shape.
          DocumentProto documentProto = documentToProto(value);
          BuilderAccess.copyOnWrite(propertyProtoBuilder);
          property = (PropertyProto) BuilderAccess.instance(propertyProtoBuilder);
          property.k();
          property.documentValues_.add(documentProto);
        }
      } else if (values instanceof EmbeddingVector2[]) {
        for (EmbeddingVector2 value : (EmbeddingVector2[]) values) {
          EmbeddingVector embeddingProto = blobToProto(value);
          BuilderAccess.copyOnWrite(propertyProtoBuilder);
          property = (PropertyProto) BuilderAccess.instance(propertyProtoBuilder);
          ProtobufList vectorValues = property.vectorValues_;
          if (!vectorValues.isModifiable()) {
            property.vectorValues_ = MessageAccess.mutableCopy(vectorValues);
          }
          property.vectorValues_.add(embeddingProto);
        }
      } else if (values instanceof rs[]) {
        for (rs value : (rs[]) values) {
          GeneratedMessageLite.Builder namespaceDigestBuilder = NamespaceDigest.DEFAULT_INSTANCE.s();
          // The blob handle's namespace is stored with its prefix: PrefixHelper.buildPrefix of the
          // value's b and c fields, followed by its d field. protoToDocument splits this string
          // again with the PrefixHelper extract methods.
          String prefix = PrefixHelper.buildPrefix(value.b, value.c);
          String namespaceSuffix = value.d;
          BuilderAccess.copyOnWrite(namespaceDigestBuilder);
          NamespaceDigest namespaceDigest = (NamespaceDigest) BuilderAccess.instance(namespaceDigestBuilder);
          namespaceDigest.bitField0_ |= 2;
          namespaceDigest.namespace_ = prefix.concat(namespaceSuffix);
          ByteString digest = ByteString.copyFrom(value.a);
          BuilderAccess.copyOnWrite(namespaceDigestBuilder);
          namespaceDigest = (NamespaceDigest) BuilderAccess.instance(namespaceDigestBuilder);
          namespaceDigest.bitField0_ |= 1;
          namespaceDigest.digest_ = digest;
          NamespaceDigest blobHandle = (NamespaceDigest) namespaceDigestBuilder.build();
          BuilderAccess.copyOnWrite(propertyProtoBuilder);
          property = (PropertyProto) BuilderAccess.instance(propertyProtoBuilder);
          ProtobufList blobHandleValues = property.blobHandleValues_;
          if (!blobHandleValues.isModifiable()) {
            property.blobHandleValues_ = MessageAccess.mutableCopy(blobHandleValues);
          }
          property.blobHandleValues_.add(blobHandle);
        }
      } else {
        // Neither branch matched: a missing value and an unknown value type are reported
        // separately, both as IllegalStateException, and the partly built proto is dropped.
        if (values == null) {
          String errorMessage =
              String.format("Property \"%s\" doesn't have any value!", name);
          throw new IllegalStateException(errorMessage);
        }

        String errorMessage =
            String.format(
                "Property \"%s\" has unsupported value type %s",
                name, values.getClass().toString());
        throw new IllegalStateException(errorMessage);
      }
      // The property is built and appended only after all its values are in, so properties_
      // receives the properties in sorted name order.
      BuilderAccess.copyOnWrite(builder);
      proto = (DocumentProto) BuilderAccess.instance(builder);
      PropertyProto builtProperty = (PropertyProto) propertyProtoBuilder.build();
      proto.d();
      proto.properties_.add(builtProperty);
    }
    return (DocumentProto) builder.build();
  }

  /** Converts an {@link EmbeddingVector2} to its proto. */
  public static EmbeddingVector blobToProto(EmbeddingVector2 value) {
    Preconditions.checkNotNull(value);
    GeneratedMessageLite.Builder embeddingProto = EmbeddingVector.DEFAULT_INSTANCE.s();
    BuilderAccess.copyOnWrite(embeddingProto);
    EmbeddingVector proto = (EmbeddingVector) BuilderAccess.instance(embeddingProto);
    String modelSignature = value.modelSignature;
    proto.bitField0_ |= 1;
    proto.modelSignature_ = modelSignature;
    QuantizedValues quantizedValues = value.quantizedValues;
    // A quantized vector is stored as one byte string: little-endian offset float, scale float,
    // then the quantized bytes. For 16 quantized bytes the buffer is 24 bytes, with the offset in
    // bytes 0 to 3, the scale in 4 to 7 and the data from byte 8; protoToDocument reads them back
    // in that order.
    if (quantizedValues != null) {
      byte[] quantizedBytes = quantizedValues.quantizedBytes;
      // Save offset and scale with encoded bytes.
      ByteBuffer byteBuffer = ByteBuffer.allocate(quantizedBytes.length + 8)
              .order(ByteOrder.LITTLE_ENDIAN);
      byteBuffer.putFloat(quantizedValues.offset);
      byteBuffer.putFloat(quantizedValues.scale);
      byteBuffer.put(quantizedBytes);
      ByteString compressedData = ByteString.copyFrom(byteBuffer.array());
      BuilderAccess.copyOnWrite(embeddingProto);
      proto = (EmbeddingVector) BuilderAccess.instance(embeddingProto);
      proto.bitField0_ |= 2;
      proto.quantizedValues_ = compressedData;
    } else {
      // Without quantized values the floats are appended one at a time; value.values must be
      // non-null here, or the loop throws NullPointerException.
      for (float x : value.values) {
        BuilderAccess.copyOnWrite(embeddingProto);
        proto = (EmbeddingVector) BuilderAccess.instance(embeddingProto);
        FloatList floatValues = proto.values_;
        if (!floatValues.isModifiable()) {
          proto.values_ = floatValues.mutableCopyWithCapacity(floatValues.size() << 1);
        }
        proto.values_.addFloat(x);
      }
    }
    return (EmbeddingVector) embeddingProto.build();
  }

  /**
   * Converts a document proto back to a document.
   *
   * @param documentProto   The proto to be converted.
   * @param wrapperPrefix   The prefix removed from the schema type and namespace.
   * @param wrapperProvider Provides the schema map for the prefix.
   * @param searchStatsLogger Passed on when converting nested documents.
   * @throws ErrorCodeException4 if the conversion fails.
   */
  public static so protoToDocument(
      lte documentProto,
      String wrapperPrefix,
      SchemaProvider wrapperProvider,
      SearchStatsConverter searchStatsLogger) throws ErrorCodeException4 {
    Preconditions.checkNotNull(documentProto);
    Preconditions.checkNotNull(wrapperPrefix);
    Map<String, lva> schemaTypeConfigMap =
        wrapperProvider.getSchemaMap(wrapperPrefix);
    DocumentProto document = (DocumentProto) documentProto;
    String unprefixedSchemaType = document.schema_;
    String prefixedNamespace = document.namespace_;
    String prefixedSchemaType;
    // The stored schema type may or may not carry the prefix, and both forms are kept. With prefix
    // "p$", "p$Email" gives prefixed "p$Email" and unprefixed "Email", while "Email" gives
    // prefixed "p$Email" and stays "Email" unprefixed. The prefixed form is the key into the
    // schema map.
    if (unprefixedSchemaType.startsWith(wrapperPrefix)) {
      prefixedSchemaType = unprefixedSchemaType;
      unprefixedSchemaType = unprefixedSchemaType.substring(wrapperPrefix.length());
    } else {
      prefixedSchemaType = wrapperPrefix + unprefixedSchemaType;
    }
    // The namespace is stripped only when it starts with the prefix; otherwise it is used as
    // stored.
    String unprefixedNamespace =
        prefixedNamespace.startsWith(wrapperPrefix)
            ? prefixedNamespace.substring(wrapperPrefix.length())
            : prefixedNamespace;

    DocumentBuilder initialBuilder =
            new DocumentBuilder(unprefixedNamespace, document.uri_, unprefixedSchemaType);
    int score = document.score_;
    // A negative score or ttl aborts the conversion with IllegalArgumentException, not with the
    // declared ErrorCodeException4.
    if (score < 0) {
      throw new IllegalArgumentException("Document score cannot be negative.");
    }
    initialBuilder.parcelBuilder.score = score;
    DocumentBuilder ttlBuilder = initialBuilder.builderInstance;
    long ttlMs = document.ttlMs_;
    if (ttlMs < 0L) {
      throw new IllegalArgumentException("Document ttlMillis cannot be negative.");
    }
    ttlBuilder.parcelBuilder.setTtlMillis(ttlMs);
    DocumentBuilder documentBuilder =
        ttlBuilder.builderInstance.setCreationTimestamp(document.creationTimestampMs_);

    // The label lets the empty-value branch jump to the next property from inside its schema scan.
    properties:
    for (int i = 0; i < documentProto.b(); i++) {
      PropertyProto property = documentProto.c(i);
      String name = property.name_;
      // The branches are tried in a fixed order, strings first and blob handles last. The first
      // check that is positive decides the type, and that branch copies that many entries from the
      // matching proto list into a Java array.
      if (property.h() > 0) {
        String[] values = new String[property.h()];
        for (int j = 0; j < values.length; j++) {
          values[j] = (String) property.stringValues_.get(j);
        }
        documentBuilder.putStrings(name, values);
      } else if (property.g() > 0) {
        long[] values = new long[property.g()];
        for (int j = 0; j < values.length; j++) {
          values[j] = property.int64Values_.getLong(j);
        }
        documentBuilder.putLongs(name, values);
      } else if (property.f() > 0) {
        double[] values = new double[property.f()];
        for (int j = 0; j < values.length; j++) {
          values[j] = property.doubleValues_.getDouble(j);
        }
        documentBuilder.putDoubles(name, values);
      } else if (property.c() > 0) {
        boolean[] values = new boolean[property.c()];
        for (int j = 0; j < values.length; j++) {
          values[j] = property.booleanValues_.getBoolean(j);
        }
        documentBuilder.putBooleans(name, values);
      } else if (property.d() > 0) {
        byte[][] values = new byte[property.d()][];
        for (int j = 0; j < values.length; j++) {
          values[j] = ((ByteString) property.bytesValues_.get(j)).toByteArray();
        }
        documentBuilder.putBytes(name, values);
      } else if (property.e() > 0) {
        so[] values = new so[property.e()];
        for (int j = 0; j < values.length; j++) {
          // Nested documents recurse with the same prefix and schema provider, so their schema
          // types and namespaces are unprefixed the same way.
          values[j] = protoToDocument(property.j(j), wrapperPrefix,
              wrapperProvider, searchStatsLogger);
        }
        documentBuilder.putDocuments(name, values);
      } else if (property.i() > 0) {
        EmbeddingVector2[] values = new EmbeddingVector2[property.i()];
        for (int j = 0; j < values.length; j++) {
          EmbeddingVector embeddingProto = (EmbeddingVector) property.vectorValues_.get(j);
          Preconditions.checkNotNull(embeddingProto);
          EmbeddingVector2 embeddingVector;
          // A vector with float values is rebuilt from them. Otherwise the quantized byte string
          // is decoded, which needs at least the 8 header bytes written by blobToProto: 24 bytes
          // give the offset, the scale and 16 quantized bytes, while fewer than 8 make getFloat
          // throw BufferUnderflowException.
          if (embeddingProto.b() > 0) {
            float[] vectorValues = new float[embeddingProto.b()];
            for (int k = 0; k < embeddingProto.b(); k++) {
              vectorValues[k] = embeddingProto.values_.getFloat(k);
            }
            embeddingVector =
                new EmbeddingVector2(vectorValues, embeddingProto.modelSignature_, null);
          } else {
            byte[] compressedData = embeddingProto.quantizedValues_.toByteArray();
            ByteBuffer byteBuffer = ByteBuffer.wrap(compressedData)
                    .order(ByteOrder.LITTLE_ENDIAN);
            float offset = byteBuffer.getFloat();
            float scale = byteBuffer.getFloat();
            byte[] quantizedBytes = new byte[compressedData.length - 8];
            byteBuffer.get(quantizedBytes);
            embeddingVector = new EmbeddingVector2(null, embeddingProto.modelSignature_,
                new QuantizedValues(offset, scale, quantizedBytes));
          }
          values[j] = embeddingVector;
        }
        documentBuilder.putEmbeddings(name, values);
      } else if (property.b() > 0) {
        int count = property.b();
        rs[] values = new rs[count];
        for (int j = 0; j < count; j++) {
          NamespaceDigest blobHandle = (NamespaceDigest) property.blobHandleValues_.get(j);
          // The stored namespace is split back into prefix, package name, database name and the
          // namespace after the prefix, reversing documentToProto. A digest of any length other
          // than 32 bytes is rejected with IllegalArgumentException.
          String prefix = PrefixHelper.extractPrefix(blobHandle.namespace_);
          byte[] digest = blobHandle.digest_.toByteArray();
          String packageName = PrefixHelper.extractPackageName(prefix);
          String databaseName = PrefixHelper.extractDatabaseName(prefix);
          String namespace = PrefixHelper.getValueAfterPrefix(blobHandle.namespace_);
          Preconditions.checkArgument(digest.length == 32, "The digest is not a SHA-256 digest");
          Preconditions.checkNotNull(packageName);
          Preconditions.checkNotNull(databaseName);
          Preconditions.checkNotNull(namespace);
          values[j] = new rs(digest, packageName, databaseName, namespace);
        }
        Preconditions.checkNotNull(name);
        // Blob handles do not go through a typed put method, so the name check and the per-entry
        // null check happen here, before the property goes straight into the parcel builder's
        // property map.
        DocumentBuilder.validatePropertyName(name);
        for (int j = 0; j < count; j++) {
          if (values[j] == null) {
            throw new IllegalArgumentException(
                CompatHelpers.indexedMessage(j, "The BlobHandle at ", " is null."));
          }
        }
        DocumentParcelBuilder parcelBuilder = documentBuilder.parcelBuilder;
        PropertyParcelBuilder propertyBuilder = new PropertyParcelBuilder(name);
        propertyBuilder.blobHandleValues = values;
        parcelBuilder.putInPropertyMap(name, propertyBuilder.build());
      } else {
        // A property without values gets an empty array of its declared type.
        lva schemaTypeConfigProto = schemaTypeConfigMap.get(prefixedSchemaType);
        Preconditions.checkNotNull(schemaTypeConfigProto);

        // Schema properties are scanned in order for the first whose propertyName_ equals this
        // name.
        for (int j = 0; j < schemaTypeConfigProto.c(); j++) {
          if (!name.equals(schemaTypeConfigProto.d(j).propertyName_)) {
            // iterate through all properties until we find the expected property by its name
            continue;
          }

          // g() minus one selects the empty array, from 1 for strings through 7 for embeddings
          // and 8 for blob handles.
          // Any other code breaks out to the throw.
          switch (schemaTypeConfigProto.d(j).g() - 1) {
            case 1:
              documentBuilder.putStrings(name, EMPTY_STRING_ARRAY);
              // continue properties resumes the outer loop at the next proto property; a plain
              // continue would only resume this schema scan.
              continue properties;
            case 2:
              documentBuilder.putLongs(name, EMPTY_LONG_ARRAY);
              continue properties;
            case 3:
              documentBuilder.putDoubles(name, EMPTY_DOUBLE_ARRAY);
              continue properties;
            case 4:
              documentBuilder.putBooleans(name, EMPTY_BOOLEAN_ARRAY);
              continue properties;
            case 5:
              documentBuilder.putBytes(name, EMPTY_BYTE_ARRAY_2D);
              continue properties;
            case 6:
              documentBuilder.putDocuments(name, EMPTY_DOCUMENT_ARRAY);
              continue properties;
            case 7:
              documentBuilder.putEmbeddings(name, EMPTY_MODEL_ARRAY);
              continue properties;
            case 8:
              PropertyParcelBuilder emptyBlobHandles = new PropertyParcelBuilder(name);
              emptyBlobHandles.blobHandleValues = EMPTY_BLOB_HANDLE_ARRAY;
              documentBuilder.parcelBuilder.putInPropertyMap(name, emptyBlobHandles.build());
              continue properties;
            default:
              break;
          }
          // Reached only from the default case: an unknown type code stops the scan and falls
          // through to the throw.
          break;
        }
        // Thrown when no schema property has this name, or when the matching one has an unknown
        // type code.
        throw new IllegalStateException("Unknown type of value: " + name);
      }
    }

    // The document is built once, after every property has been placed.
    return documentBuilder.build();
  }
}
