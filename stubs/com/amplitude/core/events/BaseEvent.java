/*
 * Only public fields, all null until set, and no methods, so nothing here checks an event's
 * validity, unlike the SDK's event.
 */
package com.amplitude.core.events;

import java.util.Map;

/**
 * Stand-in for the Amplitude Analytics SDK's event (com.amplitude:analytics-core is not served
 * here): the fields an event carries, as the app's event parser fills them. Nothing is sent.
 */
public class BaseEvent {
    public String eventType;
    public String userId;
    public String deviceId;
    public Long timestamp;
    public Map<String, Object> eventProperties;
    public Map<String, Object> userProperties;
    public Map<String, Object> groups;
    public Map<String, Object> groupProperties;
    public String appVersion;
    public String platform;
    public String osName;
    public String osVersion;
    public String deviceBrand;
    public String deviceManufacturer;
    public String deviceModel;
    public String carrier;
    public String country;
    public String region;
    public String city;
    public String dma;
    public String language;
    public Double price;
    public Integer quantity;
    public Double revenue;
    public String productId;
    public String revenueType;
    public Double locationLat;
    public Double locationLng;
    public String ip;
    public String idfa;
    public String idfv;
    public String adid;
    public String androidId;
    public String appSetId;
    public Long eventId;
    public Long sessionId;
    public String insertId;
    public String library;
    public String partnerId;
    public Plan plan;
    public IngestionMetadata ingestionMetadata;
}
