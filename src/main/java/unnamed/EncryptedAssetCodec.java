/*
 * Opens and checks a framed, AES-GCM encrypted file in which each frame is bound to the asset's
 * key fields, its frame type and its sequence number. openAsset checks the fixed head, the trailer
 * at the end of the file and the encrypted index of data frames, then returns an EncryptedAsset
 * with a copy of the base nonce and the frame list. readFrame later decrypts one listed frame on
 * demand. decryptFrame and encryptFrame share deriveNonce and buildAad, so a frame opens only with
 * the same key fields, type and sequence it was sealed with. encodeIndex writes the index layout
 * that openAsset parses.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public abstract class EncryptedAssetCodec {
    public static final byte[] HEADER_MAGIC = {76, 78, 65, 70};
    public static final byte[] TRAILER_MAGIC = {76, 78, 65, 84};
    public static final byte[] CONTEXT_LABEL = StringsKt.encodeToByteArray("example-encrypted-asset");
    /**
     * validateUuid accepts only identifiers in this lowercase 8-4-4-4-12 hex layout.
     */
    public static final i66 UUID_PATTERN = new i66("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");

    /**
     * Builds the additional authenticated data from length-prefixed big-endian fields: the context
     * label, a constant 1, then the owner, scope, asset and storage-kind name as UTF-8 bytes, then
     * the frame type code, the sequence and the caller's header bytes. GCM checks these bytes
     * together with the tag. Changing any field, for example reading a frame under another asset
     * or at another sequence, therefore makes decryption fail. The four-byte length before each
     * variable field stops the bytes of adjacent fields from being read as one another.
     */
    public static final byte[] buildAad(EncryptedAssetKey key, FrameType type, long sequence, byte[] metadata) throws IOException {
        ByteArrayOutputStream value = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(value);
        try {
            out.writeInt(CONTEXT_LABEL.length);
            out.write(CONTEXT_LABEL);
            out.writeInt(1);
            byte[] owner = StringsKt.encodeToByteArray(key.ownerIdHash);
            out.writeInt(owner.length);
            out.write(owner);
            byte[] scope = StringsKt.encodeToByteArray(key.scopeId);
            out.writeInt(scope.length);
            out.write(scope);
            byte[] asset = StringsKt.encodeToByteArray(key.assetId);
            out.writeInt(asset.length);
            out.write(asset);
            byte[] storage = StringsKt.encodeToByteArray(key.kind.name());
            out.writeInt(storage.length);
            out.write(storage);
            out.writeInt(type.kind);
            out.writeLong(sequence);
            out.writeInt(metadata.length);
            out.write(metadata);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(out, th);
            }
        }
        out.close();
        return value.toByteArray();
    }

    /**
     * Checks the owner as a sha256 digest and the scope and asset as UUIDs, then returns a new key
     * with the same four values. How a failed check ends depends on Check.
     */
    public static final EncryptedAssetKey normalizeKey(EncryptedAssetKey value) {
        String owner = value.ownerIdHash;
        validateOwner(owner);
        String scopeId = value.scopeId;
        validateUuid(scopeId, "scope");
        String assetId = value.assetId;
        validateUuid(assetId, "asset");
        return new EncryptedAssetKey(owner, scopeId, assetId, value.kind);
    }

    /**
     * Decrypts one data frame listed in the index. The 16-byte header on disk must repeat the
     * entry's sequence, plain length and cipher length. Those same header bytes go into the AAD,
     * so a header edited on disk fails the tag check. The plaintext length is then checked against
     * the entry as well.
     */
    public static final byte[] readFrame(RandomAccessFile input, byte[] nonceBase, EncryptedAssetKey key, SecretKey cipherKey, FrameEntry entry) throws IOException {
        long offset = entry.offset;
        int plainLength = entry.plainLength;
        byte[] firstHeader = readAt(input, offset, 16);
        FrameHeader header = parseFrameHeader(firstHeader);
        if (header.sequence != entry.sequence || header.plainLength != plainLength || header.cipherLength != entry.cipherLength) {
            throw corruptAssetError();
        }
        byte[] ciphertext = readAt(input, entry.offset + 16, entry.cipherLength);
        byte[] plaintext = decryptFrame(key, cipherKey, nonceBase, FrameType.DATA, entry.sequence, firstHeader, ciphertext);
        if (plaintext.length != plainLength) {
            throw corruptAssetError();
        }
        return plaintext;
    }

    /**
     * Writes a long plaintext size and an int entry count, then 24 bytes per entry (sequence,
     * offset, cipher length, plain length), so the output is 12 + 24 × count bytes. For two frames
     * that is 60 bytes. openAsset reads exactly this layout and rejects any other length.
     */
    public static final byte[] encodeIndex(long plaintextSize, ArrayList<FrameEntry> frames) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream((frames.size() * 24) + 12);
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            dataOutputStream.writeLong(plaintextSize);
            dataOutputStream.writeInt(frames.size());
            Iterator<FrameEntry> it = frames.iterator();
            while (it.hasNext()) {
                FrameEntry frame = it.next();
                dataOutputStream.writeLong(frame.sequence);
                dataOutputStream.writeLong(frame.offset);
                dataOutputStream.writeInt(frame.cipherLength);
                dataOutputStream.writeInt(frame.plainLength);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(dataOutputStream, th);
            }
        }
        dataOutputStream.close();
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Each failed check is thrown through sneakyThrow, so the checked IOException reaches callers
     * even though this method declares none.
     */
    public static final EncryptedAsset openAsset(RandomAccessFile randomAccessFile, EncryptedAssetKey key, SecretKey secretKey) {
        try {
            long assetSize = randomAccessFile.length();
            // The smallest accepted file is 132 bytes: the 40-byte head, a 16-byte index header
            // followed by at least a 16-byte tag, and the 60-byte trailer.
            if (assetSize < 132) {
                throw corruptAssetError();
            }
            // The head is 24 big-endian bytes: magic, version, frame size and a 12-byte base
            // nonce.
            byte[] headerBytes = readAt(randomAccessFile, 0, 24);
            ByteBuffer headerOrder = ByteBuffer.wrap(headerBytes).order(ByteOrder.BIG_ENDIAN);
            byte[] header = new byte[4];
            headerOrder.get(header);
            int version = headerOrder.getInt();
            int frameSize = headerOrder.getInt();
            byte[] baseNonce = new byte[12];
            headerOrder.get(baseNonce);
            if (!Arrays.equals(header, HEADER_MAGIC) || version != 1 || frameSize != 65536) {
                throw corruptAssetError();
            }
            // The 16 bytes after the head are the tag of an empty METADATA frame at sequence 0,
            // and its AAD includes the head bytes. Decrypting it therefore authenticates the
            // magic, version, frame size and base nonce, and a non-empty result means the bytes
            // are wrong.
            byte[] firstTag = readAt(randomAccessFile, 24, 16);
            byte[] emptyMetadata = decryptFrame(key, secretKey, baseNonce, FrameType.METADATA, 0, headerBytes, firstTag);
            if (emptyMetadata.length != 0) {
                throw corruptAssetError();
            }
            // The trailer is the last 60 bytes of the file: 44 bytes of fields, then the 16-byte
            // tag of an empty TRAILER frame that authenticates them.
            long trailerStart = assetSize - 60;
            byte[] trailerBytes = readAt(randomAccessFile, trailerStart, 44);
            ByteBuffer trailerOrder = ByteBuffer.wrap(trailerBytes).order(ByteOrder.BIG_ENDIAN);
            if (trailerBytes.length != 44) {
                throw corruptAssetError();
            }
            byte[] trailerMagic = new byte[4];
            trailerOrder.get(trailerMagic);
            if (!Arrays.equals(trailerMagic, TRAILER_MAGIC)) {
                throw corruptAssetError();
            }
            long indexOffset = trailerOrder.getLong();
            int indexCipherLength = trailerOrder.getInt();
            long indexSequence = trailerOrder.getLong();
            long totalPlaintext = trailerOrder.getLong();
            int frameCount = trailerOrder.getInt();
            long trailerSequence = trailerOrder.getLong();
            byte[] trailerTag = readAt(randomAccessFile, assetSize - 16, 16);
            byte[] expectedEmptyTrailer = decryptFrame(key, secretKey, baseNonce, FrameType.TRAILER, trailerSequence, trailerBytes, trailerTag);
            // The index must start after the 40-byte head and end exactly where the trailer
            // starts. Its cipher length is capped so that it holds at most 196620 bytes of
            // plaintext (12 + 8192 × 24) plus the 16-byte tag.
            if (expectedEmptyTrailer.length != 0 || indexOffset < 40 || 16 > indexCipherLength || indexCipherLength >= 196637 || indexCipherLength + 16L + indexOffset != trailerStart) {
                throw corruptAssetError();
            }
            byte[] indexFrameHeader = readAt(randomAccessFile, indexOffset, 16);
            FrameHeader indexHeader = parseFrameHeader(indexFrameHeader);
            int indexSequencePayload = indexHeader.plainLength;
            // The index frame header must agree with the trailer's sequence and cipher length, and
            // its plain length must equal the cipher length minus the tag.
            if (indexHeader.sequence != indexSequence || indexHeader.cipherLength != indexCipherLength || indexSequencePayload != indexCipherLength - 16) {
                throw corruptAssetError();
            }
            // 12 bytes is an index with no entries and 196620 bytes is an index with 8192 entries.
            if (12 > indexSequencePayload || indexSequencePayload >= 196621) {
                throw corruptAssetError();
            }
            byte[] indexCipherText = readAt(randomAccessFile, indexOffset + 16, indexCipherLength);
            byte[] indexPlainText = decryptFrame(key, secretKey, baseNonce, FrameType.INDEX, indexHeader.sequence, indexFrameHeader, indexCipherText);
            if (indexPlainText.length != indexSequencePayload) {
                throw corruptAssetError();
            }
            int indexPlainLength = indexPlainText.length;
            if (12 > indexPlainLength || indexPlainLength >= 196621) {
                throw corruptAssetError();
            }
            long plaintextSize;
            ArrayList<FrameEntry> entries;
            EncryptedAsset asset;
            try {
                if (false) {
                    throw new IOException();
                }
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(indexPlainText);
                DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
                try {
                    plaintextSize = dataInputStream.readLong();
                    int entryCount = dataInputStream.readInt();
                    // The count must lie in 0..8192 and must account for every byte of the index;
                    // a 60-byte index, for example, must declare exactly 2 entries.
                    if (entryCount < 0 || entryCount >= 8193 || indexPlainText.length != (entryCount * 24) + 12) {
                        throw corruptAssetError();
                    }
                    entries = new ArrayList<>(entryCount);
                    for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                        long sequence = dataInputStream.readLong();
                        long offset = dataInputStream.readLong();
                        int cipherLength = dataInputStream.readInt();
                        int plainLength = dataInputStream.readInt();
                        entries.add(new FrameEntry(cipherLength, plainLength, sequence, offset));
                    }
                    byte[] copyOf = Arrays.copyOf(baseNonce, baseNonce.length);
                    asset = new EncryptedAsset(copyOf, plaintextSize, entries);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(dataInputStream, th);
                        throw th2;
                    }
                }
                dataInputStream.close();
            } catch (IOException e) {
                // Any IOException from the parse, including a corruptAssetError thrown inside it,
                // is wrapped in a new IOException with the same message.
                throw new IOException("Encrypted asset is corrupt or does not match its key", e);
            }
            // Sequence numbering is fixed: METADATA is 0, data frames are 1..n, the index is n + 1
            // and the trailer n + 2. The plaintext size is capped at 8192 × 65536 = 536870912
            // bytes and must match the trailer's copy.
            if (plaintextSize != totalPlaintext || entries.size() != frameCount || indexSequence != entries.size() + 1L || trailerSequence != indexSequence + 1 || 0 > plaintextSize || plaintextSize >= 536870913) {
                throw corruptAssetError();
            }
            // Frames must be contiguous from offset 40, each a 16-byte header plus its ciphertext.
            long expectedOffset = 40;
            long plainTotal = 0;
            int index = 0;
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                FrameEntry entry = (FrameEntry) next;
                // Each frame except the last must hold exactly 65536 plaintext bytes, while the
                // last may hold anywhere from 1 to 65536.
                int expectedPlainLength = index < entries.size() + (-1) ? 65536 : entry.plainLength;
                if (entry.sequence != nextIndex || entry.offset != expectedOffset || 1 > entry.plainLength || entry.plainLength >= 65537 || entry.plainLength != expectedPlainLength || entry.cipherLength != entry.plainLength + 16) {
                    throw corruptAssetError();
                }
                // Worked example: frames of 65536 and 100 bytes sit at offsets 40 and 40 + 16 +
                // 65552 = 65608. The index must then start at 65608 + 16 + 116 = 65740, with
                // sequences 1 and 2, index 3 and trailer 4.
                expectedOffset += entry.cipherLength + 16;
                plainTotal += entry.plainLength;
                index = nextIndex;
            }
            if (expectedOffset != indexOffset) {
                throw corruptAssetError();
            }
            if (plainTotal != plaintextSize) {
                throw corruptAssetError();
            }
            // An empty asset has no data frames, its index at offset 40 and a plaintext size of 0.
            if (entries.isEmpty() && plaintextSize != 0) {
                throw corruptAssetError();
            }
            return asset;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Accepts only "sha256:" followed by 64 lowercase hex digits, 71 characters in total, so
     * uppercase digits are rejected. It makes at most one report per call.
     */
    public static final void validateOwner(String identifier) {
        if (identifier.length() == 71 && StringsKt.startsWith(identifier, "sha256:", false)) {
            String digest = identifier.substring(7);
            int index = 0;
            while (index < digest.length()) {
                char ch = digest.charAt(index);
                // ':' and 'g' are exclusive upper bounds, so this admits only 0-9 and a-f.
                if (('0' <= ch && ch < ':') || ('a' <= ch && ch < 'g')) {
                    index++;
                } else {
                    Check.reportInvalid("Owner identifier must be a canonical SHA-256 digest");
                    return;
                }
            }
            return;
        }
        Check.reportInvalid("Owner identifier must be a canonical SHA-256 digest");
    }

    /**
     * The label names the field in the failure message, for example "scope identifier must be a
     * canonical UUID".
     */
    public static final void validateUuid(String identifier, String label) {
        i66 pattern = UUID_PATTERN;
        if (!pattern.c(identifier)) {
            Check.fail(label + " identifier must be a canonical UUID");
        }
    }

    /**
     * Every check failure uses this one message, so a wrong key and a damaged file look the same
     * to callers.
     */
    public static IOException corruptAssetError() {
        return new IOException("Encrypted asset is corrupt or does not match its key", (Throwable) null);
    }

    /**
     * The header is a big-endian sequence (8 bytes), then the plain length and cipher length (4
     * bytes each). Callers check the values; this method does not.
     */
    public static final FrameHeader parseFrameHeader(byte[] bytes) throws IOException {
        if (bytes.length != 16) {
            throw corruptAssetError();
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN);
        long sequence = buffer.getLong();
        int plainLength = buffer.getInt();
        int cipherLength = buffer.getInt();
        return new FrameHeader(plainLength, cipherLength, sequence);
    }

    /**
     * Decrypts with AES-GCM and a 128-bit tag; mode 2 is Cipher.DECRYPT_MODE. A wrong key, a wrong
     * AAD field or altered bytes cause a tag mismatch, and the resulting GeneralSecurityException
     * becomes the corrupt-asset IOException. The payload must end with the 16-byte tag, so a
     * 16-byte payload decrypts to an empty array.
     */
    public static final byte[] decryptFrame(EncryptedAssetKey key, SecretKey secretKey, byte[] baseNonce, FrameType type, long sequence, byte[] header, byte[] payload) throws IOException {
        try {
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            instance.init(2, secretKey, new GCMParameterSpec(128, deriveNonce(sequence, baseNonce)));
            instance.updateAAD(buildAad(key, type, sequence, header));
            byte[] doFinal = instance.doFinal(payload);
            return doFinal;
        } catch (GeneralSecurityException e) {
            throw new IOException("Encrypted asset is corrupt or does not match its key", e);
        }
    }

    /**
     * Works like decryptFrame but in mode 1, Cipher.ENCRYPT_MODE. The output is the ciphertext
     * with the 16-byte tag appended, so its length is the plaintext length plus 16, as openAsset
     * expects of each data frame. Sequences must differ within an asset, because equal sequences
     * give equal nonces.
     */
    public static final byte[] encryptFrame(EncryptedAssetKey key, SecretKey secretKey, byte[] baseNonce, FrameType type, long sequence, byte[] header, byte[] payload) throws IOException {
        try {
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            instance.init(1, secretKey, new GCMParameterSpec(128, deriveNonce(sequence, baseNonce)));
            instance.updateAAD(buildAad(key, type, sequence, header));
            byte[] doFinal = instance.doFinal(payload);
            return doFinal;
        } catch (GeneralSecurityException e) {
            throw new IOException("Unable to encrypt asset frame", e);
        }
    }

    /**
     * Example: with sequence 3, only the two lowest bits of byte 11 flip, and the first four bytes
     * never change. Negative sequences are rejected.
     */
    public static final byte[] deriveNonce(long sequence, byte[] baseNonce) throws IOException {
        if (baseNonce.length != 12 || sequence < 0) {
            throw corruptAssetError();
        }
        byte[] nonce = Arrays.copyOf(baseNonce, baseNonce.length);
        // The last eight bytes of the base nonce are XORed with the frame sequence.
        ByteBuffer buffer = ByteBuffer.wrap(nonce, 4, 8).order(ByteOrder.BIG_ENDIAN);
        ByteBuffer.wrap(nonce, 4, 8).order(ByteOrder.BIG_ENDIAN).putLong(buffer.getLong() ^ sequence);
        return nonce;
    }

    public static final byte[] readAt(RandomAccessFile randomAccessFile, long offset, int length) throws IOException {
        // Comparing the offset with the file length minus the length avoids overflow from offset +
        // length. A request running past the end is reported as corruption before any read.
        if (offset < 0 || length < 0 || offset > randomAccessFile.length() - length) {
            throw corruptAssetError();
        }
        byte[] bytes = new byte[length];
        try {
            randomAccessFile.seek(offset);
            randomAccessFile.readFully(bytes);
            return bytes;
        } catch (IOException e) {
            throw new IOException("Encrypted asset is corrupt or does not match its key", e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
