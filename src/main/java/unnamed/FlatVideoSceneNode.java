/*
 * Draws video as a flat screen-filling quad, taking its program from the injected provider each
 * time the base class draws.
 */
package unnamed;

import javax.inject.Provider;

public final class FlatVideoSceneNode extends ScreenFillingVideoSceneNode {
    private final Provider factory;

    public FlatVideoSceneNode(Provider provider, VideoTexture videoTexture, ScreenParams screenParams) {
        super(videoTexture, screenParams);
        this.factory = provider;
    }

    @Override
    public final VideoProgram createProgram() {
        return (VideoProgram) this.factory.get();
    }
}
