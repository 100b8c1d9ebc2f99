/*
 * Gson model of one catalog tutorial with its id, name map, picture paths, width, height, parent
 * URL and unlock condition. The class has a no-argument constructor, so fields absent from the
 * JSON keep the defaults written here.
 */
package app.tutorials.model

import com.google.gson.annotations.SerializedName

class TutorialPicture {

    @SerializedName("id")
    val id: String = "@COMMON_ID"

    @SerializedName("name")
    val localeStringMap: Map<String, String> = emptyMap()

    @SerializedName("pictures")
    var imagesPathList: List<String>? = null

    @SerializedName("width")
    var width: Int = 0

    @SerializedName("height")
    var height: Int = 0

    @SerializedName("parent_url")
    var parentUrl: String? = null

    @SerializedName("unlock_condition")
    var unlockCondition: String = ""
}
