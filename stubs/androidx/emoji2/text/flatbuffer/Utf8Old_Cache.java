// Stand-in for emoji2's Utf8Old.Cache, which is private, so javac can't name the served one.
package androidx.emoji2.text.flatbuffer;

public class Utf8Old_Cache {
}
