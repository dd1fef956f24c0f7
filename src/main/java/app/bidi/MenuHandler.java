/*
 * One class serves several roles, chosen by what the constructor stores in host. A main-looper
 * Handler serves dispatchAction, a DirectionDetector serves isRtlText, and a
 * PinSecurityBindingBase serves the menu presenter callbacks. Each method casts host to the type
 * it needs. isClosing is shared state: it is the reentry guard in dispatchAction and onCloseMenu,
 * and the default answer of isRtlText when no strong character is found.
 */
package app.bidi;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import com.bumptech.glide.load.engine.Resource;

import resource.ResourceHandlerCallback;

import toolbar.PinSecurityBindingBase;

public final class MenuHandler implements MenuPresenter.Callback {
    public final Object host;
    public boolean isClosing;

    public MenuHandler() {
        Handler handler = new Handler(Looper.getMainLooper(), new ResourceHandlerCallback());
        this.host = handler;
    }

    /**
     * A call made while rect.recycle() is running, or with immediate set, is posted as message 1
     * to the main-looper handler instead of run nested.
     */
    public synchronized void dispatchAction(Resource rect, boolean immediate) {
        if (this.isClosing || immediate) {
            ((Handler) this.host).obtainMessage(1, rect).sendToTarget();
            return;
        }
        // The flag is set before recycle() so that a call re-entering on this thread sees it and
        // posts instead of recursing. Synchronized locks are reentrant, so such a call does get
        // in.
        this.isClosing = true;
        rect.recycle();
        this.isClosing = false;
    }

    public boolean isBusy() {
        return this.isClosing;
    }

    public boolean isRtlText(int i, CharSequence charSequence) {
        // Throws when the text is null, i is negative, or i exceeds the text length.
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            throw new IllegalArgumentException();
        }
        DirectionDetector detector = (DirectionDetector) this.host;
        // A null detector host, or a prefix with no strong character, falls back to isClosing as
        // the default direction. Example: MenuHandler(detector, true) on "123" gets 2 from
        // firstStrongIn and returns true.
        if (detector == null) {
            return isBusy();
        }
        int direction = detector.firstStrongIn(i, charSequence);
        if (direction == 0) {
            return true;
        }
        if (direction == 1) {
            return false;
        }
        return isBusy();
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        ((PinSecurityBindingBase) this.host).windowCallback.onMenuOpened(108, menu);
        return true;
    }

    public MenuHandler(boolean z, String str) {
        this.isClosing = z;
        this.host = str;
    }

    public MenuHandler(Object obj) {
        this.host = obj;
    }

    public MenuHandler(DirectionDetector directionDetector, boolean z) {
        this(directionDetector);
        this.isClosing = z;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean z) {
        // A call made while this one runs, for example from dismissPopupMenus, returns at once;
        // the flag is cleared only after both steps finish.
        if (!this.isClosing) {
            this.isClosing = true;
            PinSecurityBindingBase pinSecurityBindingBase = (PinSecurityBindingBase) this.host;
            pinSecurityBindingBase.decorToolbar.dismissPopupMenus();
            pinSecurityBindingBase.windowCallback.onPanelClosed(108, menu);
            this.isClosing = false;
        }
    }
}
