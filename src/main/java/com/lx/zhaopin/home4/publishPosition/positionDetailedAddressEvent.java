/*
 * Event value object holding one detailed-address string, set on creation or through its setter.
 */
package com.lx.zhaopin.home4.publishPosition;

public class positionDetailedAddressEvent {
    private  String detailedAddress;

    public positionDetailedAddressEvent(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }
}
