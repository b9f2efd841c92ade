/*
 * Turns a layout resource id and an inflated root view into the typed binding object for that
 * layout. A static SparseIntArray first maps the layout id to a case number from 1 to 20.
 * getDataBinder then reads the root view's string tag, which selects a layout variant such as
 * landscape or default, and collects the view tree into an array through BindingBase.mapBindings.
 * It passes chosen array slots, cast to widget or included-binding types, to the binding's
 * constructor. Each branch then sets the dirty flags, links included bindings to their parent,
 * clears the string tags it used, attaches the binding to the root and calls invalidateAll.
 */
package com.ralnezo.batteryannouncer;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.BindingBase;
import app.databinding.DialogRadioButtonBinding;
import app.databinding.DialogRepeatTimeBinding;
import app.databinding.DialogSliderSingleBinding;
import app.databinding.FragmentAnnouncementBinding;
import app.databinding.FragmentBatteryBinding;
import app.databinding.BatteryWaveBinding;
import app.databinding.SpeedometerDefaultBinding;
import app.databinding.SpeedometerCompactBinding;
import app.databinding.AdContainerBinding;
import app.databinding.AdCardBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.MainNavigationBinding;
import app.databinding.MainNavigationAltBinding;
import app.databinding.ActionButtonsLayoutBinding;
import app.databinding.SettingsFormLayoutBinding;
import app.databinding.MainScreenBinding;
import app.databinding.SliderPanelBinding;
import app.databinding.DialogBatteryInfoBinding;
import app.databinding.ButtonPairBindingBase;
import app.databinding.ButtonPairBinding;
import app.databinding.ButtonsLayoutBinding;
import app.databinding.EditDialogBinding;
import app.databinding.CheckDialogBinding;
import app.databinding.TextButtonBinding;
import app.databinding.CheckOptionsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding runtime can ask it, by layout id, for a binding
 * object. Its only state is the static lookup table, so instances differ in nothing and any
 * instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the case index used in getDataBinder()
  public static final SparseIntArray layoutIdToIndex= new SparseIntArray(20);

  static {
    // Keys are put in ascending order, the order SparseIntArray keeps them sorted in, so each put
    // appends without shifting earlier entries. The values must stay 1 to 20 and match the cases
    // in getDataBinder(); a key mapped to a number with no case makes getDataBinder() return null.
    layoutIdToIndex.put(R.layout.activity_home, 1);
    // Worked example: dialog_about maps to 2, so getDataBinder(component, view,
    // R.layout.dialog_about) takes case 2 and accepts only a root tagged layout/dialog_about_0.
    layoutIdToIndex.put(R.layout.dialog_about, 2);
    layoutIdToIndex.put(R.layout.dialog_alarm_type, 3);
    layoutIdToIndex.put(R.layout.dialog_announce_settings, 4);
    layoutIdToIndex.put(R.layout.dialog_announce_volume, 5);
    // dialog_battery_info maps to 6. Case 6 builds a DialogBatteryInfoBinding whose included ad
    // binding comes from slot 1 of the mapped array.
    layoutIdToIndex.put(R.layout.dialog_battery_info, 6);
    layoutIdToIndex.put(R.layout.dialog_buttons, 7);
    layoutIdToIndex.put(R.layout.dialog_download_tts_language, 8);
    layoutIdToIndex.put(R.layout.dialog_edit_text, 9);
    layoutIdToIndex.put(R.layout.dialog_gesture, 10);
    layoutIdToIndex.put(R.layout.dialog_icon_credits, 11);
    layoutIdToIndex.put(R.layout.dialog_phone_mode, 12);
    // dialog_radio_button (13) is one of the layouts whose case stores the binding under the keyed
    // dataBinding tag instead of calling setRootTag.
    layoutIdToIndex.put(R.layout.dialog_radio_button, 13);
    layoutIdToIndex.put(R.layout.dialog_repeat_time, 14);
    layoutIdToIndex.put(R.layout.dialog_slider_single, 15);
    layoutIdToIndex.put(R.layout.fragment_announcement, 16);
    // fragment_battery maps to 17. Case 17 is one of the three cases with two accepted tags, a
    // landscape one and a default one.
    layoutIdToIndex.put(R.layout.fragment_battery, 17);
    // fragment_charger maps to 18. Like 17, its case picks between a compact landscape binding and
    // a default binding by the tag's folder prefix.
    layoutIdToIndex.put(R.layout.fragment_charger, 18);
    layoutIdToIndex.put(R.layout.layout_ad_view, 19);
    // layout_toolbar is the largest key put, and the table holds exactly 20 entries, matching the
    // capacity given to the SparseIntArray constructor.
    layoutIdToIndex.put(R.layout.layout_toolbar, 20);
  }

  /**
   * There is nothing to initialise per instance, because the lookup table is filled once by the
   * static block when the class loads.
   */
  public DataBinderMapperImpl() {
  }
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding one new mapper instance. The capacity of 1 matches that
    // single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx baseAdapters mapper is named as the only dependency of this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // The layouts bind no variables, so there are no BR ids and no layout is looked up by its tag.
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every argument, including null, without reading the tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Every localId, known or not, gets null, so no id can be turned into a name through this
    // mapper.
    return null;
  }
  /**
   * Resolves one root view. An unknown layout id returns null, a known id with a null tag throws
   * RuntimeException, and a known id with any other unexpected tag throws IllegalArgumentException
   * naming the layout and the tag received. The component argument is never read, and every
   * constructor call gets null in its first position.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so a layout id outside the table
    // yields 0. That value fails the check below and leads straight to the final return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only 1 to 20 are stored, so a positive index always lands on one of the cases. A change to
    // the table must keep this true, or the switch falls through to null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table. An unrelated view with
      // no tag therefore gets null rather than an exception.
      final Object tag = view.getTag();
      // Without a tag the variant cannot be chosen, so the missing tag is reported as an error
      // instead of being guessed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by equals against literal strings of the form
      // folder/layoutname_0. It either returns a binding or throws, so no case falls through to
      // the next.
      switch(localizedLayoutId) {
        case  1: {
          // The tag's folder prefix picks the binding class. layout-land builds a
          // MainNavigationAltBinding, which passes a NavigationRailView in the fifth constructor
          // position and null in the third. The default branch below does the reverse, with a
          // BottomNavigationView third and null fifth.
          if ("layout-land/activity_home_0".equals(tag)) {
            // The count 5 sizes the returned array to indices 0 to 4. Index 0 is the
            // ConstraintLayout root, and indices 2, 3 and 4 hold the toolbar, fragment container
            // and navigation rail read by the constructor. No includes are passed, because this
            // layout embeds no other bound layout.
            final Object[] bindings = BindingBase.mapBindings(view, 5, null, MainNavigationAltBinding.sViewsWithIds);
            MainNavigationAltBinding binding = new MainNavigationAltBinding(null, view, null, ((androidx.fragment.app.FragmentContainerView) bindings[3]), ((com.google.android.material.navigationrail.NavigationRailView) bindings[4]), ((com.google.android.material.appbar.MaterialToolbar) bindings[2]));
            // -1L has all 64 bits set, so every flag bit in mDirtyFlags reads as set before the
            // first invalidateAll.
            binding.mDirtyFlags = -1L;
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            // In every branch that calls them, setRootTag and invalidateAll come after the root tags
            // are cleared and the included bindings are linked, in that order.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // The default-orientation variant uses the same slot layout as the landscape one:
          // container at 3, toolbar at 2 and bottom navigation at 4.
          if ("layout/activity_home_0".equals(tag)) {
            // Both activity_home variants request 5 slots, so the toolbar and fragment container
            // keep the same indices whichever orientation was inflated.
            final Object[] bindings = BindingBase.mapBindings(view, 5, null, MainNavigationBinding.sViewsWithIds);
            MainNavigationBinding binding = new MainNavigationBinding(null, view, ((com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]), ((androidx.fragment.app.FragmentContainerView) bindings[3]), null, ((com.google.android.material.appbar.MaterialToolbar) bindings[2]));
            binding.mDirtyFlags = -1L;
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Any tag other than the two literals, such as one from a folder not listed here, ends
          // here rather than returning null.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_about_0".equals(tag)) {
            // Sixteen slots with include data. Slots 2 and 3 come back already as ToolbarBinding
            // and AdContainerBinding objects, not views, and are cast straight to those types.
            // Slot 1, an inner LinearLayout, has its tag cleared below along with the root.
            final Object[] bindings = BindingBase.mapBindings(view, 16, ActionButtonsLayoutBinding.sIncludes, ActionButtonsLayoutBinding.sViewsWithIds);
            ActionButtonsLayoutBinding binding = new ActionButtonsLayoutBinding(null, view, ((com.google.android.material.button.MaterialButton) bindings[8]), ((android.widget.Button) bindings[13]), ((android.widget.Button) bindings[15]), ((ToolbarBinding) bindings[2]), ((AdContainerBinding) bindings[3]), ((com.google.android.material.textview.MaterialTextView) bindings[7]), ((com.google.android.material.textview.MaterialTextView) bindings[9]), ((com.google.android.material.textview.MaterialTextView) bindings[10]), ((com.google.android.material.textview.MaterialTextView) bindings[11]));
            binding.mDirtyFlags = -1L;
            // Each included binding is linked back to this one through containingBinding. The null
            // check skips an include field the constructor left null.
            BindingBase toolbarBinding = binding.toolbar;
            if (toolbarBinding != null) {
              toolbarBinding.containingBinding = binding;
            }
            BindingBase adBinding = binding.adContainer;
            if (adBinding != null) {
              adBinding.containingBinding = binding;
            }
            ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
            ((android.widget.LinearLayout) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_about is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_alarm_type_0".equals(tag)) {
            // No includes here, so the includes argument is null. All 13 widgets passed to the
            // constructor come from slots 2 to 16, in the order the constructor's parameters
            // expect.
            final Object[] bindings = BindingBase.mapBindings(view, 17, null, SettingsFormLayoutBinding.sViewsWithIds);
            SettingsFormLayoutBinding binding = new SettingsFormLayoutBinding(null, view, ((com.google.android.material.button.MaterialButton) bindings[3]), ((com.google.android.material.button.MaterialButton) bindings[16]), ((com.google.android.material.button.MaterialButton) bindings[2]), ((com.google.android.material.card.MaterialCardView) bindings[10]), ((com.google.android.material.card.MaterialCardView) bindings[4]), ((com.google.android.material.textfield.TextInputEditText) bindings[13]), ((com.google.android.material.textfield.TextInputLayout) bindings[8]), ((com.google.android.material.textfield.TextInputLayout) bindings[12]), ((com.google.android.material.textfield.TextInputLayout) bindings[14]), ((com.google.android.material.textfield.TextInputLayout) bindings[6]), ((com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[9]), ((com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[15]), ((com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7]));
            binding.mDirtyFlags = -1L;
            ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_alarm_type is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_announce_settings_0".equals(tag)) {
            // The largest dialog mapping at 34 slots. The constructor arguments are positional, so
            // each slot index must match the view the constructor expects at that position. A
            // wrong index gives a ClassCastException or the wrong view in a field.
            final Object[] bindings = BindingBase.mapBindings(view, 34, MainScreenBinding.INCLUDES, MainScreenBinding.VIEW_ID_MAP);
            MainScreenBinding binding = new MainScreenBinding(null, view, ((com.google.android.material.button.MaterialButton) bindings[31]), ((com.google.android.material.button.MaterialButton) bindings[33]), ((com.google.android.material.button.MaterialButton) bindings[22]), ((ToolbarBinding) bindings[2]), ((AdContainerBinding) bindings[3]), ((android.widget.RelativeLayout) bindings[5]), ((android.widget.RelativeLayout) bindings[13]), ((android.widget.RelativeLayout) bindings[9]), ((android.widget.RelativeLayout) bindings[17]), ((android.widget.RelativeLayout) bindings[23]), ((android.widget.RelativeLayout) bindings[27]), ((android.widget.TextView) bindings[8]), ((android.widget.TextView) bindings[16]), ((android.widget.TextView) bindings[20]), ((com.google.android.material.button.MaterialButton) bindings[32]), ((android.widget.TextView) bindings[26]), ((android.widget.TextView) bindings[30]));
            binding.mDirtyFlags = -1L;
            BindingBase toolbarBinding = binding.toolbar;
            if (toolbarBinding != null) {
              toolbarBinding.containingBinding = binding;
            }
            BindingBase adBinding = binding.adContainer;
            if (adBinding != null) {
              adBinding.containingBinding = binding;
            }
            ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
            ((android.widget.LinearLayout) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_announce_settings is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_announce_volume_0".equals(tag)) {
            // Eight slots and no includes. The constructor reads slots 2, 3, 6 and 7, and slot 2
            // is kept as a plain View.
            final Object[] bindings = BindingBase.mapBindings(view, 8, null, SliderPanelBinding.VIEW_ID_MAP);
            SliderPanelBinding binding = new SliderPanelBinding(null, view, ((androidx.appcompat.widget.AppCompatImageButton) bindings[3]), ((android.view.View) bindings[2]), ((com.google.android.material.slider.Slider) bindings[7]), ((android.widget.TextView) bindings[6]));
            binding.mDirtyFlags = -1L;
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_announce_volume is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_battery_info_0".equals(tag)) {
            // Here the include sits at slot 1 and is stored on the binding as adView, which is the
            // field the link step below reads.
            final Object[] bindings = BindingBase.mapBindings(view, 7, DialogBatteryInfoBinding.INCLUDES, DialogBatteryInfoBinding.VIEW_ID_MAP);
            DialogBatteryInfoBinding binding = new DialogBatteryInfoBinding(null, view, ((com.google.android.material.button.MaterialButton) bindings[6]), ((androidx.appcompat.widget.AppCompatImageView) bindings[2]), ((AdContainerBinding) bindings[1]), ((android.widget.TextView) bindings[5]), ((android.widget.TextView) bindings[4]), ((android.widget.TextView) bindings[3]));
            binding.mDirtyFlags = -1L;
            // Only one include exists in this layout, so only adView is linked back to this
            // binding.
            BindingBase adBinding = binding.adView;
            if (adBinding != null) {
              adBinding.containingBinding = binding;
            }
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_battery_info is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_buttons_0".equals(tag)) {
            // Three slots: the LinearLayout root at 0 and two MaterialButtons at 1 and 2.
            final Object[] bindings = BindingBase.mapBindings(view, 3, null, ButtonPairBinding.VIEW_ID_MAP);
            ButtonPairBinding binding = new ButtonPairBinding(null, view, ((com.google.android.material.button.MaterialButton) bindings[1]), ((com.google.android.material.button.MaterialButton) bindings[2]));
            binding.mDirtyFlags = -1L;
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_buttons is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_download_tts_language_0".equals(tag)) {
            // Six slots and no includes. Unlike most cases, the root at slot 0 is also passed to
            // the constructor, as contentLayout.
            final Object[] bindings = BindingBase.mapBindings(view, 6, null, ButtonsLayoutBinding.VIEW_ID_MAP);
            // The constructor receives the two buttons from slots 4 and 5, the root as
            // contentLayout, and the two TextViews from slots 3 and 2, in that order.
            ButtonsLayoutBinding binding = new ButtonsLayoutBinding(null, view, ((com.google.android.material.button.MaterialButton) bindings[4]), ((com.google.android.material.button.MaterialButton) bindings[5]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]), ((android.widget.TextView) bindings[3]), ((android.widget.TextView) bindings[2]));
            binding.mDirtyFlags = -1L;
            // The root view is itself bindings[0], held as contentLayout, so this clears the string
            // tag on view that was read above.
            binding.contentLayout.setTag(null);
            // Tag the root view with its binding
            view.setTag(R.id.dataBinding, binding);
            // These single-root layouts store the binding under a keyed tag instead of calling
            // setRootTag(view). View.setTag(int, Object) rejects keys that are not application resource
            // ids, so the key must be a generated id.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_download_tts_language is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_edit_text_0".equals(tag)) {
            // Four slots. Slot 1 is an included button pair typed as ButtonPairBindingBase, slot 2
            // the TextInputLayout and slot 3 its TextInputEditText.
            final Object[] bindings = BindingBase.mapBindings(view, 4, EditDialogBinding.INCLUDES, EditDialogBinding.VIEW_ID_MAP);
            EditDialogBinding binding = new EditDialogBinding(null, view, ((com.google.android.material.textfield.TextInputEditText) bindings[3]), ((ButtonPairBindingBase) bindings[1]), ((com.google.android.material.textfield.TextInputLayout) bindings[2]));
            binding.mDirtyFlags = -1L;
            // This layout's include field is buttonsBinding. The same name recurs in the gesture,
            // phone mode and repeat time cases.
            BindingBase buttonsBinding = binding.buttonsBinding;
            if (buttonsBinding != null) {
              buttonsBinding.containingBinding = binding;
            }
            ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_gesture_0".equals(tag)) {
            // Five slots. The two checkboxes come from slots 4 and 3, in that order, and the
            // included button pair from slot 1.
            final Object[] bindings = BindingBase.mapBindings(view, 5, CheckDialogBinding.INCLUDES, CheckDialogBinding.VIEW_ID_MAP);
            CheckDialogBinding binding = new CheckDialogBinding(null, view, ((androidx.appcompat.widget.AppCompatCheckBox) bindings[4]), ((androidx.appcompat.widget.AppCompatCheckBox) bindings[3]), ((ButtonPairBindingBase) bindings[1]));
            binding.mDirtyFlags = -1L;
            BindingBase buttonsBinding = binding.buttonsBinding;
            if (buttonsBinding != null) {
              buttonsBinding.containingBinding = binding;
            }
            ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_gesture is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_icon_credits_0".equals(tag)) {
            // Six slots and no includes. Only slots 2, 4 and 5 go to the constructor, and the root
            // at 0 has its tag cleared.
            final Object[] bindings = BindingBase.mapBindings(view, 6, null, TextButtonBinding.VIEW_ID_MAP);
            TextButtonBinding binding = new TextButtonBinding(null, view, ((com.google.android.material.button.MaterialButton) bindings[2]), ((androidx.appcompat.widget.AppCompatTextView) bindings[4]), ((androidx.appcompat.widget.AppCompatTextView) bindings[5]));
            binding.mDirtyFlags = -1L;
            ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_icon_credits is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_phone_mode_0".equals(tag)) {
            // Six slots. Three checkboxes come from slots 3, 5 and 4, in that order, then the
            // button pair include at 1 and a TextView at 2.
            final Object[] bindings = BindingBase.mapBindings(view, 6, CheckOptionsBinding.INCLUDES, CheckOptionsBinding.VIEW_ID_MAP);
            CheckOptionsBinding binding = new CheckOptionsBinding(null, view, ((androidx.appcompat.widget.AppCompatCheckBox) bindings[3]), ((androidx.appcompat.widget.AppCompatCheckBox) bindings[5]), ((androidx.appcompat.widget.AppCompatCheckBox) bindings[4]), ((ButtonPairBindingBase) bindings[1]), ((android.widget.TextView) bindings[2]));
            binding.mDirtyFlags = -1L;
            BindingBase buttonsBinding = binding.buttonsBinding;
            if (buttonsBinding != null) {
              buttonsBinding.containingBinding = binding;
            }
            ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_phone_mode is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_radio_button_0".equals(tag)) {
            final Object[] bindings = BindingBase.mapBindings(view, 5, null, DialogRadioButtonBinding.sViewsWithIds);
            // The root at slot 0 is passed in as containerLayout. The branch then clears its tag
            // through that field and tags it with the binding under the keyed dataBinding tag.
            DialogRadioButtonBinding binding = new DialogRadioButtonBinding(null, view, ((com.google.android.material.button.MaterialButton) bindings[3]), ((com.google.android.material.button.MaterialButton) bindings[2]), ((android.widget.RadioGroup) bindings[4]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]), ((android.widget.TextView) bindings[1]));
            binding.mDirtyFlags = -1L;
            // containerLayout is the same object as view, so this clears the string tag read at
            // the top of the method.
            binding.containerLayout.setTag(null);
            // Tag the root view with its binding
            view.setTag(R.id.dataBinding, binding);
            // invalidateAll still runs last, after the root holds its keyed tag, in the same order
            // as the other single-root cases.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_radio_button is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_repeat_time_0".equals(tag)) {
            // Six slots. The root LinearLayout at 0 is passed as rootLayout, the included button
            // pair is at 1, and the two AutoCompleteTextViews come from 5 and 3.
            final Object[] bindings = BindingBase.mapBindings(view, 6, DialogRepeatTimeBinding.sIncludes, DialogRepeatTimeBinding.sViewsWithIds);
            DialogRepeatTimeBinding binding = new DialogRepeatTimeBinding(null, view, ((android.widget.AutoCompleteTextView) bindings[5]), ((android.widget.AutoCompleteTextView) bindings[3]), ((ButtonPairBindingBase) bindings[1]), ((android.widget.LinearLayout) bindings[0]), ((com.google.android.material.textfield.TextInputLayout) bindings[4]));
            binding.mDirtyFlags = -1L;
            BindingBase buttonsBinding = binding.buttonsBinding;
            if (buttonsBinding != null) {
              buttonsBinding.containingBinding = binding;
            }
            // rootLayout is slot 0, the root itself. This branch therefore clears the string tag
            // and then stores the binding under the keyed dataBinding tag rather than calling
            // setRootTag.
            binding.rootLayout.setTag(null);
            // Tag the root view with its binding
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_repeat_time is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/dialog_slider_single_0".equals(tag)) {
            // Four slots. The button pair include at slot 1 is stored in a field named buttons
            // rather than buttonsBinding, and the link step below reads that field.
            final Object[] bindings = BindingBase.mapBindings(view, 4, DialogSliderSingleBinding.sIncludes, DialogSliderSingleBinding.sViewsWithIds);
            DialogSliderSingleBinding binding = new DialogSliderSingleBinding(null, view, ((ButtonPairBindingBase) bindings[1]), ((com.google.android.material.slider.Slider) bindings[3]), ((android.widget.TextView) bindings[2]));
            binding.mDirtyFlags = -1L;
            BindingBase buttonsBinding = binding.buttons;
            if (buttonsBinding != null) {
              buttonsBinding.containingBinding = binding;
            }
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_slider_single is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_announcement_0".equals(tag)) {
            // Fifty-four slots, the largest mapping here. The root NestedScrollView at slot 0 is
            // kept as scrollView, the ad include is at 2, and an inner LinearLayoutCompat at 1
            // only has its tag cleared.
            final Object[] bindings = BindingBase.mapBindings(view, 54, FragmentAnnouncementBinding.sIncludes, FragmentAnnouncementBinding.sViewsWithIds);
            FragmentAnnouncementBinding binding = new FragmentAnnouncementBinding(null, view, ((com.google.android.material.button.MaterialButton) bindings[47]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[26]), ((android.view.View) bindings[51]), ((android.view.View) bindings[52]), ((android.view.View) bindings[53]), ((androidx.constraintlayout.widget.Group) bindings[25]), ((androidx.constraintlayout.widget.Group) bindings[48]), ((androidx.constraintlayout.widget.Group) bindings[49]), ((AdContainerBinding) bindings[2]), ((android.widget.RelativeLayout) bindings[43]), ((android.widget.RelativeLayout) bindings[21]), ((android.widget.RelativeLayout) bindings[4]), ((android.widget.RelativeLayout) bindings[32]), ((android.widget.RelativeLayout) bindings[10]), ((android.widget.RelativeLayout) bindings[16]), ((android.widget.RelativeLayout) bindings[27]), ((android.widget.RelativeLayout) bindings[37]), ((androidx.core.widget.NestedScrollView) bindings[0]), ((com.google.android.material.materialswitch.MaterialSwitch) bindings[7]), ((com.google.android.material.materialswitch.MaterialSwitch) bindings[14]), ((com.google.android.material.materialswitch.MaterialSwitch) bindings[20]), ((com.google.android.material.materialswitch.MaterialSwitch) bindings[35]), ((com.google.android.material.materialswitch.MaterialSwitch) bindings[30]), ((com.google.android.material.materialswitch.MaterialSwitch) bindings[41]), ((android.widget.TextView) bindings[46]), ((android.widget.TextView) bindings[24]), ((androidx.appcompat.widget.AppCompatTextView) bindings[50]), ((android.widget.TextView) bindings[13]), ((android.widget.TextView) bindings[19]), ((android.widget.TextView) bindings[40]));
            binding.mDirtyFlags = -1L;
            BindingBase adBinding = binding.adContainer;
            if (adBinding != null) {
              adBinding.containingBinding = binding;
            }
            ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
            // scrollView is slot 0, the root, yet this branch still calls setRootTag instead of
            // using the keyed tag. Both the inner container and the root lose their string tags
            // first.
            binding.scrollView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
        }
        case  17: {
          // Both fragment_battery variants request 30 slots, but their widgets sit at different
          // indices. For example, the BatteryWaveView is slot 29 in landscape and slot 13 in the
          // default layout, so each branch needs its own index list.
          if ("layout-land/fragment_battery_0".equals(tag)) {
            final Object[] bindings = BindingBase.mapBindings(view, 30, BatteryWaveBinding.sIncludes, BatteryWaveBinding.sViewsWithIds);
            BatteryWaveBinding binding = new BatteryWaveBinding(null, view, ((com.ralnezo.batteryannouncer.view.BatteryWaveView) bindings[29]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[24]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[20]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[8]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[4]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[12]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[16]), ((AdContainerBinding) bindings[2]), ((androidx.core.widget.NestedScrollView) bindings[0]), ((android.widget.TextView) bindings[27]), ((android.widget.TextView) bindings[23]), ((android.widget.TextView) bindings[11]), ((android.widget.TextView) bindings[7]), ((android.widget.TextView) bindings[15]), ((android.widget.TextView) bindings[19]));
            binding.mDirtyFlags = -1L;
            BindingBase adBinding = binding.adContainer;
            if (adBinding != null) {
              adBinding.containingBinding = binding;
            }
            ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
            binding.scrollView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout/fragment_battery_0".equals(tag)) {
            // Default-orientation mapping. The ad include stays at slot 2 and the scroll root at 0
            // in both variants, which keeps the shared link and tag-clearing steps identical.
            final Object[] bindings = BindingBase.mapBindings(view, 30, FragmentBatteryBinding.sIncludes, FragmentBatteryBinding.sViewsWithIds);
            FragmentBatteryBinding binding = new FragmentBatteryBinding(null, view, ((com.ralnezo.batteryannouncer.view.BatteryWaveView) bindings[13]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[26]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[22]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[8]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[4]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[14]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[18]), ((AdContainerBinding) bindings[2]), ((androidx.core.widget.NestedScrollView) bindings[0]), ((android.widget.TextView) bindings[29]), ((android.widget.TextView) bindings[25]), ((android.widget.TextView) bindings[11]), ((android.widget.TextView) bindings[7]), ((android.widget.TextView) bindings[17]), ((android.widget.TextView) bindings[21]));
            binding.mDirtyFlags = -1L;
            BindingBase adBinding = binding.adContainer;
            if (adBinding != null) {
              adBinding.containingBinding = binding;
            }
            ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
            binding.scrollView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_battery is invalid. Received: " + tag);
        }
        case  18: {
          // The charger layouts also keep the ad include at 2 and the scroll root at 0, while
          // other views move. The Speedometer is slot 21 in landscape and 4 in default, and the
          // MaterialCardView is 20 versus 3.
          if ("layout-land/fragment_charger_0".equals(tag)) {
            final Object[] bindings = BindingBase.mapBindings(view, 26, SpeedometerCompactBinding.sIncludes, SpeedometerCompactBinding.sViewsWithIds);
            SpeedometerCompactBinding binding = new SpeedometerCompactBinding(null, view, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[24]), ((com.google.android.material.card.MaterialCardView) bindings[20]), ((AdContainerBinding) bindings[2]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[4]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[16]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[8]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[12]), ((androidx.core.widget.NestedScrollView) bindings[0]), ((com.ralnezo.batteryannouncer.view.Speedometer) bindings[21]), ((android.widget.TextView) bindings[7]), ((android.widget.TextView) bindings[19]), ((android.widget.TextView) bindings[11]), ((androidx.appcompat.widget.AppCompatTextView) bindings[25]), ((androidx.appcompat.widget.AppCompatTextView) bindings[23]), ((android.widget.TextView) bindings[15]));
            binding.mDirtyFlags = -1L;
            BindingBase adBinding = binding.adContainer;
            if (adBinding != null) {
              adBinding.containingBinding = binding;
            }
            ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
            binding.scrollView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout/fragment_charger_0".equals(tag)) {
            // Same 26-slot count as the landscape branch. Only the indices of the cast slots
            // differ, and the constructor parameter order is the same.
            final Object[] bindings = BindingBase.mapBindings(view, 26, SpeedometerDefaultBinding.sIncludes, SpeedometerDefaultBinding.sViewsWithIds);
            SpeedometerDefaultBinding binding = new SpeedometerDefaultBinding(null, view, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[24]), ((com.google.android.material.card.MaterialCardView) bindings[3]), ((AdContainerBinding) bindings[2]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[8]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[20]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[12]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[16]), ((androidx.core.widget.NestedScrollView) bindings[0]), ((com.ralnezo.batteryannouncer.view.Speedometer) bindings[4]), ((android.widget.TextView) bindings[11]), ((android.widget.TextView) bindings[23]), ((android.widget.TextView) bindings[15]), ((androidx.appcompat.widget.AppCompatTextView) bindings[25]), ((androidx.appcompat.widget.AppCompatTextView) bindings[6]), ((android.widget.TextView) bindings[19]));
            binding.mDirtyFlags = -1L;
            BindingBase adBinding = binding.adContainer;
            if (adBinding != null) {
              adBinding.containingBinding = binding;
            }
            ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
            binding.scrollView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_charger is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/layout_ad_view_0".equals(tag)) {
            // Two slots. Only slot 0, the MaterialCardView root, is passed and kept as cardView.
            final Object[] bindings = BindingBase.mapBindings(view, 2, null, AdCardBinding.sViewsWithIds);
            AdCardBinding binding = new AdCardBinding(null, view, ((com.google.android.material.card.MaterialCardView) bindings[0]));
            binding.mDirtyFlags = -1L;
            // cardView is the root view, so this clears the string tag on the view that was passed
            // in.
            binding.cardView.setTag(null);
            // Tag the root view with its binding
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_ad_view is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            // Two slots: the AppBarLayout root at 0, kept as appBar, and the MaterialToolbar at 1.
            final Object[] bindings = BindingBase.mapBindings(view, 2, null, ToolbarLayoutBinding.sViewsWithIds);
            ToolbarLayoutBinding binding = new ToolbarLayoutBinding(null, view, ((com.google.android.material.appbar.AppBarLayout) bindings[0]), ((com.google.android.material.appbar.MaterialToolbar) bindings[1]));
            binding.mDirtyFlags = -1L;
            // appBar is the root, so its string tag is cleared just before the keyed binding tag
            // is set on the same view.
            binding.appBar.setTag(null);
            // Tag the root view with its binding
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout id has no table entry, because every case either returns a
    // binding or throws.
    return null;
  }

  /**
   * The several-root overload checks its input but builds no binding. A known layout with a tagged
   * first view still gets null, and only a known layout whose first view has no tag throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup. A null array is not checked, so views.length
    // would throw NullPointerException.
    if(views.length == 0) {
      return null;
    }
    // Uses the same table and 0-for-missing rule as the single-view overload.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known ones whose first view is tagged alike, since no
    // branch here constructs a binding.
    return null;
  }
}
