/*
 * Base for ObservableList implementations that reports empty exactly when size() is zero.
 */
package unnamed;

abstract class BaseObservableList implements ObservableList {
    public BaseObservableList() {
    }

    @Override
    public final boolean contains(Object obj) {
        throw null;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }
}
