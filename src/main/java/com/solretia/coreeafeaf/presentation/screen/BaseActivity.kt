/*
 * Provides a base screen that, on creation, lets one process-wide redirect send the user to the
 * main screen and close this one. It owns a Handler whose pending posts are dropped on destroy.
 */
package com.solretia.coreeafeaf.presentation.screen

import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import app.activity.ActivityRedirect

open class BaseActivity : AppCompatActivity() {

    /**
     * Subclasses post delayed work here. It becomes null after onDestroy, so callers must use a
     * safe call.
     */
    protected var handler: Handler? = Handler()

    companion object {

        // Shared by every screen; while it is null, onCreate skips the redirect check.
        private var interceptor: ActivityRedirect? = null

        fun setInterceptor(redirect: ActivityRedirect?) {
            interceptor = redirect
        }
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(null)

        // A set interceptor may send this screen elsewhere and close it
        interceptor?.let {
            if (it.canRedirect(this)) {
                it.redirectToMain(this@BaseActivity)
                finish()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops pending posts so none run against a destroyed screen.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }
}
