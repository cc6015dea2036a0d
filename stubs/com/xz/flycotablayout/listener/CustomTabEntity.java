// Stand-in for FlycoTabLayout's CustomTabEntity (the maker's fork): the data of one tab.
package com.xz.flycotablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();
}
