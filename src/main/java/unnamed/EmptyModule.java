/*
 * Component type with no members, marked only by GeneratedComponent.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponent;

public final class EmptyModule implements GeneratedComponent {
}
