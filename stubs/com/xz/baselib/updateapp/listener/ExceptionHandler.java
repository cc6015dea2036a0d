// Stand-in for com.xz.baselib's updateapp ExceptionHandler: receives failures of the update check.
package com.xz.baselib.updateapp.listener;

public interface ExceptionHandler {
    void onException(Exception e);
}
