/*
 * Describes a slider as a mounted Litho component whose props are public fields. measure sizes it
 * from the width spec, createView makes a SliderView, and bindView copies every prop onto that
 * view and its SeekBar, where the view's listeners later read the commands, resolver and logger.
 * isSameAs compares all thirteen props, while hasChanged looks only at max, progress and enabled.
 * max, progress, enabled and tintColor must be non-null before bindView, which unboxes or queries
 * them.
 */
package unnamed;
import com.facebook.litho.Size;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.SeekBar;


import java.util.Objects;
import java.util.Optional;
import dagger.Lazy;
import com.facebook.litho.Component;

public final class SliderModel extends Component4 {
  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public String contentDescription;
  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public Optional tintColor;
  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public Lazy commandResolver;
  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public Integer progress;
  @Comparable(type = 3)
  @Prop(resType = ResType.NONE)
  public boolean touchEnabled;
  @Comparable(type = 3)
  @Prop(resType = ResType.NONE)
  public boolean hapticFeedbackEnabled;
  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public Boolean enabled;
  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public ElementsLogger logger;
  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public Integer max;
  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public CommandProto onChangeCommand;
  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public CommandProto onStartTrackingCommand;
  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public CommandProto onStopTrackingCommand;
  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public int sliderStyle;

  public SliderModel() {
    super("Slider");
  }

  @Override
  public final int getViewType() {
    return 3;
  }

  @Override
  protected final int getLayoutType() {
    return 3;
  }

  @Override
  protected final Object createView(Context c) {
    return new SliderView(c);
  }

  @Override
  protected final void measure(ComponentContext c, Params unusedSpec, int widthSpec, int heightSpec, Size size, Holder6 holder) {
    // Without a width constraint the slider falls back to 40dp.
    if (View.MeasureSpec.getMode(widthSpec) == 0) {
      // Adding 0.5 before the int cast rounds to the nearest pixel: density 1.33 gives 53.2 + 0.5
      // = 53.7, cast to 53, while density 1.34 gives 53.6 + 0.5 = 54.1, cast to 54.
      size.width = (int) (c.getResources().getDisplayMetrics().density * 40.0F + 0.5F);
    } else {
      size.width = View.MeasureSpec.getSize(widthSpec);
    }
    // Height is always a tenth of the chosen width, truncated: width 80 gives 8, width 1085 gives
    // 108.
    size.height = (int) (size.width * 0.1);
  }

  @Override
  protected final void bindView(ComponentContext c, Object viewArg, Holder6 holder) {
    SliderView view = (SliderView) viewArg;
    // max, progress and enabled are unboxed below, so a null in any of them throws
    // NullPointerException rather than keeping the old value.
    Integer max = this.max;
    Integer progress = this.progress;
    Boolean enabled = this.enabled;
    CommandProto onChange = this.onChangeCommand;
    CommandProto onStartTracking = this.onStartTrackingCommand;
    CommandProto onStopTracking = this.onStopTrackingCommand;
    String contentDescription = this.contentDescription;
    Lazy commandResolver = this.commandResolver;
    ElementsLogger logger = this.logger;
    Optional tintColor = this.tintColor;
    int sliderStyle = this.sliderStyle;
    boolean touchEnabled = this.touchEnabled;
    boolean hapticFeedbackEnabled = this.hapticFeedbackEnabled;
    SeekBar seekBar = view.seekBar;
    // The maximum goes in before the progress because the SeekBar clamps progress to its current
    // maximum: with an old max of 10, setting progress 50 first would store 10, and raising max to
    // 100 afterwards would not bring back 50.
    seekBar.setMax(max.intValue());
    // This call is not user-initiated, so SliderView.onProgressChanged sees fromUser false and
    // dispatches no change command for it.
    seekBar.setProgress(progress.intValue());
    // These fields are read only when a listener in SliderView fires, so a bind takes effect for
    // the next drag without re-registering anything.
    view.commandResolver = commandResolver;
    view.onChangeCommand = onChange;
    view.onStartCommand = onStartTracking;
    view.onStopCommand = onStopTracking;
    seekBar.setEnabled(enabled.booleanValue());
    view.logger = logger;
    // With an empty Optional a tint left by an earlier bind is cleared; a SeekBar never tinted
    // here keeps its theme's tint. A present colour replaces them.
    if (tintColor.isPresent()) {
      // The Optional is taken to hold an Integer colour, and that single colour tints both the
      // progress track and the thumb.
      seekBar.setProgressTintList(ColorStateList.valueOf(((Integer) tintColor.get()).intValue()));
      seekBar.setThumbTintList(ColorStateList.valueOf(((Integer) tintColor.get()).intValue()));
    } else if (seekBar.getProgressTintList() != null) {
      seekBar.setProgressTintList(null);
      seekBar.setThumbTintList(null);
    }
    // Style 3 hides the tick marks.
    if (sliderStyle == 3 && seekBar.getTickMark() != null) {
      // The tick drawable is made transparent rather than removed. Other styles restore its
      // alpha.
      seekBar.getTickMark().setAlpha(0);
    } else if (seekBar.getTickMark() != null) {
      seekBar.getTickMark().setAlpha(255);
    }
    seekBar.setHapticFeedbackEnabled(hapticFeedbackEnabled);
    // A null description is skipped the same way as an empty one.
    if (contentDescription != null && !contentDescription.isEmpty()) {
      seekBar.setContentDescription(contentDescription);
    }
    // The view's enabled flag is fed from touchEnabled, not from the enabled prop; SliderView uses
    // it to choose executeNow over execute when running commands.
    view.enabled = touchEnabled;
    view.setVisibility(View.VISIBLE);
  }

