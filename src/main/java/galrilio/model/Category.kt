/*
 * Groups a named category's tutorials with its shirt picture.
 */
package galrilio.model

import app.guide.GuideContentUrls

data class Category(
    val name: GuideContentUrls,
    val tutorials: List<PictureTutorial>,
    val shirtPicture: Picture
)
