package unnamed;

import java.io.File;
import com.google.protobuf.GeneratedMessageLite;

/** Class that contains commonly used methods by various graph-based effects. */
public class GraphEffect {
  protected final Effect2 effect;

  public GraphEffect(Effect2 effect) {
    this.effect = effect;
  }

  /** Removes the "/android_asset/" prefix; a null path becomes an empty string. */
  public static String stripAssetPrefix(String localPath) {
    // replace removes every occurrence of the prefix, not only the leading one; for example,
    // /android_asset/a/b.json becomes a/b.json.
    if (localPath != null) {
      if (localPath.startsWith("/android_asset/")) {
        localPath = localPath.replace("/android_asset/", "");
      }
    } else {
      localPath = "";
    }
    return localPath;
  }

  /**
   * Returns true only for absolute paths that do not exist; relative paths, such as stripped asset
   * paths, count as present. A null path throws NullPointerException.
   */
  protected static boolean isMissingLocalFile(String localPath) {
    return localPath.startsWith("/") && !new File(localPath).exists();
  }

  protected static ItemList buildModelSource(String localPath) {
    ResourceLocator resourceProto;
    // Any path starting with http, https included, is sent as a URI with kind_ 1; every other path
    // becomes a FileSource.
    if (localPath.startsWith("http") || localPath.startsWith("https")) {
      GeneratedMessageLite.Builder resourceProto0 = ResourceLocator.DEFAULT_INSTANCE.createBuilder();
      resourceProto0.copyOnWrite();
      // getClass throws NullPointerException on a null path before it is stored.
      localPath.getClass();
      ((ResourceLocator) resourceProto0.instance).kind_ = 1;
      ((ResourceLocator) resourceProto0.instance).uri_ = localPath;
      resourceProto = (ResourceLocator) resourceProto0.build();
    } else {
      GeneratedMessageLite.Builder resourceProto0 = ResourceLocator.DEFAULT_INSTANCE.createBuilder();
      var fileProto = FileSource.DEFAULT_INSTANCE.createBuilder();
      fileProto.copyOnWrite();
      localPath.getClass();
      ((FileSource) fileProto.instance).bitField0_ |= 2;
      ((FileSource) fileProto.instance).path_ = localPath;
      {
        resourceProto0.copyOnWrite();
        var fileProto0 = (FileSource) fileProto.build();
        fileProto0.getClass();
        ((ResourceLocator) resourceProto0.instance).file_ = fileProto0;
        ((ResourceLocator) resourceProto0.instance).bitField0_ |= 1;
      }
      resourceProto = (ResourceLocator) resourceProto0.build();
    }

    SamplingInfoBuilder builder = (SamplingInfoBuilder) ItemList.DEFAULT_INSTANCE.createBuilder();
    GeneratedMessageLite.Builder sourceProto = SourceRecord.DEFAULT_INSTANCE.createBuilder();
    // The source is always registered as $SK_ANIM_FILE, whichever kind of locator it holds.
    sourceProto.copyOnWrite();
    ((SourceRecord) sourceProto.instance).bitField0_ |= 1;
    ((SourceRecord) sourceProto.instance).name_ = "$SK_ANIM_FILE";

    sourceProto.copyOnWrite();
    ((SourceRecord) sourceProto.instance).payload_ = resourceProto;
    ((SourceRecord) sourceProto.instance).type_ = 2;

    {
      builder.addItemBuilder(sourceProto);
    }
    return (ItemList) builder.build();
  }

  /**
   * Sets the shared input name, output path and count_ 16 with their version_ bits; callers set
   * the remaining fields on the returned builder.
   */
  protected static GenericBuilder createBaseNode() {
    GenericBuilder builder = (GenericBuilder) GraphConfig.DEFAULT_INSTANCE.createBuilder();

    builder.copyOnWrite();
    ((GraphConfig) builder.instance).version_ |= 2;
    ((GraphConfig) builder.instance).name_ = "input_frames";

    builder.copyOnWrite();
    ((GraphConfig) builder.instance).version_ |= 8;
    ((GraphConfig) builder.instance).path_ = "output_frames";

    builder.copyOnWrite();
    ((GraphConfig) builder.instance).version_ |= 256;
    ((GraphConfig) builder.instance).count_ = 16;
    return builder;
  }

  /**
   * The base version returns the empty default config.
   */
  public GraphConfig buildConfig() {
    return GraphConfig.DEFAULT_INSTANCE;
  }
}
