/*
 * One image; fullPath joins parentUrl, skipped when null, and imagePath.
 */
package galrilio.model

data class Picture(
    val parentUrl: String?,
    val imagePath: String,
    val width: Int,
    val height: Int
) {
    fun fullPath() =  "${parentUrl ?: ""}$imagePath"
}
