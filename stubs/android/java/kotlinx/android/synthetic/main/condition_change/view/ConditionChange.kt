// Stand-in for the kotlin-android-extensions synthetic view accessors of layout condition_change, View variant (views looked up by id under a view).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.condition_change.view

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solvetia.vestamobile.R

// The receiver is nullable (Fragment.getView()); a missing view gives null, as with the plugin's accessors.
private fun <T> View?.find(id: Int): T = this?.findViewById<View>(id) as T

val View?.eClientEvvId: EditText get() = find(R.id.eClientEvvId)
val View?.lblEmpEvvId: EditText get() = find(R.id.lblEmpEvvId)
val View?.rcl_tasks: RecyclerView get() = find(R.id.rcl_tasks)
