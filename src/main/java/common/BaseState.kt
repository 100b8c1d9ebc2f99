/*
 * An open class with no members that other classes may extend.
 */
package common

open class BaseState
