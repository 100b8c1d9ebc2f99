// Stand-in for Appodeal's rule naming an activity of an ad network.
package com.appodeal.ads.utils;

public class ActivityRule {
  private final String name;

  private ActivityRule(String name) {
    this.name = name;
  }

  public static class Builder {
    private final String name;

    public Builder(String name) {
      this.name = name;
    }

    public ActivityRule build() {
      return new ActivityRule(name);
    }
  }
}
