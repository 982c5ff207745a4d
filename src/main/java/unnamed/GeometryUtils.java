package unnamed;

import com.google.common.collect.ImmutableList;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Size;
import android.util.SizeF;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/** Utility class containing static helper methods for geometry and graphical transforms. */
public final class GeometryUtils {

  /** Logs a message under the given category. */
  public static void logWithTag(ElementsLogger logger, LogCategory code, String message, Object... args) {
    // A context from a fresh builder carries no prefix, unlike logWithFrame.
    logger.logVerboseWithThrowable(code, CommandListener2.builder().build(), /* cause= */ null, message, args);
  }

  /** Logs a message for the given event, using the event's path as context prefix. */
  public static void logWithFrame(ElementsLogger logger, ConfigMessage14 eventType, String message, Object... args) {
    ConversionContextBuilder contextBuilder = CommandListener2.builder();
    contextBuilder.prefix = new StringBuilder().append(eventType.path);

    logger.logDebugWithThrowable(eventType, contextBuilder.build(), /* cause= */ null, message, args);
  }

  /** A variant of logWithFrame with the ability to also log an exception. */
  public static void logWithFrameAndError(ElementsLogger logger, ConfigMessage14 eventType, Throwable cause, String message, Object... args) {
    ConversionContextBuilder contextBuilder = CommandListener2.builder();
    contextBuilder.prefix = new StringBuilder().append(eventType.path);
    logger.logDebugWithThrowable(eventType, contextBuilder.build(), cause, message, args);
  }

  /** Logs a message for an event built from the given category. A general case. */
  public static void logWithEvent(ElementsLogger logger, LogCategory code, CommandListener2 context, Throwable cause, OneofValueMessage eventData, String message, Object... args) {
    GeneratedMessageLite.Builder builder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(builder);
    ConfigMessage14 instance = (ConfigMessage14) BuilderAccess.instance(builder);
    instance.d = code.number;
    // Flag bit 2 marks type as set; without it the category number may not be serialized.
    instance.b |= 2;
    logger.logDebugWithThrowableAndTag((ConfigMessage14) builder.build(), context, cause, eventData, message, args);
  }

  /** Maps 3 to 1, 4 to 3 and any other non-zero value to 2; 0 is rejected. */
  public static int mapEnumToCode(int themeType) {
    // 0 throws NullPointerException rather than IllegalArgumentException, so callers catching only
    // the latter will not see it.
    if (themeType == 0) {
      throw new NullPointerException();
    }
    switch (themeType) {
      case 3:
        return 1;
      case 4:
        return 3;
      default:
        return 2;
    }
  }

  /**
   * Converts a `RectF` to `Matrix`.
   * @param rect The input rect
   * @return The converted matrix.
   */
  public static Matrix rectToMatrix(RectF rect) {
    // Maps the square [-1,1]×[-1,1] onto the rect's size, centred on the rect centre with y
    // negated. Example: rect (0,0,2,4) scales by (1,2), then translates by (1,-2).
    float width = rect.right - rect.left;
    float height = rect.bottom - rect.top;
    float dx = rect.right + rect.left;
    float dy = rect.bottom + rect.top;

    Matrix matrix = new Matrix();
    matrix.postScale(width / 2.0F, height / 2.0F);
    matrix.postTranslate(dx / 2.0F, -dy / 2.0F);
    return matrix;
  }

  /**
   * Retrieves the transformation properties of a {@link BaseEffect} with a zero time offset.
   */
  public static MatrixTransform graphicalTransform(BaseEffect segment, Size canvasSize, Size videoSize) {
    return graphicalTransform(segment, canvasSize, videoSize, Duration.ZERO);
  }

