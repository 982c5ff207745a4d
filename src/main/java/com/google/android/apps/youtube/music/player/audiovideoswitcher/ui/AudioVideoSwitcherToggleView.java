/*
 * Draws a two-way audio/video toggle whose thumb drawable slides between two targets: text labels
 * normally, or icons when the switch experiment flag is on. The constructor loads the thumb,
 * strings and color animators, plus themed colors when the redesign flags are on. onFinishInflate
 * chooses labels or icons and sets the insets; onLayout and moveThumbTo keep the thumb on
 * selectedView; onDraw paints it. updateColors and updateIcons restyle from the shared state,
 * scale and flag fields. With the switch flag on, onTouchEvent lets the thumb be dragged between
 * the targets, then snaps it to a side or performs a click.
 */
package com.google.android.apps.youtube.music.player.audiovideoswitcher.ui;
import androidx.core.view.ViewCompat;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import unnamed.AnimatorUpdateRouter;
import unnamed.BoundsEvaluator;
import unnamed.ColorFadeAnimator;
import unnamed.ColorScheme;
import unnamed.CommonUtils3;
import unnamed.ExperimentFlags;
import unnamed.ToggleAccessibilityDelegate;
import unnamed.ToggleAnimatorListener;
import unnamed.ToggleAttrs;
import unnamed.ToggleBackgroundTinter;
import unnamed.ToggleContainerLayout;
import unnamed.ToggleDragHelper;
import unnamed.ToggleTintAdapter;
import unnamed.VideoScale;
import androidx.appcompat.widget.AppCompatDrawableManager;

