/*
 * Creates AnimatedType components for badge messages, passing along the logger, command resolver,
 * typeface provider, play flags and animation config held by this factory. createComponent rejects
 * a message that has no usable animation. It then fills the component's props through an
 * AnimatedVectorBuilder, marks each required prop's bit and derives the four optional commands
 * from the message's handlers. The builder, not the component, is returned, so the caller finishes
 * with build().
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.BitSet;
import java.util.List;

public final class AnimatedVectorType implements ComponentFactory {
  public final ElementsLogger logger;

  public final CommandResolver commandResolver;

  public final ElementsContext typefaceProvider;

  public final boolean playOnLoad;

  public final boolean autoPlay;

  public final boolean loop;

  public final AnimationConfig animationConfig;

  public AnimatedVectorType(ElementsLogger logger, CommandResolver commandResolver,
      ElementsContext typefaceProvider, boolean playOnLoad, boolean autoPlay, boolean loop,
      AnimationConfig animationConfig) {
    this.logger = logger;
    this.commandResolver = commandResolver;
    this.typefaceProvider = typefaceProvider;
    this.playOnLoad = playOnLoad;
    this.autoPlay = autoPlay;
    this.loop = loop;
    this.animationConfig = animationConfig;
  }

  @Override
  public BaseTrackController createComponent(ComponentContext context,
      CommandListener2 conversionContext, Object type, String cacheKey,
      UpbMessageWrapper reflectionBridge, ChainedProcessor animationListener,
      List inheritedStyles) {
    BadgeMessageType messageType = (BadgeMessageType) type;
    // A source is usable only if it holds JSON, an asset name or a raw resource. Either the legacy
    // or the versioned animation is enough here, though bindView later chooses between them with
    // isVersionSupported.
    boolean typeFieldSet = messageType.hasAnimation()
        && (messageType.getAnimation().hasJson()
        || messageType.getAnimation().hasAssetName() || messageType.getAnimation().hasRawResource());
    boolean animationFieldSet = messageType.hasVersionedAnimation()
        && (messageType.getVersionedAnimation().hasJson()
        || messageType.getVersionedAnimation().hasAssetName()
        || messageType.getVersionedAnimation().hasRawResource());
    if (!typeFieldSet && !animationFieldSet) {
      throw new ElementsException2(
          "AnimatedVectorType doesn't have valid animation or animation_legacy."
      );
    }
    AnimationConfig animationConfig = this.animationConfig;
    boolean loop = this.loop;
    boolean autoPlay = this.autoPlay;
    boolean playOnLoad = this.playOnLoad;
    ElementsContext typefaceProvider = this.typefaceProvider;
    CommandResolver commandResolver = this.commandResolver;
    ElementsLogger logger = this.logger;
    // One bridge derives all four commands, each with the same conversionContext.
    MediaPlayerBridge mediaPlayerBridge = new MediaPlayerBridge(logger);
    AnimatedType component = new AnimatedType();
    AnimatedVectorBuilder builder = new AnimatedVectorBuilder(context, component);
    AnimatedType animatedType = builder.animatedType;
    animatedType.commandResolver = commandResolver;
    BitSet changedFields = builder.changedFields;
    // Each set(i) matches propertyNames[i] in AnimatedVectorBuilder, and all seven bits must be
    // set or build fails.
    changedFields.set(0);
    animatedType.conversionContext = conversionContext;
    changedFields.set(1);
    animatedType.type = messageType;
    changedFields.set(5);
    animatedType.logger = logger;
    changedFields.set(2);
    animatedType.typefaceProvider = typefaceProvider;
    changedFields.set(6);
    animatedType.animationListener = animationListener;
    animatedType.playOnLoad = playOnLoad;
    animatedType.autoPlayEnabled = autoPlay;
    animatedType.loopEnabled = loop;
    animatedType.animationConfig = animationConfig;
    animatedType.frameCompleteCommand = messageType.hasOnFrameComplete()
        ? mediaPlayerBridge.deriveWithCommand(messageType.getOnFrameComplete(), conversionContext)
        : null;
    // Bits 3 and 4 are set even when the command is null, so a message without that handler still
    // passes the required-prop check.
    changedFields.set(3);
    animatedType.progressCompleteCommand = messageType.hasOnProgressComplete()
        ? mediaPlayerBridge.deriveWithCommand(messageType.getOnProgressComplete(), conversionContext)
        : null;
    changedFields.set(4);
    // The cacheKey, the loop and click commands, the listener, the flags and the config are not
    // tracked by the bitset.
    animatedType.cacheKey = cacheKey;
    animatedType.loopCompleteCommand = messageType.hasOnLoopComplete()
        ? mediaPlayerBridge.deriveWithCommand(messageType.getOnLoopComplete(), conversionContext)
        : null;
    animatedType.clickCommand = messageType.hasOnClick()
        ? mediaPlayerBridge.deriveWithCommand(messageType.getOnClick(), conversionContext)
        : null;
    return builder;
  }
}
