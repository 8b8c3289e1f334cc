/*
 * Lets the user take or pick images and hands them to a callback as files in the cache directory.
 * attachCaller must run first, because it creates the four launchers; until then the camera and
 * gallery paths find a null launcher and do nothing. The bottom menu leads to the camera or to
 * gallery picking, and gallery picking first goes through a storage permission request. Every
 * returned uri ends in handleUris, which runs on the main-dispatcher scope, optionally crops (only
 * for a single image) and compresses, then calls the callback. Cropping suspends until the crop
 * launcher's result resumes a cancellable continuation.
 */
package app.imagepicker

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import app.activityresult.ContentLaunchAction
import app.imagepicker.CropPictureLauncher
import app.activityresult.GetContentLauncher
import app.activityresult.GetMultipleContentLauncher
import app.activityresult.MultiContentLaunchAction
import app.activityresult.ResultCallbackAdapter
import app.activityresult.TakePictureLauncher
import app.click.AppContextHolder
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import id.zelory.compressor.Compressor
import java.io.File
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * @Description: 图片选择器
 */
class PictureSelector : FilePicker, CoroutineScope {

    /**
     * SupervisorJob keeps one failed handleUris coroutine from cancelling later ones, and
     * Dispatchers.Main means the callback runs on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var cameraLauncher: TakePictureLauncher? = null

    private var photoPicker: GetContentLauncher? = null

    private var fileChooser: GetMultipleContentLauncher? = null

    private var cropper: CropPictureLauncher? = null

    override fun showSourceChooser(
        useCompression: Boolean,
        useCrop: Boolean,
        allowMulti: Boolean,
        callback: (List<File>) -> Unit
    ) {
        // Order matters: PictureSheetStyle colors the last entry differently, and the click
        // listener matches the first two entries by text.
        val items = listOf("\u76f8\u518c", "\u62cd\u7167", "\u53d6\u6d88")
        // 显示底部菜单
        val dialog = BottomMenu.show(items)
        // 菜单项文字样式
        dialog.menuItemTextInfoInterceptor = PictureSheetStyle(items)
        // Matches on item text, not index: the second entry opens the camera, the first opens the
        // gallery, and the last entry does nothing.
        dialog.onMenuItemClickListener = OnMenuItemClickListener<BottomMenu> { _, text, _ ->
            when (text) {
                "\u62cd\u7167" -> {
                    // A null uri means no picture was saved, so the callback is not reached.
                    cameraLauncher?.launch { uri ->
                        if (uri != null) {
                            handleUris(useCompression, useCrop, listOf(uri), callback)
                        }
                    }
                }
                "\u76f8\u518c" -> {
                    pickFromGallery(useCompression, useCrop, allowMulti, callback)
                }
                else -> {}
            }
            false
        }
    }

    override fun pickFromGallery(
        useCompression: Boolean,
        useCrop: Boolean,
        allowMulti: Boolean,
        callback: (List<File>) -> Unit
    ) {
        // 读取相册前先申请存储权限
        if (allowMulti) {
            val launcher = fileChooser
            if (launcher != null) {
                // When several uris come back, handleUris skips cropping for all of them.
                val onResult = ActivityResultCallback<List<Uri>> { uris ->
                    handleUris(useCompression, useCrop, uris, callback)
                }
                launcher.permissionLauncher.requestPermission(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    MultiContentLaunchAction(launcher, "image/*", onResult),
                    {},
                    {}
                )
            }
        } else {
            val launcher = photoPicker
            if (launcher != null) {
                val onResult: (Uri?) -> Unit = { uri ->
                    if (uri != null) {
                        handleUris(useCompression, useCrop, listOf(uri), callback)
                    }
                }
                launcher.permissionLauncher.requestPermission(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    ContentLaunchAction(launcher, "image/*", onResult),
                    {},
                    {}
                )
            }
        }
    }

    /**
     * Picks one of four paths per uri. It copies only, crops then copies, crops then copies and
     * compresses, or copies then compresses. For example, useCrop=true with two uris gives
     * realUseCrop=false, so each uri is only copied, and compressed when useCompression is set.
     */
    fun handleUris(
        useCompression: Boolean,
        useCrop: Boolean,
        uris: List<Uri>,
        callback: (List<File>) -> Unit,
    ) {
        // 只有一张图片时才裁剪
        val realUseCrop = (useCrop && uris.size <= 1)
        // The list is filled inside the coroutine one uri at a time, so it is complete before the
        // callback sees it.
        val fileList = ArrayList<File>()
        launch {
            uris.forEach { uri ->
                if (!useCompression && !realUseCrop) {
                    uri.toCacheFile()?.let {
                        fileList.add(it)
                    }
                } else if (realUseCrop && !useCompression) {
                    cropPicture(uri)?.let {
                        // If the cropped result cannot be copied, return@forEach skips this uri
                        // and moves to the next one.
                        fileList.add(it.toCacheFile() ?: return@forEach)
                    }
                } else if (realUseCrop && useCompression) {
                    cropPicture(uri)?.let {
                        fileList.add(compressFile(it.toCacheFile() ?: return@forEach))
                    }
                } else {
                    uri.toCacheFile()?.let {
                        fileList.add(compressFile(it))
                    }
                }
            }
            // If every uri failed or every crop was cancelled, the callback is not called at all.
            if (fileList.isNotEmpty()) {
                callback(fileList)
            }
        }
    }

    suspend fun compressFile(file: File): File =
        Compressor.compress(AppContextHolder.requireContext(), file)

    suspend fun cropPicture(uri: Uri): Uri? {
        // Returns null without launching when attachCaller has not run, and handleUris then drops
        // that uri.
        val launcher = cropper ?: return null
        val request = CropPictureRequest(uri, 1, 1, 512, 512, ContentValues(), null, 0)
        // 挂起直到裁剪页面返回结果
        return suspendCancellableCoroutine<Uri?> { continuation ->
            launcher.callback = ResultCallbackAdapter(continuation)
            // The callback is set before launching so the result resumes this continuation. Each
            // crop replaces the launcher's callback.
            launcher.launcher.launch(request)
        }
    }

    override fun attachCaller(caller: ActivityResultCaller) {
        cameraLauncher = TakePictureLauncher(caller)
        photoPicker = GetContentLauncher(caller)
        fileChooser = GetMultipleContentLauncher(caller)
        cropper = CropPictureLauncher(caller)
    }

    /**
     * Takes a picture into a new MediaStore image; onResult gets its uri, or null when none was
     * saved.
     */
    private fun TakePictureLauncher.launch(onResult: (Uri?) -> Unit) {
        // Creates an empty MediaStore image entry for the camera to write into; insert can return
        // null.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        callback = ActivityResultCallback { saved ->
            if (saved != true && uri != null) context.contentResolver.delete(uri, null, null)
            onResult(if (saved == true) uri else null)
        }
        launcher.launch(uri)
    }

    /**
     * Copies the picked content into the cache directory; null when it cannot be read.
     */
    private fun Uri.toCacheFile(): File? = runCatching {
        val context = AppContextHolder.requireContext()
        // System.nanoTime keeps names from colliding between picks. The .jpg extension is used
        // whatever the source type is.
        val file = File(context.cacheDir, "pick_${System.nanoTime()}.jpg")
        // A null stream makes !! throw, and runCatching turns that, along with any IO error, into
        // a null result.
        context.contentResolver.openInputStream(this)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    }.getOrNull()

    /**
     * Delegates to scope, so launch in handleUris uses its main dispatcher and supervisor job.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
