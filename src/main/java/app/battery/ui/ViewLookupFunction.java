package app.battery.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ViewLookupFunction implements Function1 {
    public final int type;

    public ViewLookupFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) obj;
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 2:
                Context context2 = (Context) obj;
                if (context2 instanceof ContextWrapper) {
                    return ((ContextWrapper) context2).getBaseContext();
                }
                return null;
            case 4:
                Context context3 = (Context) obj;
                ContextWrapper contextWrapper = context3 instanceof ContextWrapper ? (ContextWrapper) context3 : null;
                if (contextWrapper != null) {
                    return contextWrapper.getBaseContext();
                }
                return null;
            case 5:
                Context context4 = (Context) obj;
                if (context4 instanceof Activity) {
                    return (Activity) context4;
                }
                return null;
            case 8:
                View view = (View) obj;
                ViewParent parent = view.getParent();
                return parent instanceof View ? (View) parent : null;
            default:
                return obj == null;
        }
    }
}
