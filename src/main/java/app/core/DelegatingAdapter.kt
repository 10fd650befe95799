/*
 * Adapts one untyped target object to many unrelated interfaces, with the integer kind recording
 * which role that target plays, such as overlay, resources, download database, barcode encoder,
 * array pool, request, file or settings time source. Each method casts target to the type its role
 * needs, so calling a method that does not match the stored target fails with a
 * ClassCastException. Secondary constructors fix the kind for common targets, and the kind-only
 * constructor builds a default target through createTarget. Among the instance methods, only
 * runRequest branches on kind; the others depend on the caller having paired the adapter with a
 * matching target.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupOverlay
import api.SessionRequest
import com.google.zxing.BarcodeFormat
import barcode.BarcodeWriter
import clock.CurrentTimeProvider
import codec.RemoteCodec
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import database.DownloadDatabase
import database.DownloadEntry
import drawable.ResourceWrapper
import engine.Resource
import downloads.Download
import fetch.PrioritySort
import install.ErrorHolder
import install.ErrorTracker
import install.FailureChannel.FailureNotifier
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ConcurrentHashMap
import com.bumptech.glide.load.Options
import load.ResourceEncoder
import com.google.zxing.common.BitMatrix
import measurement.LogSink
import measurement.MeasurementScope
import measurement.PaymentHostHolder
import measurement.QuizErrorHolder
import oned.BarcodeEncoder
import org.json.JSONException
import org.json.JSONObject
import oscompat.NotificationHelper
import payment.PaymentHost
import payment.PaymentRequest
import payment.PaymentRequestAlt
import payment.PaymentRequestDefault
import payment.RemoteProviderHolder
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import pricing.PricingPlanAdapter
import provider.ProviderConfig
import remote.RequestRunner
import service.RemoteHolder
import service.RemoteProxy
import settings.DefaultSettingsTransform
import settings.Settings
import settings.SettingsTransform
import settings.SettingsV3Transform
import source.DocumentOpener
import store.StoreConfig
import com.google.android.gms.tasks.OnFailureListener
import tasks.TaskSource
import tasks.TokenFetcher
import tasks.TokenRequest
import transcode.ResourceTransformer
import kotlin.collections.ArrayList

/**
 * Delegate-forwarding helper; [kind] selects which role [target] plays.
 */
