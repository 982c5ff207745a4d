/*
 * Draws and drives a music seek bar: a track with buffered, played and ad-marker spans, a round
 * thumb, and elapsed and duration or remaining-time labels beneath it. Layout runs as onMeasure
 * sizing the track rect, then redraw mapping model times onto the played, buffer and marker rects
 * and the thumb's x, then draw painting everything. Touch maps back to time through
 * setTouchPosition and getCurrentPosition, and the thumb's size and the expanded track's height
 * follow a TimeBarAnimator built in initThumbs. Scrub events go to one of two state machines
 * depending on an experiment flag, and Jam hooks swap in temporary models.
 */
package com.google.android.apps.youtube.music.watchpage;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;

import app.landadex.extension.music.patches.LoopVideoPatch;
import app.landadex.extension.music.patches.jam.JamClock;
import app.landadex.extension.music.sponsorblock.MusicSponsorBlockConfig;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import unnamed.AdMarker;
import unnamed.AudioDeviceUtils;
import unnamed.BaseSeekBar;
import unnamed.CommonUtils3;
import unnamed.DurationTextUtils;
import unnamed.ElapsedTimeController;
import unnamed.ExperimentFlags;
import unnamed.FontType;
import unnamed.GradientPlaceholderDrawable;
import unnamed.MarkerType;
import unnamed.PlaybackAttributeIds;
import unnamed.ProgressModel;
import unnamed.ReelPlaybackUtils;
import unnamed.ScrubListener;
import unnamed.ScrubState;
import unnamed.HapticScrubStateMachine;
import unnamed.ScrubStateMachine;
import unnamed.TextFormatter;
import unnamed.TimeBarAnimator;
import unnamed.TimeBarModel;
import unnamed.TimeBarTouchHandler;

public class MusicPlaybackControlsTimeBar extends BaseSeekBar implements ScrubListener, JamClock.Bar {
   /**
    * Track rectangle that the buffered, played and marker rects are copied from and clamped to in
    * redraw; set in onMeasure and resized vertically in draw while expanded.
    */
   private final Rect trackBounds;
   protected final Rect markerBounds;
   private final Rect bufferBounds;
   public final Rect playedBounds;
   private final Paint trackPaint;
   private final Paint bufferPaint;
   private final Paint progressPaint;
   private final Paint thumbPaint;
   protected final Paint adMarkerPaint;
   /**
    * Left and top of the thumb's square box, not its centre; the centre is thumbX plus half of
    * getThumbSize().
    */
   public int thumbX;
   public int thumbY;
   /**
    * Selects the expanded style: a rounded, animated-height track, clipped fills, a hidden thumb
    * and highlighted labels while scrubbing.
    */
   public boolean expanded;
   private final Paint elapsedPaint;
   private final Paint durationPaint;
   private final Paint elapsedExpandedPaint;
   private final Paint durationExpandedPaint;
   public final ViewConfiguration viewConfiguration;
   private final DisplayMetrics displayMetrics;
   private final int padding;
   private final int defaultHeight;
   private final int touchSlopY;
   private String durationText;
   private final int thumbAlpha;
   /**
    * Bounds of the measured duration text; its height sets how far below the bar the labels'
    * baseline sits.
    */
   private final Rect textBounds;
   private TimeBarAnimator animator;
   /**
    * Flag-gated scrub handler, null until assigned from outside; while it is null the base seek
    * path is used.
    */
   public HapticScrubStateMachine scrubState;
   /**
    * Scrub handler used when the flag is off; created in initThumbs, so scrub events before that
    * call are not forwarded.
    */
   private ScrubStateMachine scrubStateMachine;
   private Shader gradientShader;
   public ExperimentFlags experiments;


