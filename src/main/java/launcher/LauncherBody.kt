/*
 * Holds launcher settings that Gson fills from JSON through the serialized names: guide links, ad
 * switches and display thresholds. Private raw fields are read only through getters that wrap,
 * combine or check them.
 */
package launcher

import com.google.gson.annotations.SerializedName
import app.guide.GuideContentUrls

data class LauncherBody(
        @SerializedName("how_to_draw_content_url") private val _howToContentUrl: String?,
        @SerializedName("guide_enabled") private val _guideEnabled: Boolean,
        @SerializedName("guide_settings_url") val guideSettingsUrl: String,
        @SerializedName("guide_content_url") private val _guideContentUrl: Map<String, String>,
        @SerializedName("appodeal_api_key") val appodealApiKey: String?,
        @SerializedName("banner_enabled") val bannerEnabled: Boolean,
        @SerializedName("interstitial_enabled") val interstitialEnabled: Boolean,
        @SerializedName("reward_enabled") val rewardEnabled: Boolean,
        @SerializedName("banner_first_show") val bannerFirstShow: Int,
        @SerializedName("interstitial_frequency_first_show") val interstitialFrequencyFirstShow: Int,
        @SerializedName("interstitial_frequency") val interstitialFrequency: Int,
        @SerializedName("feedback_email") val feedbackEmail: String?,
        @SerializedName("rate_app_first_show") val rateAppFirstShow: Int,
        @SerializedName("gdpr_dialog_first_show") val gdprDialogFirstShow: Int

) {

    /**
     * Builds a new wrapper from the raw map on each read, with no caching.
     */
    val guideContentUrls
        get() = GuideContentUrls(_guideContentUrl)

    /**
     * True only when the flag is set, the wrapper's string form is not blank and the settings link
     * is not blank.
     */
    val isGuideAvailable
        get() = _guideEnabled && guideContentUrls.toString().isNotBlank() && guideSettingsUrl.isNotBlank()

    /**
     * Throws rather than returning null, so callers get a non-null String or an exception.
     */
    val howToContentUrl
        get() = _howToContentUrl ?: throw IllegalArgumentException("galriLioContentUrl is null")

}
