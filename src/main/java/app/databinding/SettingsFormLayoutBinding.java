package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SettingsFormLayoutBinding extends SettingsFormBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231212, 1);
        sViewsWithIds.put(2131230846, 2);
        sViewsWithIds.put(2131230841, 3);
        sViewsWithIds.put(2131230908, 4);
        sViewsWithIds.put(2131231075, 5);
        sViewsWithIds.put(2131231357, 6);
        sViewsWithIds.put(2131231411, 7);
        sViewsWithIds.put(2131231351, 8);
        sViewsWithIds.put(2131231381, 9);
        sViewsWithIds.put(2131230907, 10);
        sViewsWithIds.put(2131231071, 11);
        sViewsWithIds.put(2131231352, 12);
        sViewsWithIds.put(2131230961, 13);
        sViewsWithIds.put(2131231356, 14);
        sViewsWithIds.put(2131231410, 15);
        sViewsWithIds.put(2131230844, 16);
    }

    public SettingsFormLayoutBinding(DataBindingComponent bindingComponent, View root, MaterialButton saveButton,
            MaterialButton cancelButton, MaterialButton resetButton, MaterialCardView card1, MaterialCardView card2,
            TextInputEditText nameInput, TextInputLayout nameLayout, TextInputLayout emailLayout,
            TextInputLayout phoneLayout, TextInputLayout addressLayout, MaterialAutoCompleteTextView countryDropdown,
            MaterialAutoCompleteTextView stateDropdown, MaterialAutoCompleteTextView cityDropdown) {
        super(bindingComponent, root, saveButton, cancelButton, resetButton, card1, card2, nameInput, nameLayout,
                emailLayout, phoneLayout, addressLayout, countryDropdown, stateDropdown, cityDropdown);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
