package app.loader;

import util.DialogCallback;

import android.os.Bundle;

import androidx.lifecycle.E_2;
import androidx.lifecycle.Observer;
import androidx.lifecycle.u_2;
import androidx.loader.content.Loader;
import androidx.loader.content.d_2;

public final class LoaderInfo extends E_2
        implements d_2 {
    public final Bundle args;
    public final int id;
    public final Loader loader2;
    public LoaderObserver observer;
    public Loader pendingLoader;

    public LoaderInfo(Loader loader) {
        Bundle args = null;
        id = 0;
        this.args = args;
        this.loader2 = loader;
        this.pendingLoader = null;
        loader.registerListener(0, this);
    }

    @Override
    public final void g() {
        this.loader2.startLoading();
    }

    @Override
    public final void h() {
        this.loader2.stopLoading();
    }

    @Override
    public final void j(Observer observer) {
        super.j(observer);
        this.owner = null;
        this.observer = null;
    }

    @Override
    public final void k(Object obj) {
        super.k(obj);
        Loader l = this.pendingLoader;
        if (l != null) {
            l.reset();
            this.pendingLoader = null;
        }
    }

    public u_2 owner;

    public final void reattach() {
        u_2 lifecycleOwner = this.owner;
        LoaderObserver observer = this.observer;
        if (lifecycleOwner != null && observer != null) {
            super.j(observer);
            e(lifecycleOwner, observer);
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        sb.append(this.id);
        sb.append(" : ");
        DialogCallback.appendShortClassName(this.loader2, sb);
        sb.append("}}");
        return sb.toString();
    }
}
