/*
 * Keeps the editing state of one image project and the files it uses. The constructor reads the
 * image's size into editableVideo through readMetadata, picks PNG or JPEG output from the MIME
 * type, may set insets on editableVideo, and hands the image_project/<projectId> folder under the
 * storage directory to CommonUtils3.resetDirectory; getFile returns that same folder later.
 * Output, staging and snapshot files all sit in it. loadThumbnail builds a one-item composition
 * from editableVideo, while hasEdits, hasDifferentName and hasSameOverlays compare saved
 * LayoutSnapshot states with project. Several branches depend on ExperimentFlags, and flag 75
 * decides whether the image size is read without decoding a bitmap.
 */
package unnamed;
import java.util.concurrent.Executor;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ImageProject extends DraftProjectBase {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/projectstate/ImageProjectState");
  public final float maxSize;
  public final Context context;
  public final ExperimentFlags flags;
  public final boolean hasAlpha;
  public OutputSpec outputSpec;
  public Bitmap previewBitmap;
  public Optional optionalState;
  public LayoutSnapshot project;
  public EditState editState;
  /**
   * Stays null if reading the image failed in the constructor, and several methods check for that.
   */
  public EditPayload editableVideo;
  public ImageEditResult imageSource;
  public PendingSnapshot pendingSnapshot;
  public SnapshotState2 snapshotState;
  public boolean hasAudio;
  private final boolean cropEnabled;
  private final String projectId;
  private final ErrorReporter3 eventLogger;

  public ImageProject(Context context, String projectId, Uri imageUri, boolean hasAudio,
                      ProjectDirSupplier storageInfo,
                      float maxSize, boolean cropEnabled,
                      ErrorReporter3 errorReporter, ExperimentFlags flags, Duration duration) {
    super(storageInfo);
    // Starts with PNG and empty file names; updateOutputSpec, called later in this constructor,
    // replaces it from the image's MIME type.
    outputSpec = new OutputSpec(Bitmap.CompressFormat.PNG, "", "");
    previewBitmap = null;
    editableVideo = null;
    optionalState = Optional.empty();
    snapshotState = null;
    pendingSnapshot = null;
    this.projectId = projectId;
    this.maxSize = maxSize;
    this.cropEnabled = cropEnabled;
    this.hasAudio = hasAudio;
    this.eventLogger = errorReporter;
    this.flags = flags;
    if (duration == null) {
      Duration defaultDuration = Duration.ZERO;
    }
    this.context = context;
    // Must run before the inset code: it fills editableVideo and, with cacheBitmap true on the old
    // pipeline, previewBitmap. A failure is only logged, leaving both null, hence the null checks
    // below.
    updateEditableVideo(context, imageUri, true, null);
    this.hasAlpha =
        ElementsUtil3.isAnimatedImageType(ElementsUtil3.getMimeType(context, imageUri));
    updateOutputSpec(imageUri);
    // Insets are set only when isReadyForRender is false, that is, when crop is off or the new
    // pipeline flag is off. The new pipeline takes the size from the media source, the old one
    // from the decoded preview bitmap.
    if (!isReadyForRender() && !isReadyForRender()) {
      if (usesNewPipeline()) {
        EditPayload editPayload = this.editableVideo;
        if (editPayload != null) {
          MediaSource2 source = editPayload.source;
          EdgeInsets insets =
              SpanUtils.computeInsets(source.width, source.height, maxSize);
          editPayload.setHorizontalInsets(insets.left, insets.right);
          editPayload.setVerticalInsets(insets.top, insets.bottom);
        }
      } else {
        Bitmap bitmap = this.previewBitmap;
        if (bitmap != null) {
          EditPayload editPayload2 = this.editableVideo;
          if (editPayload2 != null) {
            EdgeInsets insets =
                SpanUtils.computeInsets(bitmap.getWidth(), bitmap.getHeight(), maxSize);
            editPayload2.setHorizontalInsets(insets.left, insets.right);
            editPayload2.setVerticalInsets(insets.top, insets.bottom);
          }
        }
      }
    }
    // The same folder path that getFile builds.
    File parentDir = storageInfo.getProjectDir();
    File imagesDir = new File(parentDir, "image_project");
    CommonUtils3.resetDirectory(new File(imagesDir, projectId), null);
  }

  /**
   * False for null, a missing path, a directory or a zero-length file.
   */
  public static final boolean isNonEmptyFile(File file) {
    return file != null && file.exists() && file.isFile() && file.length() > 0L;
  }

  /**
   * Returns null when the file is absent or empty, or when reading or parsing throws IOException;
   * the generated extension registry lets extensions be parsed too.
   */
  public static final ProjectStateProto loadProjectState(File projectState) {
    if (isNonEmptyFile(projectState)) {
      try {
        byte[] bytes = FileUtil.readBytes(projectState);
        ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
        return (ProjectStateProto) MessageAccess.parseFrom(
            ProjectStateProto.DEFAULT_INSTANCE, bytes, registry);
      } catch (IOException e) {
      }
    }
    return null;
  }

  public final Uri resolveOutputUri(Uri uri) {
    this.flags.getBooleanFlagSafe(74, 45839153L, false);
    // With no image source the given uri comes back unchanged. If flag 57 or 59 is on, the image
    // source's resultUri is used; otherwise it is a file URI of getOutputFile.
    if (getImageSource() != null) {
      if (this.flags.getBooleanFlagSafe(57, 45750808L, false) ||
          this.flags.getBooleanFlagSafe(59, 45751669L, false)) {
        if (this.imageSource != null) {
          uri = this.imageSource.resultUri;
        }
      } else {
        uri = UriUtil.fromPath(getOutputFile().getAbsolutePath());
      }
    }
    return uri;
  }

  public final MediaSource2 readMetadata(Context context, Uri imageUri,
                                         boolean cacheBitmap) throws FileNotFoundException {
    MediaSource2 editPayload;
    // The new pipeline reads only the dimensions through the content resolver and never decodes a
    // bitmap; the old one decodes the whole bitmap and keeps it as previewBitmap when cacheBitmap
    // is true.
    if (usesNewPipeline()) {
      Pair p = ImageUtil.getImageDimensions(context.getContentResolver(), imageUri);
      int i = ((Integer) p.first).intValue();
      int j = ((Integer) p.second).intValue();
      long[] timestamps = new long[]{0};
      SourceBuilder sourceBuilder = new SourceBuilder();
      sourceBuilder.markEnded();
      sourceBuilder.uri = imageUri;
      // Width goes into startMs and height into endMs, with a single zero offset; the old branch
      // below builds the same shape from the bitmap.
      sourceBuilder.startMs = i;
      sourceBuilder.endMs = j;
      sourceBuilder.offsets = timestamps;
      MediaSource2 ms = sourceBuilder.build();
      editPayload = ms;
    } else {
      Bitmap bitmap = UiUtils2.loadBitmapFromUri(context, imageUri);
      if (cacheBitmap) {
        this.previewBitmap = bitmap;
      }
      int i = bitmap.getWidth();
      int j = bitmap.getHeight();
      long[] timestamps = new long[]{0};
      SourceBuilder sourceBuilder = new SourceBuilder();
      sourceBuilder.markEnded();
      sourceBuilder.uri = imageUri;
      sourceBuilder.startMs = i;
      sourceBuilder.endMs = j;
      sourceBuilder.offsets = timestamps;
      MediaSource2 ms = sourceBuilder.build();
      editPayload = ms;
    }
    return editPayload;
  }

  public final EdgeInsets getSnapshotBounds() {
    EdgeInsets edgeInsets;
    // Null when no snapshot is pending.
    if (this.pendingSnapshot != null) {
      edgeInsets = this.pendingSnapshot.bounds;
    } else {
      edgeInsets = null;
    }
    return edgeInsets;
  }

  @Override
    public final ListenableFuture loadThumbnail() {
    // Without a readable image the result is the default ItemList, not a failed future.
    if (this.editableVideo == null) {
      ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/creation/projectstate/ImageProjectState", "getEditableComposition", '\u04bc', "ImageProjectState.java")).log("ImageProjectState: editableVideo is null, so using empty media composition.");
      return Futures.immediateFuture(ItemList.DEFAULT_INSTANCE);
    }

    // The whole composition is built synchronously and returned as an already completed future.
    ItemListMessageBuilder itemListBuilder = (ItemListMessageBuilder) ItemList.DEFAULT_INSTANCE.newBuilderForType();
    // Every direct field write is preceded by copyOnWrite so the builder owns its message, and
    // each flags |= line sets a presence bit next to its value.
    BuilderAccess.copyOnWrite(itemListBuilder);
    ItemList itemList = (ItemList) BuilderAccess.instance(itemListBuilder);
    itemList.flags |= 8;
    itemList.locked = true;
    // Builds a single item: a case 109 InsetsAnimationState whose d is a ProgressWrapper holding
    // an ElementInfo for the image.
    SamplingInfoBuilder samplingInfoBuilder = (SamplingInfoBuilder) InsetsAnimationState.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(samplingInfoBuilder);
    InsetsAnimationState insetsAnimationState = (InsetsAnimationState) BuilderAccess.instance(samplingInfoBuilder);
    insetsAnimationState.flags |= 1;
    insetsAnimationState.timestamp = 1L;
    // The item runs from ZERO_TIME to fromMillis(1), so it spans one millisecond, with timestamp
    // 1.
    com.google.protobuf.Duration protoTimestamp = ProtoTimeUtil.ZERO_TIME;
    BuilderAccess.copyOnWrite(samplingInfoBuilder);
    InsetsAnimationState insetsAnimationState2 = (InsetsAnimationState) BuilderAccess.instance(samplingInfoBuilder);
    protoTimestamp.getClass();
    insetsAnimationState2.startBounds = protoTimestamp;
    insetsAnimationState2.flags |= 16;
    com.google.protobuf.Duration fromMillis = ProtoTimeUtil.fromMillis(1L);
    BuilderAccess.copyOnWrite(samplingInfoBuilder);
    InsetsAnimationState insetsAnimationState3 = (InsetsAnimationState) BuilderAccess.instance(samplingInfoBuilder);
    fromMillis.getClass();
    insetsAnimationState3.endBounds = fromMillis;
    insetsAnimationState3.flags |= 32;
    GeneratedMessageLite.Builder progressWrapperBuilder = ProgressWrapper.DEFAULT_INSTANCE.newBuilderForType();
    GeneratedMessageLite.Builder elementInfoBuilder = ElementInfo.DEFAULT_INSTANCE.newBuilderForType();
    boolean z = this.hasAudio;
    BuilderAccess.copyOnWrite(elementInfoBuilder);
    ElementInfo elementInfo = (ElementInfo) BuilderAccess.instance(elementInfoBuilder);
    elementInfo.id |= 2;
    // enabled mirrors hasAudio.
    elementInfo.enabled = z;
    EditPayload editPayload = this.editableVideo;
    editPayload.getClass();
    // The ElementInfo label is the image's URI as a string.
    String uriString = editPayload.source.uri.toString();
    BuilderAccess.copyOnWrite(elementInfoBuilder);
    ElementInfo elementInfo2 = (ElementInfo) BuilderAccess.instance(elementInfoBuilder);
    uriString.getClass();
    elementInfo2.id |= 1;
    elementInfo2.label = uriString;
    BuilderAccess.copyOnWrite(progressWrapperBuilder);
    ProgressWrapper progressWrapper = (ProgressWrapper) BuilderAccess.instance(progressWrapperBuilder);
    ElementInfo elementInfo3 = (ElementInfo) elementInfoBuilder.build();
    elementInfo3.getClass();
    progressWrapper.c = elementInfo3;
    // state 1 marks c as holding the ElementInfo, as c 109 below marks d as holding the
    // ProgressWrapper; EditCommandConverter reads c and d the same way.
    progressWrapper.state = 1;
    BuilderAccess.copyOnWrite(samplingInfoBuilder);
    InsetsAnimationState insetsAnimationState4 = (InsetsAnimationState) BuilderAccess.instance(samplingInfoBuilder);
    ProgressWrapper progressWrapper2 = (ProgressWrapper) progressWrapperBuilder.build();
    progressWrapper2.getClass();
    insetsAnimationState4.d = progressWrapper2;
    insetsAnimationState4.c = 109;
    BuilderAccess.copyOnWrite(itemListBuilder);
    ItemList itemList2 = (ItemList) BuilderAccess.instance(itemListBuilder);
    InsetsAnimationState insetsAnimationState5 = (InsetsAnimationState) samplingInfoBuilder.build();
    insetsAnimationState5.getClass();
    // The list is made mutable before the add, as the protobuf-lite repeated-field pattern
    // requires.
    itemList2.ensureItemsMutable();
    itemList2.items.add(insetsAnimationState5);
    // Also adds one cell whose EntryList extension holds a single RangeProto with startTime 1.
    CellProtoBuilder cellProtoBuilder = (CellProtoBuilder) CellProto.DEFAULT_INSTANCE.newBuilderForType();
    GeneratedMessageLite.GeneratedExtension messageExtension = EntryList.messageExtension;
    GeneratedMessageLite.Builder entryListBuilder = EntryList.DEFAULT_INSTANCE.newBuilderForType();
    GeneratedMessageLite.Builder rangeProtoBuilder = RangeProto.defaultInstance.newBuilderForType();
    BuilderAccess.copyOnWrite(rangeProtoBuilder);
    RangeProto rangeProto = (RangeProto) BuilderAccess.instance(rangeProtoBuilder);
    rangeProto.count |= 1;
    rangeProto.startTime = 1L;
    RangeProto rangeProto2 = (RangeProto) rangeProtoBuilder.build();
    BuilderAccess.copyOnWrite(entryListBuilder);
    EntryList entryList = (EntryList) BuilderAccess.instance(entryListBuilder);
    rangeProto2.getClass();
    entryList.ensureEntriesMutable();
    entryList.entries.add(rangeProto2);
    cellProtoBuilder.setExtension(messageExtension, (EntryList) entryListBuilder.build());
    itemListBuilder.addCell((CellProto) cellProtoBuilder.build());
    return Futures.immediateFuture((ItemList) itemListBuilder.build());
  }

  public final ListenableFuture saveBitmapAsync(Bitmap bitmap, Executor executor, File file) {
    // The save runs on the given executor; the returned future completes when SaveBitmapTask
    // finishes, or fails with its exception.
    SaveBitmapTask saveBitmapTask = new SaveBitmapTask(this, file, bitmap);
    return Futures.submit(RunnableWrapper.wrap(saveBitmapTask), executor);
  }

  public final ImageSource getImageSource() {
    // Null when imageSource is unset; otherwise its source.
    if (this.imageSource == null) {
      return null;
    }
    return this.imageSource.source;
  }

  @Override
    public final Optional getThumbnail() {
    Optional optional;
    // Empty without editableVideo; a source with no URI throws NullPointerException "Null path"
    // instead of giving an empty Optional.
    if (this.editableVideo == null) {
      optional = Optional.empty();
    }
    else {
      MediaSource2 mediaSource = this.editableVideo.source;
      Uri videoPath = mediaSource.uri;
      if (videoPath == null) {
        throw new NullPointerException("Null path");
      }
      optional = Optional.of(new VideoSourceInfo(videoPath, mediaSource.width, mediaSource.height, 0L, 30.0f, 0));
    }
    return optional;
  }

  @Override
    public final Optional getAudio() {
    // Holds the snapshot last passed to applyProto, and is empty before that.
    return Optional.ofNullable(this.project);
  }

  public final File getOutputFile() {
    // The name comes from outputSpec, e.g. output_image.jpg for a JPEG source.
    return new File(getFile(), this.outputSpec.outputName);
  }

  @Override
    public final File getFile() {
    // Creates the folder on each call if it is missing; a failed mkdirs is not reported, and the
    // File is returned anyway.
    File videoDir = this.storageInfo.getProjectDir();
    File imagesDir = new File(videoDir, "image_project");
    File projectDir = new File(imagesDir, this.projectId);
    if (!projectDir.exists()) {
      projectDir.mkdirs();
    }
    return projectDir;
  }

  public final File getSnapshotStateFile() {
    return new File(getFile(), "snapshot_state");
  }

  public final File getSnapshotFile() {
    // Null when no snapshot is pending. With flag 74 on, the pending snapshot's own fileName in
    // the project folder is used; otherwise it is the staging file.
    File snapshotFile = null;
    if (this.pendingSnapshot != null) {
      if (this.flags.getBooleanFlagSafe(74, 45839153L, false)) {
        File projectDir = getFile();
        PendingSnapshot pending = this.pendingSnapshot;
        pending.getClass();
        String fileName = pending.info.fileName;
        File newSnapshotFile = new File(projectDir, fileName);
        snapshotFile = newSnapshotFile;
      } else {
        snapshotFile = getStagingFile();
      }
    }
    return snapshotFile;
  }

  public final File getStagingFile() {
    // e.g. staging_output_image.png after a PNG input.
    return new File(getFile(), this.outputSpec.stagingName);
  }

  @Override
  public final String getId() { return this.projectId; }

  @Override
    public final void applyProto(LayoutSnapshot newState) {
    this.project = newState;
  }

  @Override
  public final void release() { }

  public final void logError(ErrorLevel level, String msg, Throwable throwable) {
    // Every error is logged with category 70 and type 278; the throwable is attached only when
    // non-null.
    ErrorBuilder2 builder = ClientErrorLoggable.builder();
    builder.setLevel(level);
    builder.category = 70;
    builder.type = 278;
    builder.setMessage(msg);
    if (throwable != null) {
      builder.setThrowableException(throwable);
    }
    this.eventLogger.onLoggable(builder.build());
  }

  public final void updateEditableVideo(Context context, Uri imageUri, boolean flag,
                                        EditPayload payload) {
    try {
      // flag decides whether the old pipeline keeps the decoded bitmap as previewBitmap.
      MediaSource2 editPayload = readMetadata(context, imageUri, flag);
      EditPayload editableVideo;
      // Keep the existing track when rebuilding from an earlier payload.
      if (payload != null && payload.track != null) {
        editableVideo = new EditPayload(payload.track, editPayload);
      }
      else {
        editableVideo = new EditPayload(editPayload);
      }
      this.editableVideo = editableVideo;
    } catch (Exception e) {
      SharedHelpers.logDebugWithCause(logger.atSevere(),
          "Error in getting metadata of the image",
          "com/google/android/libraries/youtube/creation/projectstate/ImageProjectState",
          "updateEditableVideo", '\u00b4', "ImageProjectState.java", e);
    }
  }

  public final void updateOutputSpec(Uri imageUri) {
    // Any MIME type other than image/png, an unknown one included, gives JPEG. Example: image/png
    // gives PNG with output_image.png and staging_output_image.png.
    boolean png = "image/png".equals(ElementsUtil3.getMimeType(this.context, imageUri));
    String fileName = png ? "output_image.png" : "output_image.jpg";
    this.outputSpec = new OutputSpec(png ?
            Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
            fileName, String.format("staging_%s", fileName));
  }

  public final boolean hasEdits() {
    // Without a project there are no edits.
    if (this.project == null)
      return false;
    // Bit 2 marks that project has an item list; a missing list counts as the default one.
    if ((this.project.flags & 2) != 0) {
      ItemList itemList = this.project.itemList;
      if (itemList == null) {
        itemList = ItemList.DEFAULT_INSTANCE;
      }
      // An edit means more than one item or any span, so a list holding only one item, like the
      // one loadThumbnail builds, counts as unedited.
      if (itemList.items.size() > 1 || itemList.spans.size() > 0)
        return true;
    }
    return false;
  }

  public final boolean hasImageSource() { return this.imageSource != null; }

  public final boolean hasSnapshot() {
    // True when a snapshot is held in memory or the snapshot_state file exists in the project
    // folder.
    return this.snapshotState != null || getSnapshotStateFile().exists();
  }

  public final boolean hasDifferentName(LayoutSnapshot other) {
    // A missing snapshot on either side counts as an empty name.
    String thisName;
    if (this.project == null) {
      thisName = "";
    } else {
      thisName = this.project.name;
    }
    String otherName;
    if (other == null) {
      otherName = "";
    } else {
      otherName = other.name;
    }

    // When neither name passes SpanUtils.hasText, the names never count as different, even if the
    // strings differ; otherwise any inequality does. Example: "Trip" against "" returns true.
    return  (SpanUtils.hasText(thisName) || SpanUtils.hasText(otherName))
            && !thisName.equals(otherName);
  }

  public final boolean hasSameOverlays(LayoutSnapshot other) {
    // A side without the item-list bit gives null, so two such sides compare equal.
    ItemList thisItems = null;
    if (this.project != null && (this.project.flags & 2) != 0) {
      thisItems = this.project.itemList;
      if (thisItems == null) {
        thisItems = ItemList.DEFAULT_INSTANCE;
      }
    }
    ItemList otherItems = null;
    if (other != null && (other.flags & 2) != 0) {
      otherItems = other.itemList;
      if (otherItems == null) {
        otherItems = ItemList.DEFAULT_INSTANCE;
      }
    }
    // With the flag on, an unedited project matches a state without a composition.
    if (!flags.getBooleanFlagSafe(71, 45835557L ,false) || otherItems != null || hasEdits()) {
      // Lists are compared with equals, so null on only one side gives false.
      return Objects.equals(thisItems, otherItems);
    }
    return true;
  }

  public final boolean usesNewPipeline() {
    // Null flags make this false, which also makes isReadyForRender false.
    return this.flags != null ?
            this.flags.getBooleanFlagSafe(75, 45842332L, false) : false;
  }

  public final boolean isReadyForRender() {
    // Ready only when crop is enabled and the new pipeline is on.
    return this.cropEnabled && usesNewPipeline();
  }
}
