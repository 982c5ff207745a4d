/*
 * Places a guideline widget through a single node, leftAnchor. b() links that node in both
 * directions to one node of the parent's U, chosen by ar, and gives it a fixed offset from begin
 * or end, or flags it for ratio a when both are -1. f() then sets the ratio position, and c()
 * copies the node's f onto the widget.
 */
package unnamed;

public final class GuidelineRun extends WidgetSolverBase {

    /**
     * The cast reads ar, so widget must be a Guideline or construction throws.
     */
    public GuidelineRun(ConstraintWidget widget) {
        super(widget);
        widget.h.d();
        widget.i.d();
        this.solvedOffset = ((Guideline)widget).ar;
    }

    private void connectTo(DependencyNode node) {
        this.leftAnchor.j.add(node);
        node.k.add(this.leftAnchor);
    }

    @Override
    public final void b() {
        ConstraintWidget widget = this.parent;
        Guideline guideline = (Guideline)widget;
        int begin = guideline.b;
        int end = guideline.c;
        float ratio = guideline.a;
        if(guideline.ar == 1) {
            if(begin != -1) {
                DependencyNode node = this.leftAnchor;
                node.k.add(widget.U.h.leftAnchor);
                this.parent.U.h.leftAnchor.j.add(node);
                // For begin 20 the offset is 20; an end of 30 below gives -30, counted from the
                // far node.
                node.e = begin;
            }
            else if(end != -1) {
                DependencyNode node = this.leftAnchor;
                node.k.add(widget.U.h.i);
                this.parent.U.h.i.j.add(node);
                node.e = -end;
            }
            else {
                DependencyNode node = this.leftAnchor;
                node.b = true;
                node.k.add(widget.U.h.i);
                this.parent.U.h.i.j.add(node);
            }

            this.connectTo(this.parent.h.leftAnchor);
            this.connectTo(this.parent.h.i);
            return;
        }

        // Any ar other than 1 takes this path, using the U.i nodes instead of U.h.
        if(begin != -1) {
            DependencyNode node = this.leftAnchor;
            node.k.add(widget.U.i.leftAnchor);
            this.parent.U.i.leftAnchor.j.add(node);
            node.e = begin;
        }
        else if(end != -1) {
            DependencyNode node = this.leftAnchor;
            node.k.add(widget.U.i.i);
            this.parent.U.i.i.j.add(node);
            node.e = -end;
        }
        else {
            DependencyNode node = this.leftAnchor;
            node.b = true;
            node.k.add(widget.U.i.i);
            this.parent.U.i.i.j.add(node);
        }

        this.connectTo(this.parent.i.leftAnchor);
        this.connectTo(this.parent.i.i);
    }

    /**
     * Writes to Z when ar is 1, else to aa.
     */
    @Override
    public final void c() {
        ConstraintWidget widget = this.parent;
        int orientation = ((Guideline)widget).ar;
        if(orientation == 1) {
            widget.Z = this.leftAnchor.f;
            return;
        }

        widget.aa = this.leftAnchor.f;
    }

    @Override
    public final void d() {
        this.leftAnchor.b();
    }

    @Override
    public final boolean e() {
        return false;
    }

    /**
     * Runs only when c is set and i is not, reading the first k entry, which b() added. For target
     * f 201 and a 0.5, 100.5 + 0.5 truncates to 101.
     */
    @Override
    public final void f() {
        DependencyNode node = this.leftAnchor;
        if(node.c) {
            if(!node.i) {
                DependencyNode target = ((DependencyNode)node.k.get(0));
                Guideline guideline = (Guideline)this.parent;
                node.c((((int)((((float)target.f)) * guideline.a + 0.5f))));
            }

        }
    }
}