   public MusicPlaybackControlsTimeBar(Context context, AttributeSet attrs) {
      super(new ProgressModel(), context, attrs);
      // Paint(1) sets the anti-alias flag, so the thumb, progress fill and text paints are
      // smoothed while track, buffer and marker fills are not.
      this.scrubState = null;
      this.displayMetrics = context.getResources().getDisplayMetrics();
      this.viewConfiguration = ViewConfiguration.get(context);
      // Registers this bar for its own scrub callbacks, which arrive in onScrubEvent.
      this.addListener(this);
      this.trackBounds = new Rect();
      this.bufferBounds = new Rect();
      this.playedBounds = new Rect();
      this.markerBounds = new Rect();
      this.trackPaint = new Paint();
      this.bufferPaint = new Paint();
      this.progressPaint = new Paint(1);
      this.thumbPaint = new Paint(1);
      this.adMarkerPaint = new Paint();
      this.adMarkerPaint.setColor(-1291845888);
      TypedArray a = context.getTheme().obtainStyledAttributes(attrs, PlaybackAttributeIds.attributeIds, 0, 0);
      // The duration label starts as zero seconds until the first redraw formats the real
      // duration.
      String duration = DurationTextUtils.formatSeconds(0L, 3).toString();
      this.durationText = duration;
      this.thumbAlpha = 255;
      this.textBounds = new Rect();
      this.elapsedPaint = new Paint(1);
      this.durationPaint = new Paint(1);
      this.elapsedExpandedPaint = new Paint(1);
      this.durationExpandedPaint = new Paint(1);
      float density = this.displayMetrics.density;
      // Dips to pixels rounded to nearest; at density 2.625, 12 × 2.625 + 0.5 = 32.
      this.padding = (int)(12.0F * density + 0.5);
      // Style attributes at index 3 and 5 can override the vertical touch slop and the default
      // height; otherwise 13dp and 42dp are used.
      this.touchSlopY = a.getDimensionPixelOffset(3, (int)(13.0F * this.displayMetrics.density + 0.5));
      this.defaultHeight = a.getDimensionPixelOffset(5, (int)(42.0F * this.displayMetrics.density + 0.5));
      // The TypedArray is read only here and is recycled once both dimensions are taken.
      a.recycle();
   }

   /**
    * Fills bounds with paint; when expanded the fill is clipped to a pill matching the track, with
    * corner radius half the track height, so fills and markers never poke past the rounded ends.
    * save and restore keep the clip from leaking into later drawing.
    */
   private final void drawClipped(Canvas canvas, Rect bounds, Paint paint) {
      if(this.expanded) {
         Rect clipRect = this.trackBounds;
         float radius = (float)clipRect.height();
         canvas.save();
         Path clipPath = new Path();
         RectF clipRectF = new RectF(clipRect);
         float corner = radius / 2.0F;
         clipPath.addRoundRect(clipRectF, corner, corner, Path.Direction.CW);
         canvas.clipPath(clipPath);
         canvas.drawRect(bounds, paint);
         canvas.restore();
      } else {
         canvas.drawRect(bounds, paint);
      }
   }

   /**
    * Sets up one label paint: 12dp text rounded to whole pixels, a soft drop shadow, the given
    * colour, and right alignment for labels anchored at the track's right end.
    */
   private final void configureTextPaint(Paint paint, int color, boolean rightAlign) {
      float textSize = 12.0F * this.displayMetrics.density;
      paint.setTypeface(FontType.ROBOTO_REGULAR.getTypeface(this.getContext(), 0));
      paint.setShadowLayer(6.0F, 1.0F, 1.0F, 1342177280);
      paint.setColor(color);
      paint.setTextSize((int)(textSize + 0.5));
      Paint.Align align = rightAlign?Paint.Align.RIGHT:Paint.Align.LEFT;
      paint.setTextAlign(align);
   }

   /**
    * Gates the resolveSeek and onScrub path; false whenever experiments has not been set.
    */
   private final boolean isNewSeekEnabled() {
      return this.experiments != null && this.experiments.getBooleanFlagSafe(29, 45667883L, false);
   }

   @Override
   public final long getCurrentPosition() {
      long position = ((ProgressModel)this.model).start;
      Rect bounds = this.trackBounds;
      if(bounds.width() > 0) {
         long duration = this.getDuration();
         int touchX = this.thumbX + this.getThumbSize() / 2;
         // The product is taken in long before dividing, so it cannot overflow int and keeps
         // precision.
         position += (long)(touchX - bounds.left) * duration / (long)bounds.width();
      }

      return position;
   }

   public final int getThumbSize() {
      // Zero until initThumbs builds the animator; otherwise the animator's start size when
      // expanded and its end size when not.
      int size;
      if(this.animator == null) {
         size = 0;
      } else if(this.expanded) {
         size = this.animator.startValue;
      } else {
         size = this.animator.endValue;
      }

      return size;
   }

