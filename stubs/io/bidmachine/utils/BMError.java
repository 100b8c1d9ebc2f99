// Stand-in for BidMachine's error value.
package io.bidmachine.utils;

/**
 * Holds just a message, which toString returns as is.
 */
public class BMError {
  private final String message;

  private BMError(String message) {
    this.message = message;
  }

  public static BMError adapterGetsParameter(String parameter) {
    return new BMError("Adapter failed to get parameter: " + parameter);
  }

  @Override
  public String toString() {
    return message;
  }
}
