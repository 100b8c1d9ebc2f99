// Stand-in for the explorestack protobuf classes of the IAB AdCOM spec (adcom.proto).
package com.explorestack.protobuf.adcom;

import com.explorestack.protobuf.Descriptors;

public final class AdcomProto {
  private static final Descriptors.FileDescriptor DESCRIPTOR = new Descriptors.FileDescriptor(new String[0], new String[] {
      "APIFramework", "AuditStatus", "AutoRefreshTrigger", "CategoryTaxonomy", "ClickType", "CompanionType",
      "ConnectionType", "ContentContext", "CreativeAttribute", "AudioVideoCreativeSubtype",
      "DisplayCreativeSubtype", "DeliveryMethod", "DeviceType", "DisplayContextType", "DisplayPlacementType",
      "EventTrackingMethod", "EventType", "ExpandableDirection", "FeedType", "IDMatchMethod", "LinearityMode",
      "LocationService", "LocationType", "MediaRating", "NativeDataAssetType", "NativeImageAssetType",
      "OperatingSystem", "PlacementPosition", "PlaybackCessationMode", "PlaybackMethod", "PodSequence",
      "ProductionQuality", "SizeUnit", "SlotPositionInPod", "StartDelay", "UserAgentSource",
      "VolumeNormalizationMode"});

  public static Descriptors.FileDescriptor getDescriptor() {
    return DESCRIPTOR;
  }
}
