// Stand-in for Moshi's JsonReader under its renamed name: wraps the real com.squareup.moshi.JsonReader.
package unnamed;

import com.squareup.moshi.JsonReader;

public final class tc3 {
    public final JsonReader reader;

    public tc3(JsonReader reader) {
        this.reader = reader;
    }
}
