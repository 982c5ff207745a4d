/*
 * Base for graph-building effects: it holds the effect and offers static helpers that subclasses
 * combine when building a GraphConfig. createBaseNode returns a builder with the input name,
 * output path and a count already set, which a subclass's buildConfig extends and builds.
 * buildModelSource turns a path or URL into an item list holding one resource. The path helpers
 * normalize asset paths and detect absolute paths whose file is absent.
 */
package unnamed;

import java.io.File;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/** Class that contains commonly used methods by various graph-based effects. */
public class GraphEffect {
  protected final Effect2 effect;

  public GraphEffect(Effect2 effect) {
    this.effect = effect;
  }

  /** Removes the "/android_asset/" prefix; a null path becomes an empty string. */
  public static String stripAssetPrefix(String localPath) {
    // Every occurrence is replaced, not only the prefix: "/android_asset/models/a.tflite" becomes
    // "models/a.tflite", and "/android_asset/x/android_asset/y" becomes "x/y".
    if (localPath != null) {
      if (localPath.startsWith("/android_asset/")) {
        localPath = localPath.replace("/android_asset/", "");
      }
    } else {
      localPath = "";
    }
    return localPath;
  }

  protected static boolean isMissingLocalFile(String localPath) {
    // Only absolute paths can count as missing; a relative path such as a stripped asset path
    // returns false whether or not it exists.
    return localPath.startsWith("/") && !new File(localPath).exists();
  }

  /**
   * localPath must be non-null, or startsWith throws NullPointerException; passing it through
   * stripAssetPrefix first turns null into an empty string.
   */
  protected static ItemList buildModelSource(String localPath) {
    ResourceLocator resourceProto;
    // Paths beginning with "http" become a URI locator with kind_ 1; everything else, including
    // relative asset paths, becomes a file locator.
    if (localPath.startsWith("http") || localPath.startsWith("https")) {
      GeneratedMessageLite.Builder resourceProto0 = ResourceLocator.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(resourceProto0);
      localPath.getClass();
      ((ResourceLocator) BuilderAccess.instance(resourceProto0)).kind_ = 1;
      ((ResourceLocator) BuilderAccess.instance(resourceProto0)).uri_ = localPath;
      resourceProto = (ResourceLocator) resourceProto0.build();
    } else {
      GeneratedMessageLite.Builder resourceProto0 = ResourceLocator.DEFAULT_INSTANCE.newBuilderForType();
      var fileProto = FileSource.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(fileProto);
      localPath.getClass();
      ((FileSource) BuilderAccess.instance(fileProto)).bitField0_ |= 2;
      ((FileSource) BuilderAccess.instance(fileProto)).path_ = localPath;
      {
        BuilderAccess.copyOnWrite(resourceProto0);
        // The file source carries path_ under bit 2 and is stored in the locator with bit 1
        // marking file_ present.
        var fileProto0 = (FileSource) fileProto.build();
        fileProto0.getClass();
        ((ResourceLocator) BuilderAccess.instance(resourceProto0)).file_ = fileProto0;
        ((ResourceLocator) BuilderAccess.instance(resourceProto0)).bitField0_ |= 1;
      }
      resourceProto = (ResourceLocator) resourceProto0.build();
    }

    SamplingInfoBuilder builder = (SamplingInfoBuilder) ItemList.DEFAULT_INSTANCE.newBuilderForType();
    GeneratedMessageLite.Builder sourceProto = SourceRecord.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(sourceProto);
    ((SourceRecord) BuilderAccess.instance(sourceProto)).bitField0_ |= 1;
    ((SourceRecord) BuilderAccess.instance(sourceProto)).name_ = "$SK_ANIM_FILE";

    BuilderAccess.copyOnWrite(sourceProto);
    ((SourceRecord) BuilderAccess.instance(sourceProto)).payload_ = resourceProto;
    ((SourceRecord) BuilderAccess.instance(sourceProto)).type_ = 2;

    {
      builder.addItemBuilder(sourceProto);
    }
    return (ItemList) builder.build();
  }

  protected static GeneratedMessageLite.Builder createBaseNode() {
    // Bits 2, 8 and 256 mark name_, path_ and count_ present, giving version_ 266 before
    // subclasses add their own bits.
    GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) GraphConfig.DEFAULT_INSTANCE.newBuilderForType();

    BuilderAccess.copyOnWrite(builder);
    ((GraphConfig) BuilderAccess.instance(builder)).version_ |= 2;
    ((GraphConfig) BuilderAccess.instance(builder)).name_ = "input_frames";

    BuilderAccess.copyOnWrite(builder);
    ((GraphConfig) BuilderAccess.instance(builder)).version_ |= 8;
    ((GraphConfig) BuilderAccess.instance(builder)).path_ = "output_frames";

    BuilderAccess.copyOnWrite(builder);
    ((GraphConfig) BuilderAccess.instance(builder)).version_ |= 256;
    ((GraphConfig) BuilderAccess.instance(builder)).count_ = 16;
    return builder;
  }

  public GraphConfig buildConfig() {
    // Subclasses that do not override this get the default instance, with no fields set.
    return GraphConfig.DEFAULT_INSTANCE;
  }
}
