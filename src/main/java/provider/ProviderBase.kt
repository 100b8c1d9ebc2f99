/*
 * An open class with no members that other classes may extend.
 */
package provider

open class ProviderBase
