// Stand-in for com.hss01248.dialog's MyDialogListener: the buttons of a StyledDialog, in text order.
package com.hss01248.dialog.interfaces;

public abstract class MyDialogListener {
    public abstract void onFirst();

    public abstract void onSecond();

    public void onThird() {
    }
}
