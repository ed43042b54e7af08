/*
 * Handles a button press in a terms page dialog. The action byte chosen at construction picks
 * between reloading the page and leaving the screen. Both paths dismiss the dialog and clear the
 * fragment's dialogVisible flag.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.dalnolix.geonosis.features.settings.TermsFragment;

public final class TermsDialogListener implements DialogInterface.OnClickListener {
    public final byte action;
    public final TermsFragment fragment;

    public TermsDialogListener(final TermsFragment fragment, final byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // Action 0 shows the loading view and reloads the URL taken from the fragment's arguments.
        // Any other action navigates back by popping the back stack.
        switch (this.action) {
            default: {
                dialogInterface.dismiss();
                this.fragment.dialogVisible = false;
                UiExtensions.findNavController(this.fragment).popBackStack();
                return;
            }
            case 0: {
                dialogInterface.dismiss();
                this.fragment.dialogVisible = false;
                this.fragment.getBinding().loadingView.setVisibility(View.VISIBLE);
                this.fragment.getBinding().webView.loadUrl(((TermsFragmentArgs)this.fragment.viewModel.getValue()).page.getUrl());
                return;
            }
        }
    }
}
