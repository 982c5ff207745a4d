package unnamed;

/** Creates a {@link PlaybackNode} for a {@link CompositeTrack}. */
public final class SessionFactory implements NodeFactory {

  public final PlayerConfiguration provider;

  /** Constructs a {@code SessionFactory}. */
  public SessionFactory(PlayerConfiguration provider) {
    this.provider = provider;
  }

  @Override
  public PlaybackNode create(CompositeTrack metadata) {
    // Every call builds a new applier that shares the same provider.
    return new GraphicalLayoutApplier(metadata, provider);
  }
}
