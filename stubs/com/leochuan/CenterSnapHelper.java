// Stand-in for com.leochuan's CenterSnapHelper: snaps the item nearest the centre into the centre.
package com.leochuan;

import android.support.v7.widget.LinearSnapHelper;

public class CenterSnapHelper extends LinearSnapHelper {
}
