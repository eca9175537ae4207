package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/** The PDF render service's client: the context it binds the isolated service from (SuspendLambdaTask's last block). */
class PdfRenderServiceClient(val context: Context) {
    /**
     * Binds the service for one call (SuspendLambdaTask's last block): [block] gets its binder and gives the reply bundle;
     * the bind is released after. A failed bind, a missing reply or a remote failure is SERVICE_DIED.
     */
    suspend fun call(block: (IBinder) -> Bundle?): Bundle = SuspendLambdaTask(this, block, 29).invoke(null) as Bundle

    /**
     * Renders page [pageIndex] (from 0) of the PDF [document] into the empty file [png] within [options] (transaction 2,
     * renderPage, in the order PdfRenderStub reads it); the service's checked reply. The parcel holds its own duplicates
     * of both descriptors, so these are closed once written.
     */
    suspend fun transferFileContent(document: ParcelFileDescriptor, png: ParcelFileDescriptor, pageIndex: Int, options: PdfRenderOptions): RenderResult {
        val reply = transact(2) { data ->
            ParcelHelper.writeTypedObject(data, document, 0)
            ParcelHelper.writeTypedObject(data, png, 0)
            document.close()
            png.close()
            data.writeInt(pageIndex)
            data.writeInt(options.dpi)
            data.writeLong(options.maxBytes)
            data.writeLong(options.maxPixels)
            data.writeInt(options.maxDimension)
            data.writeLong(options.maxLength)
        }
        return PdfResponseParser.parsePageInfo(reply)
    }

    /**
     * One call of the service's interface: transaction [code] with the arguments [write] puts after the interface token;
     * the reply bundle, a remote failure rethrown.
     */
    suspend fun transact(code: Int, write: (Parcel) -> Unit): Bundle = call { binder ->
        val data = Parcel.obtain()
        val answer = Parcel.obtain()
        try {
            data.writeInterfaceToken("cn.brisarel.mobile.platform.ocr.IPdfRenderService")
            write(data)
            binder.transact(code, data, answer, 0)
            answer.readException()
            ParcelHelper.readTypedObject(answer, Bundle.CREATOR) as Bundle?
        } finally {
            data.recycle()
            answer.recycle()
        }
    }

    companion object {
        /** A bind that failed gets no session: the bind is released and the waiting caller fails once, as if the service died. */
        fun onBindFailed(state: Ref.ObjectRef<ServiceBindingState>, cont: CancellableContinuation<RenderServiceSession>, resumed: AtomicBoolean) {
            state.element?.release()
            if (resumed.compareAndSet(false, true)) cont.resumeWithException(BundleException(ErrorCode.SERVICE_DIED))
        }

        /** The service answered without a bundle. */
        fun emptyResultException(): Exception = BundleException(ErrorCode.SERVICE_DIED)
    }
}

/**
 * One bind of the service: the context and the connection it was made with (read through [connection], which is made
 * after it); [bound] once bindService accepted it. A release asked for while bindService runs (a cancellation) happens
 * when it has answered; the service is unbound once.
 */
class ServiceBindingState(private val context: Context, private val connection: () -> ServiceConnection) {
    val bound = AtomicBoolean(false)
    private val attempted = AtomicBoolean(false)
    private val released = AtomicBoolean(false)

    fun onBindAttempted() {
        attempted.set(true)
        if (released.get()) unbind()
    }

    fun release() {
        if (released.compareAndSet(false, true) && attempted.get()) unbind()
    }

    private fun unbind() {
        if (bound.getAndSet(false)) runCatching { context.unbindService(connection()) }
    }
}

/** A connected service: its binder, and the bind it came through, released on close; [died] once the service went away. */
class RenderServiceSession(val service: IBinder, private val state: ServiceBindingState) : Closeable {
    @JvmField val died = AtomicBoolean(false)

    override fun close() = state.release()
}

/**
 * The bind's connection: the service connected resumes the caller once with a session over its binder (a session no
 * caller takes is closed); a null or died binding fails the caller, a disconnect marks the session died.
 */
class RenderServiceConnection(
    private val cont: CancellableContinuation<RenderServiceSession>,
    private val state: Ref.ObjectRef<ServiceBindingState>,
    private val resumed: AtomicBoolean,
    private val serviceReference: AtomicReference<Any?>,
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        if (service == null) return fail()
        val session = RenderServiceSession(service, state.element)
        serviceReference.set(session)
        if (resumed.compareAndSet(false, true)) cont.resume(session) else session.close()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        (serviceReference.get() as RenderServiceSession?)?.died?.set(true)
    }

    override fun onNullBinding(name: ComponentName?) = fail()

    override fun onBindingDied(name: ComponentName?) = fail()

    private fun fail() = PdfRenderServiceClient.onBindFailed(state, cont, resumed)
}

/** The connection of a bind, read when it is unbound (kind 4: the bind's connection, made after its state). */
class ConnectionAction(private val kind: Int, private val connection: Ref.ObjectRef<ServiceConnection>) : () -> ServiceConnection {
    override fun invoke(): ServiceConnection = connection.element
}

/** A cancelled wait for the service (kind 20): the session it was given, if any, is closed and the bind released. */
class CancelHandler(
    private val kind: Int,
    private val serviceReference: AtomicReference<Any?>,
    private val state: Ref.ObjectRef<ServiceBindingState>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (serviceReference.getAndSet(null) as RenderServiceSession?)?.close()
        state.element?.release()
    }
}
