package com.library.framework.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * An event: each value set is delivered once to every observer registered at that time. A value
 * is never replayed, neither to later observers nor when an observer becomes active again.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private int version;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, once(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(once(observer));
    }

    private Observer<T> once(Observer<? super T> observer) {
        int[] seen = {version};
        return value -> {
            if (version > seen[0]) {
                seen[0] = version;
                observer.onChanged(value);
            }
        };
    }
}
