/*
 * Runs one of twenty-one two-argument actions behind a single invoke call, picked by the kind
 * field set at construction, each reading the captured first and second values plus the two call
 * arguments. Kind 0 imports audio from a content Uri: it reads the name and size, counts bytes
 * when no size is reported, and reads up to 64 KiB of header. It then reads the duration through
 * MediaMetadataRetriever, checks the limits and the container's leading bytes, and stores an
 * encrypted asset. Kind 4 runs a lazy list measure pass in measure, which resolves the scroll
 * position, fills the viewport with measured items, positions them and hands the result to the
 * list state. Most other kinds are Compose content or drawing callbacks that forward to helpers,
 * and any throwable leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import cn.brisarel.mobile.BrisarelApplication;
import cn.brisarel.mobile.R;
import cn.brisarel.mobile.feature.learning.offline.PhraseCategory;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one of several unrelated two-argument actions, chosen by kind. The types of first, second,
 * arg1 and arg2 depend on kind, and each case casts them, so passing values of the wrong types
 * throws ClassCastException. Kind 0 returns the imported audio's AudioAsset, or null. Kind 4
 * returns the list measure result. Every other kind returns Unit. Any kind without its own case,
 * including values above 19, runs the default branch.
 */
public final class DispatchingFunction2 implements SuspendFunction {
    /**
     * Selects the switch branch in invoke and is fixed at construction, so one instance runs the
     * same action on every call; negative values, like values above 19, take the default branch.
     */
    public final int kind;
    /**
     * First captured value, cast to a type that depends on kind: the application Context for kind
     * 0, a SnapshotMemoizer for kinds 3 and 4, a Function1 for kind 13, and so on.
     */
    public final Object first;
    /**
     * Second captured value, also cast per kind: the AudioFileProvider for kind 0, the
     * LazyListMeasureContext for kind 4, and content lambdas or callbacks for most Compose kinds.
     */
    public final Object second;

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        try {
            int i = this.kind;
            // Sentinel that kinds 3 and 8 compare with rememberedValue to spot a slot that has
            // never been written.
            EmptyToken emptyToken = ComposeConstants.EMPTY;
            // Shared default text. Kind 0 keeps it as the extension when the display name has no
            // dot, and kind 9 uses it in place of a null note.
            String str = "";
            // Stays null unless kind 18 finds a selection to map.
            RangeValue textRange = null;
            // Returned by every branch that breaks out of the switch; only kinds 0 and 4 return
            // from inside it.
            Unit unit = Unit.INSTANCE;
            Object secondValue = this.second;
            Object firstValue = this.first;
            switch (i) {
                case 0: {
                    // In kind 0 the owner id and the content Uri are the call arguments, while the
                    // application and the audio provider come from the constructor.
                    Context context = (BrisarelApplication) firstValue;
                    AudioFileProvider secureAudioGateway = (AudioFileProvider) secondValue;
                    String ownerId = (String) arg1;
                    Uri uri = (Uri) arg2;
                    int marker = BrisarelApplication.INITIAL_STATE;
                    // These getClass calls act as null checks: a null owner id or Uri throws
                    // NullPointerException before any provider query runs.
                    ownerId.getClass();
                    uri.getClass();
                    // A fresh random id for each import names the stored asset's paths and becomes
                    // the AudioAsset id on success.
                    String uuid = UUID.randomUUID().toString();
                    uuid.getClass();
                    ContentResolver contentResolver = context.getContentResolver();
                    contentResolver.getClass();
                    // Queries only the display name column. A provider that returns a null cursor
                    // or an empty one leaves the name null.
                    Cursor nameCursor = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
                    String displayName;
                    if (nameCursor != null) {
                        // A failure while reading closes the cursor through closeFinally with the
                        // original throwable and then rethrows it. The normal path closes it
                        // explicitly after the try, so the cursor is closed on both paths.
                        try {
                            displayName = !nameCursor.moveToFirst() ? null : nameCursor.getString(nameCursor.getColumnIndexOrThrow("_display_name"));
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                Closeables.closeFinally(nameCursor, error);
                            }
                        }
                        nameCursor.close();
                    } else {
                        displayName = null;
                    }
                    // A missing name becomes a fixed fallback with no dot. That later yields no
                    // extension, which skips the extension check.
                    if (displayName == null) {
                        displayName = "audio";
                    }
                    // A second query reads the size column. A null column value or an empty cursor
                    // gives null, not zero.
                    Cursor sizeCursor = contentResolver.query(uri, new String[]{"_size"}, null, null, null);
                    Long reportedSize;
                    if (sizeCursor != null) {
                        try {
                            reportedSize = (!sizeCursor.moveToFirst() || sizeCursor.isNull(0)) ? null : Long.valueOf(sizeCursor.getLong(0));
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                Closeables.closeFinally(sizeCursor, error);
                            }
                        }
                        sizeCursor.close();
                    } else {
                        reportedSize = null;
                    }
                    // A negative size counts as unknown, so the stream is counted instead. Zero is
                    // kept here and rejected later with the size error.
                    if (reportedSize != null && reportedSize.longValue() < 0) {
                        reportedSize = null;
                    }
                    long totalSize;
                    if (reportedSize != null) {
                        totalSize = reportedSize.longValue();
                    } else {
                        // The provider reported no size, so count the bytes of the stream.
                        InputStream countingStream = contentResolver.openInputStream(uri);
                        // openInputStream may return null, and that is reported as an
                        // AudioException rather than left to cause a NullPointerException.
                        if (countingStream == null) {
                            throw new AudioException("无法打开所选音频");
                        }
                        try {
                            // Reads in 8 KiB chunks and stops early: once the running total passes
                            // 104857600 bytes (100 MiB), the import fails without reading the
                            // rest. For example, if every read fills the buffer, a 150 MiB stream
                            // fails on read 12801, since 12800 reads give exactly 104857600, which
                            // is not over the limit.
                            byte[] buffer = new byte[8192];
                            totalSize = 0L;
                            while (true) {
                                int read = countingStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                totalSize += read;
                                if (totalSize > 104857600) {
                                    throw new AudioException("音频文件不能超过 100 MiB");
                                }
                            }
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                Closeables.closeFinally(countingStream, error);
                            }
                        }
                        countingStream.close();
                    }
                    // The stream is opened a second time because the counting pass, when it ran,
                    // consumed the first one; this pass needs only the start of the file.
                    InputStream headerStream = contentResolver.openInputStream(uri);
                    if (headerStream == null) {
                        throw new AudioException("无法打开所选音频");
                    }
                    byte[] header;
                    try {
                        // Fills up to 65536 bytes, looping because one read may return fewer bytes
                        // than asked. It stops at end of stream or when the buffer is full, and
                        // copyOf trims the result to the bytes actually read, so a 3000-byte file
                        // gives a 3000-byte header.
                        byte[] headerBuffer = new byte[65536];
                        int filled = 0;
                        while (true) {
                            if (filled < 65536) {
                                int read = headerStream.read(headerBuffer, filled, 65536 - filled);
                                if (read < 0) {
                                    break;
                                } else {
                                    filled += read;
                                }
                            } else {
                                break;
                            }
                        }
                        header = Arrays.copyOf(headerBuffer, filled);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            Closeables.closeFinally(headerStream, error);
                        }
                    }
                    headerStream.close();
                    // The duration comes from MediaMetadataRetriever reading a file descriptor. A
                    // null descriptor leaves the duration null, which fails the import further
                    // down.
                    AssetFileDescriptor fileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                    Long duration;
                    if (fileDescriptor == null) {
                        duration = null;
                    } else {
                        try {
                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                            try {
                                mediaMetadataRetriever.setDataSource(fileDescriptor.getFileDescriptor());
                                // Key 9 is MediaMetadataRetriever.METADATA_KEY_DURATION, a string
                                // in milliseconds. toLongOrNull turns text that does not parse
                                // into null instead of throwing.
                                String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                                if (extractMetadata != null) {
                                    duration = StringsKt.toLongOrNull(extractMetadata);
                                } else {
                                    duration = null;
                                }
                            } finally {
                                // release runs even when setDataSource throws. The outer handler
                                // then closes the descriptor and rethrows, so a file the retriever
                                // cannot read fails the whole import.
                                mediaMetadataRetriever.release();
                            }
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                Closeables.closeFinally(fileDescriptor, error);
                            }
                        }
                        fileDescriptor.close();
                    }
                    // Checks run in a fixed order: an unknown or zero size, then a size over 100
                    // MiB, then a missing or non-positive duration, then a duration over 600000 ms
                    // (10 minutes), then an empty header, and only then format detection. The
                    // first check that fails decides the message.
                    Long sizeValue = totalSize;
                    if (totalSize <= 0L) {
                        sizeValue = null;
                    }
                    if (sizeValue == null) {
                        throw new AudioException("无法读取音频文件大小");
                    }
                    long fileSize = sizeValue;
                    // This also catches a reported _size above the limit, because the counting
                    // loop only ran when no size was reported.
                    if (fileSize > 104857600) {
                        throw new AudioException("音频文件不能超过 100 MiB");
                    }
                    // A null or non-positive duration skips both inner ifs and reaches the throw
                    // at the end of this case.
                    if (duration != null) {
                        if (duration.longValue() <= 0) {
                            duration = null;
                        }
                        if (duration != null) {
                            long durationMs = duration;
                            if (durationMs > 600000) {
                                throw new AudioException("单段音频不能超过 10 分钟");
                            }
                            // A positive size does not guarantee readable bytes, so an empty
                            // second stream is rejected here.
                            if (header.length == 0) {
                                throw new AudioException("音频文件为空");
                            }
                            // Takes the text after the last dot of the display name as the
                            // extension. It is lowercased with Locale.ROOT, so the result does not
                            // depend on the device locale. For example, 'Clip.M4A' gives 'm4a',
                            // while 'notes.' gives a blank string that counts as no extension.
                            int dotIndex = CharSequences.lastIndexOf(displayName, '.', 0, 6);
                            if (dotIndex != -1) {
                                dotIndex++;
                                str = displayName.substring(dotIndex, displayName.length());
                            }
                            Locale locale = Locale.ROOT;
                            locale.getClass();
                            String lowerCase = str.toLowerCase(locale);
                            lowerCase.getClass();
                            String extension = !CharSequences.isBlank(lowerCase) ? lowerCase : null;
                            int length = header.length;
                            AudioContainer m4a = AudioContainer.M4A;
                            AudioContainer mp4 = AudioContainer.MP4;
                            AudioContainer audioContainer;
                            // Detects the container from the magic bytes at the start of the file.
                            detect: {
                                // ISO base media files carry 'ftyp' at bytes 4 to 8. A brand at
                                // bytes 8 to 12 that starts with 'M4A', or an 'm4a' extension,
                                // selects M4A; otherwise the file is MP4. Headers shorter than 12
                                // bytes skip straight to the later checks.
                                if (length >= 12) {
                                    byte[] boxType = ArraysKt.copyOfRange(header, 4, 8);
                                    Charset charset = Charsets.UTF_8;
                                    byte[] ftyp = "ftyp".getBytes(charset);
                                    ftyp.getClass();
                                    if (Arrays.equals(boxType, ftyp)) {
                                        if (!StringsKt.startsWith(new String(ArraysKt.copyOfRange(header, 8, 12), charset), "M4A", false)
                                                && !Equality.equalsNullSafe(extension, "m4a")) {
                                            audioContainer = mp4;
                                            break detect;
                                        }
                                        audioContainer = m4a;
                                        break detect;
                                    }
                                }
                                // Compares the first four bytes with this fixed table. Any
                                // mismatch leaves the labeled block and moves on to the later
                                // checks, while a full match selects WEBM. Headers under four
                                // bytes skip the comparison.
                                int[] webmMagic = {26, 69, 223, 163};
                                notWebm: {
                                    if (header.length >= 4) {
                                        // The range 0..3 covers each of the four positions, and &
                                        // 0xff turns each signed byte into 0..255 before it is
                                        // compared with the table.
                                        IntProgression indices = new IntRange(0, 3, 1);
                                        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                                            Iterator iterator = indices.iterator();
                                            while (((IntProgressionIterator) iterator).hasNext) {
                                                int nextInt = ((IntIterator) iterator).nextInt();
                                                if ((header[nextInt] & 0xff) != webmMagic[nextInt]) {
                                                    break notWebm;
                                                }
                                            }
                                        }
                                        audioContainer = AudioContainer.WEBM;
                                        break detect;
                                    }
                                }
                                // The order of the remaining checks matters: OGG, then ID3-tagged
                                // MP3, then a raw MPEG frame header, then WAV, AAC and finally
                                // FLAC. A header that matches none of them is rejected as
                                // unsupported or damaged.
                                if (AbstractQueuedSync.hasPrefix("OggS", header)) {
                                    audioContainer = AudioContainer.OGG;
                                } else if (header.length < 10 || !AbstractQueuedSync.hasPrefix("ID3", header)) {
                                    // An MPEG audio frame header starts with eleven set bits, that
                                    // is 0xFF followed by the top three bits of the second byte.
                                    if (header.length >= 4 && (header[0] & 0xff) == 255) {
                                        byte secondByte = header[1];
                                        if ((secondByte & 0xe0) == 224) {
                                            int frameByte1 = secondByte & 0xff;
                                            int frameByte2 = header[2] & 0xff;
                                            // Rejects these header field values: version bits
                                            // equal to 1, layer bits equal to 0, bitrate index 0
                                            // or 15, and sample-rate index 3. For example, bytes
                                            // FF FB 90 give version 3, layer 1, bitrate index 9
                                            // and rate index 0, so they are accepted as MP3.
                                            if ((frameByte1 >>> 3 & 3) != 1 && (frameByte1 >>> 1 & 3) != 0
                                                    && !SetsKt.setOf(new Integer[]{0, 15}).contains(frameByte2 >>> 4 & 0xf)
                                                    && (frameByte2 >>> 2 & 3) != 3) {
                                                audioContainer = AudioContainer.MP3;
                                                break detect;
                                            }
                                        }
                                    }
                                    // A RIFF header with 'WAVE' at bytes 8 to 12 is WAV. RIFF with
                                    // any other form type falls through to the AAC and FLAC
                                    // checks.
                                    if (header.length >= 12 && AbstractQueuedSync.hasPrefix("RIFF", header)) {
                                        byte[] riffType = ArraysKt.copyOfRange(header, 8, 12);
                                        byte[] wave = "WAVE".getBytes(Charsets.UTF_8);
                                        wave.getClass();
                                        if (Arrays.equals(riffType, wave)) {
                                            audioContainer = AudioContainer.WAV;
                                            break detect;
                                        }
                                    }
                                    // Mask 0xf6 requires the top four bits of the second byte to
                                    // be set and bits 2 and 1 to be clear, while bits 3 and 0 can
                                    // be anything, so FF F1 and FF F9 both match. Headers with
                                    // layer bits 0 only get here because the MP3 check above
                                    // rejects them.
                                    if (header.length >= 4 && (header[0] & 0xff) == 255 && (header[1] & 0xf6) == 240) {
                                        audioContainer = AudioContainer.AAC;
                                    } else {
                                        if (!AbstractQueuedSync.hasPrefix("fLaC", header)) {
                                            throw new AudioException("不支持或已损坏的音频格式");
                                        }
                                        audioContainer = AudioContainer.FLAC;
                                    }
                                } else {
                                    audioContainer = AudioContainer.MP3;
                                }
                            }
                            // When an extension is present it must agree with the detected
                            // container. MP4 and M4A accept either 'mp4' or 'm4a', and every other
                            // container needs its own extension field exactly. For example, MP3
                            // bytes in a file named 'x.wav' fail.
                            if (extension != null && (audioContainer != mp4 && audioContainer != m4a ? !extension.equals(audioContainer.extension)
                                    : !extension.equals("mp4") && !extension.equals("m4a"))) {
                                throw new AudioException("文件扩展名与真实音频格式不一致");
                            }
                            // The metadata carries the container, its MIME type, the checked
                            // duration and the size; its last two fields are null.
                            AudioMetadata audioMetadata = new AudioMetadata(audioContainer, audioContainer.mimeType, durationMs, fileSize, null, null);
                            // Built with kind 9 from the context and the Uri, then handed to the
                            // write task below.
                            TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2(9, context, uri);
                            AudioAssetStore audioAssetStore = (AudioAssetStore) secureAudioGateway.store.delegate;
                            audioAssetStore.getClass();
                            // The metadata is validated before any path is resolved or any
                            // directory is created, so a rejected value writes nothing.
                            EncryptedAudioCodec.validateMetadata(audioMetadata);
                            // The paths depend on both the owner id and the new uuid.
                            AssetPaths assetRef = audioAssetStore.pathsFor(ownerId, uuid);
                            AudioAsset profileData;
                            // An existing file at the resolved path is never overwritten. The
                            // method logs a warning and returns null instead of an AudioAsset.
                            if (!assetRef.audioFile.exists()) {
                                // The directory is created only when a write will actually happen.
                                EncryptedAudioCodec.ensureDirectory(assetRef.directory);
                                // The write task captures the dispatcher, the store, both ids and
                                // the metadata. writeAtomically receives it along with the paths.
                                AssetWriteTask writeTask = new AssetWriteTask(taskDispatcher2, audioAssetStore, ownerId, uuid, audioMetadata, 5);
                                audioAssetStore.writeAtomically(assetRef, ownerId, uuid, audioMetadata, writeTask);
                                profileData = new AudioAsset(uuid, audioMetadata);
                            } else {
                                Logger.warn("Audio asset already exists");
                                profileData = null;
                            }
                            // Kind 0 returns from inside the switch, giving either the new
                            // AudioAsset or null.
                            return profileData;
                        }
                    }
                    // Reached only when the duration is null or not positive.
                    throw new AudioException("无法读取有效的音频时长");
                }
                case 1: {
                    final DialogState dialogState = (DialogState) firstValue;
                    final ComposableContent2 composableContent2 = (ComposableContent2) secondValue;
                    final Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // arg2 is only checked for null and type, and a fixed changedFlags value is
                    // passed on instead of the caller's flags. Kinds 6, 7, 10, 12 to 17, 19 and
                    // the default branch follow the same pattern.
                    VmHelper.showDialog(dialogState, composableContent2, composer, CursorColumns.changedFlags(57));
                    break;
                }
                case 2: {
                    final RequestRecord requestRecord = (RequestRecord) firstValue;
                    final SuspendFunction suspendFunction = (SuspendFunction) secondValue;
                    final Composer composer = (Composer) arg1;
                    int intValue = ((Integer) arg2).intValue();
                    // Bit 0 of the caller's flags, and whether its low two bits differ from 2,
                    // feed shouldExecute. When it declines, the whole group is skipped and
                    // requestRecord is never read.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The shown flag is the key of the reusable group, so toggling it starts a
                        // different group.
                        final Boolean bool = (Boolean) requestRecord.shown.getValue();
                        boolean active = bool;
                        composer.startReusableGroup(bool);
                        // changedBoolean records whether the flag differs from the last
                        // composition, and that decides how the inactive branch skips.
                        boolean activeChanged = composer.changedBoolean(active);
                        // When active, the content runs with flags 0. When inactive, fail is
                        // called if any nodes are pending. Outside insertion, an unchanged flag
                        // just skips the reader to the group end. A changed flag first flushes
                        // pending changes, queues a DEACTIVATE operation and drops the
                        // invalidations in the group's range, and only then skips.
                        if (active) {
                            suspendFunction.invoke(composer, 0);
                        } else {
                            if (composer.pendingNodeCount != 0) {
                                ContextHelper.fail("No nodes can be emitted before calling deactivateToEndGroup");
                            }
                            if (!composer.inserting) {
                                if (!activeChanged) {
                                    composer.skipReaderToGroupEnd();
                                } else {
                                    SlotTable slotTable = composer.reader;
                                    int groupStart = slotTable.currentGroup;
                                    int groupEnd = slotTable.currentEnd;
                                    ChangeListWriter changeListWriter = composer.changeListWriter;
                                    changeListWriter.getClass();
                                    changeListWriter.flushPending(false);
                                    changeListWriter.changes.operations.push(ComposeKeys.DEACTIVATE);
                                    ComposeGroupOps.removeInvalidations(groupStart, groupEnd, composer.invalidations);
                                    composer.reader.skipToGroupEnd();
                                }
                            }
                        }
                        // Reuse mode ends once the reader is back at the group that started it; -1
                        // marks that there is no reusing group.
                        if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                            composer.reusingGroup = -1;
                            composer.reusing = false;
                        }
                        // end closes the group opened by startReusableGroup on both the active and
                        // the inactive path.
                        composer.end(false);
                        break;
                    } else {
                        composer.skipToGroupEnd();
                        break;
                    }
                }
                case 3: {
                    final SnapshotMemoizer snapshotMemoizer = (SnapshotMemoizer) firstValue;
                    final MemoKey memoKey = (MemoKey) secondValue;
                    // Kind 3 caches the last known index in memoKey so that the common case avoids
                    // a lookup in the key map.
                    final Object key = memoKey.key;
                    final Composer composer = (Composer) arg1;
                    final int intValue = ((Integer) arg2).intValue();
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        LazyItems lazyItems = (LazyItems) snapshotMemoizer.itemProvider.invoke();
                        int index = memoKey.lastIndex;
                        // The cached index is trusted only when it is in range and still holds the
                        // same key. Otherwise the key map supplies the index, and a miss (-1)
                        // leaves the cache unchanged. For example, with lastIndex 5 and the key
                        // moved to 7 after an insert, getKey(5) differs, indexOf returns 7 and the
                        // cache becomes 7.
                        if (index >= lazyItems.itemCount() || !lazyItems.getKey(index).equals(key)) {
                            index = lazyItems.keyIndexMap.indexOf(key);
                            if (index != -1) {
                                memoKey.lastIndex = index;
                            }
                        }
                        // Each outcome uses its own replace group key, so composition keeps the
                        // two shapes apart; a key that is gone composes an empty group.
                        if (index != -1) {
                            composer.startReplaceGroup(-1664741271);
                            LazyItems.itemContent(lazyItems, snapshotMemoizer.stateHolder, index, key, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1664505826);
                            composer.end(false);
                        }
                        // The remembered callback is rebuilt when memoKey is a different instance
                        // or the slot is still empty. It is then handed to disposableEffect, keyed
                        // by the item key.
                        boolean changed = composer.changedInstance(memoKey);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyToken) {
                            remembered = new MultiFunction(7, memoKey);
                            composer.updateRememberedValue(remembered);
                        }
                        NodeUtils.disposableEffect(key, null, (Function1) remembered, composer);
                        break;
                    } else {
                        composer.skipToGroupEnd();
                        break;
                    }
                }
                case 4:
                    return measure(arg1, arg2);
                case 5: {
                    ComposableContent2 composableContent2 = (ComposableContent2) firstValue;
                    InsetsSpec paddingParams = (InsetsSpec) secondValue;
                    Composer composer = (Composer) arg1;
                    int intValue = ((Integer) arg2).intValue();
                    // Kind 5 renders the body with the padding only when shouldExecute allows it;
                    // otherwise the group is skipped.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        composableContent2.renderBody(paddingParams, composer, 0);
                        break;
                    } else {
                        composer.skipToGroupEnd();
                        break;
                    }
                }
                case 6: {
                    ModifierSpec modifierSpec = (ModifierSpec) firstValue;
                    Function1 function1 = (Function1) secondValue;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ModifierSpecViews.modifierSpecView(modifierSpec, function1, composer, CursorColumns.changedFlags(1));
                    break;
                }
                case 7: {
                    final SpecRecord specRecord = (SpecRecord) firstValue;
                    final ModifierSpecHolder modifierSpecHolder = (ModifierSpecHolder) secondValue;
                    final Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ModifierSpecViews.specRecordView(specRecord, modifierSpecHolder, composer, CursorColumns.changedFlags(1));
                    break;
                }
                case 8: {
                    final Function0 function0 = (Function0) firstValue;
                    final ModifierHolder modifierHolder = (ModifierHolder) secondValue;
                    final Composer composer = (Composer) arg1;
                    int intValue = ((Integer) arg2).intValue();
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The click handler is remembered, and it is rebuilt only when function0
                        // changes or the slot is still empty.
                        boolean changed = composer.changed(function0);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyToken) {
                            remembered = new ModifierHandler(function0, modifierHolder, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // Minimum height 48 plus a test tag mark the confirm button; the other
                        // heightIn arguments are passed as given.
                        Modifier modifier = TestTags.testTag(ModifierFactory.heightIn(NoOpModifier.INSTANCE, 48.0f, 0.0f, 2), "manual-pay.confirm-yes");
                        Buttons.textButton(onClick, modifier, false, null, null, null, PaymentLambdas.confirmYesContent, composer, 805306416, 508);
                        break;
                    } else {
                        composer.skipToGroupEnd();
                        break;
                    }
                }
                case 9: {
                    final Transaction transaction = (Transaction) firstValue;
                    final TransactionDetails transactionDetails = (TransactionDetails) secondValue;
                    final Composer composer = (Composer) arg1;
                    int intValue = ((Integer) arg2).intValue();
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The amount, the currency label and the note (or the empty default when
                        // the note is null) fill the three arguments of the summary string
                        // resource.
                        String amount = ActionButtons.formatAmount(transaction.amount);
                        String currency = TransactionDetails.currencyLabel(transactionDetails.currency, composer);
                        String note = transaction.note;
                        TextComposables.text(CursorColumns.formatString(R.string.common_amount_summary, new Object[]{amount, currency, note != null ? note : str}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        break;
                    } else {
                        composer.skipToGroupEnd();
                        break;
                    }
                }
                case 10: {
                    final ProvideFlags provideFlags = (ProvideFlags) firstValue;
                    final ComposableContent2 composableContent2 = (ComposableContent2) secondValue;
                    final Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ModifierSpecViews.provideFlagsView(provideFlags, composableContent2, composer, CursorColumns.changedFlags(1));
                    break;
                }
                case 11: {
                    LayoutNodeDrawScope layoutNodeDrawScope = (LayoutNodeDrawScope) firstValue;
                    LayoutNode layoutNode = (LayoutNode) secondValue;
                    DrawCanvas drawCanvas = (DrawCanvas) arg1;
                    LayerHandle layerHandle = (LayerHandle) arg2;
                    DrawModifierNode ownerNode = layoutNodeDrawScope.ownerNode;
                    // Drawing happens only for an attached owner node. The canvas and layer are
                    // stored on the scope, and DRAW_CALLBACK runs with layoutNode through the
                    // owner's snapshot observer. A detached node only sets drawPending.
                    if (ownerNode.isAttached()) {
                        layoutNodeDrawScope.canvas = drawCanvas;
                        layoutNodeDrawScope.layer = layerHandle;
                        SnapshotObserver snapshotObserver = ((OwnerView) DrawModifierNode.requireOwner(ownerNode)).getSnapshotObserver();
                        ReadCallback callback = LayoutNodeDrawScope.DRAW_CALLBACK;
                        snapshotObserver.observer.observeReads(layoutNodeDrawScope, callback, layoutNode);
                        // drawPending is cleared only after a draw on an attached node, so a draw
                        // skipped while detached stays flagged.
                        layoutNodeDrawScope.drawPending = false;
                        break;
                    } else {
                        layoutNodeDrawScope.drawPending = true;
                        break;
                    }
                }
                case 12: {
                    List list = (List) firstValue;
                    TextResource textResource = (TextResource) secondValue;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ModifierSpecViews.section(list, textResource, composer, CursorColumns.changedFlags(49));
                    break;
                }
                case 13: {
                    final Function1 function1 = (Function1) firstValue;
                    final SuspendFunction suspendFunction = (SuspendFunction) secondValue;
                    final Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ModifierSpecViews.screenFrame(null, function1, suspendFunction, composer, CursorColumns.changedFlags(1));
                    break;
                }
                case 14: {
                    PhraseCategory phraseCategory = (PhraseCategory) firstValue;
                    Function1 function1 = (Function1) secondValue;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    LearningScreens.phraseCategoryCard(phraseCategory, function1, composer, CursorColumns.changedFlags(1));
                    break;
                }
                case 15: {
                    final LegalItemSpec legalItemSpec = (LegalItemSpec) firstValue;
                    final Function1 function1 = (Function1) secondValue;
                    final Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ModifierSpecViews.legalItemRow(legalItemSpec, function1, composer, CursorColumns.changedFlags(9));
                    break;
                }
                case 16: {
                    final String title = (String) firstValue;
                    final ComposableContent2 composableContent2 = (ComposableContent2) secondValue;
                    final Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ComposeHelpers5.titledContent(title, composableContent2, composer, CursorColumns.changedFlags(49));
                    break;
                }
                case 17: {
                    final ImageSpec imageSpec = (ImageSpec) firstValue;
                    final Drawable drawable = (Drawable) secondValue;
                    final Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    imageSpec.drawableContent(drawable, composer, CursorColumns.changedFlags(49));
                    break;
                }
                case 18: {
                    // In kind 18 the holder and the coroutine scope come from the constructor,
                    // while the callback holder and the Context are the call arguments.
                    final QuotaHolder quotaHolder = (QuotaHolder) firstValue;
                    final CoroutineScope coroutineScope = (CoroutineScope) secondValue;
                    final CallbackHolder callbackHolder = (CallbackHolder) arg1;
                    final Context context = (Context) arg2;
                    boolean enabled = quotaHolder.isEnabled();
                    MenuItemInfo itemInfo = quotaHolder.selectedItem();
                    String label = itemInfo != null ? itemInfo.label : null;
                    RangeValue selection = quotaHolder.selection;
                    // The selection packs its start into the high 32 bits and its end into the low
                    // 32 bits. Each half goes through pageIndexer.map and is packed again. For
                    // example, (3L << 32) | 7 maps 3 and 7 separately. Without a selection, the
                    // range passed to showMenu stays null.
                    if (selection != null) {
                        long packed = selection.packed;
                        OffsetMapping pageIndexer = quotaHolder.pageIndexer;
                        long mapped = PackedRange.pack(pageIndexer.map((int) (packed >> 32)), pageIndexer.map((int) (packed & 0xffffffffL)));
                        textRange = new RangeValue(mapped);
                    }
                    // The menu gets a bridge built with kind 11 that holds the quota holder, the
                    // scope and the context.
                    Rules.showMenu(callbackHolder, context, enabled, label, textRange, quotaHolder.actions, new ActionBridge(quotaHolder, coroutineScope, context, 11));
                    break;
                }
                case 19: {
                    final String title = (String) firstValue;
                    final ArrayList arrayList = (ArrayList) secondValue;
                    final Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ComposeHelpers5.labelList(title, arrayList, composer, CursorColumns.changedFlags(1));
                    break;
                }
                default: {
                    final IconSpec iconSpec = (IconSpec) firstValue;
                    final ComposableLambda2 composableLambda2 = (ComposableLambda2) secondValue;
                    final Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ModifierSpecViews.iconView(iconSpec, composableLambda2, composer, CursorColumns.changedFlags(1));
                    break;
                }
            }
            return unit;
        } catch (Throwable undeclared) {
            // Rethrows the same object unchanged. The throw keyword only satisfies the compiler,
            // since sneakyThrow never returns normally.
            throw sneakyThrow(undeclared);
        }
    }

    // Measures the visible, pinned and sticky items of the list and builds its layout result.
    private Object measure(Object scopeArg, Object constraintsArg) {
        // For kind 4 the memoizer and the measure context are captured values, while the call
        // arguments are the MeasureScope and the incoming constraints.
        SnapshotMemoizer memoizer = (SnapshotMemoizer) this.first;
        LazyListMeasureContext context = (LazyListMeasureContext) this.second;
        MeasureScope measureScope = (MeasureScope) scopeArg;
        Constraints2 constraintsValue = (Constraints2) constraintsArg;
        LazyMeasureScope itemScope = new LazyMeasureScope(memoizer, measureScope);
        long constraints = constraintsValue.value;
        HorizontalArrangement horizontalArrangement = context.horizontalArrangement;
        VerticalArrangement verticalArrangement = context.verticalArrangement;
        InsetsSpec contentPadding = context.contentPadding;
        boolean isVertical = context.isVertical;
        LazyListState state = context.state;
        // The value is discarded; only the read matters.
        state.measurementTrigger.getValue();
        boolean hasLookahead;
        // hasLookahead is true when a lookahead has already occurred on the state or when
        // measureScope.isRtl() returns true. It selects the scroll source below and is passed to
        // the animator.
        if (!state.lookaheadOccurred && !measureScope.isRtl()) {
            hasLookahead = false;
        } else {
            hasLookahead = true;
        }
        Orientation horizontal = Orientation.Horizontal;
        Orientation vertical = Orientation.Vertical;
        // Fails for constraints that are unbounded along the main axis, and this runs before any
        // padding is subtracted.
        ComposeUtils2.checkInfiniteConstraints(constraints, isVertical ? vertical : horizontal);
        int startPadding;
        // Vertical lists take left and right padding as their cross-axis padding, and horizontal
        // lists take start and end resolved for the layout direction. Only the leading side of the
        // main axis becomes beforeContentPadding. For example, a vertical list with top 8 and
        // bottom 16 gives before 8, after 16 and a total of 24.
        if (isVertical) {
            startPadding = measureScope.roundToPx(contentPadding.calculateLeftPadding(measureScope.getLayoutDirection()));
        } else {
            startPadding = measureScope.roundToPx(RecordMapper.startPadding(contentPadding, measureScope.getLayoutDirection()));
        }
        int endPadding;
        if (isVertical) {
            endPadding = measureScope.roundToPx(contentPadding.calculateRightPadding(measureScope.getLayoutDirection()));
        } else {
            endPadding = measureScope.roundToPx(RecordMapper.endPadding(contentPadding, measureScope.getLayoutDirection()));
        }
        int topPadding = measureScope.roundToPx(contentPadding.calculateTopPadding());
        int totalVerticalPadding = measureScope.roundToPx(contentPadding.calculateBottomPadding()) + topPadding;
        int totalHorizontalPadding = startPadding + endPadding;
        int totalMainAxisPadding = isVertical ? totalVerticalPadding : totalHorizontalPadding;
        int beforeContentPadding = isVertical ? topPadding : startPadding;
        int afterContentPadding = totalMainAxisPadding - beforeContentPadding;
        // Child constraints shrink by the total padding on each axis, so items are measured inside
        // the padded area.
        long childConstraints = ConstraintsFactory.offset(-totalHorizontalPadding, -totalVerticalPadding, constraints);
        LazyItems items = (LazyItems) context.itemProvider.invoke();
        SizeStore sizeStore = items.itemSizes;
        int maxWidth = x51.h(childConstraints);
        int maxHeight = x51.g(childConstraints);
        // The item size store gets the child constraints' bounds before any item is measured.
        sizeStore.maxWidth.setIntValue(maxWidth);
        sizeStore.maxHeight.setIntValue(maxHeight);
        float spacing;
        // Spacing comes only from the arrangement for the list's own axis; if that arrangement is
        // missing, an IllegalStateException is thrown.
        if (isVertical) {
            if (verticalArrangement == null) {
                throw ContinuationRef.illegalState("null verticalArrangement when isVertical == true");
            }
            spacing = verticalArrangement.spacing();
        } else {
            if (horizontalArrangement == null) {
                throw ContinuationRef.illegalState("null horizontalAlignment when isVertical == false");
            }
            spacing = horizontalArrangement.spacing();
        }
        int spaceBetweenItems = measureScope.roundToPx(spacing);
        int itemCount = items.itemCount();
        // The main-axis space left for items after padding. It can be negative when the padding
        // exceeds the constraint.
        int mainAxisAvailableSize = isVertical
                ? x51.g(constraints) - totalVerticalPadding
                : x51.h(constraints) - totalHorizontalPadding;
        boolean measuredVertical = context.isVertical;
        HorizontalAlign horizontalAlignment = context.horizontalAlignment;
        VerticalAlign verticalAlignment = context.verticalAlignment;
        LazyListState measuredState = context.state;
        // Packs startPadding into the high 32 bits and topPadding into the low 32 bits. For
        // example, start 4 and top 8 give (4L << 32) | 8.
        LazyItemMeasurerResult measuredItemProvider = new LazyItemMeasurerResult(childConstraints, measuredVertical, items,
                itemScope, itemCount, spaceBetweenItems, horizontalAlignment, verticalAlignment, beforeContentPadding,
                afterContentPadding, (long) startPadding << 32 | topPadding & 0xffffffffL, measuredState);
        long itemConstraints = measuredItemProvider.childConstraints;
        LazyItems measuredItems = (LazyItems) measuredItemProvider.itemProvider;
        // Snapshots.enter and Snapshots.restore bracket the position reads. restore runs in
        // finally, so the previous snapshot comes back even when a read throws.
        ScopeHandle snapshot = Snapshots.current();
        Integer lastVisibleIndex = null;
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        ScopeHandle previousSnapshot = Snapshots.enter(snapshot);
        int scrollOffset;
        int firstIndex;
        try {
            int index = state.firstVisibleItemIndex();
            LazyScrollPosition position = state.scrollPosition;
            // The stored index is re-resolved through findIndexByKey with the last known key. When
            // the result differs, the index state takes the new value, so the list keeps the same
            // keyed item first after its data changes.
            firstIndex = MediaUtils.findIndexByKey(index, items, position.lastKnownKey);
            if (index != firstIndex) {
                ((ScrollPositionHolder) position.indexState).setIndex(firstIndex);
                ScrollState nearest = (ScrollState) position.nearestRange;
                // The nearest range is recomputed only when the index read from the state differs
                // from the last one seen. rangeStart rounds down to a multiple of 30, and the
                // range runs from 100 before it to 130 after it, floored at 0. For example, index
                // 75 gives rangeStart 60 and the range 0 until 190, and index 250 gives 240 and
                // 140 until 370.
                if (index != nearest.lastIndex) {
                    nearest.lastIndex = index;
                    int rangeStart = index / 30 * 30;
                    IntRange range = Ranges.until(Math.max(rangeStart - 100, 0), rangeStart + 130);
                    nearest.range.setValue(range);
                }
            }
            scrollOffset = state.firstVisibleItemScrollOffset();
        } finally {
            Snapshots.restore(snapshot, previousSnapshot, readObserver);
        }
        LazyStaggeredGridItemProviderImpl pinnedItems = state.pinnedItems;
        VisibleInfo visibleInfo = state.visibleInfo;
        ReadOnlyBridgeSource pinnedSource = pinnedItems.source;
        pinnedSource.getClass();
        SnapshotList pinned = ReadOnlyBridgeSource.snapshotOf(pinnedSource).items;
        MutableVector markers = visibleInfo.markers;
        IntList beyondBounds;
        // These are the items measured beyond the viewport. The list is empty when there are no
        // interval markers and no pinned items; otherwise it is built from both.
        if (markers.size == 0 && pinned.isEmpty()) {
            beyondBounds = IntLists.EMPTY;
        } else {
            beyondBounds = new IntList();
            int minIndex;
            int maxIndex;
            // With markers, the span runs from the smallest start to the largest end, clamped to
            // the last item. Without markers, min 1 and max 0 make an empty span, so only pinned
            // items count. For example, markers [4,9] and [7,20] with 15 items give 4..14.
            if (visibleInfo.markers.size != 0) {
                int markerCount = markers.size;
                if (markerCount == 0) {
                    CollectionErrors.noSuchElement("MutableVector is empty.");
                    return null;
                }
                Object[] markerContent = markers.content;
                minIndex = ((BeyondBoundsInterval) markerContent[0]).start;
                for (int m = 0; m < markerCount; m++) {
                    int start = ((BeyondBoundsInterval) markerContent[m]).start;
                    if (start < minIndex) {
                        minIndex = start;
                    }
                }
                if (minIndex < 0) {
                    Preconditions.illegalArgument("negative minIndex");
                }
                int endCount = markers.size;
                if (endCount == 0) {
                    CollectionErrors.noSuchElement("MutableVector is empty.");
                    return null;
                }
                Object[] endContent = markers.content;
                int maxEnd = ((BeyondBoundsInterval) endContent[0]).end;
                for (int m = 0; m < endCount; m++) {
                    int end = ((BeyondBoundsInterval) endContent[m]).end;
                    if (end > maxEnd) {
                        maxEnd = end;
                    }
                }
                maxIndex = Math.min(maxEnd, items.itemCount() - 1);
            } else {
                minIndex = 1;
                maxIndex = 0;
            }
            int pinnedCount = pinned.getSize();
            for (int p = 0; p < pinnedCount; p++) {
                KeyedItem pinnedItem = (KeyedItem) pinned.get(p);
                Object pinnedKey = pinnedItem.key;
                // Each pinned item is found again by its key in case it moved. It is added only
                // when it lies outside the marker span and is still a valid index, so no index
                // appears both as pinned and in the span.
                int pinnedIndex = MediaUtils.findIndexByKey(pinnedItem.index, items, pinnedKey);
                if ((minIndex > pinnedIndex || pinnedIndex > maxIndex) && pinnedIndex >= 0 && pinnedIndex < items.itemCount()) {
                    beyondBounds.add(pinnedIndex);
                }
            }
            // Adds every index of the span and then sorts the whole list in ascending order. Later
            // loops rely on that order to measure before-items from nearest to farthest and
            // after-items in increasing order.
            if (minIndex <= maxIndex) {
                while (true) {
                    beyondBounds.add(minIndex);
                    if (minIndex == maxIndex) {
                        break;
                    }
                    minIndex++;
                }
            }
            int beyondSize = beyondBounds.size;
            if (beyondSize != 0) {
                int[] beyondContent = beyondBounds.content;
                beyondContent.getClass();
                Arrays.sort(beyondContent, 0, beyondSize);
            }
        }
        float scrollDelta;
        // With a lookahead and isRtl false, the scroll amount is the scroll animation's current
        // value; otherwise it comes from scrollToBeConsumed.
        if (!measureScope.isRtl() && hasLookahead) {
            scrollDelta = ((Number) ((AnimationState) state.scrollAnimation.current)._value.getValue()).floatValue();
        } else {
            scrollDelta = state.scrollToBeConsumed;
        }
        boolean layoutVertical = context.isVertical;
        ItemAnimator itemAnimator = state.itemAnimator;
        boolean isRtl = measureScope.isRtl();
        CoroutineScope coroutineScope = context.scope;
        ModifierHolder placementInvalidator = state.placementInvalidator;
        GraphicsContext graphicsContext = context.graphicsContext;
        StickyItemsPlacement stickyItems = context.stickyItems;
        boolean animationsSuppressed = state.animationsSuppressed;
        // Negative content paddings fail before any item is measured.
        if (beforeContentPadding < 0) {
            Preconditions.illegalArgument("invalid beforeContentPadding");
        }
        if (afterContentPadding < 0) {
            Preconditions.illegalArgument("invalid afterContentPadding");
        }
        java.util.Map emptyMap = EmptyMapObject.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        LazyListMeasureResult result;
        MeasureScope resultScope;
        // For an empty list no items are measured, but the animator still gets an empty list. The
        // layout takes the child constraints' minimum size plus padding, unless the animator asks
        // for a larger size.
        if (itemCount <= 0) {
            int width = x51.j(childConstraints);
            int height = x51.i(childConstraints);
            itemAnimator.onMeasured(0, width, height, new ArrayList<>(), measuredItems.keyIndexMap, measuredItemProvider,
                    layoutVertical, isRtl, hasLookahead, 0, 0, coroutineScope, graphicsContext);
            if (!isRtl) {
                // minSizeToFit packs its width into the high 32 bits and its height into the low
                // 32 bits. A zero value leaves the size unchanged, and each half is constrained by
                // the child constraints.
                long minSize = itemAnimator.minSizeToFit();
                if (!PackedSize.isEqual(minSize, 0L)) {
                    width = ConstraintsFactory.constrainWidth((int) (minSize >> 32), childConstraints);
                    height = ConstraintsFactory.constrainHeight((int) (minSize & 0xffffffffL), childConstraints);
                }
            }
            EmptyPlacement placement = new EmptyPlacement(5);
            MeasureResult layoutResult = measureScope.layout(ConstraintsFactory.constrainWidth(width + totalHorizontalPadding, constraints),
                    ConstraintsFactory.constrainHeight(height + totalVerticalPadding, constraints), emptyMap, placement);
            // The viewport starts at minus the leading padding and ends after the available size
            // plus the trailing padding. For example, before 8, after 16 and available 400 give -8
            // to 416.
            int viewportStart = -beforeContentPadding;
            int viewportEnd = mainAxisAvailableSize + afterContentPadding;
            Orientation orientation = layoutVertical ? vertical : horizontal;
            long resultConstraints = measuredItemProvider.childConstraints;
            result = new LazyListMeasureResult(null, 0, false, 0.0F, layoutResult, 0.0F, false, coroutineScope, itemScope,
                    resultConstraints, 0, emptyList, viewportStart, viewportEnd, 0, orientation, afterContentPadding, spaceBetweenItems);
            resultScope = measureScope;
        } else {
            // A stored first index past the end, as after items are removed, snaps to the last
            // item with zero offset.
            if (firstIndex >= itemCount) {
                firstIndex = itemCount - 1;
                scrollOffset = 0;
            }
            // Scrolling by a delta moves the first item's offset the opposite way: offset 10 with
            // delta 25 gives -15. At index 0 the offset cannot go negative, so the delta shrinks
            // to 10 and the offset becomes 0.
            int roundedDelta = Math.round(scrollDelta);
            int firstItemScrollOffset = scrollOffset - roundedDelta;
            if (firstIndex == 0 && firstItemScrollOffset < 0) {
                roundedDelta += firstItemScrollOffset;
                firstItemScrollOffset = 0;
            }
            ItemDeque visibleItems = new ItemDeque();
            int viewportStart = -beforeContentPadding;
            // Negative spacing lowers the smallest allowed offset, so items that overlap the first
            // one still fall inside the allowed range.
            int minOffset = viewportStart + (spaceBetweenItems < 0 ? spaceBetweenItems : 0);
            int currentOffset = firstItemScrollOffset + minOffset;
            int maxCrossAxis = 0;
            MeasuredItem previous;
            // While the first item would start before the viewport, earlier items are measured and
            // prepended, each one adding its size with spacing. For example, offset -70 with
            // 50-pixel items steps back twice and ends at 30.
            for (; currentOffset < 0 && firstIndex > 0; currentOffset += previous.mainAxisSizeWithSpacing()) {
                firstIndex--;
                previous = measuredItemProvider.getAndMeasure(firstIndex, itemConstraints);
                visibleItems.add(0, previous);
                maxCrossAxis = Math.max(maxCrossAxis, previous.crossAxisSize);
            }
            // Running out of earlier items at index 0 limits the scroll: the overshoot is taken
            // out of the delta and the offset is clamped to the minimum.
            if (currentOffset < minOffset) {
                roundedDelta -= minOffset - currentOffset;
                currentOffset = minOffset;
            }
            int firstItemOffset = currentOffset - minOffset;
            int viewportEnd = mainAxisAvailableSize + afterContentPadding;
            int maxOffset;
            // maxOffset is the viewport end, but it never goes below 0.
            if (viewportEnd < 0) {
                maxOffset = 0;
            } else {
                maxOffset = viewportEnd;
            }
            int mainAxisUsed = -firstItemOffset;
            int nextIndex = firstIndex;
            int position = 0;
            boolean itemsDropped = false;
            // At this point the deque holds only the prepended items. Each one is kept while the
            // used space is still below maxOffset, and otherwise it is removed and itemsDropped is
            // set. nextIndex advances once per kept item, so forward filling resumes right after
            // them.
            while (position < visibleItems.size) {
                if (mainAxisUsed >= maxOffset) {
                    visibleItems.removeAt(position);
                    itemsDropped = true;
                    continue;
                }
                nextIndex++;
                mainAxisUsed = ((MeasuredItem) visibleItems.get(position)).mainAxisSizeWithSpacing() + mainAxisUsed;
                position++;
            }
            // Forward fill measures the next item until the used space reaches maxOffset while
            // being positive and the deque holds an item, or until the items run out. An item
            // ending at or before minOffset has been scrolled past: unless it is the last item, it
            // is dropped, firstIndex moves past it and its size comes off the first offset.
            for (; nextIndex < itemCount && (mainAxisUsed < maxOffset || mainAxisUsed <= 0 || visibleItems.isEmpty()); nextIndex++) {
                MeasuredItem nextItem = measuredItemProvider.getAndMeasure(nextIndex, itemConstraints);
                mainAxisUsed = nextItem.mainAxisSizeWithSpacing() + mainAxisUsed;
                if (mainAxisUsed <= minOffset && nextIndex != itemCount - 1) {
                    firstItemOffset -= nextItem.mainAxisSizeWithSpacing();
                    itemsDropped = true;
                    firstIndex = nextIndex + 1;
                } else {
                    maxCrossAxis = Math.max(maxCrossAxis, nextItem.crossAxisSize);
                    visibleItems.addLast(nextItem);
                }
            }
            int consumedDelta;
            // Content shorter than the viewport, as when scrolling past the end, is pulled back by
            // the missing amount. Earlier items are prepended until the first offset covers the
            // leading padding, and the shortfall counts as consumed scroll. For example, available
            // 500 and used 420 give missing 80, so the first offset drops by 80.
            if (mainAxisUsed < mainAxisAvailableSize) {
                int missing = mainAxisAvailableSize - mainAxisUsed;
                mainAxisUsed += missing;
                firstItemOffset -= missing;
                MeasuredItem earlierItem;
                for (; firstItemOffset < beforeContentPadding && firstIndex > 0; firstItemOffset += earlierItem.mainAxisSizeWithSpacing()) {
                    firstIndex--;
                    earlierItem = measuredItemProvider.getAndMeasure(firstIndex, itemConstraints);
                    visibleItems.add(0, earlierItem);
                    maxCrossAxis = Math.max(maxCrossAxis, earlierItem.crossAxisSize);
                }
                consumedDelta = roundedDelta + missing;
                // If even index 0 cannot fill the gap, the negative offset is removed from both
                // the consumed delta and the used space, and the offset becomes 0.
                if (firstItemOffset < 0) {
                    consumedDelta += firstItemOffset;
                    mainAxisUsed += firstItemOffset;
                    firstItemOffset = 0;
                }
            } else {
                consumedDelta = roundedDelta;
            }
            float consumedScroll;
            // The consumed delta is reported only when it has the same sign as the rounded request
            // and is no larger in size; otherwise the whole request counts as consumed. For
            // example, request -30.4 with consumed -20 gives consumed -20 and unconsumed -10.4,
            // while request 5 with consumed 0 differs in sign, so 5.0 is reported.
            if (Integer.signum(Math.round(scrollDelta)) == Integer.signum(consumedDelta)
                    && Math.abs(Math.round(scrollDelta)) >= Math.abs(consumedDelta)) {
                consumedScroll = consumedDelta;
            } else {
                consumedScroll = scrollDelta;
            }
            float unconsumed = scrollDelta - consumedScroll;
            // remainingScroll is non-zero only when isRtl is true, more was consumed than the
            // rounded request, and the unconsumed amount is not positive.
            float remainingScroll = isRtl && consumedDelta > roundedDelta && unconsumed <= 0.0F ? consumedDelta - roundedDelta + unconsumed : 0.0F;
            if (firstItemOffset < 0) {
                Preconditions.illegalArgument("negative currentFirstItemScrollOffset");
            }
            // itemsOffset keeps the offset as it stands before the first-item search below, and
            // positioning starts from it.
            int itemsOffset = -firstItemOffset;
            MeasuredItem firstItem = (MeasuredItem) visibleItems.first();
            // With leading padding or negative spacing, the head of the deque may lie entirely
            // inside the offset. Items are skipped, each subtracting its size, until one extends
            // past the offset or the last one is reached. For example, offset 120 with sizes 50,
            // 50 and 50 skips two and leaves the third with offset 20.
            if (beforeContentPadding > 0 || spaceBetweenItems < 0) {
                int visibleCount = visibleItems.getSize();
                int index = 0;
                while (index < visibleCount) {
                    int size = ((MeasuredItem) visibleItems.get(index)).mainAxisSizeWithSpacing();
                    if (firstItemOffset == 0 || size > firstItemOffset || index == visibleItems.getSize() - 1) {
                        break;
                    }
                    firstItemOffset -= size;
                    index++;
                    firstItem = (MeasuredItem) visibleItems.get(index);
                }
            }
            // startIndex is the first visible index, never below 0; beyond-bounds indices below it
            // become before-items.
            int startIndex = Math.max(0, firstIndex);
            firstIndex--;
            List extraBefore = null;
            if (startIndex <= firstIndex) {
                while (true) {
                    if (extraBefore == null) {
                        extraBefore = new ArrayList<>();
                    }
                    extraBefore.add(measuredItemProvider.getAndMeasure(firstIndex, itemConstraints));
                    if (firstIndex == startIndex) {
                        break;
                    }
                    firstIndex--;
                }
            }
            // Walking the sorted beyond-bounds list backward fills extraBefore from nearest to
            // farthest, which is the order the positioning loop needs to place them upward from
            // the first visible item.
            int[] beforeContent = beyondBounds.content;
            for (int b = beyondBounds.size - 1; -1 < b; b--) {
                int beyondIndex = beforeContent[b];
                if (beyondIndex < startIndex) {
                    if (extraBefore == null) {
                        extraBefore = new ArrayList<>();
                    }
                    extraBefore.add(measuredItemProvider.getAndMeasure(beyondIndex, itemConstraints));
                }
            }
            if (extraBefore == null) {
                extraBefore = emptyList;
            }
            // The cross-axis size also counts the extra items, so a wide item outside the viewport
            // can widen the layout.
            int beforeSize = extraBefore.size();
            for (int b = 0; b < beforeSize; b++) {
                maxCrossAxis = Math.max(maxCrossAxis, ((MeasuredItem) extraBefore.get(b)).crossAxisSize);
            }
            // endIndex is the last visible index, and beyond-bounds indices after it become
            // after-items in ascending order.
            int endIndex = Math.min(((MeasuredItem) CollectionsKt.last(visibleItems)).index, itemCount - 1);
            int afterIndex = ((MeasuredItem) CollectionsKt.last(visibleItems)).index + 1;
            List extraAfter;
            if (afterIndex <= endIndex) {
                extraAfter = null;
                while (true) {
                    if (extraAfter == null) {
                        extraAfter = new ArrayList<>();
                    }
                    extraAfter.add(measuredItemProvider.getAndMeasure(afterIndex, itemConstraints));
                    if (afterIndex == endIndex) {
                        break;
                    }
                    afterIndex++;
                }
            } else {
                extraAfter = null;
            }
            if (extraAfter != null && ((MeasuredItem) CollectionsKt.last(extraAfter)).index > endIndex) {
                endIndex = ((MeasuredItem) CollectionsKt.last(extraAfter)).index;
            }
            int[] afterContent = beyondBounds.content;
            int afterCount = beyondBounds.size;
            for (int b = 0; b < afterCount; b++) {
                int beyondIndex = afterContent[b];
                if (beyondIndex > endIndex) {
                    if (extraAfter == null) {
                        extraAfter = new ArrayList<>();
                    }
                    extraAfter.add(measuredItemProvider.getAndMeasure(beyondIndex, itemConstraints));
                }
            }
            if (extraAfter == null) {
                extraAfter = emptyList;
            }
            int afterSize = extraAfter.size();
            for (int b = 0; b < afterSize; b++) {
                maxCrossAxis = Math.max(maxCrossAxis, ((MeasuredItem) extraAfter.get(b)).crossAxisSize);
            }
            // True when the first-item search kept the head of the deque and there are no extra
            // items. It decides whether the reported visible range comes from the positioned list
            // or from the deque.
            boolean onlyVisibleItems = Equality.equalsNullSafe(firstItem, visibleItems.first()) && extraBefore.isEmpty() && extraAfter.isEmpty();
            // The main axis size comes from the used space and the cross axis size from the widest
            // measured item, both constrained by the child constraints.
            int layoutWidth = ConstraintsFactory.constrainWidth(layoutVertical ? maxCrossAxis : mainAxisUsed, childConstraints);
            int layoutHeight = ConstraintsFactory.constrainHeight(layoutVertical ? mainAxisUsed : maxCrossAxis, childConstraints);
            int mainAxisLayoutSize;
            if (layoutVertical) {
                mainAxisLayoutSize = layoutHeight;
            } else {
                mainAxisLayoutSize = layoutWidth;
            }
            // When the content is smaller than both the layout and the available space, the
            // arrangement places the items instead of the scroll offsets. This requires a zero
            // scroll offset and no extra items; otherwise a precondition fails.
            boolean fitsInViewport = mainAxisUsed < Math.min(mainAxisLayoutSize, mainAxisAvailableSize);
            if (fitsInViewport && itemsOffset != 0) {
                Preconditions.illegalState("non-zero itemsScrollOffset");
            }
            int visibleSize = visibleItems.getSize();
            int withBefore = extraBefore.size() + visibleSize;
            int totalItems = extraAfter.size() + withBefore;
            // The capacity covers the before-items, the visible items and the after-items, which
            // are the only ones positioned.
            ArrayList positionedItems = new ArrayList<>(totalItems);
            if (fitsInViewport) {
                if (!extraBefore.isEmpty() || !extraAfter.isEmpty()) {
                    Preconditions.illegalArgument("no extra items");
                }
                int count = visibleItems.getSize();
                int[] sizes = new int[count];
                for (int s = 0; s < count; s++) {
                    sizes[s] = ((MeasuredItem) visibleItems.get(s)).size;
                }
                int[] offsets = new int[count];
                if (layoutVertical) {
                    if (verticalArrangement == null) {
                        throw ContinuationRef.illegalState("null verticalArrangement when isVertical == true");
                    }
                    // The arrangement fills offsets from the item sizes, and horizontal lists pass
                    // LayoutDirection.Ltr here.
                    verticalArrangement.arrange(mainAxisLayoutSize, itemScope, sizes, offsets);
                } else {
                    if (horizontalArrangement == null) {
                        throw ContinuationRef.illegalState("null horizontalArrangement when isVertical == false");
                    }
                    horizontalArrangement.arrange(itemScope, mainAxisLayoutSize, sizes, LayoutDirection.Ltr, offsets);
                }
                Object emptyRange = IntRange.EMPTY;
                // Iterates 0..count-1; with count 0 the range is empty and nothing is positioned.
                IntProgression indices = new IntRange(0, count - 1, 1);
                int last = indices.last;
                int step = indices.step;
                if (step > 0 && last >= 0 || step < 0 && last <= 0) {
                    int s = 0;
                    while (true) {
                        int offset = offsets[s];
                        MeasuredItem item = (MeasuredItem) visibleItems.get(s);
                        item.position(offset, layoutWidth, layoutHeight);
                        positionedItems.add(item);
                        if (s == last) {
                            break;
                        }
                        s += step;
                    }
                }
            } else {
                // In the scrolling case, before-items are placed backward from itemsOffset, each
                // moved back by its own size with spacing, while visible items and after-items are
                // placed forward, each advancing the offset. For example, itemsOffset -20 with
                // 50-pixel items puts the first visible item at -20, the next at 30 and a
                // before-item at -70.
                int count = extraBefore.size();
                int offset = itemsOffset;
                for (int s = 0; s < count; s++) {
                    MeasuredItem item = (MeasuredItem) extraBefore.get(s);
                    offset -= item.mainAxisSizeWithSpacing();
                    item.position(offset, layoutWidth, layoutHeight);
                    positionedItems.add(item);
                }
                int visibleCount = visibleItems.getSize();
                for (int s = 0; s < visibleCount; s++) {
                    MeasuredItem item = (MeasuredItem) visibleItems.get(s);
                    item.position(itemsOffset, layoutWidth, layoutHeight);
                    positionedItems.add(item);
                    itemsOffset += item.mainAxisSizeWithSpacing();
                }
                int extraCount = extraAfter.size();
                for (int s = 0; s < extraCount; s++) {
                    MeasuredItem item = (MeasuredItem) extraAfter.get(s);
                    item.position(itemsOffset, layoutWidth, layoutHeight);
                    positionedItems.add(item);
                    itemsOffset += item.mainAxisSizeWithSpacing();
                }
            }
            // The animator hears about the placed items unless animations are suppressed, and the
            // consumed scroll is truncated to an int.
            if (!animationsSuppressed) {
                itemAnimator.onMeasured((int) consumedScroll, layoutWidth, layoutHeight, positionedItems, measuredItems.keyIndexMap,
                        measuredItemProvider, layoutVertical, isRtl, hasLookahead, firstItemOffset, mainAxisUsed, coroutineScope, graphicsContext);
            }
            // An animator request larger than the layout grows it. When the main-axis size
            // changes, every positioned item gets the new size, and its maximum offset becomes the
            // new size plus its trailing padding.
            if (!isRtl) {
                long minSize = itemAnimator.minSizeToFit();
                if (!PackedSize.isEqual(minSize, 0L)) {
                    int oldMainAxisSize = layoutVertical ? layoutHeight : layoutWidth;
                    layoutWidth = ConstraintsFactory.constrainWidth(Math.max(layoutWidth, (int) (minSize >> 32)), childConstraints);
                    layoutHeight = ConstraintsFactory.constrainHeight(Math.max(layoutHeight, (int) (minSize & 0xffffffffL)), childConstraints);
                    int newMainAxisSize;
                    if (layoutVertical) {
                        newMainAxisSize = layoutHeight;
                    } else {
                        newMainAxisSize = layoutWidth;
                    }
                    if (newMainAxisSize != oldMainAxisSize) {
                        int positionedCount = positionedItems.size();
                        for (int s = 0; s < positionedCount; s++) {
                            MeasuredItem item = (MeasuredItem) positionedItems.get(s);
                            item.mainAxisLayoutSize = newMainAxisSize;
                            item.maxMainAxisOffset = item.afterContentPadding + newMainAxisSize;
                        }
                    }
                }
            }
            // The first and last visible indices default to 0 when the deque is empty.
            MeasuredItem firstVisible = (MeasuredItem) visibleItems.firstOrNull();
            int firstVisibleIndex;
            if (firstVisible != null) {
                firstVisibleIndex = firstVisible.index;
            } else {
                firstVisibleIndex = 0;
            }
            MeasuredItem lastVisible = (MeasuredItem) visibleItems.lastOrNull();
            int lastIndex = lastVisible != null ? lastVisible.index : 0;
            measuredItems.intervals.getClass();
            IntList stickyIndices = IntLists.EMPTY;
            int stickyCount;
            List stickingItems;
            if (stickyItems != null && !positionedItems.isEmpty() && (stickyCount = stickyIndices.size) != 0) {
                IntList candidates;
                if (lastIndex - firstVisibleIndex >= 0 && stickyCount != 0) {
                    IntProgression range = Ranges.until(0, stickyCount);
                    int r = range.first;
                    int rangeLast = range.last;
                    int candidate;
                    if (r <= rangeLast) {
                        candidate = -1;
                        for (; stickyIndices.get(r) <= firstVisibleIndex; r++) {
                            candidate = stickyIndices.get(r);
                            if (r == rangeLast) {
                                break;
                            }
                        }
                    } else {
                        candidate = -1;
                    }
                    if (candidate == -1) {
                        candidates = IntLists.EMPTY;
                    } else {
                        candidates = new IntList(1);
                        candidates.add(candidate);
                    }
                } else {
                    candidates = stickyIndices;
                }
                ArrayList stuckItems = new ArrayList<>();
                int positionedSize = positionedItems.size();
                ArrayList stickyInView = new ArrayList<>(positionedSize);
                int positionedCount = positionedItems.size();
                for (int s = 0; s < positionedCount; s++) {
                    Object item = positionedItems.get(s);
                    int itemIndex = ((MeasuredItem) item).index;
                    int[] stickyContent = stickyIndices.content;
                    int stickySize = stickyIndices.size;
                    for (int t = 0; t < stickySize; t++) {
                        if (stickyContent[t] == itemIndex) {
                            stickyInView.add(item);
                            break;
                        }
                    }
                }
                int[] candidateContent = candidates.content;
                int candidateCount = candidates.size;
                int c = 0;
                while (c < candidateCount) {
                    int stickyIndex = candidateContent[c];
                    Iterator iterator = positionedItems.iterator();
                    int found = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = -1;
                            break;
                        }
                        if (((MeasuredItem) iterator.next()).index == stickyIndex) {
                            break;
                        }
                        found++;
                    }
                    MeasuredItem sticky = found == -1
                            ? measuredItemProvider.getAndMeasure(stickyIndex, itemConstraints)
                            : (MeasuredItem) positionedItems.remove(found);
                    int stickySize = StickyItems.itemSize(sticky, layoutVertical);
                    int currentPosition;
                    if (found == -1) {
                        currentPosition = Integer.MIN_VALUE;
                    } else {
                        long offset = sticky.getOffset(0);
                        long mainAxisOffset;
                        if (layoutVertical) {
                            mainAxisOffset = offset & 0xffffffffL;
                        } else {
                            mainAxisOffset = offset >> 32;
                        }
                        currentPosition = (int) mainAxisOffset;
                    }
                    int inViewCount = stickyInView.size();
                    int k = 0;
                    Object nextInView;
                    while (true) {
                        if (k >= inViewCount) {
                            nextInView = null;
                            break;
                        }
                        nextInView = stickyInView.get(k);
                        if (((MeasuredItem) nextInView).index != stickyIndex) {
                            break;
                        }
                        k++;
                    }
                    MeasuredItem nextSticky = (MeasuredItem) nextInView;
                    int nextPosition;
                    if (nextSticky != null) {
                        long offset = nextSticky.getOffset(0);
                        long mainAxisOffset;
                        if (layoutVertical) {
                            mainAxisOffset = offset & 0xffffffffL;
                        } else {
                            mainAxisOffset = offset >> 32;
                        }
                        nextPosition = (int) mainAxisOffset;
                    } else {
                        nextPosition = Integer.MIN_VALUE;
                    }
                    int savedStart;
                    if (currentPosition == Integer.MIN_VALUE) {
                        savedStart = viewportStart;
                    } else {
                        savedStart = viewportStart;
                        viewportStart = Math.max(savedStart, currentPosition);
                    }
                    if (nextPosition != Integer.MIN_VALUE) {
                        viewportStart = Math.min(viewportStart, nextPosition - stickySize);
                    }
                    sticky.nonScrollable = true;
                    sticky.position(viewportStart, layoutWidth, layoutHeight);
                    stuckItems.add(sticky);
                    c++;
                    viewportStart = savedStart;
                }
                stickingItems = stuckItems;
            } else {
                stickingItems = emptyList;
            }
            Integer firstVisibleItemIndex;
            // The reported visible range comes from the positioned list when that list holds only
            // visible items, and from the deque otherwise, so extra items do not widen it.
            if (onlyVisibleItems) {
                MeasuredItem item = (MeasuredItem) CollectionsKt.firstOrNull(positionedItems);
                if (item != null) {
                    firstVisibleItemIndex = item.index;
                } else {
                    firstVisibleItemIndex = null;
                }
            } else {
                MeasuredItem item = (MeasuredItem) visibleItems.firstOrNull();
                if (item != null) {
                    firstVisibleItemIndex = item.index;
                } else {
                    firstVisibleItemIndex = null;
                }
            }
            if (onlyVisibleItems) {
                MeasuredItem item = (MeasuredItem) CollectionsKt.lastOrNull(positionedItems);
                if (item != null) {
                    lastVisibleIndex = item.index;
                }
            } else {
                MeasuredItem item = (MeasuredItem) visibleItems.lastOrNull();
                if (item != null) {
                    lastVisibleIndex = item.index;
                }
            }
            // Forward scrolling stays possible while unmeasured items remain after the last
            // measured one or the content overflows the available space.
            boolean canScrollForward = nextIndex < itemCount || mainAxisUsed > mainAxisAvailableSize;
            // PlaceItems receives the positioned items, the sticking items and the placement
            // invalidator. The layout adds the padding back and is constrained by the incoming
            // constraints.
            PlaceItems placeItems = new PlaceItems(placementInvalidator, positionedItems, stickingItems, isRtl, 2);
            MeasureResult layoutResult = measureScope.layout(ConstraintsFactory.constrainWidth(layoutWidth + totalHorizontalPadding, constraints),
                    ConstraintsFactory.constrainHeight(layoutHeight + totalVerticalPadding, constraints), emptyMap, placeItems);
            // A missing first or last index becomes 0 for the range filter below.
            int visibleStart = firstVisibleItemIndex != null ? firstVisibleItemIndex.intValue() : 0;
            int visibleEnd = lastVisibleIndex != null ? lastVisibleIndex.intValue() : 0;
            List visibleItemsInfo;
            // The visible info starts with the sticking items, adds the positioned items inside
            // the visible index range and is sorted by index, so extra items outside that range
            // are left out.
            if (positionedItems.isEmpty()) {
                visibleItemsInfo = emptyList;
            } else {
                ArrayList infos = new ArrayList<>(stickingItems);
                int positionedCount = positionedItems.size();
                for (int s = 0; s < positionedCount; s++) {
                    MeasuredItem item = (MeasuredItem) positionedItems.get(s);
                    int itemIndex = item.index;
                    if (visibleStart <= itemIndex && itemIndex <= visibleEnd) {
                        infos.add(item);
                    }
                }
                CollectionsKt.sortWith(infos, StickyItems.INDEX_ORDER);
                visibleItemsInfo = infos;
            }
            Orientation orientation = layoutVertical ? vertical : horizontal;
            long resultConstraints = measuredItemProvider.childConstraints;
            // The total main-axis size of the sticking items, summed from their sizes, goes into
            // the result.
            int stickingCount = stickingItems.size();
            int stickingSize = 0;
            for (int s = 0; s < stickingCount; s++) {
                stickingSize += ((MeasuredItem) stickingItems.get(s)).size;
            }
            resultScope = measureScope;
            result = new LazyListMeasureResult(firstItem, firstItemOffset, canScrollForward, consumedScroll, layoutResult, remainingScroll,
                    itemsDropped, coroutineScope, itemScope, resultConstraints, stickingSize, visibleItemsInfo, viewportStart, viewportEnd,
                    itemCount, orientation, afterContentPadding, spaceBetweenItems);
        }
        // The state receives the result before it is returned, on both the empty path and the
        // non-empty one.
        state.applyMeasureResult(result, resultScope.isRtl(), false);
        return result;
    }

    /**
     * Builds a kind-13 instance that captures the function and the suspend function later passed
     * to screenFrame.
     */
    public DispatchingFunction2(HostState hostState, Function1 function1, SuspendFunction suspendFunction, int flags) {
        this.kind = 13;
        this.first = function1;
        this.second = suspendFunction;
    }

    /**
     * Builds the kind-0 audio import instance from the application and the audio provider.
     */
    public DispatchingFunction2(ImportHost importHost, BrisarelApplication application, AudioFileProvider secureAudioGateway) {
        this.kind = 0;
        this.first = application;
        this.second = secureAudioGateway;
    }

    /**
     * General form: kind picks the branch, and first and second must match the types that branch
     * casts them to.
     */
    public DispatchingFunction2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the three-argument form, with the kind given last.
     */
    public DispatchingFunction2(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown as it
        // is, whether checked or not.
        throw (T) thrown;
    }
}
