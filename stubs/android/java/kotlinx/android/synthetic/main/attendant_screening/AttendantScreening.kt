// Stand-in for the kotlin-android-extensions synthetic view accessors of layout attendant_screening (views looked up by id in the fragment's view).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.attendant_screening

import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solvetia.vestamobile.R

// Null when the fragment has no view or the layout lacks the id, as with the plugin's accessors.
private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

val Fragment.asClientEvvId: EditText get() = find(R.id.asClientEvvId)
val Fragment.lblEmpEvvId: EditText get() = find(R.id.lblEmpEvvId)
val Fragment.temperatureField: EditText get() = find(R.id.temperatureField)
val Fragment.rcl_tasks: RecyclerView get() = find(R.id.rcl_tasks)
val Fragment.memberFieldContainer: RelativeLayout get() = find(R.id.memberFieldContainer)
