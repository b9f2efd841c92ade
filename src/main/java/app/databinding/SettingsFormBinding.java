/*
 * Abstract holder for a settings form: three buttons, two cards, a name input, four text-input
 * layouts and three dropdowns. The constructor stores each argument and passes 0 to the base as
 * the third argument. One more field, delayDropdown, is filled from the cityDropdown argument, so
 * both names refer to the same view object.
 */
package app.databinding;

public abstract class SettingsFormBinding extends app.binding.BindingBase {
  public final com.google.android.material.button.MaterialButton saveButton;

  public final com.google.android.material.button.MaterialButton cancelButton;

  public final com.google.android.material.button.MaterialButton resetButton;

  public final com.google.android.material.card.MaterialCardView card1;

  public final com.google.android.material.card.MaterialCardView card2;

  public final com.google.android.material.textfield.TextInputEditText nameInput;

  public final com.google.android.material.textfield.TextInputLayout nameLayout;

  public final com.google.android.material.textfield.TextInputLayout emailLayout;

  public final com.google.android.material.textfield.TextInputLayout phoneLayout;

  public final com.google.android.material.textfield.TextInputLayout addressLayout;

  /**
   * The three dropdowns come in as separate arguments, but delayDropdown has no parameter of its
   * own.
   */
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView countryDropdown;

  public final com.google.android.material.textfield.MaterialAutoCompleteTextView stateDropdown;

  public final com.google.android.material.textfield.MaterialAutoCompleteTextView cityDropdown;

  // The ringtone-duration field under the name AlarmSettingsFragment uses.
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView delayDropdown;

  /**
   * The arguments are positional and types repeat (four TextInputLayouts, three dropdowns, three
   * buttons), so a swap compiles silently; moving cityDropdown would also move delayDropdown.
   */
  public SettingsFormBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root,
      com.google.android.material.button.MaterialButton saveButton,
      com.google.android.material.button.MaterialButton cancelButton,
      com.google.android.material.button.MaterialButton resetButton,
      com.google.android.material.card.MaterialCardView card1,
      com.google.android.material.card.MaterialCardView card2,
      com.google.android.material.textfield.TextInputEditText nameInput,
      com.google.android.material.textfield.TextInputLayout nameLayout,
      com.google.android.material.textfield.TextInputLayout emailLayout,
      com.google.android.material.textfield.TextInputLayout phoneLayout,
      com.google.android.material.textfield.TextInputLayout addressLayout,
      com.google.android.material.textfield.MaterialAutoCompleteTextView countryDropdown,
      com.google.android.material.textfield.MaterialAutoCompleteTextView stateDropdown,
      com.google.android.material.textfield.MaterialAutoCompleteTextView cityDropdown) {
    super(_bindingComponent, _root, 0);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.resetButton = resetButton;
    this.card1 = card1;
    this.card2 = card2;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.countryDropdown = countryDropdown;
    this.stateDropdown = stateDropdown;
    this.cityDropdown = cityDropdown;
    // This stores the same reference as cityDropdown, so any text, adapter or listener set through
    // one name shows on the other.
    this.delayDropdown = cityDropdown;
  }
}
