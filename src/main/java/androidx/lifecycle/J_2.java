package androidx.lifecycle;

/**
 * Stand-in: androidx.lifecycle.LiveData under its obfuscated name (TtsManager, StatusListener), with
 * h(value) = postValue, since the engine's callbacks and the init task post from other threads.
 */
public class J_2<T> extends MutableLiveData<T> {

    public void h(T value) {
        postValue(value);
    }
}
