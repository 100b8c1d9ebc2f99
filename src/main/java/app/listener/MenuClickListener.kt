/*
 * Dispatches toolbar menu clicks by item id, treating the toolbar's context as the activity. Id 1
 * runs the consent request and dialog chain, keeping its subscription in the menu's shared
 * disposables list. Id 2 opens the guide screen, and ids 3 and 4 call app-store helpers. Only ids
 * 1 and 2 report a CLICK analytics event.
 */
package app.listener

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import ads.AdManager
import app.analytics.events.Analytics
import app.analytics.events.AnalyticsEvent
import app.consent.ConsentController
import app.consent.ConsentDialogFunction
import app.launcher2.AppStoreUtils
import com.solretia.krwgwrgrw.GuideActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.MalformedURLException
import java.net.URL

internal class MenuClickListener(
  private val toolbarMenu: ToolbarMenu
) : Toolbar.OnMenuItemClickListener {
  override fun onMenuItemClick(item: MenuItem): Boolean {
    val activity = toolbarMenu.toolbar.context
    // If the context is not an Activity, nothing runs and false marks the click as unhandled.
    if (activity is Activity) {
      return when (item.itemId) {
        1 -> {
          // Results reach the consumers on the main thread; the subscription goes into the shared
          // list so its owner can dispose of it.
          toolbarMenu.disposables.add(ConsentController.requestConsent(activity)
              .flatMap(ConsentDialogFunction(activity))
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                  ConsentUpdateConsumer,
                  ErrorToastConsumer(activity)
              )
          )
          Analytics.reportEvent(
              AnalyticsEvent(
                  eventType = "CLICK",
                  properties = mapOf(
                      "MenuClick" to "Consent"
                  )
              )
          )
          true
        }
        2 -> {
          // The guide opens only when both ad source strings parse as URLs, but the click is
          // reported either way.
          val isSettingsUrlValid = try {
            URL(AdManager.settingsSource)
            true
          } catch (e: MalformedURLException) {
            false
          }
          val isContentUrlValid = try {
            URL(AdManager.contentSource)
            true
          } catch (e: MalformedURLException) {
            false
          }
          if (isSettingsUrlValid && isContentUrlValid) {
            activity.startActivity(Intent(activity, GuideActivity::class.java))
          }
          Analytics.reportEvent(
              AnalyticsEvent(
                  eventType = "CLICK",
                  properties = mapOf(
                      "MenuClick" to "Guide"
                  )
              )
          )
          true
        }
        3 -> {
          AppStoreUtils.openRateAppPage(activity)
          true
        }
        4 -> {
          AppStoreUtils.sendFeedbackEmail(activity)
          true
        }
        else -> {
          // Unknown ids are still reported as handled.
          true
        }
      }
    } else {
      return false
    }
  }
}
