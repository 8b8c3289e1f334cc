/*
 * Splash screen that draws edge to edge, waits half a second, then opens the login or main screen
 * depending on whether the user is logged in. On the main route it also starts a profile fetch in
 * the application-wide scope. The activity is its own coroutine scope through MainScope, and that
 * scope is cancelled in onDestroy.
 */
package com.prinelio.teaching.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.click.AppContextHolder
import app.click.UserHelper
import com.prinelio.teaching.ui.login.LoginActivity
import com.prinelio.teaching.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity(), CoroutineScope by MainScope(), CancelAdapt {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val decorView: View = window.decorView
        // The layout extends under the status bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
        // the transparent statusBarColor to take effect.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = android.graphics.Color.TRANSPARENT

        launch(Dispatchers.Main) {
            // Login state is read before the delay, so it reflects the moment the splash opened.
            val isLoggedIn = UserHelper.isLoggedIn()

            delay(500)
            if(!isLoggedIn) {
                startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                // Called right after startActivity to replace the default transition with a fade.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            } else {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                // Runs in applicationScope so the fetch outlives this activity, which finishes at
                // once. runCatching swallows any failure, and the result is not used here.
                AppContextHolder.applicationScope.launch(Dispatchers.IO) {
                    runCatching {
                        // 获取用户资料
                        val userInfo = UserHelper.getUserModelFromNetwork()
                    }
                }

            }
            // Removes the splash from the back stack so Back does not return to it.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending launch, so a splash destroyed during the delay never starts the next
        // screen.
        cancel()
    }
}
