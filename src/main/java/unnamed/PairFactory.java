/*
 * Builds an AdSlotScheduler from a pair of effects. The caseId fixed at construction casts both
 * arguments to one effect type, and that type selects the constructor overload. andThen composes
 * the same way for every case.
 */
package unnamed;


import java.util.function.BiFunction;
import java.util.function.Function;

public final class PairFactory implements ClipPairFunction {
    /**
     * The case values map as follows: 0 Effect2, 1 UnsupportedGraphNode, 2 TextEffect2, 3
     * FrameTimeEffect, 4 SkottieEffect, 5 LutEffect, 6 VisualAdjustmentEffect, 7 XenoEffect. Any
     * other value selects ChromaKeyEffect.
     */
    private final int caseId;

    public PairFactory(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final BiFunction andThen(Function function) {
        BiFunction combined;
        switch (this.caseId) {
            case 0:
                combined = BiFunction.super.andThen(function);
                break;
            case 1:
                combined = BiFunction.super.andThen(function);
                break;
            case 2:
                combined = BiFunction.super.andThen(function);
                break;
            case 3:
                combined = BiFunction.super.andThen(function);
                break;
            case 4:
                combined = BiFunction.super.andThen(function);
                break;
            case 5:
                combined = BiFunction.super.andThen(function);
                break;
            case 6:
                combined = BiFunction.super.andThen(function);
                break;
            case 7:
                combined = BiFunction.super.andThen(function);
                break;
            default:
                combined = BiFunction.super.andThen(function);
                break;
        }
        return combined;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both arguments must be the case's type; a mismatch throws ClassCastException before any
        // scheduler is built.
        switch (caseId) {
            case 0:
                return new AdSlotScheduler((Effect2) obj, (Effect2) obj2);
            case 1:
                return new AdSlotScheduler((UnsupportedGraphNode) obj, (UnsupportedGraphNode) obj2);
            case 2:
                return new AdSlotScheduler((TextEffect2) obj, (TextEffect2) obj2);
            case 3:
                return new AdSlotScheduler((FrameTimeEffect) obj, (FrameTimeEffect) obj2);
            case 4:
                return new AdSlotScheduler((SkottieEffect) obj, (SkottieEffect) obj2);
            case 5:
                return new AdSlotScheduler((LutEffect) obj, (LutEffect) obj2);
            case 6:
                return new AdSlotScheduler((VisualAdjustmentEffect) obj, (VisualAdjustmentEffect) obj2);
            case 7:
                return new AdSlotScheduler((XenoEffect) obj, (XenoEffect) obj2);
            default:
                return new AdSlotScheduler((ChromaKeyEffect) obj, (ChromaKeyEffect) obj2);
        }
    }
}
