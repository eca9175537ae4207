/*
 * Decodes a versioned binary snapshot into an ImageTranslationTask and rejects malformed input
 * with an exception. Fields are read in a fixed order: version, three UUIDs, an int, a string, an
 * int and a timestamp. Optional bounds, three flags, an optional image asset and a length-prefixed
 * frame response parsed by CODEC follow, and no bytes may remain after them. readBoolean and
 * readUuid enforce strict encodings.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.time.Instant;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;
import kotlin.io.CloseableKt;

public abstract class StateDecoder {
    public static final ResultParser CODEC = new ResultParser(0);

    public static ImageTranslationTask decode(byte[] bytes) {
        try {
            int size = bytes.length;
            // Input must hold 1 to 4,198,400 bytes, which is 4,096 more than the largest frame
            // payload allowed below.
            if (1 <= size && size < 4198401) {
                DataInputStream input = new DataInputStream(new ByteArrayInputStream(bytes));
                ImageTranslationTask state;
                try {
                    int version = input.readInt();
                    // Only version 1 is accepted; any other leading int fails at once.
                    if (version != 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    UUID uuid = readUuid(input);
                    UUID imageRequestId = readUuid(input);
                    UUID uuid2 = readUuid(input);
                    int u = input.readInt();
                    String str = input.readUTF();
                    int s = input.readInt();
                    String str2 = input.readUTF();
                    // Instant.parse throws DateTimeParseException on a string that is not
                    // ISO-8601, and that exception leaves decode unchanged.
                    Instant parse = Instant.parse(str2);
                    // A presence flag comes before each optional part: four doubles for the
                    // bounds, and a UUID, timestamp, name and flag for the asset.
                    Bounds bounds = readBoolean(input) ? new Bounds(input.readDouble(), input.readDouble(), input.readDouble(), input.readDouble()) : null;
                    boolean readBoolean = readBoolean(input);
                    boolean readBoolean2 = readBoolean(input);
                    boolean readBoolean3 = readBoolean(input);
                    ImageAsset asset = null;
                    if (readBoolean(input)) {
                        UUID assetId = readUuid(input);
                        Instant assetTime = Instant.parse(input.readUTF());
                        String assetName = input.readUTF();
                        // the name is at most 64 characters and holds no control characters
                        boolean valid = assetName.length() <= 64;
                        for (int i = 0; valid && i < assetName.length(); i++) {
                            if (Character.isISOControl(assetName.charAt(i))) {
                                valid = false;
                            }
                        }
                        if (!valid) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        asset = new ImageAsset(assetId, assetTime, assetName, readBoolean(input));
                    }
                    int length = input.readInt();
                    // The frame length must be 0 to 4,194,304 and no more than the bytes still
                    // buffered, so a bad length cannot cause a large allocation; zero means there
                    // is no frame response.
                    boolean z = 0 <= length && length < 4194305 && length <= input.available();
                    if (!z) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    FrameResponse frameResponse = null;
                    if (length != 0) {
                        byte[] buffer = new byte[length];
                        try {
                            input.readFully(buffer);
                            frameResponse = (FrameResponse) CODEC.parseFrameResponse(buffer);
                        } finally {
                            // wipe the raw payload once it has been parsed
                            Arrays.fill(buffer, 0, length, (byte) 0);
                        }
                    }
                    // Any trailing byte after the frame makes the whole input invalid.
                    if (input.read() != -1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    state = new ImageTranslationTask(uuid, imageRequestId, uuid2, u, Objects.requireNonNull(str), s, Objects.requireNonNull(parse), bounds, readBoolean, readBoolean2, readBoolean3, asset, frameResponse);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(input, th);
                    }
                }
                input.close();
                return state;
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        } catch (Throwable undeclared) {
            // Checked IOExceptions from the reads are rethrown as they are, so callers see, for
            // example, EOFException for truncated input even though decode declares no throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }

    public static boolean readBoolean(DataInputStream input) throws IOException {
        // Only bytes 0 and 1 are valid; a 2 fails rather than being read as true.
        int value = input.readUnsignedByte();
        if (value >= 0 && value < 2) {
            return value == 1;
        }
        Preconditions2.fail("Failed requirement.");
        return false;
    }

    public static UUID readUuid(DataInputStream input) throws IOException {
        String str = input.readUTF();
        UUID fromString = UUID.fromString(str);
        // Requires canonical form: the string must equal the parsed UUID's own toString, so
        // uppercase or otherwise non-canonical spellings are rejected.
        if (Equality.equalsNullSafe(fromString.toString(), str)) {
            return fromString;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
