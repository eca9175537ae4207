/*
 * Encodes audio metadata and per-frame authenticated headers with DataOutputStream, and encrypts
 * or decrypts audio frames with AES-GCM. A file starts with a magic, a version byte and a 12-byte
 * base nonce, read by openEncryptedFile; frames follow, each read by readFrame and opened by
 * decryptFrame, and written by writeEncryptedFrame. Each frame's nonce is the base nonce mixed
 * with its index, and the encodeFrameHeader output is bound as additional authenticated data, so
 * both sides must pass the same key version, token, type and index. validateMetadata applies
 * per-purpose duration, size and format limits.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import kotlin.io.CloseableKt;

public abstract class EncryptedAudioCodec {

    /**
     * Accepts 16 to 128 characters drawn from letters, digits, underscore and hyphen.
     */
    public static final i66 tokenPattern = new i66("[A-Za-z0-9_-]{16,128}");
    public static final byte[] magic     = new byte[] {76, 78, 65, 85};

    /**
     * Builds the GCM additional authenticated data: keyVersion and token as modified UTF-8 with
     * 2-byte lengths, a constant byte 1, the type byte and the big-endian index. Writer and reader
     * must build byte-identical headers, so changing this layout makes existing frames fail
     * authentication.
     */
    public static final byte[] encodeFrameHeader(int type, int index, String keyVersion, String token) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        try {

            DataOutputStream data = new DataOutputStream(bytes);

            try {

                data.writeUTF(keyVersion);
                data.writeUTF(token);
                data.writeByte(1);
                data.writeByte(type);
                data.writeInt(index);

            } catch (Throwable ex1) {
                try {
                    throw ex1;
                } catch (Throwable ex2) {
                    CloseableKt.closeFinally(data, ex1);
                    throw ex2;
                }
            }

            byte[] result = bytes.toByteArray();
            result.getClass();
            data.close();
            bytes.close();
            return result;
        } catch (Throwable ex1) {
            try {
                throw ex1;
            } finally {
                CloseableKt.closeFinally(bytes, ex1);
            }
        }
    }

    /**
     * Reads fields in exactly the order encodeMetadata writes them; a string that names no enum
     * constant becomes an IOException, and a short buffer ends in EOFException.
     */
    public static final AudioMetadata decodeMetadata(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));

        AudioMetadata metadata;
        try {

            AudioContainer container;
            try {

                String name = in.readUTF();
                name.getClass();
                container = AudioContainer.valueOf(name);

            } catch (IllegalArgumentException ex1) {
                throw new IOException("Unknown audio container", ex1);
            }

            String mime     = in.readUTF();
            long duration   = in.readLong();
            long size       = in.readLong();

            int i = in.readInt();
            Integer sampleRate;
            // A negative stored value, such as the -1 encodeMetadata writes for null, decodes back
            // to null.
            if (i >= 0) {
                sampleRate = i;
            } else {
                sampleRate = null;
            }

            i = in.readInt();
            Integer channels;
            if (i >= 0) {
                channels = i;
            } else {
                channels = null;
            }

            AudioPurpose purpose;
            // Purpose is optional: when no bytes remain after channels, USER_CONTENT is assumed,
            // so records written without it still decode.
            if (in.available() > 0) {
                try {

                    String name = in.readUTF();
                    name.getClass();
                    purpose = AudioPurpose.valueOf(name);

                } catch (IllegalArgumentException ex1) {
                    throw new IOException("Unknown audio asset purpose", ex1);
                }
            } else {
                purpose = AudioPurpose.USER_CONTENT;
            }

            metadata = new AudioMetadata(container, mime, duration, size, sampleRate, channels, purpose);
            // Any byte left after the last field rejects the whole record.
            if (in.read() != -1) {
                throw new IOException("Unexpected audio metadata bytes");
            }

        } catch (Throwable ex1) {
            try {
                throw ex1;
            } finally {
                CloseableKt.closeFinally(in, ex1);
            }
        }

        in.close();
        return metadata;
    }

    public static final byte[] decryptFrame(SecretKey key, byte[] baseNonce, String keyVersion, String token, EncryptedFrame frame) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE; the 128-bit tag length and the nonce from xorNonce
            // must match what writeEncryptedFrame used for this index.
            cipher.init(2, key, new GCMParameterSpec(128, xorNonce(frame.index, baseNonce)));
            cipher.updateAAD(encodeFrameHeader(frame.type, frame.index, keyVersion, token));

            // doFinal checks the tag; a wrong key, nonce or header, or altered ciphertext, raises
            // AEADBadTagException, which sneakyThrow passes on unchanged.
            byte[] bytes = cipher.doFinal(frame.ciphertext);
            bytes.getClass();
            return bytes;
        } catch (Throwable ex1) {
            throw sneakyThrow(ex1);
        }
    }

    public static final byte[] encodeMetadata(AudioMetadata metadata) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        try {

            DataOutputStream data = new DataOutputStream(bytes);

            try {

                data.writeUTF(metadata.container.name());
                data.writeUTF(metadata.mimeType);
                data.writeLong(metadata.durationMillis);
                data.writeLong(metadata.sizeBytes);

                Integer sampleRate = metadata.sampleRate;
                data.writeInt(sampleRate != null ? sampleRate : -1);

                Integer channels = metadata.channels;
                data.writeInt(channels != null ? channels : -1);

                data.writeUTF(metadata.purpose.name());

            } catch (Throwable ex1) {
                try {
                    throw ex1;
                } catch (Throwable ex2) {
                    CloseableKt.closeFinally(data, ex1);
                    throw ex2;
                }
            }

            byte[] result = bytes.toByteArray();
            result.getClass();
            data.close();
            bytes.close();
            return result;
        } catch (Throwable ex1) {
            try {
                throw ex1;
            } finally {
                CloseableKt.closeFinally(bytes, ex1);
            }
        }
    }

    public static final void ensureDirectory(File directory) {
        // mkdirs also creates missing parents; ag2.l is reached only when the path is still not a
        // directory afterwards.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            ag2.l("Unable to create private audio directory");
        }
    }

    /**
     * The header takes 17 bytes: 4 magic bytes, version 1 and the 12-byte base nonce. On success
     * the stream, positioned at the first frame, passes to EncryptedAudioReader, which then owns
     * closing it; on any failure it is closed here before rethrowing.
     */
    public static final EncryptedAudioReader openEncryptedFile(File file) throws IOException {
        DataInputStream input = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));

        try {

            byte[] req = magic;
            byte[] actual = new byte[4];
            input.readFully(actual);

            if (!Arrays.equals(actual, req)) {
                throw new IOException("Invalid encrypted audio magic");
            } else if (input.readUnsignedByte() != 1) {
                throw new IOException("Unsupported encrypted audio version");
            } else {
                byte[] nonce = new byte[12];
                input.readFully(nonce);
                return new EncryptedAudioReader(input, nonce);
            }

        } catch (Exception ex1) {
            input.close();
            throw ex1;
        }
    }

    public static final EncryptedFrame readFrame(DataInputStream input) throws IOException {

        int type;
        try {
            // End of stream exactly at a frame boundary is the normal end and returns null; end of
            // stream inside the index, length or body still throws.
            type = input.readUnsignedByte();
        } catch (EOFException ex1) {
            return null;
        }

        int index   = input.readInt();
        int length  = input.readInt();

        // Ciphertext is at most 65536 plaintext bytes plus a 16-byte GCM tag, so valid lengths run
        // from 16 to 65552; a 1000-byte chunk, for example, is stored as 1016.
        if (index >= 0 && 16 <= length && length < 65553) {
            byte[] data = new byte[length];
            input.readFully(data);
            return new EncryptedFrame(data, type, index);
        } else {
            ag2.l("Invalid encrypted audio frame");
            return null;
        }
    }

    public static final void validateMetadata(AudioMetadata metadata) {
        String mimeType = metadata.mimeType;
        Integer sampleRate = metadata.sampleRate;
        Integer channels = metadata.channels;
        AudioPurpose purpose = metadata.purpose;
        AudioContainer container = metadata.container;
        long maxDuration;

        // The declared MIME type must equal the one fixed for the container.
        if (!f93.k(mimeType, container.mimeType)) {
            throw new AudioException("音频媒体类型无效");
        } else {

            // Ordinal 0 allows 600000 ms (10 minutes) and 100 MiB; ordinal 1 allows 900000 ms (15
            // minutes) and 8 MiB.
            switch (purpose.ordinal()) {
                case 0:
                    maxDuration = 600_000L;
                    break;
                case 1:
                    maxDuration = 900_000L;
                    break;
                default:
                    ag2.d();
                    return;
            }

            long maxSize;
            switch (purpose.ordinal()) {
                case 0:
                    maxSize = 100L * 1024 * 1024;
                    break;
                case 1:
                    maxSize = 8L * 1024 * 1024;
                    break;
                default:
                    ag2.d();
                    return;
            }

            long durationMillis = metadata.durationMillis;
            // Limits are inclusive and zero is rejected: 600000 ms passes for ordinal 0, 600001
            // fails.
            if (1L > durationMillis || durationMillis > maxDuration) {
                throw new AudioException("音频时长超出限制");
            } else {

                long sizeBytes = metadata.sizeBytes;
                // After the size check, GENERATED_SPEECH must be MP3 with neither sample rate nor
                // channels; otherwise both must be present or both absent, the rate above zero and
                // channels from 1 to 8, so 9 channels fails.
                if (1L > sizeBytes || sizeBytes > maxSize) {
                    throw new AudioException("音频文件大小超出限制");
                } else if (purpose == AudioPurpose.GENERATED_SPEECH && (
                        container != AudioContainer.MP3
                        || sampleRate != null
                        || channels != null
                    )) {
                    throw new AudioException("生成语音格式无效");
                } else if ((sampleRate == null) != (channels == null)) {
                    throw new AudioException("音频采样参数不完整");
                } else if (sampleRate != null && sampleRate <= 0) {
                    throw new AudioException("音频采样率无效");
                } else if (channels != null && (1 > channels || channels >= 9)) {
                    throw new AudioException("音频声道数无效");
                }
            }
        }
    }

    public static final void writeEncryptedFrame(DataOutputStream output, SecretKey key, byte[] baseNonce, String keyVersion, String token, int type, int index, byte[] data) throws IOException {
        try {
            // Plaintext over 65536 bytes is refused before encryption, which keeps stored lengths
            // within readFrame's 65552 limit.
            if (data.length > 65536) {
                ag2.l("Encrypted audio frame is too large");
            } else {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 1 is Cipher.ENCRYPT_MODE. The nonce depends only on the base nonce and
                // index, so each index must be used once per key and base nonce; repeating one
                // repeats the GCM nonce.
                cipher.init(1, key, new GCMParameterSpec(128, xorNonce(index, baseNonce)));
                cipher.updateAAD(encodeFrameHeader(type, index, keyVersion, token));
                byte[] encrypted = cipher.doFinal(data);

                // Layout matches readFrame: type byte, index, ciphertext length, then ciphertext
                // with its tag.
                output.writeByte(type);
                output.writeInt(index);
                output.writeInt(encrypted.length);
                output.write(encrypted);
            }
        } catch (Throwable ex1) {
            throw sneakyThrow(ex1);
        }
    }

    /**
     * Returns a copy of the 12-byte base nonce whose last four bytes are XORed with the big-endian
     * index, leaving the caller's array unchanged. For index 1 only the final byte changes, with
     * its low bit flipped; for index 256 only the second-to-last byte changes.
     */
    public static final byte[] xorNonce(int index, byte[] baseNonce) {
        if (baseNonce.length != 12) {
            Check.require("Failed requirement.");
            return null;
        } else {
            byte[] nonce = Arrays.copyOf(baseNonce, baseNonce.length);
            byte[] bytes = ByteBuffer.allocate(4).putInt(index).array();
            int i = 0;

            // i walks backwards from the end, pairing nonce[11 - i] with bytes[3 - i], so the
            // index keeps its byte order.
            for (int j = 0; i < 4; ++i) {
                j = nonce.length;
                j -= 1;
                j -= i;
                byte b = nonce[j];
                bytes.getClass();
                nonce[j] = (byte) (b ^ bytes[bytes.length - 1 - i]);
            }

            return nonce;
        }
    }

    // 将受检异常原样抛出，而不在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
