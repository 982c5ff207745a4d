/*
 * Base for presenters whose onValueSet does nothing; the constructor calls setValue(null) right
 * after super.
 */
package unnamed;

abstract class BaseSimplePresenter extends ObservableValue {
    public BaseSimplePresenter(Object initialValue) {
        super(initialValue);
        this.setValue((Object)null);
    }

    @Override
    public final void onValueSet() {
    }
}
