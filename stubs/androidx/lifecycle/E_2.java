// Stand-in name: the minifier's name for androidx.lifecycle.MutableLiveData (i = postValue).
package androidx.lifecycle;

public class E_2<T> extends B<T> {
    public E_2() {}
    public E_2(T value) { super(value); }

    @Override public void postValue(T value) { super.postValue(value); }
    @Override public void setValue(T value) { super.setValue(value); }
    public void i(T value) { postValue(value); }
}
