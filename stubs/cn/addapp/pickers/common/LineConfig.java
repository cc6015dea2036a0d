// Stand-in for cn.addapp.pickers' LineConfig: how a wheel draws its divider lines.
package cn.addapp.pickers.common;

public class LineConfig {
    private boolean shadowVisible = false;
    private int color = 0xFF83CDE6;
    private int alpha = 255;
    private float thick = 1f;

    public boolean isShadowVisible() {
        return shadowVisible;
    }

    public void setShadowVisible(boolean shadowVisible) {
        this.shadowVisible = shadowVisible;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public float getThick() {
        return thick;
    }

    public void setThick(float thick) {
        this.thick = thick;
    }
}
