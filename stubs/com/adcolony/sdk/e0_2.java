// Stand-in for AdColony's message builder (obfuscated e0 with its builder a).
package com.adcolony.sdk;

public class e0_2 {
  /** Joins the parts given to a(...) into one text. */
  public static class a_2 {
    private final StringBuilder text = new StringBuilder();

    public a_2 a(String part) {
      text.append(part);
      return this;
    }

    @Override
    public String toString() {
      return text.toString();
    }
  }
}
