/*
 * Renders a list of settings rows in a RecyclerView, using one layout per row class.
 * getItemViewType maps each row to a numeric view type, and onCreateViewHolder inflates the
 * matching binding and attaches click or toggle listeners once per holder. onBindViewHolder fills
 * in the text and stores the row's id, or for teal rows the row itself, in the root view's tag.
 * Listeners read that tag at event time, so a recycled holder reports the row it currently shows
 * to the SettingsCallbacks delegate.
 */
package app.ui.settings

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.view.setClickListener
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.databinding.BodyBinding
import com.dalnolix.geonosis.databinding.ButtonSettingBinding
import com.dalnolix.geonosis.databinding.FooterBinding
import com.dalnolix.geonosis.databinding.FooterSettingBinding
import com.dalnolix.geonosis.databinding.HeaderBinding
import com.dalnolix.geonosis.databinding.IncludedItemBinding
import com.dalnolix.geonosis.databinding.LinkSettingBinding
import com.dalnolix.geonosis.databinding.VersionInfoBinding

class SettingsAdapter(
    val resources: Resources,
    val delegate: SettingsCallbacks,
    val fragmentManager: FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is replaced whole and the setter does no diffing, so whoever assigns it must notify
     * the adapter afterwards.
     */
    var items: List<SettingItem> = listOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A row of any class not listed here throws IllegalStateException, so a new SettingItem
     * subclass needs a branch here, in onBindViewHolder and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is TextSetting -> TEXT
            is TealTextSetting -> TEAL_TEXT
            is SwitchSetting -> SWITCH
            is LinkSetting -> LINK
            is EmptySetting -> EMPTY
            is ButtonSetting -> BUTTON
            is VersionInfo -> VERSION_INFO
            is FooterSetting -> FOOTER
            else -> throw IllegalStateException("Unknown setting row $item")
        }
    }

    /**
     * Each cast relies on onCreateViewHolder having built the holder class that matches the type
     * from getItemViewType; an EmptySetting row has nothing to fill.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is TextSetting -> bindTextSetting(item, holder as SettingItemHolderF)
            is TealTextSetting -> bindTealTextSetting(item, holder as SettingItemHolderE)
            is SwitchSetting -> bindSwitchSetting(item, holder as SettingItemHolderD)
            is LinkSetting -> bindLinkSetting(item, holder as SettingItemHolderC)
            is EmptySetting -> { /* no-op */ }
            is ButtonSetting -> bindButtonSetting(item, holder as SettingItemHolderB)
            is VersionInfo -> bindVersionInfo(item, holder as SettingItemHolderA)
            is FooterSetting -> bindFooterSetting(holder as SettingItemHolderG)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The view type is mapped back to a RowType entry by its viewType value; a number with no
        // matching entry makes first throw NoSuchElementException.
        return when (RowType.values().first { it.viewType == viewType }) {
            RowType.TEXT -> {
                val binding = IncludedItemBinding.inflate(inflater, parent, false)
                SettingItemHolderF(binding)
            }
            RowType.TEAL_TEXT -> {
                val binding = HeaderBinding.inflate(inflater, parent, false)
                SettingItemHolderE(binding).apply {
                    // The listener is attached once per holder and reads the tag at click time.
                    // bindTealTextSetting stores the whole TealTextSetting there, so this cast
                    // matches only rows bound by it.
                    item.root.setClickListener { view ->
                        delegate.onItemSelected(item.root.tag as TealTextSetting)
                    }
                }
            }
            RowType.SWITCH -> {
                val binding = BodyBinding.inflate(inflater, parent, false)
                SettingItemHolderD(binding).apply {
                    // This listener also fires when the checked state changes from code, including
                    // the isChecked assignment during binding, not only on user taps.
                    item.toggle.setOnCheckedChangeListener { _, isChecked ->
                        delegate.onToggleChanged(item.root.tag as String, isChecked)
                    }
                }
            }
            RowType.LINK -> {
                val binding = LinkSettingBinding.inflate(inflater, parent, false)
                SettingItemHolderC(binding).apply {
                    item.root.setClickListener { view ->
                        delegate.onTextChanged(item.root.tag as String)
                    }
                }
            }
            RowType.EMPTY -> {
                val binding = FooterBinding.inflate(inflater, parent, false)
                app.cards.ViewHolder(binding.root)
            }
            RowType.BUTTON -> {
                val binding = ButtonSettingBinding.inflate(inflater, parent, false)
                SettingItemHolderB(binding).apply {
                    // The tag read here is the row id set by bindButtonSetting, and the activity
                    // is passed along to the delegate.
                    item.root.setClickListener { view ->
                        delegate.navigateTo(item.root.tag as String, fragmentManager)
                    }
                }
            }
            RowType.VERSION_INFO -> {
                val binding = VersionInfoBinding.inflate(inflater, parent, false)
                SettingItemHolderA(binding)
            }
            RowType.FOOTER -> {
                val binding = FooterSettingBinding.inflate(inflater, parent, false)
                SettingItemHolderG(binding)
            }
        }
    }

    private fun bindTextSetting(item: TextSetting, holder: SettingItemHolderF) {
        with(holder.item) {
            title.text = resources.getString(item.titleId)
            value.text = item.value
            root.tag = item.id
        }
    }

    private fun bindTealTextSetting(item: TealTextSetting, holder: SettingItemHolderE) {
        with(holder.item) {
            title.text = resources.getString(item.titleId)
            value.text = item.value
            root.tag = item
        }
    }

    private fun bindSwitchSetting(item: SwitchSetting, holder: SettingItemHolderD) {
        with(holder.item) {
            // The tag is set before isChecked so that, if the assignment fires the toggle
            // listener, the listener reads this row's id rather than one left by a previous row.
            root.tag = item.id

            // A SwitchSetting title is either literal text or a string resource id; any other text
            // type throws IllegalStateException.
            title.text = when (val textType = item.textType) {
                is Text -> textType.text
                is TextId -> resources.getString(textType.textId)
                else -> throw IllegalStateException("Unknown text type $textType")
            }

            toggle.isChecked = item.value
        }
    }

    private fun bindLinkSetting(item: LinkSetting, holder: SettingItemHolderC) {
        with(holder.item) {
            title.text = resources.getString(item.titleId)
            root.tag = item.id
        }
    }

    private fun bindVersionInfo(item: VersionInfo, holder: SettingItemHolderA) {
        with(holder.item) {
            // Version rows set no tag and get no listener, so taps on them never reach the
            // delegate.
            title.text = item.versionInfo
        }
    }

    private fun bindButtonSetting(item: ButtonSetting, holder: SettingItemHolderB) {
        with(holder.item) {
            title.text = resources.getString(item.titleId)
            root.tag = item.id
        }
    }

    private fun bindFooterSetting(holder: SettingItemHolderG) {
        with(holder.item) {
            // The footer text is always the same string resource, whatever the row holds.
            title.text = resources.getString(R.string.settings_gdpr_disclaimer)
        }
    }

    /**
     * These numbers must equal the viewType values of the RowType entries looked up in
     * onCreateViewHolder.
     */
    companion object {
        private const val TEXT = 0
        private const val TEAL_TEXT = 1
        private const val SWITCH = 2
        private const val LINK = 3
        private const val EMPTY = 4
        private const val BUTTON = 5
        private const val VERSION_INFO = 6
        private const val FOOTER = 7
    }
}
