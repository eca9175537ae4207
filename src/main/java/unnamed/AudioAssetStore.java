package unnamed;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKey;

import cn.brisarel.mobile.feature.profile.ProfileApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app's own encrypted audio files: primary is the folder (noBackupFilesDir/audio), secondary the
 * keystore key. An asset is two files sharing one base nonce: the metadata as frame 0 (type 0) and
 * the audio as frames 1, 2, ... (type 1). Owner and asset ids are in every frame's associated data,
 * so a file moved to another owner or asset does not decrypt.
 */
public final class AudioAssetStore implements AudioAssetSource {
    public final Object primary;
    public final Object secondary;
    /** Recordings being written, by writerKey. */
    public final ConcurrentHashMap<String, Closeable> openWriters = new ConcurrentHashMap<>();
    /** Kind 17's session guard and auth session manager (null in the other forms). */
    public Function0 sessionGuard;
    public AuthSessionManager authSessionManager;
    /** The legal results' role (DraftSnapshotCoroutine): the result parser; primary is then a SharedHelper holding the vault first. No constructor builds that role yet. */
    public Object quaternary;

    public AudioAssetStore(File rootDir, SecretKey secretKey) {
        this.primary = rootDir;
        this.secondary = secretKey;
    }

    /**
     * Kind 1, a request router that AppBootstrap makes and MainActivity routes a request id into
     * (primary): the audio tasks' (audio.OPEN) and the legal tasks' (OPEN_LEGAL_TASK); it holds no files.
     */
    public AudioAssetStore(int kind) {
        this.primary = new RequestRouter();
        this.secondary = null;
    }

    /**
     * Kind 17, the image translation feature session's config (UiActionLambda case 4): the profile API (primary) and
     * the privacy view model (secondary), with the guard of the session it is for and the auth session manager. No
     * caller asks more of it yet than what it was built with.
     */
    public AudioAssetStore(ProfileApi profileApi, Function0 sessionGuard, AuthSessionManager authSessionManager, PrivacyViewModel privacyViewModel, int kind) {
        this.primary = profileApi;
        this.secondary = privacyViewModel;
        this.sessionGuard = sessionGuard;
        this.authSessionManager = authSessionManager;
    }

    /** The graph's offline features (primary), as AppBootstrap hands them to the graph and the deletion service; it holds no files. */
    public AudioAssetStore(OfflineFeatureController features) {
        this.primary = features;
        this.secondary = null;
    }

    public static String writerKey(String ownerId, String assetId) {
        return ownerId + ":" + assetId;
    }

    public final File getRootDir() {
        return (File) this.primary;
    }

    public final SecretKey getSecretKey() {
        return (SecretKey) this.secondary;
    }

    /** Ids become folder names, so only EncryptedAudioCodec's token form is taken. */
    public final AssetPaths pathsFor(String ownerId, String assetId) {
        AudioAssetIds.checkOwnerId(ownerId);
        if (!EncryptedAudioCodec.tokenPattern.c(assetId)) {
            throw new IllegalArgumentException("Invalid audio asset id");
        }
        return new AssetPaths(new File(new File(getRootDir(), ownerId), assetId));
    }

    /**
     * Writes the audio (writeFrames gets the stream and the base nonce) and the metadata to
     * temporary files, then renames them into place, so a failed write leaves no asset.
     */
    public final void writeAtomically(AssetPaths paths, String ownerId, String assetId, AudioMetadata metadata, Function2 writeFrames) throws IOException {
        EncryptedAudioCodec.ensureDirectory(paths.directory);
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        File audioTemp = new File(paths.directory, "audio.tmp");
        File metadataTemp = new File(paths.directory, "metadata.tmp");
        try {
            DataOutputStream audio = openEncryptedFile(audioTemp, nonce);
            try {
                writeFrames.invoke(audio, nonce);
            } finally {
                audio.close();
            }
            DataOutputStream meta = openEncryptedFile(metadataTemp, nonce);
            try {
                EncryptedAudioCodec.writeEncryptedFrame(meta, getSecretKey(), nonce, ownerId, assetId, 0, 0, EncryptedAudioCodec.encodeMetadata(metadata));
            } finally {
                meta.close();
            }
            if (!audioTemp.renameTo(paths.audioFile)) {
                throw new IOException("Unable to store audio asset");
            }
            if (!metadataTemp.renameTo(paths.metadataFile)) {
                paths.audioFile.delete();
                throw new IOException("Unable to store audio metadata");
            }
        } finally {
            audioTemp.delete();
            metadataTemp.delete();
        }
    }

