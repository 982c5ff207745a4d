/*
 * Builds a FileKey from a FileInfo on one builder, setting name, size, derived key and group state
 * with presence bits 1, 2, 4 and 8, and copying the transform with bit 16 only when the FileInfo
 * flags one.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Utilities for converting to proto values.
 */
public final class DownloadProtoConverter {

  /**
   * Converts the provided {@link FileInfo} to a {@link FileKey}.
   */
  public static FileKey toFileKey(FileInfo fileInfo, int groupState) {
    GeneratedMessageLite.Builder fileKeyBuilder = FileKey.DEFAULT_INSTANCE.newBuilderForType();
    String defaultFileName = fileInfo.fileName;
    BuilderAccess.copyOnWrite(fileKeyBuilder);
    FileKey messageImpl = (FileKey) BuilderAccess.instance(fileKeyBuilder);
    // Calling getClass on a null file name throws NullPointerException before anything is written.
    defaultFileName.getClass();
    messageImpl.bits |= 1;
    messageImpl.name = defaultFileName;
    long fileSize = fileInfo.size;
    BuilderAccess.copyOnWrite(fileKeyBuilder);
    FileKey messageImpl1 = (FileKey) BuilderAccess.instance(fileKeyBuilder);
    messageImpl1.bits |= 2;
    messageImpl1.size = fileSize;
    String fileKey = DownloadKeyHelper.keyOf(fileInfo);
    BuilderAccess.copyOnWrite(fileKeyBuilder);
    FileKey messageImpl2 = (FileKey) BuilderAccess.instance(fileKeyBuilder);
    // Likewise fails fast when keyOf returns null.
    fileKey.getClass();
    messageImpl2.bits |= 4;
    messageImpl2.key = fileKey;
    BuilderAccess.copyOnWrite(fileKeyBuilder);
    FileKey messageImpl3 = (FileKey) BuilderAccess.instance(fileKeyBuilder);
    // Stored as one less than the group state, so group state 1 is written as 0.
    messageImpl3.type = groupState - 1;
    messageImpl3.bits |= 8;
    if ((fileInfo.bitField0 & 32) != 0) {
      TransformSpec transformSpec = fileInfo.transform;
      if (transformSpec == null) {
        // A flagged but absent transform is stored as the default TransformSpec.
        transformSpec = TransformSpec.DEFAULT_INSTANCE;
      }
      BuilderAccess.copyOnWrite(fileKeyBuilder);
      FileKey messageImpl5 = (FileKey) BuilderAccess.instance(fileKeyBuilder);
      transformSpec.getClass();
      messageImpl5.transform = transformSpec;
      messageImpl5.bits |= 16;
    }
    return (FileKey) fileKeyBuilder.build();
  }
}
