// Stand-in for Moshi's JsonAdapter under its renamed name: a(reader) reads, f(writer, value) writes; the adapters kt4 gives hand on to real Moshi adapters.
package unnamed;

import java.io.IOException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import okio.Buffer;
import okio.BufferedSource;

public abstract class pc3<T> {
    public abstract T a(tc3 reader);

    public abstract void f(uc3 writer, T value);

    /** Whether the adapter reads leniently. */
    public boolean c() {
        return false;
    }

    /** Reads one value from JSON text. */
    public final T b(String json) {
        return fromJson(new Buffer().writeUtf8(json));
    }

    public final T fromJson(BufferedSource source) {
        return a(new tc3(JsonReader.of(source)));
    }

    public final T fromJson(String json) {
        return b(json);
    }

    public final T parse(String json) {
        return b(json);
    }

    public final String toJson(T value) {
        return e(value);
    }

    public final T decode(String json) {
        return b(json);
    }

    public final String encode(T value) {
        return e(value);
    }

    /** Writes value as JSON text. */
    public final String e(T value) {
        Buffer buffer = new Buffer();
        f(new uc3(JsonWriter.of(buffer)), value);
        return buffer.readUtf8();
    }

    /** Rethrows a checked exception (Moshi's IOException) unchanged, as Kotlin callers expect. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /** A real Moshi adapter under the renamed type. */
    static final class Real<T> extends pc3<T> {
        final com.squareup.moshi.JsonAdapter<T> adapter;

        Real(com.squareup.moshi.JsonAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T a(tc3 reader) {
            boolean before = reader.reader.failOnUnknown();
            if (reader.lenient) {
                reader.reader.setFailOnUnknown(true);
            }
            try {
                return adapter.fromJson(reader.reader);
            } catch (IOException e) {
                throw rethrow(e);
            } finally {
                reader.reader.setFailOnUnknown(before);
            }
        }

        @Override
        public void f(uc3 writer, T value) {
            try {
                adapter.toJson(writer.writer, value);
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        @Override
        public String toString() {
            return adapter.toString();
        }
    }
}
