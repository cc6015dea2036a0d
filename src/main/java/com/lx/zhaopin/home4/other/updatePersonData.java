/*
 * Declares an empty public class with no fields or methods.
 */
package com.lx.zhaopin.home4.other;

public class updatePersonData {
}
