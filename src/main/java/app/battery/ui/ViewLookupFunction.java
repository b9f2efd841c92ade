/*
 * Bundles many unrelated one-argument operations in one function object, with type picking the
 * branch that h runs. Branches unwrap a Context to its base context or to an Activity, step to a
 * view's parent, read a controller from a view tag, adjust an audio attributes builder, build new
 * objects, or read and compare fields of w_2 arguments. Any type outside 0 to 16 returns whether
 * the argument is null.
 */
package app.battery.ui;

import com.ralnezo.batteryannouncer.R;

import U.t_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioAttributes;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.e0_2;

import e3.k_2;

import java.lang.ref.WeakReference;

import p0.o_2;
import p0.w_2;
import p0.x_2;
import p0.z_2;

import q3.l_2;

import r0.h_2;

public final class ViewLookupFunction implements l_2 {
    /**
     * Cases 1, 2 and 4 behave the same, as do cases 14 and 15.
     */
    public final int type;

    public ViewLookupFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.type) {
            case 0:
                return k_2.a;
            case 1:
                Context context = (Context) obj;
                // Only a ContextWrapper has a base context; any other Context yields null.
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
            case 3:
                return new o_2();
            case 4:
                Context context3 = (Context) obj;
                ContextWrapper contextWrapper = context3 instanceof ContextWrapper ? (ContextWrapper) context3 : null;
                if (contextWrapper != null) {
                    return contextWrapper.getBaseContext();
                }
                return null;
            case 5:
                Context context4 = (Context) obj;
                // Returns the context itself only when it is an Activity; a wrapper around an
                // Activity is not unwrapped here.
                if (context4 instanceof Activity) {
                    return (Activity) context4;
                }
                return null;
            case 6:
                w_2 destination = (w_2) obj;
                return destination.l;
            case 7:
                w_2 destination2 = (w_2) obj;
                if (destination2 instanceof x_2) {
                    x_2 graph = (x_2) destination2;
                    // Arguments that are not x_2 give null; an x_2 argument is looked up through i
                    // with its own p.b.
                    return graph.i(graph.p.b);
                }
                return null;
            case 8:
                View view = (View) obj;
                ViewParent parent = view.getParent();
                // A parent that is not a View, or no parent at all, gives null.
                return parent instanceof View ? (View) parent : null;
            case 9:
                // The view's tag holds the controller either directly or through a weak reference
                View view2 = (View) obj;
                Object tag = view2.getTag(R.id.homeAsUp);
                if (tag instanceof WeakReference) {
                    // A cleared weak reference yields null, as does a tag of any other type.
                    return (z_2) ((WeakReference) tag).get();
                }
                return tag instanceof z_2 ? (z_2) tag : null;
            case 10:
                // Both audio branches set a content type on the builder held in attributes.k and
                // call w on the same object, in opposite order.
                t_2 attributes = ((o0.a_2) obj).a;
                ((AudioAttributes.Builder) attributes.k).setContentType(1);
                attributes.w(11);
                return k_2.a;
            case 11:
                t_2 attributes2 = ((o0.a_2) obj).a;
                attributes2.w(1);
                ((AudioAttributes.Builder) attributes2.k).setContentType(2);
                return k_2.a;
            case 12:
                return new h_2.a_2();
            case 13:
                return new s0.b_2(e0_2.b((l0.c_2) obj));
            case 14:
                w_2 destination3 = (w_2) obj;
                x_2 parentGraph = destination3.l;
                // Returns the parent only when its p.b matches this argument's k.a; any other
                // child, or no parent, gives null.
                return parentGraph == null || parentGraph.p.b != destination3.k.a ? null : parentGraph;
            case 15:
                w_2 destination4 = (w_2) obj;
                x_2 parentGraph2 = destination4.l;
                return parentGraph2 == null || parentGraph2.p.b != destination4.k.a ? null : parentGraph2;
            case 16:
                w_2 destination5 = (w_2) obj;
                return destination5.k.a;
            default:
                // The boolean is autoboxed because h returns Object.
                return obj == null;
        }
    }
}
