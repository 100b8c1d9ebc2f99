/*
 * A shared stateless instance orders CEA-708 cue infos. For example, priorities 7 and 3 give
 * compare(cue7, cue3) = Integer.compare(3, 7), which is negative, so cue7 sorts first.
 */
package text.cea.sort;

import com.google.android.exoplayer2.text.cea.Cea708Decoder;

import java.util.Comparator;

/** Sorts cues by priority in descending order. */
public final class Cea708CueComparator implements Comparator<Cea708Decoder.Cea708CueInfo> {
  public static final Cea708CueComparator INSTANCE = new Cea708CueComparator();

  @Override
  public int compare(Cea708Decoder.Cea708CueInfo o1, Cea708Decoder.Cea708CueInfo o2) {
    return Integer.compare(o2.priority, o1.priority);
  }
}
