package coroutines.internal;

import coroutines.context.ResumeHandle;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Stands for kotlin.coroutines.jvm.internal.SuspendLambda, with its create as the subclasses write it. */
public abstract class SuspendBlock extends SuspendLambda implements ResumeHandle {
    public SuspendBlock(int arity, ResumeHandle completion) {
        super(arity, completion);
    }

    public abstract ResumeHandle create(ResumeHandle completion, Object value);

    @Override
    public abstract Object invokeSuspend(Object result);
}
