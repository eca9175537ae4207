/*
 * Provides static helpers of several kinds. Compose-style screens cover a labeled text row,
 * dictionary entries and search, direct translation and offline OCR status. Other helpers validate
 * HTTPS URLs and ids, build SHA-256 tags, convert collections to arrays, binary-search sorted
 * arrays and search bytes in a buffered stream. The rest scan a box-structured stream, compute
 * ellipsis offsets in text layouts, apply translation responses to semantics nodes and look up
 * resource or error strings. Each composable opens with composer.Y and a key, builds a dirty mask,
 * then runs its body or composer.R depending on composer.O. It ends by storing a restart lambda on
 * the result of composer.r(). Shared state is limited to static constants built in the static
 * initializer and the mutable globalHolder.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import java.lang.reflect.Array;
import java.net.URI;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public abstract class ComposeUtils2 {
    /**
     * Ten content holders, poolC through poolL, are created once in the static initializer, each
     * wrapping a dispatch lambda with its own index and a fixed integer key; being final, none is
     * replaced afterwards.
     */
    public static final ComposableContent2 poolC;
    public static final ComposableContent2 poolD;
    public static final ComposableContent2 poolE;
    public static final ComposableContent2 poolF;
    public static final ComposableContent2 poolG;
    public static final ComposableContent2 poolH;
    public static final ComposableContent2 poolI;
    public static final ComposableContent2 poolJ;
    public static final ComposableContent2 poolK;
    public static final ComposableContent2 poolL;
    /**
     * Shared zero-length arrays: handing one out for empty input avoids a new allocation, and with
     * no slots nothing can be written into it.
     */
    public static final Continuation[] EMPTY_ITEMS;

    public static HolderState globalHolder;
    public static final int[] EMPTY_INTS;
    public static final long[] EMPTY_LONGS;
    public static final Object[] EMPTY_ARRAY;
    public static final Object[] EMPTY_OBJECT_ARRAY;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;

    public static final tx0 onSurfaceColor = tx0.OnSurface;
    /**
     * Copies the reference held by onSurfaceColor at class load, so both fields name the same tx0
     * constant.
     */
    public static final tx0 defaultContentColor = onSurfaceColor;

    public static final float iconSize = 20.0f;
    public static final tx0 primaryColor = tx0.Primary;
    public static final tx0 onSurfaceVariantColor = tx0.OnSurfaceVariant;

    public static TextResource graphicsLayer(
            TextResource receiver,
            float scaleX,
            float scaleY,
            float alpha,
            float z,
            float shadowElevation,
            long transformOrigin,
            Style shape,
            boolean clip,
            long ambientShadowColor,
            long spotShadowColor,
            int flags
    ) {
        // Each set bit in flags discards the matching argument for its default: 0x1 scaleX, 0x2
        // scaleY, 0x4 alpha, 0x20 z, 0x100 shadowElevation, 0x400 transformOrigin, 0x800 shape,
        // 0x1000 clip, 0x4000 and 0x8000 the two shadow colors. For flags 0x5, scaleX and alpha
        // become 1.0f whatever the caller passed.
        if ((flags & 0x1) != 0) {
            scaleX = 1.0f;
        }
        if ((flags & 0x2) != 0) {
            scaleY = 1.0f;
        }
        if ((flags & 0x4) != 0) {
            alpha = 1.0f;
        }
        if ((flags & 0x100) != 0) {
            shadowElevation = 0.0f;
        }
        if ((flags & 0x20) != 0) {
            z = 0.0f;
        }
        if ((flags & 0x400) != 0) {
            transformOrigin = LayerScope.TransformOriginCenter.CENTER;
        }
        if ((flags & 0x800) != 0) {
            shape = oj0.v0;
        }
        if ((flags & 0x1000) != 0) {
            clip = false;
        }
        if ((flags & 0x4000) != 0) {
            ambientShadowColor = ShadowDefaults.defaultColor;
        }
        if ((flags & 0x8000) != 0) {
            spotShadowColor = ShadowDefaults.defaultColor;
        }
        // Values not exposed as parameters go to LayerElement as literals (the 0.0f entries, 8.0f,
        // 0, 3, null and LayerStrategy.DEFAULT), so every element built here shares them; the
        // result of receiver.then with the new element is returned.
        return receiver.then(new LayerElement(
                scaleX,
                scaleY,
                alpha,
                0.0f,
                0.0f,
                z,
                0.0f,
                0.0f,
                shadowElevation,
                8.0f,
                transformOrigin,
                shape,
                clip,
                ambientShadowColor,
                spotShadowColor,
                0,
                3,
                null,
                LayerStrategy.DEFAULT
        ));
    }

    /**
     * Reads only the 0x1, 0x2, 0x4, 0x20 and 0x800 bits of its own flags, and passes zero shadow
     * elevation, a centered transform origin, no clip and ShadowDefaults.defaultColor for both
     * shadow colors on every call.
     */
    public static TextResource graphicsLayerBasic(
            TextResource receiver,
            float scaleX,
            float scaleY,
            float alpha,
            float z,
            Style shape,
            int flags
    ) {
        long shadowColor;
        // Defaults are resolved here, so the full overload gets a mask with none of its default bits set.
        return graphicsLayer(
                receiver,
                (flags & 0x1) != 0 ? 1.0f : scaleX,
                (flags & 0x2) != 0 ? 1.0f : scaleY,
                (flags & 0x4) != 0 ? 1.0f : alpha,
                (flags & 0x20) != 0 ? 0.0f : z,
                0.0f,
                LayerScope.TransformOriginCenter.CENTER,
                (flags & 0x800) != 0 ? oj0.v0 : shape,
                false,
                shadowColor = ShadowDefaults.defaultColor,
                shadowColor,
                524288
        );
    }


    public static final boolean isValidHttpsUrl(String value) {
        value.getClass();
        boolean isValid;
        // The length window is 1 to 512 characters inclusive; an empty string or one of 513
        // characters is rejected before any character or URI check.
        if (1 <= value.length() && value.length() < 513) {
            // Every character must lie between '!' and '~' inclusive, which rules out spaces,
            // control and non-ASCII characters. It must also not be one for which hy6.Q with the
            // string of backslash, percent, question mark and hash returns true. The first failing
            // character returns false at once.
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                if ('!' <= c && c < 127 && !hy6.Q("\\%?#", c)) {
                    isValid = true;
                } else {
                    return false;
                }
            }
            try {
                URI uri = new URI(value);
                isValid = (!Equality.equalsNullSafe(uri.getScheme(), "https") || !Equality.equalsNullSafe(uri.getRawAuthority(), uri.getHost()) || uri.getRawUserInfo() != null || uri.getPort() != -1 || uri.getHost() == null || !Pattern.compile("(?:[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z]{2,63}").matcher(uri.getHost()).matches() || !Pattern.compile("/[A-Za-z0-9/_.~-]*").matcher(uri.getRawPath()).matches() || kotlin.text.StringsKt.contains(uri.getRawPath(), "//", false)) ? false : true;
                if (isValid) {
                    // "." and ".." path segments are rejected.
                    for (Object segment : (List) TextKt.split(uri.getRawPath(), new char[]{'/'})) {
                        if (Equality.equalsNullSafe(segment, ".") || Equality.equalsNullSafe(segment, "..")) {
                            isValid = false;
                            break;
                        }
                    }
                }
            } catch (Throwable th) {
                isValid = false;
            }
        } else {
            isValid = false;
        }
        if (isValid) {
            return true;
        }
        return false;
    }


    public static final MultiHolder wrapAsFlow(
            SuspendFunction2 source,
            Function1 sharedFlow
    ) {
        // The source is wrapped by the adapter of kind 6 and paired with sharedFlow in a
        // MultiHolder of kind 20; the Kotlin arity check rejects a sharedFlow that is not a
        // one-argument function here rather than at its first call.
        SuspendLambdaAdapter adapter = new SuspendLambdaAdapter(6, source);
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(sharedFlow, 1);

        return new MultiHolder(
                20,
                adapter,
                sharedFlow
        );
    }


    public static String computeSha256Tag(String value) {
        String str;
        byte[] bytes;
        try {
            value.getClass();
            // Hashes the string's bytes in the encoding given by jt0.a and renders each digest
            // byte with "%02x". A negative Byte is formatted after adding 256, so byte -1 gives
            // "ff" and byte 10 gives "0a". The hex text is prefixed with "sha256:".
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            bytes = value.getBytes(jt0.a);
            bytes.getClass();
            byte[] digest = instance.digest(bytes);
            digest.getClass();

            StringBuilder sb = new StringBuilder();
            ((Appendable) sb).append("");
            int b = 0;
            int i = 0;
            while (b < digest.length) {
                byte b2 = digest[b];
                if (++i > 1) {
                    ((Appendable) sb).append("");
                }
                ((Appendable) sb).append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b2)}, 1)));
                b++;
            }
            ((Appendable) sb).append("");
            str = "sha256:" + sb.toString();
        } catch (Throwable th) {
            // Any failure, including a null value or a missing SHA-256 provider, propagates as the
            // original throwable through rethrowUnchecked rather than wrapped.
            throw rethrowUnchecked(th);
        }
        return str;
    }

    public static final CompositionReference rememberOcrState(Composer composer) {
        SlotEntry entry;
        composer.U(206, GroupKeys.reference);
        if (composer.S) {
            ComposeRuntimeChecks.checkInserting(composer.I);
        }
        // The value from composer.D() is reused only when it is a SlotEntry; anything else, null
        // included, leads to a new RememberedEntry around a fresh CompositionReference built from
        // the composer's fields, which is handed to composer.h0.
        Object D = composer.D();
        if (D instanceof SlotEntry) {
            entry = (SlotEntry) D;
        }
        else {
            entry = null;
        }
        if (entry == null) {
            entry = new RememberedEntry(new ReferenceHolder(new CompositionReference(composer, composer.T, composer.q, composer.C, composer.h.observer)), -1);
            composer.h0(entry);
        }

        SlotValue obj = entry.value;
        // The null check fails fast on an entry without a value, and the cast below expects the
        // ReferenceHolder that the creation branch puts there.
        obj.getClass();

        CompositionReference ocrState = ((ReferenceHolder) obj).reference;
        Category category = composer.l();

        // The locals are written from composer.l() on every call, not only when the reference is
        // first created, so a reused reference also receives the current value.
        ocrState.locals.setValue(category);
        composer.p(false);
        return ocrState;
    }

    /** The typed text's check (StateActionHandler kind 12, the promo code typed): it fails only on a null text. */
    public static void checkText(String text) {
        text.getClass();
    }

    public static final void requireValidId(String value) {
        value.getClass();
        // The whole string must be 1 to 128 characters of ASCII letters, digits, underscore or
        // hyphen; "a.b" or an empty string reaches Preconditions.illegalArgument with "Failed
        // requirement.".
        if (Pattern.compile("[A-Za-z0-9_-]{1,128}").matcher(value).matches()) {
            return;
        }
        Preconditions.illegalArgument("Failed requirement.");
    }


    public static final String errorMessageForCode(String code, Composer composer) {
        int stringResId;

        // Each case first matches the hash and then confirms with equals. Only "rate_limited",
        // "offline" and "query_too_long" get their own string ids. Any other code, including one
        // whose hash collides with these, falls back to 2131689822. A null code throws from
        // hashCode.
        switch (code.hashCode()) {
            case -1625724613:
                if (code.equals("rate_limited")) {
                    stringResId = 2131689821;
                }
                else {
                    stringResId = 2131689822;
                }
                break;
            case -1548612125:
                if (code.equals("offline")) {
                    stringResId = 2131689819;
                }
                else {
                    stringResId = 2131689822;
                }
                break;
            case 1283779614:
                if (code.equals("query_too_long")) {
                    stringResId = 2131689820;
                }
                else {
                    stringResId = 2131689822;
                }
                break;
            default:
                stringResId = 2131689822;
                break;
        }

        return CursorColumns.getString(stringResId, composer);
    }


    // Walks the boxes; the first must be an 'ftyp' box with the 'heic' brand.
    public static boolean findMoovAtom(
            n62 input,
            boolean z
    ) {
        int i;
        // Sixteen bytes cover the largest header: 8 bytes of size and type plus an 8-byte extended
        // size.
        cj5 scratch = new cj5(16);

        boolean isFirstAtom = true;

        while (true) {
            scratch.K(8);

            // A header that cannot be fully peeked ends the scan with false, so a truncated stream
            // never reports the target box.
            if (!input.peekFully(scratch.data, 0, 8, true)) {
                return false;
            }

            long atomSize = scratch.C();
            int atomType = scratch.m();

            // A size field of 1 means the real size comes from the next 8 bytes, taken via
            // scratch.G(), and the header is 16 bytes; any other size uses an 8-byte header.
            if (atomSize == 1) {
                if (!input.peekFully(scratch.data, 8, 8, true)) {
                    return false;
                }

                atomSize = scratch.G();
                i = 16;
            }
            else {
                i = 8;
            }

            // A declared size smaller than its own header, including 0, is rejected, since no
            // payload length could be derived from it.
            if (atomSize < i) {
                return false;
            }

            int payloadSize = (int) (atomSize - i);

            // The first box must have type 1718909296 and at least 8 payload bytes, and its first
            // four payload bytes, taken via scratch.m(), must equal 1751476579.
            if (isFirstAtom) {
                if (atomType != 1718909296) {
                    return false;
                }

                if (payloadSize < 8) {
                    return false;
                }

                scratch.K(4);

                // The brand peek passes false as its last argument and its result is not checked,
                // unlike the header peeks above.
                input.peekFully(scratch.data, 0, 4, false);

                int brand = scratch.m();

                if (brand != 1751476579) {
                    return false;
                }

                // With z false the scan stops after the first box. With z true, the rest of that
                // payload is skipped: its length minus the 4 brand bytes already peeked. Scanning
                // then continues; a first box of size 24 has a 16-byte payload, so 12 bytes are
                // skipped.
                if (z) {
                    payloadSize -= 4;

                    input.advancePeekPosition(payloadSize, false);

                    isFirstAtom = false;

                    continue;
                }

                return true;
            }
            else if (atomType == 1836086884) {
                return true;
            }
            else if (payloadSize != 0) {
                input.advancePeekPosition(payloadSize, false);
            }
        }
    }

    public static final int saturatedSubtract(
            int i,
            int i2
    ) {
        int i3;

        // Integer.MAX_VALUE passes through unchanged as a sticky value; any other difference is
        // clamped at zero, so (5, 8) gives 0, (8, 5) gives 3 and (MAX_VALUE, 3) stays MAX_VALUE.
        if (i == Integer.MAX_VALUE) {
            return i;
        }

        int result = i - i2;

        if (result < 0) {
            i3 = 0;
        }
        else {
            i3 = result;
        }

        return i3;
    }


    public static final Object[] toObjectArray(Collection<?> collection) {
        collection.getClass();

        // size() is only the starting capacity: the loop follows the iterator, so a collection
        // yielding more or fewer elements than reported still ends with an array of exactly the
        // yielded length.
        int size = collection.size();
        Object[] emptyElements = EMPTY_OBJECT_ARRAY;

        if (size == 0) {
            return emptyElements;
        }

        Iterator<?> iterator = collection.iterator();

        // A non-zero size with an iterator that is already exhausted also returns the shared empty
        // array.
        if (!iterator.hasNext()) {
            return emptyElements;
        }

        Object[] objectArray = new Object[size];

        int i = 0;

        while (true) {
            int j = i + 1;

            objectArray[i] = iterator.next();

            // The array is full: it is returned as is if the iterator is done, and grown
            // otherwise. With size() 4 but six elements, capacity becomes (4*3+1)>>>1 = 6 after
            // the fourth. The sixth element then fills it exactly.
            if (j >= objectArray.length) {

                if (!iterator.hasNext()) {
                    return objectArray;
                }

                // Grows by half; on overflow falls back to the largest allowed size.
                int newCapacity = j * 3 + 1 >>> 1;

                if (newCapacity <= j) {
                    // When j is already at the largest allowed size, no bigger array can be made
                    // and OutOfMemoryError is thrown.
                    if (j >= 2147483645) {
                        throw new OutOfMemoryError();
                    }

                    newCapacity = 2147483645;
                }

                objectArray = Arrays.copyOf(objectArray, newCapacity);

            } else if (!iterator.hasNext()) {
                objectArray = Arrays.copyOf(objectArray, j);

                return objectArray;
            }

            i = j;
        }
    }

    public static final Object[] toTypedArray(
            Collection<?> collection,
            Object[] array
    ) {
        collection.getClass();
        array.getClass();

        // Follows the Collection.toArray(T[]) contract: the caller's array is filled when large
        // enough, and a null is written just after the last element when a slot is left.
        int size = collection.size();

        // For an empty collection, a non-empty array gets null in slot 0 and is returned; a
        // zero-length array falls through and is returned unchanged at the end.
        if (size == 0) {
            if (array.length > 0) {
                array[0] = (Object) null;
                return array;
            }
        }
        else {
            Iterator<?> iterator = collection.iterator();

            if (!iterator.hasNext()) {
                if (array.length > 0) {
                    array[0] = (Object) null;
                }
            }
            else {
                // A too-small array is replaced by one of length size created by reflection with
                // the same component type, and Arrays.copyOf keeps that type when growing, so the
                // caller's element type survives.
                Object[] objectArray = array.length < size
                        ? (Object[]) Array.newInstance(array.getClass().getComponentType(), size)
                        : array;

                int i = 0;

                while (true) {
                    int j = i + 1;

                    objectArray[i] = iterator.next();

                    if (j >= objectArray.length) {

                        // A full array with the iterator done is returned without a null marker,
                        // since no slot remains.
                        if (!iterator.hasNext()) {
                            return objectArray;
                        }

                        int newCapacity = j * 3 + 1 >>> 1;

                        if (newCapacity <= j) {
                            if (j >= 2147483645) {
                                throw new OutOfMemoryError();
                            }

                            newCapacity = 2147483645;
                        }

                        objectArray = Arrays.copyOf(objectArray, newCapacity);

                    } else if (!iterator.hasNext()) {
                        // Ending early inside the caller's array places the null marker right
                        // after the last element: length 5 with three elements sets array[3] to
                        // null. An array allocated here is instead trimmed to j.
                        if (objectArray == array) {
                            array[j] = (Object) null;
                            return array;
                        }
                        else {
                            return Arrays.copyOf(objectArray, j);
                        }
                    }

                    i = j;
                }
            }
        }

        return array;
    }

    public static ArrayList mapToBundleList(
            Collection collection,
            ValueMapper mapper
    ) {
        // The list is presized to collection.size() and keeps iteration order; every mapped value
        // is cast to Bundle, so a mapper returning another type throws ClassCastException.
        ArrayList bundles = new ArrayList<Object>(collection.size());

        for (Object item : collection) {
            bundles.add((Bundle) mapper.map(item));
        }

        return bundles;
    }

    public static final void showLabeledText(
            String text,
            String value,
            Composer composer,
            int flags
    ) {
        composer.Y(-226082696);

        // composer.f chooses 0x4 over 0x2 for text and 0x20 over 0x10 for value, on top of the
        // caller's flags. With flags 0 and both checks false, dirtyFlags is 0x12 and 0x12 & 0x13
        // equals 0x12, so composer.O gets false as its second argument. A true check for value
        // gives 0x22, masked to 0x02, which makes it true.
        int dirtyFlags = (composer.f(text) ? 0x4 : 0x2) | flags | (composer.f(value) ? 0x20 : 0x10);

        if (composer.O(dirtyFlags & 0x1, (dirtyFlags & 0x13) != 0x12)) {
            LabeledTextRows.row(text, value, null, null, null, null, null, composer, dirtyFlags & 0x7E, 0x7C);
        }
        else {
            composer.R();
        }

        // The restart block is stored whether the body ran or was skipped, provided composer.r()
        // returns non-null; it calls this method again with the same text and value and flags | 1.
        p36 scopeUpdate = composer.r();

        if (scopeUpdate != null) {
            scopeUpdate.d = new TextRestartLambda(flags, 2, text, value);
        }
    }

    public static final void DictionaryEntryItem(
            DictionaryEntry entry,
            Action onClick,
            TextResource modifier,
            Composer composer,
            int changed
    ) {
        TextResource modifier1;

        composer.Y(1890283221);

        // The dirty slots are entry 0x2/0x4, onClick 0x10/0x20 and modifier 0x80/0x100; the 0x93
        // mask compares bit 0 and the low bit of each slot against 0x92.
        int i13 = changed | (composer.h(entry) ? 0x4 : 0x2) | (composer.h(onClick) ? 0x20 : 0x10) | (composer.f(modifier) ? 0x100 : 0x80);

        if (composer.O(i13 & 0x1, (i13 & 0x93) != 0x92)) {
            // An entry with no parts of speech (a basic one) gets the Raised style.
            ButtonVariant variant = entry.partsOfSpeech.isEmpty()
                    ? ButtonVariant.Raised
                    : ButtonVariant.Standard;

            // The fill-width modifier is appended after the caller's modifier and tagged
            // "dictionary_entry_" plus entry.id, so id 42 gives "dictionary_entry_42".
            modifier1 = CameraComposeUtils.withSheetName(modifier.then(SizeModifiers.fillWidth), "dictionary_entry_" + entry.id);
            // i13 >> 3 & 0xE moves onClick's slot bits into the callee's first slot, so 0x20
            // becomes 0x4, and 0x30000 is added; the pill's content is a remembered lambda holding
            // the entry.
            UiComposables.showPill(
                    onClick,
                    modifier1,
                    false,
                    variant,
                    null,
                    Strings.rememberLambda(
                            1228736936,
                            new SlotContentLambda(3, entry),
                            composer
                    ),
                    composer,
                    i13 >> 3 & 0xE | 0x30000
            );
        }
        else {
            composer.R();
        }

        p36 scopeUpdate = composer.r();

        if (scopeUpdate != null) {
            scopeUpdate.d = new EntryRestartLambda(
                    entry,
                    onClick,
                    modifier,
                    changed,
                    14
            );
        }
    }

    public static final void DictionarySearchBar(
            DictionarySearchState text,
            Function1 onQueryChanged,
            Action onSearchSubmit,
            Function1 onSuggestionPicked,
            Action onClear,
            Composer composer,
            int changed
    ) {
        TextResource modifier;

        // The four callbacks are null-checked before anything is composed; text is not checked and
        // reaches the content task as passed.
        onQueryChanged.getClass();
        onSearchSubmit.getClass();
        onSuggestionPicked.getClass();
        onClear.getClass();

        composer.Y(1649972894);

        // Slots: text 0x2/0x4, onQueryChanged 0x10/0x20, onSearchSubmit 0x80/0x100,
        // onSuggestionPicked 0x400/0x800, onClear 0x2000/0x4000.
        int i14 = changed | (composer.f(text) ? 0x4 : 0x2) | (composer.h(onQueryChanged) ? 0x20 : 0x10) | (composer.h(onSearchSubmit) ? 0x100 : 0x80) | (composer.h(onSuggestionPicked) ? 0x800 : 0x400) | (composer.h(onClear) ? 0x4000 : 0x2000);

        if (composer.O(i14 & 0x1, (i14 & 0x2493) != 0x2492)) {
            // The content description string is also used as the test tag, and the sheet name
            // "dictionary_search" is applied on top of that.
            String cd = CursorColumns.getString(2131689856, composer);
            modifier = CameraComposeUtils.withSheetName(TestTags.testTag(SizeModifiers.fillAll, cd), "dictionary_search");
            // The padding values 20, 18, 20, 28 and the spacing of 14 are literals, identical on
            // every call.
            ContentPadding padding = new ContentPadding(
                    20.0f,
                    18.0f,
                    20.0f,
                    28.0f
            );
            SpacedArrangement shape = new SpacedArrangement(
                    14.0f,
                    true,
                    new Check(7)
            );
            // The list content is rebuilt when any slot holds its higher value, such as 0x4 in the
            // 0xE field, or when composer.L() returns the empty token; otherwise the cached
            // ActionTask is reused. Its constructor takes the callbacks as query, suggestion,
            // clear, submit, not in parameter order.
            boolean changed0 = (i14 & 0xE) == 0x4 || (i14 & 0x70) == 0x20 || (i14 & 0x1C00) == 0x800 || (i14 & 0xE000) == 0x4000 || (i14 & 0x380) == 0x100;
            Object nextSlot = composer.L();

            if (changed0 || nextSlot == ComposeConstants.empty) {
                nextSlot = new ActionTask(text, onQueryChanged,
                        onSuggestionPicked, onClear,
                        onSearchSubmit, 6);
                composer.g0(nextSlot);
            }
            ListLayouts.lazyColumn(modifier, null, padding, shape, null, null, false, null, (Function1) nextSlot, composer, 0x6000, 0x1EA);
        }

        else {
            composer.R();
        }

        p36 scopeUpdate = composer.r();

        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableLambda2(text, onQueryChanged,
                    onSearchSubmit, onSuggestionPicked,
                    onClear, changed, 11);
        }
    }

    public static final void DirectTranslationScreen(
            EventHolder eventStream,
            CaptureSession languagePair,
            ThemeColors colorOverrides,
            Action onNavigateBack,
            Composer composer,
            int changed
    ) {
        onNavigateBack.getClass();

        composer.Y(1987563524);

        int i5 = changed;

        // Caller-supplied dirty bits take precedence: composer.h is consulted for a parameter only
        // when both bits of its slot are zero, so changed 0x4 keeps the first slot and skips
        // composer.h(eventStream).
        if ((changed & 0x6) == 0) {
            i5 = changed | (composer.h(eventStream) ? 0x4 : 0x2);
        }

        if ((changed & 0x30) == 0) {
            i5 |= composer.h(languagePair) ? 0x20 : 0x10;
        }

        if ((changed & 0x180) == 0) {
            i5 |= composer.h(colorOverrides) ? 0x100 : 0x80;
        }

        if ((changed & 0xC00) == 0) {
            i5 |= composer.h(onNavigateBack) ? 0x800 : 0x400;
        }

        if (composer.O(i5 & 0x1, (i5 & 0x493) != 0x492)) {
            // composer.V receives a key and eventStream before the first remembered value; the
            // composer.p(false) at the end of this branch pairs with it.
            composer.V(-1211891416, eventStream);

            Router navController = ek0.e0(new zz4[0], composer);
            fn3 currentDest = gn6.a0(composer);

            // The coroutine scope, the two boolean states (both starting false) and the back
            // lambda are built only on the empty token; on later passes the value composer.L()
            // returns is used as is.
            Object scope = composer.L();
            EmptyToken emptyToken = ComposeConstants.empty;
            if (scope == emptyToken) {
                scope = NodeUtils.rememberScope(composer);
                composer.g0(scope);
            }

            Object resultState = scope;

            Object isOnboardingShown = composer.L();

            if (isOnboardingShown == emptyToken) {
                isOnboardingShown = ConstantFlowFactory.stateOf(Boolean.FALSE);
                composer.g0(isOnboardingShown);
            }

            ValueState state = (ModifierHolder) isOnboardingShown;

            Object focusPending = composer.L();

            if (focusPending == emptyToken) {
                focusPending = ConstantFlowFactory.stateOf(Boolean.FALSE);
                composer.g0(focusPending);
            }

            ModifierHolder state2 = (ModifierHolder) focusPending;
            boolean booleanValue1 = (Boolean) state.getValue();

            Object navController2 = composer.L();

            if (navController2 == emptyToken) {
                navController2 = new BackLambda(0);
                composer.g0(navController2);
            }
            // The back handler's first argument is the value of the first boolean state, read on
            // each pass.
            ComposeUtils4.ComposeBackHandler(booleanValue1, (Action) navController2, composer, 48, 0);

            // The four transition lambdas, kinds 3 to 6, each capture currentDest and are rebuilt
            // whenever composer.d(currentDest.ordinal()) is true or the slot holds the empty
            // token.
            boolean changed3 = composer.d(currentDest.ordinal());
            Object o = composer.L();

            if (changed3 || o == emptyToken) {
                o = new LayoutModeLambda(3, currentDest);
                composer.g0(o);
            }

            Function1 function1 = (Function1) o;

            boolean changed4 = composer.d(currentDest.ordinal());
            Object focusLauncher = composer.L();

            if (changed4 || focusLauncher == emptyToken) {
                focusLauncher = new LayoutModeLambda(4, currentDest);
                composer.g0(focusLauncher);
            }

            Function1 function12 = (Function1) focusLauncher;

            boolean changed5 = composer.d(currentDest.ordinal());
            Object launchCamera = composer.L();

            if (changed5 || launchCamera == emptyToken) {
                launchCamera = new LayoutModeLambda(5, currentDest);
                composer.g0(launchCamera);
            }

            Function1 function13 = (Function1) launchCamera;

            boolean changed6 = composer.d(currentDest.ordinal());
            Object launchGallery = composer.L();

            if (changed6 || launchGallery == emptyToken) {
                launchGallery = new LayoutModeLambda(6, currentDest);
                composer.g0(launchGallery);
            }

            Function1 function14 = (Function1) launchGallery;

            // The graph builder is rebuilt when any captured object tests true through composer.h
            // or onNavigateBack's slot holds 0x800; it captures the scope, both boolean states and
            // the color overrides.
            boolean sessionChecked = composer.h(eventStream) | composer.h(languagePair) | composer.h(navController) | (i5 & 0x1C00) == 0x800 | composer.h(resultState) | composer.h(colorOverrides);
            Object launchSession = composer.L();

            if (sessionChecked || launchSession == emptyToken) {
                launchSession = new UiActionLambda(eventStream, languagePair, navController, onNavigateBack,
                        (CoroutineScope) resultState, state,
                        state2, colorOverrides, 6);
                composer.g0(launchSession);
            }

            Logger2.navHost(navController, "direct", null, null, function1, function12, function13, function14,
                    (Function1) launchSession, composer, 48, 540);

            // The dialog is composed only while the second state holds true. Each branch calls
            // composer.X with its own key and then composer.p(false), so both make the same pair
            // of calls.
            if ((Boolean) state2.getValue()) {
                composer.X(-1211781213);

                Object requestFocus = composer.L();

                if (requestFocus == emptyToken) {
                    requestFocus = new DismissLambda(state2, 25);
                    composer.g0(requestFocus);
                }
                ComposeUtils4.ComposeDialogLayout((Action) requestFocus, Strings.rememberLambda(1696420100, new ContentLambda(state2, 3),
                        composer), null, null, null, UiComposables.defaultShape, null, 0L, 0L, 0L, 0L, null, composer, 1572918, 16316);
                composer.p(false);
            }

            else {
                composer.X(1089763870);
                composer.p(false);
            }

            composer.p(false);
        }

        else {
            composer.R();
        }

        p36 scopeUpdate = composer.r();

        if (scopeUpdate != null) {
            scopeUpdate.d = new ScreenRestartLambda(changed, 10,
                    onNavigateBack, eventStream,
                    languagePair, colorOverrides);
        }
    }

    public static final void launchOnceAndMark(
            EventHolder eventStream,
            CoroutineScope launchedRef,
            ModifierHolder isLoading,
            ModifierHolder resultState,
            Router context,
            String type
    ) {
        OcrHandle view = eventStream.image;

        // isLoading is the guard: while it holds true the call returns at once, and the same
        // holder, with resultState, is passed into the CoroutineStateMachine.
        Boolean booleanValue1 = (Boolean) isLoading.getValue();

        if (booleanValue1) {
            return;
        }

        // Both holders are updated before the launch, so a call arriving meanwhile already sees
        // isLoading true and resultState false.
        isLoading.setValue(true);

        resultState.setValue(false);

        ComposeUtils3.launchAsyncStateWithDefaults(launchedRef, null, null, new CoroutineStateMachine(type, view, context, resultState, isLoading, null), 3);
    }

    public static final void invokeIfIdle(
            Router prefs,
            Action onSuccess,
            ModifierHolder isLoading
    ) {
        // onSuccess runs only when isLoading is false and prefs.isNavigating() is false; either
        // one alone suppresses it.
        Boolean booleanValue1 = (Boolean) isLoading.getValue();

        if (booleanValue1) {
            return;
        }

        if (prefs.isNavigating()) {
            return;
        }

        onSuccess.invoke();
    }

    public static final void OfflineOcrStatus(
            CacheEntry engine,
            OcrHandle imageData,
            CaptureSession ocrHandler,
            ThemeColors pageTitle,
            Action onRetry,
            RetakeContent retakeOverlay,
            ComposableFunction notice,
            Composer composer,
            int changed,
            int changed1
    ) {
        engine.getClass();
        onRetry.getClass();

        composer.Y(1952680449);

        // Slots: engine 0x2/0x4, imageData 0x10/0x20, ocrHandler 0x80/0x100, pageTitle
        // 0x400/0x800, onRetry 0x2000/0x4000; retakeOverlay and notice follow below.
        int i8 = changed | (composer.h(engine) ? 0x4 : 0x2) | (composer.h(imageData) ? 0x20 : 0x10) | (composer.h(ocrHandler) ? 0x100 : 0x80) | (composer.h(pageTitle) ? 0x800 : 0x400) | (composer.h(onRetry) ? 0x4000 : 0x2000);

        // Bits 0x20 and 0x40 of changed1 mark retakeOverlay and notice as defaulted. Their slots
        // are set to 0x30000 and 0x180000 without a composer check, and both values are replaced
        // by null once the body runs.
        if ((changed1 & 0x20) != 0) {
            i8 |= 0x30000;
        }
        else if ((changed & 0x30000) == 0) {
            i8 |= composer.h(retakeOverlay) ? 0x20000 : 0x10000;
        }

        if ((changed1 & 0x40) != 0) {
            i8 |= 0x180000;
        }
        else if ((changed & 0x180000) == 0) {
            i8 |= composer.h(notice) ? 0x100000 : 0x80000;
        }

        if (composer.O(i8 & 0x1, (i8 & 0x92493) != 0x92492)) {
            if ((changed1 & 0x20) != 0) {
                retakeOverlay = null;
            }

            if ((changed1 & 0x40) != 0) {
                notice = null;
            }

            // The three remembered values are keyed on composer.f(imageData): isSyncReady starts
            // true only when imageData is null, isFailed starts false and the counter starts at 0.
            boolean changed19 = composer.f(imageData);
            Object isSyncReadyHolder = composer.L();

            if (changed19 || isSyncReadyHolder == ComposeConstants.empty) {
                isSyncReadyHolder = ConstantFlowFactory.stateOf(imageData == null);
                composer.g0(isSyncReadyHolder);
            }

            ModifierHolder isSyncReady = (ModifierHolder) isSyncReadyHolder;

            boolean changed20 = composer.f(imageData);
            Object isFailedHolder = composer.L();

            if (changed20 || isFailedHolder == ComposeConstants.empty) {
                isFailedHolder = ConstantFlowFactory.stateOf(Boolean.FALSE);
                composer.g0(isFailedHolder);
            }

            ModifierHolder isFailed = (ModifierHolder) isFailedHolder;

            boolean changed21 = composer.f(imageData);
            Object syncHolder = composer.L();

            if (changed21 || syncHolder == ComposeConstants.empty) {
                syncHolder = new Counter(0);
                composer.g0(syncHolder);
            }

            Counter syncState = (Counter) syncHolder;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.j(LifecycleLocals.localOwner);
            // The counter's current value joins imageData as the keys of NodeUtils.launchEffect,
            // and the RetryLambda built on the same counter below is the failure card's action.
            Integer imageRes = syncState.get();

            boolean changed22 = composer.h(imageData) | composer.f(isFailed) | composer.f(isSyncReady);
            Object o = composer.L();

            if (changed22 || o == ComposeConstants.empty) {
                o = new MultiCaseCoroutine(imageData, isFailed, isSyncReady, null, 16);
                composer.g0(o);
            }
            NodeUtils.launchEffect(imageData, imageRes, (SuspendFunction2) o, composer);

            boolean changed23 = composer.h(imageData) | composer.h(lifecycleOwner);
            Object lifecycleObserver = composer.L();

            if (changed23 || lifecycleObserver == ComposeConstants.empty) {
                lifecycleObserver = new MultiActionContinuation(28, lifecycleOwner, imageData);
                composer.g0(lifecycleObserver);
            }
            // The lifecycle observer captures lifecycleOwner and imageData and is rebuilt when
            // composer.h reports either of them.
            NodeUtils.disposableEffect(imageData, lifecycleOwner, (Function1) lifecycleObserver, composer);

            Boolean isSyncReadyValue = (Boolean) isSyncReady.getValue();
            String label;

            // When isSyncReady holds true, OfflineOcrScreen is composed with imageData.label, or
            // null without imageData; the shifts move this method's slot bits into the callee's
            // positions.
            if (isSyncReadyValue) {
                composer.X(1267556472);

                if (imageData != null) {
                    label = (String) imageData.label;
                }
                else {
                    label = null;
                }
                AppUtils.OfflineOcrScreen(engine,
                        onRetry, null, null, ocrHandler, pageTitle, label, retakeOverlay,
                        notice, composer, i8 & 0xE | 0x8 | i8 >> 9 & 0x70 | i8 << 6 & 0xE000 | i8 << 6 & 0x70000 | i8 << 6 & 0x1C00000 | i8 << 6 & 0xE000000);
                composer.p(false);
            }
            else {
                composer.X(1267898340);

                ComposeUtils4.ComposeBackHandler(false, onRetry, composer, i8 >> 9 & 0x70, 1);
                TextResource offlineOcrRestoring = CameraComposeUtils.withSheetName(RecordMapper.pad(SizeModifiers.fillAll, 20.0f), "offline_ocr_restoring");
                ColumnPolicy weight = ColumnPolicies.columnPolicy(new SpacedArrangement(16.0f, false, new Check(9)), WindowUtils.CENTER_HORIZONTALLY, composer, 0x36);
                // The column node is emitted by hand: its composite key hash is Long.hashCode of
                // composer.T. The Updater.set calls run in this order: measure policy, locals, key
                // hash, modifier.
                int stateValue2 = Long.hashCode(composer.T);
                Category coroutineStateMachine = composer.l();
                TextResource materialTheme = Logger2.materializeModifier(composer, offlineOcrRestoring);
                NodeCompanionHolder.COMPANION.getClass();
                composer.a0();

                if (composer.S) {
                    composer.k(rp3.V0);
                }
                else {
                    composer.j0();
                }
                Updater.set(NodeSetters.setMeasurePolicy, composer, weight);
                Updater.set(NodeSetters.setLocals, composer, coroutineStateMachine);
                Integer num = stateValue2;
                Updater.set(NodeSetters.setCompositeKeyHash, composer, num);
                Updater.updateCompositeKeyHash(composer);
                Updater.set(NodeSetters.setModifier, composer, materialTheme);
                // The status text id is 2131690869 while isFailed holds true and 2131690871
                // otherwise; the retry card is added only in the failed case.
                TextComposables.text(CursorColumns.getString(((Boolean) isFailed.getValue()).booleanValue() ? 2131690869 : 2131690871, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                if ((Boolean) isFailed.getValue()) {
                    composer.X(-164083908);

                    boolean changed24 = composer.f(syncState);
                    Object dismissMenu = composer.L();

                    if (changed24 || dismissMenu == ComposeConstants.empty) {
                        dismissMenu = new RetryLambda(syncState, 4);
                        composer.g0(dismissMenu);
                    }

                    UiComposables.showCard((Action) dismissMenu,
                            null, false, null, null, null, null, null, null, MediaUtils.primaryButtonContent, composer, 0x30000000, 0x1FE);
                }

                else {
                    composer.X(-791552165);
                }
                composer.p(false);

                UiComposables.showTextCard(onRetry,
                        null, false, null, null, null, MediaUtils.secondaryButtonContent, composer, i8 >> 12 & 0xE | 0x30000000, 0x1FE);
                // composer.p(true) follows the node's content, and composer.p(false) then pairs
                // with the composer.X call that opened this branch.
                composer.p(true);

                composer.p(false);
            }
        }
        else {
            composer.R();
        }
        p36 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new OcrRestartLambda(engine, imageData, ocrHandler, pageTitle,
                    onRetry, retakeOverlay, notice, changed, changed1, 2);
        }
    }

    public static final View requireInteropView(Element receiver) {
        // The view comes from the interop host of the node returned by
        // NodeUtils.requireLayoutNode; a missing host and a null view both lead to
        // Preconditions.illegalState, followed by a null return.
        InteropHost interopDelegate = NodeUtils.requireLayoutNode(receiver.X).interopHost;
        View interopView;
        if (interopDelegate != null) {
            interopView = interopDelegate.getInteropView();
        }
        else {
            interopView = null;
        }
        if (interopView != null) {
            return interopView;
        }
        Preconditions.illegalState("Could not fetch interop view");
        return null;
    }


    /**
     * The only abstract member; every other method, field and nested class here is static.
     */
    public abstract String getTitle();

    public static final int binarySearchInts(
            int i,
            int i2,
            int[] iArr
    ) {
        iArr.getClass();

        // Searches indices 0 to i-1, which must be sorted ascending, and returns a matching index
        // or -(insertion point + 1). For {1, 3, 5}, i 3 and key 4: mid 1 holds 3, so low becomes
        // 2. Mid 2 holds 5, so high becomes 1, and -3 is returned.
        int low = 0;
        int high = i - 1;

        while (low <= high) {
            // The unsigned shift gives the right midpoint even when low + high overflows int.
            int mid = low + high >>> 1;
            int intValue = iArr[mid];

            if (intValue < i2) {
                low = mid + 1;
            }
            else if (intValue > i2) {
                high = mid - 1;
            }
            else {
                return mid;
            }
        }

        return -(low + 1);
    }

    public static final int binarySearchLongs(
            long[] jArr,
            int i,
            long i2
    ) {
        jArr.getClass();

        // Same search over the first i longs, with i 0 returning -1; here the array comes first
        // and the key last, unlike binarySearchInts.
        int low = 0;
        int high = i - 1;

        while (low <= high) {
            int mid = low + high >>> 1;
            long longValue = jArr[mid];

            if (longValue < i2) {
                low = mid + 1;
            }
            else if (longValue > i2) {
                high = mid - 1;
            }
            else {
                return mid;
            }
        }

        return -(low + 1);
    }

    public static final void checkInfiniteConstraints(
            long i,
            Orientation scrollAxis
    ) {
        // Only the scrolled axis is checked. A vertical scroller fails when x51.g of the
        // constraints is Integer.MAX_VALUE; any other orientation fails when x51.h is.
        if (scrollAxis == Orientation.Vertical) {
            if (x51.g(i) == Integer.MAX_VALUE) {
                Preconditions.illegalState(
                        "Vertically scrollable component was measured with an infinity " +
                                "maximum height constraints, which is disallowed. One of the common reasons " +
                                "is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). " +
                                "If you want to add a header before the list of items please add a header as a " +
                                "separate item() before the main items() inside the LazyColumn scope. " +
                                "There could be other reasons for this to happen: your ComposeView " +
                                "was added into a LinearLayout with some weight, you applied " +
                                "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                                "Please try to remove the source of infinite constraints in the hierarchy " +
                                "above the scrolling container."
                );
                return;
            }
            return;
        }

        if (x51.h(i) == Integer.MAX_VALUE) {
            Preconditions.illegalState(
                    "Horizontally scrollable component was measured with an infinity " +
                            "maximum width constraints, which is disallowed. One of the common reasons " +
                            "is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). " +
                            "If you want to add a header before the list of items please add a header " +
                            "as a separate item() before the main items() inside the LazyRow scope. " +
                            "There could be other reasons for this to happen: your ComposeView " +
                            "was added into a LinearLayout with some weight, you applied " +
                            "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                            "Please try to remove the source of infinite constraints in the hierarchy " +
                            "above the scrolling container."
            );
        }
    }

    public static final long findBytesInSource(
            ValueStream valueStream,
            okio.ByteString pattern,
            int offset,
            long value
    ) {
        Buffer2 buffer;

        buffer = valueStream.buffer;
        pattern.getClass();

        long remainingSize1 = pattern.size();
        long byteCount = offset;

        // offset is the number of pattern bytes to match and is checked against pattern.size()
        // before any read; a closed stream then stops the search through
        // Preconditions.illegalState.
        AppUtils.checkOffsetAndCount(remainingSize1, 0L, byteCount);
        if (valueStream.closed) {
            Preconditions.illegalState("closed");
            return 0L;
        }
        // offset2 is where the next indexOf call starts; it only moves forward.
        long offset2 = 0L;

        while (true) {
            long duration = ByteSearch.indexOf(buffer, pattern, offset2, value, offset);

            if (duration != -1L) {
                return duration;
            }

            long lastBufferSize = buffer.getSize();
            // nextFromIndex is the first start position whose match would run past the buffered
            // bytes: buffer size 10 and byteCount 4 give 7, so starts 0 to 6 have already been
            // searched.
            long nextFromIndex = lastBufferSize - byteCount + 1L;
            if (nextFromIndex >= value) {
                return -1L;
            }

            // Once the buffer reaches value, reading more only helps if some buffer suffix begins
            // the pattern. loopSize starts at byteCount - 1 (fewer on a short buffer) and shrinks
            // to segmentSize. With size 12, value 12, byteCount 4 and offset2 0, segmentSize is 1
            // and loopSize 3, so suffixes of 3, 2 and 1 bytes are tried.
            if (lastBufferSize >= value) {
                int segmentSize = (int) Math.max(1L, lastBufferSize - value + 1L);
                int loopSize = (int) Math.min(byteCount, buffer.getSize() - offset2 + 1L) - 1;

                if (segmentSize > loopSize) {
                    return -1L;
                }

                // Checks whether a prefix of the pattern ends the buffer; if none does, no match can follow.
                for (; !buffer.rangeEquals(buffer.getSize() - loopSize, pattern, loopSize); loopSize--) {
                    if (loopSize == segmentSize) {
                        return -1L;
                    }
                }
            }

            // Up to 8192 more bytes are pulled from the source per round; end of input ends the
            // search with -1.
            if (buffer.readFrom(valueStream.source, 8192L) == -1L) {
                break;
            }

            offset2 = Math.max(offset2, nextFromIndex);
        }
        return -1L;
    }

    public static final boolean rectContainsPoint(
            RectF2 rectF,
            float x,
            float y
    ) {
        // All four edges are inclusive, so a point on the border counts; a NaN coordinate fails
        // every comparison and returns false.
        float left = rectF.left;

        if (x <= rectF.right && left <= x) {
            float top = rectF.top;

            if (y <= rectF.bottom && top <= y) {
                return true;
            }
        }

        return false;
    }


    public static final UrlSource newUrlSource(
            String primaryUrl,
            String fallbackUrl,
            SourceSettings settings
    ) {
        primaryUrl.getClass();
        // The list holds the primary URL first and the fallback second only when it is non-null,
        // so it has one or two entries.
        ArrayList urls = kotlin.collections.CollectionsKt.arrayListOf(new String[]{primaryUrl});

        if (fallbackUrl != null) {
            urls.add(fallbackUrl);
        }

        return new UrlSource(urls, settings);
    }

    public static void applyTranslationResponses(TranslationHost root, LongSparseArray responses) {
        // Each response's text is passed to the textAction of the semantics node whose id is the
        // key narrowed to int. A null at any step skips that key without error: response, text
        // value, text, entry, node, action or callback.
        int size = responses.size();
        for (int i = 0; i < size; i++) {
            long keyAt = responses.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) responses.get(keyAt);
            if (viewTranslationResponse != null) {
                TranslationResponseValue translationResponseValue = TranslationCompat.textValue(viewTranslationResponse);
                if (translationResponseValue != null) {
                    CharSequence value = translationResponseValue.getText();
                    if (value != null) {
                        SemanticsEntry entry = (SemanticsEntry) root.semanticsMap().get((int) keyAt);
                        if (entry != null) {
                            SemanticsNode a = entry.node;
                            if (a != null) {
                                SchemaBuilder layoutConfig = a.d;
                                StoreKey semanticsPropertyKey = SemanticsKeys.textAction;
                                Object value2 = layoutConfig.properties.get(semanticsPropertyKey.name);

                                if (value2 == null) {
                                    value2 = null;
                                }

                                AccessibilityAction action = (AccessibilityAction) value2;
                                if (action != null) {
                                    Function1 callback = (Function1) action.action;
                                    if (callback != null) {
                                        // Only the plain string form of the translated text is
                                        // passed, via toString.
                                        Boolean value3 = (Boolean) callback.invoke(new AnnotatedText(value.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    public static final UrlSource makeUrlSourceFromPair(
            DelegatingSession base,
            DelegatingSession fallback
    ) {
        String fallbackUrl;
        if (fallback != null) {
            fallbackUrl = fallback.urlProvider.url();
        } else {
            fallbackUrl = null;
        }
        // base.settings must be a SettingsHolder, or the cast throws ClassCastException; the
        // fallback's URL is fetched only when fallback is non-null.
        SourceSettings settings = ((SettingsHolder) base.settings).settings;
        String primaryUrl = base.urlProvider.url();
        return newUrlSource(primaryUrl, fallbackUrl, settings);
    }

    public static TrackSet buildBundleList(
            ValueMapper mapper,
            List bundles
    ) {
        // Bundles are mapped by index in list order; a null element fails at getClass before the
        // mapper sees it.
        MediaItemUtil.Builder builder = MediaItemUtil.builder();
        for (int j = 0; j < bundles.size(); j++) {
            Bundle bundle = (Bundle) bundles.get(j);
            bundle.getClass();
            builder.add(mapper.map(bundle));
        }
        return builder.build();
    }

    public static String resourceNameOrId(AppPlatformHelper appPlatformHelper, int i) {
        appPlatformHelper.getClass();
        // Ids up to 16777215 (0xFFFFFF), negatives included, return their decimal text without a
        // resource lookup, so 42 gives "42". Larger ids are looked up by name, and
        // Resources.NotFoundException falls back to the decimal text.
        if (i <= 16777215) {
            return String.valueOf(i);
        }
        try {
            Context appContext = appPlatformHelper.context;
            appContext.getClass();
            Resources resources = appContext.getResources();
            String resourceName = resources.getResourceName(i);
            resourceName.getClass();
            return resourceName;
        } catch (Resources.NotFoundException e) {
            return String.valueOf(i);
        }
    }

    public static final float ellipsisStartOffset(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        ThreadLocal threadLocal = LayoutHelpers.threadLocal;
        int i2;

        // Only an ellipsized line with paragraph direction 1 and a negative left edge gets a
        // non-zero offset; all other lines return 0.
        if (layout.getEllipsisCount(i) <= 0 || layout.getParagraphDirection(i) != 1 || lineLeft >= 0.0f) {
            return 0.0f;
        }
        // Width from the line's left edge to the ellipsis position, plus the measured width of the
        // ellipsis character.
        float getWindowPositionX = layout.getPrimaryHorizontal(layout.getLineStart(i) + layout.getEllipsisStart(i)) - lineLeft;
        getWindowPositionX += paint.measureText("\u2026");
        if (layout.getParagraphAlignment(i) == null) {
            i2 = -1;
        } else {
            i2 = AlignmentSwitchMap.$SwitchMap$android$text$Layout$Alignment[layout.getParagraphAlignment(i).ordinal()];
        }
        // Alignment case 1 halves the free space; other cases use all of it. Example: lineLeft
        // -30, width 200, ellipsis at x 130 and glyph width 10 give 160 + 10 = 170. The result is
        // 30 + 30 = 60, or 30 + 15 = 45 for case 1.
        if (i2 != 1) {
            return Math.abs(lineLeft) + (layout.getWidth() - getWindowPositionX);
        }
        return Math.abs(lineLeft) + ((layout.getWidth() - getWindowPositionX) / 2.0f);
    }


    public static final float ellipsisEndOffset(Layout layout, int line, Paint tempRect) {
        int WR_PRIMARY_TO_BOTTOM;
        ThreadLocal threadLocal = LayoutHelpers.threadLocal;
        if (layout.getEllipsisCount(line) <= 0) {
            return 0.0f;
        }
        // Mirrors ellipsisStartOffset: only an ellipsized line with direction -1 whose right edge
        // lies beyond the layout width qualifies.
        if (layout.getParagraphDirection(line) != -1 || layout.getWidth() >= layout.getLineRight(line)) {
            return 0.0f;
        }
        float widthF = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line));
        float ellipsisWidth = (layout.getLineRight(line) - widthF) + tempRect.measureText("\u2026");
        if (layout.getParagraphAlignment(line) == null) {
            WR_PRIMARY_TO_BOTTOM = -1;
        }
        else {
            WR_PRIMARY_TO_BOTTOM = AlignmentSwitchMap.$SwitchMap$android$text$Layout$Alignment[layout.getParagraphAlignment(line).ordinal()];
        }
        // Example: width 200, lineRight 230, ellipsis at x 80 and glyph width 10 give
        // ellipsisWidth 150 + 10 = 160. The result is -30 - 40 = -70, or -30 - 20 = -50 for
        // alignment case 1.
        if (WR_PRIMARY_TO_BOTTOM != 1) {
            return (layout.getWidth() - layout.getLineRight(line)) - (layout.getWidth() - ellipsisWidth);
        }
        return (layout.getWidth() - layout.getLineRight(line)) - ((layout.getWidth() - ellipsisWidth) / 2.0f);
    }

    public static String errorMessageFor(Context ctx, int errorCode) {
        // A null context yields an empty string instead of an exception.
        if (ctx == null) {
            return "";
        }
        String errorString;
        // Codes 7 and 9 share one string; 1, 10, 11 and 12 each have their own; any other code is
        // logged under the tag "BiometricUtils" and gets 2131689800.
        if (errorCode != 1) {
            if (errorCode != 7) {
                if (errorCode == 9) {
                    errorString = ctx.getString(2131689894);
                } else if (errorCode == 10) {
                    errorString = ctx.getString(2131689896);
                } else if (errorCode == 11) {
                    errorString = ctx.getString(2131689895);
                } else if (errorCode == 12) {
                    errorString = ctx.getString(2131689893);
                } else {
                    Log.e("BiometricUtils", "Unknown error code: " + errorCode);
                    errorString = ctx.getString(2131689800);
                }
            } else {
                errorString = ctx.getString(2131689894);
            }
        } else {
            errorString = ctx.getString(2131689892);
        }
        return errorString;
    }

    public static final Object extractPayload(IntrinsicMeasureScope scope) {
        // Returns the data of a MetadataNode obtained from scope.F(); any other value, null
        // included, yields null.
        Object l = scope.F();
        MetadataNode metadataNode;
        if (l instanceof MetadataNode) {
            metadataNode = (MetadataNode) l;
        } else {
            metadataNode = null;
        }
        if (metadataNode != null) {
            return metadataNode.data;
        } else {
            return null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets callers write throw rethrowUnchecked(th), so the compiler sees a
        // throw while the original throwable propagates unwrapped.
        throw (T) thrown;
    }

    static {
        // Each holder pairs a dispatch lambda index with a fixed key and false:
        // ScreenDispatchLambda uses 5 to 9 and ContentDispatchLambda 12 to 16.
        ScreenDispatchLambda source1 = new ScreenDispatchLambda(5);
        ComposableContent2 c = new ComposableContent2(source1, false, 1989718732);
        poolC = c;

        ScreenDispatchLambda source2 = new ScreenDispatchLambda(6);
        ComposableContent2 d = new ComposableContent2(source2, false, -1958759023);
        poolD = d;

        ScreenDispatchLambda source3 = new ScreenDispatchLambda(7);
        ComposableContent2 e = new ComposableContent2(source3, false, -2047042936);
        poolE = e;

        ScreenDispatchLambda source4 = new ScreenDispatchLambda(8);
        ComposableContent2 f = new ComposableContent2(source4, false, 911962042);
        poolF = f;

        ScreenDispatchLambda source5 = new ScreenDispatchLambda(9);
        ComposableContent2 g = new ComposableContent2(source5, false, 1506571585);
        poolG = g;

        ContentDispatchLambda source6 = new ContentDispatchLambda(12);
        ComposableContent2 h = new ComposableContent2(source6, false, -1296529232);
        poolH = h;

        ContentDispatchLambda source7 = new ContentDispatchLambda(13);
        ComposableContent2 i = new ComposableContent2(source7, false, 780288161);
        poolI = i;

        ContentDispatchLambda source8 = new ContentDispatchLambda(14);
        ComposableContent2 j = new ComposableContent2(source8, false, 949431936);
        poolJ = j;

        ContentDispatchLambda source9 = new ContentDispatchLambda(15);
        ComposableContent2 k = new ComposableContent2(source9, false, 1118575711);
        poolK = k;

        ContentDispatchLambda source10 = new ContentDispatchLambda(16);
        ComposableContent2 l = new ComposableContent2(source10, false, -321307895);
        poolL = l;

        Continuation[] emptyElements = new Continuation[0];
        EMPTY_ITEMS = emptyElements;

        int[] emptyArray = new int[0];
        EMPTY_INTS = emptyArray;

        long[] emptyArray2 = new long[0];
        EMPTY_LONGS = emptyArray2;

        Object[] emptyArray3 = new Object[0];
        EMPTY_ARRAY = emptyArray3;

        // EMPTY_ARRAY and EMPTY_OBJECT_ARRAY are separate instances of the same shape;
        // toObjectArray hands out EMPTY_OBJECT_ARRAY.
        Object[] emptyElements2 = new Object[0];
        EMPTY_OBJECT_ARRAY = emptyElements2;

        EMPTY_STACK_TRACE = new StackTraceElement[0];
    }

    /** showLabeledText's restart block (kind 2): it runs again with its arguments and the caller's flags, bit 0 forced. */
    static final class TextRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final int flags;
        final int kind;
        final String text;
        final String value;

        TextRestartLambda(int flags, int kind, String text, String value) {
            this.flags = flags;
            this.kind = kind;
            this.text = text;
            this.value = value;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            // Forces bit 0 of the stored caller flags; the incoming second argument is not
            // consulted.
            showLabeledText(text, value, (Composer) composer, flags | 1);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** DictionaryEntryItem's restart block (kind 14). */
    static final class EntryRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final DictionaryEntry entry;
        final Action onClick;
        final TextResource modifier;
        final int changed;
        final int kind;

        EntryRestartLambda(DictionaryEntry entry, Action onClick, TextResource modifier, int changed, int kind) {
            this.entry = entry;
            this.onClick = onClick;
            this.modifier = modifier;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            // Reruns with the captured arguments and changed | 1; the second invoke argument is
            // ignored.
            DictionaryEntryItem(entry, onClick, modifier, (Composer) composer, changed | 1);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** DirectTranslationScreen's restart block (kind 10). */
    static final class ScreenRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final int changed;
        final int kind;
        final Action onNavigateBack;
        final EventHolder eventStream;
        final CaptureSession languagePair;
        final ThemeColors colorOverrides;

        ScreenRestartLambda(int changed, int kind, Action onNavigateBack, EventHolder eventStream, CaptureSession languagePair,
                ThemeColors colorOverrides) {
            this.changed = changed;
            this.kind = kind;
            this.onNavigateBack = onNavigateBack;
            this.eventStream = eventStream;
            this.languagePair = languagePair;
            this.colorOverrides = colorOverrides;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            // The stored flags are the caller's original changed value, not the computed dirty
            // mask, so the rerun recomputes every slot.
            DirectTranslationScreen(eventStream, languagePair, colorOverrides, onNavigateBack, (Composer) composer, changed | 1);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** OfflineOcrStatus's restart block (kind 2): it runs again with its arguments, bit 0 of changed forced. */
    static final class OcrRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final CacheEntry engine;
        final OcrHandle imageData;
        final CaptureSession ocrHandler;
        final ThemeColors pageTitle;
        final Action onRetry;
        final RetakeContent retakeOverlay;
        final ComposableFunction notice;
        final int changed;
        final int changed1;
        final int kind;

        OcrRestartLambda(CacheEntry engine, OcrHandle imageData, CaptureSession ocrHandler, ThemeColors pageTitle, Action onRetry,
                RetakeContent retakeOverlay, ComposableFunction notice, int changed, int changed1, int kind) {
            this.engine = engine;
            this.imageData = imageData;
            this.ocrHandler = ocrHandler;
            this.pageTitle = pageTitle;
            this.onRetry = onRetry;
            this.retakeOverlay = retakeOverlay;
            this.notice = notice;
            this.changed = changed;
            this.changed1 = changed1;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            // changed1 is passed unchanged, so a parameter marked as defaulted on the first call
            // stays defaulted on the rerun.
            OfflineOcrStatus(engine, imageData, ocrHandler, pageTitle, onRetry, retakeOverlay, notice, (Composer) composer, changed | 1,
                    changed1);
            return kotlin.Unit.INSTANCE;
        }
    }
}
