// Stand-in for com.leochuan's ScaleLayoutManager: the pager layout whose side items shrink down to
// minScale and fade down to minAlpha.
package com.leochuan;

import android.content.Context;
import android.view.View;

public class ScaleLayoutManager extends ViewPagerLayoutManager {
    private float minScale = 0.8f;
    private float maxAlpha = 1f;
    private float minAlpha = 1f;

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context, itemSpace);
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setMaxAlpha(float maxAlpha) {
        this.maxAlpha = maxAlpha;
    }

    public void setMinAlpha(float minAlpha) {
        this.minAlpha = minAlpha;
    }

    @Override
    protected void setItemViewProperty(View itemView, float fraction) {
        float scale = 1f - (1f - minScale) * fraction;
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
        itemView.setAlpha(maxAlpha - (maxAlpha - minAlpha) * fraction);
    }
}
