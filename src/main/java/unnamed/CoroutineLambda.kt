/*
 * Packs several unrelated suspend lambdas into one class: each constructor stores a kind number
 * and up to seven captured values, and invoke switches on the kind to run the matching body with
 * its single argument. A body finds its captures by slot position and casts them back, so a
 * constructor and its branch must agree on where each value sits. The bodies delete a partial
 * document, publish a rendered image, run a mutation under a priority-checked lock, start a
 * network request, compress images into an editor's store, load a result into states, submit or
 * queue still-capture requests, and turn content-observer signals into a flow of animator scale
 * values.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.graphics.Bitmap
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.Settings
import android.util.Log
import cn.brisarel.mobile.core.network.ApiClient
import cn.brisarel.mobile.core.network.RequestLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.RenderedImageState as RenderState
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class CoroutineLambda private constructor(private val kind: Int, private val captured1: Any?, private val captured2: Any?, private val captured3: Any?, private val captured4: Any?, private val captured5: Any?, private val captured6: Any?, private val captured7: Any?): suspend (Any?) -> Any? {
  constructor(compressor: ImageCompressor, images: List<*>, request: CompressionRequest, editor: ImageEditor, pendingState: cx4, messageState: cx4, loadingState: cx4) : this(4, compressor, images, request, editor, pendingState, messageState, loadingState)
  /**
   * The continuation argument is ignored, so each instance starts as a fresh lambda.
   */
  constructor(renderer: ImageRenderer, isCurrent: () -> Boolean, request: RenderRequest, bitmap: Bitmap, params: RenderParams, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(1, null, null, renderer, isCurrent, request, bitmap, params)
  constructor(output: DocumentOutput, keepOutput: Ref.BooleanRef, uri: Uri) : this(0, null, null, keepOutput, null, output, null, uri)
  constructor(control: ax6) : this(8, null, null, null, null, null, null, control)
  constructor(resolver: ContentResolver, uri: Uri, observer: ContentObserver, channel: Channel<*>, context: Context) : this(9, null, null, resolver, observer, channel, uri, context)
  /**
   * Generic constructors leave the leading slots null and put their arguments in the last slots.
   * Kinds 2, 3, 5, 6 and 7 have no dedicated constructor and must be built through these.
   */
  constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, null, null, null, null, first, second, third)
  /** The same with the continuation argument of the compiled form (null: a new lambda). */
  constructor(first: Any?, second: Any?, third: Any?, continuation: Any?, kind: Int) : this(kind, null, null, null, null, first, second, third)
  constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, kind: Int) : this(kind, null, first, second, third, fourth, fifth, sixth)

  override suspend fun invoke(p1: Any?): Any? {
    return when(kind) {
      0 -> {
        val output = captured5 as DocumentOutput
        val keepOutput = captured3 as Ref.BooleanRef
        val uri = captured7 as Uri
        // Remove the partially written document unless it is to be kept
        output.mutex.withLock {
          // When keepOutput is set nothing is deleted. A false return from deleteDocument means
          // the document remains, and it is reported by throwing. Holding output.mutex keeps this
          // step from overlapping other holders of that lock.
          if (!keepOutput.element && !DocumentsContract.deleteDocument(output.context.getContentResolver(), uri)) {
            throw IllegalStateException("Cannot remove partial output")
          }
        }
        Unit
      }
      1 -> {
        val renderer = captured3 as ImageRenderer
        val isCurrent = captured4 as () -> Boolean
        val rendered = Ref.ObjectRef<ImageHolder?>()
        try {
          // The render body fills rendered on renderContext. After it returns, the result is
          // published only if the coroutine is still active and the renderer is still current.
          withContext(renderer.renderContext, RenderLambda(rendered, renderer, captured6 as Bitmap, captured7 as RenderParams, isCurrent, null, 5))
          (p1 as CoroutineScope).ensureActive()
          if (!isCurrent()) {
            throw CancellationException("Image renderer changed")
          }
          val request = captured5 as RenderRequest
          renderer.state.value = RenderState(rendered.element, request.id, request.index, 6)
          // Clearing the reference hands the bitmaps to the state, so the finally block does not
          // recycle them.
          rendered.element = null
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          // Cancellation is rethrown untouched. Other failures publish an empty state only while
          // this renderer is current, so a stale job cannot overwrite newer state.
          if (isCurrent()) {
            renderer.state.value = RenderState(null, null, null, 27)
          }
        } finally {
          // Free the bitmaps that were not handed over to the state
          val image = rendered.element
          if (image != null) {
            image.primaryBitmap.recycle()
            // Both fields may hold the same bitmap, and this check stops it from being recycled
            // twice.
            if (image.secondaryBitmap !== image.primaryBitmap) {
              image.secondaryBitmap.recycle()
            }
          }
        }
        Unit
      }
      2 -> {
        val mutatorMutex = captured6 as m83
        val block = captured7 as suspend () -> Any?
        val mutator = l83(captured5 as ix4, (p1 as CoroutineScope).coroutineContext[Job]!!)
        val current = mutatorMutex.a
        // Take over the current mutator unless it has a higher priority
        while (true) {
          val previous = current.get()
          if (previous != null && mutator.a.compareTo(previous.a) < 0) {
            ThrowHelper.fail("Current mutation had a higher priority")
            return null
          }
          if (current.compareAndSet(previous, mutator)) {
            previous?.b?.cancel(null)
            break
          }
        }
        mutatorMutex.b.withLock {
          try {
            block()
          } finally {
            // The slot is cleared only while it still holds this mutator, so a mutator that took
            // over meanwhile stays in place.
            current.compareAndSet(mutator, null)
          }
        }
      }
      3 -> {
        val overrideValue = captured4 as String?
        val client = captured3 as ApiClient
        val contextRef = captured2 as Ref.ObjectRef<RequestContext?>
        val input = p1 as String
        // The request context is built on the first call and then reused through contextRef. When
        // overrideValue is present, it replaces client.fallbackValue as the second value.
        var requestContext = contextRef.element
        if (requestContext == null) {
          requestContext = RequestContext(client.primaryValue.get() as String, overrideValue ?: client.fallbackValue.get() as String)
          contextRef.element = requestContext
        }
        val wrapper = ListenerWrapper(captured5 as ResponseListener, overrideValue != null)
        // The wrapper records whether an override was given. Whatever client.execute returns
        // becomes the lambda's result.
        client.execute(WrapperLambda(3, wrapper), RequestLambda(client, captured6 as String, captured7 as RequestSpec, wrapper, input, requestContext, null))
      }
      4 -> {
        val editor = captured4 as ImageEditor
        val request = captured3 as CompressionRequest
        val messageState = captured6 as cx4
        val loadingState = captured7 as cx4
        try {
          val images = (captured1 as ImageCompressor).compressAll(captured2 as List<*>, request.compressionSetting)
          // check turns a false from replaceImages into IllegalStateException, which the generic
          // branch catches. The pending state is cleared before save, so it stays cleared even if
          // save fails.
          check(editor.store.replaceImages(request.groupKey, request.itemKey, images))
          (captured5 as cx4).setValue(null)
          editor.store.save()
        } catch (e: CancellationException) {
          throw e
        } catch (e: ImageStoreException) {
          messageState.setValue(2131690412)
        } catch (e: ImageCompressionException) {
          messageState.setValue(2131690409)
        } catch (e: Exception) {
          messageState.setValue(2131690408)
        } finally {
          loadingState.setValue(false)
        }
        Unit
      }
      5 -> {
        val errorState = captured5 as MutableState<Any?>
        val resultState = captured6 as MutableState<Any?>
        val loadingState = captured4 as MutableState<Any?>
        // All three states are reset first, so no stale error or result remains while loading.
        loadingState.value = true
        errorState.value = null
        resultState.value = null
        try {
          resultState.value = (captured2 as suspend () -> Any?)()
          (captured7 as MutableState<Any?>).value = (captured3 as (Any?) -> Any?)(resultState.value!!)
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          errorState.value = 2131690437
        } finally {
          loadingState.value = false
        }
        Unit
      }
      6 -> {
        val mutatorMutex = captured6 as nx4
        val block = captured7 as suspend () -> Any?
        val mutator = lx4(captured5 as ix4, (p1 as CoroutineScope).coroutineContext[Job]!!)
        // nx4.a is called with the new mutator before the lock is awaited. The finally below
        // resets the slot only while it still holds this mutator.
        nx4.a(mutatorMutex, mutator)
        mutatorMutex.b.withLock {
          try {
            block()
          } finally {
            mutatorMutex.a.compareAndSet(mutator, null)
          }
        }
      }
      7 -> {
        val control = captured5 as ax6
        val request = captured7 as xw6
        var retry = true
        val camera = control.d
        // A current camera that differs from the captured one submits the request directly and
        // attaches a completion handler. With no camera, or the same camera, the request is
        // queued.
        if (camera != null && camera != (captured6 as sn7)) {
          val deferred = ax6.a(control, request, camera)
          deferred.invokeOnCompletion(CompletionLambda(control, deferred, request, camera, 20))
          retry = false
        }
        if (!retry) return Unit
        // Keep the request until a later camera can submit it
        control.c.withLock {
          control.e.add(request)
        }
        if (zp0.O(3, "CXCP")) {
          Log.d("CXCP", "StillCaptureRequestControl: failed to submit ${request}, will be retried with a future UseCaseCamera")
        }
        Unit
      }
      8 -> {
        val control = captured7 as ax6
        // Nothing is drained when there is no camera or when camera.b() returns false.
        val camera = control.d ?: return Unit
        if (!camera.b()) return Unit
        // Every queued request is polled and submitted while control.c is held, so kind 7 cannot
        // add to the queue during the drain.
        control.c.withLock {
          while (!control.e.isEmpty()) {
            val request = control.e.poll()
            // poll can return null, and a null result is skipped.
            if (request != null) {
              val deferred = ax6.a(control, request, camera)
              deferred.invokeOnCompletion(CompletionLambda(control, deferred, request, camera, 20))
            }
          }
        }
        Unit
      }
      else -> {
        val observer = captured4 as ContentObserver
        val resolver = captured3 as ContentResolver
        val collector = p1 as FlowCollector<Float>
        // The observer watches only this exact uri, with descendants excluded. It is unregistered
        // in finally, whether the loop ends by channel close or by cancellation.
        resolver.registerContentObserver(captured6 as Uri, false, observer)
        try {
          // Emit the current animator duration scale on every change signal
          for (ignored in captured5 as Channel<*>) {
            // Each channel element is only a signal, and the value is reread every time. It falls
            // back to 1.0 when the setting is absent.
            collector.emit(Settings.Global.getFloat((captured7 as Context).getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F))
          }
        } finally {
          resolver.unregisterContentObserver(observer)
        }
        Unit
      }
    }
  }
}
