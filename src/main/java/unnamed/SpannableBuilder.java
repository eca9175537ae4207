/*
 * Builds a dm, which is text plus a list of range records, by appending pieces the way a
 * StringBuilder does. Plain CharSequences and chars only extend the buffer. dm pieces also copy
 * their ranges into spans, shifted by the buffer length measured before the append, so they point
 * into the combined text. build converts each collected am using the final length and wraps the
 * string and the resulting list in a new dm.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannableBuilder implements Appendable
{
    public final StringBuilder buffer;
    public final ArrayList spans;
    
    public SpannableBuilder() {
        this.buffer = new StringBuilder(16);
        new ArrayList();
        this.spans = new ArrayList();
        new ArrayList();
    }
    
    public final void appendText(final dm text) {
        final StringBuilder buffer = this.buffer;
        final int length = buffer.length();
        buffer.append(text.Y);
        final List ranges = text.X;
        if (ranges != null) {
            for (int size = ranges.size(), i = 0; i < size; ++i) {
                final cm range = (cm)ranges.get(i);
                // Each range is offset by the text already in the buffer: with 5 chars present, a
                // range 2..4 in text is stored as 7..9.
                this.spans.add(new am(range.a, range.b + length, range.c + length, range.d));
            }
        }
    }
    
    @Override
    public final Appendable append(final CharSequence charSequence) {
        if (charSequence instanceof dm) {
            this.appendText((dm)charSequence);
            return this;
        }
        this.buffer.append(charSequence);
        return this;
    }
    
    public final void appendRange(final dm text, final int start, final int end) {
        final StringBuilder buffer = this.buffer;
        final int length = buffer.length();
        buffer.append(text.Y, start, end);
        // The list em.a derives from text, start and end is shifted by the old buffer length, just
        // as in appendText; a null list adds no spans.
        final List ranges = em.a(text, start, end, null);
        if (ranges != null) {
            for (int size = ranges.size(), i = 0; i < size; ++i) {
                final cm range = (cm)ranges.get(i);
                this.spans.add(new am(range.a, range.b + length, range.c + length, range.d));
            }
        }
    }
    
    public final dm build() {
        final StringBuilder buffer = this.buffer;
        final String string = buffer.toString();
        final ArrayList spans = this.spans;
        final ArrayList list = new ArrayList(spans.size());
        for (int size = spans.size(), i = 0; i < size; ++i) {
            // Each am is converted by am.a with the final buffer length, and spans keep their
            // insertion order.
            list.add(((am)spans.get(i)).a(buffer.length()));
        }
        return new dm(string, (List)list);
    }
    
    @Override
    public final Appendable append(final CharSequence charSequence, final int start, final int end) {
        if (charSequence instanceof dm) {
            this.appendRange((dm)charSequence, start, end);
            return this;
        }
        this.buffer.append(charSequence, start, end);
        return this;
    }
    
    @Override
    public final Appendable append(final char c) {
        this.buffer.append(c);
        return this;
    }
    
    public SpannableBuilder(final dm text) {
        // Calling this() first creates the buffer and spans, which appendText needs.
        this();
        this.appendText(text);
    }
}
