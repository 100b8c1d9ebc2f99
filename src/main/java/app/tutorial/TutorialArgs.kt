/*
 * Reads the category and tutorial numbers from a Bundle, giving 0 when a key is missing.
 */
package app.tutorial

import android.os.Bundle

internal class TutorialArgs(
    val bundle: Bundle
) {
    val categoryNumber = bundle.getInt("CATEGORY_NUMBER")
    val tutorialNumber = bundle.getInt("TUTORIAL_NUMBER")
}
