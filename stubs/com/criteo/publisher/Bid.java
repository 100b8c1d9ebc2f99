// Stand-in for Criteo's header-bidding bid.
package com.criteo.publisher;

public class Bid {
  private final double price;

  public Bid(double price) {
    this.price = price;
  }

  public double getPrice() {
    return price;
  }
}
