/*
 * Holds a message with an optional integer field 1, a repeated field 2 of NumberedNodeMessage
 * items, and any unknown fields kept in a ue0. The parsing constructor reads tags until input
 * ends. a() computes and caches the encoded size, and f() writes field 1, the items and then the
 * unknown fields. b() caches whether field 1 is set and every item is initialized. Builders come
 * from c(), which starts empty, or from e(), which is seeded with this message through
 * mergeNumberedList.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends ek2 {
    public static final ItemListMessage DEFAULT_INSTANCE;
    /**
     * Field 1. Bit 0x1 of bitField0 records whether it was set, since 0 is also a value that can
     * be read, and a(), b() and f() all test that bit.
     */
    public int code;
    public final ue0 unknownFields;
    public static final ParserImpl PARSER;
    public int bitField0;
    public List items;
    /**
     * Cache for b(): -1 means not yet computed, 0 means not initialized, 1 means initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * Cache for a(); -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize;

    public ItemListMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ue0.X;
    }

    public ItemListMessage(final TypedMessageBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Parses from a cx0. On any failure, the thrown p93 carries this partly built message in its X
     * field, and the finally block still freezes the list and stores the unknown fields collected
     * so far.
     */
    public ItemListMessage(final cx0 input, final h62 extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            this.code = 0;
            this.items = Collections.emptyList();
            final se0 unknownFieldsOutput = new se0();
            final kp output = kp.u(unknownFieldsOutput, 1);
            int done = 0;
            // Bit 0x2 records that items was replaced by a fresh ArrayList during this parse.
            // Later elements reuse that list, and the finally block uses the bit to decide whether
            // to wrap it.
            int mutableBits = 0;
            try {
                while (done == 0) {
                    try {
                        final int tag = input.n();
                        // A tag of 0 ends the loop, and so does an unknown tag for which input.q,
                        // given output, returns false. Other unknown tags leave the loop running.
                        if (tag != 0) {
                            // Tags combine field number and wire type as number << 3 | type: 8 is
                            // field 1 as a varint (1 << 3 | 0), and 18 is field 2 length-delimited
                            // (2 << 3 | 2).
                            if (tag == 8) {
                                this.bitField0 |= 0x1;
                                this.code = input.k();
                                continue;
                            }
                            if (tag == 18) {
                                // The first item swaps the shared immutable empty list for a
                                // mutable one, because adding to Collections.emptyList() would
                                // throw UnsupportedOperationException.
                                if ((mutableBits & 0x2) != 0x2) {
                                    this.items = new ArrayList();
                                    mutableBits |= 2;
                                }
                                this.items.add(input.g(NumberedNodeMessage.parser, extensionRegistry));
                                continue;
                            }
                            if (input.q(tag, output)) {
                                continue;
                            }
                        }
                        done = 1;
                    }
                    catch (p93 e) {
                        e.X = this;
                        throw e;
                    }
                    catch (IOException e) {
                        // IOExceptions are rewrapped as p93 with the same message, so callers see
                        // one exception type that carries this message.
                        final p93 wrapped = new p93(e.getMessage());
                        wrapped.X = this;
                        throw wrapped;
                    }
                }
            }
            finally {
                // Runs whether parsing ends normally or throws. The items list is made read-only
                // only if this parse created it. An IOException from flushing output is ignored,
                // and unknownFields is still assigned.
                if ((mutableBits & 0x2) == 0x2) {
                    this.items = Collections.unmodifiableList((List<?>)this.items);
                }
                try {
                    output.C();
                }
                catch (IOException ignored) {}
                finally {
                    this.unknownFields = unknownFieldsOutput.l();
                }
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int a() {
        final int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: with field 1 unset and no items, the total is 0 plus the unknown fields' size.
        final int hasCode = this.bitField0 & 0x1;
        int total;
        if (hasCode == 0x1) {
            total = kp.e(1, this.code);
        }
        else {
            total = 0;
        }
        for (int j = 0; j < this.items.size(); ++j) {
            total += kp.g(2, (q2) this.items.get(j));
        }
        // The assignment both caches and returns the total, so later calls return at once; nothing
        // here clears the cache.
        return this.memoizedSerializedSize = total + this.unknownFields.size();
    }

    @Override
    public final boolean b() {
        final byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // Field 1 is required. If it is missing, the message is uninitialized whatever the items
        // hold, and any uninitialized item also gives false; either outcome is cached.
        if ((this.bitField0 & 0x1) != 0x1) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); ++i) {
            if (!((NumberedNodeMessage)this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final zj2 c() {
        final TypedMessageBuilder builder = new TypedMessageBuilder(0);
        // Builders start with an empty list in value; e() then merges this message's content into
        // it.
        builder.value = Collections.emptyList();
        return builder;
    }

    @Override
    public final zj2 e() {
        final TypedMessageBuilder builder = new TypedMessageBuilder(0);
        builder.value = Collections.emptyList();
        builder.mergeNumberedList(this);
        return builder;
    }

    @Override
    public final void f(final kp output) {
        // Called so that memoizedSerializedSize is filled before any bytes are written.
        this.a();
        if ((this.bitField0 & 0x1) == 0x1) {
            output.G(1, this.code);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            output.I(2, (q2)this.items.get(i));
        }
        output.L(this.unknownFields);
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The shared default instance has code 0, no items and bitField0 0, so b() reports it as
        // not initialized.
        PARSER = new ParserImpl(5);
        (DEFAULT_INSTANCE = new ItemListMessage()).code = 0;
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }
}
