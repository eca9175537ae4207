/*
 * Bundles many unrelated one-argument functions into one lh2 type. The constructor fixes mode, and
 * b switches on it to choose which cast and action apply to its argument. Most branches act on the
 * argument and return the shared am7.a value, while others read a field from it or wrap it in a
 * new object. The argument must be of the type the chosen branch casts to, or b fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Arrays;
import java.util.Iterator;

public final class ActionMapper implements lh2 {
    /**
     * Chooses the branch of b and never changes, so one instance always performs the same
     * function.
     */
    public final int mode;

    public ActionMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object b(Object object) {
        int mode = this.mode;
        am7 unit = am7.a;
        switch (mode) {
            // Taken for every mode without a case label, such as negatives or values above 28, and
            // the argument must be a Byte. Masking with 0xff turns a byte of -1 into 255, so the
            // output is ff rather than a sign-extended number.
            default: {
                // Formats a byte as two lowercase hex digits.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) object).byteValue() & 0xff)}, 1));
            }
            case 28: {
                return unit;
            }
            case 27: {
                z45 node = (z45) object;
                if (node.t()) {
                    node.X.l0();
                }
                return unit;
            }
            case 26: {
                oz4 state = (oz4) object;
                state.b = true;
                return unit;
            }
            case 25: {
                ((zl6) object).getClass();
                return unit;
            }
            case 24: {
                og5 handle = ((q15) object).W0;
                // W0 may be null, in which case nothing runs and the unit value is still returned;
                // a non-null handle is assumed to be a cm2.
                if (handle != null) {
                    ((cm2) handle).c();
                }
                return unit;
            }
            case 23: {
                q15 node = (q15) object;
                // The sink is read before the try so that the catch can pass it any Throwable from
                // t() or z1.
                ActionNodeErrorSink errorSink = node.x0;
                try {
                    if (node.t()) {
                        node.z1(true);
                    }
                    return unit;
                }
                catch (Throwable throwable) {
                    errorSink.Z(throwable);
                    throw null;
                }
            }
            case 22: {
                m63 callback = ((h15) object).a;
                if (callback != null) {
                    callback.a();
                }
                return unit;
            }
            case 21: {
                az4 root = ((my4) ((wk) object).c()).Y;
                o11 container = (o11) root;
                for (Iterator iterator = ae0.y(container).iterator(); iterator.hasNext();) {
                    az4 child = (az4) iterator.next();
                }
                return null;
            }
            case 20: {
                return ((my4) object).i0;
            }
            case 19: {
                az4 node = (az4) object;
                // Only cz4 nodes carry entries, so any other az4 gives null.
                if (!(node instanceof cz4)) {
                    return null;
                }
                pc7 entries = ((cz4) node).i0;
                return entries.i(entries.Y);
            }
            case 18: {
                return ((az4) object).Z;
            }
            case 17: {
                ((n91) object).getClass();
                return new ty4();
            }
            case 16: {
                return ((az4) object).Y.a;
            }
            // Gives the parent only when its i0.Y equals this node's Y.a; a null parent or a
            // mismatch gives null. Mode 14 runs the same test.
            case 15: {
                az4 node = (az4) object;
                cz4 parent = node.Z;
                return parent != null && parent.i0.Y == node.Y.a ? parent : null;
            }
            case 14: {
                az4 node = (az4) object;
                cz4 parent = node.Z;
                return parent != null && parent.i0.Y == node.Y.a ? parent : null;
            }
            case 13: {
                Context context = (Context) object;
                // Unwraps one level only: the base of a wrapper may itself be a wrapper, and a
                // Context that is not a ContextWrapper gives null.
                if (context instanceof ContextWrapper) return ((ContextWrapper) context).getBaseContext();
                return null;
            }
            case 12: {
                return new s40(lf6.a((n91) object));
            }
            case 11: {
                return new oy4(lf6.a((n91) object));
            }
            case 10: {
                return ((rj6) object).a;
            }
            case 9: {
                wh5 range = (wh5) object;
                return zj3.n("[", range.b, ", ", range.c, ")");
            }
            case 8: {
                zl6 builder = (zl6) object;
                kotlin.reflect.KProperty[] properties = wl6.a;
                builder.a(ul6.y, unit);
                return unit;
            }
            case 7: {
                wl6.p((zl6) object);
                return unit;
            }
            case 6: {
                int flag = is4.b;
                return Boolean.TRUE;
            }
            case 5: {
                yn4 entry = (yn4) object;
                return entry.h != null;
            }
            case 4: {
                return ((vm4) object).a;
            }
            case 3: {
                ((Long) object).getClass();
                return unit;
            }
            // Every guard exits early with the unit value: t() false, no key Z, no u0 map, or no
            // entry for the key. When an entry is found, the key first goes to t0.j if t0 exists,
            // then the entry is passed to K0, and its own b() runs last.
            case 2: {
                un5 node = (un5) object;
                if (!node.t()) return unit;
                ct2 key = node.Z;
                if (key == null) return unit;
                ActionNodeOwner owner = node.Y;
                ww4 entries = owner.u0;
                ActionNodeEntry entry = null;
                if (entries != null) {
                    entry = (ActionNodeEntry) entries.g(key);
                }
                if (entry == null) return unit;
                yn observers = owner.t0;
                if (observers != null) {
                    observers.j(key);
                }
                owner.K0(entry);
                entry.b();
                return unit;
            }
            case 1: {
                un5 node = (un5) object;
                if (!node.t()) return unit;
                ActionNodeOwner owner = node.Y;
                if (owner.r0) {
                    return unit;
                }
                // g() is called before the f() check, even on the path that ignores its result.
                // With f() non-null only M0 runs; otherwise k0 and l0 are cleared, and j0 is
                // either cleared before M0 or set to the callback after t0.
                lh2 callback = node.X.g();
                if (node.X.f() != null) {
                    owner.M0();
                    return unit;
                }
                if (callback == null) {
                    owner.k0 = null;
                    owner.l0 = null;
                    owner.j0 = null;
                    owner.M0();
                } else {
                    owner.k0 = null;
                    owner.l0 = null;
                    owner.t0(node, 9223372034707292159L, 0L);
                    owner.j0 = callback;
                }
                return unit;
            }
            case 0: {
                d74 entry = (d74) object;
                // For a of x and b of 5 the result is x=5.
                return entry.a + "=" + entry.b;
            }
        }
    }
}
