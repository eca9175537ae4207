// Stand-in for Moshi's JsonReader under its renamed name: wraps the real com.squareup.moshi.JsonReader.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import com.squareup.moshi.JsonReader;

public final class tc3 implements Closeable {
    public final JsonReader reader;
    /** Moshi's failOnUnknown flag; pc3's real adapters hand it to the wrapped reader while they read. */
    public boolean lenient;

    public tc3(JsonReader reader) {
        this.reader = reader;
    }

    /** A reader over the bytes in buffer. */
    public tc3(Buffer2 buffer) {
        this(JsonReader.of(buffer.buffer));
    }

    /** The next token as its ordinal plus one: 6 a string, 7 a number, 9 a null, 10 the end of the document. */
    public int peek() {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw pc3.rethrow(e);
        }
    }

    public int m0() {
        return peek();
    }

    public void beginObject() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw pc3.rethrow(e);
        }
    }

    public void endObject() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw pc3.rethrow(e);
        }
    }

    public boolean hasNext() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw pc3.rethrow(e);
        }
    }

    public String nextName() {
        try {
            return reader.nextName();
        } catch (IOException e) {
            throw pc3.rethrow(e);
        }
    }

    public String nextString() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw pc3.rethrow(e);
        }
    }

    public long nextLong() {
        try {
            return reader.nextLong();
        } catch (IOException e) {
            throw pc3.rethrow(e);
        }
    }

    public boolean nextBoolean() {
        try {
            return reader.nextBoolean();
        } catch (IOException e) {
            throw pc3.rethrow(e);
        }
    }

    public void skipValue() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw pc3.rethrow(e);
        }
    }

    public Object nextNull() {
        try {
            return reader.nextNull();
        } catch (IOException e) {
            throw pc3.rethrow(e);
        }
    }

    public void beginArray() {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw pc3.rethrow(e);
        }
    }

    public void endArray() {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw pc3.rethrow(e);
        }
    }

    /** The next value's raw JSON text as a source (Moshi's nextSource). */
    public ValueStream openValueStream() {
        try {
            return new ValueStream(reader.nextSource());
        } catch (IOException e) {
            throw pc3.rethrow(e);
        }
    }

    /** peek under the name the JSON token readers call it by. */
    public int peekToken() {
        return peek();
    }

    @Override
    public void close() {
        try {
            reader.close();
        } catch (IOException e) {
            throw pc3.rethrow(e);
        }
    }

    // The short names that ProfileHelpers' catalog readers call.
    public void i() {
        beginObject();
    }

    public void s() {
        endObject();
    }

    public void c() {
        beginArray();
    }

    public void q() {
        endArray();
    }

    public boolean B() {
        return hasNext();
    }

    public String S() {
        return nextName();
    }

    /** The next string, or a number as its text. */
    public String e0() {
        return nextString();
    }

    public boolean F() {
        return nextBoolean();
    }

    public Object Z() {
        return nextNull();
    }

    public void t0() {
        skipValue();
    }
}
