/*
 * Builds the live renderer for one clip, choosing the class from the case number fixed at
 * construction and, in some cases, from player flags in the host's renderer settings.
 * NodeFactoryRegistry creates one instance per content class. Case 0 without the text-effect flag
 * also records a protobuf type name in a shared registry map before building a
 * TextSegmentRenderer.
 */
package unnamed;

import com.google.mediapipe.framework.MediaPipeException;

import java.util.Map;

/** Creates the live renderer for a clip; the case id selects which renderer is built. */
public final class RendererFactory2 implements RendererFactoryType {

  private final int caseId;

  public RendererFactory2(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object apply(Object clipObject, Object hostObject) {
    // Both arguments are cast unchecked, so a wrong type throws ClassCastException.
    TimedClip clip = (TimedClip) clipObject;
    PlaybackHost host = (PlaybackHost) hostObject;
    switch (caseId) {
      case 0:
        if (((PlayerSettings) host.getRenderer().flags).useTextEffectRenderer) {
          return new TextEffectRenderer(clip, host);
        }
        // Registers the proto type name used by the stickers calculator, rejecting a conflicting one.
        Object typeNames = ProtoTypeRegistry.registry.typeNames;
        // The entry is only rejected when a different name is already mapped. The same name passes
        // and is written again, so repeat calls succeed.
        if (((Map) typeNames).containsKey(StickersRuntimeOutput.class)
            && !((String) ((Map) typeNames).get(StickersRuntimeOutput.class))
                .equals("drishti.app.skia.stickers.GlSkiaStickersCalculatorRuntimeOutput")) {
          throw new MediaPipeException(
              ErrorStatus.ALREADY_EXISTS.ordinal(),
              "Protobuf type name: drishti.app.skia.stickers.GlSkiaStickersCalculatorRuntimeOutput conflicts with: "
                  .concat(String.valueOf((String) ((Map) typeNames).get(StickersRuntimeOutput.class))));
        }
        ((Map) typeNames)
            .put(StickersRuntimeOutput.class, "drishti.app.skia.stickers.GlSkiaStickersCalculatorRuntimeOutput");
        return new TextSegmentRenderer(clip, host);
      case 1:
        // Region clips get their own renderer; all other clips of this content type use
        // LayerEffectRenderer.
        if (clip instanceof RegionClip) {
          RegionClip regionClip = (RegionClip) clip;
          return new RegionClipRenderer(regionClip, host);
        }
        return new LayerEffectRenderer(clip, host);
      case 2:
        return new EffectSession(clip, host);
      case 3:
        return new ClipEffectRenderer(clip, host);
      case 4:
        return new PlainEffectRenderer(clip, host);
      case 5:
        return new PreviewRenderer(clip, host);
      // Case 6 and any unlisted number land here, and the clip must be a GraphicalClip.
      default:
        if (((PlayerSettings) host.getRenderer().flags).useSkiaRenderer) {
          GraphicalClip graphicalClip = (GraphicalClip) clip;
          return new SkiaRenderer2(graphicalClip, host);
        }
        GraphicalClip graphicalClip = (GraphicalClip) clip;
        return new DefaultLiveRenderer(graphicalClip, host);
    }
  }
}
