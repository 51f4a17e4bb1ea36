/*
 * Shows a list of settings entries in a RecyclerView. Each row is inflated from one layout, and
 * its holder looks up the icon and label views once. bindContent then fills those views from a
 * SettingMenu and wires the row tap to that entry's action. Row count and positions follow the
 * list passed in.
 */
package com.belnozo.vestamobile.views.adapters.settings

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solvetia.vestamobile.R

import java.util.ArrayList

class SettingAdapter(private val settingMenus: ArrayList<SettingMenu>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.activity_settings_item, parent, false)
        return ContentViewHolder(view)
    }

    override fun getItemCount(): Int {
        return settingMenus.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContentViewHolder -> {
                holder.bindContent(settingMenus[position])
            }
        }
    }

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var imageView: ImageView? = null
        private var lblLabel: TextView? = null

        init {
            // The view ids live in the activities module's R class
            imageView = itemView.findViewById(com.belnozo.vestamobile.views.activities.R.id.imageView)
            lblLabel = itemView.findViewById(com.belnozo.vestamobile.views.activities.R.id.txtName)
        }

        fun bindContent(settingMenu: SettingMenu) {
            imageView?.setImageResource(settingMenu.drawableId)
            // Multiplying by opaque black zeroes each color channel but keeps the icon's alpha, so
            // every icon shows as a black silhouette.
            imageView?.setColorFilter(
                ContextCompat.getColor(lblLabel!!.context, android.R.color.black),
                PorterDuff.Mode.MULTIPLY
            )
            lblLabel?.text = settingMenu.label
            // Each bind sets a new listener, so a recycled row runs the action of the item now
            // bound to it.
            itemView.setOnClickListener {
                settingMenu.action.invoke()
            }
        }
    }
}
