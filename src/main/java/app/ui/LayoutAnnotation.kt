/*
 * Runtime-retained class annotation giving the layout resource that BaseFragment inflates.
 */
package app.ui

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class LayoutAnnotation(val value: Int)
