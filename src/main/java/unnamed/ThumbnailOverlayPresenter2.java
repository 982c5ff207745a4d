/*
 * Draws a thumbnail overlay made of a centered play-status icon and a playing indicator, each
 * faded in or out through its own NoResultsView wrapper. bind forwards to bindOverlay, which reads
 * sizes and colors from props, lays out both views, pushes initial states through refreshOverlay,
 * and then subscribes to the progress and state streams. Those subscriptions are collected in
 * disposables. setAdapter clears them, clears both wrappers and the background, and resets the two
 * processors to NONE and FALSE. bindPlayStatus depends on the size and color fields that
 * bindOverlay sets.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.youtube.music.player.indicator.RoundedPlayingIndicatorView;

public final class ThumbnailOverlayPresenter2 implements ItemPresenter {
   public final View view;
   private final Observable stateStream;
   public final CompositeDisposable disposables;
   public final DevicePickerSession clickHandler;
   private final ImageView artworkView;
   private final NoResultsView thumbnailLoader;
   /**
    * BehaviorProcessors replay their latest value to each new subscriber; they start at FALSE and
    * NONE and return to those values on setAdapter and refreshOverlay.
    */
   public final BehaviorProcessor activeState;
   public final BehaviorProcessor playbackState;
   private final Observable progressStream;
   public final EventRouter eventRouter;
   public final Observable titleStream;

   private final Context context;
   public ThumbnailOverlayData model;
   public Disposable loadingTask;
   private final SpanSizeProvider iconResolver;
   /**
    * The pixel sizes and the color stay 0 until the first bindOverlay.
    */
   private int playButtonPx;
   private final RoundedPlayingIndicatorView indicatorView;
   private int equalizerPx;
   /**
    * Null before the first bindOverlay, which is why every use of it checks for null.
    */
   private NoResultsView overlayLoader;
   private int indicatorMarginPx;
   private int indicatorPx;
   private int overlayColor;

   public ThumbnailOverlayPresenter2(Context context, SpanSizeProvider iconResolver, PlaybackMonitor playbackMonitor, Observable stateStream, EventRouter eventRouter, DevicePickerSession clickHandler) {
      this.context = context;
      this.iconResolver = iconResolver;
      this.stateStream = stateStream;
      this.progressStream = playbackMonitor.observeProgress();
      this.titleStream = (Observable)playbackMonitor.getProcessor().titleStream;
      this.view = LayoutInflater.from(context).inflate(2131624636, null);
      this.artworkView = (ImageView)this.view.findViewById(2131428851);
      this.indicatorView = (RoundedPlayingIndicatorView)this.view.findViewById(2131429499);
      this.eventRouter = eventRouter;
      this.clickHandler = clickHandler;
      this.thumbnailLoader = new NoResultsView(this.artworkView);
      this.thumbnailLoader.fadeDuration = 100;
      this.disposables = new CompositeDisposable();
      this.playbackState = BehaviorProcessor.createDefault(IndicatorState.NONE);
      this.activeState = BehaviorProcessor.createDefault(Boolean.FALSE);
   }

   @Override
   public final View getView2() {
      return this.view;
   }

   @Override
   public final void setAdapter(ItemAdapter adapter) {
      // Resets the presenter for reuse: clearing disposables ends the stream subscriptions made in
      // bindOverlay.
      this.view.setBackground((Drawable)null);
      if (this.overlayLoader != null) {
         this.overlayLoader.clear();
      }

      this.thumbnailLoader.clear();
      this.disposables.clear();
      this.playbackState.onNext(IndicatorState.NONE);
      this.activeState.onNext(Boolean.FALSE);
   }

   /**
    * A null size clears the icon. Otherwise size.height is read as an icon type, and an
    * unrecognized number falls back to UNKNOWN.
    */
   public final void bindPlayStatus(Dimensions3 size) {
      if (this.overlayLoader != null) {
         this.overlayLoader.clear();
      }

      if (size == null) {
         this.thumbnailLoader.clear();
      } else {
         IconType iconType = IconType.forNumber(size.height);
         int spanSize = this.iconResolver.getSpanSize(iconType == null ? IconType.UNKNOWN : iconType);
         // A zero result from the resolver means there is no icon, and the artwork is left
         // untouched.
         if (spanSize != 0) {
            Context context = this.context;
            AccessibilityTouchHelper builder = new AccessibilityTouchHelper(context, spanSize);
            int playButtonPx = this.playButtonPx;
            // The icon is a playButtonPx square tinted with overlayColor, so bindOverlay must have
            // run first.
            builder.setSize(playButtonPx, playButtonPx);
            builder.setColor(this.overlayColor);
            Drawable drawable = builder.build();
            this.artworkView.setImageDrawable(drawable);
            this.thumbnailLoader.show();
         }
      }

   }

   public final void bindOverlay(PresentContext props, ThumbnailOverlayData overlay) {
      this.model = overlay;
      Context context = this.context;
      // Each size tries its own key, then thumbnailOverlaySize, then a dimension resource; for
      // example, with only thumbnailOverlaySize=48 set, all three sizes become 48.
      this.playButtonPx = props.getInt("playButtonSize", props.getInt("thumbnailOverlaySize", context.getResources().getDimensionPixelSize(2131168408)));
      this.equalizerPx = props.getInt("animatedEqualizerSize", props.getInt("thumbnailOverlaySize", context.getResources().getDimensionPixelSize(2131168408)));
      this.indicatorPx = props.getInt("nowPlayingIndicatorSize", props.getInt("thumbnailOverlaySize", context.getResources().getDimensionPixelSize(2131168408)));
      this.indicatorMarginPx = props.getInt("nowPlayingIndicatorMargin", context.getResources().getDimensionPixelSize(2131166849));
      this.overlayColor = props.getInt("thumbnailOverlayColor", context.getColor(2131102433));
      // A background color of 0 draws no background; any earlier one was removed by setAdapter.
      if (overlay.backgroundColor != 0) {
         View view = this.view;
         AccessibilityTouchHelper builder = new AccessibilityTouchHelper(context, 2131232101);
         builder.setColor(overlay.backgroundColor);
         Drawable drawable = builder.build();
         view.setBackground(drawable);
      }

      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(this.playButtonPx, this.playButtonPx);
      lp.gravity = 17;
      this.artworkView.setLayoutParams(lp);
      RoundedPlayingIndicatorView indicatorView = this.indicatorView;
      // A new wrapper is made on every bind, replacing the one that setAdapter or bindPlayStatus
      // cleared.
      this.overlayLoader = new NoResultsView(indicatorView);
      NoResultsView overlayLoader = this.overlayLoader;
      overlayLoader.fadeDuration = 100;
      int size;
      if (this.model.isNowPlaying) {
         size = this.indicatorPx;
      } else {
         size = this.equalizerPx;
      }

      lp = new FrameLayout.LayoutParams(size, size);
      // A now-playing item gets the indicator size at BOTTOM|END with bottom and end margins;
      // otherwise it gets the equalizer size, centered.
      lp.gravity = true != this.model.isNowPlaying ? 17 : 8388693;
      if (this.model.isNowPlaying) {
         int bottomMargin = this.indicatorMarginPx;
         lp.setMargins(0, 0, 0, bottomMargin);
         int endMargin = this.indicatorMarginPx;
         lp.setMarginEnd(endMargin);
      }

      indicatorView.setLayoutParams(lp);
      // Initial states are pushed before subscribing, so later stream values override them.
      this.refreshOverlay();
      SubscriptionHandle progressSubscription = this.progressStream.map(new StateMapper(1)).subscribe(new SwitchConsumer8(this, 7), new ErrorLoggingConsumer3(19));
      SubscriptionHandle stateSubscription = this.stateStream.map(new StateMapper(1)).subscribe(new SwitchConsumer8(this, 8), new ErrorLoggingConsumer3(19));
      this.disposables.addAll(progressSubscription, stateSubscription);
   }

   public final void refreshOverlay() {
      Dimensions3 size = null;
      // Reads model, so bindOverlay must have set it. Bit 16 marks the play status as present and
      // also selects DEFAULT over NONE below.
      if ((this.model.bitField & 16) != 0) {
         size = this.model.playStatus;
         if (size == null) {
            size = Dimensions3.defaultInstance;
         }
      }

      this.bindPlayStatus(size);
      BehaviorProcessor state = this.playbackState;
      IndicatorState indicatorState = IndicatorState.NONE;
      boolean hasPlayStatus;
      if ((this.model.bitField & 16) != 0) {
         hasPlayStatus = true;
      } else {
         hasPlayStatus = false;
      }

      if (hasPlayStatus) {
         indicatorState = IndicatorState.DEFAULT;
      }

      state.onNext(indicatorState);
      this.activeState.onNext(Boolean.FALSE);
   }

   public final void animateIndicator(boolean playing, float level) {
      // Hides the play-status icon and shows the indicator. Before the first bindOverlay the
      // indicator state is still set, but nothing is shown.
      this.thumbnailLoader.clear();
      this.indicatorView.setPlayingState(playing, level);
      if (this.overlayLoader != null) {
         this.overlayLoader.show();
      }

   }

   @Override
   public final void bind(PresentContext props, Object data) {
      this.bindOverlay(props, (ThumbnailOverlayData)data);
   }
}
