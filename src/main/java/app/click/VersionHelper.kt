/*
 * Asks the remote service whether a newer build exists and may then show an update dialog. Its
 * confirm action opens a download link, and its ignore action stores that build's version code.
 * Loading is toggled and the dialog is built on the main dispatcher, while the network call runs
 * in the caller's context. The stored code lives in the MMKV store with ID VERSION, which the
 * check reads and the ignore action writes.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import com.prinelio.teaching.ui.dialog.YesOrNoDialog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog
import app.network.Services

object VersionHelper {
    /**
     * Holds KEY_IGNORE_VERSION_CODE; reads fall back to -1 when nothing was stored.
     */
    val prefs: MMKV = MMKV.mmkvWithID("VERSION")

    // 注意：这是一个挂起函数
    suspend fun checkVersion(
        isFront: Boolean,
        hot: Boolean,
        isShowLoading: Boolean,
        error: () -> Unit
    ): Int? {
        withContext(Dispatchers.Main) {
            showLoading(isShowLoading)
        }
        try {
            val remoteApk = Services.ApiProvider.xinWeiApi.checkVersion()
            // When no new version is reported, error is invoked and execution falls through to
            // hide loading and return null.
            if (!remoteApk.newVersion) {
                error()
            } else {
                val code = prefs.getInt("KEY_IGNORE_VERSION_CODE", -1)
                // isShow needs isFront and either missing info or a remote code unlike the ignored
                // one; e.g. stored 12 with remote 12 gives false, remote 13 gives true.
                var isShow = (remoteApk.info == null || remoteApk.info?.versionCode != code) && isFront
                AppLog.log("是否忽略显示 $isShow")

                // hot skips both the ignore check and isFront, so any new version opens the
                // dialog.
                if (hot || isShow) {
                    withContext(Dispatchers.Main) {
                        // 1. 准备回调逻辑
                        val forceUpdate = remoteApk.forceUpdate == 1
                        val msg = remoteApk.info?.description.orEmpty()

                        // 定义“去更新”的动作
                        val onUpdateAction: () -> Unit = {
                            val uri =
                                Uri.parse("https://downloads.example" + remoteApk.info?.downloadUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            AppContextHolder.requireContext().startActivity(intent)
                        }

                        // 定义“忽略此版本”的动作
                        val onIgnoreAction: () -> Unit = {
                            remoteApk.info?.let { info ->
                                prefs.putInt("KEY_IGNORE_VERSION_CODE", info.versionCode)
                            }
                        }

                        // 2. 创建对话框实例
                        val dialog = YesOrNoDialog(ActivityHolder.currentActivity?.get() ?: AppContextHolder.requireContext())

                        dialog.apply {
                            setOutSideDismiss(false)
                            setTitle("版本更新")
                            setMessage(msg)
                            setConfirmText("立即更新")
                            setCancelText("忽略此版本")

                            // 控制按钮显示逻辑：强更时不允许关闭
                            setButtonsVisible(false)
                            setBackPressEnable(false)
                            // With forceUpdate == 1 the close control and buttons are hidden, and
                            // back press and outside taps are disabled above.
                            setCloseVisible(!forceUpdate)
                            setButtonsVisible(!forceUpdate)

                            // 3. 绑定回调
                            onConfirm = UpdateDialogAction(onUpdateAction, forceUpdate, dialog)
                            onCancel = IgnoreVersionAction(onIgnoreAction)

                        }

                        // 4. 显示窗口
                        dialog.showPopupWindow()
                    }
                }
                showLoading(false)
                // Returns the remote code whether or not the dialog appeared, or null when info is
                // absent.
                return remoteApk.info?.versionCode
            }
        } catch (e: Throwable) {
            // Failures from the network call or dialog setup are only logged; loading is then
            // hidden and null returned.
            AppLog.log("error$e")
        }
        withContext(Dispatchers.Main) {
            showLoading(false)
        }
        return null
    }

    /**
     * Reads this app's own installed package info by its package name.
     */
    fun getPackageInfo(context: Context): PackageInfo {
        val packageManager = context.packageManager
        return packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_CONFIGURATIONS
        )
    }
}
