package app.obvetro

import gdpr.AppodealConsentData
import io.reactivex.functions.Function

object ConsentFallbackFunction: Function<Throwable, AppodealConsentData> {
    /**
     * Every consent error becomes UNKNOWN, so Appodeal setup still runs.
     */
    override fun apply(it: Throwable): AppodealConsentData {
        return AppodealConsentData.UNKNOWN
    }

}
