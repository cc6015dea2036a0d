package com.lx.zhaopin.home4.publishPosition;

/**
 * Carries the picked work place: city is the district id, detailed the address text.
 */
public class addressEvent {
    private String city;
    private String detailed;

    public addressEvent(String city, String detailed) {
        this.city = city;
        this.detailed = detailed;
    }

    public String getCity() {
        return city;
    }

    public String getDetailed() {
        return detailed;
    }
}
