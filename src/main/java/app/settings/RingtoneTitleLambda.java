/*
 * Suspend lambda that looks up the readable title of the ringtone at a given URI and returns an
 * empty string if the lookup fails in any way. It never suspends, so invokeSuspend produces the
 * result on its first call, on whatever dispatcher the caller launched it with.
 */
package app.settings;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RingtoneTitleLambda extends SuspendLambda implements Function2 {
    public final Context context;
    public final Uri uri;

    public RingtoneTitleLambda(Context context, Uri uri, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a new instance that carries the same context and URI.
        return new RingtoneTitleLambda(this.context, this.uri, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((RingtoneTitleLambda) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        Context context = this.context;
        // Rethrows if the coroutine was resumed with a failure rather than a value.
        ResultKt.throwOnFailure(result);
        try {
            return RingtoneManager.getRingtone(context, this.uri).getTitle(context);
        } catch (Exception exception) {
            return "";
        }
    }
}
