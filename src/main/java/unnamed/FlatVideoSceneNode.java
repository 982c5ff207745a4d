package unnamed;

/**
 * Screen-filling video node whose shader program comes from the given provider.
 */
public final class FlatVideoSceneNode extends ScreenFillingVideoSceneNode {
    private final Provider3 factory;

    public FlatVideoSceneNode(Provider3 provider, VideoTexture videoTexture, ScreenParams screenParams) {
        super(videoTexture, screenParams);
        this.factory = provider;
    }

    @Override
    public final VideoProgram createProgram() {
        return (VideoProgram) this.factory.get();
    }
}
