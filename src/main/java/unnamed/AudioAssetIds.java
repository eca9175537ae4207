package unnamed;

/**
 * Owner ids name folders of the audio store, so only EncryptedAudioCodec's token form is taken, or
 * an owner hash ("sha256:" and 64 lowercase hex digits), as the audio tasks name their owner.
 */
public final class AudioAssetIds {
    public static void checkOwnerId(String ownerId) {
        if (!EncryptedAudioCodec.tokenPattern.c(ownerId) && !Validators.ownerHashValidator.matches(ownerId)) {
            throw new IllegalArgumentException("Invalid audio owner id");
        }
    }
}
