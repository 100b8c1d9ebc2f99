/*
 * Gson model of one catalog category with its id, name map and tutorial entries.
 */
package app.tutorials.model

import com.google.gson.annotations.SerializedName

class CategoryEntry {

    @SerializedName("id")
    val id: String = "@COMMON_ID"

    @SerializedName("name")
    val localeStringMap: Map<String, String> = emptyMap()

    @SerializedName("tutorials")
    var tutorials: List<TutorialPicture>? = null
}
