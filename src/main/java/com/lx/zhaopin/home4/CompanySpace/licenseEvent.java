package com.lx.zhaopin.home4.CompanySpace;

/**
 * Carries the uploaded business licence address.
 */
public class licenseEvent {
    private String license;

    public licenseEvent(String license) {
        this.license = license;
    }

    public String getLicense() {
        return license;
    }
}