  /**
   * Retrieves the transformation properties of a {@link BaseEffect} in the provided canvas.
   *
   * @param segment The specified segment to calculate the matrix for.
   * @param canvasSize The size of the canvas.
   * @param videoSize The size of the video the segment is being added on top.
   * @param timeOffset The duration offset of the video where to apply this transformation. Currently not used.
   * @return The spec for the matrix described by this input.
   */
  public static MatrixTransform graphicalTransform(BaseEffect segment, Size canvasSize, Size videoSize, Duration timeOffset) {
    Matrix matrix = new Matrix();

    // Flips the y axis and scales x by the video aspect ratio.
    matrix.postScale((float) videoSize.getWidth() / videoSize.getHeight(), -1f);

    // The final scale factor depends on the relation between the canvas and video size.
    matrix.postScale(
        (float) canvasSize.getWidth() / videoSize.getWidth(),
        (float) canvasSize.getHeight() / videoSize.getHeight());

    // Standard matrix operations:
    float rotation = (float) ProtoHelper.orElseDouble(segment);
    PointF position = ProtoHelper.toPointF(segment);
    // Rotation is in degrees about the origin and happens before the translation, so the position
    // itself is not rotated.
    matrix.postRotate(rotation, /* px= */ 0f, /* py= */ 0f);
    matrix.postTranslate(position.x, position.y);

    float[] rawMatrix = new float[9];
    // getValues fills the 3x3 matrix row by row: scale and skew in 0, 1, 3 and 4, translation in 2
    // and 5, perspective in 6 to 8.
    matrix.getValues(rawMatrix);
    return new MatrixTransform(rawMatrix);
  }

  /**
   * Converts a matrix into a frame transform by scaling x by the canvas aspect ratio and flipping
   * the y axis.
   * @param matrix The original matrix to convert
   * @param hostCanvasSize The size of the canvas the matrix is applied to.
   */
  public static MatrixTransform matrixToFrame(Matrix matrix, Size hostCanvasSize) {
    float videoWidth = hostCanvasSize.getWidth();
    float videoHeight = hostCanvasSize.getHeight();
    // Works on a copy, so the caller's matrix is left unchanged.
    Matrix localMatrix = new Matrix(matrix);
    localMatrix.postScale(videoWidth / videoHeight, -1f);
    float[] matrixValues = new float[9];
    localMatrix.getValues(matrixValues);
    return new MatrixTransform(matrixValues);
  }

  /** Converts a Matrix into a column-major matrix (GLES format). */
  public static float[] matrixToColumnMajor(Matrix matrix) {
    float[] raw = new float[9];
    matrix.getValues(raw);

    // The index is column*4 + row. Translation (raw[2], raw[5]) lands in column 3, and the w row
    // is (0,0,0,1).
    float[] vector = {
      raw[0], raw[3], raw[6], 0f,
      raw[1], raw[4], raw[7], 0f,
      0f, 0f, 0f, 0f,
      raw[2], raw[5], raw[8], 1f
    };
    return vector;
  }

  /**
   * Calculates the transformation matrix for fitting content within a layout.
   *
   * @param padding The rect converted by {@link #rectToMatrix(RectF)} first.
   * @param scale The scale factor for the content.
   * @param rotationAngle The rotation angle of the content.
   * @param translation The translation of the content.
   * @param sourceWidth The original width of the content.
   * @param sourceHeight The original height of the content.
   * @param targetWidth The target width of the layout.
   * @param targetHeight The target height of the layout.
   * @param layoutMode The layout mode defining how the content fits the layout; must not be 0 when
   *     the aspect ratios differ.
   * @return The calculated `Matrix` for the transformation.
   */
  public static Matrix fitTransform(
      RectF padding,
      SizeF scale,
      double rotationAngle,
      PointF translation,
      float sourceWidth,
      float sourceHeight,
      float targetWidth,
      float targetHeight,
      int layoutMode) {
    Matrix matrix = new Matrix();

    // A zero height gives an Infinity or NaN ratio rather than an exception.
    float inputRatio = sourceWidth / sourceHeight;
    float targetRatio = targetWidth / targetHeight;

    // Equal ratios accept any layoutMode; mode 0 throws only when the ratios differ.
    if ((inputRatio > targetRatio || inputRatio < targetRatio) && layoutMode == 0) {
      throw new NullPointerException();
    }

    float pixelScaleX, pixelScaleY, xScale, yScale;
    // Example: a 1:1 source, a 9:16 target (0.5625) and mode 1 take this branch, giving pixel
    // scale (1,1) and yScale 0.5625. Equal ratios always take the else branch.
    if ((inputRatio > targetRatio && layoutMode == 1) || (inputRatio < targetRatio && layoutMode == 2)) {
      pixelScaleX = 1f;
      pixelScaleY = 1f / inputRatio;
      xScale = 1f;
      yScale = targetRatio;
    } else {
      pixelScaleX = inputRatio;
      pixelScaleY = 1f;
      xScale = 1f / targetRatio;
      yScale = 1f;
    }

    // Order matters: padding rect, then content aspect, user scale, rotation, layout aspect, and
    // last translation. Rotating before the layout scale turns the content in its own proportions.
    matrix.postConcat(rectToMatrix(padding));
    matrix.postScale(pixelScaleX, pixelScaleY);
    matrix.postScale(scale.getWidth(), scale.getHeight());
    matrix.postRotate((float) -rotationAngle);
    matrix.postScale(xScale, yScale);
    // x is divided by the target ratio to match the xScale space, and y is negated for the flipped
    // axis.
    matrix.postTranslate(translation.x / targetRatio, -translation.y);
    return matrix;
  }

