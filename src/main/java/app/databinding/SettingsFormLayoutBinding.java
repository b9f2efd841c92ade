/*
 * Concrete binding for the settings form layout. A static table maps sixteen view ids, mostly R.id
 * names plus one numeric literal, to indexes 1 through 16. There are no included layouts, so the
 * instance methods only manage one dirty flag under this object's lock and call requestRebind
 * after invalidation. The constructor passes its thirteen view arguments through unchanged.
 */
package app.databinding;

import com.ralnezo.batteryannouncer.R;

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
    /**
     * Nonzero while pending. Each method touches it only inside synchronized(this).
     */
    public long mDirtyFlags;
    static {
        // Each index from 1 to 16 appears once. The table order does not follow the field order;
        // for example, resetButton is 2 and saveButton is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231212, 1);
        sViewsWithIds.put(R.id.resetButton, 2);
        sViewsWithIds.put(R.id.saveButton, 3);
        sViewsWithIds.put(R.id.card2, 4);
        sViewsWithIds.put(R.id.bounce, 5);
        sViewsWithIds.put(R.id.addressLayout, 6);
        sViewsWithIds.put(R.id.chargingStopLevelDropdown, 7);
        sViewsWithIds.put(R.id.nameLayout, 8);
        sViewsWithIds.put(R.id.alarm_pick_ringtone, 9);
        sViewsWithIds.put(R.id.card1, 10);
        sViewsWithIds.put(R.id.actionUp, 11);
        sViewsWithIds.put(R.id.emailLayout, 12);
        sViewsWithIds.put(R.id.nameInput, 13);
        sViewsWithIds.put(R.id.phoneLayout, 14);
        sViewsWithIds.put(R.id.chargingStartLevelDropdown, 15);
        sViewsWithIds.put(R.id.alarmToggleButton, 16);
    }

    public SettingsFormLayoutBinding(DataBindingComponent bindingComponent, View root, MaterialButton saveButton,
            MaterialButton cancelButton, MaterialButton resetButton, MaterialCardView card1, MaterialCardView card2,
            TextInputEditText nameInput, TextInputLayout nameLayout, TextInputLayout emailLayout,
            TextInputLayout phoneLayout, TextInputLayout addressLayout, MaterialAutoCompleteTextView countryDropdown,
            MaterialAutoCompleteTextView stateDropdown, MaterialAutoCompleteTextView cityDropdown) {
        // The order must match SettingsFormBinding's constructor exactly, because cityDropdown in
        // last place also becomes delayDropdown there.
        super(bindingComponent, root, saveButton, cancelButton, resetButton, card1, card2, nameInput, nameLayout,
                emailLayout, phoneLayout, addressLayout, countryDropdown, stateDropdown, cityDropdown);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the lowest bit, and the base received 0 as its count.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means bindings are pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; nothing is written to the views.
            mDirtyFlags = 0L;
        }
    }
}
