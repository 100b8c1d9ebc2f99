package app.obvetro

import app.consent.AppodealConsentData
import io.reactivex.functions.Function

object ConsentFallbackFunction: Function<Throwable, AppodealConsentData> {
    /**
     * Every consent error becomes EMPTY, so Appodeal setup still runs.
     */
    override fun apply(error: Throwable): AppodealConsentData {
        return AppodealConsentData.EMPTY
    }

}
