package unnamed;

import java.io.File;

/**
 * Where one audio asset lives: its own folder under the owner's folder, the recording being written
 * (partialFile), the encrypted metadata and the encrypted audio.
 */
public final class AssetPaths {
    public final File directory;
    public final File partialFile;
    public final File metadataFile;
    public final File audioFile;

    public AssetPaths(File directory) {
        this.directory = directory;
        this.partialFile = new File(directory, "audio.partial");
        this.metadataFile = new File(directory, "metadata.enc");
        this.audioFile = new File(directory, "audio.enc");
    }
}