    /**
     * Copies input into audio frames (type 1, from index 1, 64 KiB each) for writeAtomically; the
     * bytes must come to the size the metadata declares.
     */
    public final void write(InputStream input, DataOutputStream output, String ownerId, String assetId, byte[] nonce, long sizeBytes) throws IOException {
        byte[] buffer = new byte[65536];
        long total = 0L;
        int index = 1;
        while (true) {
            int count = input.readNBytes(buffer, 0, buffer.length);
            if (count <= 0) {
                break;
            }
            total += count;
            if (total > sizeBytes) {
                break;
            }
            EncryptedAudioCodec.writeEncryptedFrame(output, getSecretKey(), nonce, ownerId, assetId, 1, index++, Arrays.copyOf(buffer, count));
        }
        if (total != sizeBytes) {
            throw new IOException("Audio size does not match its metadata");
        }
    }

    private static DataOutputStream openEncryptedFile(File file, byte[] nonce) throws IOException {
        DataOutputStream output = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
        output.write(EncryptedAudioCodec.magic);
        output.writeByte(1);
        output.write(nonce);
        return output;
    }

    /** The stored metadata, or null when the asset is not there. */
    @Override
    public final AudioMetadata findAsset(String ownerId, String assetId) throws IOException {
        AssetPaths paths = pathsFor(ownerId, assetId);
        if (!paths.metadataFile.isFile() || !paths.audioFile.isFile()) {
            return null;
        }
        EncryptedAudioReader reader = EncryptedAudioCodec.openEncryptedFile(paths.metadataFile);
        try {
            EncryptedFrame frame = EncryptedAudioCodec.readFrame(reader.kind);
            if (frame == null || frame.type != 0 || frame.index != 0 || EncryptedAudioCodec.readFrame(reader.kind) != null) {
                throw new IOException("Invalid audio metadata");
            }
            AudioMetadata metadata = EncryptedAudioCodec.decodeMetadata(EncryptedAudioCodec.decryptFrame(getSecretKey(), reader.nonce, ownerId, assetId, frame));
            EncryptedAudioCodec.validateMetadata(metadata);
            return metadata;
        } finally {
            reader.close();
        }
    }

    /** The decrypted audio of a stored asset. */
    @Override
    public final AudioAssetReader openAsset(String ownerId, String assetId) throws IOException {
        return new AudioAssetReader(this, ownerId, assetId, EncryptedAudioCodec.openEncryptedFile(pathsFor(ownerId, assetId).audioFile));
    }

    /** Closes the asset's writer, if one is open, and deletes its files; an asset already gone counts as deleted. */
    @Override
    public final void deleteAsset(String ownerId, String assetId) throws IOException {
        Closeable writer = openWriters.remove(writerKey(ownerId, assetId));
        if (writer != null) {
            writer.close();
        }
        AssetPaths paths = pathsFor(ownerId, assetId);
        for (File file : new File[]{paths.partialFile, paths.metadataFile, paths.audioFile}) {
            if (!file.delete() && file.exists()) {
                throw new IOException("Unable to delete audio asset");
            }
        }
        // Succeeds only once the folder is empty.
        paths.directory.delete();
    }

    /** Closes the owner's open writers and deletes the owner's folder; a missing folder is no error. */
    @Override
    public final void deleteOwnerAssets(String ownerId) throws IOException {
        AudioAssetIds.checkOwnerId(ownerId);
        for (java.util.Map.Entry<String, Closeable> entry : openWriters.entrySet()) {
            // The colon keeps owner "ab" from matching the writers of owner "abc"; a writer put there
            // meanwhile by another thread is left open.
            if (entry.getKey().startsWith(ownerId + ":") && openWriters.remove(entry.getKey(), entry.getValue())) {
                entry.getValue().close();
            }
        }
        File ownerDirectory = new File(getRootDir(), ownerId);
        if (ownerDirectory.exists() && !kotlin.io.FilesKt.deleteRecursively(ownerDirectory)) {
            throw new IOException("Unable to delete owner audio assets");
        }
    }

    /** A legal request's asset key of the given kind (its id as both scope and asset), as LegalTaskStore keys them. */
    public static EncryptedAssetKey createRequest(AudioAssetStore store, String ownerIdHash, String requestId, StorageKind kind) {
        return new EncryptedAssetKey(ownerIdHash, requestId, requestId, kind);
    }

    /** The asset's bytes from the vault the legal role holds (null when it was never stored); more than limit bytes fail. */
    public static byte[] readBytesLimited(AudioAssetStore store, EncryptedAssetKey key, int limit) {
        AssetStorage storage = ((AssetVault) ((SharedHelper) store.primary).first).storage;
        if (!storage.fileOf(key).isFile()) {
            return null;
        }
        byte[] bytes = storage.read(key);
        if (bytes.length > limit) {
            throw new IllegalStateException("Encrypted asset exceeds its limit");
        }
        return bytes;
    }
}
