/*
 * Round-trips view margins through a MarginsProto. toMarginsProto turns MarginLayoutParams into an
 * optional proto with a presence bit for each side, and applyMargins writes back only the sides
 * whose bits are set. The tests cover a full round trip, a partial proto edited by hand, and cases
 * where params without margins or a null proto must leave the view unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Margins kept in a proto and put back on a view. */
@RunWith(RobolectricTestRunner.class)
public class ViewMarginUtilTest {
    private static View viewWith(ViewGroup.LayoutParams params) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Start and end use the relative setters and are read back with getMarginStart and
     * getMarginEnd. The 10x10 size plays no part.
     */
    private static ViewGroup.MarginLayoutParams margins(int start, int top, int end, int bottom) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        params.setMarginStart(start);
        params.topMargin = top;
        params.setMarginEnd(end);
        params.bottomMargin = bottom;
        return params;
    }

    @Test
    public void everySideComesBackOnAnotherView() {
        MarginsProto proto = (MarginsProto) ViewMarginUtil.toMarginsProto(margins(1, 2, 3, 4)).get();
        // 15 is 0b1111, one presence bit for each of the four sides given.
        assertEquals(15, proto.bitField);

        View view = viewWith(margins(0, 0, 0, 0));
        ViewMarginUtil.applyMargins(proto, view);
        ViewGroup.MarginLayoutParams applied = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(1, applied.getMarginStart());
        assertEquals(2, applied.topMargin);
        assertEquals(3, applied.getMarginEnd());
        assertEquals(4, applied.bottomMargin);
    }

    @Test
    public void onlyTheSidesTheProtoHoldsAreSet() {
        GeneratedMessageLite.Builder builder = MarginsProto.defaultInstance.newBuilderForType();
        // copyOnWrite is called before taking the builder's instance, so the direct field writes
        // below go into the message that build() returns.
        BuilderAccess.copyOnWrite(builder);
        MarginsProto draft = (MarginsProto) BuilderAccess.instance(builder);
        // Only bit 4 is set, though both bottom and top values are written. The asserts show that
        // this bit marks the bottom and that a top value without its bit is ignored.
        draft.bitField |= 4;
        draft.bottomMargin = 9;
        draft.topMargin = 7;

        View view = viewWith(margins(1, 2, 3, 4));
        ViewMarginUtil.applyMargins((MarginsProto) builder.build(), view);
        ViewGroup.MarginLayoutParams applied = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(9, applied.bottomMargin);
        assertEquals(2, applied.topMargin);
        assertEquals(1, applied.getMarginStart());
        assertEquals(3, applied.getMarginEnd());
    }

    @Test
    public void paramsWithoutMarginsGiveNoProtoAndTakeNone() {
        ViewGroup.LayoutParams plain = new ViewGroup.LayoutParams(10, 10);
        assertFalse(ViewMarginUtil.toMarginsProto(plain).isPresent());

        MarginsProto proto = (MarginsProto) ViewMarginUtil.toMarginsProto(margins(1, 2, 3, 4)).get();
        View view = viewWith(plain);
        ViewMarginUtil.applyMargins(proto, view);
        // The same object is expected back: params without margins are neither replaced nor
        // wrapped.
        assertEquals(plain, view.getLayoutParams());

        View untouched = viewWith(margins(5, 6, 7, 8));
        ViewMarginUtil.applyMargins(null, untouched);
        assertEquals(6, ((ViewGroup.MarginLayoutParams) untouched.getLayoutParams()).topMargin);
    }
}
