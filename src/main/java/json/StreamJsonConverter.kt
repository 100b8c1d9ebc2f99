/*
 * An empty class, visible only within its module, with no members.
 */
package json

internal class StreamJsonConverter
