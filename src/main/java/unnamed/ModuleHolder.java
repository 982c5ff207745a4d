package unnamed;

/**
 * The modules object the generated components (MusicActivityComponent, FragmentSubcomponent,
 * BindingModule, FragmentHolder) are built with and keep; none of them reads a member of it.
 */
public final class ModuleHolder {
}
