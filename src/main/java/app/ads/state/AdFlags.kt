/*
 * Global switches read by the ad code; all start off.
 */
package app.ads.state

object AdFlags {
    var rewardedEnabled: Boolean = false
    var interstitialEnabled: Boolean = false
    var adsEnabled: Boolean = false
    var bannerEnabled: Boolean = false
}
