/*
 * Builds and updates the view for one poll choice: a title, an optional description, an icon, a
 * radio button, and a background that fills in to show the choice's result share. The constructor
 * inflates the layout and wires a three-layer background: the bordered base, a ripple, and a
 * clipped copy of the fill. It also attaches a click listener. bind fills the title from a
 * ChoiceMetadata; when called with isRadioButton true, it switches to the result display with
 * animated fill, description, and selected or unselected colors. isChecked and pendingMetadata
 * persist across bind calls on the same holder.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

public final class PollChoiceViewHolder {
  public final View rootView;
  public final ProgressBar progressBar;
  /**
   * Clips the fill copy. Its level, from 0 to 10000, sets how much of the fill shows; it starts at
   * 0, so nothing shows until bind animates it.
   */
  public final ClipDrawable levelDrawable;
  public final EventForwarder2 imageLoader;
  public final RadioButton radioButton;
  public final TextView descriptionView;
  public final ImageView iconView;
  public final GradientDrawable background;
  /**
   * Holds the first command recorded by bind; later binds leave it unchanged once it is set.
   */
  public CommandProto pendingMetadata;
  /**
   * Sticky: bind ORs in the persistent flag, so once this is true it stays true for this holder.
   */
  public boolean isChecked;
  public boolean hasUnselectedIcon;
  public boolean hasSelectedIcon;
  private final TextView titleView;
  private final Context context;
  private final SpannableStringBuilder textBuffer;
  private final GradientDrawable strokeBackground;
  private final PollChoiceAnimationColors colors;
  private final AccessibleSpanBuilder textHelper;

  public PollChoiceViewHolder(Context context,
                              EventForwarder2 imageLoader,
                              ImageSpanLoader imageClickMap,
                              int drawableId,
                              PollChoiceAnimationColors animationColors) {
    // Throws NullPointerException when context is null, before any view is built.
    context.getClass();
    this.context = context;
    this.imageLoader = imageLoader;
    View item = View.inflate(context, 2131624389, null);
    rootView = item;
    item = rootView.findViewById(R.id.poll_choice_title);
    titleView = (TextView) item;
    item = rootView.findViewById(R.id.poll_choice_description);
    descriptionView = (TextView) item;
    item = rootView.findViewById(R.id.poll_choice_icon);
    iconView = (ImageView) item;
    item = rootView.findViewById(R.id.poll_choice_progressbar);
    progressBar = (ProgressBar) item;
    item = rootView.findViewById(R.id.poll_choice_radio_button);
    radioButton = (RadioButton) item;
    colors = animationColors;
    textBuffer = new SpannableStringBuilder();
    titleView.setTextColor(CommonUtils3.getColorAttr(context, colors.baseTextColor));
    // A one-entry ColorStateList built from the same resolved base text color, shared by the radio
    // button and icon tints.
    ColorStateList tintList = new ColorStateList(
      new int[][]{
          new int[]{
              -16842912
          }
      },
      new int[]{
          CommonUtils3.getColorAttr(context, colors.baseTextColor)
      });
    RadioButton button = radioButton;
    // The radio button may be absent from the layout, so it is null-checked here and in
    // setDescription; the icon is not.
    if (button != null) {
        button.setButtonTintList(tintList);
    }
    iconView.setImageTintList(tintList);
    int width = ViewGroup.LayoutParams.MATCH_PARENT;
    int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, height);
    params.topMargin = context.getResources().getDimensionPixelOffset(2131167119);
    rootView.setLayoutParams((ViewGroup.LayoutParams) params);
    Drawable anyDrawable = context.getDrawable(drawableId);
    anyDrawable.getClass();
    background = (GradientDrawable) anyDrawable;
    // mutate gives this drawable its own state, so the stroke and color changes made in bind stay
    // on this row instead of reaching other drawables loaded from drawableId.
    background.mutate();
    Drawable rippleSource = context.getDrawable(2131231793);
    rippleSource.getClass();
    RippleDrawable rippleDrawable = (RippleDrawable) rippleSource;
    // A second, separately mutated load of the same drawable serves as the result fill, so its
    // color can differ from the base layer's.
    Drawable fillSource = context.getDrawable(drawableId);
    fillSource.getClass();
    strokeBackground = (GradientDrawable) fillSource;
    strokeBackground.mutate();
    // A stroke width and color of 0 leave the fill copy without a visible border, so only the base
    // layer draws one.
    strokeBackground.setStroke(0, 0);

    levelDrawable = new ClipDrawable(strokeBackground, 8388611, 1);
    Drawable[] pollChoiceDrawable = new Drawable[] {
        background,
        rippleDrawable,
        levelDrawable
    };
    // LayerDrawable draws in array order, so the clipped fill is painted over the ripple and the
    // base.
    Drawable drawable = new LayerDrawable(pollChoiceDrawable);
    rootView.setBackground(drawable);
    rootView.setOnClickListener(new ClickDispatcher3(this, context, 15));
    TextViewWrapper titleWrapper = new TextViewWrapper(titleView);
    // textHelper is tied to the title view through titleWrapper; bind also passes the title's id
    // to it.
    textHelper = new AccessibleSpanBuilder(context, imageClickMap, true, titleWrapper, true);
  }

  public final void bind(ChoiceMetadata messageViewModel,
                         Boolean isRadioButton) {
    // The single buffer is reused: it is cleared on every bind, then refilled only when the title
    // bit is set.
    SpannableStringBuilder buffer = textBuffer;
    buffer.clear();
    int bitField = messageViewModel.bitField;
    // Without bit 0x0001, setText is not called, so the title is not updated by this bind.
    if ((bitField & 0x0001) != 0) {
      FormattedText titleText = messageViewModel.title;
      Spanned spanned = TextFormatter.format(null,
          titleText == null ? FormattedText.DEFAULT_INSTANCE : titleText, null, false);
      buffer.append(spanned);
      FormattedText title = messageViewModel.title;
      FormattedText labelText = title == null ? FormattedText.DEFAULT_INSTANCE : title;
      // A plain-text copy of the formatted title goes to the helper alongside the spans and the
      // buffer, before the buffer is set on the title view.
      StringBuilder builder = new StringBuilder().append(buffer);
      TextView textView = titleView;
      textHelper.appendLabeledSpans(labelText, spanned, buffer, builder, messageViewModel, textView.getId());
      textView.setText(buffer);
    }
    int flags = messageViewModel.bitField;
    hasSelectedIcon = (flags & 128) != 0;
    hasUnselectedIcon = (flags & 256) != 0;
    // Only the first bind chooses the command. With both icon bits set the unselected command
    // wins, and with neither set it stays null.
    if (pendingMetadata == null) {
      if (hasUnselectedIcon) {
        CommandProto unselectedCommand = messageViewModel.unselectedCommand;
        pendingMetadata = unselectedCommand == null ? CommandProto.DEFAULT_INSTANCE : unselectedCommand;
      } else if (hasSelectedIcon) {
        CommandProto selectedCommand = messageViewModel.selectedCommand;
        pendingMetadata = selectedCommand == null ? CommandProto.DEFAULT_INSTANCE : selectedCommand;
      }
    }
    // Once a choice has been checked or marked persistent, it stays checked on later binds.
    isChecked = isChecked || messageViewModel.persistent;
    progressBar.setVisibility(8);
    iconView.setVisibility(8);
    // isRadioButton is unboxed here, so a null Boolean throws NullPointerException.
    if (isRadioButton) {
      // Result mode makes the row unclickable, and bind never makes it clickable again.
      rootView.setClickable(false);
      if ((messageViewModel.bitField & 0x0020) != 0) {
        int[] ofInt = new int[2];
        ofInt[0] = levelDrawable.getLevel();
        // Animates from the current level to the new share over 500 ms. For example, progress 0.4
        // gives level 4000, which is 40% of the clip's range; a repeat bind with the same value
        // animates from 4000 to 4000.
        ofInt[1] = (int) (messageViewModel.progress * 10000.0);
        ObjectAnimator.ofInt(levelDrawable, "level", ofInt).setDuration(500L).start();
      }
      if ((messageViewModel.bitField & 0x0040) != 0) {
        FormattedText formattedText = messageViewModel.description;
        if (formattedText == null) {
          formattedText = FormattedText.DEFAULT_INSTANCE;
        }
        setDescription(formattedText);
      } else {
        // Without the description bit, the description is hidden, but the radio button keeps its
        // current visibility.
        descriptionView.setVisibility(8);
      }
      if (isChecked) {
        // Checked: the border uses a fixed dimension and color attribute, and the base and fill
        // colors come from the selected fields.
        background.setStroke(context.getResources().getDimensionPixelOffset(2131167053),
            CommonUtils3.getColorAttr(context, 2130971035));
        background.setColor(CommonUtils3.getColorAttr(context, colors.selectedEmptyDrawableColor));
        strokeBackground.setColor(CommonUtils3.getColorAttr(context, colors.selectedFullDrawableColor));
      } else {
        // Unchecked: the base fill is cleared to color 0. A border of a second dimension uses the
        // optional stroke color when present, otherwise a fixed resource color.
        background.setColor(0);
        if (colors.getUnselectedStrokeColor().isPresent()) {
          background.setStroke(context.getResources().getDimensionPixelOffset(2131167054),
              CommonUtils3.getColorAttr(context, ((Integer) colors.getUnselectedStrokeColor().get()).intValue()));
        } else {
          background.setStroke(context.getResources().getDimensionPixelOffset(2131167054),
              context.getResources().getColor(2131102780));
        }
        // The fill copy likewise prefers the optional unselected color. The optional values pass
        // through CommonUtils3.getColorAttr, while the fallbacks are read directly with getColor.
        if (colors.getUnselectedFullDrawableColor().isPresent()) {
          strokeBackground.setColor(CommonUtils3.getColorAttr(context,
              ((Integer) colors.getUnselectedFullDrawableColor().get()).intValue()));
        } else {
          strokeBackground.setColor(context.getResources().getColor(2131103647));
        }
      }
      int textColor;
      // Title and description share one result text color, chosen by the checked state.
      if (isChecked) {
        textColor = colors.selectedResultTextColor;
      } else {
        textColor = colors.unselectedResultTextColor;
      }
      titleView.setTextColor(CommonUtils3.getColorAttr(context, textColor));
      descriptionView.setTextColor(CommonUtils3.getColorAttr(context, textColor));
    }
  }

  /**
   * Shows the formatted description text and hides the radio button, so a choice with a
   * description shows no radio button.
   */
  public final void setDescription(FormattedText arg) {
    Spanned spanned = TextFormatter.format(null, arg, null, false);
    descriptionView.setText(spanned);
    if (radioButton != null) {
      radioButton.setVisibility(8);
    }
    descriptionView.setVisibility(0);
  }
}