  @Override
  protected final void unbindView(ComponentContext c, Object viewArg) {
    // Nothing is reset here. The next bind overwrites most fields but not a description skipped
    // for being empty.
    SliderView view = (SliderView) viewArg;
  }

  /**
   * Each prop is compared with a null-safe equals, so two nulls match and a null against a value
   * does not; the first mismatch returns false.
   */
  @Override
  public final boolean isSameAs(Component component) {
    if (this == component) {
      return true;
    } else if (component == null || getClass() != component.getClass()) {
      return false;
    }
    SliderModel other = (SliderModel) component;
    String cd = this.contentDescription;
    String otherCd = other.contentDescription;
    if (cd != null ? !cd.equals(otherCd) : otherCd != null) {
      return false;
    }
    Optional tintColor = this.tintColor;
    Optional otherTintColor = other.tintColor;
    if (tintColor != null ? !tintColor.equals(otherTintColor) : otherTintColor != null) {
      return false;
    }
    Lazy commandResolver = this.commandResolver;
    Lazy otherCommandResolver = other.commandResolver;
    if (commandResolver != null ? !commandResolver.equals(otherCommandResolver) : otherCommandResolver != null) {
      return false;
    }
    Integer progress = this.progress;
    Integer otherProgress = other.progress;
    if (progress != null ? !progress.equals(otherProgress) : otherProgress != null) {
      return false;
    }
    if (touchEnabled != other.touchEnabled) {
      return false;
    }
    if (hapticFeedbackEnabled != other.hapticFeedbackEnabled) {
      return false;
    }
    Boolean enabled = this.enabled;
    Boolean otherEnabled = other.enabled;
    if (enabled != null ? !enabled.equals(otherEnabled) : otherEnabled != null) {
      return false;
    }
    ElementsLogger logger = this.logger;
    ElementsLogger otherLogger = other.logger;
    if (logger != null ? !logger.equals(otherLogger) : otherLogger != null) {
      return false;
    }
    Integer max = this.max;
    Integer otherMax = other.max;
    if (max != null ? !max.equals(otherMax) : otherMax != null) {
      return false;
    }
    CommandProto onChangeCommand = this.onChangeCommand;
    CommandProto otherOnChangeCommand = other.onChangeCommand;
    if (onChangeCommand != null ? !onChangeCommand.equals(otherOnChangeCommand) : otherOnChangeCommand != null) {
      return false;
    }
    CommandProto onStartTrackingCommand = this.onStartTrackingCommand;
    CommandProto otherOnStartTrackingCommand = other.onStartTrackingCommand;
    if (onStartTrackingCommand != null ? !onStartTrackingCommand.equals(otherOnStartTrackingCommand) : otherOnStartTrackingCommand != null) {
      return false;
    }
    CommandProto onStopTrackingCommand = this.onStopTrackingCommand;
    CommandProto otherOnStopTrackingCommand = other.onStopTrackingCommand;
    if (onStopTrackingCommand != null ? !onStopTrackingCommand.equals(otherOnStopTrackingCommand) : otherOnStopTrackingCommand != null) {
      return false;
    }
    int sliderStyle = this.sliderStyle;
    // The two branches together reduce to sliderStyle != other.sliderStyle: 0 against 3 fails
    // through the second branch, 3 against 3 passes through the first.
    if (sliderStyle != 0 ? sliderStyle != other.sliderStyle : other.sliderStyle != 0) {
      return false;
    }
    return true;
  }

  /**
   * Focusable, clickable and swipeable are all reported unconditionally, whatever the enabled and
   * touchEnabled props hold.
   */
  @Override
  public final boolean isFocusable() {
    return true;
  }

  @Override
  public final boolean isClickable() {
    return true;
  }

  @Override
  public final boolean isSwipeable() {
    return true;
  }

  @Override
  protected final boolean hasChanged(Component prevComponent, ComponentState3 unusedPrevState, Component nextComponent, ComponentState3 unusedNextState) {
    // Either component may be null, and its side of each pair is then null, so a null previous
    // component against a next one with max 100 counts as changed.
    SliderModel prevThis = (SliderModel) prevComponent;
    SliderModel nextThis = (SliderModel) nextComponent;
    Pair3 max = new Pair3(prevThis == null ? null : prevThis.max,
        nextThis == null ? null : nextThis.max);
    Pair3 progress = new Pair3(prevThis == null ? null : prevThis.progress,
        nextThis == null ? null : nextThis.progress);
    Pair3 enabled = new Pair3(prevThis == null ? null : prevThis.enabled,
        nextThis == null ? null : nextThis.enabled);
    // Only max, progress and enabled count here; a change confined to tint, commands, description,
    // style, logger, resolver, touchEnabled or hapticFeedbackEnabled reports no change.
    return (!Objects.equals(max.first, max.second) || !Objects.equals(progress.first, progress.second) || !Objects
        .equals(enabled.first, enabled.second));
  }
}
