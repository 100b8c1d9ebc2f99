/*
 * Splits text into a flat, ordered list of plain-text and URL segments. The constructor collapses
 * runs of blank lines and splits on newlines. It then scans each line for http or https URLs.
 * Trimmed text between matches becomes PLAINTEXT segments, and each match becomes a URL segment,
 * all appended to document in order.
 */
package app.coins;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkTextParser {
  public String source;
  public SegmentList document;

  /**
   * A match runs from the scheme to the next whitespace, so trailing punctuation such as a period
   * or closing parenthesis is part of the URL.
   */
  public static final Pattern urlPattern = Pattern.compile("https?:\\/\\/\\S+");
  public static final Pattern newlinePattern = Pattern.compile("\n");

  static {
    Pattern.compile(new StringBuilder()
        .append("((^| )(?>")
        .append(urlPattern.pattern())
        .append(")|")
        .append(newlinePattern)
        .append(")").toString());
  }

  public LinkTextParser(String source) {
    // The field keeps the raw input; the normalizing below changes only the parameter.
    this.source = source;
    // Two or more newlines become exactly two, so "a\n\n\n\nb" becomes "a\n\nb". The next line
    // turns a spaces-only line into an empty one.
    source = source.replaceAll("\n{2,}", "\n\n");
    source = source.replaceAll("\n +\n", "\n\n");

    document = new SegmentList();
    // first pass, expand by newlines to segments
    ArrayList<TextSegment> textSegments = new ArrayList<>();
    // String.split drops trailing empty strings, but inner blank lines remain: "a\n\nb" gives "a",
    // "", "b".
    for (String text : source.split(newlinePattern.pattern())) {
      TextSegment segment = new TextSegment();
      segment.text = text;
      segment.kind = TextSegment.PLAINTEXT;
      textSegments.add(segment);
    }

    // second pass, find URLs
    for (TextSegment segment : textSegments) {
      Matcher matcher = urlPattern.matcher(segment.text);
      ArrayList<TextSegment> subSegments = new ArrayList<>();
      int index = 0;
      while (matcher.find()) {
        int matchStart = matcher.start();
        String plainText = segment.text.substring(index, matchStart).trim();
        String matchedUrl = matcher.group();
        if (plainText.length() > 0) {
          TextSegment plainSegment = new TextSegment();
          plainSegment.text = plainText;
          plainSegment.kind = TextSegment.PLAINTEXT;
          subSegments.add(plainSegment);
        }
        TextSegment urlSegment = new TextSegment();
        urlSegment.text = matchedUrl;
        urlSegment.kind = TextSegment.URL;
        subSegments.add(urlSegment);
        index = matcher.end();
      }
      String remainder = segment.text.substring(index).trim();
      if (remainder.length() > 0) {
        TextSegment plainSegment = new TextSegment();
        plainSegment.text = remainder;
        plainSegment.kind = TextSegment.PLAINTEXT;
        subSegments.add(plainSegment);
      }
      // Only a blank line yields no sub-segments, so that is how the original empty PLAINTEXT
      // segment survives as a paragraph break.
      if (subSegments.size() > 0) {
        document.segments.addAll(subSegments);
      } else {
        document.segments.add(segment);
      }
    }
  }

  public static class TextSegment implements Serializable {
    public String text;
    public int kind;
    final public static int PLAINTEXT = 0;
    final public static int URL = 1;
  }

  public static class SegmentList implements Serializable {
    public List<TextSegment> segments = new ArrayList<>();
  }
}
