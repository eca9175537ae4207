package unnamed;

/** Owner ids name folders of the audio store, so only EncryptedAudioCodec's token form is taken. */
public final class AudioAssetIds {
    public static void checkOwnerId(String ownerId) {
        if (!EncryptedAudioCodec.tokenPattern.c(ownerId)) {
            throw new IllegalArgumentException("Invalid audio owner id");
        }
    }
}
