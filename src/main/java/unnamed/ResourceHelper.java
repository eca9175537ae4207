/*
 * Gathers unrelated static helpers and a small multi-interface implementation: size and sum limit
 * checks, image dimension reading from PNG and JPEG headers, protocol name encoding, camera stream
 * config selection, typeface creation, string-to-enum parsing and enhancement of type trees from
 * per-position qualifiers. The two type-enhancement methods call each other recursively, walking a
 * type and its arguments in preorder while an index into a QualifierLookup advances by the number
 * of positions each subtree consumes. Failing input goes through Check, Failures, CollectionUtils
 * or Logger helpers, each followed by a null return. Instances carry only a type code, which only
 * toString reads; the interface methods delegate to the static helpers, build new objects, return
 * fixed results or do nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Size;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ResourceHelper implements FontFactory, OpenHelperFactory, ValueMapper, SurfaceHost, Source2, CandidateFilter {

    /**
     * Selects the toString output: 11 gives a fixed metadata string, any other value the default
     * Object form.
     */
    public final int type;

    /**
     * True only when both values are non-negative, a is at most 536870912 and a + b neither
     * overflows nor passes 536870912; for example 536870900 + 12 gives true and 536870900 + 13
     * gives false.
     */
    public static boolean isSumWithinLimit(long a, long b) {
        if (a >= 0 && b >= 0 && a <= 536870912L) {
            Long sum = null;
            try {
                // On overflow addExact throws, sum stays null and the method returns false instead
                // of comparing a wrapped value.
                sum = Math.addExact(a, b);
            } catch (ArithmeticException exception) {
                //ignored
            }
            return sum != null && sum <= 536870912L;
        }
        return false;
    }

    /**
     * Each side must lie in 1..16384 and the pixel count must not pass 80,000,000; 8000 x 10000 is
     * accepted, 16384 x 16384 = 268,435,456 is not.
     */
    public static boolean isValidBitmapSize(int width, int height) {
        if (width >= 1 && width <= 16384 && height >= 1 && height <= 16384) {
            long w = width;
            long h = height;
            Long product = null;
            try {
                product = Math.multiplyExact(w, h);
            } catch (ArithmeticException exception) {
                //ignored
            }
            return product != null && product <= 80000000L;
        }
        return false;
    }

    public ResourceHelper(int type) {
        this.type = type;
    }

    /**
     * Returns Extra(width, height) from the header only; any mime type other than image/png or
     * image/jpeg, and any malformed header, ends in Check.illegalArgument followed by a null
     * return.
     */
    public static final Extra readImageSize(String mime, byte[] bytes) {
        int index = 0;
        if (mime.equals("image/png")) {
            // 33 bytes cover the 8-byte signature, the IHDR chunk's length and type fields, its 13
            // data bytes and its CRC, so every offset read below is in bounds.
            if (bytes.length >= 33) {
                List list;
                if (8 < bytes.length) {
                    ArrayList arrayList1 = new ArrayList(8);
                    list = arrayList1;
                    int length = bytes.length;
                    int counter = 0;
                    for (; index < length; index++) {
                        arrayList1.add(Byte.valueOf(bytes[index]));
                        if (++counter == 8) {
                            break;
                        }
                    }
                } else {
                    list = Sets.toList(bytes);
                }
                // The PNG signature, converted to signed bytes so the comparison with the Byte
                // elements of list matches; 137 becomes -119.
                Iterable iterable = Collections2.listOf(new Integer[]{137, 80, 78, 71, 13, 10, 26, 10});
                ArrayList arrayList = new ArrayList(Collections2.collectionSizeOrDefault(iterable, 10));
                for (Object element : iterable) {
                    byte b = (byte) ((Number) element).intValue();
                    arrayList.add(Byte.valueOf(b));
                }
                if (list.equals(arrayList)) {
                    // The first chunk must declare a length of 13 (bytes 8..11, big-endian) and
                    // the type IHDR (bytes 12..15).
                    if ((readUInt16(8, bytes) << 16 | readUInt16(10, bytes)) == 13
                            && Bytes.decodeToString(Sets.copyOfRange(bytes, 12, 16)).equals("IHDR")) {
                        // Width and height are big-endian 32-bit values at 16..19 and 20..23 built
                        // from two 16-bit halves; bytes 00 00 01 00 give 256.
                        Integer value = readUInt16(16, bytes) << 16 | readUInt16(18, bytes);
                        int value2 = readUInt16(20, bytes) << 16;
                        Integer height = readUInt16(22, bytes) | value2;
                        return new Extra(value, height);
                    }
                    Check.illegalArgument("Failed requirement.");
                    return null;
                }
            }
            Check.illegalArgument("Failed requirement.");
            return null;
        }
        // JPEG data must open with the FF D8 start-of-image marker; scanning starts right after
        // it.
        if (mime.equals("image/jpeg") && bytes.length >= 4 && (bytes[0] & 255) == 255 && (bytes[1] & 255) == 216) {
            int position = 2;
            // At least four bytes must remain from position: marker prefix, marker code and two
            // length bytes.
            while (position + 3 < bytes.length) {
                if ((bytes[position] & 255) == 255) {
                    // Skip fill bytes up to the marker code.
                    for (; position < bytes.length && (bytes[position] & 255) == 255; position++) {}
                    // The marker code plus both length bytes must still fit after the skipped fill
                    // bytes.
                    if (position + 2 >= bytes.length) {
                        Check.illegalArgument("Failed requirement.");
                        return null;
                    }
                    int lengthOffset = position + 1;
                    int marker = bytes[position] & 255;
                    // Reaching end-of-image (217) or start-of-scan (218) before any frame header
                    // fails, since dimensions can no longer follow.
                    if (marker != 217 && marker != 218) {
                        // The segment length counts its own two bytes, so values under 2 are
                        // malformed; with the marker at 2 and length 16, next is 3 + 16 = 19, the
                        // first byte after the segment.
                        int segmentLength = readUInt16(lengthOffset, bytes);
                        if (segmentLength >= 2) {
                            int next = lengthOffset + segmentLength;
                            if (next <= bytes.length) {
                                // Start-of-frame markers carry the image dimensions.
                                if (Collections2.listOf(new Integer[] { 192, 193, 194, 195, 197, 198, 199, 201, 202, 203, 205, 206, 207 }).contains(marker)) {
                                    // Because next fits inside the array, a length of at least 8
                                    // keeps both dimension reads at position+4..position+7 in
                                    // bounds.
                                    if (segmentLength >= 8) {
                                        // The frame header holds precision at position+3, height
                                        // at position+4 and width at position+6, so the result is
                                        // ordered width, height as in the PNG branch.
                                        Integer x = readUInt16(position + 6, bytes);
                                        Integer y = readUInt16(position + 4, bytes);
                                        return new Extra(x, y);
                                    }
                                    Check.illegalArgument("Failed requirement.");
                                    return null;
                                }
                                position = next;
                                continue;
                            }
                        }
                        Check.illegalArgument("Failed requirement.");
                        return null;
                    }
                    Check.illegalArgument("Failed requirement.");
                    return null;
                }
                // Segments must follow each other directly; a byte other than FF where a marker is
                // expected is rejected.
                Check.illegalArgument("Failed requirement.");
                return null;
            }
            // The loop ran out of data without meeting a frame header.
            Check.illegalArgument("Missing image dimensions");
            return null;
        }
        Check.illegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Converts a list of {@link HttpProtocol} to the list of their identifiers, leaving out HTTP/1.0.
     */
    public static ArrayList toProtocolNames(List protocols) {
        ArrayList list = new ArrayList();
        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Object protocols1 = iterator.next();
            // The cast throws ClassCastException for any element that is not an HttpProtocol;
            // surviving elements keep their input order.
            if ((HttpProtocol) protocols1 != HttpProtocol.HTTP_1_0) {
                list.add(protocols1);
            }
        }
        ArrayList<String> list2 = new ArrayList<>(Collections2.collectionSizeOrDefault((Iterable)list, 10));
        Iterator iterator2 = list.iterator();
        while (iterator2.hasNext()) {
            HttpProtocol protocol = (HttpProtocol)iterator2.next();
            list2.add(protocol.id);
        }
        return list2;
    }

    /**
     * True only for non-negative a and b whose exact sum is at most 200; 150 + 50 gives true, 150
     * + 51 gives false.
     */
    public static boolean isSumInRange(int a, int b) {
        boolean result;
        if (a >= 0 && b >= 0) {
            Integer sum = null;
            try {
                sum = Math.addExact(a, b);
            } catch (ArithmeticException exception) {
                //ignored
            }
            result = sum != null && sum >= 0 && sum <= 200;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Writes each identifier as one length byte followed by its UTF-8 text, in list order and
     * without HTTP/1.0; ["h2", "http/1.1"] becomes 02 'h' '2' 08 followed by the eight characters
     * of http/1.1. The prefix is the char count, matching the byte count for ASCII identifiers.
     */
    public static byte[] encodeProtocols(List protocols) {
        Buffer2 buffer = new Buffer2();
        Iterator iterator = ResourceHelper.toProtocolNames(protocols).iterator();
        while (iterator.hasNext()) {
            String protocol = (String)iterator.next();
            buffer.writeByte(protocol.length());
            buffer.writeUtf8(protocol);
        }
        return buffer.readByteArray(buffer.getSize());
    }

    /**
     * Bits of mask replace arguments: 8 forces StreamMode.DEFAULT, 64 clears fpsInfo, 128 clears
     * hardwareInfo, 256 clears flashSeq. Mask 72 (8 | 64) therefore builds a default config
     * without fps info; other bits are ignored.
     */
    public static CameraStreamConfig createRequest(int width, int mask, StreamMode archtype, FpsInfo fpsInfo, ConnectionInfo connectionInfo, HardwareInfo hardwareInfo, FlashSequence flashSeq, Size language, String asset) {
        StreamMode defaultMode = StreamMode.DEFAULT;
        StreamMode archtype1;
        if ((mask & 8) != 0) {
            archtype1 = defaultMode;
        } else {
            archtype1 = archtype;
        }
        if ((mask & 64) != 0) {
            fpsInfo = null;
        }
        if ((mask & 128) != 0) {
            hardwareInfo = null;
        }
        if ((mask & 256) != 0) {
            flashSeq = null;
        }
        // Throws NullPointerException on a null size before any config is built.
        language.getClass();
        CameraStreamConfig config;
        // The latest modes need API level 35 or higher.
        if (archtype1 == StreamMode.EXTENDED || archtype1 == StreamMode.ADVANCED
                || ((archtype1 == StreamMode.LATEST || archtype1 == StreamMode.LATEST_EXTENDED) && Build.VERSION.SDK_INT >= 35)) {
            // EXTENDED and ADVANCED are accepted on any SDK level; LATEST and LATEST_EXTENDED only
            // reach here on 35 or higher.
            config = new ExtendedStreamConfig(language, width, asset, archtype1, connectionInfo, fpsInfo, hardwareInfo, flashSeq, DefaultOptions.INSTANCE);
        } else if (archtype1 == defaultMode) {
            config = new DefaultStreamConfig(language, width, asset, connectionInfo, fpsInfo, hardwareInfo, flashSeq, DefaultOptions.INSTANCE);
        } else {
            // A LATEST mode on an older SDK, or any mode not handled above, ends in
            // Check.illegalState.
            Check.illegalState("Check failed.");
            config = null;
        }
        return config;
    }

    /**
     * With style 0 and no family (null or empty), NORMAL and BOLD return the shared default
     * typefaces directly; every other case loads the family, or the default when str is null, and
     * applies the numeric weight and italic flag.
     */
    public static Typeface createTypeface(String str, TextWeight fontWeight, int fontStyle) {
        Typeface create = null;
        if (fontStyle == 0) {
            if (Equality.equalsNullSafe((Object)fontWeight, (Object)TextWeight.NORMAL)) {
                if (str != null) {
                    if (str.length() == 0) {
                        create = Typeface.DEFAULT;
                        return create;
                    }
                } else {
                    create = Typeface.DEFAULT;
                    return create;
                }
            }
        }
        if (fontStyle == 0) {
            if (Equality.equalsNullSafe((Object)fontWeight, (Object)TextWeight.BOLD)) {
                if (str == null || str.length() == 0) {
                    create = Typeface.DEFAULT_BOLD;
                    return create;
                }
            }
        }
        Typeface typeface = str != null ? Typeface.create(str, 0) : Typeface.DEFAULT;
        // fontWeight must be non-null here, since its value is read without a check.
        int n2 = fontWeight.value;
        // Only style 1 means italic; other non-zero styles give an upright face but still skip the
        // shortcuts above.
        boolean bl = fontStyle == 1;
        return Typeface.create((Typeface)typeface, (int)n2, (boolean)bl);
    }

    @Override
    public Typeface createFromStyle(TextWeight akAlbumRequest, int objectList) {
        // Passing no family lets NORMAL and BOLD at style 0 use the shared default typefaces.
        return createTypeface(null, akAlbumRequest, objectList);
    }

    /**
     * Reads an unsigned big-endian 16-bit value; bytes 01 02 give 258. index + 1 must be inside
     * the array.
     */
    public static final int readUInt16(int index, byte[] bytes) {
        int high = (bytes[index] & 255) << 8;
        return bytes[index + 1] & 255 | high;
    }

    /**
     * Returns the enhanced type (null when unchanged), the number of lookup positions the type and
     * its arguments consume, and whether the change is only for warnings. position 1 and 2 mark
     * the lower and upper bound of a flexible pair and allow mutability and nullability changes;
     * position 3 marks a plain type, where only the arguments can change.
     */
    public static EnhancementResult resolveTypes(TypeSpec typeSpec, QualifierLookup lookup, int index, int position, boolean isRaw, boolean ignoreRawArguments) {
        // Raw types with ignoreRawArguments leave every argument untouched and consume no
        // positions for them.
        int enhanceArguments = ignoreRawArguments && isRaw ? 0 : 1;
        // A plain type without arguments cannot change and consumes just its own position.
        if (position == 3 && typeSpec.getArguments().isEmpty()) {
            return new EnhancementResult(null, 1, false);
        }
        Anchor descriptor = typeSpec.getConstructor().getAnchor();
        if (descriptor == null) {
            return new EnhancementResult(null, 1, false);
        }
        TypeQualifiers qualifiers = (TypeQualifiers) lookup.qualifiersAt(index);
        Anchor enhancedClass;
        mapped: {
            // A READ_ONLY qualifier on a lower bound maps a mutable collection class to its
            // read-only counterpart; a MUTABLE qualifier on an upper bound maps a read-only class
            // to its mutable one. Any other combination keeps the class.
            if (position != 3 && descriptor instanceof ClassAnchor) {
                if (qualifiers.mutability == MutabilityKind.READ_ONLY && position == 1) {
                    ClassAnchor classAnchor = (ClassAnchor) descriptor;
                    QualifiedName name = Descriptors.fqNameOf(classAnchor);
                    HashMap mutableToReadOnly = CollectionMapping.mutableToReadOnly;
                    if (mutableToReadOnly.containsKey(name)) {
                        ClassKey readOnlyName = (ClassKey) mutableToReadOnly.get(Descriptors.fqNameOf(classAnchor));
                        // A key present with a null value is reported through failWith and ends
                        // with a null return.
                        if (readOnlyName != null) {
                            enhancedClass = BuiltInsAccess.builtInsOf(classAnchor).classByName(readOnlyName);
                            break mapped;
                        }
                        CollectionUtils.failWith(classAnchor, " is not a mutable collection", "Given class ");
                        return null;
                    }
                }
                if (qualifiers.mutability == MutabilityKind.MUTABLE && position == 2) {
                    ClassAnchor classAnchor = (ClassAnchor) descriptor;
                    QualifiedName name = Descriptors.fqNameOf(classAnchor);
                    if (CollectionMapping.readOnlyToMutable.containsKey(name)) {
                        enhancedClass = WindowUtils.toMutable(classAnchor);
                    } else {
                        enhancedClass = null;
                    }
                } else {
                    enhancedClass = null;
                }
            } else {
                enhancedClass = null;
            }
        }
        Boolean nullable;
        // The switch map turns the nullability kind into true, false or no change; a null kind
        // maps to -1 and so means no change. Plain types never change nullability.
        if (position != 3) {
            NullabilityKind kind = qualifiers.nullability;
            int mappedKind;
            if (kind == null) {
                mappedKind = -1;
            } else {
                mappedKind = oj7.$SwitchMap$unnamed$h45[kind.ordinal()];
            }
            if (mappedKind == 1) {
                nullable = Boolean.TRUE;
            } else if (mappedKind == 2) {
                nullable = Boolean.FALSE;
            } else {
                nullable = null;
            }
        } else {
            nullable = null;
        }
        SegmentSource constructor;
        // A remapped class supplies its own type constructor when it has one; otherwise the
        // original constructor is kept.
        if (enhancedClass == null || (constructor = enhancedClass.getTypeConstructor()) == null) {
            constructor = typeSpec.getConstructor();
        }
        // Arguments occupy the positions right after this type in preorder, so the first argument
        // reads index + 1.
        int argumentIndex = index + 1;
        Iterable arguments = typeSpec.getArguments();
        Iterable parameters = constructor.getEntries();
        Iterator argumentIterator = arguments.iterator();
        Iterator parameterIterator = parameters.iterator();
        // Arguments are paired with the constructor's parameters and the walk stops at the shorter
        // of the two.
        ArrayList enhancedArguments = new ArrayList(Math.min(Collections2.collectionSizeOrDefault(arguments, 10), Collections2.collectionSizeOrDefault(parameters, 10)));
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            Object next = argumentIterator.next();
            IndexedType parameter = (IndexedType) parameterIterator.next();
            TypeBound argument = (TypeBound) next;
            ValueBox result;
            if (enhanceArguments == 0) {
                result = new ValueBox(0, 5, null);
            } else if (!argument.isStarProjection()) {
                result = resolveTypeProjection(argument.getType().unwrap(), lookup, argumentIndex, ignoreRawArguments);
            } else if (((TypeQualifiers) lookup.qualifiersAt(argumentIndex)).nullability == NullabilityKind.FORCE_FLEXIBILITY) {
                TypeBase unwrapped = argument.getType().unwrap();
                result = new ValueBox(1, 5, Builders2.flexibleType(FlexibleTypes.lowerBound(unwrapped).withNullability(false), FlexibleTypes.upperBound(unwrapped).withNullability(true)));
            } else {
                result = new ValueBox(1, 5, null);
            }
            // For Map<K, List<V>> at index 0: K is read at 1 and takes one position, List<V> is
            // read at 2 and takes two, so argumentIndex ends at 4 and subtreeSize is 4.
            argumentIndex += result.size;
            LayoutInfo enhancedType = (LayoutInfo) result.value;
            TypeBound enhanced;
            if (enhancedType != null) {
                // A changed argument keeps its projection kind but is tied to the parameter of the
                // constructor in use; an unchanged one is rebuilt against that parameter only when
                // the class was remapped, and a star projection becomes a new star projection for
                // it.
                enhanced = SourceInfo.createProjection(enhancedType, argument.getProjectionKind(), parameter);
            } else if (enhancedClass != null && !argument.isStarProjection()) {
                LayoutInfo argumentType = argument.getType();
                enhanced = SourceInfo.createProjection(argumentType, argument.getProjectionKind(), parameter);
            } else {
                enhanced = enhancedClass != null ? TypeConverter.starProjection(parameter) : null;
            }
            enhancedArguments.add(enhanced);
        }
        int subtreeSize = argumentIndex - index;
        changed: {
            // Returns early only when the class, the nullability and every argument are all
            // unchanged; any non-null argument entry jumps past this return.
            if (enhancedClass == null && nullable == null) {
                if (!enhancedArguments.isEmpty()) {
                    for (Object item : enhancedArguments) {
                        if (item == null) {
                            continue;
                        }
                        break changed;
                    }
                }
                // Nothing was enhanced, the original type stays.
                return new EnhancementResult(null, subtreeSize, false);
            }
        }
        AnnotationSource annotations = typeSpec.getAnnotations();
        // Markers record which kind of enhancement happened and are merged with the type's own
        // annotations; null entries are dropped before counting.
        AnnotationGroup mutabilityMarker = enhancedClass == null ? null : EnhancementMarkers.MUTABILITY_ENHANCED;
        AnnotationGroup nullabilityMarker = nullable == null ? null : EnhancementMarkers.NULLABILITY_ENHANCED;
        AnnotationSource[] sources = new AnnotationSource[3];
        sources[0] = annotations;
        sources[1] = mutabilityMarker;
        sources[2] = nullabilityMarker;
        List present = Sets.filterNotNull(sources);
        int count = ((ArrayList) present).size();
        if (count != 0) {
            // A single source is used as it is; two or three are wrapped in one AnnotationGroup.
            AttributeSet attributes = Attributes.fromAnnotations(count != 1 ? new AnnotationGroup(1, Lists.toList(present)) : (AnnotationSource) Lists.single(present));
            Iterable originalArguments = typeSpec.getArguments();
            Iterator enhancedIterator = enhancedArguments.iterator();
            Iterator originalIterator = originalArguments.iterator();
            ArrayList mergedArguments = new ArrayList(Math.min(Collections2.collectionSizeOrDefault(enhancedArguments, 10), Collections2.collectionSizeOrDefault(originalArguments, 10)));
            // Each enhanced argument replaces the original at the same place; null entries keep
            // the original.
            while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
                Object next = enhancedIterator.next();
                TypeBound original = (TypeBound) originalIterator.next();
                TypeBound enhanced = (TypeBound) next;
                if (enhanced != null) {
                    original = enhanced;
                }
                mergedArguments.add(original);
            }
            // Without a nullability change the original nullable marking is kept.
            TypeSpec enhancedType = Builders2.simpleType(attributes, constructor, mergedArguments, nullable != null ? nullable.booleanValue() : typeSpec.isMarkedNullable());
            TypeSpec finalType = qualifiers.definitelyNotNull ? new DefinitelyNotNullWrapper(enhancedType) : enhancedType;
            // The result is flagged for warnings only when nullability changed and the qualifiers
            // ask for warnings.
            boolean forWarnings = nullable != null && qualifiers.forWarning;
            return new EnhancementResult(finalType, subtreeSize, forWarnings);
        }
        // Reached only when the type has no annotations of its own and neither marker applies.
        Check.illegalState("At least one Annotations object expected");
        return null;
    }

    /**
     * Wraps an enhancement result as a ValueBox of consumed positions and the new type (null when
     * unchanged); skipped types consume one position.
     */
    public static ValueBox resolveTypeProjection(TypeBase typeBase, QualifierLookup lookup, int index, boolean ignoreRawArguments) {
        boolean skip = NodeUtils.shouldSkip(typeBase);
        TypeBase enhanced = null;
        if (skip) {
            return new ValueBox(1, 5, null);
        }
        if (typeBase instanceof PairType) {
            boolean isRaw = typeBase instanceof RawPair;
            PairType pair = (PairType) typeBase;
            TypeSpec upper = pair.upper;
            TypeSpec lower = pair.lower;
            // Both bounds of a pair are read at the same index, so the pair consumes only the
            // lower bound's subtree size.
            EnhancementResult lowerResult = resolveTypes(lower, lookup, index, 1, isRaw, ignoreRawArguments);
            EnhancementResult upperResult = resolveTypes(pair.upper, lookup, index, 2, isRaw, ignoreRawArguments);
            TypeSpec enhancedUpper = (TypeSpec) upperResult.type;
            TypeSpec enhancedLower = (TypeSpec) lowerResult.type;
            TypeBase lowerBase = enhancedLower;
            if (lowerBase != null || enhancedUpper != null) {
                // Without a warning-only change the pair is rebuilt, keeping raw pairs raw and
                // filling a missing enhanced bound with the original bound.
                if (!lowerResult.forWarnings && !upperResult.forWarnings) {
                    if (isRaw) {
                        if (lowerBase == null) {
                            enhancedLower = lower;
                            lowerBase = enhancedLower;
                        }
                        TypeSpec upperBound = enhancedUpper != null ? enhancedUpper : upper;
                        enhanced = new RawPair(enhancedLower, upperBound);
                    } else {
                        if (lowerBase == null) {
                            enhancedLower = lower;
                            lowerBase = enhancedLower;
                        }
                        enhanced = Builders2.flexibleType(enhancedLower, enhancedUpper != null ? enhancedUpper : upper);
                    }
                } else {
                    // For warnings, an enhanced upper bound with no enhanced lower bound is used
                    // for both bounds; the result is then wrapped together with the original type.
                    if (enhancedUpper != null) {
                        if (lowerBase == null) {
                            enhancedLower = enhancedUpper;
                            lowerBase = enhancedLower;
                        }
                        lowerBase = Builders2.flexibleType(enhancedLower, enhancedUpper);
                    }
                    enhanced = ErrorFormatter.wrapEnhancement(typeBase, lowerBase);
                }
            }
            int subtreeSize = lowerResult.subtreeSize;
            return new ValueBox(subtreeSize, 5, enhanced);
        }
        if (typeBase instanceof TypeSpec) {
            // Plain types go in as position 3, so only their arguments can change.
            EnhancementResult result = resolveTypes((TypeSpec) typeBase, lookup, index, 3, false, ignoreRawArguments);
            boolean forWarnings = result.forWarnings;
            TypeBase enhancedType = (TypeSpec) result.type;
            TypeBase value = forWarnings ? ErrorFormatter.wrapEnhancement(typeBase, enhancedType) : enhancedType;
            int subtreeSize = result.subtreeSize;
            return new ValueBox(subtreeSize, 5, value);
        }
        // Types that are neither a pair nor a TypeSpec are not expected here.
        Logger.unreachable();
        return null;
    }

    @Override
    public Typeface createFromRequest(GenericFamily redClientWorkerThread, TextWeight akAlbumRequest, int objectList) {
        // The generic family's name is the family passed on, so the NORMAL and BOLD shortcuts only
        // apply when that name is empty.
        return createTypeface(redClientWorkerThread.name, akAlbumRequest, objectList);
    }

    @Override
    public DatabaseConnector createLoader(HelperConfig config) {
        // Passes the config's context, name, callback, no-backup flag and data-loss flag on in
        // that order to a new helper for each call.
        return new OpenHelperImpl((Context) config.context, (String) config.name, (ValueBox) config.callback, config.noBackup, config.allowDataLoss);
    }

    @Override
    public void dispose() {
    }

    /**
     * Returns the first entry in HistoryTaskKind.ENTRIES whose kind equals str exactly, so a duplicate
     * kind resolves to the earlier entry. No match fails through Check.illegalArgument. str must
     * be non-null.
     */
    public static HistoryTaskKind findTaskKind(String str) {
        str.getClass();
        EntryList entries = HistoryTaskKind.ENTRIES;
        EntryIterator iterator = Iterators.iterate(entries, entries);
        Object object;
        do {
            if (!iterator.hasNext()) {
                object = null;
                break;
            }
            object = iterator.next();
        } while (!((HistoryTaskKind) object).getWireValue().equals(str));
        HistoryTaskKind task = (HistoryTaskKind) object;
        if (task != null) {
            return task;
        }
        Check.illegalArgument("Unsupported history task kind");
        return null;
    }

    public static LoadStatus parseLexicalState(String string) {
        // Throws NullPointerException on null input before matching.
        string.getClass();
        // Only the three exact lowercase words are accepted; any other spelling or case goes
        // through Failures.raise and returns null.
        switch (string) {
            case "ready":
                return LoadStatus.READY;
            case "unavailable":
                return LoadStatus.UNAVAILABLE;
            case "pending":
                return LoadStatus.PENDING;
            default:
                break;
        }
        Failures.raise("Unsupported lexical state");
        return null;
    }

    @Override
    public ic7 createLayout(int pointer, int keys) {
        // Both arguments are ignored and each call builds a new sink.
        return new DiscardingTrackSink();
    }

    @Override
    public String toString() {
        switch (this.type) {
            default: {
                return super.toString();
            }
            // Case 11 has no body and leaves the switch, reaching the fixed string below.
            case 11: 
        }
        return "Metadata{mIsReversedHorizontal=false, mIsReversedVertical=false, mLocation=null}";
    }

    @Override
    public void bind(PositionMap positionMap) {
    }

    /**
     * True only for positive length and non-negative available when available is at least 2 x
     * length + 268,435,456; length 100,000,000 needs available of at least 468,435,456. Overflow
     * in either step returns false.
     */
    public static boolean isExceedingLimit(long length, long available) {
        if (length > 0 && available >= 0) {
            Long sum = null;
            Long doubled = null;
            try {
                doubled = Math.multiplyExact(length, 2L);
            }
            catch (ArithmeticException arithmeticException) {}
            if (doubled == null) {
                return false;
            }
            try {
                sum = Math.addExact((long)doubled, 0x10000000L);
            }
            catch (ArithmeticException arithmeticException) {}
            if (sum != null && available >= (long)sum) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object apply(Object object) {
        // Identity mapping: the input is returned unchanged.
        return object;
    }

    /**
     * Returns how much of the 536870912 limit remains, or null when used is negative or above it;
     * used 536870000 gives 912.
     */
    public static Long remainingCapacity(long used) {
        if (0L <= used && used <= 536870912L) {
            return 536870912L - used;
        }
        return null;
    }

    @Override
    public boolean accepts(Candidate candidate) {
        // Rejects every candidate.
        return false;
    }
}
