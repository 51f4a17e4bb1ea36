// Stand-in for Groupie 2.5's kotlin-android-extensions ViewHolder (com.xwray:groupie-kotlin-android-extensions): a holder whose row view is a LayoutContainer for view accessors.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View
import kotlinx.android.extensions.LayoutContainer

open class ViewHolder(override val containerView: View) : com.xwray.groupie.ViewHolder(containerView), LayoutContainer
