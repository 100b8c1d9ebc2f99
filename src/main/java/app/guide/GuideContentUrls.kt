package app.guide

import android.content.res.Configuration

/**
 * A text per language code, e.g. {"en": "Cats", "ru": "Кошки"}.
 */
class GuideContentUrls(val map: Map<String, String>) {

    /**
     * The text for the configuration's language, else the default language's, else empty.
     */
    fun asString(): String =
        configuration?.locale?.language?.let { map[it] } ?: map[defaultLanguage] ?: ""

    /**
     * LauncherDataSaveAction stores this string, so the language chosen is the configuration's at
     * that call. E.g. with configuration "de" and only "en" in the map, you get the "en" text.
     */
    override fun toString() = asString()

    companion object {
        var configuration: Configuration? = null
        var defaultLanguage: String = "en"
    }
}
