package unnamed

import android.text.InputFilter

/** Caps the text at [max] characters. */
class MaxLengthInputFilter(max: Int) : InputFilter.LengthFilter(max)
