package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun TextView.applyDinBoldFont(){
    // Loads the typeface from assets again on every call.
    typeface = Typeface.createFromAsset(context.assets, "fonts/DIN_Alternate_Bold.ttf")
}

private val sharedTypedValue = TypedValue()

/**
 * Returns the resource ID from a theme attribute.
 * If the attribute cannot be resolved, returns [Color.BLACK].
 */
fun Context.themeAttr(attr: Int): Int {
    return resolveThemeAttr(this, attr)
}

fun Fragment.resolveThemeAttrFromFragment(attr: Int): Int {
    val ctx = requireContext()
    return resolveThemeAttr(ctx, attr)
}

fun resolveThemeAttr(context: Context, attr: Int): Int {
    val theme = context.theme
    // Reuses one TypedValue across calls instead of allocating a new one.
    val typedValue = sharedTypedValue
    // Returned when the attribute does not resolve.
    var resId = Color.BLACK
    // resolveRefs is true, so references are followed to the final value.
    if (theme.resolveAttribute(attr, typedValue, true)) {
        resId = typedValue.resourceId
    }
    return resId
}

/** The colour a theme attribute stands for, whether it holds a colour or a colour resource. */
fun resolveAttrColor(context: Context, attr: Int): Int {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) return Color.BLACK
    return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
}
