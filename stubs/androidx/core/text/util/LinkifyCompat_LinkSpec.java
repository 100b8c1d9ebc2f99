// Stand-in for androidx core's LinkifyCompat.LinkSpec (a link's span bounds), which is private, so javac can't name the served one.
package androidx.core.text.util;

public class LinkifyCompat_LinkSpec {
    public int start;
    public int end;
}
