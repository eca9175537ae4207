// Stand-in for Moshi's JsonWriter under its renamed name: wraps the real com.squareup.moshi.JsonWriter.
package unnamed;

import com.squareup.moshi.JsonWriter;

public final class uc3 {
    public final JsonWriter writer;

    public uc3(JsonWriter writer) {
        this.writer = writer;
    }
}
