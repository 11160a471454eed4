/*
 * Contract that builds a view inside a parent, then fills an existing view with data.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

interface ViewCreator {

    fun createView(parent: ViewGroup): View

    fun bindView(view: View)

}
