/*
 * Orders link specs by ascending start, and by descending end when starts are equal.
 */
package app.text.links;

import androidx.core.text.util.LinkifyCompat_LinkSpec;

import java.util.Comparator;

public final class LinkSpecComparator implements Comparator<LinkifyCompat_LinkSpec> {
    public static final LinkSpecComparator INSTANCE = new LinkSpecComparator();

    @Override
    public final int compare(LinkifyCompat_LinkSpec linkSpec, LinkifyCompat_LinkSpec linkSpec2) {
        // For example, spans 2–5 and 2–9: the longer 2–9 sorts first, and the shorter span with
        // the same start follows it.
        return Integer.compare(linkSpec.start, linkSpec2.start) != 0 ? Integer.compare(linkSpec.start, linkSpec2.start) : Integer.compare(linkSpec2.end, linkSpec.end);
    }
}
