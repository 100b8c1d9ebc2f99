/*
 * Sets up a toolbar on construction: it tints the navigation and overflow icons one color, sets
 * the title and adds menu items whose ids match the cases in MenuClickListener. The guide item is
 * added only when launcher data marks it available, and the consent item only for GDPR or unknown
 * users. The disposables list is shared with the click listener, which adds consent subscriptions
 * to it.
 */
package app.listener

import android.view.Menu
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import app.consent.ConsentController
import app.launcher.LauncherState
import app.view.extensions.ViewUtils
import com.horrorice.drawmeat.R
import io.reactivex.disposables.Disposable

class ToolbarMenu(
  internal val toolbar: Toolbar,
  internal val disposables: MutableList<Disposable>
) {
  init {
    val context = toolbar.context
    val resources = context.resources
    if (toolbar.navigationIcon != null) {
      DrawableCompat.setTint(
          toolbar.navigationIcon!!, resources.getColor(
          R.color.w
      )
      )
    }
    toolbar.setTitle(R.string.app_name)
    if (LauncherState.launcherData.isGuideAvailable) {
      // The arguments are group, item id and order; id 2 is the guide case in the click listener.
      toolbar
          .menu
          .add(
              Menu.NONE,
              2,
              1,
              context.getString(
                  R.string.aa
              )
          )
    }
    toolbar.menu.add(
        Menu.NONE,
        3,
        2,
        context.getString(
            R.string.kkkk
        )
    )
    toolbar.menu.add(
        Menu.NONE,
        4,
        2,
        context.getString(
            R.string.aeae
        )
    )
    ViewUtils
        .findActivity(context)
        ?.also { activity ->
          if (ConsentController.isGdprUserOrUnknown(activity)) {
            toolbar.menu.add(
                Menu.NONE, 1, 3,
                "Consent information"
            )
          }
        }
    toolbar.setOnMenuItemClickListener(MenuClickListener(this))
    if (toolbar.overflowIcon != null) {
      // The icon is wrapped and mutated before tinting, so the tint does not leak to other users
      // of the same drawable.
      val overflowIcon =
        DrawableCompat.wrap(toolbar.overflowIcon!!)
      DrawableCompat.setTint(
          overflowIcon.mutate(), resources.getColor(
          R.color.w
      )
      )
      toolbar.overflowIcon = overflowIcon
    }
  }
}
