package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

public final class AdCardBinding extends AdContainerBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231380, 1);
    }

    public AdCardBinding(a0.b_2 bindingComponent, View root, MaterialCardView cardView) {
        super(bindingComponent, root, cardView);
    }

    @Override
    public final void O() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        R();
    }

    @Override
    public final boolean N() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void K() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
