/*
 * Points at AppodealElleTec.json inside filePath and creates that directory when constructed,
 * printing rather than throwing any failure.
 */
package app.elletec

import java.io.File

class AppodealGdprDataStore(
    val filePath: String
) {
    val consentFile: File = File(filePath + CONSENT_FILE_NAME)

    init {
        try {
            File(filePath).mkdirs()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    companion object {
        private const val CONSENT_FILE_NAME = "/AppodealElleTec.json"
    }
}
