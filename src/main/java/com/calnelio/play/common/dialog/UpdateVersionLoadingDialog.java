/*
 * Shows a loading layout that cannot be cancelled while it hands the package address to
 * DownLoadService. newInstance stores the url in the arguments, and onViewCreated reads it and
 * starts the service.
 */
package com.calnelio.play.common.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calnelio.play.R;
import com.calnelio.play.service.update.service.DownLoadService;

/**
 * Starts the download of the new version's package (DownLoadService, which shows the progress
 * in a notification and installs the package) and says so while it runs.
 */
public class UpdateVersionLoadingDialog extends DialogFragment {

    public static UpdateVersionLoadingDialog newInstance(String appUrl) {
        UpdateVersionLoadingDialog dialog = new UpdateVersionLoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("url", appUrl);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back presses and outside taps do nothing, so the dialog stays until code dismisses it.
        setCancelable(false);
        return inflater.inflate(R.layout.dialog_update_version_loading, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // savedInstanceState is null only on the first creation, so a fragment recreated after a
        // configuration change does not start the service again.
        if (savedInstanceState == null && getArguments() != null) {
            Intent intent = new Intent(requireContext(), DownLoadService.class);
            // The url is sent under the extra key BUNDLE_KEY_TITLE.
            intent.putExtra("BUNDLE_KEY_TITLE", getArguments().getString("url"));
            requireContext().startService(intent);
        }
    }
}
