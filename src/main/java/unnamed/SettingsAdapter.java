/*
 * Renders a list of SettingsItem values in a RecyclerView. getItemViewType maps each item class to
 * a number from 0 to 7, and onCreateViewHolder inflates the matching binding and wraps it in a
 * holder. onBindViewHolder casts the holder back according to the item's class and fills it, so
 * the three methods must agree on the class-to-row mapping. Text, link and button rows get their
 * click action once, at creation; switch rows get a fresh change listener on every bind. items
 * starts empty and is a public field replaced from outside, and nothing here notifies the adapter
 * of changes.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class SettingsAdapter extends RecyclerView.Adapter {
    /**
     * Resolves the string resource ids carried by header, text, link, button and footer items and
     * by resource-titled switches.
     */
    public final Resources resources;
    public final ViewEventListener presenter;
    public List items;

    public SettingsAdapter(Resources resources, ViewEventListener presenter, androidx.fragment.app.v adapterLifecycle) {
        super();
        this.resources = resources;
        this.presenter = presenter;
        this.items = EmptyEventList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i2) {
        // Each class gets a fixed number; for example, a SwitchSettingItem is 2 and a
        // FooterSettingItem is 7. These numbers must match ItemType.viewType so that
        // onCreateViewHolder can find the row kind. Any other subclass goes to
        // WhenErrors.noBranchMatched.
        SettingsItem settingsItem = (SettingsItem) this.items.get(i2);
        if (settingsItem instanceof HeaderSettingItem) {
            return 0;
        }
        if (settingsItem instanceof TextSpan) {
            return 1;
        }
        if (settingsItem instanceof SwitchSettingItem) {
            return 2;
        }
        if (settingsItem instanceof ClickSettingItem) {
            return 3;
        }
        if (settingsItem instanceof DividerSettingItem) {
            return 4;
        }
        if (settingsItem instanceof ButtonSettingItem) {
            return 5;
        }
        if (settingsItem instanceof TextSettingItem) {
            return 6;
        }
        if (settingsItem instanceof FooterSettingItem) {
            return 7;
        }
        WhenErrors.noBranchMatched();
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i2) {
        // The cast in each branch relies on RecyclerView handing back a holder created for this
        // position's view type. A holder of another type fails with ClassCastException.
        SettingsItem settingsItem = (SettingsItem) this.items.get(i2);
        boolean z = settingsItem instanceof HeaderSettingItem;
        if (z) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) vh;
            TextView title = headerViewHolder.binding.title;
            title.setText(this.resources.getString(((HeaderSettingItem) settingsItem).titleRes));
            TextView subtitle = headerViewHolder.binding.subtitle;
            subtitle.setText(((HeaderSettingItem) settingsItem).subtitle);
            // Header, link and button rows tag their root with the item's tag, while text rows tag
            // it with the whole item.
            headerViewHolder.binding.root.setTag(((HeaderSettingItem) settingsItem).tag);
            return;
        }
        if (settingsItem instanceof TextSpan) {
            TextViewHolder textViewHolder = (TextViewHolder) vh;
            TextView title2 = textViewHolder.binding.title;
            title2.setText(this.resources.getString(((TextSpan) settingsItem).titleRes));
            TextView subtitle2 = textViewHolder.binding.subtitle;
            subtitle2.setText(((TextSpan) settingsItem).subtitle);
            // the whole item is the tag, the click handler reads it back
            textViewHolder.binding.root.setTag(settingsItem);
            return;
        }
        if (settingsItem instanceof SwitchSettingItem) {
            SwitchSettingItem switchSettingItem = (SwitchSettingItem) settingsItem;
            SwitchViewHolder switchViewHolder = (SwitchViewHolder) vh;
            switchViewHolder.binding.root.setTag(switchSettingItem.tag);
            TextView title3 = switchViewHolder.binding.title;
            // The title is either literal text or a resource id. Any other title type goes to
            // noBranchMatched, and the row is left partly bound.
            StateFactory stateFactory = switchSettingItem.title;
            CharSequence ri;
            if (stateFactory instanceof StringTitle) {
                ri = ((StringTitle) stateFactory).text;
            } else {
                if (!(stateFactory instanceof ResourceTitle)) {
                    WhenErrors.noBranchMatched();
                    return;
                }
                ri = this.resources.getString(((ResourceTitle) stateFactory).resId);
            }
            title3.setText(ri);
            SwitchCompat switchCompat = switchViewHolder.binding.toggle;
            // detach the listener so restoring the state does not report a change
            switchCompat.setOnCheckedChangeListener(null);
            switchCompat.setChecked(switchSettingItem.checked);
            // A new listener is made on each bind, so it refers to the item now shown and not to
            // the one a recycled holder showed before.
            switchCompat.setOnCheckedChangeListener(new SwitchCheckListener(this, switchSettingItem));
            return;
        }
        if (settingsItem instanceof ClickSettingItem) {
            SettingsLinkViewHolder settingsLinkViewHolder = (SettingsLinkViewHolder) vh;
            TextView title4 = settingsLinkViewHolder.binding.title;
            title4.setText(this.resources.getString(((ClickSettingItem) settingsItem).titleRes));
            settingsLinkViewHolder.binding.root.setTag(((ClickSettingItem) settingsItem).tag);
            return;
        }
        if (settingsItem instanceof TextSettingItem) {
            ((ValueViewHolder) vh).binding.text.setText(((TextSettingItem) settingsItem).text);
            return;
        }
        // Divider rows have no content to bind.
        if (settingsItem instanceof DividerSettingItem) {
            return;
        }
        if (settingsItem instanceof ButtonSettingItem) {
            ButtonViewHolder buttonViewHolder = (ButtonViewHolder) vh;
            TextView title6 = buttonViewHolder.binding.title;
            title6.setText(this.resources.getString(((ButtonSettingItem) settingsItem).titleRes));
            buttonViewHolder.binding.root.setTag(((ButtonSettingItem) settingsItem).tag);
            return;
        }
        if (settingsItem instanceof FooterSettingItem) {
            ((FooterViewHolder) vh).binding.text.setText(this.resources.getString(((FooterSettingItem) settingsItem).valueId));
            return;
        }
        WhenErrors.noBranchMatched();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // Inflating from the parent's context gives the views that context's theme. Passing false
        // for attachToParent leaves adding the view to RecyclerView.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ItemType.Companion.getClass();
        // Linear search for the ItemType whose viewType equals the requested type. The switch then
        // keys on that entry's ordinal, so ItemType's ordinals must list the row kinds in the same
        // order as the bindings below. No match goes to CollectionErrors.noSuchElement.
        for (ItemType itemType : ItemType.values()) {
            if (itemType.viewType == i2) {
                switch (itemType.ordinal()) {
                    case 0:
                        HeaderBinding inflate = HeaderBinding.inflate(from, viewGroup, false);
                        return new HeaderViewHolder(inflate);
                    case 1:
                        TextBinding inflate2 = TextBinding.inflate(from, viewGroup, false);
                        final TextViewHolder textViewHolder = new TextViewHolder(inflate2);
                        FrameLayout root = textViewHolder.binding.root;
                        // Attached once per holder rather than on each bind. The action receives
                        // the adapter and the holder instead of an item, and text rows supply
                        // their item later through the root tag set in onBindViewHolder.
                        ViewAnimations.setOnClickListenerWith(new ItemClickAction(this, textViewHolder, (byte) 24), root);
                        return textViewHolder;
                    case 2:
                        SwitchBinding inflate3 = SwitchBinding.inflate(from, viewGroup, false);
                        return new SwitchViewHolder(inflate3);
                    case 3:
                        SettingsLinkCellBinding inflate4 = SettingsLinkCellBinding.inflate(from, viewGroup, false);
                        final SettingsLinkViewHolder settingsLinkViewHolder = new SettingsLinkViewHolder(inflate4);
                        FrameLayout root2 = settingsLinkViewHolder.binding.root;
                        ViewAnimations.setOnClickListenerWith(new ItemClickAction(this, settingsLinkViewHolder, (byte) 25), root2);
                        return settingsLinkViewHolder;
                    case 4:
                        DividerBinding inflate5 = DividerBinding.inflate(from, viewGroup, false);
                        View view = inflate5.root;
                        // Dividers need no binding class, so the holder wraps only the root view.
                        return new DividerViewHolder(view);
                    case 5:
                        ButtonBinding inflate6 = ButtonBinding.inflate(from, viewGroup, false);
                        final ButtonViewHolder buttonViewHolder = new ButtonViewHolder(inflate6);
                        FrameLayout root3 = buttonViewHolder.binding.root;
                        ViewAnimations.setOnClickListenerWith(new ItemClickAction(this, buttonViewHolder, (byte) 26), root3);
                        return buttonViewHolder;
                    case 6:
                        ValueBinding inflate7 = ValueBinding.inflate(from, viewGroup, false);
                        return new ValueViewHolder(inflate7);
                    case 7:
                        FooterBinding inflate8 = FooterBinding.inflate(from, viewGroup, false);
                        return new FooterViewHolder(inflate8);
                    default:
                        WhenErrors.noBranchMatched();
                        return null;
                }
            }
        }
        CollectionErrors.noSuchElement("Array contains no element matching the predicate.");
        return null;
    }
}
