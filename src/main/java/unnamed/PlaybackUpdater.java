/*
 * A function reference whose invoke branches on the variant fixed at construction. Variant 0
 * renders a ComposableContent2 with a composer and an int. Variants 1 and 2 unwrap a packed long
 * and launch an OwnerTask on the view owner's scope. Any other variant brings a
 * TranslationPlaybackService in line with a playback snapshot: its player, its queue of asset
 * keys, its foreground notification and its update job. A null snapshot shuts the service down.
 * The fields lastGeneration, queue, updateJob and foregroundActive carry state between calls.
 */
package unnamed;

import android.app.Notification;
import android.net.Uri;
import android.os.Build;

import cn.brisarel.mobile.platform.audio.TranslationPlaybackService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlaybackUpdater extends FunctionReferenceImpl implements SuspendFunction {
   /**
    * Chooses the branch in invoke; it is set once by the constructor.
    */
   public final int variant;

   public PlaybackUpdater(final int n, final Object receiver, final Class ownerClass, final String name, final String signature, final int flags, final int variant) {
      super(n, receiver, ownerClass, name, signature, flags);
      this.variant = variant;
   }

   /**
    * The argument types depend on variant. The first argument is a Composer, a PackedLong or a
    * nullable PlatformPlaybackSnapshot, and the second is read as an int only for variant 0. A
    * mismatched pairing fails with ClassCastException.
    */
   @Override
   public final Object invoke(final Object notifier, final Object $completion) {
      final int variant = this.variant;
      final Unit unit = Unit.INSTANCE;
      final Object receiver = this.receiver;
      switch (variant) {
         case 0: {
            // render takes the int first and the composer second, the reverse of invoke's order.
            final Composer p1 = (Composer) notifier;
            final int p2 = ((Number) $completion).intValue();
            ((ComposableContent2) receiver).render(p2, p1);
            return unit;
         }
         case 1: {
            final long p1 = ((PackedLong) notifier).value;
            final ViewOwner owner = (ViewOwner) receiver;
            ComposeUtils3.launchAsyncStateWithDefaults(owner.scopeOwner.getScope(), null, null, new OwnerTask(owner, p1, null, 2), 3);
            return unit;
         }
         case 2: {
            final long p1 = ((PackedLong) notifier).value;
            final ViewOwner owner = (ViewOwner) receiver;
            // Same as variant 1, except that the task is built with 3 instead of 2 as its last
            // argument.
            ComposeUtils3.launchAsyncStateWithDefaults(owner.scopeOwner.getScope(), null, null, new OwnerTask(owner, p1, null, 3), 3);
            return unit;
         }
         default: {
            final PlatformPlaybackSnapshot snapshot = (PlatformPlaybackSnapshot) notifier;
            final TranslationPlaybackService service = (TranslationPlaybackService) receiver;
            // Generations are compared as boxed Longs, so null matches null. For example,
            // lastGeneration 7 with a snapshot of generation 7 keeps the player as it is, while
            // generation 8 or a null snapshot resets it.
            final boolean sameGeneration = Equality.equalsNullSafe(service.lastGeneration, snapshot != null ? Long.valueOf(snapshot.generation) : null);
            // Starts as EmptyLists.INSTANCE and is replaced only by validated Lao assets. queue is
            // also reset to this value.
            List assets = EmptyLists.INSTANCE;
            // A new generation resets the player and the queued asset keys
            if (!sameGeneration) {
               service.lastGeneration = snapshot != null ? Long.valueOf(snapshot.generation) : null;
               final Emitter updateJob = service.updateJob;
               // The running update job was launched for the old generation, so it is cancelled
               // and dropped before the player is cleared.
               if (updateJob != null) {
                  updateJob.cancel(null);
               }
               service.updateJob = null;
               final PlayerState exoPlayer = service.exoPlayer;
               // exoPlayer must be initialized before invoke runs. Every access reads the field
               // again, and a null value ends in throwUninitialized followed by throw null.
               if (exoPlayer == null) {
                  ObjectChecks.throwUninitialized("exoPlayer");
                  throw null;
               }
               exoPlayer.stop();
               final PlayerState exoPlayer2 = service.exoPlayer;
               if (exoPlayer2 == null) {
                  ObjectChecks.throwUninitialized("exoPlayer");
                  throw null;
               }
               exoPlayer2.clearMediaItems();
               // With queue empty, the prefix check below matches any key list, so the new
               // generation's items are appended to the cleared player.
               service.queue = assets;
            }
            if (snapshot != null) {
               final PlatformPlaybackStatus state = snapshot.phase;
               // A terminal phase skips all playback setup and goes to the cleanup after this
               // block, which keeps the service running.
               if (!TranslationPlaybackService.TERMINAL_STATES.contains(state)) {
                  final PlaybackNotifier notificationHelper = service.notificationHelper;
                  // Foreground mode is entered only when a notification helper exists.
                  // foregroundActive records this so the teardown knows to call stopForeground.
                  if (notificationHelper != null) {
                     final Notification notification = notificationHelper.buildPlaybackNotification(snapshot);
                     // API 29 and later start foreground through ForegroundHelper; earlier
                     // versions call startForeground directly with a fixed notification id.
                     if (Build.VERSION.SDK_INT >= 29) {
                        ForegroundHelper.start(service, notification);
                     } else {
                        service.startForeground(4201, notification);
                     }
                     service.foregroundActive = true;
                  }
                  final PlaybackLanguage language = snapshot.language;
                  final PlaybackLanguage lao = PlaybackLanguage.LAO;
                  // Only Lao snapshots supply assets. For any other language, or when
                  // playbackController is null, assets keeps its initial list and the queue sync
                  // below works on that list.
                  if (language == lao) {
                     List laoAssets;
                     if (service.playbackController != null) {
                        if (language == lao) {
                           // The snapshot's assets are sorted into a new list with the comparator
                           // from ComparatorLambdas(11), and every check and media item below
                           // follows that order.
                           laoAssets = CollectionUtils.sortedWith(snapshot.laoAssets, new ComparatorLambdas(11));
                           // Sorted indices must be exactly 0..n-1
                           final ArrayList indices = new ArrayList(Collections2.sizeOrDefault(laoAssets, 10));
                           final Iterator iterator = laoAssets.iterator();
                           while (iterator.hasNext()) {
                              indices.add(Integer.valueOf(((PlaybackAsset) iterator.next()).index));
                           }
                           // Indices [0, 1, 2] pass. Indices [0, 2, 3] or [1, 1, 2] are reported,
                           // and invoke returns null before the queue or the play state changes.
                           if (!indices.equals(CollectionUtils.toList(Collections2.indices(laoAssets)))) {
                              Check.report("Non-canonical Lao playback assets");
                              return null;
                           }
                           // Each owner goes through AudioAssetIds.checkOwnerId. Each asset id
                           // must be 16 to 128 letters, digits, underscores or hyphens, and a
                           // single bad asset aborts the whole update.
                           for (final PlaybackAsset asset : (List<PlaybackAsset>) laoAssets) {
                              AudioAssetIds.checkOwnerId(asset.owner);
                              final String assetId = asset.assetId;
                              final Pattern pattern = Pattern.compile("[A-Za-z0-9_-]{16,128}");
                              if (pattern.matcher(assetId).matches()) {
                                 continue;
                              }
                              Check.report("Invalid Lao playback asset");
                              return null;
                           }
                           final ArrayList owners = new ArrayList(Collections2.sizeOrDefault(laoAssets, 10));
                           final Iterator iterator2 = laoAssets.iterator();
                           while (iterator2.hasNext()) {
                              owners.add(((PlaybackAsset) iterator2.next()).owner);
                           }
                           // An empty list, or a list with only one distinct owner, passes; two or
                           // more different owners abort the update with a report.
                           if (Builders.distinctCount(owners) > 1) {
                              Check.report("Mixed Lao playback owners");
                              return null;
                           }
                        } else {
                           laoAssets = assets;
                        }
                     } else {
                        laoAssets = null;
                     }
                     if (laoAssets != null) {
                        assets = laoAssets;
                     }
                     // There is one key per asset, in the form owner:assetId. If the keys equal
                     // service.queue, the player's media list is left untouched.
                     final ArrayList keys = new ArrayList(Collections2.sizeOrDefault(assets, 10));
                     for (final PlaybackAsset asset : (List<PlaybackAsset>) assets) {
                        keys.add(asset.owner + ":" + asset.assetId);
                     }
                     if (!keys.equals(service.queue)) {
                        // Each asset becomes one media item whose mediaId is requestId:index. The
                        // owner and the asset id are checked again here, and a failure reports and
                        // returns null.
                        final ArrayList items = new ArrayList(Collections2.sizeOrDefault(assets, 10));
                        for (final PlaybackAsset asset : (List<PlaybackAsset>) assets) {
                           final ClippingBuilder clipping = new ClippingBuilder();
                           final DrmBuilder drm = new DrmBuilder();
                           final List streamKeys = Collections.EMPTY_LIST;
                           final ImmutableSeq subtitles = ImmutableSeq.EMPTY;
                           final LiveBuilder live = new LiveBuilder();
                           final RequestInfo requestInfo = RequestInfo.EMPTY;
                           final String mediaId = snapshot.requestId + ":" + asset.index;
                           final String owner = asset.owner;
                           final String assetId = asset.assetId;
                           AudioAssetIds.checkOwnerId(owner);
                           final Pattern pattern = Pattern.compile("[A-Za-z0-9_-]{16,128}");
                           if (pattern.matcher(assetId).matches()) {
                              // The owner is URI-encoded into the authority, and the asset id is
                              // appended as a path segment.
                              final Uri uri = new Uri.Builder().scheme("example-audio")
                                      .encodedAuthority(Uri.encode(owner)).appendPath(assetId).build();
                              Preconditions.checkState(drm.licenseUri == null || drm.schemeUuid != null);
                              final LocalConfig local = new LocalConfig(uri, null, drm.schemeUuid != null ? new DrmConfig(drm) : null,
                                      null, streamKeys, null, subtitles, -9223372036854775807L);
                              items.add(new MediaEntry(mediaId, new ClippingConfig(clipping), local, new LiveConfig(live), MediaMetadataInfo.EMPTY, requestInfo));
                              continue;
                           }
                           Check.report("Invalid audio asset id");
                           return null;
                        }
                        // Append only the new items when the current queue is a prefix of the new one
                        if (keys.size() >= service.queue.size()
                                && CollectionUtils.take(keys, service.queue.size()).equals(service.queue)) {
                           final PlayerState exoPlayer3 = service.exoPlayer;
                           if (exoPlayer3 == null) {
                              ObjectChecks.throwUninitialized("exoPlayer");
                              throw null;
                           }
                           // For example, queue [a, b] and keys [a, b, c] give take(keys, 2) equal
                           // to the queue, so drop(items, 2) adds only c's item.
                           exoPlayer3.addMediaItems(CollectionUtils.drop(items, service.queue.size()));
                        } else {
                           final PlayerState exoPlayer4 = service.exoPlayer;
                           if (exoPlayer4 == null) {
                              ObjectChecks.throwUninitialized("exoPlayer");
                              throw null;
                           }
                           // Any other change, including a shorter or reordered list, replaces the
                           // player's whole media list.
                           exoPlayer4.setMediaItems(items);
                        }
                        // queue is set after the player receives the items, so it matches the list
                        // just handed to the player.
                        service.queue = keys;
                        if (!items.isEmpty()) {
                           final PlayerState exoPlayer5 = service.exoPlayer;
                           if (exoPlayer5 == null) {
                              ObjectChecks.throwUninitialized("exoPlayer");
                              throw null;
                           }
                           // A player reporting playback state 1 is prepared after receiving
                           // items; in any other state prepare is not called.
                           if (exoPlayer5.getPlaybackState() == 1) {
                              final PlayerState exoPlayer6 = service.exoPlayer;
                              if (exoPlayer6 == null) {
                                 ObjectChecks.throwUninitialized("exoPlayer");
                                 throw null;
                              }
                              exoPlayer6.prepare();
                           }
                        }
                     }
                     // Play intent follows the phase ordinal: 2 sets playWhenReady to true; 1, 3
                     // and 4 set it to false; any other ordinal leaves it unchanged.
                     final int ordinal = state.ordinal();
                     playMode: {
                        if (ordinal != 1) {
                           if (ordinal == 2) {
                              final PlayerState exoPlayer7 = service.exoPlayer;
                              if (exoPlayer7 == null) {
                                 ObjectChecks.throwUninitialized("exoPlayer");
                                 throw null;
                              }
                              exoPlayer7.setPlayWhenReady(true);
                              break playMode;
                           }
                           if (ordinal != 3 && ordinal != 4) {
                              break playMode;
                           }
                        }
                        final PlayerState exoPlayer8 = service.exoPlayer;
                        if (exoPlayer8 == null) {
                           ObjectChecks.throwUninitialized("exoPlayer");
                           throw null;
                        }
                        exoPlayer8.setPlayWhenReady(false);
                     }
                     // A job still active from an earlier call in this generation is kept.
                     // Otherwise a ServiceTask for this generation is launched on the service
                     // scope and stored in updateJob.
                     final long generation = snapshot.generation;
                     final Emitter updateJob2 = service.updateJob;
                     if (updateJob2 != null && updateJob2.isActive()) {
                        return unit;
                     }
                     service.updateJob = ComposeUtils3.launchAsyncStateWithDefaults(service.scope, null, null, new ServiceTask(service, generation, null, 10), 3);
                     return unit;
                  }
                  // Terminal phase: the update job is cancelled, and the player is stopped and
                  // cleared only if its timeline has items. foregroundActive and the service
                  // itself are left alone.
                  final Emitter updateJob3 = service.updateJob;
                  if (updateJob3 != null) {
                     updateJob3.cancel(null);
                  }
                  final PlayerState exoPlayer9 = service.exoPlayer;
                  if (exoPlayer9 == null) {
                     ObjectChecks.throwUninitialized("exoPlayer");
                     throw null;
                  }
                  // When the timeline is already empty, nothing is stopped and queue is not reset.
                  if (exoPlayer9.getTimeline().getItemCount() > 0) {
                     final PlayerState exoPlayer10 = service.exoPlayer;
                     if (exoPlayer10 == null) {
                        ObjectChecks.throwUninitialized("exoPlayer");
                        throw null;
                     }
                     exoPlayer10.stop();
                     final PlayerState exoPlayer11 = service.exoPlayer;
                     if (exoPlayer11 == null) {
                        ObjectChecks.throwUninitialized("exoPlayer");
                        throw null;
                     }
                     exoPlayer11.clearMediaItems();
                     service.queue = assets;
                     return unit;
                  }
                  return unit;
               }
            }
            // Only a null snapshot gets here. It stops and clears the player, cancels the update
            // job, leaves foreground mode if it was entered, and stops the service.
            final PlayerState exoPlayer12 = service.exoPlayer;
            if (exoPlayer12 == null) {
               ObjectChecks.throwUninitialized("exoPlayer");
               throw null;
            }
            exoPlayer12.stop();
            final PlayerState exoPlayer13 = service.exoPlayer;
            if (exoPlayer13 == null) {
               ObjectChecks.throwUninitialized("exoPlayer");
               throw null;
            }
            exoPlayer13.clearMediaItems();
            service.queue = assets;
            final Emitter updateJob4 = service.updateJob;
            if (updateJob4 != null) {
               updateJob4.cancel(null);
            }
            if (service.foregroundActive) {
               // foregroundActive is cleared so that stopForeground is not called a second time.
               service.stopForeground(1);
               service.foregroundActive = false;
            }
            service.stopSelf();
            return unit;
         }
      }
   }
}
