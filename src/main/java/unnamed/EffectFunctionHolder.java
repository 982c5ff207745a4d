/*
 * A Function type whose static effectMapper is a shared SourceMapper.
 */
package unnamed;

import java.util.function.Function;

final class EffectFunctionHolder extends MapMapper {
    static final Function effectMapper = new SourceMapper();

    public EffectFunctionHolder() {}
}
