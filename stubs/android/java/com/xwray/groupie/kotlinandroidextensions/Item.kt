// Stand-in for Groupie 2.5's kotlin-android-extensions Item (com.xwray:groupie-kotlin-android-extensions): an Item bound through a LayoutContainer ViewHolder.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

abstract class Item : com.xwray.groupie.Item<ViewHolder>() {

    override fun createViewHolder(itemView: View): ViewHolder = ViewHolder(itemView)
}
