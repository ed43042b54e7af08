package app.lazy2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dalnolix.geonosis.R;

/**
 * Navigation action from the password-reset screen to its confirmation, carrying the email under
 * the argument name ForgotPasswordConfirmationFragmentArgs reads.
 */
public final class ForgotPasswordToConfirmationAction implements NavDirections {

    public final String email;

    public ForgotPasswordToConfirmationAction(String email) {
        this.email = email;
    }

    @Override
    public final int getActionId() {
        return R.id.action_forgotPasswordFragment_to_forgotPasswordConfirmationFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        return bundle;
    }
}
