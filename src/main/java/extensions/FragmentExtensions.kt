package extensions

import androidx.fragment.app.Fragment

/**
 * The top-most parent fragment, or this one when it has no parent.
 */
fun Fragment.findRootFragment(): Fragment = parentFragment?.findRootFragment() ?: this
