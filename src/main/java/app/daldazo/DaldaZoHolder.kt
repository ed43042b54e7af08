package app.daldazo

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconPairLayout

/** A row of the coach picker. */
class DaldaZoHolder(val binding: IconPairLayout) : RecyclerView.ViewHolder(binding.root)

/** What changed in a coach row: its selection, its download subtitle, or both. */
data class DaldaZoPayload(val selectionChanged: Boolean, val subtitleChanged: Boolean)
