/*
 * Abstract SnackbarBuilder base whose subclasses produce their SnackbarModel through build5. The
 * parent is constructed with 0.
 */
package unnamed;

public abstract class SnackbarBuilder2 extends SnackbarBuilder {
    @Override
    public SnackbarData build() {
        throw null;
    }

    public abstract SnackbarModel build5();

    public SnackbarBuilder2() {
        super(0);
    }
}
