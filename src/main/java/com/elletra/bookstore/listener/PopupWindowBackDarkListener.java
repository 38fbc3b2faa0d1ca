/*
 * Restores the host activity's window alpha to 1f, fully opaque, when the popup it listens to is
 * dismissed.
 */
package com.elletra.bookstore.listener;

import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupWindowBackDarkListener implements PopupWindow.OnDismissListener {
    private FragmentActivity fragmentActivity;

    public PopupWindowBackDarkListener() {
    }

    public PopupWindowBackDarkListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onDismiss() {
        // The window attributes are read, changed and written back, because changing the alpha
        // field alone does not affect the window until setAttributes is called.
        WindowManager.LayoutParams layoutParams = fragmentActivity.getWindow().getAttributes();
        layoutParams.alpha = 1f;
        fragmentActivity.getWindow().setAttributes(layoutParams);
    }
}
