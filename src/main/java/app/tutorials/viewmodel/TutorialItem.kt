/*
 * Row model pairing a PictureTutorial with its unlocked flag, clearable like any BaseViewModel.
 */
package app.tutorials.viewmodel

import galrilio.model.PictureTutorial
import app.viewmodel.BaseViewModel

class TutorialItem(
    val tutorial: PictureTutorial,
    val unlocked: Boolean
) : BaseViewModel()
