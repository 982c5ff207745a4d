package unnamed;

public final class ActiveAccountHeaderHolder {
    /**
     * The logger is tagged with a path string that differs from this class's name.
     */
    public static final Logger2 logger = Logger2.create("com/google/android/apps/youtube/music/ui/avatarmenu/ActiveAccountHeaderViewController");
    public final OfflineInnerTubeResponseStore accountProvider;
    public final ImageManager imageLoader;
    public GuideEntry headerPresenter;

    /**
     * headerPresenter starts null; this constructor does not set it.
     */
    public ActiveAccountHeaderHolder(OfflineInnerTubeResponseStore accountProvider, ImageManager imageLoader) {
        this.accountProvider = accountProvider;
        this.imageLoader = imageLoader;
    }
}
