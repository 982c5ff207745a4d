/*
 * A Function3 whose caseId picks one of three behaviors over a shared target. Case 0 asks a
 * PanelVisibilityController whether the panel in a PanelChange should show, and any case above 1
 * asks whether it should hide. Case 1 bundles a response and two lists into a ResultBatch, with a
 * visibility flag read from the mapped payload. Every case null-checks its arguments through
 * getClass, so a null argument throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import com.google.protobuf.MessageLite;

import java.util.List;

public final class PanelFunction3 implements Function3 {
    private final int caseId;
    public final Object target;

    public PanelFunction3(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    // The same class backs several three-argument lambdas; caseId selects which one runs.
    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        Object res;
        int i = caseId;
        // Any caseId other than 0 and 1 takes this hide branch.
        if (i != 0) {
            if (i != 1) {
                PanelChange change = (PanelChange) p1;
                Boolean p2Bool = (Boolean) p2;
                Boolean p3Bool = (Boolean) p3;
                change.getClass();
                p2Bool.getClass();
                p3Bool.getClass();
                EngagementPanel engagementPanel = (EngagementPanel) change.getPanel();
                PanelVisibilityController controller = (PanelVisibilityController) target;
                res = Boolean.valueOf(controller.shouldHide(engagementPanel, p2Bool.booleanValue(), p3Bool.booleanValue()));
            } else {
                Response input = (Response) p1;
                List p2List = (List) p2;
                List p3List = (List) p3;
                input.getClass();
                p2List.getClass();
                p3List.getClass();
                boolean visible = false;
                // visible is true only for a successful response with a payload whose mapped
                // message exists and has visible set; a failed response yields a ResultBatch with
                // false.
                if (input.isSuccess()) {
                    MessageLite payload = (MessageLite) input.getData().payload;
                    if (payload != null) {
                        AdMetrics prober = (AdMetrics) target;
                        SessionMessage sm = (SessionMessage) ((Mapper) prober.protoDeserializer).map(payload);
                        // Comparing boxed values makes a null mapped message count as not visible.
                        if (Intrinsics.areEqual(sm != null ? Boolean.valueOf(sm.visible) : null, Boolean.TRUE)) {
                            visible = true;
                        }
                    }
                }
                res = new ResultBatch(input, p2List, p3List, visible);
            }
        } else {
            PanelChange change = (PanelChange) p1;
            Boolean p2Bool = (Boolean) p2;
            Boolean p3Bool = (Boolean) p3;
            change.getClass();
            p2Bool.getClass();
            p3Bool.getClass();
            EngagementPanel panel = (EngagementPanel) change.getPanel();
            PanelVisibilityController controller = (PanelVisibilityController) target;
            // Case 0 returns shouldShow for the panel, passing both flags through.
            res = Boolean.valueOf(controller.shouldShow(panel, p2Bool.booleanValue(), p3Bool.booleanValue()));
        }
        return res;
    }
}
