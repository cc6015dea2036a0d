/*
 * Bundles a found place's name, coordinates, location text and city into one object built wholly
 * by its constructor, and only name and location can be read back.
 */
package com.lx.zhaopin.bean;

/**
 * One place found by the map search.
 */
public class SearchLocationBean {

    private String name;
    /**
     * Coordinates are strings, so map code must parse them before use.
     */
    private String lat;
    private String lng;
    private String location;
    private String cityCode;
    private String cityName;

    public SearchLocationBean(String name, String lat, String lng, String location, String cityCode,
            String cityName) {
        this.name = name;
        this.lat = lat;
        this.lng = lng;
        this.location = location;
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }
}
