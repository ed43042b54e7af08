/*
 * Returns the captured fragment's argument Bundle on each invoke.
 * ForgotPasswordConfirmationFragment pairs it with ConfirmationArgs, so reading the email there
 * depends on this Bundle being present.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import u1.p.b.a;
import u1.p.c.j;

public final class ForgotPasswordConfirmationFragment$ArgumentsProducer extends j implements a
{
    public final Fragment $this_navArgs;
    
    public ForgotPasswordConfirmationFragment$ArgumentsProducer(final Fragment $this_navArgs) {
        super(0);
        this.$this_navArgs = $this_navArgs;
    }
    
    @Override
    public Object invoke() {
        final Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // With no argument Bundle set, this builds an IllegalStateException message that includes
        // the fragment's string form, and then throws it.
        final StringBuilder message = d.d.b.a.a.w("Fragment ");
        message.append(this.$this_navArgs);
        message.append(" has null arguments");
        throw new IllegalStateException(message.toString());
    }
}
