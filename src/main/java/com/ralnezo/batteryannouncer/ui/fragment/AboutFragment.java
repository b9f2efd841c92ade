/*
 * Runs the About screen: it fills in the version label and handles taps on five links through one
 * click handler. Four of the links pass a URL to whichever app handles an ACTION_VIEW intent, and
 * a long toast appears if starting that app throws. The icon credits link opens a dialog through
 * the host activity instead. setClickListeners must register this fragment on each view whose id
 * onClick tests, or that branch can never run.
 */
package com.ralnezo.batteryannouncer.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.ralnezo.batteryannouncer.R;

import databinding.FragmentAboutBinding;

import dialogs.IconCreditsDialog;

import helpers.DialogHelper;

import base.BaseFragment;

public final class AboutFragment extends BaseFragment implements View.OnClickListener {
    public AboutFragment() {
        super(R.layout.fragment_about);
    }

    @Override
    public final void onViewBound(ViewDataBinding viewDataBinding) {
        FragmentAboutBinding binding = (FragmentAboutBinding) viewDataBinding;
        // getString with an argument formats the app_version resource, putting the literal into
        // its placeholder, so the label changes only when this literal is edited.
        binding.tvAppVersion.setText(getString(R.string.app_version, "1.1.8"));
    }

    @Override
    public final void setClickListeners(ViewDataBinding viewDataBinding) {
        FragmentAboutBinding binding = (FragmentAboutBinding) viewDataBinding;
        binding.tvCheckForUpdate.setOnClickListener(this);
        binding.tvMoreApps.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);
        binding.tvTermsOfUse.setOnClickListener(this);
        binding.tvIconCredits.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // A null view gives a null id, which fails every test below, so the click is ignored.
        // Otherwise the nested checks act as a switch: each level tests one id, and that level's
        // else branch handles the matching link.
        Integer id = v != null ? v.getId() : null;
        if (id == null || id != R.id.tvCheckForUpdate) {
            if (id == null || id != R.id.tvMoreApps) {
                if (id == null || id != R.id.tvPrivacyPolicy) {
                    if (id == null || id != R.id.tvTermsOfUse) {
                        if (id != null && id == R.id.tvIconCredits) {
                            // Icon credits stay inside the app and are shown as a dialog attached
                            // to the host activity, not sent to an external app.
                            DialogHelper.showDialogFromActivity(new IconCreditsDialog(), requireActivity());
                        }
                    } else {
                        FragmentActivity activity = requireActivity();
                        // Starting the view intent can throw, for example when no installed app
                        // can open the URL. The catch turns any such exception into a long error
                        // toast instead of a crash.
                        try {
                            String url = "https://developer.example/terms_of_use.html";
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(activity, activity.getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    FragmentActivity activity = requireActivity();
                    try {
                        String url = "https://developer.example/privacy_policy.html";
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(activity, activity.getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                FragmentActivity activity = requireActivity();
                try {
                    String url = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(activity, activity.getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            final FragmentActivity activity = requireActivity();
            String packageName = requireContext().getPackageName();
            String uri = "market://details?id=" + packageName;
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(uri));
                activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(activity, activity.getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG).show();
            }
        }
    }
}
