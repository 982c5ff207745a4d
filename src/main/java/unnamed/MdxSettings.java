/*
 * Holds two fixed visual element types and an enabled flag that new subscribers first see as true.
 */
package unnamed;
import io.reactivex.subjects.BehaviorSubject;

import com.google.common.collect.ImmutableSet;

public final class MdxSettings {
    public static final ImmutableSet ALLOWED_IDS = ImmutableSet.of(VeTypes.forId(3832), VeTypes.forId(95102));
    public final BehaviorSubject enabledState = BehaviorSubject.createDefault(Boolean.TRUE);
    public Environment2 listener;
}
