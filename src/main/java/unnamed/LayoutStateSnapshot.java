/*
 * Holds one view's layout state as four sub-objects (pivot, transform, layout, motion) plus a map
 * of custom attributes, all created by the constructor so none starts null. applyTo pushes the
 * layout sub-object's values onto a ConstraintLayoutParams, and clone builds a separate snapshot
 * by copying values field by field into fresh sub-objects. In a clone, the ak array gets its own
 * copy only when al is null, while the al and am references and the owner are shared with the
 * original.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class LayoutStateSnapshot {
    /**
     * id and owner are package-private and carried over by clone; owner is copied by reference, so
     * a clone and its original point to the same builder object.
     */
    int id;
    PrimitiveArrayBuilder owner;
    /**
     * The four sub-objects are final and built in the constructor, so callers may write their
     * fields directly without null checks.
     */
    public final PivotState pivot;
    public final TransformState transform;
    public final LayoutState2 layout;
    public final MotionState motion;
    /**
     * Starts empty; clone does not copy its entries, so a cloned snapshot always begins with a new
     * empty map.
     */
    public HashMap customAttributes;

    public LayoutStateSnapshot() {
        this.pivot = new PivotState();
        this.transform = new TransformState();
        this.layout = new LayoutState2();
        this.motion = new MotionState();
        this.customAttributes = new HashMap();
    }

    /**
     * Writes the layout sub-object's values into the given params in place; pivot, transform,
     * motion and customAttributes are not read here, and nothing is returned.
     */
    public final void applyTo(final ConstraintLayoutParams constraintLayoutParams) {
        final LayoutState2 layout = this.layout;
        constraintLayoutParams.e = layout.j;
        constraintLayoutParams.f = layout.k;
        constraintLayoutParams.g = layout.l;
        constraintLayoutParams.h = layout.m;
        constraintLayoutParams.i = layout.n;
        constraintLayoutParams.j = layout.o;
        constraintLayoutParams.k = layout.p;
        constraintLayoutParams.l = layout.q;
        constraintLayoutParams.m = layout.r;
        constraintLayoutParams.n = layout.s;
        constraintLayoutParams.o = layout.t;
        constraintLayoutParams.s = layout.u;
        constraintLayoutParams.t = layout.v;
        constraintLayoutParams.u = layout.w;
        constraintLayoutParams.v = layout.x;
        // The four plain margins are set before the start and end margins, which are applied
        // through setMarginStart and setMarginEnd near the end.
        constraintLayoutParams.leftMargin = layout.H;
        constraintLayoutParams.rightMargin = layout.I;
        constraintLayoutParams.topMargin = layout.J;
        constraintLayoutParams.bottomMargin = layout.K;
        constraintLayoutParams.A = layout.T;
        constraintLayoutParams.B = layout.S;
        constraintLayoutParams.x = layout.P;
        constraintLayoutParams.z = layout.R;
        constraintLayoutParams.G = layout.y;
        constraintLayoutParams.H = layout.z;
        constraintLayoutParams.p = layout.B;
        constraintLayoutParams.q = layout.C;
        constraintLayoutParams.r = layout.D;
        constraintLayoutParams.I = layout.A;
        constraintLayoutParams.X = layout.E;
        constraintLayoutParams.Y = layout.F;
        constraintLayoutParams.M = layout.V;
        constraintLayoutParams.L = layout.W;
        constraintLayoutParams.O = layout.Y;
        constraintLayoutParams.N = layout.X;
        constraintLayoutParams.aa = layout.an;
        constraintLayoutParams.ab = layout.ao;
        constraintLayoutParams.P = layout.Z;
        constraintLayoutParams.Q = layout.aa;
        constraintLayoutParams.T = layout.ab;
        constraintLayoutParams.U = layout.ac;
        constraintLayoutParams.R = layout.ad;
        constraintLayoutParams.S = layout.ae;
        constraintLayoutParams.V = layout.af;
        constraintLayoutParams.W = layout.ag;
        constraintLayoutParams.Z = layout.G;
        constraintLayoutParams.c = layout.h;
        constraintLayoutParams.a = layout.f;
        constraintLayoutParams.b = layout.g;
        constraintLayoutParams.width = layout.d;
        constraintLayoutParams.height = layout.e;
        // A null am leaves the params' existing ac value as it was instead of clearing it.
        final String ac = layout.am;
        if (ac != null) {
            constraintLayoutParams.ac = ac;
        }
        constraintLayoutParams.ad = layout.aq;
        // The pairing is crossed: the start margin comes from M and the end margin from L.
        constraintLayoutParams.setMarginStart(layout.M);
        constraintLayoutParams.setMarginEnd(layout.L);
        // Called last so it runs on the fully assigned params; moving any assignment below it
        // would leave that value out of whatever this call works from.
        constraintLayoutParams.a();
    }

    @Override
    public final Object clone() {
        final LayoutStateSnapshot set = new LayoutStateSnapshot();
        set.layout.b = this.layout.b;
        set.layout.d = this.layout.d;
        set.layout.c = this.layout.c;
        set.layout.e = this.layout.e;
        set.layout.f = this.layout.f;
        set.layout.g = this.layout.g;
        set.layout.h = this.layout.h;
        set.layout.i = this.layout.i;
        set.layout.j = this.layout.j;
        set.layout.k = this.layout.k;
        set.layout.l = this.layout.l;
        set.layout.m = this.layout.m;
        set.layout.n = this.layout.n;
        set.layout.o = this.layout.o;
        set.layout.p = this.layout.p;
        set.layout.q = this.layout.q;
        set.layout.r = this.layout.r;
        set.layout.s = this.layout.s;
        set.layout.t = this.layout.t;
        set.layout.u = this.layout.u;
        set.layout.v = this.layout.v;
        set.layout.w = this.layout.w;
        set.layout.x = this.layout.x;
        set.layout.y = this.layout.y;
        set.layout.z = this.layout.z;
        set.layout.A = this.layout.A;
        set.layout.B = this.layout.B;
        set.layout.C = this.layout.C;
        set.layout.D = this.layout.D;
        set.layout.E = this.layout.E;
        set.layout.F = this.layout.F;
        set.layout.G = this.layout.G;
        set.layout.H = this.layout.H;
        set.layout.I = this.layout.I;
        set.layout.J = this.layout.J;
        set.layout.K = this.layout.K;
        set.layout.L = this.layout.L;
        set.layout.M = this.layout.M;
        set.layout.N = this.layout.N;
        set.layout.O = this.layout.O;
        set.layout.P = this.layout.P;
        set.layout.Q = this.layout.Q;
        set.layout.R = this.layout.R;
        set.layout.S = this.layout.S;
        set.layout.T = this.layout.T;
        set.layout.U = this.layout.U;
        set.layout.V = this.layout.V;
        set.layout.W = this.layout.W;
        set.layout.X = this.layout.X;
        set.layout.Y = this.layout.Y;
        set.layout.Z = this.layout.Z;
        set.layout.aa = this.layout.aa;
        set.layout.ab = this.layout.ab;
        set.layout.ac = this.layout.ac;
        set.layout.ad = this.layout.ad;
        set.layout.ae = this.layout.ae;
        set.layout.af = this.layout.af;
        set.layout.ag = this.layout.ag;
        set.layout.ah = this.layout.ah;
        set.layout.ai = this.layout.ai;
        set.layout.aj = this.layout.aj;
        set.layout.am = this.layout.am;
        // ak gets its own array only when this snapshot has ak set and al unset; for example an ak
        // of length 3 with al null yields a fresh 3-element copy, while any non-null al leaves the
        // clone's ak null and shares al itself.
        if (this.layout.ak != null && this.layout.al == null) {
            set.layout.ak = Arrays.copyOf(this.layout.ak, this.layout.ak.length);
        }
        else {
            set.layout.ak = null;
        }
        set.layout.al = this.layout.al;
        set.layout.an = this.layout.an;
        set.layout.ao = this.layout.ao;
        set.layout.ap = this.layout.ap;
        set.layout.aq = this.layout.aq;
        set.transform.b = this.transform.b;
        set.transform.c = this.transform.c;
        set.transform.e = this.transform.e;
        set.transform.f = this.transform.f;
        set.transform.g = this.transform.g;
        set.transform.j = this.transform.j;
        set.transform.h = this.transform.h;
        set.transform.i = this.transform.i;
        set.pivot.a = this.pivot.a;
        set.pivot.b = this.pivot.b;
        set.pivot.d = this.pivot.d;
        set.pivot.e = this.pivot.e;
        set.pivot.c = this.pivot.c;
        set.motion.b = this.motion.b;
        set.motion.c = this.motion.c;
        set.motion.d = this.motion.d;
        set.motion.e = this.motion.e;
        set.motion.f = this.motion.f;
        set.motion.g = this.motion.g;
        set.motion.h = this.motion.h;
        set.motion.i = this.motion.i;
        set.motion.j = this.motion.j;
        set.motion.k = this.motion.k;
        set.motion.l = this.motion.l;
        set.motion.m = this.motion.m;
        set.motion.n = this.motion.n;
        set.motion.o = this.motion.o;
        // id is copied as a value, while owner is the same reference as in the original.
        set.id = this.id;
        set.owner = this.owner;
        return set;
    }
}
