package app.tutorials.viewmodel

import domain.PictureTutorial
import base.BaseViewModel

/**
 * Pairs a tutorial with its unlocked flag for one grid cell.
 */
class TutorialItem(
    val tutorial: PictureTutorial,
    val unlocked: Boolean
) : BaseViewModel()
