/*
 * Helpers for opening the store rating page, composing a feedback email and reading a cached
 * length value. Both user actions first record userInteractedWithRateApp in PrefsStore, and both
 * do nothing for a null context.
 */
package app.launcher2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.launcher.LauncherState
import app.prefs.PrefsStore
import com.horrorice.drawmeat.R
import com.yandex.mobile.ads.impl.xf
import com.yandex.mobile.ads.impl.zh

object AppStoreUtils {
    fun getCachedContentLength(source: xf): Long {
        // Casts the source to zh, so any other type throws ClassCastException; -1L is passed along
        // with the exo_len key.
        return (source as zh).a("exo_len", -1L)
    }

    fun openRateAppPage(context: Context?) {
        if (context == null) {
            return
        }

        PrefsStore.prefs?.edit()?.putBoolean("userInteractedWithRateApp", true)?.apply()
        // If no app handles the market scheme, the browser URL for the same package is tried
        // instead.
        try {
            context.startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=${context.packageName}")
            ))
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
            ))
        } catch (ignored: Throwable) {
        }
    }

    fun sendFeedbackEmail(context: Context?) {
        if (context == null) {
            return
        }

        PrefsStore.prefs?.edit()?.putBoolean("userInteractedWithRateApp", true)?.apply()

        val subject = context.getString(R.string.effaefaef, context.getString(R.string.app_name))
        val emailStr = LauncherState.launcherData.feedbackEmail

        // No email intent is sent when the launcher data has no feedback address.
        emailStr?.let { email ->
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:$email")
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            context.startActivity(Intent.createChooser(intent, "Send email"))
        }
    }
}
