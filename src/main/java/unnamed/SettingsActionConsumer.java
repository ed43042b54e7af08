/*
 * Handles two settings-screen events from an RxJava stream, with the branch chosen by kind. Kind 0
 * takes the current ThemeOption and shows a single-choice dialog listing every theme label, with
 * the current theme checked, and stores that dialog on the fragment. Any other kind takes a
 * SharingSources value and navigates to the invite-friends screen with the value bundled under
 * "source".
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.SharingSources;
import com.dalnolix.geonosis.features.settings.SettingsFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class SettingsActionConsumer implements Consumer {

	public final byte kind;

	public final SettingsFragment fragment;

	public SettingsActionConsumer(SettingsFragment fragment, byte kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void accept(Object owner) {
		byte kind = this.kind;
		SettingsFragment fragment = this.fragment;
		switch (kind) {
			case 0:
				ThemeOption setting = (ThemeOption) owner;
				setting.getClass();

				KProperty[] properties = SettingsFragment.delegatedProperties;
				r33 options = ThemeOption.OPTIONS;
				// When preferencesStore is still null, this throws Kotlin's uninitialized-property
				// exception with the name alertHelper, and no dialog is shown.
				if (fragment.preferencesStore != null) {
					Context context = fragment.requireContext();
					context.getClass();

					String title = fragment.getString(R.string.dark_mode);
					title.getClass();

					// Labels are added in OPTIONS order, so options.indexOf(setting) is also the
					// position of the checked label in this array.
					ArrayList types = new ArrayList(hd1.n0(options, 10));
					Iterator iterator = options.iterator();

					while (iterator.hasNext()) {
						ThemeOption optionItem = (ThemeOption) iterator.next();
						types.add(fragment.getString(optionItem.labelResId));
					}

					// The callback receives the fragment and the same options list that produced
					// the labels, so chosen positions line up with OPTIONS.
					fragment.dialog = AlertDialogs.showSingleChoice(context, title, (String[]) types.toArray(new String[0]), options.indexOf(setting), false, new LambdaWrapper(fragment, options, (byte) 8));
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("alertHelper");
					throw null;
				}
				break;
			default:
				SharingSources sources = (SharingSources) owner;
				sources.getClass();

				KProperty[] properties_ = SettingsFragment.delegatedProperties;
				ClickHandler handler = fz.o(fragment);
				int actionId = R.id.action_settingsFragment_to_inviteFriendsFragment;
				handler.getClass();
				Bundle bundle = new Bundle();
				// The bundle method is picked at runtime: Parcelable is tried first, then
				// Serializable. If the type is neither, ErrorLog2.fail is called and the method
				// returns without navigating.
				if (Parcelable.class.isAssignableFrom(SharingSources.class)) {
					bundle.putParcelable("source", (Parcelable) (Object) sources);
				} else {
					if (!Serializable.class.isAssignableFrom(SharingSources.class)) {
						String err = SharingSources.class.getName() + " must implement Parcelable or Serializable or must be an Enum.";
						ErrorLog2.fail(err);

						return;
					}

					bundle.putSerializable("source", sources);
				}

				handler.navigate(actionId, bundle, null);
				break;
		}
	}
}
