package unnamed;

import app.rive.v1.runtime.kotlin.core.ViewModel;

/**
 * One view model property a flow subscribes to: its path and its data type.
 */
public final class PropertyDescriptor {
    public final String path;
    public final ViewModel.PropertyDataType dataType;

    public PropertyDescriptor(String path, ViewModel.PropertyDataType dataType) {
        this.path = path;
        this.dataType = dataType;
    }
}
