/*
 * Mounts a Lottie animation view for a badge message and drives it from that message's fields.
 * prepare parses an inline JSON animation ahead of binding and stores the result in the component
 * state. bindView then loads the composition from that result, an asset, inline JSON or a raw
 * resource, and applies scale type, speed, repeat, frame or progress bounds, playback state and
 * RTL mirroring. It also attaches the listeners that run the configured commands. unbindView
 * undoes the per-bind setup so a recycled view starts from a clean state, and hasChanged and
 * equalsState decide when the component counts as different.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;
import com.airbnb.lottie.LottieCompositionFactory;

import android.content.Context;
import android.graphics.PointF;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import java.io.ByteArrayInputStream;

import libcore.io.Memory;

final class AnimatedType extends MountableComponent {
  /**
   * Resolves the frame-complete, progress-complete, loop-complete and click commands into
   * executable actions inside the listeners that bindView attaches.
   */
  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  CommandResolver commandResolver;

  /**
   * Its commandData is copied into each command context the listeners build, and it is passed to
   * the logger when a parse fails.
   */
  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  CommandListener2 conversionContext;

  /**
   * When non-null, bindView registers the view under this processor's keyed handlers with a
   * SenderStateTransformer, and unbindView removes that entry again.
   */
  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  ChainedProcessor animationListener;

  /**
   * Read only by hasChanged and equalsState; the binding code never uses it.
   */
  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  String cacheKey;

  @Comparable(type = 3) @Prop(resType = ResType.NONE)
  boolean autoPlayEnabled;

  @Comparable(type = 3) @Prop(resType = ResType.NONE)
  boolean loopEnabled;

  /**
   * Selects between the two playback paths in bindView. It also makes unbindView keep the view's
   * current progress instead of resetting it to 0.
   */
  @Comparable(type = 3) @Prop(resType = ResType.NONE)
  boolean playOnLoad;

  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  ElementsLogger logger;

  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  AnimationConfig animationConfig;

  /**
   * Each command is null when the message has no matching handler, and bindView then skips the
   * listener that would run it.
   */
  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  MediaPlayerBridge frameCompleteCommand;

  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  MediaPlayerBridge loopCompleteCommand;

  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  MediaPlayerBridge progressCompleteCommand;

  /**
   * Run by AnimationFailureListener when the animation fails to parse; when it is null, the
   * failure is only logged.
   */
  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  MediaPlayerBridge clickCommand;

  /**
   * The badge message whose animation source, scale type, speed, looping, frame or progress range,
   * play state and RTL flag bindView applies.
   */
  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  BadgeMessageType type;

  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  ElementsContext typefaceProvider;

  public AnimatedType() {
    super("AnimatedType");
  }

  @Override
  protected Object createView(Context paramContext) {
    return new LottieAnimationView(paramContext);
  }

  /**
   * The state container carries the compositionResult that prepare writes and bindView reads.
   */
  private static ImageZoomIntState getAnimatedState(ComponentContext context) {
    return (ImageZoomIntState) MountableComponent.getStateContainer(context);
  }

  @Override
  public void prepare(ComponentContext context) {
    // Only the inline-JSON branch assigns holder.value. For assets and raw resources the factory
    // calls are made but their results are not kept, so the stored result stays null and bindView
    // loads those sources itself.
    ObjectHolder holder = new ObjectHolder();
    BadgeMessageType messageType = type;
    if (messageType.hasAnimation() || messageType.hasVersionedAnimation()) {
      BadgeIconMessageType animationData = AnimatedTypeUtils.getAnimationData(messageType);
      if (animationData.hasJson()) {
        // Parses synchronously, keyed by the hash from getAnimationString; with caching disabled,
        // that key is null.
        holder.value = LottieCompositionFactory.fromJsonStringSync(animationData.getJson(),
            AnimatedTypeUtils.getAnimationString(messageType));
      } else if (animationData.hasAssetName()) {
        if (!messageType.isCacheDisabled()) {
          LottieCompositionFactory.fromAsset(context.getAndroidContext(), animationData.getAssetName());
        }
      } else if (animationData.hasRawResource()) {
        int resId = ResourceIds.getIdentifier(context.getAndroidContext(), "raw",
            animationData.getRawResource().getName());
        LottieCompositionFactory.fromRawRes(context.getAndroidContext(), resId);
      }
    }
    // Written even when nothing was parsed, so a result left by an earlier prepare never reaches
    // bindView.
    getAnimatedState(context).compositionResult = (CompositionResult) holder.value;
  }

  @Override
  protected void bindView(ComponentContext context, Object view, PropsHolder requestKey) {
    LottieAnimationView animation = (LottieAnimationView) view;
    CompositionResult metadata = getAnimatedState(context).compositionResult;
    CommandResolver resolver = commandResolver;
    CommandListener2 conversionContext = this.conversionContext;
    ElementsContext typefaceProvider = this.typefaceProvider;
    ElementsLogger logger = this.logger;
    ChainedProcessor animationListener = this.animationListener;
    BadgeMessageType messageType = type;
    MediaPlayerBridge frameCompleteCommand = this.frameCompleteCommand;
    MediaPlayerBridge progressCompleteCommand = this.progressCompleteCommand;
    MediaPlayerBridge loopCompleteCommand = this.loopCompleteCommand;
    MediaPlayerBridge clickCommand = this.clickCommand;
    boolean playOnLoad = this.playOnLoad;
    boolean autoPlayEnabled = this.autoPlayEnabled;
    // Binding stops here when the legacy animation has no JSON, asset or raw resource and the
    // versioned one fails isVersionSupported. In that case nothing is set up, not even the failure
    // listener.
    if (!(messageType.hasAnimation() && (messageType.getAnimation().hasJson()
        || messageType.getAnimation().hasAssetName() || messageType.getAnimation().hasRawResource()))
        && !AnimatedTypeUtils.isVersionSupported(messageType)) {
      return;
    }
    // From here on, the source is the versioned animation when it is supported and the legacy one
    // otherwise.
    BadgeIconMessageType animationData = AnimatedTypeUtils.getAnimationData(messageType);
    animation.setFailureListener(new AnimationFailureListener(logger, conversionContext, clickCommand, resolver,
        animation));
    animation.setCacheComposition(!messageType.isCacheDisabled());
    // A composition prepared from JSON takes precedence over every other source. The cache-key tag
    // is cleared so that a later bind with an asset name reloads that asset.
    if (metadata != null && metadata.value != null) {
      animation.setComposition((com.airbnb.lottie.LottieComposition) metadata.value);
      animation.setTag(R.id.lottieCompositionCacheKey, null);
    } else if (animationData.hasAssetName()) {
      String assetName = animationData.getAssetName();
      // The tag records the last asset loaded into this view. Rebinding with the same asset name
      // skips setAnimation, so the current playback carries on; unbindView clears the tag.
      if (!Objects.equals((String) animation.getTag(R.id.lottieCompositionCacheKey),
          assetName)) {
        animation.setAnimation(assetName);
        // With playOnLoad, a freshly loaded asset starts from progress 0 before the play state
        // below is applied.
        if (playOnLoad) {
          animation.setProgress(/* progress= */ 0f);
        }
        animation.setTag(R.id.lottieCompositionCacheKey, assetName);
      }
    } else if (animationData.hasJson()) {
      // Reached when the state holds no composition, for example when the synchronous parse in
      // prepare produced none. The JSON is then parsed again from its bytes under the same cache
      // key.
      String json = animationData.getJson();
      String animationString = AnimatedTypeUtils.getAnimationString(messageType);
      animation.l(
          LottieCompositionFactory.fromJsonInputStreamSync(new ByteArrayInputStream(json.getBytes()), animationString));
      animation.setTag(R.id.lottieCompositionCacheKey, null);
    } else if (animationData.hasRawResource()) {
      int resId =
          ResourceIds.getIdentifier(context.getAndroidContext(), "raw", animationData.getRawResource().getName());
      // The resource is looked up by name on each bind, and the tag is cleared because only asset
      // loads use it.
      animation.setAnimation(resId);
      animation.setTag(R.id.lottieCompositionCacheKey, null);
    }

    // The message value is shifted down by one, and the mapping depends on the source. Value 1
    // (index 0) gives FIT_XY for a supported versioned animation but CENTER_INSIDE for a legacy
    // one. Value 2 gives FIT_XY for both, 3 gives CENTER_INSIDE, 4 gives CENTER_CROP and 5 gives
    // CENTER.
    int scaleTypeIndex = messageType.getScaleTypeValue() - 1;
    ImageView.ScaleType scaleType;
    if (AnimatedTypeUtils.isVersionSupported(messageType)) {
      if (scaleTypeIndex == 2) {
        scaleType = ImageView.ScaleType.CENTER_INSIDE;
      } else if (scaleTypeIndex == 3) {
        scaleType = ImageView.ScaleType.CENTER_CROP;
      } else if (scaleTypeIndex == 4) {
        scaleType = ImageView.ScaleType.CENTER;
      } else {
        scaleType = ImageView.ScaleType.FIT_XY;
      }
    } else if (scaleTypeIndex == 1) {
      scaleType = ImageView.ScaleType.FIT_XY;
    } else if (scaleTypeIndex == 3) {
      scaleType = ImageView.ScaleType.CENTER_CROP;
    } else if (scaleTypeIndex == 4) {
      scaleType = ImageView.ScaleType.CENTER;
    } else {
      scaleType = ImageView.ScaleType.CENTER_INSIDE;
    }
    animation.setScaleType(scaleType);
    if (scaleType.equals(ImageView.ScaleType.FIT_XY)) {
      CompositionDrawable unused = animation.d;
    }

    animation.setSpeed(messageType.getSpeed());
    // A repeat count of -1 repeats indefinitely; 0 plays once.
    animation.setRepeatCount(messageType.isLooping() ? -1 : 0);
    // Without playOnLoad, the message progress is applied and resumed at this point. With
    // playOnLoad, progress is applied only after the ranges and listeners below are set.
    if (!playOnLoad) {
      animation.setProgress(messageType.getProgress());
      animation.resumeAnimation();
    }
    // Set only when auto play is enabled; unbindView passes null to the same method.
    if (autoPlayEnabled) {
      animation.v(new AnimationHolder(context.getAndroidContext(), typefaceProvider));
    }
    // A frame range takes precedence over a progress range. The bounds are applied only when start
    // <= end, and the frame-complete command is attached only when the two also differ. For
    // example, start 10 and end 10 pin a single frame with no command, while start 20 and end 10
    // are ignored entirely.
    if (messageType.hasFrameRange()) {
      UpbMessageWrapper interval = messageType.getFrameRange();
      // Start and end frame are 32-bit ints at offsets 12 and 16 of the native message.
      long pointer = interval.address;
      if (Memory.peekInt(pointer + 12L, false) <= Memory.peekInt(pointer + 16L, false)) {
        animation.setMinAndMaxFrame(Memory.peekInt(pointer + 12L, false), Memory.peekInt(pointer + 16L, false));
        if (frameCompleteCommand != null) {
          long currentPointer = interval.address;
          if (Memory.peekInt(currentPointer + 12L, false) != Memory.peekInt(currentPointer + 16L, false)) {
            animation
                .a(new AnimationCallbackWrapper(
                    new DispatchRunnable(resolver, frameCompleteCommand, animation,
                        conversionContext, 20)));
          }
        }
      }
    } else if (messageType.hasProgressRange()) {
      // The same rules apply here to float progress. Start 0.25 and end 0.75 set the bounds and
      // attach the progress-complete command; start 0.5 and end 0.5 set the bounds without it.
      UpbMessageWrapper interval = messageType.getProgressRange();
      // Start and end progress are floats at offsets 12 and 16 of the native message.
      if (Float.intBitsToFloat(Memory.peekInt(interval.address + 12L, false))
          <= Float.intBitsToFloat(Memory.peekInt(interval.address + 16L, false))) {
        animation.setMinAndMaxProgress(Float.intBitsToFloat(Memory.peekInt(interval.address + 12L, false)),
            Float.intBitsToFloat(Memory.peekInt(interval.address + 16L, false)));
        if (progressCompleteCommand != null
            && Float.intBitsToFloat(Memory.peekInt(interval.address + 12L, false))
            != Float.intBitsToFloat(Memory.peekInt(interval.address + 16L, false))) {
          animation.a(
              new AnimationCallbackWrapper(
                  new MultiTaskRunnable(resolver, progressCompleteCommand, animation,
                      conversionContext, 1, (byte[]) null)));
        }
      }
    }
    // AnimationReadyListener runs the loop-complete command each time a composition loads on this
    // view, and unbindView removes it along with the other load listeners.
    if (loopCompleteCommand != null) {
      animation.addLottieOnCompositionLoadedListener(new AnimationReadyListener(resolver, loopCompleteCommand, animation,
          conversionContext));
    }
    // With playOnLoad, the play state decides: 2 resumes from the current progress, 3 pauses
    // there, and any other value pauses and rewinds to 0. Without playOnLoad, 2 plays from the
    // start and any other value pauses.
    if (playOnLoad) {
      if (messageType.hasProgress()) {
        animation.setProgress(messageType.getProgress());
      }
      switch (messageType.getPlayState()) {
        case 2:
          animation.resumeAnimation();
          break;
        case 3:
          animation.pauseAnimation();
          break;
        default:
          animation.pauseAnimation();
          animation.setProgress(/* progress= */ 0f);
      }
    } else {
      switch (messageType.getPlayState()) {
        case 2:
          animation.playAnimation();
          break;
        default:
          animation.pauseAnimation();
      }
    }
    // Mirroring applies only for layout direction 1, the value of View.LAYOUT_DIRECTION_RTL.
    // PointFCallback and PointFSupplier share one PointF: its x is set to the composition width on
    // load and it serves as the anchor point, while the scale comes from
    // AnimatedTypeUtils.SCALE_RANGE.
    if (messageType.isMirroredInRtl()
        && context.getAndroidContext().getResources().getConfiguration().getLayoutDirection() == 1) {
      PointF size = new PointF();
      animation.addLottieOnCompositionLoadedListener(new PointFCallback(size));
      animation.addValueCallback(PropertyKeyPath.COMPOSITION, AnimationProperty.TRANSFORM_ANCHOR_POINT,
          new PointFSupplier(size));
      animation.addValueCallback(PropertyKeyPath.COMPOSITION, AnimationProperty.TRANSFORM_SCALE,
          new DefaultRangeSupplier());
    }
    if (animationListener != null) {
      animationListener
          .registerKeyed(animation, new SenderStateTransformer(animation));
    }
  }

  @Override
  protected void unbindView(ComponentContext context, Object view) {
    LottieAnimationView animation = (LottieAnimationView) view;
    ChainedProcessor animationListener = this.animationListener;
    boolean playOnLoad = this.playOnLoad;
    animation.clearAnimation();
    if (!playOnLoad) {
      animation.setProgress(/* progress= */ 0f);
    }
    animation.pauseAnimation();
    // Clearing the composition and the cache-key tag together makes the next bind load its asset
    // again, instead of skipping it because the tag matches.
    CompositionDrawable drawable = animation.d;
    drawable.clearComposition();
    animation.setTag(R.id.lottieCompositionCacheKey, null);
    // Drops the load listeners bindView added, for the loop command and the RTL width, so they do
    // not pile up across binds of a recycled view.
    animation.removeAllLottieOnCompositionLoadedListener();
    animation.v(null);
    drawable.setTextDelegate(null);
    if (animationListener != null) {
      // Pairs with the registerKeyed call in bindView.
      animationListener.keyedHandlers.remove(animation);
    }
  }

  @Override
  protected StateRecord createState() {
    return new ImageZoomIntState(0);
  }

  /**
   * Carries the parsed composition over, so a copied state does not need to parse the JSON again.
   */
  @Override
  protected void copyState(StateRecord target, StateRecord source) {
    ((ImageZoomIntState) target).compositionResult = ((ImageZoomIntState) source).compositionResult;
  }

  @Override
  public int getViewTypeId() {
    return 3;
  }

  @Override
  protected int getStateTypeId() {
    return 3;
  }

  @Override
  public boolean isStateful() {
    return true;
  }

  @Override
  public boolean isAnimated() {
    return true;
  }

  /**
   * Compares only the message and cacheKey, using null for an absent component. A change in any
   * other prop alone reports no change; the same message with cacheKey "a" and then "b" returns
   * true.
   */
  @Override
  protected boolean hasChanged(ElementComponent old, ComponentState oldState, ElementComponent content,
      ComponentState state) {
    AnimatedType oldAnimatedType = old == null ? null : (AnimatedType) old;
    AnimatedType newAnimatedType = content == null ? null : (AnimatedType) content;
    ValuePair typeDiff = new ValuePair(oldAnimatedType == null ? null : oldAnimatedType.type, newAnimatedType == null ? null : newAnimatedType.type);
    ValuePair cacheKeyDiff = new ValuePair(oldAnimatedType == null ? null : oldAnimatedType.cacheKey, newAnimatedType == null ? null : newAnimatedType.cacheKey);
    return !(Objects.equals(typeDiff.first, typeDiff.second) && Objects.equals(cacheKeyDiff.first, cacheKeyDiff.second));
  }

  /**
   * Compares all fifteen prop fields with equals, treating two nulls as equal. Unlike hasChanged,
   * a change in any listener, command or flag makes the components unequal.
   */
  @Override
  public boolean equalsState(ElementComponent other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    AnimatedType c = (AnimatedType) other;
    if (commandResolver != null ? !commandResolver.equals(c.commandResolver) : c.commandResolver != null) {
      return false;
    }
    if (conversionContext != null ? !conversionContext.equals(c.conversionContext) : c.conversionContext != null) {
      return false;
    }
    if (animationListener != null ? !animationListener.equals(c.animationListener) : c.animationListener != null) {
      return false;
    }
    if (cacheKey != null ? !cacheKey.equals(c.cacheKey) : c.cacheKey != null) {
      return false;
    }
    if (loopEnabled != c.loopEnabled) {
      return false;
    }
    if (autoPlayEnabled != c.autoPlayEnabled) {
      return false;
    }
    if (playOnLoad != c.playOnLoad) {
      return false;
    }
    if (logger != null ? !logger.equals(c.logger) : c.logger != null) {
      return false;
    }
    if (animationConfig != null ? !animationConfig.equals(c.animationConfig) : c.animationConfig != null) {
      return false;
    }
    if (frameCompleteCommand != null ? !frameCompleteCommand.equals(c.frameCompleteCommand) : c.frameCompleteCommand != null) {
      return false;
    }
    if (loopCompleteCommand != null ? !loopCompleteCommand.equals(c.loopCompleteCommand) : c.loopCompleteCommand != null) {
      return false;
    }
    if (clickCommand != null ? !clickCommand.equals(c.clickCommand) : c.clickCommand != null) {
      return false;
    }
    if (progressCompleteCommand != null ? !progressCompleteCommand.equals(c.progressCompleteCommand) : c.progressCompleteCommand != null) {
      return false;
    }
    if (type != null ? !type.equals(c.type) : c.type != null) {
      return false;
    }
    if (typefaceProvider != null ? !typefaceProvider.equals(c.typefaceProvider) : c.typefaceProvider != null) {
      return false;
    }
    return true;
  }
}
