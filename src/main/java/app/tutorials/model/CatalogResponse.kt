/*
 * Gson model of a catalog whose top-level categories array fills categories.
 */
package app.tutorials.model

import com.google.gson.annotations.SerializedName

class CatalogResponse {

    @SerializedName("categories")
    lateinit var categories: List<CategoryEntry>
}
