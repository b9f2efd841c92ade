package androidx.lifecycle;

/** Stand-in: androidx.lifecycle.MutableLiveData under its obfuscated name (see J_2). */
public class M_2<T> extends J_2<T> {
}
