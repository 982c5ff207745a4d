/*
 * Checks that every span in a CarText, in its main text and in each variant, is of a span class
 * the chosen validator allows, and throws IllegalArgumentException at the first span that is not.
 * Callers use one of the shared static instances, since the constructor is private.
 */
package unnamed;

import androidx.car.app.model.CarIconSpan;
import androidx.car.app.model.CarSpan;
import androidx.car.app.model.CarText;
import androidx.car.app.model.CarText.SpanWrapper;
import androidx.car.app.model.ClickableSpan;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.DurationSpan;
import androidx.car.app.model.ForegroundCarColorSpan;
import androidx.car.app.model.TimerSpan;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Validates the {@link CarSpan}s used in a given {@link CarText}.
 *
 * <p>This class verifies that the {@link CarSpan}s contained in the given {@link CarText} are
 * within the set allowed by the validator.
 */
public final class CarTextSpanValidator {

  /**
   * Allows no spans at all: any span makes validate throw, while text without spans passes.
   */
  public static final CarTextSpanValidator NO_SPANS =
      new CarTextSpanValidator(Collections.emptyList());

  public static final CarTextSpanValidator ICON_AND_TEXT_SPANS =
      new CarTextSpanValidator(
          Arrays.asList(
              CarIconSpan.class,
              ClickableSpan.class,
              DistanceSpan.class,
              DurationSpan.class,
              TimerSpan.class,
              ForegroundCarColorSpan.class));

  public static final CarTextSpanValidator COLOR_SPANS =
      new CarTextSpanValidator(Arrays.asList(ForegroundCarColorSpan.class));

  public static final CarTextSpanValidator DISTANCE_TIME_SPANS =
      new CarTextSpanValidator(
          Arrays.asList(DistanceSpan.class, DurationSpan.class, TimerSpan.class));

  public static final CarTextSpanValidator DISTANCE_TIME_ICON_SPANS =
      new CarTextSpanValidator(
          Arrays.asList(
              DistanceSpan.class, DurationSpan.class, TimerSpan.class, CarIconSpan.class));

  /**
   * Holds five classes and leaves out ClickableSpan, so clickable text passes ICON_AND_TEXT_SPANS
   * but fails here.
   */
  public static final CarTextSpanValidator ALL_SPANS =
      new CarTextSpanValidator(
          Arrays.asList(
              DistanceSpan.class,
              DurationSpan.class,
              TimerSpan.class,
              ForegroundCarColorSpan.class,
              CarIconSpan.class));

  static {
    new CarTextSpanValidator(
        Arrays.asList(
            ClickableSpan.class,
            DistanceSpan.class,
            DurationSpan.class,
            TimerSpan.class));
    new CarTextSpanValidator(
        Arrays.asList(
            DistanceSpan.class,
            DurationSpan.class,
            TimerSpan.class,
            ForegroundCarColorSpan.class));
  }


  private final HashSet<Class<? extends CarSpan>> allowedSpanTypes;

  private CarTextSpanValidator(List<Class<? extends CarSpan>> allowedSpanTypes) {
    // Copied into a HashSet so each check is a constant-time lookup; duplicate classes in the list
    // collapse into one entry.
    this.allowedSpanTypes = new HashSet<>(allowedSpanTypes);
  }

  /**
   * Validates the given {@code carText} so that all the {@link
   * androidx.car.app.model.CarText.SpanWrapper}s are within the range of values that are
   * allowed for this object.
   */
  public final void validate(CarText carText) {
    // Variants are checked the same way as the main spans, so a disallowed span in any variant
    // rejects the whole text.
    validateSpans(carText.getSpans());
    for (List<SpanWrapper> spanList : carText.getSpansForVariants()) {
      validateSpans(spanList);
    }
  }

  private void validateSpans(List<SpanWrapper> spans) {
    for (SpanWrapper spanWrapper : spans) {
      // Matching uses the exact runtime class, so a subclass of an allowed span class does not
      // match and is rejected.
      final Class<? extends CarSpan> spanType = spanWrapper.getCarSpan().getClass();
      if (!allowedSpanTypes.contains(spanType)) {
        throw new IllegalArgumentException(
            "CarSpan type is not allowed: " + spanType.getSimpleName());
      }
    }
  }
}