   @Override
   protected final void setTouchPosition(float x) {
      // LoopVideoPatch may adjust the touch x first; the thumb box is then placed so its centre
      // sits under the finger.
      float clampedX = LoopVideoPatch.clampSeekX(x);
      int halfW = this.getThumbSize() / 2;
      int newX = (int)(clampedX - (float)halfW);
      this.thumbX = newX;
      newX = this.thumbX;
      Rect bounds = this.trackBounds;
      int maxX = bounds.right - halfW;
      int minX = bounds.left - halfW;
      // Keeps the thumb's centre between the track's left and right ends, so getCurrentPosition
      // stays within the duration.
      this.thumbX = Math.min(maxX, Math.max(minX, newX));
   }

   @Override
   protected final void commitSeek() {
      // Only with the flag on and a scrub handler present does the handler choose the committed
      // time; it is applied, announced and the base commit is skipped.
      if(this.isNewSeekEnabled()) {
         if(this.scrubState != null) {
            ProgressModel model = (ProgressModel)this.model;
            long duration = model.windowEnd;
            long currentPosition = this.getCurrentPosition();
            long commitTime = this.scrubState.resolveSeek(duration, currentPosition);
            this.setPosition(commitTime);
            this.announcePosition(commitTime);
            return;
         }
      }

      super.commitSeek();
   }

