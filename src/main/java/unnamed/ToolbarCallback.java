package unnamed;

/** Toolbar events; NoOpToolbarCallback ignores them all, and no caller invokes a member. */
public interface ToolbarCallback {
}
