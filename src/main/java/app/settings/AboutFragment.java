/*
 * Shows the about sheet. bindView fills the toolbar, the version label and the ad banner, and
 * registers this fragment as the click listener for six views. onClick then dispatches on the
 * clicked view's id to open the store listing, write an email, show the icon credits, or open the
 * developer, privacy or terms page. Each outgoing link starts an activity inside a try block, so a
 * device with no app for the intent shows a toast instead of crashing. The fragment keeps no state
 * between clicks; each branch fetches its activity or context again through the require methods.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;
import core.AppHelper;
import app.databinding.ActionButtonsBinding;
import app.databinding.ToolbarBinding;
import app.listeners.BaseFullBottomSheetDialog;
import ads.AdHelper;
import com.ralnezo.batteryannouncer.R;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Arrays;
import java.util.Locale;

public final class AboutFragment extends BaseFullBottomSheetDialog<ViewDataBinding> implements
        View.OnClickListener {

    public AboutFragment() {
        // Passes the sheet's layout to the base class, which inflates it and later hands the
        // resulting binding to bindView.
        super(R.layout.dialog_about);
    }

    @Override
    public final void bindView(ViewDataBinding binding) {
        // The cast assumes the layout inflates to ActionButtonsBinding; any other binding type
        // makes it throw ClassCastException.
        ActionButtonsBinding actionButtonsBinding = (ActionButtonsBinding) binding;
        ToolbarBinding toolbarBinding = actionButtonsBinding.toolbar;
        Toolbar toolbar = toolbarBinding.toolbar;
        toolbar.setTitle(getString(R.string.btn_about));
        // The navigation icon closes the sheet itself rather than navigating back through an
        // activity stack.
        toolbar.setNavigationOnClickListener(v -> dismiss());

        // The version text is a fixed argument put into the app_version format string, not a value
        // read from the installed package.
        String version = getString(R.string.app_version, "1.5.2");
        actionButtonsBinding.label1.setText(version);
        AdHelper.loadBanner(actionButtonsBinding.adContainer.adView, "ca-app-pub-0000000000000000/0000000000");

        // All six views share this one listener and onClick tells them apart by view id, so a new
        // clickable view needs both a registration here and a branch there.
        actionButtonsBinding.primaryButton.setOnClickListener(this);
        actionButtonsBinding.label2.setOnClickListener(this);
        actionButtonsBinding.label3.setOnClickListener(this);
        actionButtonsBinding.label4.setOnClickListener(this);
        actionButtonsBinding.rightButton.setOnClickListener(this);
        actionButtonsBinding.leftButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId != null && viewId == R.id.primary_button) {
            Activity activity = this.requireActivity();
            // The store link is built from the running package name, so it follows whatever
            // application id the app is installed under.
            String uri = "market://details?id=" + this.requireContext().getPackageName();
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(uri));
                activity.startActivity(intent);
                return;
            } catch (Exception e) {
                Toast.makeText(activity, activity.getString(R.string.gallery_no_app_to_open_this),
                        Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            if (viewId != null && viewId == R.id.label_2) {
                Context context = this.requireContext();
                Object result;

                try {
                    String[] recipients = new String[]{"info@mail.example"};
                    Locale locale = Locale.ENGLISH;
                    Object[] formatArgs = new Object[0];
                    // Copies the current configuration and forces English, so the subject text
                    // comes out in English whatever the device language; the fragment's own
                    // resources are not changed.
                    Configuration configuration = new Configuration(context.getResources().getConfiguration());
                    configuration.setLocale(locale);
                    String subject = "Contact - ".concat(context.createConfigurationContext(configuration)
                            .getResources()
                            .getString(R.string.feedback_text, Arrays.copyOf(formatArgs, 0)));
                    // SENDTO with a bare mailto URI limits the handlers to email clients; the
                    // recipients and the subject travel as extras.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", recipients);
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    context.startActivity(intent);
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    // Catching Throwable here, unlike the Exception catches in the link branches,
                    // also turns errors from the resource lookup into a failure result.
                    result = ResultKt.createFailure(e);
                }

                // A failed result carries the thrown exception
                Throwable exception = result instanceof Result.Failure
                        ? ((Result.Failure) result).exception : null;
                // Only a failure result carries an exception; the Unit result of a successful
                // launch skips the toast and the log.
                if (exception != null) {
                    Toast.makeText(context, "There is no email app installed.",
                            Toast.LENGTH_SHORT).show();
                    Log.e("Email", "Failed to launch email intent", exception);
                }
                return;
            } else if (viewId != null && viewId == R.id.label_3) {
                // Opens the credits as a separate sheet on the host activity rather than inside
                // this one.
                AppHelper.showSheet(new IconCreditsDialog(), this.requireActivity());
                return;
            } else if (viewId != null && viewId == R.id.right_button) {
                Activity activity = this.requireActivity();

                // Same launch-or-toast pattern as the store link, aimed at the developer's store
                // page.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(
                            Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(activity, activity.getString(R.string.gallery_no_app_to_open_this),
                            Toast.LENGTH_LONG).show();
                    return;
                }
            } else if (viewId != null && viewId == R.id.left_button) {
                Activity activity = this.requireActivity();

                // Same launch-or-toast pattern, opening the privacy policy page.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(
                            Uri.parse("https://developer.example/privacy_policy.html"));
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(activity, activity.getString(R.string.gallery_no_app_to_open_this),
                            Toast.LENGTH_LONG).show();
                    return;
                }
            } else if (viewId != null && viewId == R.id.label_4) {
                Activity activity = this.requireActivity();

                // Same launch-or-toast pattern, opening the terms of use page.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(
                            Uri.parse("https://developer.example/terms_of_use.html"));
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(activity, activity.getString(R.string.gallery_no_app_to_open_this),
                            Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
    }
}
