/*
 * Names the ad network in use; UNKNOWN covers no chosen network.
 */
package app.ads.appodeal

enum class AdProvider {
    APPODEAL,
    UNKNOWN
}