   @Override
   public final void draw(Canvas canvas) {
      // SponsorBlock segments are painted right after the base view and before the track, using
      // the current track rect.
      super.draw(canvas);
      MusicSponsorBlockConfig.setSeekbarRectangle(this.trackBounds);
      MusicSponsorBlockConfig.drawSegmentTimeBars(canvas);
      boolean isLive = this.model.isLive();
      if(!this.expanded) {
         canvas.drawRect(this.trackBounds, this.trackPaint);
      } else {
         if(this.animator != null) {
            TimeBarAnimator barStyle = this.animator;
            // While expanded and enabled with a positive animated height, all four rects are
            // re-centred vertically on that height; e.g. measured height 42 and value 10 give top
            // 21 − 5 = 16 and bottom 26.
            if(barStyle.getAnimatedValue() / 2.0F > 0.0F && ((ProgressModel)this.model).enabled) {
               int top = this.getMeasuredHeight() / 2;
               float verticalCenter = this.animator.getAnimatedValue() / 2.0F;
               Rect barStyle1 = this.trackBounds;
               int l = barStyle1.left;
               int top1 = top - (int)verticalCenter;
               int r = barStyle1.right;
               int bottom = top + (int)verticalCenter;
               barStyle1.set(l, top1, r, bottom);
               barStyle1 = this.playedBounds;
               barStyle1.set(barStyle1.left, top1, barStyle1.right, bottom);
               barStyle1 = this.bufferBounds;
               barStyle1.set(barStyle1.left, top1, barStyle1.right, bottom);
               barStyle1 = this.markerBounds;
               barStyle1.set(barStyle1.left, top1, barStyle1.right, bottom);
            }
         }

         Rect track = this.trackBounds;
         float trackHeight = (float)track.height();
         float cornerRadius = trackHeight / 2.0F;
         // Rounded ends use half the track height as radius, giving a pill shape.
         canvas.drawRoundRect(new RectF(track), cornerRadius, cornerRadius, this.trackPaint);
      }

      Rect played = this.playedBounds;
      Paint progressPaint = this.progressPaint;
      this.drawClipped(canvas, played, progressPaint);
      // The buffered span is drawn only for live content, and on top of the played span.
      if(isLive) {
         this.drawClipped(canvas, this.bufferBounds, this.bufferPaint);
      }

      // The thumb is drawn only in the collapsed style, with a radius half the animator's current
      // value, centred in its box.
      if(((ProgressModel)this.model).enabled && !this.expanded && this.animator != null) {
         float radius = this.animator.getAnimatedValue() / 2.0F;
         float offset = (float)this.getThumbSize() / 2.0F;
         if(radius > 0.0F) {
            if(this.experiments != null && this.experiments.getBooleanFlagSafe(66, 45730033L, false)) {
               canvas.drawCircle((float)this.thumbX + offset, (float)this.thumbY + offset, radius, this.thumbPaint);
            } else if(this.thumbPaint.getColor() == 0) {
               int oldAlpha = progressPaint.getAlpha();
               progressPaint.setAlpha(this.thumbAlpha);
               canvas.drawCircle((float)this.thumbX + offset, (float)this.thumbY + offset, radius, progressPaint);
               progressPaint.setAlpha(oldAlpha);
            } else {
               this.thumbPaint.setAlpha(this.thumbAlpha);
               canvas.drawCircle((float)this.thumbX + offset, (float)this.thumbY + offset, radius, this.thumbPaint);
            }
         }
      }

      // Label baseline: below the thumb box when expanded, below the track otherwise, then padding
      // plus the measured text height.
      int textY = (this.expanded?this.thumbY + this.getThumbSize():this.trackBounds.bottom) + this.padding + this.textBounds.height();
      boolean highlighted = this.expanded && this.isScrubbing();
      boolean showRemaining = this.model.isOverrideEnabled();
      // With the override on, only the right-hand label is drawn, and it stays empty unless
      // windowEnd is non-zero and the shown position lies outside the seek window ending at the
      // model's end.
      if(showRemaining) {
         long windowEnd = ((ProgressModel)this.model).windowEnd;
         String timeString = "";
         if(windowEnd != 0L) {
            long currentPosition;
            if(this.isScrubbing()) {
               currentPosition = this.getCurrentPosition();
            } else {
               currentPosition = ((ProgressModel)this.model).windowEnd;
            }

            long endTime = ((ProgressModel)this.model).end;
            boolean withinWindow = ReelPlaybackUtils.isWithinSeekWindow(currentPosition, endTime);
            if(!withinWindow) {
               // Negating end minus position gives position minus end.
               long remaining = -(endTime - currentPosition);
               String timeInAgo = ElapsedTimeController.formatDuration(remaining).toString();
               timeString = LoopVideoPatch.formatRemainingTime(timeInAgo);
            }
         }

         float textX = (float)this.trackBounds.right;
         Paint textPaint;
         if(highlighted) {
            textPaint = this.durationExpandedPaint;
         } else {
            textPaint = this.durationPaint;
         }

         canvas.drawText(timeString, textX, (float)textY, textPaint);
      } else if(this.model.isScrubbable()) {
         String elapsedText;
         if(this.isScrubbing()) {
            long position = this.getCurrentPosition();
            elapsedText = LoopVideoPatch.formatElapsedTime(ElapsedTimeController.formatDuration(position).toString());
         } else {
            elapsedText = this.getTimeText();
         }

         Rect track = this.trackBounds;
         float textX = (float)track.left;
         float textBaseline = (float)textY;
         Paint elapsedTextPaint;
         if(highlighted) {
            elapsedTextPaint = this.elapsedExpandedPaint;
         } else {
            elapsedTextPaint = this.elapsedPaint;
         }

         canvas.drawText(elapsedText, textX, textBaseline, elapsedTextPaint);
         textX = (float)track.right;
         Paint durationTextPaint;
         if(highlighted) {
            durationTextPaint = this.durationExpandedPaint;
         } else {
            durationTextPaint = this.durationPaint;
         }

         canvas.drawText(this.durationText, textX, textBaseline, durationTextPaint);
      }

      Map markers = this.model.getMarkers();
      long duration = this.getDuration();
      // Ad markers need a seekable model, a marker map and a positive duration, which also keeps
      // the division below from dividing by zero.
      if(this.model.isSeekable() && markers != null && duration > 0L) {
         AdMarker[] adMarkers = (AdMarker[])markers.get(MarkerType.AD_MARKER);
         if(adMarkers != null) {
            for(int i = 0; i < adMarkers.length; ++i) {
               AdMarker adMarker = adMarkers[i];
               // Marker start is clamped into 0..duration so it stays on the track.
               long startTimeClamped = Math.min(duration, Math.max(0L, adMarker.start));
               Rect track = this.trackBounds;
               // Each marker is 4 px wide and centred on its time; track width 1000, duration
               // 200000 ms and start 50000 give 250 − 2 = 248 px from the left edge.
               long markerOffset = (long)track.width() * startTimeClamped / duration + -2L;
               Rect markerBounds = this.markerBounds;
               markerBounds.left = track.left + (int)markerOffset;
               markerBounds.right = markerBounds.left + 4;
               this.drawClipped(canvas, markerBounds, this.adMarkerPaint);
            }
         }
      }

      // Loop markers are drawn last, so they sit above every other layer.
      LoopVideoPatch.drawLoopMarkers(canvas, this.trackBounds);
   }

   /**
    * Formats the model's windowEnd, which onScrubEvent overwrites with the scrub position on event
    * type 3.
    */
   public final String getTimeText() {
      ProgressModel model = (ProgressModel)this.model;
      long position = model.windowEnd;
      return ElapsedTimeController.formatDuration(position).toString();
   }

