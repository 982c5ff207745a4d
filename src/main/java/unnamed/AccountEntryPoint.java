/*
 * Empty interface that only inherits the view-model map accessor of AccountViewModelMap.
 */
package unnamed;

public interface AccountEntryPoint extends AccountViewModelMap {
}
