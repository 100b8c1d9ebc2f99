// Stand-in for the output of the Gradle-only kotlin-android-extensions plugin (synthetic view accessors of layout a1).
package kotlinx.android.synthetic.main.a1

import android.app.Activity
import android.widget.FrameLayout
import com.horrorice.drawmeat.R

/**
 * Looks up on every read; the plugin's accessor caches the view.
 */
val Activity.banner_container: FrameLayout
    get() = findViewById(R.id.banner_container)
