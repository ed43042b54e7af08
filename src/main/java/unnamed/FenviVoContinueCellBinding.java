/*
 * View binding for a layout that has a ConstraintLayout root and a continue button. inflate builds
 * the view tree and passes it to bind, which finds the button by id and wraps both views. If the
 * button is missing, bind reports the resource name of the absent id through Checks.fail.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnolix.geonosis.R;

public final class FenviVoContinueCellBinding implements BindingRoot {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button continueButton;

    public FenviVoContinueCellBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull Button continueButton) {
        this.rootView = rootView;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FenviVoContinueCellBinding bind(@NonNull View view) {
        int id;
        // The labeled block lets a failed lookup fall through to the error path while id still
        // holds the id that was not found.
        missingId: {
            id = R.id.continue_button;
            Button continueButton = (Button) ViewLookup.findChildViewById(view, id);
            if (continueButton != null) {
                // The root is cast directly to ConstraintLayout, so bind expects a view inflated
                // from this layout.
                return new FenviVoContinueCellBinding((ConstraintLayout) view, continueButton);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        Checks.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if Checks.fail returns normally.
        return null;
    }

    @NonNull
    public static FenviVoContinueCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that layout params still come from parent, then attaches
        // when asked. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.feedback_survey_continue_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