  /**
   * Groups a list of items by a specified key, chains the segments of each group so that each one
   * starts where the previous one ends, maps every chain and returns the results sorted.
   *
   * @param items The list of items to process.
   * @param keyExtractor A function to extract the key from each item for grouping.
   * @param timeExtractor A function applied to each chain; it returns the items to collect.
   * @return A sorted list of items.
   */
  public static ItemCollection groupAndSortByTime(
      List items,
      Function keyExtractor,
      Function timeExtractor) {
    ImmutableList.Builder sortedList = ImmutableList.builderWithExpectedSize(4);

    // The group order follows the map and is unspecified; the final sort makes the output
    // independent of it.
    Collection<List> groupedItems =
        (Collection<List>) ((Map) items.stream().collect(Collectors.groupingBy(keyExtractor))).values();

    for (List group : groupedItems) {
      Comparator keyComparator = java.util.Comparator.naturalOrder();
      Comparator segmentComparator =
          (java.util.Comparator.comparing(new SegmentFunction(7))).thenComparing(new SegmentFunction(8));
      SegmentQueue queue =
          new SegmentQueue(
              Objects.requireNonNull(keyComparator),
              Objects.requireNonNull(segmentComparator));
      group.forEach(new SegmentQueueConsumer(queue, 1));

      // Each pass builds one chain. Every segment added is removed from the queue, so each segment
      // lands in exactly one chain and the loop ends.
      while (!queue.isEmpty()) {
        ImmutableList.Builder currentGroup = ImmutableList.builderWithExpectedSize(4);

        // take the earliest remaining segment
        Duration start = (Duration) queue.keys().first();
        Segment2 first = (Segment2) queue.segmentsAt(start).first();
        currentGroup.add(first);
        queue.remove(first.timestamp, first);

        // keep adding the segment that starts where the previous one ends
        Optional next = findNextItem(queue, first);
        while (next.isPresent()) {
          Segment2 nextSegment = (Segment2) next.get();
          currentGroup.add(nextSegment);
          queue.remove(nextSegment.timestamp, nextSegment);
          next = findNextItem(queue, nextSegment);
        }

        sortedList.addAll((Iterable) timeExtractor.apply(currentGroup.build()));
      }
    }

    return ItemCollection.sortedOf(
        java.util.Comparator.comparing(new SegmentFunction(7)), sortedList.build());
  }

  /**
   * Combines the list of UUIDs into a single UUID.
   *
   * @param uuids The uuids to combine.
   * @return A UUID built from the summed bits of all the member uuids.
   */
  public static UUID combineUuids(List<UUID> uuids) {
    // Both sums start at 1, so an empty list yields halves of 1 and 1. Addition wraps on overflow
    // without throwing, and the list order does not change the result.
    long combinedLeastSignificantBits = 1;
    long combinedMostSignificantBits = 1;

    for (UUID uuid : uuids) {
      combinedLeastSignificantBits += uuid.getLeastSignificantBits();
      combinedMostSignificantBits += uuid.getMostSignificantBits();
    }

    return new UUID(combinedLeastSignificantBits, combinedMostSignificantBits);
  }

  private static Optional findNextItem(SegmentQueue queue, Segment2 current) {
    // Example: a segment starting at 2 s and lasting 3 s looks for one starting at 5 s. If none
    // starts exactly there, the result comes from SegmentQueueSupplier.
    Duration nextStart = current.timestamp.plus(current.getDuration());
    return queue.segmentsAt(nextStart).stream()
        .findFirst()
        .or(new SegmentQueueSupplier(queue, nextStart, 1));
  }
}
