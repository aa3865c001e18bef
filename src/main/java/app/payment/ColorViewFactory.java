/*
 * Builds a BrandLoaderView with a fixed color, or recolors an existing one, depending on mode.
 */
package app.payment;

import android.content.Context;

public final class ColorViewFactory implements w4.l_2 {
    public final int mode;
    public final int color;

    /**
     * The first argument is the color and the second the mode, the reverse of the field order.
     */
    public ColorViewFactory(int i, int i2) {
        this.mode = i2;
        this.color = i;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.mode) {
            // Mode 0 expects a Context and returns a new view; every other mode expects an
            // existing view and returns k4.k_2.a.
            case 0: {
                Context context = (Context)obj;
                BrandLoaderView brandLoaderView = new BrandLoaderView(context, this.color);
                return brandLoaderView;
            }
            default: {
                BrandLoaderView brandLoaderView = (BrandLoaderView)obj;
                brandLoaderView.setColor(this.color);
                return k4.k_2.a;
            }
        }
    }
}