class DelegatingAdapter(@JvmField var target: Any?, @JvmField val kind: Int) :
    ResourceTransformer,
    LogSink,
    ResourceEncoder,
    RequestRunner,
    FailureNotifier,
    TokenFetcher,
    BarcodeWriter,
    DocumentOpener
{
    // A download database is paired with kind 25, which createTarget has no case for, so passing
    // 25 to the kind-only constructor would give an empty HashSet instead.
    constructor(database: DownloadDatabase?) : this(database, 25)

    companion object {
        // Maps a kind to a new default target; unlisted kinds, including 8 and 25, fall through to
        // an empty HashSet.
        private fun createTarget(kind: Int): Any? {
            return when (kind) {
                2 ->
                        if (Build.VERSION.SDK_INT >= 28) {
                            // Kind 2 yields an asynchronous main-thread handler, using the
                            // helper's factory on API 28+ and otherwise the hidden constructor
                            // with the async flag set to true.
                            NotificationHelper.createAsyncHandler(Looper.getMainLooper())
                        } else {
                            try {
                                Handler::class.java.getDeclaredConstructor(
                                    Looper::class.java,
                                    Handler.Callback::class.java,
                                    Boolean::class.javaPrimitiveType
                                )
                                    .newInstance(Looper.getMainLooper(), null, true);
                            } catch (ir: InvocationTargetException) {
                                // Unwraps the exception the constructor itself threw, so runtime
                                // exceptions and errors propagate unchanged and only checked
                                // causes are wrapped.
                                val th = ir.cause;
                                if (th is RuntimeException) throw th
                                if (th is Error) throw th
                                throw RuntimeException(th)
                            } catch (iy: IllegalAccessException) {
                                // Reflection failures are logged and degrade to an ordinary
                                // main-looper handler, which still works but posts synchronous
                                // messages.
                                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", iy);
                                Handler(Looper.getMainLooper())
                            } catch (iy: InstantiationException) {
                                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", iy);
                                Handler(Looper.getMainLooper())
                            } catch (iy: NoSuchMethodException) {
                                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", iy);
                                Handler(Looper.getMainLooper())
                            }
                        }
                5 -> ConcurrentHashMap<Any?, Any?>()
                7 -> SparseArray<Any?>()
                // Kinds 17 and 23 reuse shared default config instances rather than creating new
                // objects.
                17 -> StoreConfig.DEFAULT
                22 -> BarcodeEncoder()
                23 -> ProviderConfig.DEFAULT
                else -> HashSet<Any?>()
            }
        }

        // Volatile makes a published instance visible to other threads without locking.
        @Volatile
        @JvmField
        var sharedInstance: DelegatingAdapter? = null
    }

    // The target comes from createTarget, so for an unlisted kind any method cast other than to
    // HashSet fails.
    constructor(kind: Int) : this(createTarget(kind), kind)
    // Stores the group's overlay rather than the group, and that overlay is what removeFromOverlay
    // acts on.
    constructor(group: ViewGroup) : this(group.overlay, 1)
    constructor(resources: Resources?) : this(resources, 4)
    constructor(field: Field) : this(field, 21)

    // Ignores options and wraps the resource with the stored Resources, so this needs an adapter
    // built from a Resources object.
    override fun transformResource(resource: Resource?, options: Options?): Resource? {
        return ResourceWrapper.wrap(target as Resources, resource)
    }

    fun removeFromOverlay(view: View) {
        (target as ViewGroupOverlay).remove(view)
    }

    override fun logError(message: String?, bundle: Bundle?) {
        // With a null or empty message, the bundle is logged as an _err event under the origin
        // auto.
        if (!TextUtils.isEmpty(message)) {
            (target as PaymentHostHolder)
            MeasurementScope.checkState()
            throw NullPointerException()
        } else {
            (target as PaymentHostHolder).logEvent("auto", "_err", bundle)
        }
    }

    fun getSortedDownloads(prioritySort: PrioritySort): List<DownloadEntry> {
        val typedTarget = target as DownloadDatabase
        // Holds the lock on the database's delegate while sorting, so callers synchronizing on the
        // same delegate are serialized.
        synchronized(typedTarget.delegate) {
            return typedTarget.delegate.sortedDownloads(prioritySort)
        }
    }

    override fun encodeUpcA(contents: String?, format: BarcodeFormat?, hints: Map<*, *>?): BitMatrix {
        // Only UPC-A is accepted; any other format is rejected before encoding.
        if (format != BarcodeFormat.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + format)
        }
        // UPC-A is encoded as EAN-13 with a leading zero, e.g. contents 036000291452 become
        // 0036000291452 for the EAN-13 encoder.
        return (target as BarcodeEncoder).encode("0" + contents, BarcodeFormat.EAN_13, hints);
    }

    // Copies the input stream into the file through a buffer borrowed from the array pool,
    // returning true only when every chunk was written and the stream closed without an
    // IOException.
    override fun writeStream(data: Any?, file: File, options: Options?): Boolean {
        val inputStream = data as InputStream
        val arrayPool = target as ArrayPool
        // The buffer must go back to the pool through put in the finally block, whether or not
        // copying succeeds.
        val buffer = arrayPool.get(65536, ByteArray::class.java)
        var result = false
        var fileOutputStream: OutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            while (true) {
                val read = inputStream.read(buffer)
                // A read of -1 marks end of stream, and a read of 0 simply loops again.
                if (read == -1) break
                fileOutputStream.write(buffer, 0, read)
            }
            // Closing inside the try makes a close failure count as an encoding failure; the
            // second close in finally is then a no-op for a FileOutputStream.
            fileOutputStream.close()
            result = true
        } catch (e: IOException) {
            // Logs only when DEBUG (level 3) is enabled for the tag; either way the method returns
            // false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    // A close error here is swallowed so the buffer is still returned to the pool.
                    fileOutputStream.close()
                } catch (_: IOException) {
                }
            }
            arrayPool.put(buffer)
        }
        return result
    }

    // Dispatches on kind: 8 sends a session request over a binder, while 12, 13 and every other
    // kind submit a payment request; client and completion are cast to the types each branch
    // expects.
    override fun runRequest(client: Any?, completion: Any?) {
        when (kind) {
            8 -> {
                val request = target as SessionRequest
                val holder = client as RemoteHolder
                val taskSource = completion as TaskSource
                val proxy = holder.getService() as RemoteProxy
                val parcel = proxy.obtainData()
                // The request is written into a parcel obtained from the proxy and sent as
                // transaction code 1 with flag 1 (one-way) and no reply parcel.
                RemoteCodec.writeParcelable(parcel, request)
                try {
                    proxy.remote.transact(1, parcel, null, 1)
                } finally {
                    // The parcel is recycled even if transact throws, in which case the task is
                    // never completed here.
                    parcel.recycle()
                }
                // The task completes with null once the call is dispatched, not when the remote
                // side has handled it.
                taskSource.setResult(null)
            }

            12 -> {
                val request = target as PaymentRequest
                val provider = client as RemoteProviderHolder
                val taskSource = completion as TaskSource
                // The host pairing the request with the task source is set before the service call
                // is made.
                request.host = PaymentHost(request, taskSource)
                // detailed chooses between sending the raw fields and wrapping them in a
                // PricingPlanAdapter; both paths take a snapshot of the source at call time.
                if (request.detailed) {
                    provider.getPaymentService().submitDetails(
                        request.data.primary,
                        request.data.secondary,
                        request.source.snapshot(),
                        request.callback
                    )
                } else {
                    provider.getPaymentService().submitPlan(
                        PricingPlanAdapter(
                            request.data.primary,
                            request.data.secondary,
                            request.source.snapshot()
                        ), request.callback
                    )
                }
            }

            13 -> {
                val request = target as PaymentRequestAlt
                val provider = client as RemoteProviderHolder
                val taskSource = completion as TaskSource
                request.host = PaymentHost(request, taskSource)
                // detailed sends only the primary value; otherwise the whole data object is
                // submitted.
                if (request.detailed) {
                    provider.getPaymentService().submitId(request.data.primary, request.callback)
                } else {
                    provider.getPaymentService().submitData(request.data, request.callback)
                }
            }

            else -> {
                // Same flow as kind 13 but for the default request type; any kind other than 8, 12
                // and 13 lands here, so the target must be a PaymentRequestDefault.
                val request = target as PaymentRequestDefault
                val provider = client as RemoteProviderHolder
                val taskSource = completion as TaskSource
                request.host =
                    PaymentHost(request, taskSource)
                if (request.detailed) {
                    provider.getPaymentService().submitId(request.data.primary, request.callback)
                } else {
                    provider.getPaymentService().submitData(request.data, request.callback)
                }
            }
        }
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        // A missing settings_version key makes getInt throw JSONException.
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        // Only version 3 gets the V3 transform; any other version, e.g. 2 or 4, is logged as an
        // error and parsed with the default transform.
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                        + ". Using default settings values.", null
            )
            transform = DefaultSettingsTransform()
        } else {
            transform = SettingsV3Transform()
        }
        // The target supplies the current time to the chosen transform.
        return transform.parse(target as CurrentTimeProvider, json)
    }

    override fun notifyFailure(listener: Any?, failure: Any?) {
        val holder = target as ErrorHolder
        val failureListener = listener as OnFailureListener
        val attemptException = failure as ErrorHolder.Error
        ErrorHolder.errorCodes
        // The holder is recorded with the shared tracker before the converted exception reaches
        // the listener.
        ErrorTracker.instance.track(holder)
        failureListener.onFailure(attemptException.toException())
    }

    override fun readRegistrationId(task: TokenRequest): Any? {
        // IOException from the task is rethrown as is, and a null bundle is reported as service
        // unavailable.
        val bundle = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // Keys are checked in order: registration_id, then unregistered, then error, and the first
        // present value wins.
        val registrationId = bundle.getString("registration_id")
        if (registrationId != null) {
            return registrationId;
        }
        val unregistered = bundle.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        val error = bundle.getString("error");
        // RST maps to a distinct reset error, and any other error string becomes the IOException
        // message.
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET");
        } else if (error != null) {
            throw IOException(error);
        } else {
            val string = bundle.toString();
            // Capacity is the bundle text length plus 21, the length of the prefix "Unexpected
            // response: ".
            val sb = StringBuilder(string.length + 21)
            sb.append("Unexpected response: ").append(string)
            // A new Throwable attaches the current call stack to the warning.
            Log.w("FirebaseInstanceId", sb.toString(), Throwable());
            throw IOException("SERVICE_NOT_AVAILABLE");
        }
    }

    @Throws(FileNotFoundException::class)
    override fun openPdfDocument(context: Context?, core: PdfiumCore, password: String?): PdfDocument {
        // Opens the target file read-only; a missing file throws FileNotFoundException before any
        // document is created.
        val createOrThrow = ParcelFileDescriptor.open(target as File, ParcelFileDescriptor.MODE_READ_ONLY)
        return core.newDocument(createOrThrow, password)
    }

    fun replaceDownload(i: Int, corrected: Download): List<Download> {
        // Requires the database to return an ArrayList for the group, since the list is changed in
        // place.
        val items = (target as DownloadDatabase).getDownloadsForGroup(i) as ArrayList<Download>
        // Despite its name, length holds the index of the first entry whose id matches, or -1.
        val length = items.indexOfFirst { it.id == corrected.id }
        if (length != -1) {
            items[length] = corrected
        }
        // Returns the same list, with at most one entry replaced; if no id matches it comes back
        // unchanged.
        return items
    }

    fun logWithLevel(i: Int, str: String?, list: List<Any?>, z: Boolean, z2: Boolean) {
        // Selects a log channel from i minus one: i=1 gives level one, i=2 level two, i=4 level
        // four, i=5 level five, and any other value, 3 included, the default channel.
        val target = when (i - 1) {
            0 -> (this.target as QuizErrorHolder).host.logs().levelOne
            // For levels two and five, z picks the primary channel; otherwise z2 false picks
            // secondary and true the plain one, e.g. i=2, z=false, z2=false gives
            // levelTwoSecondary.
            1 -> if (z) (this.target as QuizErrorHolder).host.logs().levelTwoPrimary
            else if (!z2) (this.target as QuizErrorHolder).host.logs().levelTwoSecondary
            else (this.target as QuizErrorHolder).host.logs().levelTwo
            3 -> (this.target as QuizErrorHolder).host.logs().levelFour
            4 -> if (z) (this.target as QuizErrorHolder).host.logs().levelFivePrimary
            else if (!z2) (this.target as QuizErrorHolder).host.logs().levelFiveSecondary
            else (this.target as QuizErrorHolder).host.logs().levelFive
            else -> (this.target as QuizErrorHolder).host.logs().defaultLevel
        }
        when {
            // Passes up to three list items as arguments; an empty list, or one with more than
            // three items, logs only the message.
            list.size == 1 -> target.log(str, list[0])
            list.size == 2 -> target.log(str, list[0], list[1])
            list.size == 3 -> target.log(str, list[0], list[1], list[2])
            else -> target.log(str)
        }
    }
}