public class AudioVideoSwitcherToggleView
        extends ToggleContainerLayout {

   public boolean checked;
   public boolean enabled;
   public String audioLabelText;
   public String videoLabelText;
   public String descriptionFormat;
   public String selectedLabel;
   public String currentLabel;
   public String otherLabel;
   public String contentDescription;
   public TextView audioLabelView;
   /**
    * Scaled platform touch slop in pixels; a drag starts only after the horizontal movement
    * exceeds it.
    */
   public float touchSlop;
   /**
    * The label or icon the thumb sits on. It is set by moveThumbTo and read by onLayout,
    * isAudioSelected and the drag code.
    */
   public View selectedView;
   /**
    * A mutated copy made from the selector's constant state, so bounds changes here stay local to
    * this view.
    */
   public Drawable thumbDrawable;
   public ColorScheme state;
   public VideoScale scale;
   public ExperimentFlags experiments;
   private final int audioLabelId;
   private final int audioIconId;
   private int baseColor;
   private int selectedTextColor;
   private int selectedIconColor;
   /**
    * The three tints start fully transparent and receive theme colors only when the redesign flags
    * are on.
    */
   private ColorStateList selectedTint;
   private ColorStateList unselectedTint;
   private ColorStateList disabledTint;
   private int horizontalInset;
   private int verticalInset;
   private TextView videoLabelView;
   private ImageView audioIconView;
   private ImageView videoIconView;
   private ColorFadeAnimator textColorAnimator;
   private ColorFadeAnimator iconColorAnimator;
   /**
    * The latest thumb animator; it is cancelled before a replacement starts, so two animations
    * never drive the bounds at once.
    */
   private ObjectAnimator boundsAnimator;
   private Drawable audioOnIcon;
   private Drawable audioOffIcon;
   private Drawable videoOnIcon;
   private Drawable videoOffIcon;
   private String otherContentDescription;
   private ColorStateList fallbackTint;
   /**
    * Created lazily on the first touch while the switch flag is on, then reused.
    */
   private ToggleDragHelper dragHelper;

   public AudioVideoSwitcherToggleView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      scale = VideoScale.FILL;
      selectedTint = ColorStateList.valueOf(0);
      unselectedTint = ColorStateList.valueOf(0);
      disabledTint = ColorStateList.valueOf(0);
      enabled = false;
      audioLabelId = 2131430436;
      audioIconId = 2131430435;
      // A missing drawable, or one with no constant state, throws IllegalStateException and the
      // view cannot be built.
      Drawable drawable = AppCompatDrawableManager.get().getDrawable(context, 2131230911);
      if(drawable == null) {
         throw new IllegalStateException("Failed to load drawable R.drawable.audio_video_switcher_toggle_selector");
      } else {
         Drawable.ConstantState constantState = drawable.getConstantState();
         if(constantState == null) {
            throw new IllegalStateException("Drawable R.drawable.audio_video_switcher_toggle_selector has no constant state");
         } else {
            thumbDrawable = constantState.newDrawable().mutate();
            iconColorAnimator = new ToggleTintAdapter(this);
            textColorAnimator = new ToggleBackgroundTinter(this);
            boundsAnimator = new ObjectAnimator();
            descriptionFormat = this.getResources().getString(2132017533);
            selectedLabel = this.getResources().getString(2132017532);
            audioLabelText = this.getResources().getString(2132017530);
            videoLabelText = this.getResources().getString(2132017529);
            currentLabel = audioLabelText;
            otherLabel = this.getResources().getString(2132017531);
            // Both descriptions are formatted once here; setChecked only chooses between them.
            contentDescription = String.format(descriptionFormat, new Object[]{this.currentLabel});
            otherContentDescription = String.format(descriptionFormat, new Object[]{this.otherLabel});
            fallbackTint = ColorStateList.valueOf(context.getColor(2131103722));
            ToggleAccessibilityDelegate toggleAccessibilityDelegate = new ToggleAccessibilityDelegate(this);
            ViewCompat.setAccessibilityDelegate(this, toggleAccessibilityDelegate);
            if(isRedesignEnabled()) {
               baseColor = CommonUtils3.getColorAttr(context, 2130971006);
               selectedTextColor = CommonUtils3.getColorAttr(context, 2130970940);
               selectedIconColor = CommonUtils3.getColorAttr(context, 2130971010);
               selectedTint = ColorStateList.valueOf(CommonUtils3.getColorAttr(context, 2130971016));
               unselectedTint = ColorStateList.valueOf(CommonUtils3.getColorAttr(context, 2130971017));
               disabledTint = ColorStateList.valueOf(CommonUtils3.getColorAttr(context, 2130971053));
            }

            // A ViewGroup skips onDraw unless this is cleared, and without onDraw the thumb would
            // never be painted.
            this.setWillNotDraw(false);
            touchSlop = (float)ViewConfiguration.get(context).getScaledTouchSlop();
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ToggleAttrs.toggleAttributeIds);
            // The attribute defaults to the current verticalInset, which is still 0 at this point;
            // onFinishInflate later sets verticalInset in both of its branches.
            this.verticalInset = typedArray.getDimensionPixelSize(0, verticalInset);
            typedArray.recycle();
         }
      }
   }

   /**
    * Disabled takes precedence over selection: when the toggle is not enabled, both icons get
    * disabledTint.
    */
   private ColorStateList resolveTint(boolean showAudio) {
      return enabled?(showAudio?selectedTint:unselectedTint):disabledTint;
   }

   private boolean isRedesignEnabled() {
      return experiments != null && (experiments.getBooleanFlagSafe(77, 45739191L, false) && experiments.getBooleanFlagSafe(91, 45762151L, false));
   }

   /**
    * Shrinks the view's rect by the insets. A view spanning 0..100 x 0..40 with insets 4 and 6
    * gives 4..96 x 6..34.
    */
   public Rect getThumbBounds(View selectedLabel) {
      return new Rect(selectedLabel.getLeft() + horizontalInset, selectedLabel.getTop() + verticalInset, selectedLabel.getRight() - horizontalInset, selectedLabel.getBottom() - verticalInset);
   }

   /**
    * With the switch flag on, the targets are the icons; otherwise they are the text labels.
    */
   public View getTargetView(boolean showAudio) {
      return this.isAudioVideoSwitchEnabled()?(showAudio?audioIconView:videoIconView):(showAudio?audioLabelView:videoLabelView);
   }

   /**
    * Animates only when the target view or the target rect differs from the current one, so
    * repeating a call with a settled thumb does nothing.
    */
   public void moveThumbTo(View selectedLabel) {
      Rect rect = thumbDrawable.getBounds();
      Rect targetBounds = this.getThumbBounds(selectedLabel);
      if(this.selectedView != selectedLabel || !rect.equals(targetBounds)) {
         this.selectedView = selectedLabel;
         this.boundsAnimator.cancel();
         // The animation starts from the thumb's current bounds, so a drag that was cut short
         // continues smoothly from where the thumb was left.
         ObjectAnimator objectAnimator = ObjectAnimator.ofObject(this.thumbDrawable, "bounds", new BoundsEvaluator(), new Object[]{rect, targetBounds});
         objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
         // The duration comes from an integer resource.
         objectAnimator.setDuration((long)this.getResources().getInteger(17694721));
         objectAnimator.addUpdateListener(new AnimatorUpdateRouter(this, 8, null));
         objectAnimator.addListener(new ToggleAnimatorListener(this));
         this.invalidate();
         objectAnimator.start();
         this.boundsAnimator = objectAnimator;
      }

   }

   /**
    * Does nothing until state is set. Colors change instantly when the switch flag is on (duration
    * 0) and fade over 450 ms otherwise.
    */
   public void updateColors() {
      if(state != null) {
         long duration = 0;
         if(!this.isAudioVideoSwitchEnabled()) {
            duration = 450L;
         }

         ColorFadeAnimator textColorAnimator = this.textColorAnimator;
         int textColor;
         if(isRedesignEnabled()) {
            // In the redesign, selectedTextColor is used only for the dark muted scheme when scale
            // is not FILL; every other case uses baseColor.
            textColor = !Objects.equals(state, ColorScheme.DARK_MUTED_SCHEME) || scale == VideoScale.FILL?baseColor:selectedTextColor;
         } else if(this.isAudioVideoSwitchEnabled()) {
            textColor = Objects.equals(state, ColorScheme.DARK_MUTED_SCHEME)?this.getContext().getColor(2131103724):this.getContext().getColor(2131103670);
         } else {
            textColor = Objects.equals(state, ColorScheme.DARK_MUTED_SCHEME)?state.palette.primaryColor:state.palette.secondaryColor;
         }

         textColorAnimator.animateTo(textColor, duration);
         ColorFadeAnimator iconColorAnimator = this.iconColorAnimator;
         if(isRedesignEnabled()) {
            // textColor is reused from here on to hold the icon color.
            textColor = Objects.equals(state, ColorScheme.DARK_MUTED_SCHEME)?selectedIconColor:state.palette.primaryColor;
         } else if(this.isAudioVideoSwitchEnabled()) {
            textColor = Objects.equals(state, ColorScheme.DARK_MUTED_SCHEME)?this.getContext().getColor(2131103725):state.palette.primaryColor;
         } else {
            textColor = state.alternatePalette.tertiaryColor;
            // A tertiary color that matches the dark vibrant scheme's is replaced with a resource
            // color.
            if(textColor == ColorScheme.DARK_VIBRANT_SCHEME.alternatePalette.tertiaryColor) {
               textColor = this.getContext().getColor(2131101896);
            }
         }

         iconColorAnimator.animateTo(textColor, duration);
      }
   }

   /**
    * Checked selects the description built from the current label, unchecked the one built from
    * the other label. The thumb is not moved here.
    */
   public void setChecked(boolean checked) {
      this.checked = checked;
      if(checked) {
         this.setContentDescription(contentDescription);
      } else {
         this.setContentDescription(otherContentDescription);
      }

   }

   /**
    * Acts only when the switch flag is on. The selected side gets its on icon and the other side
    * its off icon.
    */
   public void updateIcons(boolean showAudio) {
      if(this.isAudioVideoSwitchEnabled()) {
         audioIconView.setImageDrawable(showAudio ?audioOnIcon:audioOffIcon);
         videoIconView.setImageDrawable(showAudio? videoOffIcon:videoOnIcon);
         boolean redesignEnabled = this.isRedesignEnabled();
         ImageView audioIconImageView = audioIconView;
         if(redesignEnabled) {
            audioIconImageView.setImageTintList(this.resolveTint(showAudio));
            videoIconView.setImageTintList(this.resolveTint(!showAudio));
         } else {
            // Without the redesign, the selected icon is left untinted and the other icon gets
            // fallbackTint.
            audioIconImageView.setImageTintList(showAudio? null :fallbackTint);
            videoIconView.setImageTintList(showAudio?fallbackTint:null);
         }
      }

   }

   public boolean isAudioVideoSwitchEnabled() {
      return experiments != null && experiments.getBooleanFlagSafe(77, 45739191L, false);
   }

   /**
    * Compares selectedView's id with the audio icon id or the audio label id, so selectedView must
    * already be set.
    */
   public boolean isAudioSelected() {
      return this.isAudioVideoSwitchEnabled()?selectedView.getId() == audioIconId:selectedView.getId() == audioLabelId;
   }

   /**
    * Only the thumb is drawn here. Children draw after onDraw, so the thumb appears beneath the
    * labels and icons.
    */
   protected void onDraw(Canvas canvas) {
      thumbDrawable.draw(canvas);
   }

   protected void onFinishInflate() {
      super.onFinishInflate();
      // All four ids must exist in the inflated layout, because the views are used without null
      // checks.
      audioLabelView = (TextView)this.findViewById(2131430436);
      videoLabelView = (TextView)this.findViewById(2131431036);
      audioIconView = (ImageView)this.findViewById(2131430435);
      videoIconView = (ImageView)this.findViewById(2131431008);
      // The switch flag decides which pair is visible, whether the background is replaced, and
      // which insets the thumb uses.
      if(this.isAudioVideoSwitchEnabled()) {
         audioLabelView.setVisibility(8);
         videoLabelView.setVisibility(8);
         audioIconView.setVisibility(0);
         videoIconView.setVisibility(0);
         this.setBackgroundResource(2131230910);
         int dimensionPixelSize = this.getResources().getDimensionPixelSize(2131166846);
         this.verticalInset = dimensionPixelSize;
         this.horizontalInset = dimensionPixelSize;
         audioOnIcon = this.getContext().getDrawable(2131233076);
         videoOnIcon = this.getContext().getDrawable(2131233544);
         audioOffIcon = this.getContext().getDrawable(2131233407);
         videoOffIcon = this.getContext().getDrawable(2131233113);
      } else {
         this.horizontalInset = 0;
         this.verticalInset = this.getResources().getDimensionPixelSize(2131166854);
      }

   }

   /**
    * Re-snaps the thumb without animation after every layout so it follows size changes; this is
    * skipped until something has been selected.
    */
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      if(selectedView != null) {
         thumbDrawable.setBounds(this.getThumbBounds(selectedView));
      }

   }

   public boolean onTouchEvent(MotionEvent event) {
      // Without the switch flag, touch handling is left entirely to the superclass.
      if(!this.isAudioVideoSwitchEnabled()) {
         return super.onTouchEvent(event);
      } else {
         if(dragHelper == null) {
            dragHelper = new ToggleDragHelper(this);
         }

         ToggleDragHelper dragHelper = this.dragHelper;
         boolean handled = false;
         switch(event.getAction()) {
         // The press records the start point and resets the drag state.
         case 0:
            dragHelper.downX = event.getX();
            dragHelper.downY = event.getY();
            dragHelper.dragging = false;
            dragHelper.currentSelection = 0;
            handled = true;
            break;
         // On release, a drag snaps the thumb to the nearer side, while a tap performs a click.
         case 1:
            if(dragHelper.dragging) {
               dragHelper.snapToNearestSide();
            } else {
               dragHelper.toggleView.performClick();
            }
            handled = true;
            dragHelper.dragging = false;
            break;
         case 2:
            float eventX = event.getX();
            float eventY = event.getY();
            Rect thumbBounds;
            // Start dragging once the horizontal movement passes the touch slop.
            if(!dragHelper.dragging) {
               AudioVideoSwitcherToggleView toggleView = dragHelper.toggleView;
               // The move must also be more horizontal than vertical, and the toggle must be
               // enabled.
               if(toggleView.enabled && Math.abs(eventX - dragHelper.downX) > toggleView.touchSlop && Math.abs(eventX - dragHelper.downX) > Math.abs(eventY - dragHelper.downY)) {
                  dragHelper.dragging = true;
                  // Stops parents from intercepting the rest of the gesture once a horizontal drag
                  // has begun.
                  toggleView.getParent().requestDisallowInterceptTouchEvent(true);
               }
            }

            if(dragHelper.dragging) {
               // Holds the horizontal offset from the press point, in pixels.
               dragHelper.currentSelection = (int)(eventX - dragHelper.downX);
               AudioVideoSwitcherToggleView toggleView = dragHelper.toggleView;
               thumbBounds = toggleView.getThumbBounds(toggleView.selectedView);
               int alignedLeft = thumbBounds.left + dragHelper.currentSelection;
               // The left edges the thumb would have at each target bound the drag range.
               int audioOnLeft = toggleView.getThumbBounds(toggleView.getTargetView(true)).left;
               int videoOnLeft = toggleView.getThumbBounds(toggleView.getTargetView(false)).left;
               // Keep the thumb between the two target positions.
               int dragLeft = Math.max(Math.min(audioOnLeft, videoOnLeft), Math.min(alignedLeft, Math.max(audioOnLeft, videoOnLeft)));
               // Example: with targets at 4 and 104, an offset left of 150 clamps to 104 and one
               // of -20 clamps to 4. The thumb keeps its width and vertical bounds.
               toggleView.thumbDrawable.setBounds(dragLeft, thumbBounds.top, dragLeft + thumbBounds.width(), thumbBounds.bottom);
               toggleView.invalidate();
            }
            handled = true;
            break;
         // A cancel snaps the thumb like a release but never performs a click.
         case 3:
            if(dragHelper.dragging) {
               dragHelper.snapToNearestSide();
            }
            handled = true;
            dragHelper.dragging = false;
            break;
         // Other actions fall through to the superclass handling.
         default:
            return super.onTouchEvent(event);
         }

         return handled;
      }
   }

}