   @Override
   public final void onScrubEvent(int eventType, long position) {
      // Events go to exactly one handler: scrubState when the flag is on, or the touch handler
      // from initThumbs otherwise; either may be null, and then nothing is forwarded.
      if(this.isNewSeekEnabled()) {
         if(this.scrubState != null) {
            ProgressModel model = (ProgressModel)this.model;
            long duration = model.windowEnd;
            this.scrubState.onScrub(eventType, duration, position);
         }
      } else if(this.scrubStateMachine != null) {
         this.scrubStateMachine.onScrubEvent(eventType, position);
      }

      // For event type 3 the position is stored in windowEnd, so later time labels and seeks read
      // it.
      if(eventType == 3) {
         ProgressModel model = (ProgressModel)this.model;
         model.windowEnd = position;
      }
   }

   @Override
   public final void invalidateState() {
      // The else branch runs only for a scrub on a disabled bar: scrubbing is stopped and the bar
      // redrawn.
      if(!this.isScrubbing() || this.isEnabled()) {
         if(this.animator != null) {
            TimeBarAnimator barStyle = this.animator;
            MusicPlaybackControlsTimeBar timeBar = barStyle.timeBar;
            // Drives thumb growth: at rest at the start size and scrubbing, the animation starts;
            // at rest at the end size and not scrubbing, it reverses; if running in the wrong
            // direction it is reversed. isAnimating records whether the last run was the reversing
            // one. A disabled bar cancels any running animation.
            if(timeBar.isEnabled()) {
               timeBar = barStyle.timeBar;
               boolean isScrubbing = timeBar.isScrubbing();
               boolean shrink = !isScrubbing;
               if(!barStyle.animator.isRunning() && barStyle.getAnimatedValue() == (float)barStyle.startValue && isScrubbing) {
                  barStyle.animator.start();
                  barStyle.isAnimating = false;
               } else if(!barStyle.animator.isRunning() && barStyle.getAnimatedValue() == (float)barStyle.endValue && !isScrubbing) {
                  barStyle.animator.reverse();
                  barStyle.isAnimating = true;
               } else if(barStyle.animator.isRunning()) {
                  boolean reversing = barStyle.isAnimating;
                  if(shrink != reversing) {
                     barStyle.animator.reverse();
                     barStyle.isAnimating = shrink;
                  }
               }
            } else {
               barStyle = this.animator;
               barStyle.animator.cancel();
            }
         }
      } else {
         this.setScrubbing(false);
         this.redraw();
      }
   }

   /**
    * Builds the size animator from the style: collapsed uses 12dp and 20dp over 100 ms, expanded
    * 4dp and 10dp over 250 ms, each rounded to pixels. Needs expanded set first; it also creates
    * the fallback scrub handler.
    */
   public final void initThumbs() {
      int expandedThumbDp;
      if(true != this.expanded) {
         expandedThumbDp = 12;
      } else {
         expandedThumbDp = 4;
      }

      float normalThumb = (float)expandedThumbDp;
      DisplayMetrics metrics = this.displayMetrics;
      float density = metrics.density;
      normalThumb *= density;
      int normalDurationMs;
      if(true != this.expanded) {
         normalDurationMs = 20;
      } else {
         normalDurationMs = 10;
      }

      float expandedThumb = (float)normalDurationMs;
      metrics = this.displayMetrics;
      density = metrics.density;
      expandedThumb *= density;
      int normalDurationMs1;
      if(true != this.expanded) {
         normalDurationMs1 = 100;
      } else {
         normalDurationMs1 = 250;
      }

      this.animator = new TimeBarAnimator(this, (int)(normalThumb + 0.5), (int)(expandedThumb + 0.5), normalDurationMs1);
      this.scrubStateMachine = new TimeBarTouchHandler(this);
   }

   @Override
   protected final boolean isOnThumb(float x, float y) {
      int top = this.thumbY;
      int bottom = top + this.getThumbSize();
      int left = this.trackBounds.left - this.getThumbSize();
      int right = this.trackBounds.right + this.getThumbSize();
      if(left < x && x < (float)right) {
         int thumbTop = this.thumbY;
         int slop = this.touchSlopY;
         if((float)(thumbTop - slop) < y && y < (float)(bottom + slop)) {
            return true;
         }
      }

      return false;
   }

