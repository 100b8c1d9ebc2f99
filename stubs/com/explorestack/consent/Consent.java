// Stand-in for the explorestack consent SDK's consent record.
package com.explorestack.consent;

import org.json.JSONException;
import org.json.JSONObject;

public class Consent {
  public enum Status { UNKNOWN, NON_PERSONALIZED, PERSONALIZED }

  public enum ShouldShow { TRUE, FALSE, UNKNOWN }

  /** Which privacy law applies to the user; UNKNOWN until a consent info update. */
  public enum Zone { UNKNOWN, NONE, GDPR, CCPA }

  private final Status status;

  Consent(Status status) {
    this.status = status;
  }

  public Status getStatus() {
    return status;
  }

  public JSONObject toJSONObject() {
    try {
      return new JSONObject().put("status", status.name());
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A missing status reads as UNKNOWN; an unknown one throws IllegalArgumentException. */
  public static Consent fromJson(JSONObject json) {
    return new Consent(Status.valueOf(json.optString("status", Status.UNKNOWN.name())));
  }
}
