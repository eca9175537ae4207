/*
 * Imports one encrypted asset into an AssetStore as a resumable step: l copies the captured store,
 * key, limits and callback onto a new continuation, and u builds that copy and runs q. q checks
 * the size limits and encrypts into a ".tmp" sibling of the target. It then reopens the temporary
 * file to verify it, and only after that hands both paths to the zh2 held in store.slot0. Any
 * failure deletes the temporary file and rethrows the original throwable unchecked.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import javax.crypto.SecretKey;

import kotlin.io.CloseableKt;

public final class EncryptedAssetImportContinuation extends p27 implements zh2 {
    public final AssetStore store;
    public final EncryptedAssetKey key;
    /**
     * Upper bound on plaintext bytes; q accepts only 1 through 536870912 (2^29) inclusive, so a
     * limit of 0 or 536870913 is rejected.
     */
    public final long maxPlaintextSize;
    /**
     * Optional expected plaintext size; null skips both checks, otherwise it must lie in
     * 0..maxPlaintextSize, so -1 gives "Invalid declared size" and 600 with a limit of 500 gives
     * the plaintext-limit error.
     */
    public final Long declaredSize;
    public final Action callback;

    public EncryptedAssetImportContinuation(AssetStore store, EncryptedAssetKey key, long maxPlaintextSize, Long declaredSize, Action callback, i71 continuation) {
        super(2, continuation);
        this.store = store;
        this.key = key;
        this.maxPlaintextSize = maxPlaintextSize;
        this.declaredSize = declaredSize;
        this.callback = callback;
    }

    @Override
    public final i71 l(i71 continuation, Object obj) {
        return new EncryptedAssetImportContinuation(this.store, this.key, this.maxPlaintextSize, this.declaredSize, this.callback, continuation);
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        return ((EncryptedAssetImportContinuation) l((i71) obj2, (d91) obj)).q(am7.a);
    }

    @Override
    public final Object q(Object obj) {
        try {
            jf5.p(obj);
            AssetStore store = this.store;
            Object lock = store.sixth;
            EncryptedAssetKey key = this.key;
            long limit = this.maxPlaintextSize;
            Long declaredSize = this.declaredSize;
            Action callback = this.callback;
            // The whole import runs under store.sixth, so two imports cannot interleave on the
            // same ".tmp" file or target.
            synchronized (lock) {
                // The normalized key is used for the target path, the encryption, the reader and
                // the returned metadata, so all four agree.
                EncryptedAssetKey normalizeKey = EncryptedAssetCodec.normalizeKey(key);
                if (1 > limit || limit >= 536870913) {
                    throw new IllegalArgumentException("Invalid maximum plaintext size");
                } else if (declaredSize == null || declaredSize.longValue() >= 0) {
                    if (declaredSize == null || declaredSize.longValue() <= limit) {
                        File target = store.assetFile(normalizeKey);
                        File parentFile = target.getParentFile();
                        if (parentFile == null) {
                            throw new IOException("Invalid encrypted asset path");
                        } else if (parentFile.isDirectory() || parentFile.mkdirs()) {
                            // The temporary name is the target name plus ".tmp" in the same
                            // directory, passed through canonicalWithinStore before use.
                            File canonicalWithinStore = store.canonicalWithinStore(new File(parentFile, target.getName() + ".tmp"));
                            // A leftover temporary file from an earlier import is removed first;
                            // if it exists and cannot be deleted, the import stops before writing
                            // anything.
                            if (!canonicalWithinStore.exists() || canonicalWithinStore.delete()) {
                                try {
                                    AssetStore.encryptToFile(store, canonicalWithinStore, normalizeKey, declaredSize, limit, callback);
                                    // The written file is read back with the SecretKey in
                                    // store.first, so a damaged write is caught before the target
                                    // is touched.
                                    EncryptedAssetReader reader = new EncryptedAssetReader(canonicalWithinStore, normalizeKey, (SecretKey) store.first);
                                    AssetMetadata result;
                                    try {
                                        reader.verifyIntegrity();
                                        // The reported size comes from the header read back, not
                                        // from declaredSize.
                                        result = new AssetMetadata(normalizeKey, reader.header.plainSize);
                                    } catch (Throwable th) {
                                        // closeFinally closes the reader, attaches any close
                                        // failure to th as suppressed, and then th is rethrown.
                                        CloseableKt.closeFinally(reader, th);
                                        throw th;
                                    }
                                    reader.close();
                                    zh2 mover = (zh2) store.slot0;
                                    Path toPath = canonicalWithinStore.toPath();
                                    // getClass() throws NullPointerException if toPath() returned
                                    // null.
                                    toPath.getClass();
                                    Path toPath2 = target.toPath();
                                    toPath2.getClass();
                                    mover.u(toPath, toPath2);
                                    return result;
                                } catch (Throwable th2) {
                                    // Any failure, including one thrown by the mover, deletes the
                                    // temporary file before rethrowing.
                                    canonicalWithinStore.delete();
                                    throw th2;
                                }
                            } else {
                                throw new IOException("Unable to clear stale encrypted asset import");
                            }
                        } else {
                            throw new IOException("Unable to create encrypted asset scope");
                        }
                    } else {
                        throw new IllegalArgumentException("Declared size exceeds the plaintext limit");
                    }
                } else {
                    throw new IllegalArgumentException("Invalid declared size");
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