   @Override
   protected final void redraw() {
      Rect bufferBounds = this.bufferBounds;
      Rect trackBounds = this.trackBounds;
      bufferBounds.set(trackBounds);
      Rect playedBounds = this.playedBounds;
      playedBounds.set(trackBounds);
      Rect markerBounds = this.markerBounds;
      markerBounds.set(trackBounds);
      TimeBarModel progressState = this.model;
      long duration = this.getDuration();
      long windowDuration = this.getWindowDuration();
      long elapsed = this.getElapsed();
      long elapsedTime;
      // While scrubbing, the played span follows getElapsed; otherwise it follows
      // getWindowDuration.
      if(true != this.isScrubbing()) {
         elapsedTime = windowDuration;
      } else {
         elapsedTime = elapsed;
      }

      // Adding 500 ms rounds to the nearest second: 185600 ms becomes 186100 and then 186 s.
      long ms = this.getDuration() + 500L;
      long seconds = TimeUnit.MILLISECONDS.toSeconds(ms);
      String durText = DurationTextUtils.formatSeconds(seconds, 3).toString();
      this.durationText = durText;
      int len = durText.length();
      Rect textBounds = this.textBounds;
      Paint durationPaint = this.durationPaint;
      durationPaint.getTextBounds(durText, 0, len, textBounds);
      // A pending model fills the played span across the whole track.
      if(progressState.isPending()) {
         playedBounds.right = trackBounds.right;
      } else if(duration > 0L) {
         long buffered = this.getBufferedDuration();
         long bufferedWidth = (long)trackBounds.width() * buffered;
         // Scaled as track width × time / duration; width 1000, buffered 50000, duration 200000
         // gives right = left + 250.
         bufferBounds.right = trackBounds.left + (int)(bufferedWidth / duration);
         long playedWidth = (long)trackBounds.width() * elapsedTime;
         playedBounds.right = trackBounds.left + (int)(playedWidth / duration);
         long thumbOffset = (long)trackBounds.width() * elapsedTime;
         // thumbX is offset back by half the thumb size so the thumb's centre lands on the played
         // end.
         this.thumbX = trackBounds.left - this.getThumbSize() / 2 + (int)(thumbOffset / duration);
      } else {
         // With no positive duration the spans collapse to zero width and the thumb centres on the
         // track's left end.
         bufferBounds.right = trackBounds.left;
         playedBounds.right = trackBounds.left;
         this.thumbX = trackBounds.left - this.getThumbSize() / 2;
      }

      // Clamps both spans inside the track, so scaled edges past its ends are pulled back.
      playedBounds.left = Math.min(trackBounds.right, Math.max(playedBounds.left, trackBounds.left));
      playedBounds.right = Math.max(trackBounds.left, Math.min(playedBounds.right, trackBounds.right));
      bufferBounds.left = Math.min(trackBounds.right, Math.max(bufferBounds.left, trackBounds.left));
      bufferBounds.right = Math.max(trackBounds.left, Math.min(bufferBounds.right, trackBounds.right));
      // Under this flag the played span gets a gradient spanning its current left-to-right extent,
      // and progress and thumb take one theme colour; otherwise the shader is cleared and model
      // colours are used.
      if(this.experiments != null && this.experiments.getBooleanFlagSafe(66, 45730033L, false)) {
         int left = playedBounds.left;
         int right = playedBounds.right;
         int bottom = playedBounds.bottom;
         Context context = this.getContext();
         LinearGradient gradient = (LinearGradient)(this.gradientShader = GradientPlaceholderDrawable.createGradient(left, right, bottom, context));
         Paint progressPaint = this.progressPaint;
         progressPaint.setShader(gradient);
         int color = CommonUtils3.getColorAttr(this.getContext(), 2130971034);
         progressPaint.setColor(color);
         int thumbColor = CommonUtils3.getColorAttr(this.getContext(), 2130971034);
         this.thumbPaint.setColor(thumbColor);
      } else {
         Paint progressPaint = this.progressPaint;
         progressPaint.setShader((Shader)null);
         int progressColor = progressState.getProgressColor();
         progressPaint.setColor(progressColor);
         int thumbColor = progressState.getThumbColor();
         this.thumbPaint.setColor(thumbColor);
      }

      int bufferColor = progressState.getBufferColor();
      this.bufferPaint.setColor(bufferColor);
      int trackColor = progressState.getTrackColor();
      this.trackPaint.setColor(trackColor);
      boolean enabled = progressState.isEnabled();
      this.setEnabled(enabled);
      boolean focusable = progressState.isEnabled();
      this.setFocusable(focusable);
      this.invalidate();
   }

