package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class DownloadCommandExtensions
{
    public static final aiop downloadCommandExtension;
    
    static {
        // Attaches DownloadCommand to Command under a wire field number that must stay fixed.
        downloadCommandExtension = aior.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(), DownloadCommand.DEFAULT_INSTANCE, DownloadCommand.DEFAULT_INSTANCE, null, 385063757, aird.MESSAGE, DownloadCommand.class);
    }
}
