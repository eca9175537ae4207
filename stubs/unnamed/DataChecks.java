// Stand-in for WorkManager's Data size check under its renamed name: a Data (DataMap) is serialized once when
// built, and one that takes more than 10240 bytes is refused.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Map;

public final class DataChecks {
    public static final int MAX_DATA_BYTES = 10240;

    private DataChecks() {
    }

    public static byte[] verify(DataMap data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(data.values.size());
            for (Object entry : data.values.entrySet()) {
                out.writeUTF((String) ((Map.Entry) entry).getKey());
                out.writeObject(((Map.Entry) entry).getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Data could not be serialized", e);
        }
        if (bytes.size() > MAX_DATA_BYTES) {
            throw new IllegalStateException("Data cannot occupy more than " + MAX_DATA_BYTES + " bytes when serialized");
        }
        return bytes.toByteArray();
    }
}
