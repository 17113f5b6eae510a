// Stand-in for the iflytek lab library: a callback; null means failed.
package com.iflytek.lab.callback;

public interface ActionCallback<T> {
    void onResult(T result);
}