   /**
    * Picks the normal label colour by style and applies it to both normal paints; the highlighted
    * paints are configured only in the expanded style.
    */
   public final void updateTextColors() {
      Context context;
      int isExpanded;
      if(true != this.expanded) {
         context = this.getContext();
         isExpanded = 2131103747;
      } else {
         context = this.getContext();
         isExpanded = 2131103745;
      }

      int color = context.getColor(isExpanded);
      Paint elapsedPaint = this.elapsedPaint;
      this.configureTextPaint(elapsedPaint, color, false);
      Paint durationPaint = this.durationPaint;
      this.configureTextPaint(durationPaint, color, true);
      if(this.expanded) {
         int expandedColor = this.getContext().getColor(2131103743);
         Paint elapsedExpandedPaint = this.elapsedExpandedPaint;
         this.configureTextPaint(elapsedExpandedPaint, expandedColor, false);
         Paint durationExpandedPaint = this.durationExpandedPaint;
         this.configureTextPaint(durationExpandedPaint, expandedColor, true);
      }
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
      super.onInitializeAccessibilityNodeInfo(info);
      CharSequence text = this.getTimeText();
      Resources resources = this.getResources();
      Pattern pattern = Pattern.compile("([0-9]+:)?([0-5]?[0-9]):[0-5][0-9]");
      String str = text.toString();
      boolean matches = pattern.matcher(str).matches();
      if(matches) {
         text = AudioDeviceUtils.formatDeviceNames(resources, text);
      }

      String charSequence = this.getTimeText();
      // If the Spanned form from TextFormatter is null, the plain text is used instead.
      Spanned spannedText = TextFormatter.toSpanned(TextFormatter.format(charSequence), text.toString());
      if(spannedText != null) {
         info.setText(spannedText);
      } else {
         info.setText(text);
      }
   }

   @Override
   protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Width fills whatever the parent gives; height falls back to defaultHeight within the
      // parent's limits.
      int width = this.getDefaultSize(0, widthMeasureSpec);
      int height = super.resolveSize(this.defaultHeight, heightMeasureSpec);
      this.setMeasuredDimension(width, height);
      int middle = height / 2;
      this.thumbY = middle - this.getThumbSize() / 2;
      int trackHeight;
      // The expanded track uses the animator's start size as its height; otherwise it is 2dp,
      // truncated to whole pixels.
      if(this.expanded && this.animator != null) {
         TimeBarAnimator barStyle = this.animator;
         trackHeight = barStyle.startValue;
      } else {
         float trackHeightF = this.displayMetrics.density;
         trackHeight = (int)(trackHeightF + trackHeightF);
      }

      int l = this.getPaddingLeft();
      int halfHeight = trackHeight / 2;
      int r = width - this.getPaddingRight();
      Rect barStyle1 = this.trackBounds;
      int top = middle - halfHeight;
      int bottom = top + trackHeight;
      // The track spans the width inside the horizontal padding and is centred vertically; redraw
      // then re-derives every dependent rect.
      barStyle1.set(l, top, r, bottom);
      this.redraw();
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      // LoopVideoPatch sees each touch first; the base class still handles it and decides the
      // return value.
      LoopVideoPatch.onTouchEvent(this, event);
      return super.onTouchEvent(event);
   }

   @Override
   public final Object patch_jamCreateModel(long windowEndMs, long bufferedEndMs, int thumbSize, boolean scrubbable) {
      ProgressModel model = new ProgressModel();
      model.windowEnd = windowEndMs;
      model.end = bufferedEndMs;
      model.bufferedEnd = windowEndMs;
      model.thumbWidth = thumbSize;
      model.thumbHeight = thumbSize;
      model.scrubbable = scrubbable;
      return model;
   }

   @Override
   public final boolean patch_jamDragging() {
      // Reports to the Jam clock whether the user is dragging the thumb.
      return this.isScrubbing();
   }

   @Override
   public final void patch_jamRestore(Object original) {
      // The Object must be a TimeBarModel, such as one from patch_jamCreateModel, or the cast
      // throws; it is handed back through patch_jamOriginalModel and the view repainted.
      TimeBarModel model = (TimeBarModel)original;
      this.patch_jamOriginalModel(model);
      this.invalidate();
   }
}
