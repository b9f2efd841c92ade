/*
 * Holds the suspended state of AlarmSettingsFragment.loadRingtoneTitle and calls back into that
 * method when the coroutine resumes.
 */
package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FragmentContinuation extends ContinuationImpl {
    public final AlarmSettingsFragment fragment;
    public Object result;
    public int label;

    public FragmentContinuation(AlarmSettingsFragment fragment, ContinuationImpl completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before calling back in, the flag Kotlin coroutines use to
        // mark a resumed continuation as opposed to a fresh call.
        this.label |= Integer.MIN_VALUE;
        return AlarmSettingsFragment.loadRingtoneTitle(this.fragment, null, null, this);
    }
}
