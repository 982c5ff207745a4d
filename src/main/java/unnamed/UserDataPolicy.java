/*
 * Runtime class annotation that LogEventBuilder reads to decide which argument texts become
 * fields.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UserDataPolicy {
    UserDataType policy();
}
