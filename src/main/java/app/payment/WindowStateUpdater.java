/*
 * Each call reconciles the activity window with the current flags and view model state, storing
 * earlier values on MainActivity so each change is applied once and can be reversed. Bar styles
 * are rebuilt when needsStyling changes. FLAG_SECURE follows whether the session is a
 * PaymatchClient. Full brightness with FLAG_KEEP_SCREEN_ON follows whether a desk session exists
 * or the screen is CollectQr. brightnessLocked locks orientation to NOSENSOR. savedFlag,
 * savedLevel and savedValue carry this state between calls.
 */
package app.payment;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.daldedex.paymatch.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/// Applies system bar styling, the secure flag, full brightness and the orientation lock to the activity.
public final class WindowStateUpdater implements w4.a_2 {
    public final MainActivity activity;
    public final boolean keepScreenOn;
    public final boolean brightnessLocked;
    public final Palette state;
    public final PaymentViewModel viewModel;

    public WindowStateUpdater(MainActivity activity, boolean keepScreenOn, boolean brightnessLocked,
                       Palette state, PaymentViewModel viewModel) {
        this.activity = activity;
        this.keepScreenOn = keepScreenOn;
        this.brightnessLocked = brightnessLocked;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        // needsStyling is true if any of keepScreenOn, brightnessLocked or state.dark is true; all
        // three false gives false.
        boolean flagged = keepScreenOn || brightnessLocked;
        boolean darkBars = state.dark || brightnessLocked;
        final b.f0_2 dark = b.f0_2.g, light = b.f0_2.f;
        boolean needsStyling = flagged || darkBars;
        MainActivity activity = this.activity;
        // Bar styling is reapplied only when needsStyling differs from activity.savedFlag,
        // which then records the applied value.
        if (!Intrinsics.areEqual(activity.savedFlag, needsStyling)) {
            activity.savedFlag = needsStyling;
            // The status bar uses the 2/light style when needsStyling, else 1/dark. The navigation
            // bar follows darkBars instead, so keepScreenOn alone changes only the status bar
            // choice.
            b.g0_2 statusBarStyle = needsStyling
                    ? new b.g0_2(2, light)
                    : new b.g0_2(1, dark);
            b.g0_2 navigationBarStyle = darkBars
                    ? new b.g0_2(2, light)
                    : new b.g0_2(1, dark);
            int defaultValue = b.q_2.a;
            Window window = activity.getWindow();
            View view = window.getDecorView();
            view.getClass();
            Resources resources = view.getResources();
            resources.getClass();
            // Each style's b is applied as a function to the decor view's Resources to yield one
            // Boolean per bar, both passed to styler.b.
            boolean booleanValue = ((Boolean) ((w4.l_2) statusBarStyle.b).h(resources)).booleanValue();
            Resources resources1 = view.getResources();
            resources1.getClass();
            boolean booleanValue1 = ((Boolean) ((w4.l_2) navigationBarStyle.b).h(resources1)).booleanValue();
            // The styler class is chosen by SDK level: 30 and up, 29, 28, or b.r_2 below 28.
            // styler.b gets both styles and flags, then styler.a is called on the window.
            b.r_2 styler = Build.VERSION.SDK_INT >= 30 ? new b.u_2() :
                    Build.VERSION.SDK_INT >= 29 ? new b.t_2() :
                    Build.VERSION.SDK_INT >= 28 ? new b.s_2() :
                    new b.r_2();
            Window window1 = activity.getWindow();
            window1.getClass();
            styler.b(statusBarStyle, navigationBarStyle, window1, view, booleanValue, booleanValue1);
            Window window2 = activity.getWindow();
            window2.getClass();
            styler.a(window2);
        }
        PaymentViewModel viewModel = this.viewModel;
        // Unlike bar styling, FLAG_SECURE is added or cleared on every call, not only when it
        // changes.
        if (viewModel.getSession() instanceof PaymatchClient) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Here a non-null activity.savedLevel marks full brightness as applied and holds the
        // prior brightness. KEEP_SCREEN_ON follows isCollecting, not the keepScreenOn field.
        boolean isCollecting = viewModel.getDeskSession() != null || viewModel.getScreen() == Screen.CollectQr;
        // Acts only on a change: e.g. isCollecting true with savedLevel null saves the current
        // screenBrightness and sets 1.0; a later false restores the saved value and sets
        // savedLevel back to null.
        if (isCollecting != (activity.savedLevel != null)) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            if (isCollecting) {
                activity.savedLevel = params.screenBrightness;
                params.screenBrightness = 1.0F;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                Float cachedFloat = activity.savedLevel;
                // -1.0 is used when no level was saved.
                params.screenBrightness = cachedFloat != null ? cachedFloat.floatValue() : -1.0F;
                activity.savedLevel = null;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            // The edited params take effect only once written back with setAttributes.
            activity.getWindow().setAttributes(params);
        }
        Integer cachedInteger = activity.savedValue;
        // activity.savedValue holds the orientation requested before the lock. Unlocking
        // restores it, or -1 (unspecified) if none was saved.
        if (brightnessLocked != (cachedInteger != null)) {
            if (brightnessLocked) {
                // The current requested orientation is saved before NOSENSOR is set, so unlocking
                // returns to it.
                activity.savedValue = Integer.valueOf(activity.getRequestedOrientation());
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            } else {
                activity.setRequestedOrientation(cachedInteger != null ? cachedInteger.intValue() : -1);
                activity.savedValue = null;
            }
        }
        return k4.k_2.a;
    }
}
