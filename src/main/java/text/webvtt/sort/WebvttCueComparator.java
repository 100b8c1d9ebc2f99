package text.webvtt.sort;

import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;

import java.util.Comparator;

/** Sorts {@link WebvttCueInfo} by start time in ascending order. */
public final class WebvttCueComparator implements Comparator<WebvttCueInfo> {
  public static final WebvttCueComparator INSTANCE = new WebvttCueComparator();

  @Override
  public int compare(WebvttCueInfo o1, WebvttCueInfo o2) {
    // Long.compare gives ascending start time without overflow; equal start times compare as 0.
    return Long.compare(o1.startTimeUs, o2.startTimeUs);
  }
}
